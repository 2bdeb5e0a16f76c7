/*
 * Supplies the home screen's data: a fixed list of notices, a chosen subset of vaccines picked by
 * name from VaccineEnum, a fixed button group, and the province list fetched from the API that
 * needs no login. The first three build their lists in memory and wrap them in a new LiveData on
 * each call, so callers observe a value that is already set and never changes afterwards. Only
 * getAllCity suspends and goes to the network, so it must be called from a coroutine.
 */
package com.selritec.healthApp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selritec.data.model.ButtonBean
import com.selritec.data.model.CityBean
import com.selritec.data.model.NotifyBean
import com.selritec.data.model.VaccineBean
import com.selritec.data.model.VaccineEnum
import com.selritec.data.network.api.getUnNeedLoginApi
import com.selritec.healthApp.R

object HomeRepository {
    /**
     * Each notice holds a drawable, a title, a subtitle and a link, and the order here is the
     * order of the list.
     */
    fun getNotifyList(): LiveData<List<NotifyBean>> {
        return MutableLiveData(
            listOf(
                NotifyBean(
                    R.drawable.app_ic_notify_xwbg,
                    "出国必备！中英文核酸检测报告…",
                    "北京市中英文核酸报告下载",
                    "https://mp.weixin.qq.com/s/o94Qt172gNorFwayzHuhyg"
                ),
                NotifyBean(
                    R.drawable.app_ic_notify_frmz,
                    "收藏转发！北京急诊发热门诊地…",
                    "急诊发热门诊地图上线",
                    "https://mp.weixin.qq.com/s/EklkP4SnppsJWDd9nJPrnQ"
                ),
                NotifyBean(
                    R.drawable.app_ic_notify1,
                    "流感预警！如何正确防范流感？",
                    "接种流感疫苗是有效的防范方法之一",
                    "https://mp.weixin.qq.com/s/MqFPEgIk26V1JVXCsOLTyQ"
                ),
                NotifyBean(
                    R.drawable.app_ic_notify3,
                    "动物传人新病毒，会人传人吗？",
                    "一种可感染人类的动物源性病毒！",
                    "https://mp.weixin.qq.com/s?__biz=Mzg3NjU4MDE3Nw==&mid=2247517287&idx=2&sn=b6eed7315be669048ab50740b1f532ce&chksm=cf32d859f845514f465d9232dd927bc6205a8265c3df2318dfeabf0b8f57204471dd93c579c0&token=2088495556&lang=zh_CN#rd"
                ),
                NotifyBean(
                    R.drawable.app_ic_notify2,
                    "10岁男孩查出感染HPV！怎样避免HPV？",
                    "女性专属疫苗保障及HPV避免方法",
                    "https://mp.weixin.qq.com/s/8hPcqUg1IAMdEIB6kd34hQ"
                ),
            )
        )
    }

    fun getVaccineList(): LiveData<List<VaccineBean>> {
        // Each name must exactly match the name of a VaccineBean from VaccineEnum.toVaccineList().
        // The result follows this list's order, not the enum's order.
        val vaccineName = listOf(
            "新冠疫苗",
            "HPV疫苗",
            "乙肝疫苗",
            "流感疫苗",
            "带状疱疹疫苗",
            "肺炎疫苗",
            "口服轮状疫苗",
            "水痘疫苗"
        )
        val list = mutableListOf<VaccineBean>()
        val allVaccines = VaccineEnum.toVaccineList()
        // first takes the earliest match, so a name that appears twice in the enum list yields its
        // first entry, and a name with no match throws NoSuchElementException.
        vaccineName.forEach { name ->
            list.add(allVaccines.first { it.name == name })
        }
        return MutableLiveData(list)
    }

    /**
     * The third value of each button is a string, and some of these strings carry a module value
     * after &module=. The last button's string is empty.
     */
    fun getButtonGroup(): LiveData<List<ButtonBean>> {
        return MutableLiveData(
            listOf(
                ButtonBean("祝福语", R.drawable.app_ic_balloon, "blessingSelect"),
                ButtonBean("诗歌", R.drawable.app_ic_poetry, "questionsAnswers&module=POEMS"),
                ButtonBean("新媒体文案", R.drawable.app_ic_new_media, "questionsAnswers&module=NEW_MEDIA_COPYWRITING"),
                ButtonBean("点评问答", R.drawable.app_ic_questions, "questionsAnswers&module=COMMENT_QUESTIONS_AND_ANSWERS"),
                ButtonBean("方案类公文", R.drawable.app_ic_document_scheme, "questionsAnswers&module=PLANS"),
                ButtonBean("总结类公文", R.drawable.app_ic_document_sum_up, "questionsAnswers&module=SUMMARIES"),
                ButtonBean("宣传类公文", R.drawable.app_ic_document_advertise, "questionsAnswers&module=PUBLICITY_MATERIALS"),
                ButtonBean("更多服务", R.drawable.app_ic_more_service, ""),
            )
        )
    }

    suspend fun getAllCity(): List<CityBean> {
        return getUnNeedLoginApi().allProvince()
    }
}
