/*
 * Defines the fixed vaccine catalogue, with each entry's code, target value, name, subtitle,
 * description and icon resource. Entries convert to VaccineBean, can be found by display name, or
 * can be listed all at once.
 */
package com.selritec.healthApp.repository.model

import com.selritec.healthApp.R
import com.xuexiang.xui.utils.ResUtils

enum class VaccineEnum(
    val code:String,
    val target:Int,
    val vaccineName:String,
    val subTitle:String,
    val desc:String,
    var icon:Int) {
    /**
     * Each ResUtils description lookup runs once, when the enum class is first initialized, not on
     * each access.
     */
    XIN_GUAN("", 0, "新冠疫苗","全民接种", ResUtils.getString(R.string.xinguan_desc),R.drawable.ic_xg_yy),
    LIU_GAN("SZ-FLU", 1, "流感疫苗","秋冬必备", ResUtils.getString(R.string.liu_gan_desc),R.drawable.ic_lg_yy),
    HPV("SZ-HPV",1,"HPV疫苗","",ResUtils.getString(R.string.hpv_desc),R.drawable.ic_hpv_yy),
    FEI_YAN("SZ-PCV",1,"肺炎疫苗","",ResUtils.getString(R.string.feiyan_desc),R.drawable.ic_fy_yy),
    DAI_ZHUANG_PAO_ZHEN("SZ-ZOSTAVAX", 1,"带状疱疹疫苗","", ResUtils.getString(R.string.dzpz_desc),R.drawable.ic_dzpz_yy),
    YI_GAN("SZ-HepB", 1,"乙肝疫苗","预防乙肝感染", ResUtils.getString(R.string.yigan_desc),R.drawable.ic_yg_yy),
    WU_LIAN("SZ-DTaP-IPV/Hib",0,"五联疫苗", "2月龄共四针",ResUtils.getString(R.string.wulian_desc),R.drawable.ic_wl_yy),
    LUN_ZHUANG("SZ-Rot",0,"口服轮状疫苗","2月龄共四针",ResUtils.getString(R.string.kflz_desc),R.drawable.ic_kf_lz_yy),
    SHUI_DOU("SZ-VZV",0,"水痘疫苗", "12月龄共两针",ResUtils.getString(R.string.shuidou_desc),R.drawable.ic_sd_ym);

    /**
     * The argument order differs from the enum's own: VaccineBean takes name, code, desc,
     * subtitle, target, icon.
     */
    fun toVaccineBean() :VaccineBean{
        return VaccineBean(vaccineName,code,desc,subTitle,target,icon)
    }

    companion object{
        /**
         * Scans for an exact vaccineName match and returns the first one, or null when nothing
         * matches.
         */
        fun search(name:String):VaccineEnum?{
            for (value in values()){
                if(value.vaccineName==name){
                    return value
                }
            }
            return null
        }
        /**
         * Builds a new VaccineBean for every entry, in declaration order.
         */
        fun toVaccineList():List<VaccineBean>{
            return values().map { it.toVaccineBean() }
        }
    }
}
