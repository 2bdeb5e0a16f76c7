// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not served on Maven Central):
// a RecyclerView adapter over a mutable list with one item layout, item and child click listeners,
// an empty view, a footer view and, for adapters that implement LoadMoreModule, a load-more footer.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null,
) : RecyclerView.Adapter<VH>() {

    private companion object {
        const val LOAD_MORE_VIEW = -2
        const val EMPTY_VIEW = -3
        const val FOOTER_VIEW = -4
    }

    var data: MutableList<T> = data ?: arrayListOf()
        private set

    private var mLoadMoreModule: BaseLoadMoreModule? = null

    /** Present when the adapter implements [LoadMoreModule]. */
    val loadMoreModule: BaseLoadMoreModule
        get() = checkNotNull(mLoadMoreModule) { "the adapter does not implement LoadMoreModule" }

    internal var recyclerViewOrNull: RecyclerView? = null
        private set

    /**
     * Throws once the adapter is detached, unlike the library, which keeps the context of the last
     * RecyclerView it was attached to.
     */
    val context: Context
        get() = checkNotNull(recyclerViewOrNull) { "the adapter is not attached to a RecyclerView" }.context

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    @LayoutRes
    private var emptyLayoutResId = 0

    private var footerView: View? = null

    init {
        if (this is LoadMoreModule) mLoadMoreModule = BaseLoadMoreModule(this)
    }

    protected abstract fun convert(holder: VH, item: T)

    /** Called once for every item view holder this adapter creates. */
    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    private fun hasEmptyView() = emptyLayoutResId != 0 && data.isEmpty()

    override fun getItemCount(): Int {
        if (hasEmptyView()) return 1
        return data.size + (if (footerView != null) 1 else 0) + if (mLoadMoreModule?.hasLoadMoreView() == true) 1 else 0
    }

    override fun getItemViewType(position: Int): Int = when {
        hasEmptyView() -> EMPTY_VIEW
        position == data.size && footerView != null -> FOOTER_VIEW
        position >= data.size -> LOAD_MORE_VIEW
        else -> super.getItemViewType(position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        when (viewType) {
            LOAD_MORE_VIEW -> return mLoadMoreModule!!.createViewHolder(parent) as VH
            EMPTY_VIEW -> {
                val frame = FrameLayout(parent.context)
                frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                LayoutInflater.from(parent.context).inflate(emptyLayoutResId, frame, true)
                return BaseViewHolder(frame) as VH
            }
            FOOTER_VIEW -> {
                val frame = FrameLayout(parent.context)
                frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                footerView!!.let { (it.parent as? ViewGroup)?.removeView(it); frame.addView(it) }
                return BaseViewHolder(frame) as VH
            }
        }
        // Always a plain BaseViewHolder cast to VH, unlike the library, which builds the VH
        // subclass the adapter declares by reflection.
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH
        bindViewClickListener(holder)
        onItemViewHolderCreated(holder, viewType)
        return holder
    }

    private fun bindViewClickListener(holder: VH) {
        // Bound on every item view whether or not a listener is set yet, and the listener is read
        // at click time; the library binds these clicks only when the listener is already set as
        // the holder is created.
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
        }
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, v, position)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            EMPTY_VIEW, FOOTER_VIEW -> {}
            LOAD_MORE_VIEW -> mLoadMoreModule?.convert(holder)
            else -> convert(holder, getItem(position))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewOrNull = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewOrNull = null
    }

    open fun getItem(position: Int): T = data[position]

    open fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** Views (by id) inside each item whose clicks go to the OnItemChildClickListener. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    /** Shows this layout in place of the list while the data is empty. */
    fun setEmptyView(@LayoutRes layoutResId: Int) {
        emptyLayoutResId = layoutResId
        notifyDataSetChanged()
    }

    /** Shows [view] after the last item; the index of the footer (one footer here). */
    fun setFooterView(view: View): Int {
        footerView = view
        notifyDataSetChanged()
        return 0
    }

    /** Uses [list] itself as the data. */
    open fun setNewInstance(list: MutableList<T>?) {
        if (list === data) return
        data = list ?: arrayListOf()
        mLoadMoreModule?.reset()
        notifyDataSetChanged()
        mLoadMoreModule?.checkDisableLoadMoreIfNotFullPage()
    }

    /** Replaces the content of the data with [list]. */
    open fun setList(list: Collection<T>?) {
        val items = if (list == null) emptyList() else ArrayList(list)
        data.clear()
        data.addAll(items)
        mLoadMoreModule?.reset()
        notifyDataSetChanged()
        mLoadMoreModule?.checkDisableLoadMoreIfNotFullPage()
    }

    open fun setData(index: Int, data: T) {
        if (index >= this.data.size) return
        this.data[index] = data
        notifyItemChanged(index)
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(this.data.size - 1)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(newData: Collection<T>) {
        this.data.addAll(newData)
        notifyItemRangeInserted(this.data.size - newData.size, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(position, data.size - position)
    }

    /** The empty view comes and goes with the first/last item, which the range notifications miss. */
    private fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size) notifyDataSetChanged()
    }
}
