/*
 * Runs a bare BaseVMFragment inside FragmentContainerActivity and checks how the page reacts. The
 * tests cover the title bar, the fragment's arguments and root view, and the page state each
 * LoadState switches to. This is checked both for the activity's view model and for a request run
 * through the fragment's view model.
 */
package com.selritec.base.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.selritec.base.R
import com.selritec.base.databinding.BaseActivityFragmentContainerBinding
import com.selritec.base.network.LoadState
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.state.PageState
import com.selritec.common.network.ApiException
import com.zy.multistatepage.MultiStateContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseVMPageTest {

    /**
     * The smallest subclass that can be shown: the container's own binding with the plain
     * BaseViewModel.
     */
    class PageFragment : BaseVMFragment<BaseActivityFragmentContainerBinding, BaseViewModel>()

    private fun open(title: String?): FragmentContainerActivity {
        /**
         * start() is called from a plain activity only to capture the Intent it sends; the
         * container is then built from that Intent.
         */
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        FragmentContainerActivity.start(from, PageFragment::class.java, bundleOf("id" to 7), title)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
    }

    /**
     * The fragment placed in flContainer.
     */
    private fun FragmentContainerActivity.page() =
        supportFragmentManager.findFragmentById(R.id.flContainer) as PageFragment

    @Test
    fun `the container activity shows its title and the fragment with its arguments`() {
        val activity = open("标题")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.titleLayout).visibility)
        assertEquals("标题", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val fragment = activity.page()
        assertEquals(7, fragment.requireArguments().getInt("id"))
        assertTrue(fragment.view is MultiStateContainer)
        // A null title hides the title bar.
        assertEquals(View.GONE, open(null).findViewById<View>(R.id.titleLayout).visibility)
    }

    @Test
    fun `load states switch the activity page`() {
        val activity = open(null)
        val states = activity.mViewModel.loadState
        states.value = LoadState.Loading(2)
        assertEquals(PageState.LOADING, activity.mPageState)
        // An ApiException with code -1 shows the empty page, while code -3 below shows the error
        // page.
        states.value = LoadState.Error(2, ApiException(-1, "没有记录"))
        assertEquals(PageState.EMPTY, activity.mPageState)
        states.value = LoadState.Error(2, ApiException(-3, "网络异常"))
        assertEquals(PageState.ERROR, activity.mPageState)
        states.value = LoadState.Success(2)
        assertEquals(PageState.SUCCESS, activity.mPageState)
    }

    @Test
    fun `a request's states reach the fragment page, an empty result shows its message`() {
        val fragment = open(null).page()
        fragment.mViewModel.rxHttpRequest {
            loadingType = 2
            // throwEmpty makes the request end as empty, and its text shows in the empty page's
            // tvMsg.
            onRequest = { fragment.mViewModel.throwEmpty("还没有内容") }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PageState.EMPTY, fragment.mPageState)
        val container = fragment.view as MultiStateContainer
        assertEquals("还没有内容", container.findViewById<TextView>(R.id.tvMsg).text.toString())

        // With no onRequest, the request succeeds and the page switches to SUCCESS.
        fragment.mViewModel.rxHttpRequest { loadingType = 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PageState.SUCCESS, fragment.mPageState)
    }
}
