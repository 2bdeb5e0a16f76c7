package com.selritec.data.model

import java.io.Serializable

/**
 * 预约信息
 */
data class AppointInfoBean(
    /**
     * id
     */
    var id: String,
    /**
     * 体检人
     */
    var checkedPersonName: String = "",
    /**
     * 体检人身份证号
     */
    var checkedPersonCardNumber: String = "",
    /**
     * 体检人联系方式
     */
    var checkedPersonPhone: String = "",
    /**
     * 预约人证件类型
     */
    var cardType: Int,
    /**
     * 预约人姓名
     */
    var appoPersonName: String,
    /**
     * 预约人身份证号
     */
    var appoPersonCardNumber: String,
    /**
     * 预约人联系方式
     */
    var appoPersonPhone: String,
    /**
     * 体检点id
     */
    var samplePointId: String,
    /**
     * 体检点名称
     */
    var samplePointName: String = "",
    /**
     * 体检日期
     */
    var sampDate: String = "",
    /**
     * 开始时间
     */
    var sampBeginTime: String,
    /**
     * 结束时间
     */
    var sampEndTime: String,
    /**
     * 周次
     */
    var sampWeekNum: String,
    /**
     * 预约时间
     */
    var appoDate: String = "",
    /**
     * time
     */
    var appointPeriod: String = "",
    /**
     * 预约状态(1:成功,2:结束,3:取消)
     */
    var status: Int,
    /**
     * 预约单号
     */
    var appoCode: String = "",
    /**
     * 创建时间
     */
    var createTime: String = "",

    /**
     * 修改时间
     */
    var modifyTime: String

):Serializable{

}
