/*
 * Shows a paging image banner that seems to loop endlessly and, once registered as a lifecycle
 * observer, moves forward one page every ten seconds. setItems builds an Adapter whose huge item
 * count is wrapped back to the data with modulo. The shared size field decides whether the
 * repeating task keeps scrolling.
 */
package com.selritec.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selritec.base.R
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.load
import com.selritec.common.utils.Logger

class BannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    DefaultLifecycleObserver {

    private val viewpager2: ViewPager2 by lazy {
        findViewById(R.id.viewPager)
    }

   /**
    * Item count of the latest non-empty list. The auto-advance task only scrolls while this is
    * above one.
    */
   private var size=0

    init {
        inflate(context, R.layout.base_widget_banner_view, this)
    }

    fun setItems(data: Array<String>) {
        setAdapter(data.toList())
    }

    fun setItems(data: IntArray) {
        setAdapter(data.toList())
    }

    private fun <T> setAdapter(data: List<T>) {
        // An empty list is ignored, so the previous adapter and size stay in place.
        if (data.isEmpty()) return
        size = data.size
        viewpager2.adapter = Adapter(data)
        // The start position is a multiple of the size, so it maps to the first item. For example,
        // 3 items start at 1500, and 1500 % 3 is 0.
        if (data.size > 1) {
            // start far from position 0 so the pager can loop in both directions
            viewpager2.currentItem = data.size * 500
        }
    }

    /**
     * Moves one page forward and posts itself again, so one post keeps the cycle running until
     * onStop removes it.
     */
    private val task by lazy {
        Runnable {
            Logger.d("item:" + viewpager2.currentItem)
            if (size > 1) {
                viewpager2.currentItem = viewpager2.currentItem + 1
                slideShow()
            }
        }
    }

    private fun slideShow() {
        postDelayed(task, 1000L * 10)
    }

    inner class Adapter<T>(private val data: List<T>) :
        RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.base_widget_banner_item, parent, false)
            val holder = ViewHolder(view)
            holder.itemView.clickNoRepeat {
                if (this@BannerView::itemClickListener.isInitialized) {
                    // The page position is mapped back to a data index before the listener runs.
                    // If no listener is set, the click is ignored.
                    this@BannerView.itemClickListener(holder.layoutPosition%data.size)
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            // A single item is not repeated. Otherwise positions run up to Int.MAX_VALUE and are
            // wrapped by modulo.
            return if (data.size == 1) 1 else Int.MAX_VALUE
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val url = data[position % data.size]
            when (url) {
                is Int -> {
                    holder.ivBanner.load(url)
                }
                is String -> {
                    holder.ivBanner.load(url)
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBanner: ImageView by lazy {
            itemView.findViewById(R.id.ivBanner)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        removeCallbacks(task)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Clearing first keeps at most one post pending, so repeated resumes do not stack up and
        // speed up the scrolling.
        removeCallbacks(task)
        slideShow()
    }

    lateinit var itemClickListener:(Int)->Unit
}
