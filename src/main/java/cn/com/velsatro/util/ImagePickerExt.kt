/*
 * Wraps the Activity Result API for picking an image through a content chooser and for taking a
 * photo into a file. A caller registers launchers with the create…Request helpers, gets a target
 * Uri from createTempImageUri for the camera launcher, and then launches. The callbacks receive
 * either the picked Uri or the camera's success flag.
 */
package cn.com.velsatro.util

import android.net.Uri
import android.os.Environment

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import cn.com.velsatro.MyApplication

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Registration goes through registerForActivityResult, so these helpers must be called before the
 * activity or fragment is started.
 */
fun AppCompatActivity.createPhotoRequestForUri(uriCallback: (Uri) -> Unit): ActivityResultLauncher<String> {
    // A null Uri, as when the picker is dismissed, never reaches uriCallback.
    return registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(uriCallback)
    }
}

fun Fragment.createPhotoRequestForUri(uriCallback: (Uri) -> Unit): ActivityResultLauncher<String> {
    return registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(uriCallback)
    }
}

fun AppCompatActivity.createCameraRequestForUri(successCallback: (Boolean) -> Unit): ActivityResultLauncher<Uri> {
    // True means the camera wrote an image to the Uri that was passed to launch.
    return registerForActivityResult(ActivityResultContracts.TakePicture()) { successBoolean ->
        successCallback(successBoolean)
    }
}

fun Fragment.createCameraRequestForUri(successCallback: (Boolean) -> Unit): ActivityResultLauncher<Uri> {
    return registerForActivityResult(ActivityResultContracts.TakePicture()) { successBoolean ->
        successCallback(successBoolean)
    }
}

fun AppCompatActivity.createTempImageUri(): Uri? {
    try {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a random part between prefix and suffix, so two calls within the
        // same second still get distinct files.
        val tempFile = File.createTempFile(
            "JPEG_${timeStamp}_", ".jpg", storageDir
        )

        // getUriForFile resolves only if a FileProvider with this authority string covers the
        // pictures directory.
        return FileProvider.getUriForFile(MyApplication.getContext(), MyApplication.getContext().packageName + ".installapkdemo", tempFile)
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return null
}

fun Fragment.createTempImageUri(): Uri? {
    try {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val tempFile = File.createTempFile(
            "JPEG_${timeStamp}_", ".jpg", storageDir
        )

        return FileProvider.getUriForFile(MyApplication.getContext(), MyApplication.getContext().packageName + ".installapkdemo", tempFile)
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return null
}

fun ActivityResultLauncher<String>.launchPhoto() {
    this.launch("image/*")
}
