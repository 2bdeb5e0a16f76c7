/*
 * Lists update modes; the prompt screen checks only force, by matching its name against
 * UpdateBean.updateType.
 */
package com.selritec.supdate.data

enum class UpdateType {
    force,
    normal,
    silent,
    recommend
}
