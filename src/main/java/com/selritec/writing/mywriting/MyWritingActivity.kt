/*
 * Shows the user's balance and starts the purchase flow for it. The balance is refetched on each
 * resume. Tapping pay asks the view model for goods, and the payChoosesData observer then opens
 * WritingPayPop. Picking an item opens PayChannelPop, whose callback creates an order through
 * postTradeOrder and hands the result to PayTask, which opens PayFinishActivity on success. The
 * remaining buttons open a web page, the order list and the redeem-code screen.
 */
package com.selritec.writing.mywriting

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jumpTo
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.data.network.URLConfig
import com.selritec.data.router.WebRouter
import com.selritec.data.sp.SpUtil
import com.selritec.data.wx.PayTask
import com.selritec.writing.databinding.WriteActivityMyWritingBinding
import com.selritec.writing.order.WritingOrderActivity
import com.selritec.writing.pay.PayChannelPop
import com.selritec.writing.pay.PayFinishActivity
import com.selritec.writing.redeemcode.WritingRedeemCodeActivity
import timber.log.Timber

/**
 * 我的写作
 */
@Route(path = "/writing/mywriting")
class MyWritingActivity : BaseVMActivity<WriteActivityMyWritingBinding, MyWritingViewModel>() {

    override fun init() {
        setTitle("我的写作")
    }


    override fun onResume() {
        super.onResume()
        // Refetched here rather than once in init, so returning from another screen reloads the
        // count.
        mViewModel.getYiDouCount()
    }

    override fun initClick() {
        mBinding.wiringActivityCenter.clickNoRepeat {
            // The token is URI-encoded because it goes into the query string; a null user puts the
            // literal text "null" in userId.
            val writeUrl = "${URLConfig.writeH5Url}?platform=3&bizId=shzh&pageTo=getMore&token=${Uri.encode(SpUtil.token)}&userId=${SpUtil.user?.userId}"
            WebRouter.jumpWeb(this, writeUrl)
        }

        mBinding.tvWritingPay.clickNoRepeat {
            // Only starts the fetch; the pop-up comes from the payChoosesData observer.
            mViewModel.getPayGoods()
        }

        mBinding.writingMyOrder.clickNoRepeat {
            Intent(this, WritingOrderActivity::class.java).let {
              startActivity(it)
            }
        }

        mBinding.writingRedeemCode.clickNoRepeat {
            Intent(this, WritingRedeemCodeActivity::class.java).let {
              startActivity(it)
            }
        }

    }

    override fun observeData() {
        super.observeData()
        mViewModel.yiDouCount.observe(this) {
            mBinding.tvWritingPayAmount.text = it.toString()
        }
        mViewModel.payChoosesData.observe(this) {
            // An empty list counts as a failed fetch and only shows a toast.
            if (it.isNotEmpty()) {
                WritingPayPop(this, it) { skuId, price ->
                    showPayChannelPop(skuId, price)
                }.showPop()
            } else {
                showToast("获取套餐失败")
            }
        }
    }

    /**
     * 展示支付渠道Pop
     */
    fun showPayChannelPop(skuId: String, price: String) {
        PayChannelPop(this, price) {
            createOrder(skuId)
        }.showPop(isTouch = false)
    }

    /**
     * 创建订单
     */
    private fun createOrder(skuId: String) {
        Timber.d("skuId:$skuId")
        // Each call attaches a new observer tied to this activity; the emitted pair carries the
        // order sn first and wxPayOrderRsp second.
        mViewModel.postTradeOrder(skuId).observe(this) {
            PayTask.Builder(this) {
                sn = it.first
                wxPayOrderRsp = it.second
                onSuccess = {
                    activity.jumpTo(PayFinishActivity::class.java, bundleOf("sn" to sn))
                }
            }.build().execute()
        }
    }

}
