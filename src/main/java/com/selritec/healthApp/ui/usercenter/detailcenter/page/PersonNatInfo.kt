/*
 * Holds one person's appointment records and test records; either list may be null.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.page

import com.selritec.data.model.AppointInfoBean
import com.selritec.data.model.NatInfoBean

class PersonNatInfo(val appointInfos: List<AppointInfoBean>?, val natInfos: List<NatInfoBean>?)
