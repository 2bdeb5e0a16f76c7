package com.selritec.healthApp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selritec.data.livedata.PersonsLiveData
import com.selritec.data.network.repository.PersonRepository
import com.selritec.data.sp.SpUtil
import com.selritec.personalcenter.BackendTest
import kotlinx.coroutines.runBlocking

/** The older health screens' tests: a logged-in user with his own entry in the family list. */
abstract class HealthTest : BackendTest() {
    protected val card = "110101199003074477"
    protected val name = "张三"

    /** A logged-in user whose own entry (relation "0") is saved in the family list on the server, which the app loads. */
    protected fun user() {
        login()
        runBlocking {
            PersonRepository.savePerson(name, "0", card, phone, userId(), "0")
            PersonsLiveData.updatePersons(phone, userId())
        }
    }

    protected fun userId() = SpUtil.getUser()!!.userId!!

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
