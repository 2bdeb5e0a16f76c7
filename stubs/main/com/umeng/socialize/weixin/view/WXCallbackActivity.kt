// Stand-in for Umeng share's WeChat entry (com.umeng.umsdk:share-wx, not served): the activity
// that WeChat calls back. Without the share service it has nothing to hand the callback on to, so,
// as the entry does once it has taken the intent, it closes at once.
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

open class WXCallbackActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        finish()
    }
}
