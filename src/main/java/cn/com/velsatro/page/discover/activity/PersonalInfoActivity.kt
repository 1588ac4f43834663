/*
 * Shows and edits the signed-in user's profile. UID, avatar, nickname and email come from the
 * local user record, and the model is then asked to query more details into the shared net bean.
 * Clicks lead to the model's save check, a nickname screen opened for a result, copying the UID to
 * the clipboard, or a permission-gated camera or album popup. A picked image is type-checked,
 * turned into a file and compressed, and its path is stored as the bean's pic before the avatar is
 * redrawn. Location text is built from the bean's country, province and city, and an EventBus
 * address event can also update it.
 */
package cn.com.velsatro.page.discover.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent
import cn.com.velsatro.bean.page.discover.PersonalInfoNetBean
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.databinding.ActivityPersonalInfoBinding
import cn.com.velsatro.page.discover.model.PersonalInfoModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.PermissionUtil
import cn.com.velsatro.util.PicCompressUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.UriToFileUtil
import cn.com.velsatro.util.UriUtil
import cn.com.velsatro.util.createCameraRequestForUri
import cn.com.velsatro.util.createPhotoRequestForUri
import cn.com.velsatro.util.createTempImageUri
import cn.com.velsatro.util.launchPhoto
import cn.com.velsatro.view.CropCircleTransformation
import cn.com.velsatro.view.popup.BottomListPopup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述 : 个人信息Activity
 */
class PersonalInfoActivity : BaseActivity(), View.OnClickListener {

    private var binding: ActivityPersonalInfoBinding? = null
    /**
     * The same instance is passed to PersonalInfoModel in initParam; this activity writes name,
     * signContent, pic and location into it.
     */
    private var netBean: PersonalInfoNetBean? = null
    private var model: PersonalInfoModel? = null
    /**
     * Item order matters: index 0 (camera) and index 1 (album) are the positions the popup's
     * select listener switches on.
     */
    private var mSelectPhotoList: List<String>? = null
    private var bottomListPopup: BottomListPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalInfoBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
        }
        // Needed for onDataSynAddressEvent to receive AddressEvent; it is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        // initParam runs first because initData and the click handlers use the model and bean it
        // creates, and initView creates the popup that checkPermission shows.
        initParam()
        initView()
        initListener()
        initData()
    }

    private fun initParam() {
        netBean = PersonalInfoNetBean()
        model = PersonalInfoModel(this, netBean)
        mSelectPhotoList = mutableListOf(
            getString(R.string.camera),
            getString(R.string.phone_album))
    }

    private fun initView() {
        initTitleLeft(
            getString(R.string.personal_info), R.drawable.ic_back
        )
        binding?.titleLayout?.titleBar?.let {
            it.setBackgroundColor(
                AttrResourceUtil.getInstance().getColor(
                    context, R.attr.bgColorFour
                )
            )
        }
        bottomListPopup = BottomListPopup(this)
        showUID()
    }

    private fun showUID() {
        // Each field is read straight from the stored user info. An empty value leaves the view's
        // current text in place, except email, whose whole row is hidden.
        val uid = DbManager.getInstance().userInfo.crmUserId
        if (!TextUtils.isEmpty(uid)) {
            binding?.tvUid?.text = uid
        }
        val headUrl = DbManager.getInstance().userInfo.userHead
        if (!TextUtils.isEmpty(headUrl)) {
            val options: RequestOptions = RequestOptions()
                .placeholder(
                    AttrResourceUtil.getInstance().getDrawable(
                        this, R.attr.profile_default_image_theme
                    )
                )
                .error(
                    AttrResourceUtil.getInstance().getDrawable(
                        this, R.attr.profile_default_image_theme
                    )
                )
            binding?.let {
                // The load uses the application context, not the activity. The theme's default
                // profile image is both placeholder and error image, so a failed load still shows
                // an avatar.
                Glide.with(MyApplication.getContext())
                    .load(headUrl)
                    .apply(options)
                    .into(it.civHead)
            }
        }
        val nickName = DbManager.getInstance().userInfo.accountNickName
        if (!TextUtils.isEmpty(nickName)) {
            binding?.tvUserNickName?.text = nickName
        }
        val email = DbManager.getInstance().userInfo.email
        if (TextUtils.isEmpty(email)) {
            binding?.rlUserEmail?.visibility = View.GONE
        }else{
            binding?.tvUserEmail?.text = email
            binding?.rlUserEmail?.visibility = View.VISIBLE
        }
    }
    /**初始化数据*/
    private fun initData() {
        model?.queryUserInfo()
    }

    /**初始化监听*/
    private fun initListener() {
        binding?.tvProfilePhotoTitle?.setOnClickListener(this)
        binding?.tvUserNickName?.setOnClickListener(this)
        binding?.tvSavePersonalInfo?.setOnClickListener(this)
        binding?.tvUid?.setOnClickListener(this)
    }

    /**用户点击事件的处理*/
    override fun onClick(view: View) {
        // Only the nickname branch puts anything in this bundle.
        val bundle = Bundle()
        // A rapid repeat click is still reported to the tracking helper but does nothing else.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        if (view.id == R.id.tv_SavePersonalInfo) {
            model?.checkUserInfoParam()
        } else if (view.id == R.id.tvUserNickName) {
            bundle.putString("type", "nickName")
            // The current name comes from the bean. The edited value comes back under the key
            // "nickName" and is handled in onActivityResult.
            bundle.putString("name", netBean?.name)
            showSkipActivityForResult(
                ModifyInfoActivity::class.java, bundle,
                REQUEST_CODE_NICKNAME
            )
        } else if (view.id == R.id.tvProfilePhotoTitle) {
            checkPermission()
        } else if (view.id == R.id.tvUid) {
            val uid = DbManager.getInstance().userInfo.crmUserId
            if (!TextUtils.isEmpty(uid)){
                val systemService = getSystemService(CLIPBOARD_SERVICE)
                if (systemService != null) {
                    val clipboardManager = systemService as ClipboardManager
                    // The package name is used as the clip label; only the UID text is copied.
                    val clipData = ClipData.newPlainText(packageName, uid)
                    clipboardManager.setPrimaryClip(clipData)
                    ToastUtils.showToast(getString(R.string.uid_copied))
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Location formatting drops repeated levels. Country "X", province "X", city "X" shows "X";
     * "X", "X", "Y" shows "X Y"; if country differs from province, all three are shown.
     */
    fun refreshViewData() {
        showUID()
        if ((netBean?.country == netBean?.province)) {
            if (netBean?.province == netBean?.city){
                binding?.tvUserLocation?.text = netBean?.city
            }else{
                binding?.tvUserLocation?.text = "${netBean?.province} ${netBean?.city}"
            }
        }else{
            binding?.tvUserLocation?.text = "${netBean?.country} ${netBean?.province} ${netBean?.city}"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without extras are ignored, and resultCode is not checked, so any result that
        // carries extras is applied.
        if (data == null || data.extras == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_NICKNAME -> {
                // A missing key becomes an empty string, which is written to both the view and the
                // bean.
                val nickName = data.extras!!.getString("nickName") ?: ""
                binding?.tvUserNickName?.text = nickName
                netBean?.name = nickName
            }

            REQUEST_CODE_AUTOGRAPH -> {
                val autograph = data.extras!!.getString("autograph") ?: ""
                // Only the bean is updated; no view shows the signature here.
                netBean?.signContent = (autograph)
            }
        }
    }

    override fun leftBtnClick() {
        ScreenUtils.closeKeyboard(this)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynAddressEvent(event: AddressEvent) {
        netBean?.country = event.countryName
        netBean?.province = event.provinceName
        netBean?.city = event.cityName

        // Uses the same formatting rule as refreshViewData, applied right after the event's names
        // are copied into the bean.
        if ((netBean?.country == netBean?.province)) {
            if (netBean?.province == netBean?.city){
                binding?.tvUserLocation?.text = netBean?.city
            }else{
                binding?.tvUserLocation?.text = "${netBean?.province} ${netBean?.city}"
            }
        }else{
            binding?.tvUserLocation?.text = "${netBean?.country} ${netBean?.province} ${netBean?.city}"
        }
    }

    override fun onDestroy() {
        // The input-method cleanup runs before super.onDestroy, while the activity is still
        // intact.
        ScreenUtils.fixInputMethodManagerLeak(this)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears the model's pending subscriptions so no network callback reaches this activity
        // after it is destroyed.
        model?.mCompositeSubscription?.clear()
    }

    companion object {
        /**
         * These request codes let onActivityResult tell which screen a result came from.
         */
        const val REQUEST_CODE_NICKNAME = 103 // 昵称界面请求码
        const val REQUEST_CODE_AUTOGRAPH = 104
    }


    private fun checkPermission() {
        // Storage permissions and the camera permission are asked for together; the picker popup
        // opens only when the callback reports them granted.
        PermissionUtil.checkPermissionWithCallback(
            this, arrayOf(*Constants.PERMISSION_STORAGE, Manifest.permission.CAMERA)
        ) { isGranted ->
            if (isGranted) {
                bottomListPopup?.setBottomListData(
                    "",
                    1, mSelectPhotoList
                )
                bottomListPopup?.showAtLocation(findViewById<View>(R.id.ll_Personal), Gravity.BOTTOM, 0, 0)
                // The listener is set after the popup is shown; positions map to mSelectPhotoList,
                // so any other position does nothing.
                bottomListPopup?.setOnSelectListener { position ->
                    when (position) {
                        0 -> {
                            openCamera()
                        }
                        1 -> {
                            openGallery()
                        }
                    }
                }
            } else {
                ToastUtils.showToast(context?.getString(R.string.please_give_us_settings))
            }
        }
    }

    /**
     * Created as a property initializer when the activity is built, so the request already exists
     * before any click launches it.
     */
    private val pickImage =
        createPhotoRequestForUri { uri ->
            selectAndUpload(uri)
        }
    /**
     * Lazy, so the temp URI is created on the first camera use and reused for every later capture
     * in this activity.
     */
    private val cameraUri: Uri? by lazy { createTempImageUri() }

    private val pickCamera = createCameraRequestForUri { success ->
        if (success) cameraUri?.let { selectAndUpload(it)  }
    }
    private fun openCamera() {
        // If creating the temp URI gave null, the camera is not opened.
        cameraUri?.let { pickCamera.launch(it) }
    }
    private fun openGallery() {
        pickImage.launchPhoto()
    }
    /**
     * Log tag used when selectAndUpload logs the detected file type.
     */
    val TAG: String = "upload"

    private fun selectAndUpload(uri: Uri) {
        val fileTypeList = arrayOf(
            "png", "jpg", "jpeg", "bmp", "pdf", "doc", "docx"
        )

        // Stays false unless the detected type is in fileTypeList. Example: a detected "gif" is
        // not in the list, so the type-restriction dialog is shown and nothing is uploaded.
        var checkResult = false
        val fileType: String?
        try {
            fileType = UriUtil.checkFileType(uri)
            LogUtils.w(TAG, "fileType: $fileType")
            checkResult = fileTypeList.contains(fileType)
        } catch (e: IOException) {
             e.printStackTrace()
             GenericDialog.Builder()
                 .setTitle(getString(R.string.upload_failed))
                 .setDetail(getString(R.string.unfortunately_the_files_again))
                 .setIsOneButton(true)
                 .setOneButtonText(getString(R.string.ok))
                 .show(this)
        }


        if (!checkResult){
            GenericDialog.Builder()
                .setTitle(getString(R.string.file_type_restriction))
                .setDetail(getString(R.string.please_choose_a_format))
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok))
                .show(this)
            return
        }
        // If the URI cannot be turned into a file, nothing happens. On success, the compressed
        // file's path becomes the bean's pic and is drawn as a circle-cropped avatar. Compression
        // errors go to PersonalInfoActivityCompressErrorCallback.
        UriToFileUtil.uriToFile(this, uri)
            ?.also { file ->
                PicCompressUtils.compressByQuality(file, onSuc = { file ->
                    netBean?.pic = file.absolutePath
                    binding?.let {
                        Glide.with(context).load(file.absolutePath)
                            .apply(RequestOptions.bitmapTransform(CropCircleTransformation()))
                            .into(it.civHead)
                    }
                }, onErr = PersonalInfoActivityCompressErrorCallback)
            }
    }
}
