package com.selritec.writing

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selritec.base.ui.FragmentContainerActivity
import com.selritec.base.web.WebFragment
import com.selritec.data.LocalDataUtils
import com.selritec.data.network.URLConfig
import com.selritec.data.sp.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WritingFragmentTest {

    /**
     * Built with each test instance, so a fresh stub server is started, and the app's server URL
     * property points at it, before each test.
     */
    private val backend = WritingBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun `the writing tab loads the H5 page, hands it the login, and answers its bridge calls`() {
        LocalDataUtils.myName = ""  // no person loaded yet in this process (the old screens' tests load theirs)
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra("fragmentClass", WritingFragment::class.java)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<WritingFragment>().single()
        val web = tab.childFragmentManager.fragments.filterIsInstance<WebFragment>().single().webView
        // The name parameter is empty because myName was blanked just above.
        assertEquals(URLConfig.writeH5Url + "?platform=3&name=", shadowOf(web).lastLoadedUrl)

        // Logging in makes the fragment hand the login to the page. The check only needs the
        // evaluated script to call takeLoginFromNative and contain the stored token.
        backend.login()
        val login = shadowOf(web).lastEvaluatedJavascript
        assertTrue(login, login.startsWith("javascript:takeLoginFromNative(") && SpUtil.getToken()!! in login)

        // The page's recharge button: the credit packages pop up.
        (shadowOf(web).getJavascriptInterface("nativeRecharge") as WritingFragment.NativePostInterface).postMessage()
        // The packages come from the stub server asynchronously, so the looper is run until the
        // popup's list shows all three.
        waitUntil { activity.window.decorView.findViewById<RecyclerView>(R.id.rvList)?.adapter?.itemCount == 3 }

        // The page's picture share: the share service is not there, so the share fails and the page closes its modal.
        (shadowOf(web).getJavascriptInterface("nativeCommonShare") as WritingFragment.NativeInterface)
            .commonShareHttpMedia("""{"url":"http://127.0.0.1/pic.png","type":"pic"}""")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"))
        assertEquals("javascript:closeModalAfterShare()", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun `a sub-page of the writing site opens in the writing activity and jumps within its own page`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WritingActivity::class.java)
            .putExtra("url", URLConfig.writeH5Url + "/blessingSelect")
        val activity = Robolectric.buildActivity(WritingActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WritingDetailFragment>().single()
        assertEquals("小易祝福", page.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        val web = page.childFragmentManager.fragments.filterIsInstance<WebFragment>().single().webView
        assertEquals(URLConfig.writeH5Url + "/blessingSelect", shadowOf(web).lastLoadedUrl)

        (shadowOf(web).getJavascriptInterface("nativeJump") as WritingDetailFragment.NativeInterface)
            .postMessage("""{"pageTo":"poem","platform":"3","token":"t1","userId":"u1"}""")
        // The jump is applied on the main looper, so the looper must be idled before the URL is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // bizId comes from the page code; the other query values come from the message's platform,
        // token, userId and pageTo fields.
        assertEquals(URLConfig.writeH5Url + "?platform=3&bizId=shzh&token=t1&userId=u1&pageTo=poem", shadowOf(web).lastLoadedUrl)
    }
}
