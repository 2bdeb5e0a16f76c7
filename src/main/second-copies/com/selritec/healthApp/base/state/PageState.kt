package com.selritec.healthApp.base.state

/**
 * Description: MuitlStateContainer相关页面
 * AppName：healthApp
 * @suppress
 */
enum class PageState {
    /**
     * One value per page display mode.
     */
    SUCCESS, EMPTY, ERROR, LOADING, DENIED
}
