/*
 * Assembles BluetoothCommand objects for a mirror, pairing a read half and a write half that share
 * one code from BluetoothCommand.generalCode(). Raw commands use the framed base packets;
 * switch-program and shutdown use simplified packets with a single header byte.
 */
package com.selritec.earphone.sda505.command

import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.earphone.sda505.BluetoothCommand
import com.selritec.earphone.sda505.BluetoothMirror
import com.selritec.earphone.sda505.CommandCallBack

object CommandFactory {
    /**
     * ORed with 0x80 and a packet number into the header byte: switch program gives 0xA1, shutdown
     * gives 0xA5.
     */
    val pktTypExt: Byte = 0x20
    val pktNumSwitchProgram = 0x01.toByte()
    val pktNumShutDown = 0x05.toByte()
    /**
     * Both callbacks default to null and are passed through unchanged.
     */
    fun createRawCommand(mirror: BluetoothMirror, callBack: CommandCallBack? = null, errorCallBack: ResultCallBack? = null): BluetoothCommand {
        val code = BluetoothCommand.generalCode()
        return BluetoothCommand(mirror, callBack, errorCallBack, code,
            RawReadCommand(code), RawWriteCommand(code))
    }

    fun createSwitchProgram(mirror: BluetoothMirror, callBack: CommandCallBack? = null, errorCallBack: ResultCallBack? = null): BluetoothCommand {
        val code = BluetoothCommand.generalCode()
        return BluetoothCommand(mirror, callBack, errorCallBack, code,
            SimplifiedReadCommand(code, pktTypExt, pktNumSwitchProgram), SimplifiedWriteCommand(code, pktTypExt, pktNumSwitchProgram))
    }

    fun createShutDown(mirror: BluetoothMirror, callBack: CommandCallBack? = null, errorCallBack: ResultCallBack? = null): BluetoothCommand {
        val code = BluetoothCommand.generalCode()
        // Only this factory sets needReceiverData to false.
        return BluetoothCommand(mirror, callBack, errorCallBack, code,
            SimplifiedReadCommand(code, pktTypExt, pktNumSwitchProgram), SimplifiedWriteCommand(code, pktTypExt, pktNumShutDown), needReceiverData = false)
    }
}
