package com.selritec.data.model

//接种用户模板

data class AntibodyUserBean(
        var checkedPerson: String? = null,//被接种人id
        var cardNumberType: String? = null,//证件类别码
        var checkedPersonCardNumber: String? = null,//证件号码
        var checkedPersonName: String? = null,//被接种人姓名
        var checkedPersonTelephone: String? = null,//被接种人电话
        var checkedPersonDetailAddress: String? = null,//被接种人地址
        var personClassification: String? = null,//人群分类
        var area: String? = null,
        var subdistrictName: String? = null,//所属街道
        var subdistrictCode: String? = null,//街道代码
        var neighborhood: String? = null,//所属社区
        var company: String? = null,//用人单位
        var samId: String? = null,//院所id
        var appoDate: String? = null,//预约日期
        var appoPeriod: String? = null,//预约时段
        var uuid: String? = null,//用户uuid
        var source: String? = null,//数据来源标识
        var gender: String? = null,//性别
        var birthday: String? = null,//出生日期
        var career: String? = null,//身份
        var careerCode: String? = null,//身份
        var originProvinceCode: String? = null,//户籍地址 省 CODE
        var originProvinceName: String? = null,//户籍 省
        var originCityCode: String? = null,//户籍 市
        var originCityName: String? = null,//户籍 市
        var originAreaCode: String? = null,//户籍行政区
        var originAreaName: String? = null,//户籍行政区
        var originAddress: String? = null,//户籍地址
        var provinceName: String? = null,//居住地址 省
        var provinceCode: String? = null,//居住地址 省 CODE
        var cityName: String? = null,//居住地址 市
        var cityCode: String? = null,//居住地址 市 CODE
        var areaCode: String? = null,//居住地址  区
        var areaName: String? = null,//居住地址  区
        var age: Int? = null,
        var shareId: String? = null,//共享appid
        var personRelation: String? = null,//被接种人关系
        var appoType: String? = null,
        var beijingCensusRegister: Int? = null,//是否有北京户籍
        var beijingSocialSecurity : Int? = null,//是否北京缴社保
        var neighborhoodCode: String? = null,
        var province: String? = null,//省名称
        var city: String? = null,//市名称
        var expensesType: Int? = null,//费用来源
        var vaccineDepotId: String? = null
)
