/*
 * Defines the event kinds posted on the earphone event bus; only one exists.
 */
package com.selritec.earphone.event

enum class EarphoneEvent {
    TESTING_CONFIG_FINISH
}
