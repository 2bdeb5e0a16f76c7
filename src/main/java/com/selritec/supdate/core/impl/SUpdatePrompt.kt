/*
 * Shows the update prompt by starting an activity from the application context: type 1 opens
 * SUpdatePromptExtActivity and any other value opens SUpdatePromptActivity, with the UpdateBean
 * passed as the "update_bean" extra.
 */
package com.selritec.supdate.core.impl

import android.content.Intent
import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.SUpdateManager.Companion.app
import com.selritec.supdate.core.IUpdatePrompt
import com.selritec.supdate.data.UpdateBean
import com.selritec.supdate.ui.SUpdatePromptActivity
import com.selritec.supdate.ui.SUpdatePromptExtActivity
import com.selritec.supdate.util.LogUtils

class SUpdatePrompt : IUpdatePrompt {
    override fun onPrompt(updateBean: UpdateBean, type: Int) {
        SUpdateManager.instance.statusUiListener?.onPrompt()
        LogUtils.i("onPrompt")
        val intent: Intent = if (type == 1) {
            Intent(app, SUpdatePromptExtActivity::class.java)
        } else {
            Intent(app, SUpdatePromptActivity::class.java)
        }
        // Required because the start comes from the application context rather than an activity,
        // so it must open a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("update_bean", updateBean)
        app?.startActivity(intent)
    }
}
