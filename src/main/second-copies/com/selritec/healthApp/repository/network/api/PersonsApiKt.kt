/*
 * Lazily creates the single PersonsApi instance with NatService.createApi against the user-center
 * base URL.
 */
@file:JvmName("PersonsApiKt")

package com.selritec.healthApp.repository.network.api

import com.selritec.healthApp.repository.network.service.NatService

val personsApi: PersonsApi by lazy {
    NatService.createApi(
        PersonsApi::class.java,
        "https://api-service.usercenter.example/szjk-app-usercenter-api/v1/"
    )
}
