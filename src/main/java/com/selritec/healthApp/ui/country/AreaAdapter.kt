/*
 * Renders one flat list that mixes letter title strings with CountryBean rows in a single
 * RecyclerView. setData turns a country list into that mixed list through insertTitle. The runtime
 * type of each element then decides its view type, which holder is created and how it is bound.
 * Clicks on country rows pass the country code to callback.
 */
package com.selritec.healthApp.ui.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selritec.base.util.clickNoRepeat
import com.selritec.data.model.CountryBean
import com.selritec.healthApp.R

private const val VIEW_TYPE_TITLE = 0

private const val VIEW_TYPE_ITEM = 1

/**
 * data is public so the activity can look up title positions in it, and setData replaces all of
 * its contents.
 */
class AreaAdapter(val data: MutableList<Any> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TitleViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView by lazy { itemView.findViewById<TextView>(R.id.tvName) }
        val tvCode: TextView by lazy { itemView.findViewById<TextView>(R.id.tvCode) }
    }

    lateinit var callback: (String) -> Unit

    fun setData(list: List<CountryBean>) {
        data.clear()
        data.addAll(insertTitle(list))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_TITLE) {
            val view = inflater.inflate(R.layout.app_item_area_title, parent, false) as TextView
            TitleViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.app_item_area, parent, false)
            val holder = ItemViewHolder(view)
            holder.itemView.clickNoRepeat {
                // When the holder has no position, adapterPosition is -1 and getOrNull returns
                // null, so that click does nothing.
                val item = data.getOrNull(holder.adapterPosition)
                if (::callback.isInitialized && item is CountryBean) {
                    // adapterPosition is read at click time, so a recycled holder reports its
                    // current row. Clicks are ignored until a callback is assigned.
                    callback.invoke(item.code)
                }
            }
            holder
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any String counts as a title. Every other element is treated as a CountryBean row, and
        // onBindViewHolder casts on that basis.
        return when (data[position]) {
            is String -> {
                VIEW_TYPE_TITLE
            }
            else -> {
                VIEW_TYPE_ITEM
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            holder.view.text = data[position] as String
        } else if (holder is ItemViewHolder) {
            val item = data[position] as CountryBean
            holder.tvName.text = item.country
            // The code is shown with a leading "+", but callback receives it without the plus
            // sign.
            holder.tvCode.text = "+${item.code}"
        }
    }

    // Inserts an initial-letter title before each group of countries sharing that initial
    private fun insertTitle(list: List<CountryBean>): List<Any> {
        val result = mutableListOf<Any>()
        var tempTitle = ""
        // Relies on input grouped by initial, which the ViewModel's sort provides. For example,
        // initials A, A, B give "A", a1, a2, "B", b1, while ungrouped input would repeat a title.
        list.forEach {
            if (it.initial != tempTitle) {
                result.add(it.initial)
            }
            tempTitle = it.initial
            result.add(it)
        }
        return result
    }
}
