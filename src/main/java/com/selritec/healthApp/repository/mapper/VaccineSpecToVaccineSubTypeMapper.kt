/*
 * Maps a vaccine spec to a VaccineSubType made of its id and name. A null input, or a null id or
 * name, gives null.
 */
package com.selritec.healthApp.repository.mapper

import com.selritec.data.model.VaccineSpec
import com.selritec.data.model.VaccineSubType

class VaccineSpecToVaccineSubTypeMapper : Mapper<VaccineSpec?, VaccineSubType?> {
    override fun map(input: VaccineSpec?): VaccineSubType? {
        val id = input?.vaccineSpecsId
        val name = input?.vaccineSpecsName
        if (id != null && name != null) {
            return VaccineSubType(id, name)
        }
        return null
    }
}
