package com.selritec.device.bluetooth

/**
 * An empty class with no fields or behaviour.
 */
class WorkResult
