/*
 * Base for activities that locks them to portrait before creation, can hide the navigation bar,
 * and owns one reusable loading dialog. It hides the soft keyboard when a touch starts outside the
 * focused text field; subclasses can override isShouldHideInput to change that test.
 */
package com.selritec.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.selritec.common.widget.LoadingDialog

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        //不支持横屏
        setVerticalScreen()
        // The portrait request runs before super.onCreate, so it is in place before any setup the
        // subclass does afterwards.
        super.onCreate(savedInstanceState)
    }

    /**
     * 隐藏虚拟按键
     */
    @Suppress("DEPRECATION")
    protected fun hideNavigation() {
        val window = window
        val attribs = window.attributes
        attribs.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or   //虚拟键隐藏
                    View.SYSTEM_UI_FLAG_IMMERSIVE    //沉浸式隐藏
        window.attributes = attribs
    }

    /**
     * 展示加载对话框
     */
    fun showLoadingDialog(message: String? = null) {
        // The dialog is created once and reused, so a new message is ignored until
        // dismissLoadingDialog clears the instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, message)
        }
        loadingDialog?.show()
    }

    /**
     * 关闭加载对话框
     */
    protected fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 点击edittext区域之外收起键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null) {
                Log.d("InputDialog", "是否收起键盘 ：${isShouldHideInput(v, ev)}")
                if (isShouldHideInput(v, ev)) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // Non-down events skip the activity's super dispatch and go straight to the window,
        // falling back to onTouchEvent when no view consumes them.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * 点击位置是否在输入框之外，需要收起键盘
     */
    open fun isShouldHideInput(v: View, event: MotionEvent): Boolean {

        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // For example, a field at window position (100, 200) sized 300x50 spans x 100..400 and
            // y 200..250. A touch at (150, 220) keeps the keyboard open, and one at (150, 260)
            // hides it. Bounds are exclusive, so a touch exactly on an edge counts as outside.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // A focused view that is not an EditText never triggers hiding.
        return false
    }

    /**
     * 锁定竖屏
     */
    fun setVerticalScreen() {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

}
