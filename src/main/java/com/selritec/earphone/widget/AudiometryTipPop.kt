/*
 * Shows a centered popup that asks for microphone permission, then samples ambient noise and tells
 * the user whether the room is quiet enough to begin the hearing test. Once permission is granted,
 * the lazily built AudioRecordHelper reports a level about once a second on the main thread, and
 * its callback updates the start button, tip and dB label. Dismissing the popup stops the
 * sampling.
 */
package com.selritec.earphone.widget

import android.Manifest
import android.annotation.SuppressLint
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.CenterPopupView
import com.permissionx.guolindev.PermissionX
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.getResColor
import com.selritec.base.util.jumpTo
import com.selritec.earphone.R
import com.selritec.earphone.ui.audiometry.testing.AuditoryTestingActivity
import com.selritec.earphone.util.AudioRecordHelper

import kotlin.math.max

@SuppressLint("ViewConstructor")
class AudiometryTipPop(private val app: FragmentActivity) : CenterPopupView(app) {

    private val tvStart by lazy { findViewById<TextView>(R.id.tvStart) }
    private val tvdB by lazy { findViewById<TextView>(R.id.tvdB) }
    private val tvTip by lazy { findViewById<TextView>(R.id.tvTip) }
    private val audioRecordHelper by lazy {
        AudioRecordHelper() {
            // Clamps at zero: silence yields negative infinity, whose toInt is Int.MIN_VALUE, so
            // the label then shows 0dB.
            val v = max(it.toInt(), 0)
            // At exactly 70 the button is disabled but the quiet tip still shows, since the tip
            // only switches above 70.
            tvStart.isEnabled = v < 70
            if (v > 70) {
                tvTip.text = "太吵了，请换个地方！"
                tvTip.setTextColor(getResColor(R.color.magenta_1))
            } else {
                tvTip.text = "很好，这里很安静！"
                tvTip.setTextColor(getResColor(R.color.themeColor))
            }
            tvdB.text = "${v}dB"
        }
    }

    override fun getImplLayoutId() = R.layout.earphone_pop_audiometry_tip

    override fun onCreate() {
        super.onCreate()
        tvStart.clickNoRepeat {
            dismiss()
            app.jumpTo(AuditoryTestingActivity::class.java)
        }
        PermissionX.init(app)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "听力测试需要一下权限", "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "听力测试需要一下权限,请前往设置里开启权限",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Sampling starts only after the permission is granted; otherwise the callback
                    // never runs.
                    audioRecordHelper.getNoiseLevel()
                }
            }
    }

    override fun onDismiss() {
        super.onDismiss()
        audioRecordHelper.stop()
    }
}
