/*
 * Holds a name, a selected index and an array of Programs. setVolume writes into the entry at
 * currentIndex, and equality, hashing and text all use the array's contents.
 */
package com.selritec.device.bean

/**
 * The default array is built anew for each instance, giving four Programs objects.
 */
data class EarInfo(val name: String, var currentIndex: Int = 0, val programs: Array<Programs> = arrayOf(Programs(), Programs(), Programs(), Programs())) {

    /**
     * Throws ArrayIndexOutOfBoundsException if currentIndex is outside programs; with the default
     * array, only 0 to 3 work.
     */
    fun setVolume(currentVolume: Int) {
        programs[currentIndex].currentVolume = currentVolume
    }

    // Compares the programs array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EarInfo

        if (name != other.name) return false
        if (currentIndex != other.currentIndex) return false
        if (!programs.contentEquals(other.programs)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + currentIndex
        // contentHashCode matches the contentEquals check in equals.
        result = 31 * result + programs.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "EarInfo(name='$name', currentIndex=$currentIndex, programs=${programs.contentToString()})"
    }

}
