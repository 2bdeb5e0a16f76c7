package com.alvotix.audiorecorder

/** A growable list of ints: the amplitudes of a recording in progress. */
class IntArrayList {
    private var data = IntArray(256)
    var size = 0
        private set

    fun add(value: Int) {
        if (size == data.size) data = data.copyOf(size * 2)
        data[size++] = value
    }

    operator fun get(index: Int): Int = data[index]

    fun clear() {
        size = 0
    }

    fun toArray(): IntArray = data.copyOf(size)
}
