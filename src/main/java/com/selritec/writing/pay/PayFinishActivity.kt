/*
 * Takes the order number from the intent and asks the view model for the order's payment state. It
 * fills in the result screen from the one value the view model sends back. A failure swaps the
 * image and text, a success posts a pay-success event, and the order details are shown in both
 * cases.
 */
package com.selritec.writing.pay

import android.annotation.SuppressLint
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.TimeUtil
import com.selritec.data.event.Events
import com.selritec.writing.R
import com.selritec.writing.databinding.WriteActivityPayFinishBinding

class PayFinishActivity : BaseVMActivity<WriteActivityPayFinishBinding, PayFinishViewModel>() {

    /**
     * If the "sn" extra is missing, queryPayResult does nothing and the screen keeps its layout
     * defaults.
     */
    private val sn: String? by lazy { intent.getStringExtra("sn") }

    override fun init() {
        super.init()
        setTitle("支付结果")
        queryPayResult()
    }

    /**
     * The passed message is ignored and a fixed order-status text is always shown.
     */
    override fun showLoadingUi(msg: String) {
        super.showLoadingUi("正在查询订单状态...")
    }

    /**
     * Each retry calls queryOrderStatus again, which creates a new LiveData and registers another
     * observer.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        queryPayResult()
    }

    @SuppressLint("SetTextI18n")
    private fun queryPayResult() {
        sn?.let {
            mViewModel.queryOrderStatus(it).observe(this) { pair ->
                val isPaySuccess = pair.first
                val orderBean = pair.second
                // On success the layout's own image and text stay in place and only the event is
                // sent.
                if (!isPaySuccess) {
                    mBinding.ivPayResult.setImageResource(R.drawable.write_ic_pay_fail)
                    mBinding.tvPayResult.text = getString(R.string.write_pay_error_tip)
                } else {
                    Events.paySuccessEvent.post(true)
                }
                mBinding.tvOrderId.text = "订单编号：${orderBean?.orderSns}"
                val stamp = orderBean?.createTime ?: ""
                // Turns an ISO-8601 timestamp with milliseconds and offset into plain date-time
                // text; a missing createTime reaches TimeUtil as an empty string.
                val createTime = TimeUtil.fromat(stamp, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd HH:mm:ss")
                mBinding.tvCreateTime.text = "下单时间：${createTime}"
                mBinding.tvAmount.text = "商品金额：${orderBean?.price}元"
            }
        }
    }
}
