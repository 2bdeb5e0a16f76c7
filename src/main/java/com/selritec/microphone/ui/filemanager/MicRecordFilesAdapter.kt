/*
 * Binds each recording in the list to a row: it shows the formatted file size and switches the
 * transcription label and icon depending on whether a local transcript file exists. The delete,
 * play and share areas pass the row's item to callbacks supplied by the owner. The transcription
 * area picks between the convert and peek callbacks. LoadMoreModule adds paging support to the
 * adapter.
 */
package com.selritec.microphone.ui.filemanager

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.records.ListItem
import com.alvotix.audiorecorder.app.settings.SettingsMapper
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.base.util.clickNoRepeat
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneItemMicRecordFilesBinding
import timber.log.Timber
import java.io.File

class MicRecordFilesAdapter(
    private val clickDelete: (ListItem) -> Unit,
    private val clickShare: (ListItem) -> Unit,
    private val clickPeek: (ListItem) -> Unit,
    private val clickConvert: (ListItem) -> Unit,
    private val clickPlay: (ListItem) -> Unit
    ) :
    BaseRlvBindAdapter<ListItem, MicrophoneItemMicRecordFilesBinding>(
        R.layout.microphone_item_mic_record_files,
        mutableListOf()
    ), LoadMoreModule {

    /**
     * Fetched once when the adapter is built. It may be null, in which case every size label is
     * set to an empty string.
     */
    val inject: SettingsMapper? = InitRecordLib.getInjector().provideSettingsMapper()

    override fun toConvert(
        holder: BaseViewHolder,
        item: ListItem,
        binding: MicrophoneItemMicRecordFilesBinding
    ) {

        Timber.i("item:$item")

        binding.recordFile = item
        // The size label falls back to "" when inject is null or formatSize returns null.
        holder.setText(R.id.tv_record_file_size, inject?.formatSize(item.size)?:"")

        // 判断如果transferPath不为空且文件存在
        if (item.transferPath.isNullOrEmpty().not()
            && File(item.transferPath!!).exists()) {
            // Both branches set the label and the icon. Rows are recycled, so a missing branch
            // would leave the previous item's state on screen.
            holder.setText(R.id.tv_record_file_peek, "查看转写摘要")
            holder.getViewOrNull<ImageView>(R.id.iv_record_file_peek)?.setImageResource(R.drawable.microphone_record_files_trans_peek)
        } else {
            holder.setText(R.id.tv_record_file_peek, "智能转写摘要")
            holder.getViewOrNull<ImageView>(R.id.iv_record_file_peek)?.setImageResource(R.drawable.microphone_record_files_trans)
        }


        // Listeners are set again on every bind, so each one captures the item currently bound to
        // this row.
        holder.getView<View>(R.id.ll_record_file_delete)
            .clickNoRepeat {
                clickDelete.invoke(item)
            }

        holder.getView<View>(R.id.ll_record_file_peek)
            .clickNoRepeat {

                // Convert runs only when the item has no fileId and no existing local transcript.
                // For example, fileId null with a missing transferPath file goes to convert, while
                // fileId "abc" goes to peek even with no local file. The label above checks only
                // the local file.
                if (item.fileId.isNullOrEmpty()
                    && (item.transferPath.isNullOrEmpty() || !File(item.transferPath).exists()))
                    clickConvert.invoke(item)
                else
                    clickPeek.invoke(item)
            }

        holder.getView<View>(R.id.cl_item_play)
            .clickNoRepeat {
                clickPlay.invoke(item)
            }

        holder.getView<View>(R.id.ll_record_file_share)
            .clickNoRepeat {
                clickShare.invoke(item)
            }
    }



}
