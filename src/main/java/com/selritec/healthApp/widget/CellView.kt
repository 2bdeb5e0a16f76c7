/*
 * Wraps a title, an editable or read-only value, an arrow and a divider into one row whose look is
 * set from XML attributes. The init block inflates one of two layouts before anything else,
 * because every child view is found lazily and only exists after inflation. The isEdit setter
 * decides which value view is shown, and the other setters write to both value views. setEnabled
 * overrides that choice while disabled and hands control back to isEdit when enabled again.
 */
package com.selritec.healthApp.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selritec.healthApp.R

class CellView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val etValue by lazy { findViewById<EditText>(R.id.etValue) }
    private val tvValue by lazy { findViewById<TextView>(R.id.tvValue) }
    private val ivArrow by lazy { findViewById<ImageView>(R.id.ivArrow) }
    private val divider by lazy { findViewById<View>(R.id.divider) }

    /**
     * The initializer stores the field directly without running the setter, so the view
     * visibilities only change when isEdit is assigned, as init does from the attribute.
     */
    var isEdit: Boolean = true
        set(value) {
            etValue.visibility = if (value)View.VISIBLE else View.GONE
            tvValue.visibility = if (!value) View.VISIBLE else View.GONE
            ivArrow.visibility = if (value) View.GONE else View.VISIBLE
            field = value
        }

    var value: String = ""
        get() {
            return if (isEdit) etValue.text.toString() else tvValue.text.toString()
        }
        set(value) {
            etValue.setText(value)
            tvValue.text = value
            field = value
        }

    var hint: String = ""
        set(value) {
            etValue.hint = value
            tvValue.hint = value
            field = value
        }

    var title: String = ""
        set(value) {
            // Each asterisk becomes red HTML, so "Name*" shows a red star after Name, while the
            // field keeps the plain text.
            val txt = value.replace("*", "<font color='#cc0000'>*</font>")
            tvTitle.text = Html.fromHtml(txt)
            field = value
        }

    init {
        val array = context?.obtainStyledAttributes(attrs, R.styleable.CellView)
        // If the context is null, nothing is inflated, and any later use of a child view will
        // fail.
        if (array != null) {
            // layout style: 1 selects the alternative layout
            val type = array.getInt(6, 0)
            if (type == 1) {
                inflate(context, R.layout.app_widget_cell_view_b, this)
            } else {
                inflate(context, R.layout.app_widget_cell_view, this)
            }

            // editable flag
            this.isEdit = array.getBoolean(4, true)
            this.hint = array.getString(R.styleable.CellView_android_hint) ?: ""
            this.title = array.getString(R.styleable.CellView_title) ?: ""
            this.value = array.getString(R.styleable.CellView_value) ?: ""

            // Here -1 means the attribute was not given, so the layout's own gravity is kept.
            val gravity = array.getInt(R.styleable.CellView_android_gravity, -1)
            if (gravity != -1) {
                tvValue.gravity = gravity
                etValue.gravity = gravity
            }

            // divider visibility
            val showDivider = array.getBoolean(3, true)
            divider.visibility = if (showDivider) View.VISIBLE else View.GONE
            this@CellView.isEnabled = array.getBoolean(R.styleable.CellView_android_enabled, true)
            array.recycle()
        }
        // White is only a default, so a background set in XML or by a style is kept.
        if (background == null && context != null)
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // While disabled, the read-only text is always shown without the arrow, whatever isEdit
        // says.
        if (!isEnabled) {
            etValue.visibility = View.GONE
            tvValue.visibility = View.VISIBLE
            ivArrow.visibility = View.GONE
            tvValue.isEnabled = false
        } else {
            tvValue.isEnabled = true
            // Assigning isEdit to itself runs its setter again, which restores the visibility for
            // the current mode.
            this.isEdit = isEdit
        }
    }
}
