/*
 * Routes recording audio through a Bluetooth SCO link when a Bluetooth SCO input is present, using
 * one shared instance. init must run first because it supplies the context and AudioManager used
 * by every other method. recordStart sets the state flag, starts SCO and registers for SCO state
 * broadcasts. A connected report turns SCO routing on, while any other report schedules a delayed
 * restart on the main-thread handler. recordStop unregisters the receiver, clears the flags and
 * stops SCO.
 */
package com.alvotix.audiorecorder.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class BluetoothDeviceManager {

    private static final int MESSAGE_OPEN_BLUETOOTH_SCO = 100;

    private static BluetoothDeviceManager instance = new BluetoothDeviceManager();
    private AudioManager mAudioManager;
    private Context context;

    /**
     * True between recordStart and recordStop; the receiver and handler check it so late
     * broadcasts or queued messages do nothing after a stop.
     */
    private volatile boolean state = false;
    /**
     * Set only when the receiver was registered, so recordStop unregisters exactly when
     * registration happened.
     */
    private volatile boolean bluetoothDeviceOn = false;

    private int[] bluetoothInputDevice = {AudioDeviceInfo.TYPE_BLUETOOTH_SCO};

    /**
     * Counts non-connected broadcasts since the last recordStart, which resets it to zero.
     */
    private AtomicInteger retry = new AtomicInteger();

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(!state){
                return;
            }
            int sco = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
            Timber.d("EXTRA_SCO_AUDIO_STATE:" + sco);
            if (AudioManager.SCO_AUDIO_STATE_CONNECTED == sco) {
                mAudioManager.setBluetoothScoOn(true);
            }else{
                // SCO not connected yet, retry opening it after a delay
                handler.removeMessages(MESSAGE_OPEN_BLUETOOTH_SCO);
                retry.incrementAndGet();
                // Starting from 0, the sixth non-connected report raises the count to 6 and stops
                // scheduling, so at most five delayed restarts happen per recording.
                if(retry.get() > 5){
                    Timber.w("retry to many time");
                    return;
                }
                handler.sendEmptyMessageDelayed(MESSAGE_OPEN_BLUETOOTH_SCO, 1000);
            }
        }
    };

    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override public void handleMessage(Message msg) {
            if(msg.what == MESSAGE_OPEN_BLUETOOTH_SCO){
                // Drops any other pending open request so repeated broadcasts cannot stack
                // restarts.
                handler.removeMessages(MESSAGE_OPEN_BLUETOOTH_SCO);
                if(state) {
                    mAudioManager.startBluetoothSco();
                }
            }
            super.handleMessage(msg);
        }
    };

    private BluetoothDeviceManager(){}

    public static BluetoothDeviceManager getInstance() {
        return instance;
    }

    public void init(Context context){
        this.context = context;
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean containBluetoothMic(){
        // getDevices needs API 23 (M); on older releases the method assumes a Bluetooth mic is
        // present and returns true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            AudioDeviceInfo[] audioDeviceInfoArray = mAudioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArray) {
                int type = audioDeviceInfo.getType();
                for(int deviceType : bluetoothInputDevice){
                    if(type == deviceType){
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public void recordStart(){
        // Without off-call SCO support, nothing is started and state stays false, so recordStop
        // returns early as well.
        if(!mAudioManager.isBluetoothScoAvailableOffCall()){
            Timber.e("not support bluetooth sco ");
            return;
        }
        this.state = true;
        this.retry.set(0);
        if(containBluetoothMic()) {
            Timber.d("containBluetoothMic");
            openSco();
            this.bluetoothDeviceOn = true;
            context.registerReceiver(this.broadcastReceiver,
                    new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
        }

    }

    public void recordStop(){
        if(!mAudioManager.isBluetoothScoAvailableOffCall()){
            Timber.e("not support bluetooth sco ");
            return;
        }

        // Makes a second stop, or a stop without a successful start, a no-op.
        if(!this.state){
            return;
        }
        if(this.bluetoothDeviceOn){
            context.unregisterReceiver(broadcastReceiver);
        }
        this.bluetoothDeviceOn = false;
        this.state = false;
        if(mAudioManager.isBluetoothScoOn()) {
            mAudioManager.setBluetoothScoOn(false);
        }
        // The link recordStart asked for is released even if it never reported connected.
        mAudioManager.stopBluetoothSco();
    }

    private void openSco(){
        // Stopping first discards any earlier SCO request before a fresh start.
        mAudioManager.stopBluetoothSco();
        mAudioManager.startBluetoothSco();
    }

}
