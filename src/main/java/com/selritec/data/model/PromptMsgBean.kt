/*
 * Holds a prompt message with an integer enable flag and its samPointId.
 */
package com.selritec.data.model

data class PromptMsgBean(
    val enableFlag:Int,
    val promptMessage:String,
    val samPointId:String
)
