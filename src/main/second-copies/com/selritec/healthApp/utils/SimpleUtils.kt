/*
 * Groups small stateless helpers: an installed-app check that shows a toast on failure, display
 * masking of ID numbers, names and phones, a notification-permission check, and today's date as
 * text.
 */
package com.selritec.healthApp.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.selritec.healthApp.util.appContext
import java.text.SimpleDateFormat
import java.util.Date

object SimpleUtils {


    //check APP is installed or not
    fun checkAppInstalled(context: Context, pkgName: String): Boolean {
        // Each false result in this method also shows a short "not installed" toast.
        if (pkgName.isEmpty()) {
            Toast.makeText(context, "没安装", Toast.LENGTH_SHORT).show()
            return false
        }

        val info: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
        if(info.isEmpty()){
            Toast.makeText(context, "没安装", Toast.LENGTH_SHORT).show()
            return false
        }
        for (i in info.indices) {
            if (pkgName == info[i].packageName) {
                return true
            }
        }
        Toast.makeText(context, "没安装", Toast.LENGTH_SHORT).show()
        return false
    }

    //号码脱敏
    fun desensitizedIdNumber(idNumber:String,start:Int = 4,end:Int = 4): String {
            // Numbers of 11 characters or fewer come back unmasked; longer ones keep the first
            // start and last end characters with 13 asterisks between, so an 18-character number
            // becomes 21 characters.
            if(idNumber.isNullOrEmpty() || idNumber.length <= 11) {
                return idNumber
            }else{
                //$1 表示(\\w{$start}),$2表示(\\w{$end})
                return Regex("(\\w{$start})\\w*(\\w{$end})").replace(idNumber, "$1*************$2")
            }
    }
    //姓名脱敏，空字符串换成占位
    fun desensitizedName(number:String): String {
        return if(TextUtils.isEmpty(number)){
            "点击录入信息"
        }else{
            // The lookbehind masks every word character that follows another, so "ab1" becomes
            // "a**".
            val pattern = "(?<=\\w{1})\\w"
            number.replace(Regex(pattern), "*")
        }
    }
    //号码脱敏
    fun desensitizedPhone(phone:String?):String{
        // Null input or fewer than 11 characters gives an empty string; otherwise 13812345678
        // becomes 138***5678.
        if (!phone.isNullOrEmpty() && phone.length >= 11)
            return phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1***$2")
        return ""
    }

    fun noticePermissionIsOpen():Boolean{
        val manager = NotificationManagerCompat.from(appContext)
        return manager.areNotificationsEnabled()
    }

    fun getNowDay():String{
        //设置日期格式
        val df = SimpleDateFormat("yyyy-MM-dd")
        return df.format(Date())
    }
}
