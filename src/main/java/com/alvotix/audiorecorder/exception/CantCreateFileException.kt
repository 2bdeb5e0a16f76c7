package com.alvotix.audiorecorder.exception

/** The record directory or file can't be made. */
class CantCreateFileException(message: String = "Can't create file") : Exception(message)
