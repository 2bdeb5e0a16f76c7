package com.selritec.device.interfaces

/**
 * Command extends this, so every command can be polled and cancelled.
 */
interface Task {

    /**
     * check task state
     * return true : busy / false: free
     * 返回任务忙
     */
    fun isBusy(): Boolean

    /**
     * 取消执行任务
     * return true: success false: failed
     * 返回是否取消任务
     */
    fun cancel(): Boolean

    /**
     * 任务是否被取消
     */
    fun canceled(): Boolean

}
