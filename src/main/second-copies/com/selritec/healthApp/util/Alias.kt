/*
 * Aliases that give each base response wrapper a nullable payload type.
 */
package com.selritec.healthApp.util

typealias BaseInspectionResp<T> = BaseResp<T?>
typealias BaseInspectionListResp<T> = BaseListResp<T?>
typealias BaseInspectionData<T> = BaseData<T?>
typealias BaseInspectionType<T> = BaseType<T?>
typealias BaseInspectionPage<T> = BasePage<T?>
