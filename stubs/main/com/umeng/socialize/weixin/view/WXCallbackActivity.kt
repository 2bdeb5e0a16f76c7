// Stand-in for Umeng share's WeChat entry (com.umeng.umsdk:share-wx, not served): the activity
// that WeChat calls back; without the share service it has nothing to hand on.
package com.umeng.socialize.weixin.view

import android.app.Activity

open class WXCallbackActivity : Activity()
