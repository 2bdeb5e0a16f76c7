/*
 * Holds one update's metadata; it is Serializable so the prompt activity can receive it as an
 * Intent extra under UPDATE_BEAN.
 */
package com.selritec.supdate.data

import java.io.Serializable

data class UpdateBean(val allowLowestVersion: String, val downloadUrl: String, val description: String,
                      val updateType: String, val version: String, val apkmd5: String,val apkName: String) : Serializable
