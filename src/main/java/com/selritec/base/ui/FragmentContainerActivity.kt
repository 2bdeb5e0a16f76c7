/*
 * Hosts any Fragment class inside a single-container activity. start packs the fragment class, its
 * argument Bundle and an optional title into Intent extras, and init reads them back through lazy
 * properties. init sets the title first, then has the fragment manager create the fragment in
 * flContainer, passing the Bundle as its arguments.
 */
package com.selritec.base.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.selritec.base.R
import com.selritec.base.databinding.BaseActivityFragmentContainerBinding

class FragmentContainerActivity :
    BaseVMActivity<BaseActivityFragmentContainerBinding, BaseViewModel>() {


    companion object {
        fun start(
            context: Activity,
            clazz: Class<out Fragment>,
            params: Bundle,
            title: String? = null
        ) {
            val intent = Intent(context, FragmentContainerActivity::class.java)
                .putExtra("fragmentClass", clazz)
                .putExtra("fragmentParams", params)

            // A null, empty or whitespace-only title adds no extra, so titleText stays null and
            // init skips setTitle.
            if (!title.isNullOrBlank()) {
                intent.putExtra("title", title)
            }
            context.startActivity(intent)
        }
    }

    private val fragmentClass: Class<out Fragment>? by lazy {
        intent.getSerializableExtra("fragmentClass") as? Class<out Fragment>
    }

    private val fragmentParams: Bundle? by lazy {
        intent.getBundleExtra("fragmentParams")
    }

    private val titleText: String? by lazy {
        intent.getStringExtra("title")
    }

    override fun init() {
        super.init()
        titleText?.let {
            setTitle(it)
        }
        // If the container already holds a fragment, nothing is added; a recreated activity gets
        // its earlier fragment back from the fragment manager and so is not given a second copy.
        fragmentClass?.let { clazz ->
            if (supportFragmentManager.findFragmentById(R.id.flContainer) != null) return@let
            supportFragmentManager.commit {
                replace(R.id.flContainer, clazz, fragmentParams)
            }
        }
    }
}
