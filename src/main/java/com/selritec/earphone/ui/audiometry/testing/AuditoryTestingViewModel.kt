/*
 * Runs a pure-tone hearing test on the connected earphone, stepping through five frequencies per
 * ear and storing the last decibel level played at each step. Slots 0–4 belong to the left ear and
 * 5–9 to the right. `index` picks the slot, and setting it refreshes the UI styling. `play` sends
 * a tone; its success callback starts a timer that clears `isPlaying` after the duration. `init`
 * activates both units, and `onCleared` stops testing and unmutes them.
 */
package com.selritec.earphone.ui.audiometry.testing

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.device.bluetooth.SaiBluetoothDevice
import com.selritec.device.interfaces.Task
import com.selritec.earphone.R
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.model.TestingUIState
import timber.log.Timber

class AuditoryTestingViewModel(app: Application) : BaseViewModel(app) {

    var task: Task? = null

    private val defaultDb = 75
    /**
     * Frequencies in Hz, read as `frequent[index % 5]`, so slot 7 plays 2000.
     */
    private val frequent = listOf(500, 1000, 2000, 3000, 4000)

    /**
     * 听力检测UI界面
     */
    val uiState = MutableLiveData<TestingUIState>()

    /**
     * 听力检测结果
     */
    val result = IntArray(10){defaultDb}

    private val handler = Handler(Looper.getMainLooper())

    /**
     * 正在播放
     */
    val isPlaying = MutableLiveData(false)

    /**
     * 当前耳机是否有左右耳
     */
    val isConnectLeft by lazy { (BluetoothController.currentDevice.left) != null }
    val isConnectRight by lazy { (BluetoothController.currentDevice.right) != null }

    /**
     * 检测设备
     */
    private var testingDevice = BluetoothController.currentDevice.let { (it.left ?: it.right) }
    
    /**
     * 当前频率index 0~4 左耳 5~9右耳
     */
    var index = 0
        set(value) { field = value;setCurrentUiState(value) }
    /**
     * 初始化index
     */
    private val originIndex: Int
    
    init {
        // With a left unit the test starts at slot 0; with only a right unit it starts at slot 5.
        testingDevice?.let { index = if (it.isLeft())0 else 5 }
        originIndex = index
        BluetoothController.currentDevice.let { activeTesting(it.left);activeTesting(it.right)  }
    }

    /**
     * 开始播放声音
     */
    fun play(db: Int, duration: Int = 10000) {
        task?.cancel()
        task = setHFTune(testingDevice, db, duration)
        result[index] = db
    }

    /**
     * 播放下一个音频
     * @return 是否播放完毕
     */
    fun playNext(): Boolean {
        //当前耳机左右耳只打开其中一个 以左耳为例 如果右耳没有连接 完成左耳后就返回
        val totalIndex = if(isConnectLeft&&!isConnectRight)4 else 9
        // With only the left unit connected the test ends after slot 4; otherwise it ends after
        // slot 9.
        if (index >= totalIndex) {
            pause()
            return true
        }
        index++
        if (index == 5) {
            //当前是左耳 则给对应的右耳测试
            if (testingDevice?.isLeft() == true) {
                // Silences the left unit before the test moves on to the right one.
                if (isPlaying.value == true) {
                    pause()
                }
            }
            testingDevice = BluetoothController.currentDevice.right
        }
        // Each new frequency starts again at `defaultDb`.
        play(defaultDb)
        return false
    }

    /**
     * 暂停播放
     */
    private fun pause() {
        // Sends a 100 ms, 20 dB tone. Because `setDelayTask` only marks playing above 100 ms, this
        // just schedules `isPlaying` to become false. The unit is then muted.
        setHFTune(testingDevice, 20, 100)
        setMute(testingDevice, true)
    }

    /**
     * 播放或者暂停
     */
    fun playOrPause(db: Int) {
        if (isPlaying.value == true) pause()
        else play(db)
    }

    /**
     * 激活耳机
     */
    private fun activeTesting(device: SaiBluetoothDevice?) {
        device?.activeTesting(
            { if (it == true) Timber.d("${if(device.isLeft())"左" else "右"}耳激活成功") },
            { code, msg -> showToast(msg) })
    }

    /**
     * 设置耳机播放 playTime播放时长 毫秒
     */
    private fun setHFTune(
        device: SaiBluetoothDevice?,
        db: Int,
        playTime: Int,
    ): Task? {
        Timber.d("db:%s,frequent:%s,duration:%s", db, frequent[index % 5], playTime)
        // Returns null when there is no device. On success, `setDelayTask` times the end of
        // playback.
        return device?.setTune(frequent[index % 5], db, playTime, { setDelayTask(playTime.toLong()) }, { _, msg -> showToast(msg) })
    }

    /**
     * 设置静音 暂停时静音 退出时取消静音
     */
    private fun setMute(device: SaiBluetoothDevice?, isMute: Boolean) {
        device ?: return
        device.setMute(if (isMute) 1 else 0, {}, { _, msg -> showToast(msg) })
    }

    private fun stopTesting(device: SaiBluetoothDevice?) {
        device?.stopTesting({}, { _, _ -> })
    }

    /**
     * 设置听力界面ui展示
     */
    private fun setCurrentUiState(index: Int) {
        // Slots below 5 get the blue left-ear styling, the rest the orange right-ear styling.
        uiState.value = if (index < 5) TestingUIState(
            R.color.earphone_color_stroke_left,
            R.color.grey,
            R.drawable.earphone_ic_minus,
            R.drawable.earphone_ic_plus,
            R.drawable.earphone_bg_progress_bar_blue_6,
            R.drawable.earphone_ic_thumb_blue,
            index
        )
        else TestingUIState(
            R.color.earphone_color_stroke_right,
            R.color.grey,
            R.drawable.earphone_ic_minus_orange,
            R.drawable.earphone_ic_plus_orange,
            R.drawable.earphone_bg_progress_bar_orange_6,
            R.drawable.earphone_ic_thumb_orange,
            index
        )
    }

    /**
     * 重置
     */
    fun reset(){
        if (isPlaying.value == true) pause()
        result.fill(defaultDb)
        // The `index` setter also redraws the UI.
        index = originIndex
        // An `originIndex` of 0 means the test began on the left unit.
        testingDevice = if(index==0) BluetoothController.currentDevice.left else BluetoothController.currentDevice.right
    }

    /**
     * 设置延时任务 超过100毫秒才标记为播放中 time毫秒后结束播放
     */
    private fun setDelayTask(time: Long = 0) {

        // The strict `> 100` check keeps `pause`'s 100 ms tone from marking playback.
        if (time > 100) isPlaying.postValue(true)
        // Drops the previous timer, so an earlier tone's expiry cannot clear the flag of a newer
        // tone.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ isPlaying.value = false }, time)
    }
    
    override fun onCleared() {
        super.onCleared()
        BluetoothController.currentDevice.let {
            if(isPlaying.value == true) pause()
            // Both units leave testing mode and are unmuted, whichever one was tested.
            stopTesting(it.left);stopTesting(it.right);setMute(it.left, false);setMute(it.right, false);task = null
        }
    }
    

}
