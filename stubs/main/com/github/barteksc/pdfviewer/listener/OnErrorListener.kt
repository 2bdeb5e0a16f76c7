// Stand-in for AndroidPdfViewer's error listener (see PDFView).
package com.github.barteksc.pdfviewer.listener

fun interface OnErrorListener {
    fun onError(t: Throwable)
}
