/*
 * Starts the vaccine screens by explicit intent through jumpTo. The flu screen gets its sample
 * point and subtype in a bundle.
 */
package com.selritec.healthApp.util.router

import android.content.Context
import androidx.core.os.bundleOf
import com.selritec.base.util.jumpTo
import com.selritec.data.model.SamplePointBean
import com.selritec.healthApp.ui.usercenter.subscribe.SubscribeActivity
import com.selritec.healthApp.ui.vaccine.confirm.BookingConfirmActivity
import com.selritec.healthApp.ui.vaccine.flu.FluAdditionActivity

/** The vaccine screens' explicit starts (the older version's screens, reached by no route). */
object AppRouter {

    fun startFluAdditionActivity(context: Context, point: SamplePointBean?, subtype: String?) {
        context.jumpTo(
            FluAdditionActivity::class.java,
            bundleOf(BookingConfirmActivity.pointKey to point, BookingConfirmActivity.keySubtype to subtype)
        )
    }

    fun startSubscribeCenter(context: Context) {
        context.jumpTo(SubscribeActivity::class.java)
    }
}
