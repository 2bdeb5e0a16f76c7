package com.selritec.supdate.core

import com.selritec.supdate.data.UpdateBean

import java.io.File

/**
 * SUpdateCheck calls this only with a cached APK whose MD5 matches bean.apkmd5.
 */
interface IUpdateInstall {
    /**
     * @param apkFile 安装的文件
     * @param bean 更新信息bean
     */
    fun install(apkFile: File, bean: UpdateBean)
}
