/*
 * Declares the operations a Bluetooth device adds on top of SaiDevice: connecting, raw writes,
 * reading and switching stored programs, and setting device parameters. Nearly every operation
 * takes a DataCallBack for its result value and a ResultCallBack for errors, and many default both
 * to null. Results come back in three shapes: a Boolean, a nullable Task, or nothing, in which
 * case callers learn the outcome only through the callbacks.
 */
package com.selritec.device.bluetooth

import com.selritec.device.bean.ProfileData
import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.interfaces.device.SaiDevice

interface SaiBluetoothDevice: SaiDevice {

    fun done()

    val profile: String?

    var program: ProfileData?

    var changedCalBack: DataCallBack<Boolean>?

    fun isLeft(): Boolean

    fun isRight(): Boolean

    val key: String

    /**
     * The result string reaches the caller only through callBack.
     */
    fun connectDevice(callBack: DataCallBack<String>? = null, errorCallBack: ResultCallBack? = null): Boolean

    /**
     * Sends raw bytes, and any reply arrives as a nullable ByteArray through dataCallBack.
     */
    fun write(
        byteArray: ByteArray, dataCallBack: DataCallBack<ByteArray?>?,
        callBack: ResultCallBack?
    ): Boolean

    /**
     * Delivers ProfileData through a callback, while loadProgram returns it directly and may give
     * null.
     */
    fun syncDeviceProgram(callBack: DataCallBack<ProfileData>?, errorCallBack: ResultCallBack?): Boolean

    fun loadProgram(): ProfileData?

    /**
     * Returns a Task, or null with no connection, while switchBackProgram with the same parameters
     * returns a Boolean.
     */
    fun switchProgram(
        index: Int, callBack: DataCallBack<Boolean>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?

    fun switchBackProgram(
        index: Int, callBack: DataCallBack<Boolean>? = null, errorCallBack: ResultCallBack? = null
    ): Boolean

    /**
     * Returns a nullable Task, as switchProgram does, rather than a Boolean.
     */
    fun setVolume(
        volume: Int, callBack: DataCallBack<Boolean>? = null, errorCallBack: ResultCallBack? = null
    ): Task?

    fun setTune(
        freq: Int, db: Int, duration: Int, callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Task?

    fun autoFitAll(
        noise_gate: Int, lim_threshold: Int, lim_atk_time: Int, lim_rel_time: Int,
        lim_dyn_range: Int, callBack: DataCallBack<Boolean>?, errorCallBack: ResultCallBack?
    )

    /**
     * Mute is passed as an Int, not a Boolean.
     */
    fun setMute(
        mute: Int, callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    )

    fun activeTesting(
        callBack: DataCallBack<Boolean>?, errorCallBack: ResultCallBack?
    )

    fun stopTesting(
        callBack: DataCallBack<Boolean>?, errorCallBack: ResultCallBack?
    )

    /**
     * Takes autoFitAll's five parameters plus a channel and three step values.
     */
    fun autoFitCustomAll(
        channel: Int, noise_gate: Int, lim_threshold: Int, lim_atk_time: Int, lim_rel_time: Int,
        lim_dyn_range: Int, lim_step: Int, noise_step: Int, load_step: Int,
        callBack: DataCallBack<Boolean>?, errorCallBack: ResultCallBack?
    )

    fun autoFit(
        noise_gate: Int, lim_threshold: Int, lim_atk_time: Int, lim_rel_time: Int,
        lim_dyn_range: Int, callBack: DataCallBack<Boolean>?, errorCallBack: ResultCallBack?
    )

    /**
     * Adds the same channel and step parameters to autoFit that autoFitCustomAll adds to
     * autoFitAll.
     */
    fun autoFitCustom(
        channel: Int, noise_gate: Int, lim_threshold: Int, lim_atk_time: Int, lim_rel_time: Int,
        lim_dyn_range: Int, lim_step: Int, noise_step: Int, load_step: Int,
        callBack: DataCallBack<Boolean>?, errorCallBack: ResultCallBack?
    )

    fun doShutDown(
        callBack: DataCallBack<Boolean>? = null, errorCallBack: ResultCallBack? = null
    ): Boolean

    fun doEarReset(
        callBack: DataCallBack<Boolean>? = null, errorCallBack: ResultCallBack? = null
    ): Boolean

    fun setNoiseReduce(
        value: Int,
        callBack: DataCallBack<Boolean>? = null,
        errorCallBack: ResultCallBack? = null
    ): Boolean

    /**
     * 通用均衡设置
     */
    fun setEqualizerTune(
        band: Int, freq: Int, q: Int, gain: Int, dyminc: Int, eqtype: Int, eqmode: Int,
        callBack: DataCallBack<Boolean>? = null, errorCallBack: ResultCallBack? = null
    ): Boolean

    fun setWindNoise(
        value: Int, callBack: DataCallBack<Boolean>? = null, errorCallBack: ResultCallBack? = null
    ): Boolean

    /**
     * Unlike the neighbouring setters, this one takes a Double value.
     */
    fun setSpeechEnhance(
        value: Double, callBack: DataCallBack<Boolean>? = null, errorCallBack: ResultCallBack? = null
    ): Boolean

    fun setImpluseNoise(
        value: Int, callBack: DataCallBack<Boolean>? = null, errorCallBack: ResultCallBack? = null
    ): Boolean

}
