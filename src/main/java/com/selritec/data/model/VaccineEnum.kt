/*
 * Fixed catalogue of vaccines, each with a code, a target number, a Chinese display name, a
 * subtitle, a description string and a drawable icon. Descriptions are loaded through ResUtils
 * when the enum class initialises, so string resources must be reachable by then. The companion
 * turns every entry into a VaccineBean list in declaration order, or finds one entry by its exact
 * display name.
 */
package com.selritec.data.model

import com.selritec.data.R
import com.xuexiang.xui.utils.ResUtils

enum class VaccineEnum(
    val code: String,
    val target: Int,
    val vaccineName: String,
    val subTitle: String,
    val desc: String,
    var icon: Int
) {

    XIN_GUAN(
        "", 0, "新冠疫苗", "全民接种",
        ResUtils.getString(R.string.data_xinguan_desc),
        R.drawable.data_ic_xg_yy
    ),

    LIU_GAN(
        "SZ-FLU", 1, "流感疫苗", "秋冬必备",
        ResUtils.getString(R.string.data_liu_gan_desc),
        R.drawable.data_ic_lg_yy
    ),

    HPV(
        "SZ-HPV", 1, "HPV疫苗", "",
        ResUtils.getString(R.string.data_hpv_desc),
        R.drawable.data_ic_hpv_yy
    ),

    FEI_YAN(
        "SZ-PCV", 1, "肺炎疫苗", "",
        ResUtils.getString(R.string.data_feiyan_desc),
        R.drawable.data_ic_fy_yy
    ),

    DAI_ZHUANG_PAO_ZHEN(
        "SZ-ZOSTAVAX", 1, "带状疱疹疫苗", "",
        ResUtils.getString(R.string.data_dzpz_desc),
        R.drawable.data_ic_dzpz_yy
    ),

    YI_GAN("SZ-HepB", 1, "乙肝疫苗", "预防乙肝感染",
        ResUtils.getString(R.string.data_yigan_desc),
        R.drawable.data_ic_yg_yy),

    WU_LIAN("SZ-DTaP-IPV/Hib", 0, "五联疫苗", "2月龄共四针",
        ResUtils.getString(R.string.data_wulian_desc),
        R.drawable.data_ic_wl_yy),

    LUN_ZHUANG("SZ-Rot", 0, "口服轮状疫苗", "2月龄共四针",
        ResUtils.getString(R.string.data_kflz_desc),
        R.drawable.data_ic_kf_lz_yy),

    SHUI_DOU("SZ-VZV", 0, "水痘疫苗", "12月龄共两针",
        ResUtils.getString(R.string.data_shuidou_desc),
        R.drawable.data_ic_sd_ym);

    companion object {
        fun toVaccineList(): List<VaccineBean> {
            return values().map { it.toVaccineBean() }
        }

        /**
         * Linear scan over entries comparing vaccineName exactly, case and whitespace included;
         * returns the first match, or null if none matches.
         */
        fun search(name: String): VaccineEnum? {
            for (vaccine in values()) {
                if (vaccine.vaccineName == name) {
                    return vaccine
                }
            }
            return null
        }
    }

    /**
     * The argument order matches VaccineBean's constructor: name, code, desc, subtitle, target,
     * icon.
     */
    fun toVaccineBean(): VaccineBean {
        return VaccineBean(vaccineName, code, desc, subTitle, target, icon)
    }
}
