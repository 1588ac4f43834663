/*
 * Lets the user build a list of identity photos in a grid, where each cell either opens a
 * camera/album popup or removes an entry. Picked images are uploaded one at a time, and the two
 * paths the server returns are appended to identityList and identityOSSList together. The grid
 * adapter shows identityOSSList, while identityList is what the presenter's goNext checks and
 * forwards. Both lists can arrive in the launching intent, and leaving by back or the left icon
 * returns them as the activity result when both are non-empty.
 */
package cn.com.velsatro.page.common.fm.openAccountPhotoId

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.pictureSelector.GlideEngine
import cn.com.velsatro.http.HttpReqUrl
import cn.com.velsatro.http.NetCallBack
import cn.com.velsatro.http.OkHttpManager
import cn.com.velsatro.bean.models.responsemodels.ResFileUploadModel
import cn.com.velsatro.page.common.adapter.IdentityCertificateImageAdapter
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.GsonUtil
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.MyLoadingView
import cn.com.velsatro.view.popup.CameraAlbumSelectionPopup

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.ArrayList
import java.util.HashMap

class OpenAccountPhotoIdActivity :
    BaseFrameActivity<OpenAccountIdUploadPresenter, OpenAccountIdUploadModel?>(), OpenAccountIdUploadContract.View {


    val TYPE_IDENTITY_ENSURE = 1
    val TYPE_ADDRESS_ENSURE = 2
    /**
     * fileUpload appends results only when this equals TYPE_IDENTITY_ENSURE, which is also the
     * value set whenever the popup is opened from the grid.
     */
    private var currentSelectType = TYPE_IDENTITY_ENSURE
    var step5Type: Int? = null
    var step5Info: String? = null
    /**
     * identityList and identityOSSList stay index-aligned: each successful upload appends one
     * entry to each, and a removal drops the same index from both, so grid position n refers to
     * the same image in both lists.
     */
    var identityList = java.util.ArrayList<String>()
    var addressList = java.util.ArrayList<String>()
    var identityAadapter: IdentityCertificateImageAdapter? = null
    var addressAadapter: IdentityCertificateImageAdapter? = null
    var identityOSSList = java.util.ArrayList<String>()
    var addressOSSList = java.util.ArrayList<String>()
    private var currentSelectPosotion: Int = 0


    private var cameraAlbumSelectionPopup: CameraAlbumSelectionPopup? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account_fifth_photo_id)
        // The permission check runs right after the layout is set, so each time the page is
        // created the picture cache is either cleared or the permission is requested.
        mPresenter.judgePermissions()
    }

    override fun initParam() {
        super.initParam()
        // Each list is replaced only when its extra is present; otherwise the empty list from the
        // field initializer is kept.
        if(intent?.extras?.getStringArrayList("identityList")!=null){
            identityList = intent?.extras?.getStringArrayList("identityList")!!
        }
        if(intent?.extras?.getStringArrayList("identityOSSList")!=null){
            identityOSSList = intent?.extras?.getStringArrayList("identityOSSList")!!
        }

    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.photo_id)
        findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        //next
        findViewById<TextView>(R.id.tv_Finish).setOnClickListener(this)
        // Three columns, and every position spans one column, so images lay out three per row; for
        // example, five images fill one row and two cells of the next.
        val gridLayoutManager = GridLayoutManager(this,3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        // The adapter receives the identityOSSList instance, and the grid is refreshed through
        // notifyDataSetChanged after that list changes.
        identityAadapter = IdentityCertificateImageAdapter(this, identityOSSList)
        findViewById<RecyclerView>(R.id.rcy_identity_certificate).layoutManager =
            gridLayoutManager
        var recyclerView: RecyclerView =
            findViewById(R.id.rcy_identity_certificate) as RecyclerView
        recyclerView.adapter = identityAadapter
        identityAadapter?.listener = (object : IdentityCertificateImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                // Type 0 opens the camera/album popup and records the slot and list the coming
                // image is for; any other type deletes the entry at position.
                if (type == 0) {
                    cameraAlbumSelectionPopup = CameraAlbumSelectionPopup(
                        this@OpenAccountPhotoIdActivity,
                        itemClickCamera
                    )
                    // The popup is anchored to the bottom center of ll_OpenAccount with zero
                    // offsets.
                    cameraAlbumSelectionPopup!!.showAtLocation(findViewById<LinearLayout>(R.id.ll_OpenAccount), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                    currentSelectPosotion = position
                    currentSelectType = TYPE_IDENTITY_ENSURE
                } else {
                    // The same index is removed from both lists to keep them aligned; removing
                    // from only one would make the grid and the forwarded list disagree.
                    identityList.removeAt(position)
                    identityOSSList.removeAt(position)
                    identityAadapter!!.notifyDataSetChanged()
                }
            }
        })


    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Taps that ButtonUtils reports as a fast double click are ignored, but only after the
        // base class has handled the click.
        if (ButtonUtils.isFastDoubleClick()) return
        when (view.id) {
            R.id.iv_left -> {
                // Results are returned only when both lists hold entries; otherwise the page
                // closes without setResult. The extras go onto the intent that started this
                // activity, so the caller gets its own extras back plus the two lists.
                if(identityList.isNotEmpty()){
                    if(identityOSSList.isNotEmpty()){
                        val bundle = Bundle()
                        bundle.putStringArrayList("identityList", identityList)
                        bundle.putStringArrayList("identityOSSList", identityOSSList)
                        setResult(Activity.RESULT_OK,intent.putExtras(bundle))
                    }
                }
                finish()
            }
            R.id.tv_Finish -> {
                // Validation happens in the presenter, which shows a toast for an empty list and
                // otherwise opens the next page with it.
                mPresenter.goNext(identityList)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CHOOSE_REQUEST is the request code passed to forResult by both picker options below.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Both pickers allow one image, but every item returned here is uploaded by its own
            // fileUpload call.
            val selectList: List<LocalMedia> =
                PictureSelector.obtainMultipleResult(data)
            for (item in selectList) {
                LogUtils.d("图片-----》", item.path)
                if (item.isCompressed) {
                    LogUtils.d("压缩图片-----》", item.compressPath)
                }
                // The compressed path is uploaded when present; otherwise the original path is used.
                fileUpload(if (item.isCompressed && !TextUtils.isEmpty(item.compressPath)) item.compressPath else item.path)
            }
        }
    }
    private var resFileUploadModel:ResFileUploadModel? = null
    /**
     * 上传照片
     */
    private fun fileUpload(path: String) {
        // The progress dialog is closed in both onSuccess and onFailure, so each finished request
        // removes it. The token comes from saved preferences, and an empty path sends the token
        // with no file part.
        MyLoadingView.showProgressDialog(this, getString(R.string.loading))
        val map = HashMap<String, String>()
        map["token"] = spUtils.getString("token")
        val fileList: MutableList<File> = ArrayList()
        val fileKey: MutableList<String> = ArrayList()
        if (!TextUtils.isEmpty(path)) {
            fileList.add(File(path))
            fileKey.add("imgFile")
        }
        // The file is sent under the part name imgFile, paired by index with fileList.
        OkHttpManager.getFileRequest(
                HttpReqUrl.fileUpload,
                map, fileList, fileKey,
                object : NetCallBack<Any>() {
                    override fun onSuccess(`object`: Any) {
                        MyLoadingView.closeProgressDialog()
                        // The callback object is serialized back to JSON and then parsed into
                        // ResFileUploadModel, which turns whatever shape the callback delivered
                        // into the typed response.
                        resFileUploadModel = GsonUtil.GsonToBean(
                                GsonUtil.GsonString(`object`),
                                ResFileUploadModel::class.java
                        )
                        // Only a resultCode equal to this literal appends the image; any other
                        // code shows msgInfo as a toast and leaves both lists untouched.
                        if (resFileUploadModel!!.resultCode == "V00000") {
                            if (currentSelectType == TYPE_IDENTITY_ENSURE) {
                                // Missing imgFile or imgFileoos fields become empty strings
                                // instead of skipping the add, which keeps both lists the same
                                // length.
                                identityList.add( resFileUploadModel?.data?.obj?.imgFile ?:"")
                                identityOSSList.add(resFileUploadModel?.data?.obj?.imgFileoos?:"")
                                identityAadapter?.notifyDataSetChanged()
                                // The scroll target is the new list size; for example, it is 3
                                // after a third image is added.
                                findViewById<RecyclerView>(R.id.rcy_identity_certificate).smoothScrollToPosition(identityOSSList.size)
                            }
                        } else {
                            ToastUtils.showToast(resFileUploadModel!!.msgInfo)
                        }
                    }

                    override fun onFailure(errorMessage: String) {
                        MyLoadingView.closeProgressDialog()
                        ToastUtils.showToast(errorMessage)
                    }
                })
    }
    /**
     * 弹窗点击
     */
    private val itemClickCamera: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // The popup is dismissed before any button is handled, so the popup_dismiss branch
            // dismisses it a second time.
            cameraAlbumSelectionPopup!!.dismiss()
            when (view.id) {
                R.id.popup_Camera -> {
                    // Both pickers select exactly one image with compression on, and their results
                    // come back through onActivityResult. The album picker also shows four
                    // thumbnails per row and a zoom animation.
                    PictureSelector.create(this@OpenAccountPhotoIdActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(false)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                }
                R.id.popup_Album -> {
                    PictureSelector.create(this@OpenAccountPhotoIdActivity)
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
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                }
                R.id.popup_dismiss -> {
                    cameraAlbumSelectionPopup!!.dismiss()
                }
            }
        }
    }
    /**
     * Back uses the same result hand-off as the left icon: both lists must be non-empty to be
     * returned, and finish is called directly instead of the default back handling.
     */
    override fun onBackPressed() {
        if (identityList.isNotEmpty()) {
            if (identityOSSList.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putStringArrayList("identityList", identityList)
                bundle.putStringArrayList("identityOSSList", identityOSSList)
                setResult(Activity.RESULT_OK, intent.putExtras(bundle))
            }
        }
        finish()
    }
    override fun onDestroy() {
        super.onDestroy()

    }


}
