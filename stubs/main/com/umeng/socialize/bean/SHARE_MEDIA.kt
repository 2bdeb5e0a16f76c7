// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): the share platforms.
package com.umeng.socialize.bean

enum class SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE }
