/*
 * Thin wrappers over ResUtils for strings, colors, drawables and dimensions; a null string comes
 * back as an empty string.
 */
package com.selritec.base.util

import android.graphics.drawable.Drawable
import com.xuexiang.xui.utils.ResUtils

/**
 * Desc: 资源工具方法
 */

fun getResString(id :Int) :String = ResUtils.getString(id) ?: ""

fun getResColor(id: Int) = ResUtils.getColor(id)

fun getResDrawable(id: Int): Drawable = ResUtils.getDrawable(id)

fun getResDimens(id: Int) = ResUtils.getDimens(id)
