/*
 * Lets the user add and remove address-proof images during account opening, then passes them
 * forward or back. A chosen image flows from the picker pop-up through onActivityResult to
 * fileUpload. A successful upload appends the returned path to addressList and the OSS path to
 * addressOSSList, which stay index-aligned; the adapter displays addressOSSList. Finish passes the
 * identity images from the intent, both address lists and the address-only flag to the presenter's
 * goNext, while back returns the address lists to the caller. onCreate asks the presenter to
 * request permissions before any pick.
 */
package cn.com.velsatro.page.common.fm.openAccountUtilityBills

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
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.ArrayList
import java.util.HashMap

class OpenAccountUtilityBillsActivity: BaseFrameActivity<OpenAccountAddressUploadPresenter, OpenAccountAddressUploadModel>(), OpenAccountAddressUploadContract.View{
    /**
     * 当前选择的类型 2住址证明
     */
    val TYPE_ADDRESS_ENSURE = 2
    private var  currentSelectType = 1
    private var cameraAlbumSelectionPopup :CameraAlbumSelectionPopup? = null

    /**
     * Holds the most recently parsed upload response.
     */
    private var resFileUploadModel: ResFileUploadModel? = null
    // 住址证明图片列表的适配器
     var addressAadapter: IdentityCertificateImageAdapter ?=null
    private var currentSelectPosotion = 0// 当前选择的位置
    // 是否仅上传住址证明
    var isUploadAddressOnly = false
    //身份证明传递过来的图片列表
    var identityList  = ArrayList<String>()
    /**
     * addressList and addressOSSList must keep the same length and order. The adapter shows
     * addressOSSList, and a deletion removes the same position from both.
     */
    var addressList = ArrayList<String>() // 存储上传后的图片路径
    var addressOSSList = ArrayList<String>() // 存储OSS 图片
    /**
     * Each list from the intent replaces its empty default only when present, so reopening this
     * screen with earlier uploads shows them again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account_fifth_utility_bills)
        // 获取身份证明传递过来的图片路径
        if(this.intent?.extras?.getStringArrayList("identityList")!= null) {
            this.identityList = this.intent?.extras?.getStringArrayList("identityList")!!
        }
        // 是否单独的住址上传
        this.isUploadAddressOnly = intent?.extras?.getBoolean("isUploadAddressOnly")!!
        if(this.intent?.extras?.getStringArrayList("addressList")!= null){// 获取住址证明传递过来的图片路径
            this.addressList = this.intent?.extras?.getStringArrayList("addressList")!!
        }
        if(this.intent?.extras?.getStringArrayList("addressOSSList")!= null){// 获取住址证明传递过来的图片路径
            this.addressOSSList = this.intent?.extras?.getStringArrayList("addressOSSList")!!
        }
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
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.utility_bills)
        findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_Finish).setOnClickListener(this)
        //一行三列
        val gridLayoutManager = GridLayoutManager(this,3)
        // Every position takes one of the three spans, so each image cell is one column wide.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(i: Int): Int {
                return 1
            }
        }
        addressAadapter = IdentityCertificateImageAdapter(this,this.addressOSSList )
        findViewById<RecyclerView>(R.id.rcy_address_certificate).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.rcy_address_certificate).adapter = addressAadapter
        addressAadapter?.listener = (object :IdentityCertificateImageAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, type: Int) {
                // Type 0 opens the camera-or-album pop-up. Any other type deletes the image at
                // position from both lists together, keeping them aligned.
                if(type == 0){
                    cameraAlbumSelectionPopup = CameraAlbumSelectionPopup(this@OpenAccountUtilityBillsActivity, itemClickCamera)
                    cameraAlbumSelectionPopup!!.showAtLocation(findViewById<LinearLayout>(R.id.ll_OpenAccount),Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,0,0)
                    currentSelectType = TYPE_ADDRESS_ENSURE
                    currentSelectPosotion = position
                }else{
                    addressList.removeAt(position)
                    addressOSSList.removeAt(position)
                    addressAadapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Fast repeat taps are ignored before any action runs.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (v.id) {
            R.id.tv_Finish -> mPresenter.goNext(identityList,addressList,addressOSSList,isUploadAddressOnly)
            R.id.iv_left ->{// 判断有没有上传图片了，有的话要把图片传递回来
                // The lists are returned only when both are non-empty. Otherwise the screen
                // finishes without a result, so the caller receives RESULT_CANCELED.
                if(addressList.isNotEmpty()){
                    if(addressOSSList.isNotEmpty()){
                        this.intent.putExtras(Bundle().apply{putStringArrayList("addressList", addressList);putStringArrayList("addressOSSList", addressOSSList)})
                        setResult(Activity.RESULT_OK, intent)
                    }
                }
                finish()
            }
        }
    }
    /**
     * The pop-up is dismissed before either picker starts. Both branches ask for one compressed
     * image under the same request code, so onActivityResult handles them alike.
     */
    private val itemClickCamera = View.OnClickListener { v ->
        cameraAlbumSelectionPopup!!.dismiss()
        when (v.id) {
            R.id.popup_Camera, R.id.popup_Album ->{
                when(v.id) {
                    R.id.popup_Album->{// 相册权限已经提前请求
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(PictureConfig.SINGLE) // 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                            .previewImage(true)// 是否可预览图片 true or false
                            .isCamera(false)// 是否显示拍照按钮 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .compress(true)// 是否压缩 true or false
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
                    }
                    R.id.popup_Camera->{// 相机权限已经提前请求
                        PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .selectionMode(PictureConfig.SINGLE) // 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                            .previewImage(true)// 是否可预览图片 true or false
                            .isCamera(false)// 是否显示拍照按钮 true or false
                            .compress(true)// 是否压缩 true or false
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
                    }
                }
            }
            R.id.popup_dismiss -> cameraAlbumSelectionPopup!!.dismiss()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // CHOOSE_REQUEST is the request code passed to forResult in both picker branches.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val localMediaList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                // Each returned image starts its own upload and progress dialog; with single
                // selection that is one upload.
                for (localMedia in localMediaList) {
                    LogUtils.d("图片-----》",localMedia.path )
                    if(localMedia.isCompressed){
                        LogUtils.d("压缩图片-----》",localMedia.compressPath )
                    }
                    // The compressed path is uploaded when the image was compressed, otherwise the
                    // original path. If it is empty, fileUpload sends only the token and no file part.
                    fileUpload(if (localMedia.isCompressed) localMedia.compressPath else localMedia.path)
                }
            }
        }
    }
    /**
     * Sends the saved token and, when the path is non-empty, the file under the form key imgFile.
     */
    private fun fileUpload(filePath: String) {
        MyLoadingView.showProgressDialog(this, getString(R.string.loading))
        val bean = HashMap<String, String>()
        bean["token"] = spUtils.getString("token")
        val files = ArrayList<File>()
        val fileKey = ArrayList<String>()
        if(!TextUtils.isEmpty(filePath)){
            files.add(File(filePath))//图片
            fileKey.add("imgFile")
        }
        OkHttpManager.getFileRequest(HttpReqUrl.fileUpload, bean,files,fileKey, object : NetCallBack<Any>() {
            override fun onSuccess(o: Any) {
                MyLoadingView.closeProgressDialog()
                // The untyped response is serialised back to JSON and parsed into
                // ResFileUploadModel.
                resFileUploadModel = GsonUtil.GsonToBean(GsonUtil.GsonString(o), ResFileUploadModel::class.java)
                if (resFileUploadModel!!.resultCode == "V00000") {
                    // 上传的图片加入到集合中
                    addressList.add(resFileUploadModel?.data?.obj?.imgFile?: "")
                    addressOSSList.add(resFileUploadModel?.data?.obj?.imgFileoos?: "")
                    addressAadapter?.notifyDataSetChanged()
                    // Scrolls to the position equal to the list size, one past the index of the
                    // last image.
                    findViewById<RecyclerView>(R.id.rcy_address_certificate).smoothScrollToPosition(this@OpenAccountUtilityBillsActivity.addressOSSList.size)
                }else{
                    ToastUtils.showToast(resFileUploadModel!!.msgInfo)
                }
            }
            // A failure closes the dialog and leaves both lists unchanged.
            override fun onFailure(errorMessage: String) {
                MyLoadingView.closeProgressDialog()
                ToastUtils.showToast(errorMessage)
            }
        })
    }

    /**
     * Replaces the default back handling without calling super and applies the same rule as the
     * back icon.
     */
    override fun onBackPressed() {
        // 判断有没有上传图片了，有的话要把图片传递回来
        if(addressList.isNotEmpty()){
            if(addressOSSList.isNotEmpty()){
                this.intent.putExtras(Bundle().apply{putStringArrayList("addressList", addressList);putStringArrayList("addressOSSList", addressOSSList)})
                setResult(Activity.RESULT_OK, intent)
            }
        }
        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
