/*
 * Groups two MemberPromptBean blocks with a list of MemberRightBean entries.
 */
package com.selritec.data.model

data class MemberBenefitRsp(
    val activity: MemberPromptBean,
    val prompt: MemberPromptBean,
    val rights: List<MemberRightBean>
)
