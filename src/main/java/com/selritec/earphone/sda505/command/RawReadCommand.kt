/*
 * Raw read half: base defaults, 4-byte header stripped, status byte at index 3.
 */
package com.selritec.earphone.sda505.command

class RawReadCommand(code: Byte) : BaseReadCommand(code)
