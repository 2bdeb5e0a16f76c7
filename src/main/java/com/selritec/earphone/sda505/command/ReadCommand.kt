/*
 * Read-side order: putData, then parserData, then pullData until null, then finalResult.
 */
package com.selritec.earphone.sda505.command

interface ReadCommand {
    fun putData(byteArray: ByteArray): Boolean
    fun parserData()
    fun pullData(): ByteArray?
    fun finalResult() : Boolean
}
