/*
 * Raw write half, framed exactly as BaseWriteCommand builds packets.
 */
package com.selritec.earphone.sda505.command

class RawWriteCommand(code: Byte) : BaseWriteCommand(code)
