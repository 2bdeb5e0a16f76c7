// Stand-in for AndroidPdfViewer's PDFView (com.github.mhiew:android-pdf-viewer, served, but it renders
// through the native pdfium library, which cannot load on the JVM). It draws nothing: load() reads the
// PDF from the app's assets and reports its page count, or the error that reading it raised.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun fromAsset(assetName: String) = Configurator(assetName)

    inner class Configurator(private val assetName: String) {
        private var errorListener: OnErrorListener? = null
        private var loadListener: OnLoadCompleteListener? = null

        fun onError(listener: OnErrorListener) = apply { errorListener = listener }

        fun onLoad(listener: OnLoadCompleteListener) = apply { loadListener = listener }

        fun load() {
            val text = try {
                context.assets.open(assetName).use { String(it.readBytes(), Charsets.ISO_8859_1) }
            } catch (e: Exception) {
                errorListener?.onError(e)
                return
            }
            loadListener?.loadComplete(Regex("/Type\\s*/Page(?!s)").findAll(text).count())
        }
    }
}
