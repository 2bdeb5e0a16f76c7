/*
 * Retrofit interface with one suspending POST that exchanges device credentials for a login
 * response.
 */
package com.selritec.data.network.log

import com.selritec.data.model.DeviceLoginRsp
import com.selritec.data.model.DeviceParameter
import retrofit2.http.Body
import retrofit2.http.POST

interface AzeroApi {
    @POST("v1/auth/access/")
    suspend fun deviceLogin(@Body param: DeviceParameter): DeviceLoginRsp
}
