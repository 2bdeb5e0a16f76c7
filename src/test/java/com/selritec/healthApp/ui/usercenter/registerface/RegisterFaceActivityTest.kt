package com.selritec.healthApp.ui.usercenter.registerface

import android.content.Intent
import com.selritec.healthApp.HealthTest
import com.selritec.healthApp.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J53: the face registration offers the institution's jobs. */
@RunWith(RobolectricTestRunner::class)
class RegisterFaceActivityTest : HealthTest() {

    @Test
    fun `a job of the institution is chosen`() {
        user()
        server.health.addJob("inst1", "采样员")
        val page = Robolectric.buildActivity(RegisterFaceActivity::class.java, Intent().putExtra("instId", "inst1")).setup().get()
        until { go(page.findViewById(R.id.cvJob)); ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertTrue(page.shows("采样员"))
    }
}
