/*
 * Collects bank statement images for an account-opening flow, uploads each picked image and keeps
 * the results in two parallel lists. The lists hold the returned imgFile value and the returned
 * OSS address. onCreate seeds the lists from the launching intent, and initView binds a
 * three-column grid to addressOSSList. Tapping the add tile opens a camera/album popup, which
 * leads through the picture selector result to fileUpload; each successful upload appends to both
 * lists. Back returns both lists to the caller, while Finish hands them, with identityList and
 * isUploadAddressOnly, to the presenter's goNext.
 */
package cn.com.velsatro.page.common.fm.openAccountBankStatement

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

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * The presenter and model types come through BaseFrameActivity, which supplies mPresenter and
 * spUtils used below; this class also serves as the contract's View.
 */
class OpenAccountBankStatementActivity : BaseFrameActivity<OpenAccountAddressUploadPresenter, OpenAccountAddressUploadModel>(), OpenAccountAddressUploadContract.View {
    //adapter
    var addressAadapter: IdentityCertificateImageAdapter? = null
    /**
     * A new popup is built on every add-tile tap, and itemClickCamera dereferences it with !!, so
     * that listener may only fire after a popup has been shown.
     */
    private var cameraAlbumSelectionPopup: CameraAlbumSelectionPopup? = null
    private var currentSelectPosotion = 0

    /**
     * Read from the launching extras and only passed on to goNext.
     */
    var isUploadAddressOnly = false

    /**
     * Holds the most recent upload response; it is overwritten on each successful callback.
     */
    private var resFileUploadModel: ResFileUploadModel? = null


    //常量
    //用于标示是要上传身份证还是地址证明
    val TYPE_ADDRESS_ENSURE: Int = 2
    private var currentSelectType = 1

    //needed data
    var identityList: ArrayList<String> = arrayListOf() //身份证图片
    /**
     * addressList and addressOSSList must stay the same length with matching indices, because a
     * delete removes the same position from both.
     */
    var addressList: ArrayList<String> = arrayListOf() //户籍证明list
    /**
     * The adapter is built with this list, so the grid shows OSS addresses, not addressList
     * entries.
     */
    var addressOSSList: ArrayList<String> = arrayListOf() //户籍证明OSS图片list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account_fifth_bank_statement)

        // The empty default list is replaced only when the extra is present.
        if (intent.extras?.getStringArrayList("identityList") != null) {
            this.identityList = intent?.extras?.getStringArrayList("identityList")!!
        }

        // extras is force-unwrapped, so the activity must be started with a Bundle; a missing key
        // gives false.
        this.isUploadAddressOnly = intent.extras!!.getBoolean("isUploadAddressOnly")

        if (intent.extras?.getStringArrayList("addressList") != null) {
            this.addressList = intent?.extras?.getStringArrayList("addressList")!!
        }

        if (intent.extras?.getStringArrayList("addressOSSList") != null) {
            this.addressOSSList = intent?.extras?.getStringArrayList("addressOSSList")!!
        }

        // Permission checks start only after the extras are copied into fields.
        mPresenter.judgePermissions()
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.bank_statement)
        findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_Finish).setOnClickListener(this)


        // Every position takes one of three spans, so each row holds three tiles.
        val mLayoutManager = GridLayoutManager(this, 3)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }

        }
        addressAadapter = IdentityCertificateImageAdapter(this, addressOSSList)
        findViewById<RecyclerView>(R.id.rcy_address_certificate).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rcy_address_certificate).adapter = addressAadapter
        addressAadapter?.listener = (object : IdentityCertificateImageAdapter.OnItemClickListener {
            // A type of 0 marks the add tile; any other type deletes. For example, deleting
            // position 1 from [a, b, c] leaves [a, c] in both lists before the grid refreshes.
            override fun onItemClick(position: Int, type: Int) {
                if (type == 0) {//点击的是添加照片
                    cameraAlbumSelectionPopup = CameraAlbumSelectionPopup(this@OpenAccountBankStatementActivity, itemClickCamera)
                    cameraAlbumSelectionPopup!!.showAtLocation(findViewById<View>(R.id.ll_OpenAccount) as LinearLayout?, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                    currentSelectType = TYPE_ADDRESS_ENSURE
                    currentSelectPosotion = position
                } else {//删除图片
                    addressList.removeAt(position)
                    addressOSSList.removeAt(position)
                    addressAadapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // A second tap inside the fast-click window is dropped before any view id is checked.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }

        when (view.id) {
            R.id.iv_left -> {
                // A result is set only when both lists are non-empty; otherwise the activity
                // finishes without calling setResult, so the caller gets the default cancelled
                // result.
                if (addressList.isNotEmpty()) {
                    if (addressOSSList.isNotEmpty()) {
                        val newTransBeautyBundle = Bundle()
                        newTransBeautyBundle.putStringArrayList("addressList", addressList)
                        newTransBeautyBundle.putStringArrayList("addressOSSList", addressOSSList)
                        // The extras are added to the activity's own launch intent, so the
                        // returned intent also carries the extras it was started with, such as
                        // identityList.
                        setResult(Activity.RESULT_OK, intent.putExtras(newTransBeautyBundle))
                    }
                }
                finish()
            }

            R.id.tv_Finish -> {
                // Validation and navigation are left to the presenter; this screen only supplies
                // its current state.
                mPresenter.goNext(this.identityList, this.addressList, this.addressOSSList, this.isUploadAddressOnly)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for CHOOSE_REQUEST is handled; any other request code or a cancel
        // leaves the lists untouched.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Each selected media item is uploaded by its own request. Both selector paths
                    // limit the choice to one image, so normally one upload runs.
                    for (i in selectList.indices) {
                        val media = selectList[i]
                        LogUtils.d("图片-----》", media.path)

                        //如果压缩了
                        if (media.isCompressed) {
                            LogUtils.d("压缩图片-----》", media.compressPath)
                        }
                        // compressPath is uploaded when the media was compressed, otherwise the original path.
                        fileUpload(if (media.isCompressed) media.compressPath else media.path)
                    }
                }
            }
        }
    }

    /**
     * Both album and camera report back through CHOOSE_REQUEST, so onActivityResult handles either
     * source the same way.
     */
    private val itemClickCamera = View.OnClickListener {
        cameraAlbumSelectionPopup!!.dismiss()
        when (it.id) {
            R.id.popup_Album ->//相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)

            // The camera path mirrors the album settings but leaves out grid span, zoom animation
            // and the sync/async compression option.
            R.id.popup_Camera ->
                //拍照
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)
            // The popup was already dismissed at the top of this listener, so cancel only
            // dismisses it again.
            R.id.popup_dismiss ->
                //取消
                cameraAlbumSelectionPopup!!.dismiss()
        }
    }

    /**
     * A loading dialog opens before the request; each callback branch closes it.
     */
    private fun fileUpload(path: String) {
        MyLoadingView.showProgressDialog(this, getString(R.string.loading))
        val params: HashMap<String, String> = HashMap()
        // The request is authenticated with the token stored in shared preferences.
        params["token"] = spUtils.getString("token")
        val fileList: ArrayList<File> = ArrayList()
        val fileKeyList: ArrayList<String> = ArrayList()
        // An empty path sends the request with no file attached rather than skipping it.
        if (!TextUtils.isEmpty(path)) {
            fileList.add(File(path))
            fileKeyList.add("imgFile")
        }
        OkHttpManager.getFileRequest(HttpReqUrl.fileUpload, params, fileList, fileKeyList, object : NetCallBack<Any>() {
            override fun onFailure(errorMessage: String) {
                MyLoadingView.closeProgressDialog()
                ToastUtils.showToast(errorMessage)
            }

            override fun onSuccess(paramsMap: Any) {
                MyLoadingView.closeProgressDialog()
                // The untyped callback payload is serialized back to JSON and parsed into
                // ResFileUploadModel.
                resFileUploadModel = GsonUtil.GsonToBean(GsonUtil.GsonString(paramsMap), ResFileUploadModel::class.java)
                // V00000 is the success code; any other code shows the server's msgInfo and leaves
                // the lists unchanged.
                if (resFileUploadModel!!.resultCode == "V00000") {
                    // Missing fields add an empty string, so both lists still grow together and
                    // indices stay aligned.
                    addressList.add(resFileUploadModel?.data?.obj?.imgFile ?: "")
                    addressOSSList.add(resFileUploadModel?.data?.obj?.imgFileoos ?: "")
                    addressAadapter?.notifyDataSetChanged()
                    // The target index equals the new image count, one past the last image entry.
                    findViewById<RecyclerView>(R.id.rcy_address_certificate).smoothScrollToPosition(addressOSSList.size)
                } else {
                    ToastUtils.showToast(resFileUploadModel!!.msgInfo)
                }
            }
        })
    }

    /**
     * Repeats the back-arrow logic in onClick, so the two paths must be changed together to return
     * the same result.
     */
    override fun onBackPressed() {
        if (addressList.isNotEmpty()) {
            if (addressOSSList.isNotEmpty()) {
                val newTransBeautyBundle = Bundle()
                newTransBeautyBundle.putStringArrayList("addressList", addressList)
                newTransBeautyBundle.putStringArrayList("addressOSSList", addressOSSList)
                setResult(Activity.RESULT_OK, intent.putExtras(newTransBeautyBundle))
            }
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
