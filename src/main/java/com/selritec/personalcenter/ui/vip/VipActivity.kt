/*
 * Membership purchase screen. Plans and refueling bags load into two grids, and only one item
 * across both stays selected. Each selection sets the buy button's price and fetches a rights
 * comparison. That comparison fills the benefit grid and the HTML purchase notes. Buying posts a
 * trade order for the selected sku, runs PayTask with the returned serial and WeChat pay payload,
 * and refreshes SaiCardLiveData on success.
 */
package com.selritec.personalcenter.ui.vip

import androidx.core.text.HtmlCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.selritec.base.decoration.DividerOrientation
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.divider
import com.selritec.base.util.jump
import com.selritec.base.util.showToast
import com.selritec.base.util.updateAlphaWithScroll
import com.selritec.data.UserManager
import com.selritec.data.livedata.SaiCardLiveData
import com.selritec.data.model.MemberBenefitRsp
import com.selritec.data.router.AppRouter
import com.selritec.data.wx.PayTask
import com.selritec.personalcenter.databinding.PersonalActivityVipBinding
import com.selritec.personalcenter.ui.order.OrderListActivity
import timber.log.Timber

@Route(path = "/personal/center/vip")
class VipActivity : BaseVMActivity<PersonalActivityVipBinding, VipViewModel>() {
    private val planAdapter = MemberPlanAdapter()
    private val refuelingBagAdapter = RefuelingBagAdapter()
    private val benefitAdapter = MemberBenefitAdapter()
    /**
     * Sequence number for rights-comparison calls. Each call captures the incremented value, and a
     * response is dropped unless its value is still the latest. Example: pick a plan (1), then a
     * bag (2); if response 1 arrives late, 1 != 2, so the bag's benefits are not overwritten.
     */
    private var rightsRequest = 0

    override fun init() {
        super.init()
        isStatusBarVisible = false

        mBinding.rvPlan.run {
            divider {
                orientation = DividerOrientation.GRID
                setDivider(15, true)
            }
            adapter = planAdapter
        }

        mBinding.rvRefuelingBag.run {
            divider {
                orientation = DividerOrientation.GRID
                setDivider(15, true)
            }
            adapter = refuelingBagAdapter
        }

        mBinding.rvBenefit.run {
            divider {
                orientation = DividerOrientation.GRID
                setDivider(14, true)
            }
            adapter = benefitAdapter
        }
        getPlans()
    }

    override fun initClick() {
        super.initClick()
        mBinding.run {
            ivBack.clickNoRepeat {
                onBackPressed()
            }

            ivBuy.clickNoRepeat {
                buy()
            }
            tvPurchaseRecord.clickNoRepeat {
                if (UserManager.isLogin()) {
                    jump(OrderListActivity::class.java)
                } else {
                    AppRouter.startLogin()
                }
            }

            scrollview.updateAlphaWithScroll(120f, vTitleBg)
        }
        planAdapter.run {

            // Picking a plan clears the refueling-bag selection with -1, and the bag listener
            // below does the reverse. This keeps at most one grid selected, which buy relies on
            // when choosing a sku.
            setOnItemClickListener { adapter, view, position ->
                setSelPos(position)
                refuelingBagAdapter.setSelPos(-1)
            }
        }
        refuelingBagAdapter.run {

            setOnItemClickListener { adapter, view, position ->
                setSelPos(position)
                planAdapter.setSelPos(-1)
            }
        }

        // Both listeners feed the same query. A plan passes its months and a bag passes its
        // packageType as that single argument.
        planAdapter.onSelectedListener = {
            Timber.i("nian:$it")
            it?.let {
                mBinding.tvAmount.text = "${it.price} 立即购买"

                queryRightsCompare(it.months)
            }
        }
        refuelingBagAdapter.onSelectedListener = {
            Timber.i("bao:$it")
            it?.let {
                mBinding.tvAmount.text = "${it.price} 立即购买"

                queryRightsCompare(it.packageType)
            }
        }


    }

    override fun observeData() {
        super.observeData()
    }

    private fun getPlans() {
        // addData appends rather than replaces, so this relies on getPlans running only once, from
        // init. The first plan is then preselected.
        mViewModel.getPlans().observe(this) {
            planAdapter.addData(it.orEmpty())
            planAdapter.setSelPos(0)
        }
        mViewModel.getRefuelingBag().observe(this) {
            refuelingBagAdapter.addData(it.orEmpty())
        }
    }


    private fun buy() {
        // The activity-terms checkbox must be ticked before any order is posted.
        if (!mBinding.checkbox.isChecked) {
            showToast("请阅读并确认活动说明")
            return
        }
        Timber.i("plan:${planAdapter.getSelPosItem()?.skuId}...refu:${refuelingBagAdapter.getSelPosItem()?.skuId}")
        // Prefer the selected plan's sku, fall back to the selected refueling bag's
        val payId = planAdapter.getSelPosItem()?.skuId.let {
            // let runs even on a null receiver, so a missing plan selection and a blank plan sku
            // both fall through to the bag's sku.
            if (it.isNullOrBlank()) {
                refuelingBagAdapter.getSelPosItem()?.skuId
            } else planAdapter.getSelPosItem()?.skuId
        }
        // Neither grid yields a usable sku, so no order is created.
        if (payId.isNullOrBlank()) {
            showToast("sku不存在")
            return
        }
        mViewModel.postTradeOrder(payId).observe(this, { pair ->
            PayTask.Builder(this) {
                // The pair's first value is the order serial and its second is the WeChat pay
                // payload; the !! assumes the ViewModel never emits null here.
                sn = pair!!.first
                wxPayOrderRsp = pair.second

                onSuccess = {
                    showToast("支付成功")
                    SaiCardLiveData.refresh()
                }
            }.build().execute()
        })

    }


    private fun queryPayResult(sn: String) {
        mViewModel.queryPayResult(sn).observe(this) {
        }
    }

    private fun queryRightsCompare(month: String) {
        val request = ++rightsRequest
        mViewModel.queryRightsCompare(month).observe(this, {
            if (request != rightsRequest) return@observe
            // setNewInstance replaces the whole benefits list for the newest selection, unlike the
            // appending addData used for plans.
            benefitAdapter.setNewInstance(it!!.rights.toMutableList())

            setBuySpec(it)
        })
    }

    /**
     * Builds one HTML block with two sections, prompt then activity, separated by an empty line.
     * Each section has an enlarged dark title followed by one gray line per desc entry. Example:
     * title "A" with desc ["x","y"] yields A, x, y on separate lines. FROM_HTML_MODE_LEGACY turns
     * it into a styled Spanned for tvBuySpec.
     */
    private fun setBuySpec(data: MemberBenefitRsp) {
        val sb = StringBuilder()
        sb.append("<font color='#333333' size='13px'>" + "<big>" + data.prompt.title + "</big>" + "</font>")
        sb.append("<br/>")
        data.prompt.desc.forEach {
            sb.append("<font color='#666666' size='12px'>" + it + "</font>")
            sb.append("<br/>")

        }

        sb.append("<br/>")
        sb.append("<font color='#333333' size='13px'>" + "<big>" + data.activity.title + "</big>" + "</font>")
        sb.append("<br/>")
        data.activity.desc.forEach {
            sb.append("<font color='#666666' size='12px'>" + it + "</font>")
            sb.append("<br/>")

        }
        val htmlSb = sb.toString()
        val spanned = HtmlCompat.fromHtml(
            htmlSb,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        mBinding.tvBuySpec.setText(spanned)
    }
}
