/*
 * Shared keys, request paths and defaults for the update library, with one base URL per server
 * environment.
 */
package com.selritec.supdate.data

const val UPDATE_NAME = "supdate"

const val UPDATE_BASE_URL_PRO = "https://api-service.vendor.example"
const val UPDATE_BASE_URL_FAT = "https://fat-api-service.vendor.example"

const val CHECK_PATH = "/app-version-rest/v/"
const val FEEDBACK_PATH = "/app-version-rest/v/apk/upgrade/"

const val UPDATE_BEAN = "update_bean"

/**
 * A dotted three-part string, like UpdateBean.version, rather than an integer code.
 */
const val DEFAULT_VERSION_CODE = "0.0.0"

const val SP_UPDATE_VERSION_CODE = "version_code"
