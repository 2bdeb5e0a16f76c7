/*
 * Picks every backend base address once, when the object is first used, from a test-channel and a
 * production value. Each property calls flavor, which compares BuildConfig.APP_CHANNEL with "fat".
 * Several API files pass these strings to HttpManager when they lazily build their clients, so
 * changing the channel needs a new build.
 */
package com.selritec.data.network

object URLConfig{

    val baseUrl = flavor("https://fat-app-api.example/szjk-app-api/v1/", "https://api-gateway.example/szjk-app-api/v1/")
    val faceUrl = flavor("https://health-access-fat.example/epi/v1/", "https://health-access.example/epi/v1/")
    val userCenterUrl = flavor("https://fat-app-api.example/szjk-app-usercenter-api/v1/", "https://api-gateway.example/szjk-app-usercenter-api/v1/")
    val writeH5Url = flavor("https://fat-writing-h5.example", "https://writing-h5.example")
    val uniAccountUrl = flavor("https://fat-api-service.example/azero-user-account/",
        "https://api-service.example/azero-user-account/")
    val orderUrl = flavor("https://fat-mall-gateway.example/azero-mall-buyer-api/",
        "https://mall-gateway.example/azero-mall-buyer-api/")
    val writingUrl = flavor("https://fat-api-service.example/writing_api/",
        "https://api-service.example/writing_api/")
    /**
     * Both arguments are the same address, so this value does not depend on the channel.
     */
    val audioTranslateUrl = flavor("http://172.16.91.244:8080", "http://172.16.91.244:8080")
    val azeroUrl = flavor("https://fat-api-platform.example", "https://api-platform.example")
    val adpAzeroUrl = flavor("https://fat-adp.example", "https://adp.example")

    val healthAzeroUrl = flavor("https://fat-app-api.example/szjk-app-api/v1/",
        "https://api-gateway.example/szjk-app-api/v1/")
}

/**
 * Only the exact string "fat" selects the first argument; any other channel, including an
 * unexpected one, falls back to pro.
 */
fun flavor(fat: String, pro: String): String {
    return when (BuildConfig.APP_CHANNEL) {
        "fat" -> fat
        else -> pro
    }
}
