// Stand-in for RWidgetHelper (com.ruffian.library:RWidgetHelper-AndroidX, not served on Maven
// Central): the R views used in the app's layouts and bindings. Each is its plain AndroidX/framework
// base view; those whose helper the app calls expose it as `helper`.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ruffian.library.widget.helper.RBaseHelper
import com.ruffian.library.widget.helper.RCheckHelper
import com.ruffian.library.widget.helper.RTextViewHelper

/**
 * The R attributes in attrs (corners, borders, state colours) reach the base view but are not read
 * here, unlike the library, which applies them.
 */
open class RTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    val helper = RTextViewHelper(this)
}

open class RView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val helper = RBaseHelper(this)
}

open class RConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val helper = RBaseHelper(this)
}

open class RCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {

    // setChecked runs in the super constructor, before this class's fields are set.
    private var checkHelper: RCheckHelper? = RCheckHelper(this)

    val helper: RCheckHelper get() = checkHelper!!

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        checkHelper?.onCheckedChanged()
    }
}

/**
 * Unlike the library, where every R view has a helper, these classes expose none and add nothing
 * to their base view.
 */
open class RRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs)

open class RImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)

open class REditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)

open class RLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

open class RFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

open class RRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
