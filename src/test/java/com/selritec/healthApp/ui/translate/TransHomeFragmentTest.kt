package com.selritec.healthApp.ui.translate

import android.content.Intent
import android.os.Bundle
import com.selritec.base.ui.FragmentContainerActivity
import com.selritec.healthApp.HealthTest
import com.selritec.healthApp.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J56: the old translate home lets only a member in; a user without membership is offered one. */
@RunWith(RobolectricTestRunner::class)
class TransHomeFragmentTest : HealthTest() {

    @Test
    fun `opening translation without a membership offers one`() {
        login()
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
                .putExtra("fragmentClass", TransHomeFragment::class.java).putExtra("fragmentParams", Bundle())).setup().get()
        go(page.findViewById(R.id.tv_open_trans))
        until { page.shows("智能翻译为会员功能，请开通会员使用") }
    }
}
