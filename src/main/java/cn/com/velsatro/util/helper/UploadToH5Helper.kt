/*
 * Lets a web page inside a BridgeWebView receive a file the user picks from the camera or gallery.
 * After storage and camera permissions are granted, a bottom list offers both sources, and each
 * source's result callback passes a Uri to selectAndUpload. That method checks the file type,
 * converts the Uri to a File, compresses it and calls fileUpload. fileUpload posts the file with
 * the stored token and, on success, calls retrieveUploadData on the page with a JSON description
 * of the upload.
 */
package cn.com.velsatro.util.helper

import android.Manifest
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.text.format.Formatter
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.ResFileUploadModel
import cn.com.velsatro.bean.util.UploadInfo
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.OkHttpHelper
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.util.PermissionUtil
import cn.com.velsatro.util.PicCompressUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.UriToFileUtil
import cn.com.velsatro.util.UriUtil
import cn.com.velsatro.util.createCameraRequestForUri
import cn.com.velsatro.util.createPhotoRequestForUri
import cn.com.velsatro.util.createTempImageUri
import cn.com.velsatro.util.launchPhoto
import cn.com.velsatro.view.MyLoadingView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException

class UploadToH5Helper(val mContext: AppCompatActivity) {

    /**
     * One preferences store supplies both the saved theme used for the popup and the token sent
     * with every upload.
     */
    private val spUtils = SPUtils.getInstance("UserUID")
    private var mWebView: BridgeWebView? = null

    /**
     * The result launchers are created as fields, so they exist from construction and before any
     * popup choice calls launch.
     */
    private val pickImage = mContext.createPhotoRequestForUri {
        selectAndUpload(it)
    }
    /**
     * Lazily created once and then reused, so every camera capture writes to the same temporary
     * Uri.
     */
    private val cameraUri: Uri? by lazy { mContext.createTempImageUri() }
    private val pickCamera = mContext.createCameraRequestForUri { ok ->
        if (ok) {
            cameraUri?.let { uri ->
                selectAndUpload(uri)
            }
        }
    }

    /**
     * Stores the WebView that receives the result; if an upload finishes while this is still null,
     * the page is never told.
     */
    fun showUploadBtoPpw(webView: BridgeWebView) {
        mWebView = webView
        checkPermission()
    }

    private fun checkPermission() {
        PermissionUtil.checkPermissionWithCallback(
            mContext,
            arrayOf(*Constants.PERMISSION_STORAGE, Manifest.permission.CAMERA)
        ) { ok ->
            if (ok) {
                val theme = spUtils.getInt("saved_theme", Constants.THEME_LIGHT)
                val items = arrayOf(
                    mContext.getString(R.string.camera),
                    mContext.getString(R.string.phone_album)
                )
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isDarkTheme(theme == Constants.THEME_DARK)
                    .asBottomList("", items) { position, text ->
                        when (position) {
                            // Positions follow the items array: 0 is the camera string and 1 is
                            // the album string.
                            0 -> {
                                openCamera()
                            }

                            1 -> {
                                openGallery()
                            }
                        }
                    }.show()
            } else {
                ToastUtils.showToast(mContext.getString(R.string.please_give_us_settings))
            }
        }
    }

    private fun openCamera() {
        cameraUri?.let {
            pickCamera.launch(it)
        }
    }

    private fun openGallery() {
        pickImage.launchPhoto()
    }

    val TAG = "upload"
    private fun selectAndUpload(uri: Uri) {
        // Starts false, so an exception while reading the type leaves the file blocked.
        var isVal = false
        val fileTypeArray = arrayOf("png", "jpg", "jpeg", "bmp", "pdf", "doc", "docx")

        try {
            val fileType = UriUtil.checkFileType(uri)
            cn.com.velsatro.util.LogUtils.w(TAG, "fileType: $fileType")
            // The match is exact: "jpg" or "pdf" passes, while "gif" or an upper-case "JPG" does
            // not.
            isVal = fileType in fileTypeArray
        } catch (e: IOException) {
            e.printStackTrace()
            // 文件上传失败
            GenericDialog.Builder()
                .setTitle(mContext.getString(R.string.upload_failed))
                .setDetail(mContext.getString(R.string.unfortunately_the_files_again))
                .setIsOneButton(true)
                .setOneButtonText(mContext.getString(R.string.ok))
                .show(mContext)
        }

        if (isVal) {
            var file = UriToFileUtil.uriToFile(mContext, uri)
            file?.let {
                // Uploading begins only from the success callback, and it sends the path of the
                // file produced by uriToFile.
                PicCompressUtils.compressByQuality(it, onSuc = { file ->
                    fileUpload(it.absolutePath)
                }, onErr = {

                })
            }
        } else {
            // 文件类型限制
            GenericDialog.Builder()
                .setTitle(mContext.getString(R.string.file_type_restriction))
                .setDetail(mContext.getString(R.string.please_choose_a_format))
                .setIsOneButton(true)
                .setOneButtonText(mContext.getString(R.string.ok))
                .show(mContext)

            return
        }
    }

    private fun fileUpload(imageUrl: String) {
        MyLoadingView.showProgressDialog(mContext)
        // The token goes as a form parameter next to the file part.
        val fileParams = HashMap<String, Any>()
        fileParams["token"] = spUtils.getString("token")

        var fileName = ""
        val files = ArrayList<File>()
        val keys = ArrayList<String>()
        if (!TextUtils.isEmpty(imageUrl)) {
            val file = File(imageUrl)
            // Only the extension is kept, so "/cache/a.pdf" yields "pdf", which the page later
            // gets as the file name; an empty path adds no file part and leaves this empty.
            fileName = file.extension
            files.add(file)
            keys.add("imgFile")
            LogUtils.e("压缩后图片大小===" + Formatter.formatFileSize(mContext, file.length()))
        }
        val request =
            OkHttpHelper.getInstance().paramBuilder(fileParams, files, keys)
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().fileUpload(request!!),
            object : BaseObserver<ResFileUploadModel>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                // The progress dialog opened in fileUpload is closed here or in onError, whichever
                // path the request takes.
                override fun onNext(model: ResFileUploadModel) {
                    MyLoadingView.closeProgressDialog()
                    // Only this result code is acted on; any other code closes the dialog and
                    // nothing reaches the page.
                    if (model.resultCode == "V00000") {
                        val imgData = model.data?.obj
                        var imageUrl = imgData?.imgFile
                        val imageObs = imgData?.imgFileoos
                        // A null URL becomes "", so the empty check below also covers a missing
                        // data object.
                        imageUrl = if ((imageUrl) == null) "" else imageUrl
                        if (imageUrl.isNotEmpty()) {
                            // A missing imgFileoos value is sent as "" instead of null.
                            val uploadInfo = UploadInfo(imageUrl, imageObs ?: "", fileName)
                            mWebView?.let {
                                // The JSON object is placed directly in the call, so the page
                                // receives it as a literal argument of retrieveUploadData.
                                val imageInfo = GsonUtils.toJson(uploadInfo)
                                "javascript:retrieveUploadData($imageInfo)".let { it1 ->
                                    JSHookAop.loadUrl(it, it1)
                                    // The analytics hook gets the same javascript URL first, then
                                    // the WebView loads it.
                                    it.loadUrl(it1)
                                }
                            }
                        }
                    }
                }

                override fun onError(errorMessage: Throwable) {
                    // Base error handling runs before the dialog is closed, and the page gets no
                    // call.
                    super.onError(errorMessage)
                    MyLoadingView.closeProgressDialog()
                }
            })
    }
}
