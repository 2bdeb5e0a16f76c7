package com.selritec.data.sp

import com.selritec.data.model.CityBean
import com.selritec.data.model.HealthCountryBean
import com.selritec.data.model.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpUtilTest {

    @Test
    fun `values are stored in the app's preferences, and defaults hold until something is saved`() {
        assertTrue(SpUtil.getFloatShow())
        assertFalse(SpUtil.isAgreeUserAgreement)
        assertNull(SpUtil.getTargetLanguage())

        SpUtil.setUser(UserBean("u1", "13800000001", "Li"))
        SpUtil.setToken("t1")
        SpUtil.saveCurrentCity(CityBean("110000", "北京", "b1"))
        SpUtil.saveTargetLanguage(HealthCountryBean("English", "en", "英语", null, 1))
        SpUtil.isAgreeUserAgreement = true
        SpUtil.setFloatShow(false)

        // Kept in the app's preferences file.
        val file = RuntimeEnvironment.getApplication().getSharedPreferences("mmkv.default", 0)
        assertEquals("t1", file.getString("token", null))
        assertEquals(UserBean("u1", "13800000001", "Li"), SpUtil.user)
        assertEquals("北京", SpUtil.currentCity?.areaName)
        assertEquals(HealthCountryBean("English", "en", "英语", null, 1), SpUtil.getTargetLanguage())
        assertTrue(SpUtil.isAgreeToUserAgreement())
        assertFalse(SpUtil.getFloatShow())

        SpUtil.setUser(null)
        SpUtil.setToken(null)
        assertNull(SpUtil.getUser())
        assertNull(SpUtil.token)
    }
}
