/*
 * Hosts a WritingDetailFragment in the base layout's flContainer and keeps the "url" extra that
 * start() puts in the launch bundle, handing it out through getWriteUrl().
 */
package com.selritec.writing

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.jumpTo
import com.selritec.writing.databinding.WriteActivityWritingBinding

@Route(path = "/write/towrite")
class WritingActivity : BaseVMActivity<WriteActivityWritingBinding, BaseViewModel>() {


    /**
     * Read lazily on first access, so it is null when the intent carries no "url" extra.
     */
    private val url by lazy { intent.getStringExtra("url") }

    override fun init() {
        hideStatusBarView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs on every onCreate, including recreation; replace removes whatever the container
        // already holds before adding the new fragment.
        super.onCreate(savedInstanceState)
        val writingDetailFragment = WritingDetailFragment()
        supportFragmentManager.beginTransaction()
            .replace(com.selritec.base.R.id.flContainer, writingDetailFragment).commit()
    }

    companion object {
        /**
         * Uses the same "url" key that the lazy url field reads back.
         */
        fun start(context: Context, url: String) {
            context.jumpTo(WritingActivity::class.java, bundleOf("url" to url))
        }
    }

    fun getWriteUrl() = url
}
