// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served; a share service is not
// rebuilt): a share action that reaches no share service, so it starts and then reports an error.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity?) {
    private var platform = SHARE_MEDIA.WEIXIN
    private var callback: UMShareListener? = null
    private var media: Any? = null

    fun withMedia(web: UMWeb) = apply { media = web }

    fun withMedia(image: UMImage) = apply { media = image }

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    fun setCallback(listener: UMShareListener?) = apply { callback = listener }

    fun share() {
        callback?.onStart(platform)
        callback?.onError(platform, IllegalStateException("no share service for $platform: ${media?.javaClass?.simpleName}"))
    }
}
