package com.selritec.data.widget

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

object UmShareUtil {

    /**
     * Shares the picture at [url] to the platform at index [platform] of SHARE_MEDIA (WeChat when
     * out of range); [onShared] runs once the share has been handed to the service; [onBoardClick]
     * runs first, when the platform has been picked and the app leaves for the share target.
     */
    fun shareHttpPic(
        activity: Activity,
        url: String,
        platform: Int,
        listener: UMShareListener,
        onShared: () -> Unit,
        onBoardClick: () -> Unit = {}
    ) {
        onBoardClick()
        ShareAction(activity)
            .withMedia(UMImage(activity, url))
            .setPlatform(SHARE_MEDIA.values().getOrElse(platform) { SHARE_MEDIA.WEIXIN })
            .setCallback(listener)
            .share()
        onShared()
    }
}
