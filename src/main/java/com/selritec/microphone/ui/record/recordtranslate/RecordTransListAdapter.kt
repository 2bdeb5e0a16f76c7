/*
 * Shows each string of a list in an editable text row of a RecyclerView and reports the user's
 * edits through onEditBack. The adapter only reads the list. The caller owns the list and applies
 * each edit, as the activity's list-writing callback does.
 */
package com.selritec.microphone.ui.record.recordtranslate

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selritec.microphone.databinding.MicrophoneItemTransferEditBinding
import timber.log.Timber

/**
 * list supplies the text of each row. onEditBack receives the row position and the field's whole
 * new text.
 */
class RecordTransListAdapter(val list: List<String>,
                             val onEditBack: (Int, String) -> Unit) :
    RecyclerView.Adapter<RecordTransListAdapter.TransferViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder {
        return TransferViewHolder(
            MicrophoneItemTransferEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        // Fills the field from the list entry at this row before the watcher below is attached.
        holder.binding.etRecordTransferContent.setText(list[position])

        holder.binding.etRecordTransferContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Timber.i("beforeTextChanged:")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Timber.i("onTextChanged:")
                // The position is read from the holder when the text changes, so it is the row the
                // holder shows at that moment, not the position passed to this bind.
                onEditBack(holder.bindingAdapterPosition, p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                Timber.i("afterTextChanged:")
            }
        })
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach the edit field directly.
     */
    inner class TransferViewHolder(
        val binding: MicrophoneItemTransferEditBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
