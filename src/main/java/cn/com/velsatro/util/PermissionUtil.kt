/*
 * Checks runtime permissions and, when some are missing, asks for them through a view-less
 * fragment that is added to an AppCompatActivity for a single request. checkPermissionWithCallback
 * narrows the list to the permissions not yet granted and passes them to
 * requestPermissionWithCallback. That method attaches a HeadlessFragment, which launches the
 * system request, reports one Boolean to the callback and then removes itself.
 */
package cn.com.velsatro.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtil {
    fun isGranted(context: Context, vararg permissions: String): Boolean {
        // Keeps only the denied permissions. With no permissions passed the list is empty and the
        // result is true; two permissions with one denied leave one entry, giving false.
        val requestPermission = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        return requestPermission.isEmpty()
    }

    fun checkPermissionWithCallback(
        context: Context,
        permissions: Array<String>,
        callback: ((Boolean) -> Unit)? = null
    ) {
        if (isGranted(context, *permissions)) {
            callback?.invoke(true)
        } else {
            requestPermissionWithCallback(
                context,
                callback,
                *permissions.filter {
                    ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }.toTypedArray())
        }
    }

    fun requestPermissionWithCallback(
        context: Context,
        callback: ((Boolean) -> Unit)? = null,
        vararg permissions: String
    ) {
        // A context that is not an AppCompatActivity falls back to the last activity in the
        // ActivityManagerUtil stack.
        val activity = (context as? AppCompatActivity) ?: ActivityManagerUtil.getInstance()
            .activityStack.last() as AppCompatActivity
        val mFragmentManager = activity.supportFragmentManager
        if (isGranted(context, *permissions)) {
            callback?.invoke(true)
        } else {
            val headlessFragment = HeadlessFragment()
            // commitNow attaches the fragment synchronously, so its launcher can already be used
            // on the next line.
            mFragmentManager.beginTransaction().add(headlessFragment, "HeadlessFragment").commitNow()
            headlessFragment.requestPermission(callback, *permissions)
        }
    }

    class HeadlessFragment : Fragment() {
        private var callback: ((Boolean) -> Unit)? = null

        fun requestPermission(callback: ((Boolean) -> Unit)? = null, vararg perms: String) {
            this.callback = callback
            permissionLauncher.launch(arrayOf(*perms))
        }

        private val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            callback?.invoke(result.values.all { it })
            removeFragment()
        }

        private fun removeFragment() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
