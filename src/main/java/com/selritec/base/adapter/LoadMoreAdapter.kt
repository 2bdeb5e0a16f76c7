/*
 * Paging footer adapter that inflates the load-more layout for every load state; binding does
 * nothing, so the footer looks the same whatever the state.
 */
package com.selritec.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.R

class LoadMoreAdapter : LoadStateAdapter<BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.base_paging_load_more, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, loadState: LoadState) {

    }
}
