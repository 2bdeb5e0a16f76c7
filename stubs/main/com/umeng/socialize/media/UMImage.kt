// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): an image to share, from a
// drawable resource or a URL.
package com.umeng.socialize.media

import android.content.Context

class UMImage private constructor(val resId: Int, val url: String?) {
    constructor(context: Context?, resId: Int) : this(resId, null)
    constructor(context: Context?, url: String) : this(0, url)
}
