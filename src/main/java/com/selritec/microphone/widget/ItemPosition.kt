/*
 * Int constants for an item's place in a stacked group.
 */
package com.selritec.microphone.widget

class ItemPosition {
	companion object {
		const val TOP = 0
		const val CENTER = 1
		const val BOTTOM = 2
	}
}
