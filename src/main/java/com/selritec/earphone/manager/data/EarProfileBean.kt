/*
 * Holds one earphone's settings profile (its limits, current input and program, per-program
 * settings and volume bound lists) and lets it pass through an Android Parcel. Each class writes
 * its fields in a fixed order in writeToParcel, and its CREATOR reads them back in that same
 * order, so the two must always change together. Each list goes into the parcel as a count
 * followed by its elements. The outer profile hands each Program to Program's own write and read,
 * so the nested records sit inline in the same parcel.
 */
package com.selritec.earphone.manager.data

import android.os.Parcel
import android.os.Parcelable

data class EarProfileBean(
    /**
     * 当前耳机使用的模式
     */
    val current_program: Int,
    /**
     * 耳机 id
     */
    val device_id: String,
    val enr_max: Int,
    val epd_max: Int,
    val frequent_max: Int,
    val frequent_min: Int,
    /**
     * 当前输入源
     */
    val input_source: Int,
    /**
     * 耳机上的模式
     */
    val programs: List<Program>,
    /**
     * 最大音量
     */
    val volume_max: List<Int>,
    /**
     * 最小音量
     */
    val volume_min: List<Int>
) : Parcelable {

    /**
     * Settings of one program stored on the earphone; epd_level is its only Double, and every
     * other field is an Int.
     */
    data class Program(
        val current_volume: Int,
        val current_volume_progress: Int,
        /**
         * ENR 等级
         */
        val enr_level: Int,
        val enr_level_op: Int,
        /**
         *  EPD等级
         */
        val epd_level: Double,
        val high_frequent_a: Int,
        val high_frequent_b: Int,
        val high_frequent_c: Int,
        val high_frequent_d: Int,
        val high_frequent_e: Int,
        val high_frequent_f: Int,
        val high_frequent_a_op: Int,
        val high_frequent_b_op: Int,
        val high_frequent_c_op: Int,
        val high_frequent_d_op: Int,
        val iss_level: Int,
        val iss_level_op: Int,
        /**
         * 模式索引
         */
        val program_index: Int,
        val wind_level: Int,
        val wind_level_op: Int
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Program> {
            override fun createFromParcel(parcel: Parcel): Program {
                // Arguments are positional, so the reads must follow writeToParcel's order
                // exactly; the fifth read is readDouble for epd_level, and a read of the wrong
                // type would shift every later value.
                return Program(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Program?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes 20 values in constructor order, 19 Ints plus epd_level as a Double;
         * createFromParcel depends on exactly this sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(current_volume)
            parcel.writeInt(current_volume_progress)
            parcel.writeInt(enr_level)
            parcel.writeInt(enr_level_op)
            parcel.writeDouble(epd_level)
            parcel.writeInt(high_frequent_a)
            parcel.writeInt(high_frequent_b)
            parcel.writeInt(high_frequent_c)
            parcel.writeInt(high_frequent_d)
            parcel.writeInt(high_frequent_e)
            parcel.writeInt(high_frequent_f)
            parcel.writeInt(high_frequent_a_op)
            parcel.writeInt(high_frequent_b_op)
            parcel.writeInt(high_frequent_c_op)
            parcel.writeInt(high_frequent_d_op)
            parcel.writeInt(iss_level)
            parcel.writeInt(iss_level_op)
            parcel.writeInt(program_index)
            parcel.writeInt(wind_level)
            parcel.writeInt(wind_level_op)
        }
    }

    companion object CREATOR : Parcelable.Creator<EarProfileBean> {
        /**
         * Reads the seven scalar fields by position and then the three lists by name; the !! on
         * readString throws a NullPointerException if a null string sits at that position.
         */
        override fun createFromParcel(parcel: Parcel): EarProfileBean {

            return EarProfileBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                programs = parcel.readInt().let {
                    // The leading Int both presizes the ArrayList and counts the reads; a count of
                    // 2 reads two Program blocks of 20 values each, and a count of 0 gives an
                    // empty list.
                    ArrayList<Program>(it).apply {

                        repeat(it) {
                            // Program's CREATOR consumes exactly the values one Program wrote,
                            // leaving the parcel at the next program or at volume_max's count.
                            Program.createFromParcel(parcel).also {
                                add(it)
                            }
                        }
                    }
                },

                volume_max = parcel.readInt().let {
                    ArrayList<Int>(it).apply {
                        repeat(it) {
                            add(parcel.readInt())
                        }
                    }
                },
                volume_min = parcel.readInt().let {
                    ArrayList<Int>(it).apply {
                        repeat(it) {
                            add(parcel.readInt())
                        }
                    }
                },

                )
        }

        override fun newArray(size: Int): Array<EarProfileBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel: one Int, the device_id String, five Ints, then
     * the three counted lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current_program)
        parcel.writeString(device_id)
        parcel.writeInt(enr_max)
        parcel.writeInt(epd_max)
        parcel.writeInt(frequent_max)
        parcel.writeInt(frequent_min)
        parcel.writeInt(input_source)
        // The size prefix tells the reader how many Program blocks follow, and flags pass through
        // unchanged to each nested write.
        parcel.writeInt(programs.size)
        repeat(programs.size) {
            programs[it].writeToParcel(parcel, flags)
        }
        // Each volume list carries its own count, so the two lists may differ in length; for
        // example, [3, 5] writes 2, 3, 5.
        parcel.writeInt(volume_max.size)
        repeat(volume_max.size) {
            parcel.writeInt(volume_max[it])
        }

        parcel.writeInt(volume_min.size)
        repeat(volume_min.size) {
            parcel.writeInt(volume_min[it])
        }


    }

}
