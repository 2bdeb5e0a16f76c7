/*
 * One SKU entry whose price, package type, title and remark are all strings.
 */
package com.selritec.data.model

data class RefuelingSkuBean(
    val skuId: String,
    val price: String,          //售价
    val packageType: String,    //包类型
    val title: String,          //标题
    val remark: String          //备注
)
