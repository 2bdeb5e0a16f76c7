/*
 * Builds two fixed vaccine lists, one for adults and one for children, from VaccineEnum entries
 * and returns each in a new LiveData. Each entry starts from its enum's toVaccineBean() and then
 * has its subtitle or icon overwritten, so what is shown can differ from the enum defaults. The
 * order of each list is fixed by the listOf call.
 */
package com.selritec.healthApp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selritec.data.model.VaccineBean
import com.selritec.data.model.VaccineEnum
import com.selritec.healthApp.R

object LocalRepository {
    fun getAdultVaccineList(): LiveData<List<VaccineBean>> {
        // XIN_GUAN keeps its enum defaults. The other entries get new subtitles, and FEI_YAN also
        // gets a new icon.
        val vaccineBeanX = VaccineEnum.XIN_GUAN.toVaccineBean()
        val vaccineBeanX1 = VaccineEnum.LIU_GAN.toVaccineBean()
        vaccineBeanX1.subtitle = "夏季高发"
        val vaccineBeanX2 = VaccineEnum.HPV.toVaccineBean()
        vaccineBeanX2.subtitle = "预防宫颈癌"
        val vaccineBeanX3 = VaccineEnum.FEI_YAN.toVaccineBean()
        vaccineBeanX3.subtitle = "儿童老人必打"
        vaccineBeanX3.icon = R.drawable.data_ic_fy_yy
        val vaccineBeanX4 = VaccineEnum.DAI_ZHUANG_PAO_ZHEN.toVaccineBean()
        vaccineBeanX4.subtitle = "发病率高"
        val vaccineBeanX5 = VaccineEnum.YI_GAN.toVaccineBean()
        vaccineBeanX5.subtitle = "发病率高"

        return MutableLiveData(
            listOf(
                vaccineBeanX,
                vaccineBeanX1,
                vaccineBeanX2,
                vaccineBeanX3,
                vaccineBeanX4,
                vaccineBeanX5
            )
        )
    }

    fun getChildrenVaccine(): LiveData<List<VaccineBean>> {
        // Here all three entries get new icons, and only LUN_ZHUANG gets a new subtitle.
        val vaccineBeanX = VaccineEnum.WU_LIAN.toVaccineBean()
        vaccineBeanX.icon = R.drawable.app_ic_wl_yy_l
        val vaccineBeanX1 = VaccineEnum.LUN_ZHUANG.toVaccineBean()
        vaccineBeanX1.icon = R.drawable.app_ic_kf_lz_yy2
        vaccineBeanX1.subtitle = "2月龄-3岁1针/年"
        val vaccineBeanX2 = VaccineEnum.SHUI_DOU.toVaccineBean()
        vaccineBeanX2.icon = R.drawable.app_ic_sd_yy2
        return MutableLiveData(
            listOf(
                vaccineBeanX,
                vaccineBeanX1,
                vaccineBeanX2
            )
        )
    }
}
