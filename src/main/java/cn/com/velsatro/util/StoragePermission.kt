package cn.com.velsatro.util

import android.Manifest
import android.content.Context
import android.os.Build

/** Runs onGranted once files may be saved to shared storage (no permission needed from Android 10). */
fun requestStoragePermission(
    context: Context = ActivityManagerUtil.getInstance().activityStack.last(),
    onGranted: () -> Unit,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        onGranted()
        return
    }
    // A denial calls nothing; onGranted runs only once the permission is granted.
    PermissionUtil.checkPermissionWithCallback(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { granted ->
        if (granted) onGranted()
    }
}
