/*
 * Wraps one person's vaccine records; the list may be null or empty.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.page

import com.selritec.data.model.VaccineInfoBean

class PersonVaccineInfo(val detailInfos:List<VaccineInfoBean>? )
