/*
 * Wraps a PermissionX builder, obtained from a fragment or an activity, and runs one fixed
 * location permission flow that hands the caller a single granted flag.
 */
package com.selritec.common.manager

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

class PermissionManager private constructor(private val permissionCollection: PermissionMediator) {
    companion object {
        fun create(target: Fragment): PermissionManager =
            PermissionManager(PermissionX.init(target))

        fun create(target: FragmentActivity): PermissionManager =
            PermissionManager(PermissionX.init(target))
    }

    /**
     * Requests coarse and fine location together; msg feeds both the rationale dialog and the
     * settings dialog, and callback gets true only if all requested permissions end up granted.
     */
    fun request(msg: String = "疫苗接种服务需要以下权限才能运行", callback: (allGranted: Boolean) -> Unit) {
        permissionCollection
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, msg, "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "$msg,请前往设置里开启权限", "确定", "取消")
            }
            .request { allGranted, _, _ -> callback(allGranted) }
    }
}
