/*
 * Holds the personal module's route paths and launches the VIP and member code screens;
 * PERSONAL_CENTER has no launcher here.
 */
package com.selritec.data.router

object PersonalRouter {

    const val PERSONAL_CENTER = "/personal/center"
    const val PERSONAL_CENTER_VIP = "/personal/center/vip"
    const val MEMBER_CODE_EXCHANGE = "/personal/membercode"

    fun toActiveMembership() {
        routeActivity(PERSONAL_CENTER_VIP)
    }

    //会员码兑换
    fun startMemberCodeExchange(){
        routeActivity(MEMBER_CODE_EXCHANGE)
    }

}
