/*
 * Paging source that loads sampling points from an IVaccineRepository page by page, adding page
 * number and size to the caller's filter map.
 */
package com.selritec.healthApp.repository.pagingsource

import com.selritec.base.paging.BaseIntPagingSource
import com.selritec.data.model.SamplePointBean
import com.selritec.data.model.SamplePointShell
import com.selritec.healthApp.repository.vaccine.IVaccineRepository

class SampingPagingSource(private val repo: IVaccineRepository, private val map: Map<String, String>) :
    BaseIntPagingSource<SamplePointBean>() {
    override suspend fun fetchData(index: Int, size: Int): LoadDataWrapper {
        // Copying leaves the shared map untouched and lets the paging keys override any pageNum or
        // pageSize already in it.
        val newMap = mutableMapOf<String, String>()
        newMap.putAll(map)
        newMap["pageNum"] = index.toString()
        newMap["pageSize"] = size.toString()
        val result = try {
            repo.getSampling(newMap)
        } catch (e: Exception) {
            SamplePointShell(emptyList())
        }
        return LoadDataWrapper(result.samplings, result.hasMore(size))
    }
}
