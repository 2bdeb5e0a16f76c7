/*
 * Gates a voice transcription feature behind login and membership. Each overload calls vipPass
 * directly for a logged-in member. Otherwise it shows an AlertPop confirm dialog whose positive
 * button runs one of the caller's lambdas, while the negative button only dismisses it. The
 * deprecated overload also opens login through AppRouter when the user is logged out. It chooses
 * between two dialogs using SpUtil.oneDayPackageState.
 */
package com.selritec.recordtrans

import android.content.Context
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.UserManager
import com.selritec.data.router.AppRouter
import com.selritec.data.sp.SpUtil

object TransferUtils {

    @Deprecated("旧逻辑")
    fun loginAndVipVerify(
        ctx: Context,
        isVip: Boolean,
        goActiveMembership: () -> Unit,
        getExperienceCoupon: () -> Unit,
        vipPass: () -> Unit
    ) {

        if (UserManager.isLogin()) {
            if (isVip) {
                vipPass.invoke()
            } else {
                // When the stored one-day package flag is true, the dialog offers membership
                // activation and its confirm runs goActiveMembership. When the flag is false, it
                // offers a limited-time trial coupon and runs getExperienceCoupon.
                if (SpUtil.oneDayPackageState) {
                    AlertPop.Builder(ctx).run {
                        setTitle("温馨提示")
                        setMsg("语音转写为会员功能，请开通会员使用")
                        setPositiveButtonText("去开通")
                        setNegativeButtonText("取消")
                        setPositiveButtonListener {
                            goActiveMembership.invoke()
                        }
                        setNegativeButtonListener { }
                        build()
                    }.show()
                } else {
                    AlertPop.Builder(ctx).run {
                        setTitle("温馨提示")
                        setMsg("语音转写为会员功能，可领取限时体验券使用")
                        setPositiveButtonText("去领取")
                        setNegativeButtonText("取消")
                        setPositiveButtonListener {
                            getExperienceCoupon.invoke()
                        }
                        setNegativeButtonListener { }
                        build()
                    }.show()
                }
            }
        } else {
            AppRouter.startLogin()
        }

    }

    fun loginAndVipVerify(
        ctx: Context,
        isVip: Boolean,
        getExperienceCoupon: () -> Unit,
        vipPass: () -> Unit
    ) {
        // A logged-out user gets no dialog and no navigation here, and none of the callbacks run.
        if (UserManager.isLogin()) {
            if (isVip) {
                vipPass.invoke()
            } else {
                AlertPop.Builder(ctx).run {
                    setTitle("温馨提示")
                    setMsg("语音转写为会员功能，请开通会员使用")
                    setPositiveButtonText("去开通")
                    setNegativeButtonText("取消")
                    // For non-members, getExperienceCoupon is the only action this overload can
                    // trigger; vipPass runs only when isVip is true.
                    setPositiveButtonListener {
                        getExperienceCoupon.invoke()
                    }
                    setNegativeButtonListener { }
                    build()
                }.show()
            }
        }
    }
}
