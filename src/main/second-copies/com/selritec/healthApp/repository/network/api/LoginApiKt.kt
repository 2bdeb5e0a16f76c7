/*
 * Lazily builds one LoginApi through NatService.createApi with the accounts base URL.
 */
@file:JvmName("LoginApiKt")

package com.selritec.healthApp.repository.network.api

import com.selritec.healthApp.repository.network.service.NatService

val loginApi: LoginApi by lazy {
    NatService.createApi(LoginApi::class.java, "https://api-service.accounts.example/uni-account/v1/")
}
