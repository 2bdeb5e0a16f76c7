/*
 * Connects the Sda505Pair from EarphoneTesting.setUp through launchConnected and then drives the
 * left earbud's device object directly. The test sets and reads the pair's status, programs and
 * connection. Every launch adds its controller to controllers, and tearDown passes that list back
 * so the screen and its command loops end before the next test. One test shows a refused setting
 * is reported as false and does not block later settings. The other shows a program switch after
 * destroy reports codeNotReady.
 */
package com.selritec.earphone.sda505

import com.selritec.device.DeviceContacts
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.earphone.EarphoneTesting
import com.selritec.earphone.EarphoneTesting.waitUntil
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.ui.EarphoneActivity
import com.selritec.stub.earphone.Sda505Pair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SaiBluetoothDeviceSda505Test {
    private lateinit var pair: Sda505Pair
    /**
     * This list is shared by launchConnected, which fills it, and tearDown, which ends everything
     * in it.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        pair = EarphoneTesting.setUp()
    }

    @After
    fun tearDown() {
        EarphoneTesting.tearDown(controllers)
    }

    @Test
    fun `a setting the earbud refuses reports false and later settings still go through`() {
        val activity = EarphoneTesting.launchConnected(pair, controllers)
        val left = BluetoothController.currentDevice.left!!
        val results = mutableListOf<Boolean?>()
        // The callback appends each reply in order, so the list's size shows how many replies have
        // arrived.
        val callBack = DataCallBack<Boolean> { results += it }
        // A non-zero status makes the earbud refuse the setting; 0 below lets it through again.
        pair.left.status = 1
        left.setNoiseReduce(5, callBack)
        // The first reply must arrive before the status is reset, or that reply could be read with
        // status 0.
        waitUntil { results.size == 1 }
        pair.left.status = 0
        left.setNoiseReduce(4, callBack)
        waitUntil { results.size == 2 }
        assertEquals(listOf(false, true), results)
        // Index 1 of program 0 holds the accepted 4.
        assertEquals(4, pair.left.programs[0][1])
    }

    @Test
    fun `a program switch on an earbud that is gone reports it not ready`() {
        EarphoneTesting.launchConnected(pair, controllers)
        val left = BluetoothController.currentDevice.left!!
        left.destroy()
        val codes = mutableListOf<Int>()
        // No wait comes before the check on codes, so the callback must run before switchProgram
        // returns null.
        assertNull(left.switchProgram(1, null, ResultCallBack { code, _ -> codes += code }))
        assertEquals(listOf(DeviceContacts.codeNotReady), codes)
    }
}
