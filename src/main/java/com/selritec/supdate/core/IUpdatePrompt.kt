package com.selritec.supdate.core

import com.selritec.supdate.data.UpdateBean

/**
 * A type of 1 means the APK is already cached, so no download is needed.
 */
interface IUpdatePrompt {
    /**
     * 需要提示用户升级
     * @param updateBean 更新消息
     * @param type 更新的类型
     *  1: install from cache, 更新类型为可选更新(normal)或推荐更新(recommend), 且缓存的apk的md5与bean里面的一样.
     *  0: check version success, 没有可用的缓存且更新类型不是silent或recommend
     */
    fun onPrompt(updateBean: UpdateBean, type: Int)
}
