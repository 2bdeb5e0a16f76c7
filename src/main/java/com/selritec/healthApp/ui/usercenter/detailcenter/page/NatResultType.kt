/*
 * Lists the two kinds of result that a person's test page can show.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.page

enum class NatResultType {
    NAT_RESULT,
    APPOINT_RESULT
}
