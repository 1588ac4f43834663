/*
 * Collects driver-license images for an account-opening flow by letting the user pick or shoot a
 * photo, uploading it, and keeping the two paths the server returns. onCreate copies the incoming
 * lists from the intent extras and calls the presenter's judgePermissions. initView binds a
 * three-column grid to addressOSSList. A tap on the add tile opens a popup whose listener starts
 * PictureSelector, and onActivityResult passes each chosen file to fileUpload, whose success
 * appends to both lists. Back navigation returns the lists as the result, while the finish button
 * hands them to the presenter's goNext; addressList and addressOSSList must stay index-aligned
 * throughout.
 */
package cn.com.velsatro.page.common.fm.openAccountDriveLicense

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.pictureSelector.GlideEngine
import cn.com.velsatro.http.HttpReqUrl
import cn.com.velsatro.http.NetCallBack
import cn.com.velsatro.http.OkHttpManager
import cn.com.velsatro.bean.models.responsemodels.ResFileUploadModel
import cn.com.velsatro.page.common.adapter.IdentityCertificateImageAdapter
import cn.com.velsatro.page.common.fm.openAccountBankStatement.OpenAccountAddressUploadContract
import cn.com.velsatro.page.common.fm.openAccountBankStatement.OpenAccountAddressUploadModel
import cn.com.velsatro.page.common.fm.openAccountBankStatement.OpenAccountAddressUploadPresenter
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.GsonUtil
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.MyLoadingView
import cn.com.velsatro.view.popup.CameraAlbumSelectionPopup

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import kotlinx.android.synthetic.main.activity_open_account_fifth_drive_license.*

import java.io.File

class OpenAccountDriveLicenseActivity : BaseFrameActivity<OpenAccountAddressUploadPresenter, OpenAccountAddressUploadModel>(),
    OpenAccountAddressUploadContract.View{

    /**
     * Replaced by each upload callback with the parsed response of the latest request.
     */
    private var resFileUploadModel: ResFileUploadModel? = null

    private var currentSelectPosotion = 0

    val TYPE_ADDRESS_ENSURE = 2

    private var currentSelectType = 1

    /**
     * Read from the extras and only forwarded, unchanged, to goNext.
     */
    var isUploadAddressOnly = false//是否只上传地址

    /**
     * Not changed on this screen; it is only passed on to goNext.
     */
    var identityList = ArrayList<String>()  //正反面证件

    /**
     * Holds the imgFile value of each successful upload, in the same order as addressOSSList.
     */
    var addressList = ArrayList<String>()

    /**
     * The adapter holds this same list instance, so in-place adds and removals show after
     * notifyDataSetChanged, while assigning a new list to the field would leave the grid on the
     * old one.
     */
    var addressOSSList = ArrayList<String>()

    var addressAadapter: IdentityCertificateImageAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_open_account_fifth_drive_license)

        if (intent.extras?.getStringArrayList("identityList") != null){
            identityList = intent.extras!!.getStringArrayList("identityList")!!
        }

        // Requires the launching intent to carry extras, and getBoolean yields false when the key
        // is absent.
        isUploadAddressOnly = intent.extras!!.getBoolean("isUploadAddressOnly")

        if (intent.extras?.getStringArrayList("addressList") != null){
            addressList = intent.extras!!.getStringArrayList("addressList")!!
        }
        if (intent.extras?.getStringArrayList("addressOSSList") != null){
            addressOSSList = intent.extras!!.getStringArrayList("addressOSSList")!!
        }

        // Called only after the extras are read, so the lists already hold the caller's data.
        mPresenter.judgePermissions() //判断权限
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        tv_title.text = getString(R.string.driver_license)
        iv_left.visibility = View.VISIBLE
        iv_left.setOnClickListener(this)
        tv_Finish.setOnClickListener(this)

        //地址证明图片RecyclerView
        val gridLayoutManager = GridLayoutManager(this, 3) //三列
        // Every position takes one span, so each tile fills one of the three columns.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        addressAadapter = IdentityCertificateImageAdapter(this, addressOSSList)
        rcy_address_certificate.layoutManager = gridLayoutManager
        rcy_address_certificate.adapter = addressAadapter
        addressAadapter?.listener = (object : IdentityCertificateImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, type: Int) { //0新增，1删除
                if (type == 0) {
                    cameraAlbumSelectionPopup = CameraAlbumSelectionPopup(this@OpenAccountDriveLicenseActivity, itemClickCamera);
                    // The popup is anchored at the bottom centre of ll_OpenAccount, and its
                    // buttons go to itemClickCamera.
                    cameraAlbumSelectionPopup!!.showAtLocation(ll_OpenAccount, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0);
                    currentSelectType = TYPE_ADDRESS_ENSURE
                    currentSelectPosotion = position
                } else {
                    // The same index is removed from both lists to keep them aligned, so deleting
                    // position 1 of three images leaves two in each.
                    addressList.removeAt(position)
                    addressOSSList.removeAt(position)
                    addressAadapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Runs after super.onClick, so rapid repeat taps are dropped only for the cases below.
        if (ButtonUtils.isFastDoubleClick()) return
        when(view.id){
            //返回
            R.id.iv_left -> {
                // A result is set only when both lists are non-empty, and otherwise the screen
                // closes without calling setResult.
                if (addressList.isNotEmpty() && addressOSSList.isNotEmpty()){
                    val bundle = Bundle()
                    bundle.putStringArrayList("addressList", addressList)
                    bundle.putStringArrayList("addressOSSList", addressOSSList)
                    // putExtras adds to the launching intent itself, so the returned data also
                    // carries the extras this screen was opened with.
                    setResult(RESULT_OK, intent.putExtras(bundle))
                }
                finish()
            }
            //提交
            R.id.tv_Finish -> {
                mPresenter.goNext(identityList,addressList,addressOSSList,isUploadAddressOnly)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST is the request code that both picker branches pass to forResult, so
            // only results from this screen's album or camera picker land here.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Each selected item is uploaded separately, but both pickers cap the selection at
                // one image, so there is normally a single pass.
                selectList.forEach { media ->
                    LogUtils.d("图片-----》", media.path)
                    // 以压缩路径为准
                    if (media.isCompressed) {
                        LogUtils.d("压缩图片-----》", media.compressPath)
                    }
                    // The compressed path is used when the image was compressed, otherwise the
                    // original path. Both pickers set compress(true), so it is normally present.
                    val path = if (media.isCompressed) media.compressPath else media.path

                    fileUpload(path)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 文件上传
     */
    private fun fileUpload(filePath: String) {
        // The dialog is closed in both onSuccess and onFailure, so every request path dismisses
        // it.
        MyLoadingView.showProgressDialog(this, getString(R.string.loading))

        val param = HashMap<String, String>()
        param["token"] = spUtils.getString("token")//token
        //文件参数
        val fileList = ArrayList<File>()
        val fileKey = ArrayList<String>()
        // For an empty path no file or key is added, and the request is still sent with only the
        // token.
        if (!TextUtils.isEmpty(filePath)) {
            fileList.add(File(filePath))
            fileKey.add("imgFile")
        }

        OkHttpManager.getFileRequest(HttpReqUrl.fileUpload, param, fileList, fileKey, object : NetCallBack<Any>() {
            override fun onSuccess(o: Any) {
                MyLoadingView.closeProgressDialog()
                // Serialising the generic response to JSON and parsing it again turns it into a
                // ResFileUploadModel.
                resFileUploadModel = GsonUtil.GsonToBean(GsonUtil.GsonString(o), ResFileUploadModel::class.java)
                // Only resultCode "V00000" counts as success, and any other code shows msgInfo and
                // leaves both lists untouched.
                if (resFileUploadModel!!.resultCode == "V00000") { //请求成功
                    // Missing fields are stored as empty strings so that one entry is still added
                    // to each list and the indices stay paired.
                    addressList.add(resFileUploadModel?.data?.obj?.imgFile?:"")
                    addressOSSList.add(resFileUploadModel?.data?.obj?.imgFileoos?:"")
                    addressAadapter?.notifyDataSetChanged()
                    // Scrolls to the position equal to the new list size, one past the index of
                    // the image just added, so after a third upload it targets 3.
                    rcy_address_certificate.smoothScrollToPosition(addressOSSList.size)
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
     * Mirrors the back-arrow branch of onClick: the lists are returned only when both are
     * non-empty.
     */
    override fun onBackPressed() {
        if (addressList.isNotEmpty() && addressOSSList.isNotEmpty()){
            val bundle = Bundle()
            bundle.putStringArrayList("addressList", addressList)
            bundle.putStringArrayList("addressOSSList", addressOSSList)
            setResult(RESULT_OK, intent.putExtras(bundle))
        }
        finish()
    }

    /**
     * The popup is dismissed before the chosen action is handled. The `!!` holds because this
     * listener is only attached to a popup that has already been assigned.
     */
    private val itemClickCamera: View.OnClickListener = View.OnClickListener { view ->
        cameraAlbumSelectionPopup!!.dismiss()
        when (view.id) {
            R.id.popup_Album -> {
                // Opens the gallery for one image with compression on. Images smaller than 100 KB
                // are left uncompressed, so onActivityResult falls back to media.path for them.
                PictureSelector.create(this@OpenAccountDriveLicenseActivity)
                    .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_default_style) // 主题样式
                    .maxSelectNum(1) // 最大图片选择数量
                    .minSelectNum(1) // 最小选择数量
                    .imageSpanCount(4) // 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .previewImage(true) // 是否可预览图片
                    .isCamera(false) // 是否显示拍照按钮
                    .isZoomAnim(true) // 图片列表点击 - 缩放效果
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            R.id.popup_Camera -> {
                // Opens the camera with the same single-image and compression settings, and omits
                // the span count, zoom and synchronous options.
                PictureSelector.create(this@OpenAccountDriveLicenseActivity)
                    .openCamera(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_default_style) // 主题样式
                    .maxSelectNum(1) // 最大图片选择数量
                    .minSelectNum(1) // 最小选择数量
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .previewImage(true) // 是否可预览图片
                    .isCamera(false) // 是否显示拍照按钮
                    .compress(true)// 是否压缩
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            // The popup was already dismissed at the start of this listener, so this branch only
            // repeats that call.
            R.id.popup_dismiss -> {
                cameraAlbumSelectionPopup!!.dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * A new popup is created on every add tap, and this field keeps the latest one so the listener
     * can dismiss it.
     */
    private var cameraAlbumSelectionPopup: CameraAlbumSelectionPopup? = null
}
