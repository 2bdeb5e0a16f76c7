/*
 * Fetches the areas under a given parent id through the app API, as a suspending call.
 */
package com.selritec.healthApp.repository

import com.selritec.data.model.AreaBean
import com.selritec.data.network.api.getAppApi

object CityRepository {

    suspend fun getArea(parentId:String) : List<AreaBean>{
        return getAppApi().getArea(parentId)
    }
}
