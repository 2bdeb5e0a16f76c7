// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): a web page to share.
package com.umeng.socialize.media

class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
    var thumb: UMImage? = null
}
