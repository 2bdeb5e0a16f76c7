package com.selritec.base.widget

import android.app.Activity
import com.selritec.base.R
import com.selritec.base.widget.bottombar.BottomBarItem
import com.selritec.base.widget.bottombar.BottomBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomBarLayoutTest {

    @Test
    fun `a tapped or set tab is the one selected and the listener hears both positions`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = BottomBarLayout(activity, null)
        val builder = BottomBarItem.Builder(activity).titleTextSize(10).iconWidth(20).iconHeight(20)
        val icon = R.drawable.base_gif_robot_loading
        listOf("翻译", "转写", "我的").forEach { bar.addItem(builder.create(icon, icon, it)) }
        val heard = mutableListOf<Triple<BottomBarItem, Int, Int>>()
        bar.setOnItemSelectedListener { item, previous, current -> heard += Triple(item, previous, current) }
        fun selected() = (0 until bar.childCount).filter { bar.getChildAt(it).isSelected }

        assertEquals(listOf(0), selected())
        bar.getChildAt(2).performClick()
        assertEquals(listOf(2), selected())
        bar.currentItem = 1
        assertEquals(listOf(1), selected())
        assertEquals(listOf(Triple(bar.getChildAt(2), 0, 2), Triple(bar.getChildAt(1), 2, 1)), heard)
    }
}
