package cn.com.velsatro.view.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.util.ToastUtils
import com.blankj.utilcode.util.ImageUtils

/**
 * The share popup's actions on the captured card: hand it to another app, save it to the album,
 * copy the referral link.
 */
object ShareUtils {

    /**
     * Writes the card into the media store to get a URI other apps can read, then opens the system
     * chooser. Nothing happens if no bitmap is captured or the insert returns null.
     */
    fun moreShare(view: View, popup: SharePopup) {
        val bitmap = popup.bitmap ?: return
        val path = MediaStore.Images.Media.insertImage(view.context.contentResolver, bitmap, "share_${System.currentTimeMillis()}", null) ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK because the view's context need not be an activity.
        view.context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun saveShare(view: View, popup: SharePopup) {
        val bitmap = popup.bitmap ?: return
        // save2Album returns null on failure, which selects the failure message.
        val saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null
        ToastUtils.showToast(view.context.getString(if (saved) R.string.saved_successfully else R.string.save_failed))
    }

    fun copyText(activity: Activity, text: String?, toast: String) {
        // Null or empty text leaves the clipboard as it is and shows no toast.
        if (text.isNullOrEmpty()) return
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        ToastUtils.showToast(toast)
    }
}
