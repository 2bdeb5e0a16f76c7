/*
 * Query for a paged search by city and coordinates; the defaults request page 0 with 50 entries.
 */
package com.selritec.healthApp.repository.model

data class Covid19SamplingReq(var city: String? = "",
                              var latitude: String? = "",
                              var longitude: String? = "",
                              var pageNum: Int = 0,
                              var pageSize: Int = 50)
