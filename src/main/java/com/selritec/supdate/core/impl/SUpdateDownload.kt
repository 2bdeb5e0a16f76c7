/*
 * Drives an APK download by binding to DownloadService. onDownload stores the bean and binds. Once
 * connected, the listener is registered, a connectivity receiver is registered and the download
 * starts. The receiver restarts the download when the network returns and stops it when the
 * network is lost, based on DownloadService's isRunning and isDownloading flags.
 */
package com.selritec.supdate.core.impl

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder

import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.core.IUpdateDownload
import com.selritec.supdate.core.service.DefaultDownloadListener
import com.selritec.supdate.core.service.DownloadListener
import com.selritec.supdate.core.service.DownloadService
import com.selritec.supdate.data.UpdateBean
import com.selritec.supdate.util.LogUtils
import com.selritec.supdate.util.Utils

class SUpdateDownload : IUpdateDownload {

    /**
     * Used unless the two-argument onDownload supplies another listener; a replacement stays in
     * place for later downloads.
     */
    private var downloadListener: DownloadListener = DefaultDownloadListener()
    private var mService: DownloadService? = null
    private lateinit var bean: UpdateBean
    private lateinit var connection: ServiceConnection
    /**
     * One receiver instance is reused, so register and unregister always refer to the same object.
     */
    private val networkChangeReceiver: NetworkChangeReceiver by lazy {
        NetworkChangeReceiver()
    }

    override fun onDownload(bean: UpdateBean) {
        // An empty downloadUrl makes the call a no-op: nothing binds and no listener is told.
        if (bean.downloadUrl.isNotEmpty()) {
            this.bean = bean
            bindService()
        }
    }

    override fun onDownload(bean: UpdateBean, listener: DownloadListener) {
        this.downloadListener = listener
        onDownload(bean)
    }

    private fun bindService() {
        LogUtils.i("bind download service")
        connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                val binder = service as DownloadService.DownloadBinder
                mService = binder.service
                //设置监听
                mService?.registerDownloadListener(downloadListener)

                // The receiver lives only while the service is bound; onServiceDisconnected
                // or unbindService unregisters it.
                registerNetWorkReceiver()
                //开始下载
                mService?.startDownload(bean)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // This guard pairs with unbindService: whichever path clears mService first
                // unregisters the receiver, so the receiver is unregistered only once.
                if (mService == null) return
                mService = null
                unregisterNetWorkReceiver()
            }
        }
        val intent = Intent(SUpdateManager.getApp(), DownloadService::class.java)
        SUpdateManager.getApp()?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Must follow a bindService call, since connection is lateinit and is passed to unbindService.
     */
    fun unbindService() {
        LogUtils.i("unbind download service")
        if (mService != null) {
            mService = null
            unregisterNetWorkReceiver()
        }
        SUpdateManager.getApp()?.unbindService(connection)
    }

    private fun registerNetWorkReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        SUpdateManager.getApp()!!.registerReceiver(networkChangeReceiver, filter)
    }

    private fun unregisterNetWorkReceiver() {
        SUpdateManager.getApp()!!.unregisterReceiver(networkChangeReceiver)
    }

    /**
     * 网络发生变化时的广播接收者
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val mapp = SUpdateManager.getApp()!!
            if (Utils.isNetworkAvailable(mapp)) {
                LogUtils.i("onNetworkAvailable")
                // The download restarts only when the service exists but is idle, and the same
                // stored bean is downloaded again.
                if (DownloadService.isRunning && !DownloadService.isDownloading) {
                    mService?.startDownload(bean)
                }
            } else {
                LogUtils.i("onNetworkUnAvailable")
                // Only an active download is stopped; the next availability broadcast restarts it.
                if (DownloadService.isRunning && DownloadService.isDownloading) {
                    mService?.stopDownload()
                }
            }
        }
    }
}
