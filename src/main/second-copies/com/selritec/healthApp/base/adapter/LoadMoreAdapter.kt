/*
 * Gives a paged list its load-state row: every load state this adapter shows gets the same
 * paging_load_more view, and binding leaves that view untouched.
 */
package com.selritec.healthApp.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.healthApp.R

/**
 * Description: 加载数据UI填充
 * AppName：healthApp
 * @suppress
 */
internal class LoadMoreAdapter : LoadStateAdapter<BaseViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BaseViewHolder =
        BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.paging_load_more, parent, false)
        )

    override fun onBindViewHolder(holder: BaseViewHolder, loadState: LoadState) {
        // nothing
    }
}
