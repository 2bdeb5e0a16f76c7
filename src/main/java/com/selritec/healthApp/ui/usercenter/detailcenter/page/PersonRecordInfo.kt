/*
 * Holds one person's two record lists; both are mutable and either may be null.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.page

import com.selritec.data.model.SignInfoBean
import com.selritec.data.model.SubInfoBean

class PersonRecordInfo(val subInfos: MutableList<SubInfoBean>?, val signInfos: MutableList<SignInfoBean>?)
