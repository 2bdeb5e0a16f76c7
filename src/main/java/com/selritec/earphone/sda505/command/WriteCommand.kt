/*
 * Write-side order: putData, buildData, then pullData until isFinish turns true.
 */
package com.selritec.earphone.sda505.command

interface WriteCommand {

    fun putData(byteArray: ByteArray)
    fun buildData()
    fun pullData(): ByteArray?
    fun isFinish() : Boolean
}
