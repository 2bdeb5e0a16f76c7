package com.selritec.base.state

/**
 * - SUCCESS 成功
 * - EMPTY   空
 * - ERROR   错误
 * - LOADING 加载中（开始）
 * - DENIED  没有权限
 * */
enum class PageState {
    //成功
    SUCCESS,
    //空
    EMPTY,
    //错误
    ERROR,
    //加载中（开始）
    LOADING,
    //没有权限
    DENIED
}
