/*
 * Holds a title plus a list of description strings, one per entry.
 */
package com.selritec.data.model

data class MemberPromptBean(val desc: List<String>, val title: String)
