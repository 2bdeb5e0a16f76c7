/*
 * Activity that adds nothing of its own and takes all its behaviour from WXCallbackActivity of the
 * social library.
 */
package com.selritec.healthApp.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
