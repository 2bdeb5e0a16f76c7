/*
 * Runs the USB mic controller under Robolectric with a simulated SDA300 mic plugged in, and checks
 * both the attach path and a failing command. Setup plugs the mic in before the activity is built,
 * and registers the connect listener before init, so the first connection state lands in the
 * queue. Teardown undoes these steps in reverse order. Each test first waits on that queue for a
 * true state, then reaches the single SDA300 device through the controller.
 */
package com.selritec.usbdevice.manager

import androidx.activity.ComponentActivity
import com.selritec.data.database.LocalDataSource
import com.selritec.device.DeviceContacts
import com.selritec.device.DeviceType
import com.selritec.device.bean.FirmWareInfo
import com.selritec.device.interfaces.callBack.ConnectListener
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.model.DeviceHistory
import com.selritec.stub.usb.SimulatedMic
import com.selritec.stub.usb.SimulatedMicConnection
import com.selritec.usbdevice.SaiMicDeviceSda300Impl
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SimulatedMicConnection::class])
class SaiUsbDeviceControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val mic = SimulatedMic()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)
    /**
     * Holds the connection states the listener reports. poll with a timeout returns null when
     * nothing arrives, and that null then fails the equality check against true.
     */
    private val connected = LinkedBlockingQueue<Boolean>()
    private val listener = ConnectListener { _, state -> connected.offer(state) }

    /** Starts the controller as the main screen does, with the mic plugged in. */
    @Before
    fun start() {
        mic.attach(context)
        activity.setup()
        SaiUsbDeviceController.addConnectListener(listener)
        SaiUsbDeviceController.init(activity.get())
        SaiUsbDeviceController.bindView(activity.get())
    }

    @After
    fun stop() {
        activity.destroy()
        SaiUsbDeviceController.removeConnectListener(listener)
        mic.detach(context)
    }

    /**
     * Fails through single() unless exactly one SDA300 device is registered. The cast exposes the
     * firmware info and the command methods.
     */
    private fun device() =
        SaiUsbDeviceController.saiDevices(DeviceType.MIC_SAI_SDA300).single().saiDevice as SaiMicDeviceSda300Impl

    @Test
    fun `the attached mic is found, connected, read and stored`() {
        assertEquals(true, connected.poll(10, TimeUnit.SECONDS))
        assertEquals(FirmWareInfo("1.2.3.4", "1.0.7"), device().firmWareInfo)
        val source = LocalDataSource.provideDeviceDataSource(context)
        var stored: DeviceHistory? = null
        // The history is stored apart from the connect callback, so the store is read up to 50
        // times, 100 ms apart, about 5 s in all, before the check.
        for (i in 0 until 50) {
            stored = runBlocking { source.loadDeviceHistory(mic.serialNumber, DeviceType.MIC_SAI_SDA300) }
            if (stored != null) break
            Thread.sleep(100)
        }
        assertEquals(mic.serialNumber, stored!!.children.single().serialNumber)
    }

    @Test
    fun `a reply with an error status ends the command with the data error`() {
        assertEquals(true, connected.poll(10, TimeUnit.SECONDS))
        // Set only after the connection is up, so the reads done while connecting still succeed.
        // Only the command below gets a reply with this non-zero status.
        mic.status = 3
        val codes = LinkedBlockingQueue<Int>()
        device().getDeviceInfo(null, object : ResultCallBack {
            override fun onResult(code: Int, message: String) {
                codes.offer(code)
            }
        })
        assertEquals(DeviceContacts.codeParserData, codes.poll(10, TimeUnit.SECONDS))
    }
}
