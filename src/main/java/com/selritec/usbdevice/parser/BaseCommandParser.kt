/*
 * Base for command parsers: it checks a read command's status byte, then hands the payload to the
 * subclass's byte-array parserCommand, and reports the command byte given at construction.
 */
package com.selritec.usbdevice.parser

import com.selritec.device.interfaces.command.CommandParser
import com.selritec.device.interfaces.command.ReadCommand
import com.selritec.device.utils.HexStringUtils
import timber.log.Timber

abstract class BaseCommandParser<T>(val cmd: Byte):CommandParser<T> {

    override fun parserCommand(command: ReadCommand): T? {
        Timber.d("parserCommand getResult:${command.getResult()}")
        // Any status other than 0 yields null without parsing, as does a missing payload.
        if (command.getResult() != 0.toByte()){
            return null
        }else {
            Timber.d("parserCommand getRealData:${HexStringUtils.bytesToHex(command.getRealData())}")
            command.getRealData()?.let {
                return parserCommand(it)
            }
            return null
        }
    }

    override fun getCommand(): Byte = cmd
}
