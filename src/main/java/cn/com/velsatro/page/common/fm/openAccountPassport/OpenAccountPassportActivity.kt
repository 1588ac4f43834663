/*
 * Lets the user collect passport photos from the camera or gallery, uploads each picked image, and
 * shows the results in a three-column grid. A grid item click of type 0 opens a camera/album
 * popup. The popup starts PictureSelector with CHOOSE_REQUEST, and onActivityResult passes each
 * returned image to fileUpload. A successful upload appends to two index-aligned lists:
 * identityList gets the returned imgFile and identityOSSList gets imgFileoos, which the adapter
 * displays. The lists can arrive through intent extras, and are returned in the result intent when
 * leaving by back press or the left arrow. The finish button hands identityList to the presenter's
 * goNext.
 */
package cn.com.velsatro.page.common.fm.openAccountPassport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.pictureSelector.GlideEngine
import cn.com.velsatro.http.HttpReqUrl
import cn.com.velsatro.http.NetCallBack
import cn.com.velsatro.http.OkHttpManager
import cn.com.velsatro.bean.models.responsemodels.ResFileUploadModel
import cn.com.velsatro.page.common.adapter.IdentityCertificateImageAdapter
import cn.com.velsatro.page.common.fm.openAccountPhotoId.OpenAccountIdUploadContract
import cn.com.velsatro.page.common.fm.openAccountPhotoId.OpenAccountIdUploadModel
import cn.com.velsatro.page.common.fm.openAccountPhotoId.OpenAccountIdUploadPresenter
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.GsonUtil
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.MyLoadingView
import cn.com.velsatro.view.popup.CameraAlbumSelectionPopup

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import kotlinx.android.synthetic.main.activity_open_account_fifth_passport.*

import java.io.File

class OpenAccountPassportActivity :
    BaseFrameActivity<OpenAccountIdUploadPresenter, OpenAccountIdUploadModel>(),
    OpenAccountIdUploadContract.View {

    /**
     * The layout is set before the presenter's permission check runs, so any views that check
     * touches already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account_fifth_passport)
        mPresenter.judgePermissions()
    }

    /**
     * Built in initView around identityOSSList, so the grid renders the imgFileoos values rather
     * than identityList.
     */
    var identityAadapter: IdentityCertificateImageAdapter? = null
    /**
     * Holds the latest parsed upload response and is overwritten on every successful upload.
     */
    private var resFileUploadModel: ResFileUploadModel? = null

    //身份证件正面
    val TYPE_IDENTITY_ENSURE = 1

    //当前选择类型
    private var currentSelectType = TYPE_IDENTITY_ENSURE

    //当前的位置
    private var currentSelectPosotion = 0

    //选择框
    private var cameraAlbumSelectionPopup: CameraAlbumSelectionPopup? = null

    //照片集合
    var identityList = ArrayList<String>()
    /**
     * Parallel to identityList: the same index refers to the same uploaded image, so entries are
     * always added and removed in pairs.
     */
    var identityOSSList = ArrayList<String>()//返回的标签集合

    /**
     * Shared by all popup buttons; it dismisses the popup first, then branches on the clicked view
     * id.
     */
    private val itemClickCamera = object : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View) {
            cameraAlbumSelectionPopup!!.dismiss()

            // 相机
            if (v.id == R.id.popup_Camera) {
                // Request code CHOOSE_REQUEST must match the check in onActivityResult, or the
                // picked image is ignored.
                PictureSelector.create(this@OpenAccountPassportActivity)
                    .openCamera(
                        PictureMimeType.ofImage()
                    )
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true) // 是否可预览图片
                    .isCamera(false) // 是否显示拍照按钮
                    .compress(true)
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            // 相册
            else if (v.id == R.id.popup_Album) {
                // The gallery branch uses the same single-selection, compression and request-code
                // settings as the camera branch, so both end up in the same onActivityResult
                // handling.
                PictureSelector.create(this@OpenAccountPassportActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .compress(true)
                    .synOrAsy(true)
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            // 关闭
            else if (v.id == R.id.popup_dismiss) {
                cameraAlbumSelectionPopup!!.dismiss()
            }

        }
    }

    /**
     * A missing key leaves the field as its empty list; a present key replaces the field with the
     * Bundle's list. The adapter keeps whichever identityOSSList object exists when initView runs,
     * so this replacement must happen before initView for the grid to show the passed list.
     */
    override fun initParam() {
        super.initParam()

        if (intent.extras?.getStringArrayList("identityList") != null) {
            identityList = intent.extras?.getStringArrayList("identityList")!!
        }
        if (intent.extras?.getStringArrayList("identityOSSList") != null) {
            identityOSSList = intent.extras?.getStringArrayList("identityOSSList")!!
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        //初始化标题
        tv_title.text = getString(R.string.passport_photo)

        // 显示左侧按钮
        iv_left.visibility = View.VISIBLE

        // 添加完成按钮事件
        findViewById<TextView>(R.id.tv_Finish).setOnClickListener(this)

        // 顶部返回键
        iv_left.setOnClickListener(this)

        // 创建 GridLayoutManager 并设置 SpanSizeLookup
        val gridLayoutManager = GridLayoutManager(this, 3)
        // Every item takes one of the three spans, so rows hold three images each, e.g. five
        // images fill one row and two cells of the next.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1 // 每个 item 占用一列
            }
        }

        // 初始化适配器
        identityAadapter = IdentityCertificateImageAdapter(this, identityOSSList)

        // 佩带适配器
        rcy_identity_certificate.layoutManager = gridLayoutManager
        rcy_identity_certificate.adapter = identityAadapter

        // Type 0 opens the picker and records the position and type for the upload callback; any
        // other type deletes that entry.
        identityAadapter?.listener = (object : IdentityCertificateImageAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, type: Int) {
                if(type == 0){
                    cameraAlbumSelectionPopup =
                        CameraAlbumSelectionPopup(this@OpenAccountPassportActivity, itemClickCamera)
                    cameraAlbumSelectionPopup!!.showAtLocation(
                        findViewById<View>(R.id.ll_OpenAccount),
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                        0,
                        0
                    )

                    // 取值操作
                    currentSelectPosotion = position
                    currentSelectType = TYPE_IDENTITY_ENSURE
                }else{

                    // Both lists are trimmed at the same index to keep them aligned; position must
                    // be a valid index in each list or removeAt throws.
                    identityList.removeAt(position)
                    identityOSSList.removeAt(position)

                    identityAadapter!!.notifyDataSetChanged()
                }
            }

        })
    }


    override fun onClick(view: android.view.View) {
        super.onClick(view)

        // The click is still forwarded to super first; only this screen's own handling is skipped
        // on a rapid second tap.
        if (ButtonUtils.isFastDoubleClick()) return

        when (view.id) {
            R.id.iv_left -> {

                // A result is set only when both lists have entries; otherwise the activity
                // finishes without calling setResult, so the caller receives Android's default
                // cancelled result.
                if (identityList.isNotEmpty() && identityOSSList.isNotEmpty()) {
                    val bundle = Bundle() // 创建一个Bundle对象
                    bundle.putStringArrayList("identityList", identityList)
                    bundle.putStringArrayList("identityOSSList", identityOSSList)
                    intent.putExtras(bundle) // 将bundle添加到intent中
                    setResult(Activity.RESULT_OK, intent) // 设置结果并包含Intent
                }
                finish()
            }

            R.id.tv_Finish -> {
                // Only identityList goes to the presenter; identityOSSList is not passed on this
                // path.
                mPresenter.goNext(identityList)
            }
            else -> {
            }
        }
    }

    /**
     * super runs first, then only results carrying CHOOSE_REQUEST with RESULT_OK are handled,
     * since both popup branches launch the picker with that code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // 照相机 或 相册返回
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {


            // maxSelectNum is 1, so normally one entry arrives, but every returned item is
            // uploaded in turn.
            for (media in PictureSelector.obtainMultipleResult(data)) {



                LogUtils.d("图片-----》",media.path)
                // 是否压缩
                if (media.isCompressed){

                    LogUtils.d("压缩图片-----》",media.compressPath)
                }



                // The compressed path is uploaded when the image was compressed, otherwise the
                // original path; with an empty path fileUpload sends no file.
                val imagePath = if (media.isCompressed) media.compressPath else media.path

                // 上传图片
                fileUpload(imagePath)
            }
        }
    }

    //上传
    private fun fileUpload(filePath: String) {
        // The progress dialog opened here is closed in both onSuccess and onFailure.
        MyLoadingView.showProgressDialog(this@OpenAccountPassportActivity, getString(R.string.loading))
        val hashMap = HashMap<String, String>()
        // The token is read from spUtils and sent as a form field with every upload.
        hashMap["token"] = spUtils.getString("token")
        val imgFiles: MutableList<File> = ArrayList()
        val typeCodes: MutableList<String> = ArrayList()
        // imgFiles and typeCodes are filled as parallel lists, pairing each file with the part
        // name "imgFile". An empty path leaves both lists empty.
        if (!TextUtils.isEmpty(filePath)) {
            imgFiles.add(File(filePath))
            typeCodes.add("imgFile")

        }
        OkHttpManager.getFileRequest(HttpReqUrl.fileUpload, hashMap, imgFiles, typeCodes,
            object : NetCallBack<Any>() {
                override fun onSuccess(skData: Any) {
                    MyLoadingView.closeProgressDialog()
                    // skData is serialised back to JSON and then parsed into ResFileUploadModel,
                    // turning the untyped payload into the typed response.
                    resFileUploadModel = GsonUtil.GsonToBean(
                        GsonUtil.GsonString(skData),
                        ResFileUploadModel::class.java
                    )
                    // "V00000" is the only result code treated as success; any other code shows
                    // msgInfo as a toast and leaves the lists unchanged.
                    if (resFileUploadModel!!.resultCode == "V00000") {
                        // The new image is appended to the end of the lists; currentSelectPosotion
                        // does not affect where it goes.
                        if (currentSelectType == TYPE_IDENTITY_ENSURE) {
                            // Null response fields become empty strings, so each success adds
                            // exactly one entry to each list and keeps them the same length.
                            val imgFileOss = resFileUploadModel?.data?.obj?.imgFile ?: ""
                            identityList.add(imgFileOss)
                            identityOSSList.add(resFileUploadModel?.data?.obj?.imgFileoos ?: "")

                            //通知刷新
                            identityAadapter?.notifyDataSetChanged()

                            //移动到最后一个
                            rcy_identity_certificate.smoothScrollToPosition(identityOSSList.size)

                        }

                    } else {
                        ToastUtils.showToast(resFileUploadModel!!.msgInfo)
                    }
                }

                // On a network failure the dialog is closed and the error text shown, and the
                // lists are not modified.
                override fun onFailure(errorMessage: String) {
                    MyLoadingView.closeProgressDialog()
                    ToastUtils.showToast(errorMessage)
                }
            })
    }


    /**
     * Mirrors the left-arrow branch of onClick, so both ways of leaving return the same data under
     * the same non-empty condition.
     */
    override fun onBackPressed() {
        if (identityList.isNotEmpty() && identityOSSList.isNotEmpty()) {
            val bundle = Bundle() // 创建一个Bundle对象
            bundle.putStringArrayList("identityList", identityList)
            bundle.putStringArrayList("identityOSSList", identityOSSList)
            intent.putExtras(bundle) // 将bundle添加到intent中
            setResult(Activity.RESULT_OK, intent) // 设置结果并包含Intent
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
