/*
 * Builds Command objects for a device reached through a Mirror, pairing a read part and a write
 * part that share one command byte. The constructor's CRC8, MTU and receiver-data settings apply
 * to every command this factory creates.
 */
package com.selritec.usbdevice

import com.selritec.device.common.command.CommandImpl
import com.selritec.device.common.command.ReadCommandImpl
import com.selritec.device.common.command.WriteCommandImpl
import com.selritec.device.interfaces.Mirror
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.interfaces.command.Command
import com.selritec.device.interfaces.command.CommandCallBack
import com.selritec.device.interfaces.command.CommandParser
import com.selritec.device.sai.parser.ByteArrayParser

/**
 * Settings are fixed per factory instance; mtu defaults to 20.
 */
class CommandFactory(
    private val mirror: Mirror,
    private val needReceiverData: Boolean = false,
    private val useCrc8: Boolean = false,
    private val mtu: Int = 20
) {

    /**
     * Uses command byte 0 and a ByteArrayParser built with 0, so the callback receives a
     * ByteArray.
     */
    fun createDataTransactionCommand(
        value: ByteArray, callBack: CommandCallBack<ByteArray>? = null,
        errorCallBack: ResultCallBack? = null
    ): Command =
        createCommand(
            0, ByteArrayParser(0),
            value, callBack, errorCallBack
        )

    /**
     * The command byte goes to both parts: useCrc8 reaches only the read part, and mtu only the
     * write part.
     */
    fun <T> createCommand(
        command: Byte, parser: CommandParser<T>? = null, data: ByteArray,
        callBack: CommandCallBack<T>? = null, errorCallBack: ResultCallBack? = null
    ): Command = CommandImpl(
        mirror, ReadCommandImpl(command, useCrc8), WriteCommandImpl(command, data, mtu),
        parser, callBack, errorCallBack, needReceiverData
    )
}
