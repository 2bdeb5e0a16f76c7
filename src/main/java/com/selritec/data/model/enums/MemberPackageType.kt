package com.selritec.data.model.enums

/**
 * The member package types the backend reports in `packageType`, with the name a purchase record
 * shows; the refuel packs all show as "加量包".
 */
enum class MemberPackageType(val type: String, val typeName: String) {
    ONE_DAY("ONE_DAY", "体验卡"),
    ONE_MONTH("ONE_MONTH", "月卡"),
    THREE_MONTHS("THREE_MONTHS", "季卡"),
    ONE_YEAR("ONE_YEAR", "年卡"),
    REFUEL_PACKAGE_1("REFUEL_PACKAGE_1", "加量包"),
    REFUEL_PACKAGE_2("REFUEL_PACKAGE_2", "加量包"),
    REFUEL_PACKAGE_3("REFUEL_PACKAGE_3", "加量包"),
    ANY_DAYS("ANY_DAYS", "会员码兑换");

    companion object {
        /** The name of [type]; an unknown type shows as itself. */
        fun getName(type: String): String = values().firstOrNull { it.type == type }?.typeName ?: type
    }
}
