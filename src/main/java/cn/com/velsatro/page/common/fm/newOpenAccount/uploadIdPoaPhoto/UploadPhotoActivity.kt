/*
 * Lets the user add photos or documents for an ID check (verify type 1) or a proof-of-address
 * check (any other verify type), and shows them in a three-column grid. initParam copies the
 * intent extras into the presenter, and initView and the later handlers read those presenter
 * fields. A picked or captured image goes through selectAndUpload: its file type is checked, it is
 * copied to a file and compressed, and then fileUpload sends it. A successful upload appends the
 * server path to the presenter's list and refreshes the adapter. Finish is refused while the
 * active list is empty; otherwise the presenter's next step runs.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.ResFileUploadModel
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageObj
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.OkHttpHelper
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.databinding.ActivityUploadPhotoBinding
import cn.com.velsatro.databinding.LayoutOpenAcountStepBinding
import cn.com.velsatro.page.common.adapter.UploadPhotoAdapter
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.PermissionUtil
import cn.com.velsatro.util.PicCompressUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.UriToFileUtil
import cn.com.velsatro.util.UriUtil
import cn.com.velsatro.util.createCameraRequestForUri
import cn.com.velsatro.util.createPhotoRequestForUri
import cn.com.velsatro.util.createTempImageUri
import cn.com.velsatro.util.launchPhoto
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.MyLoadingView
import cn.com.velsatro.view.popup.CameraAlbumSelectionPopup

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException

import org.json.JSONObject

class UploadPhotoActivity : BaseFrameActivity<UploadPhotoPresenter, UploadPhotoModel>(), UploadPhotoContract.View {
    /**
     * Built anew on each granted permission check and kept here so itemClickCamera can dismiss it.
     */
    private var cameraAlbumSelectionPopup: CameraAlbumSelectionPopup? = null
    private var uploadPhotoAdapter: UploadPhotoAdapter? = null
    /**
     * Inflated on first access, which happens in onCreate's setContentView.
     */
    private val binding by lazy {
        ActivityUploadPhotoBinding.inflate(layoutInflater)
    }
    /**
     * Shared by every button of the camera/album popup. The popup is closed first for each button,
     * then the matching source is opened, and the click is reported to Sensors autotrack.
     */
    private val itemClickCamera = View.OnClickListener { view ->
        cameraAlbumSelectionPopup?.dismiss()
        when (view.id) {
            R.id.popup_Camera -> {
                openCamera()
            }
            R.id.popup_Album -> {
                openGallery()
            }
            R.id.popup_dismiss -> {
                cameraAlbumSelectionPopup?.dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The URI the user picks from the gallery goes straight to selectAndUpload.
     */
    private val pickImage = createPhotoRequestForUri { uri ->
        selectAndUpload(uri)
    }

    /**
     * Created once per activity instance, so every camera capture here writes to the same
     * temporary URI, and pickCamera reads that same URI back.
     */
    private val cameraUri by lazy {
        createTempImageUri()
    }

    /**
     * The callback only receives a success flag, so the image is read from cameraUri, and only
     * when the capture succeeded.
     */
    private val pickCamera = createCameraRequestForUri { success ->
        if (success) {
            this.cameraUri?.let { uri ->
                selectAndUpload(uri)
            }
        }
    }

    /**
     * Log tag used by selectAndUpload.
     */
    val TAG: String = "upload"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * On API 33 and above the typed getSerializable is used; below that, the cast with as? leaves
     * the field null when the extra is missing or of another type.
     */
    override fun initParam() {
        super.initParam()
        val extras = intent.extras
        extras?.let { bundle ->
            mPresenter.poiPageData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("poiPageData",CurrentPageObj::class.java)
            } else {
                bundle.getSerializable("poiPageData") as? CurrentPageObj
            }
            mPresenter.poaPageData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("poaPageData", CurrentPageObj::class.java)
            } else {
                bundle.getSerializable("poaPageData") as? CurrentPageObj
            }
            // getInt gives 0 when verifyType is absent, and every != 1 check then treats the page
            // as the address check.
            mPresenter.acc_verify_type = bundle.getInt("verifyType")
            mPresenter.acc_isFromDeposit = bundle.getBoolean("isFromDeposit", false)
        }

    }

    override fun initView() {
        super.initView()
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        // Inflated with attachToRoot false and then added by hand, so the header's layout params
        // come from llOpenAcountCommonTitle.
        val openAccountStepBinding = LayoutOpenAcountStepBinding.inflate(layoutInflater, binding.llOpenAcountCommonTitle as ViewGroup, false)
        binding.llOpenAcountCommonTitle.addView(openAccountStepBinding.root)
        openAccountStepBinding.rlStep1.visibility = View.GONE
        openAccountStepBinding.rlStep2.visibility = View.VISIBLE
        // Any verify type except 1, including the default 0, selects the proof-of-address texts
        // and image.
        if (mPresenter.acc_verify_type != 1) {
            openAccountStepBinding.tvPageTitle.text = getString(R.string.poa_verification_title)
            binding.tvUploadDesc.text = getString(R.string.upload_poa_desc)
            binding.tvUploadTitle.visibility = View.GONE
            binding.tvUploadNotice.text = getString(R.string.upload_poa_notice)
            // poaType 1, 2 or 3 picks the sample image; any other value or a null poaPageData
            // keeps the layout's own image.
            when (mPresenter.poaPageData?.poaType) {
                1 -> binding.ivUploadItem.setImageResource(AttrResourceUtil.getInstance().getDrawable(this, R.attr.utility_card))
                2 -> binding.ivUploadItem.setImageResource(AttrResourceUtil.getInstance().getDrawable(this, R.attr.bank_card))
                3 -> binding.ivUploadItem.setImageResource(AttrResourceUtil.getInstance().getDrawable(this, R.attr.address_others_id_card))
            }
            // Analytics errors are swallowed so the page still sets up. When poaPageData is null,
            // the template gives "null-Lvl3-2" as page_name.
            try {
                val map= HashMap<String,String>()
                if (mPresenter.acc_isFromDeposit) {
                    map["page_name"]="Lvl3-2"
                    AppsFlyerEventUtil.getInstance().logEventToBackEnd("deposit_bank_wire_transfer_verify_page_view",map)
                }else{
                    map["page_name"]="${mPresenter.poaPageData?.supervisionName}-Lvl3-2"
                    AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_page_view",map)
                }
            } catch (e: Exception) {
            }
        } else {
            openAccountStepBinding.tvPageTitle.text = getString(R.string.id_verification_title)
            binding.tvUploadDesc.text = getString(R.string.upload_id_desc)
            // idType 1 and 3 share the ID-card texts and image, 2 shows the passport ones, and
            // other values keep the layout defaults.
            when (mPresenter.poiPageData?.idType) {
                1, 3 -> {
                    binding.tvUploadTitle.text = getString(R.string.id_type_tips2)
                    binding.tvUploadNotice.text = getString(R.string.upload_id_notice)
                    binding.ivUploadItem.setImageResource(AttrResourceUtil.getInstance().getDrawable(this, R.attr.id_card))
                }
                2 -> {
                    binding.tvUploadTitle.text = getString(R.string.id_type_tips3)
                    binding.tvUploadNotice.text = getString(R.string.upload_passport_notice)
                    binding.ivUploadItem.setImageResource(AttrResourceUtil.getInstance().getDrawable(this, R.attr.passport_card))
                }
            }
            try {
                val map= HashMap<String,String>()
                if (mPresenter.acc_isFromDeposit) {
                    map["page_name"]="Lvl2-2"
                    AppsFlyerEventUtil.getInstance().logEventToBackEnd("deposit_bank_wire_transfer_verify_page_view",map)
                }else{
                    map["page_name"]="${mPresenter.poiPageData?.supervisionName}-Lvl2-2"
                    AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_page_view",map)
                }
            } catch (e: Exception) {
            }
        }


        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = UploadPhotoActivitySingleSpanSizeLookup()
        // The adapter is given the presenter's path list for the active mode, or an empty list
        // when that is null. fileUpload and the delete branch below change the presenter's list
        // and then call notifyDataSetChanged.
        uploadPhotoAdapter = if (mPresenter.acc_verify_type != 1) {
            UploadPhotoAdapter(this, mPresenter.poaPageData?.poaDocFilePathList ?: ArrayList())
        } else {
            UploadPhotoAdapter(this, mPresenter.poiPageData?.idDocFilePathList ?: ArrayList())
        }
        binding.rcyUploadPhoto.layoutManager = gridLayoutManager
        binding.rcyUploadPhoto.adapter = uploadPhotoAdapter
        uploadPhotoAdapter?.listener = (object : UploadPhotoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                // Type 0 is an add/upload tap, which first needs permissions; any other type
                // deletes the path at that position.
                if (type == 0) {
                    // Runs the permission check only while the base class's activity reference is
                    // non-null.
                    activity?.let {
                        checkPermission(position)
                    }
                } else {
                    if (mPresenter.acc_verify_type != 1) {
                        mPresenter.poaPageData?.poaDocFilePathList?.removeAt(position)
                    } else {
                        mPresenter.poiPageData?.idDocFilePathList?.removeAt(position)
                    }
                    // The whole grid is refreshed because removeAt shifts every later index.
                    uploadPhotoAdapter?.notifyDataSetChanged()
                }
            }
        })
    }


    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // A fast repeat tap is still reported to autotrack but does nothing else.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return
        }
        when (view.id) {
            R.id.iv_left -> {
                finish()
            }
            R.id.tv_Finish -> {
                // Each flag is true only for its exact verify type with an empty list. A null list
                // compares as not equal to 0, so it does not block Finish.
                val poaFinished = mPresenter.acc_verify_type == 2 && mPresenter.poaPageData?.poaDocFilePathList?.size == 0
                val poiFinished = mPresenter.acc_verify_type == 1 && mPresenter.poiPageData?.idDocFilePathList?.size == 0

                if (poaFinished) {
                    ToastUtils.showToast(context.getString(R.string.address_certification))
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return
                }

                if (poiFinished) {
                    ToastUtils.showToast(context.getString(R.string.id_certification))
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return
                }

                // Deposit flows go to the presenter's IBT step; registration flows go to its
                // normal next step.
                if (mPresenter.acc_isFromDeposit) {
                    mPresenter.goIBTNextProcess()
                } else {
                    mPresenter.goNextProcess()
                }
                sensorsTrackClick("Finish")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    //文件上传
    private fun fileUpload(filePath: String?) {
        // Every result path of the request below closes this dialog, in both onNext and onError.
        MyLoadingView.showProgressDialog(this)
        val paramsMap = HashMap<String, Any>()
        // The multipart body always carries the stored token.
        paramsMap["token"] = spUtils.getString("token")
        val files = ArrayList<File>()
        val suffix = ArrayList<String>()
        // A null or empty path sends only the token, with no file part. The file part is named
        // imgFile, the same key read back from the response.
        if (filePath != null && filePath != "") {
            files.add(File(filePath))
            suffix.add("imgFile")
        }
        val requestBody = OkHttpHelper.getInstance().paramBuilder(paramsMap, files, suffix)
        val service = RetrofitHelper.getHttpService()
        // The !! throws if paramBuilder returns null.
        HttpUtils.loadData(service.fileUpload(requestBody!!), object : BaseObserver<ResFileUploadModel>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(resFileUploadModel: ResFileUploadModel) {
                MyLoadingView.closeProgressDialog()
                // Only resultCode V00000 counts as success. A missing imgFile in the response
                // still adds an empty string to the list.
                if (resFileUploadModel.resultCode == "V00000") {
                    val positionSize: Int?
                    if (mPresenter.acc_verify_type != 1) {
                        mPresenter.poaPageData?.let {
                            it.poaDocFilePathList?.add(resFileUploadModel.data?.obj?.imgFile ?: "")
                        }
                        // The size is taken after the add: with two stored paths it becomes 3, and
                        // the grid scrolls to index 3, one past the last stored path.
                        positionSize = mPresenter.poaPageData?.poaDocFilePathList?.size
                    } else {
                        mPresenter.poiPageData?.let {
                            it.idDocFilePathList?.add(resFileUploadModel.data?.obj?.imgFile ?: "")
                        }
                        positionSize = mPresenter.poiPageData?.idDocFilePathList?.size
                    }
                    uploadPhotoAdapter?.notifyDataSetChanged()
                    positionSize?.let { binding.rcyUploadPhoto.smoothScrollToPosition(it) }
                } else {
                    // On a non-success code the server's message is shown and the list is left
                    // unchanged.
                    ToastUtils.showToast(resFileUploadModel.msgInfo)
                }
            }

            override fun onError(errorMessage: Throwable) {
                super.onError(errorMessage)
                MyLoadingView.closeProgressDialog()
                // The user sees the Throwable's toString text.
                ToastUtils.showToast(errorMessage.toString())
            }
        })
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's Rx manager so requests it tracks are cleared with the screen.
        mPresenter.mRxManager.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the camera or the gallery logs another page
        // view.
        sensorsTrackPageView()
    }

    private fun sensorsTrackPageView() {
        val properties = JSONObject()
        // Uses the same verify-type rule as initView: 1 is the ID level and anything else is the
        // POA level.
        properties.put("openidentity_level", if (mPresenter.acc_verify_type != 1) "Lv3.POA Authentication" else "Lv2.ID Authentication")
        SensorsDataUtils.track("OpenIdentityPage_View", properties)
    }

    private fun sensorsTrackClick(buttonName: String) {
        val properties = JSONObject()
        properties.put("openidentity_level", if (mPresenter.acc_verify_type != 1) "Lv3.POA Authentication" else "Lv2.ID Authentication")
        properties.put("openidentity_step", if (mPresenter.acc_verify_type != 1) "POA Photo" else "ID Photo")
        properties.put("button_name", buttonName)
        SensorsDataUtils.track("OpenIdentityPage_Click", properties)
    }

    private fun checkPermission(position: Int) {
        // Storage permissions from Constants and the camera permission are requested together. The
        // popup appears only when the callback reports true.
        PermissionUtil.checkPermissionWithCallback(this,
            arrayOf(*Constants.PERMISSION_STORAGE, Manifest.permission.CAMERA))
        { result ->
            if (result) {
                cameraAlbumSelectionPopup = CameraAlbumSelectionPopup(this, itemClickCamera)
                cameraAlbumSelectionPopup?.showAtLocation(binding.llOpenAccount, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                // Position 0 is the first upload tile and is tracked as Upload Document; any other
                // position is Add More.
                if (position == 0) {
                    sensorsTrackClick("Upload Document")
                } else {
                    sensorsTrackClick("Add More")
                }
            } else {
                ToastUtils.showToast(context?.getString(R.string.please_give_us_settings))
            }
        }
    }

    private fun openCamera() {
        // The camera writes into the lazily created URI, which pickCamera uploads when the capture
        // succeeds.
        this.cameraUri?.let {
            pickCamera.launch(it)
        }
    }

    private fun openGallery() {
        pickImage.launchPhoto()
    }

    //校验所选文件的类型，压缩后上传
    private fun selectAndUpload(uri: Uri) {
        // The file type from UriUtil must match one of these lowercase entries exactly.
        val fileTypes = arrayOf(
            "png", "jpg", "jpeg", "bmp",
            "pdf", "doc", "docx",
        )
        // On IOException the upload-failed dialog is shown and the result is false, so the
        // type-restriction dialog below opens as well.
        var isValidFileType = try {
            val fileType = UriUtil.checkFileType(uri)
            LogUtils.w(TAG, "fileType: $fileType")
            fileTypes.contains(fileType)
        } catch (t: IOException) {
            t.printStackTrace()
            GenericDialog.Builder()
                .setTitle(getString(R.string.upload_failed))
                .setDetail(getString(R.string.unfortunately_the_files_again))
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok)).show(this)
            false
        }
        if (!isValidFileType) {
            GenericDialog.Builder()
                .setTitle(getString(R.string.file_type_restriction))
                .setDetail(getString(R.string.please_choose_a_format))
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok)).show(this)
            return
        }
        // If the URI cannot be turned into a file, nothing is uploaded and no message is shown.
        val uriToFile = UriToFileUtil.uriToFile(this, uri)
        uriToFile?.let { file ->
            PicCompressUtils.compressByQuality(file, 0, {
                val path = it.absolutePath
                fileUpload(path)
            }, UploadPhotoActivityCompressErrorCallback)
        }

    }
}
