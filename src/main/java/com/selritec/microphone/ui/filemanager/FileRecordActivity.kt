/*
 * Hosts the recordings file manager as a routed screen. init clears any fragments already held,
 * adds FileMangerFragment to the container, and shows index 0.
 */
package com.selritec.microphone.ui.filemanager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.ui.BaseViewModel
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneActivityMainBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/microphone/goFileRecord")
class FileRecordActivity : BaseVMActivity<MicrophoneActivityMainBinding, BaseViewModel>() {
    private val fragments =
        listOf(FileMangerFragment())

    override fun init() {
        super.init()
        hideStatusBarView()
        val fragmentTran = supportFragmentManager.beginTransaction()
        // Removes fragments the manager already holds, such as ones restored after recreation, so
        // a second copy is not stacked in the container.
        supportFragmentManager.fragments.forEach { fragmentTran.remove(it) }
        fragments.forEach {
            addFragment(fragmentTran, it)
        }
        switchTo(0)
        fragmentTran.commit()
    }

    private fun addFragment(transaction: FragmentTransaction, f: Fragment) {
        transaction.add(R.id.flContainer, f)
    }

    /**
     * Shows the fragment at index and hides all others in one transaction; an index outside the
     * list hides every fragment.
     */
    fun switchTo(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (index == i) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
    }
}
