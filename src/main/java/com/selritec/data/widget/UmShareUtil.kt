package com.selritec.data.widget

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

object UmShareUtil {

    /**
     * Shares the picture at [url] to the platform at index [platform] of SHARE_MEDIA (WeChat when
     * out of range); [onShared] runs once the share has been handed to the service.
     */
    fun shareHttpPic(
        activity: Activity,
        url: String,
        platform: Int,
        listener: UMShareListener,
        onShared: () -> Unit
    ) {
        ShareAction(activity)
            .withMedia(UMImage(activity, url))
            .setPlatform(SHARE_MEDIA.values().getOrElse(platform) { SHARE_MEDIA.WEIXIN })
            .setCallback(listener)
            .share()
        onShared()
    }
}
