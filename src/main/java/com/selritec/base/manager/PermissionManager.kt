/*
 * Wraps a PermissionX mediator to request runtime permissions and report the outcome through
 * lambdas. autoRequest and the list-taking request record each denied permission's time in
 * PermissionState. autoRequest and canRequestPermission read those times to skip asking again
 * inside the wait window. The fixed location request shows reason and settings dialogs but records
 * no times.
 */
package com.selritec.base.manager

import android.Manifest
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.selritec.base.util.showToast

/**
 * Built only through create, so the mediator is always bound to a fragment or an activity.
 */
class PermissionManager private constructor(val permissionCollection: PermissionMediator) {
    companion object {
        fun create(target: Fragment): PermissionManager {
            val mediator = PermissionX.init(target)
            return PermissionManager(mediator)
        }

        fun create(target: FragmentActivity): PermissionManager {
            val mediator = PermissionX.init(target)
            return PermissionManager(mediator)
        }
    }

    /**
     * True only when the permission is not yet granted and its last recorded denial is older than
     * the wait window.
     */
    fun canRequestPermission(context: Context, permission: String): Boolean{
        return !PermissionX.isGranted(context, permission) && PermissionState.shouldRequestLocation(permission)
    }

    fun autoRequest(
        context: Context,
        permissions: List<String>,
        msg: String = "需要以下权限才能运行",
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) {
        // canRequestArr collects permissions still inside their wait window, while grantedArr and
        // deniedArr split the whole list by current grant state.
        val canRequestArr = mutableListOf<String>()
        val grantedArr = mutableListOf<String>()
        val deniedArr = mutableListOf<String>()


        permissions.forEach {
            Log.e("DeviceFragment", "permissions check begin:$it")
            if (!PermissionState.shouldRequestLocation(it)) {
                Log.e("DeviceFragment", "pPermissionState check fail!:")
                canRequestArr.add(it)
            }
            if (PermissionX.isGranted(context, it)) {
                grantedArr.add(it)
            } else {
                deniedArr.add(it)
            }
        }
        // A permission denied too recently is not asked for again
        val canRequest = canRequestArr.size == 0
        // Example: if permission A was denied 30 s ago, the elapsed 30,000 ms is not above 60,000,
        // so the callback gets false with the current lists and no prompt appears.
        if (!canRequest) {
            callback.invoke(false, grantedArr, deniedArr)
            return
        }
        // On this path the forward-to-settings step only shows a toast rather than a dialog, and
        // no reason dialog is set.
        permissionCollection
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                showToast("如需使用该功能，请前往设置开启权限")
            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    // Stamping each denied permission starts its wait window for later autoRequest
                    // and canRequestPermission calls.
                    for (s in deniedList) {
                        PermissionState.updatePermissionTime(s)
                    }
                }
                callback.invoke(allGranted, grantedList, deniedList)
            }
    }

    /**
     * Requests coarse and fine location, passes only the all-granted flag on, and records no
     * denial times.
     */
    fun request(
        msg: String = "需要以下权限才能运行",
        callback: (allGranted: Boolean) -> Unit
    ) {
        permissionCollection
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, msg, "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, msg + ",请前往设置里开启权限", "确定", "取消")
            }
            .request { allGranted, grantedList, deniedList -> callback.invoke(allGranted) }
    }

    fun request(
        context: Context,
        permissions: List<String>,
        msg: String = "需要以下权限才能运行",
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) {
        // Logs each permission's current check result before requesting; the loop does not change
        // what is requested.
        for (it in permissions) {
            val checkResult = ContextCompat.checkSelfPermission(context, it)
            Log.e("requestPermissions", "$it   isGranted" + PermissionX.isGranted(context, it))
            Log.e(
                "requestPermissions",
                "$it   checkREsult" + checkResult
            )
        }
        permissionCollection
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, msg, "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, msg + ",请前往设置里开启权限", "确定", "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    // Same stamping as autoRequest, so denials here also block the next
                    // autoRequest for a minute.
                    for (s in deniedList) {
                        PermissionState.updatePermissionTime(s)
                    }
                }
                callback.invoke(allGranted, grantedList, deniedList)
            }
    }


}
