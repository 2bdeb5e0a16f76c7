// Stand-in for AndroidPdfViewer's load listener (see PDFView).
package com.github.barteksc.pdfviewer.listener

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}
