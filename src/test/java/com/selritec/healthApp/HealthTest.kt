package com.selritec.healthApp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.PersonInfoBean
import com.selritec.personalcenter.BackendTest

/** The older health screens' tests: a logged-in user with his own entry in the family list. */
abstract class HealthTest : BackendTest() {
    protected val card = "110101199003074477"
    protected val name = "张三"

    /** The family list comes AES-encrypted under the first commit's placeholder key, which no cipher takes:
     *  the user's own entry is put where that list lands. */
    protected fun user() {
        login()
        LocalDataUtils.updatePersons(mutableListOf(PersonInfoBean("u", "r1", name, "", "", "0", phone, card, "0")))
    }

    /** Lays the list out as a screen would, so its rows exist. */
    protected fun RecyclerView.rows(): Int {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return childCount
    }

    private fun View.holding(text: String): List<TextView> = when (this) {
        is TextView -> if (this.text.contains(text) && isShown) listOf(this) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).holding(text) }
        else -> emptyList()
    }

    /** Whether a shown view (pops included) holds [text]. */
    protected fun Activity.shows(text: String) = window.decorView.holding(text).isNotEmpty()

    /** Taps the last shown view holding [text] (a pop lies above the screen), or the row or button around it. */
    protected fun Activity.tapText(text: String) {
        var view: View = window.decorView.holding(text).last()
        while (!view.hasOnClickListeners()) view = view.parent as View
        go(view)
    }
}
