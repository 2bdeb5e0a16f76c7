/*
 * Declares DeviceFaderModuleView as a bare class with no constructor parameters, supertype or
 * members.
 */
package com.selritec.microphone.ui.device.module

class DeviceFaderModuleView
