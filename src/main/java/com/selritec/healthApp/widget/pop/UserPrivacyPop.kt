/*
 * Shows a centered privacy-consent popup whose scrollable message has two clickable spans that
 * open the privacy policy and the user agreement pages. Agreeing dismisses the popup and then runs
 * confirmCallback, if it is set. Refusing opens a confirmation alert whose positive button
 * finishes the activity reached from the alert builder's context. Refusing does not dismiss the
 * consent popup itself.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.util.addAction
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.into
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.ext.findActivity
import com.selritec.data.router.WebRouter
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppPopUserPrivacyBinding
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class UserPrivacyPop @Inject constructor(@ActivityContext context: Context) : CenterPopupView(context) {

    /**
     * Bound lazily to popupImplView, so it is first read in onCreate, after the popup's layout has
     * been inflated.
     */
    val mBinding: AppPopUserPrivacyBinding by lazy { AppPopUserPrivacyBinding.bind(popupImplView) }
    lateinit var confirmCallback:()->Unit
    override fun getImplLayoutId(): Int = R.layout.app_pop_user_privacy

    override fun onCreate() {
        super.onCreate()

        // Lets the long consent text scroll inside its own view instead of growing the popup.
        mBinding.tvMsg.movementMethod = ScrollingMovementMethod.getInstance()
        // 52-65、66-72 分别为《个人信息保护及隐私政策》和《用户协议》在文本中的位置
        SpannableString(
                "感谢您信任并使用示例！示例由某某示例网络有限公司（以下简称“我们”）研发和运营，我们依据相关法律，制定了《个人信息保护及隐私政策》和《用户协议》，请您在点击“同意”前仔细阅读并充分理解相关条款，其中的重点条款我们通过加粗等方式为您特别标注。\n" +
                "在使用过程中，为了向您提供更好的服务，我们需要获取一下权限和信息，系统将以弹窗提示征求您的授权。请您特别关注：\n" +
                "地理位置\n" +
                "我们需要进一步确认用户位置，以更好提供特定功能时，经授权，我们会收集您的地理位置信息。请您注意，在部分业务场景下，地理位置是必要信息，拒绝授权可能会影响相应业务功能的正常使用。\n" +
                "设备信息\n" +
                "经授权，我们会收集您的设备信息以保障系统运行和您的账号及安全。")
                .addAction(52, 65){
                    // The ranges are fixed character offsets into the string above. Any edit
                    // before them shifts the clickable regions, so both ranges must be updated
                    // along with the text.
                    WebRouter.startPrivacyPolicy(context)
                }
                .addAction(66, 72){
                    WebRouter.startUserProtocol(context)
                } into mBinding.tvMsg

        mBinding.tvConfirm clickNoRepeat {
            // Dismissing first means the popup is already closing when the caller reacts. The
            // lateinit check means a missing callback is skipped, not thrown.
            dismiss()
            if (::confirmCallback.isInitialized)
                confirmCallback.invoke()
        }
        mBinding.tvRefuse clickNoRepeat {
            val builder = AlertPop.Builder(context)
            builder.setTitle("温馨提示")
            builder.setMsg("拒绝同意我们将无法为您提供服务")
            builder.setNegativeButtonText("取消")
            builder.setPositiveButtonText("确认")
            builder.setPositiveButtonListener {
                // If no activity can be found from the context, the call does nothing and the app
                // stays open.
                builder.context.findActivity()?.finish()
            }
            builder.build().showPop()
        }
    }
}
