/*
 * Renders an editable list of strings on a quick-adapter base and writes the user's edits back
 * into the adapter's own data. Each holder gets one text watcher when it is created. The watcher
 * is attached only while the field has focus, so text set by convert while the field is unfocused
 * is not fed back. After an edit, the new text is posted to the main handler and stored with
 * setData at the holder's layout position. convert then skips rewriting a field that already holds
 * the item's text.
 */
package com.selritec.microphone.ui.record.recordtranslate

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.microphone.R
import timber.log.Timber

class RecordTransferAdapter:
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.microphone_item_transfer_edit) {

    lateinit var onEditCallback: (String, String) -> Unit

    /**
     * Main-looper handler that defers setData until after the text watcher callback has returned.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun onItemViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
        var editTextView = holder.getView<AppCompatEditText>(R.id.et_record_transfer_content)
        // One watcher per holder, so that losing focus removes the same instance that was added
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Timber.i("beforeTextChanged:${p0}")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Timber.i("onTextChanged:${p0}")
            }

            override fun afterTextChanged(p0: Editable?) {
                Timber.i("afterTextChanged:")
                // The update is posted rather than run inline, so the data change and rebind
                // happen after the edit has been dispatched to the field.
                handler.post {
                    // layoutPosition is read when the posted task runs, which gives the holder's
                    // position at that moment.
                    setData(holder.layoutPosition, p0.toString())
                }
            }
        }
        // Attaching the watcher only while the field is focused limits write-backs to user typing.
        editTextView.setOnFocusChangeListener { v, hasFocus ->
                Timber.i("setOnFocusChangeListener:")
                if (hasFocus) {
                    editTextView.addTextChangedListener(watcher)
                } else {
                    editTextView.removeTextChangedListener(watcher)
                }
            }
        super.onItemViewHolderCreated(holder, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val editTextView = holder.getView<AppCompatEditText>(R.id.et_record_transfer_content)
        // Equal text is left alone. For example, after the user types "ab" and setData stores
        // "ab", the rebind finds "ab" == "ab" and does not reset the field or its cursor.
        if (editTextView.text?.toString() != item) {
            holder.setText(R.id.et_record_transfer_content, item)
        }
    }
}
