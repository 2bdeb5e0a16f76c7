/*
 * Lazily creates VaccineApi via NatService.createApi, passing no base URL argument.
 */
@file:JvmName("VaccineApiKt")

package com.selritec.healthApp.repository.network.api

import com.selritec.healthApp.repository.network.service.NatService

val vaccineApi: VaccineApi by lazy {
    NatService.createApi(VaccineApi::class.java)
}
