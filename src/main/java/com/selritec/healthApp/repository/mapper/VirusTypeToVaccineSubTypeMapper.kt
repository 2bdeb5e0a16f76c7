/*
 * Maps a virus type to a VaccineSubType, with its id turned into text by toString, so id 3 gives
 * "3". A null input or a null name gives null.
 */
package com.selritec.healthApp.repository.mapper

import com.selritec.data.model.VaccineSubType
import com.selritec.data.model.VirusType

class VirusTypeToVaccineSubTypeMapper : Mapper<VirusType?, VaccineSubType?> {
    override fun map(input: VirusType?): VaccineSubType? {
        val name = input?.name
        if (input != null && name != null) {
            return VaccineSubType(input.id.toString(), name)
        }
        return null
    }
}
