/*
 * Drives the profile tab: it binds the header, menu rows, ad banner and level icons, loads account
 * data through MineFragmentModel, and sends taps to other screens or to tracking. onCreateView
 * runs a fixed order: content view, then EventBus registration and model creation, then view
 * binding, then the two data requests, then listeners. Loaded data comes back through
 * handleAccountBase and handleAccountOther. handleAccountOther rebuilds the model's bannerList and
 * bannerPicList in step, so a banner position indexes both lists. A separate path runs from the
 * edit-photo button: a permission check, a camera or gallery pick, a file-type check, compression,
 * local preview and then the model's profile update.
 */
package cn.com.velsatro.page.mine

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.common.Mt4AccountApplyTypeBeanList
import cn.com.velsatro.bean.page.common.UserInfoDetail
import cn.com.velsatro.bean.page.discover.HomeUserInfoBean
import cn.com.velsatro.bean.page.mine.AccountOtherBean
import cn.com.velsatro.bean.page.mine.AccountOtherBean.Data.Obj.MyHome.Advert
import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean.Data.Obj
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.view.custom.BannerIndicatorView
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.page.common.activity.MsgActivity
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.discover.activity.PersonalInfoActivity
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.page.mine.activity.MyJourneyActivity
import cn.com.velsatro.page.mine.activity.SetupActivity
import cn.com.velsatro.page.mine.activity.ib.IBAccountManageActivity
import cn.com.velsatro.page.mine.model.MineFragmentModel
import cn.com.velsatro.util.AppJumpDefModelUtils
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.createCameraRequestForUri
import cn.com.velsatro.util.createPhotoRequestForUri
import cn.com.velsatro.util.createTempImageUri
import cn.com.velsatro.util.launchPhoto
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.PermissionUtil
import cn.com.velsatro.util.PicCompressUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.UriToFileUtil
import cn.com.velsatro.util.UriUtil
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.CropCircleTransformation
import cn.com.velsatro.view.ObservableScrollView
import cn.com.velsatro.view.popup.BottomListPopup
import cn.com.velsatro.view.popup.IbAgreementPopUp
import cn.com.velsatro.view.popup.OnClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter

import java.io.IOException
import java.util.Arrays

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class MineFragment :
    BaseFragment(),
    View.OnClickListener {
    /**
     * Handed to MineFragmentModel when it is created; this fragment never reads or changes it
     * itself.
     */
    private val maxIndex = java.util.ArrayList<Int>()

    /**
     * Stays null until initParam runs, which is why every use checks for null or uses a safe call.
     */
    private var model: MineFragmentModel? = null
    private var mBanner: Banner<String, BannerImageAdapter<String>>? = null
    private var mIndicator: BannerIndicatorView? = null
    private var mStatusBarView: View? = null
    private var rl_topInfo: RelativeLayout? = null
    private var bottomListPopup: BottomListPopup? = null
    /**
     * The order is meaningful: the popup's position 0 opens the camera and position 1 opens the
     * gallery in checkPermission.
     */
    private var mSelectPhotoList: List<String?>? = null
    var includeSignalProviderCenter: View? = null
    var rl_ib: LinearLayout? = null
    var viewIBline: View? = null
    var scrollView: ObservableScrollView? = null
    var civHeader: ImageView? = null
    var iv_edit_Profile: ImageView? = null
    var tv_edit_Profile: TextView? = null
    var iv_edit_photo: ImageView? = null
    var ivMsg: ImageView? = null
    var rl_customer_support: LinearLayout? = null
    var rl_my_statistics: LinearLayout? = null
    var rl_setting: LinearLayout? = null
    var iv_setting: ImageView? = null
    var tvName: TextView? = null
    var tvEmail: TextView? = null
    var tvUid: TextView? = null
    private var mIvClubBleuPassLevel: ImageView? = null
    private var mIvInfoLevel: ImageView? = null
    private var rl_advertisement: RelativeLayout? = null

    /**
     * The model gets the list object held here at creation, so reassigning this property later
     * does not change what the model already holds.
     */
    var applyTypeList: List<Mt4AccountApplyTypeBeanList?> = ArrayList()

    /**
     * Built as a property initializer so the launcher exists before any click can use it. The
     * picked Uri goes straight into selectAndUpload.
     */
    private val pickImage = createPhotoRequestForUri { uri: Uri ->
        selectAndUpload(uri)
    }

    /**
     * Created lazily once and then reused, so every camera capture writes to the same temporary
     * Uri; if it is null, openCamera does nothing.
     */
    private val cameraUri: Uri? by lazy {
        createTempImageUri()
    }

    /**
     * A true status means the capture finished; the photo is then read back from the same
     * cameraUri that was passed when launching.
     */
    private val pickCamera = createCameraRequestForUri { status: Boolean ->
        if (status) {
            cameraUri?.let {
                selectAndUpload(it)
            }
        }
    }

    /**
     * setMyContentView has to run first because every later step finds its views through
     * getMyContentView. initParam has to come before initData because the data requests go through
     * the model it creates.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setMyContentView(R.layout.fragment_mine)
        initParam()
        initView()
        initData()
        initListener()
        return getMyContentView()
    }

    private fun initParam() {
        // Paired with the unregister call in onDestroyView, so a view that is created again
        // registers once more without being registered twice.
        EventBus.getDefault().register(this)
        model = MineFragmentModel(this, maxIndex, applyTypeList)
        mSelectPhotoList = Arrays.asList(getString(R.string.camera), getString(R.string.phone_album))
    }

    private fun initView() {
        mStatusBarView = getMyContentView().findViewById(R.id.mStatusBarView)
        scrollView = getMyContentView().findViewById(R.id.scrollview)
        ivMsg = getMyContentView().findViewById(R.id.iv_msg)
        civHeader = getMyContentView().findViewById(R.id.civ_header)
        iv_edit_Profile = getMyContentView().findViewById(R.id.iv_edit_Profile)
        tv_edit_Profile = getMyContentView().findViewById(R.id.tv_edit_Profile)
        iv_edit_photo = getMyContentView().findViewById(R.id.iv_edit_photo)
        tvName = getMyContentView().findViewById(R.id.tv_nickName)
        tvEmail = getMyContentView().findViewById(R.id.tv_email)
        rl_topInfo = getMyContentView().findViewById(R.id.rl_topInfo)
        rl_ib = getMyContentView().findViewById(R.id.rl_ib)
        viewIBline = getMyContentView().findViewById(R.id.viewIBline)
        rl_my_statistics = getMyContentView().findViewById(R.id.rl_my_statistics)
        rl_setting = getMyContentView().findViewById(R.id.rl_setting)
        rl_customer_support = getMyContentView().findViewById(R.id.rl_customer_support)
        rl_advertisement = getMyContentView().findViewById(R.id.rl_advertisement)
        mBanner = getMyContentView().findViewById(R.id.mBanner)
        mIndicator = getMyContentView().findViewById(R.id.mIndicator)
        iv_setting = getMyContentView().findViewById(R.id.iv_setting)
        mIvClubBleuPassLevel = getMyContentView().findViewById(R.id.ivClubBleuPassLevel)
        mIvInfoLevel = getMyContentView().findViewById(R.id.ivInfoLevel)
        includeSignalProviderCenter = getMyContentView().findViewById(R.id.includeSignalProviderCenter)
        tvUid = getMyContentView().findViewById(R.id.tvUid)
        // A single popup instance is created for each view and reused for every photo choice.
        bottomListPopup = BottomListPopup(activity)
        // The signal provider block is always hidden on this screen, whatever the user type.
        if (includeSignalProviderCenter != null) {
            includeSignalProviderCenter!!.setVisibility(View.GONE)
        }

        // The settings icon gets a red dot when the silent-update flag is set or when the
        // two_factor_user preference is false. A missing preference defaults to false, so it also
        // gives the red dot.
        val silenceUpdate: Boolean = (MyApplication.getContext() as MyApplication).isSilenceUpdate
        if (silenceUpdate || !spUtils.getBoolean("two_factor_user", false)) {
            if (iv_setting != null) {
                iv_setting!!.setImageResource(R.drawable.ic_setting_red_dot)
            }
        } else {
            if (iv_setting != null) {
                iv_setting!!.setImageResource(R.drawable.ic_settings)
            }
        }

        //IB入口判断
        val userType = spUtils.getString("user_type")
        // Only these two user_type values change the IB row and its divider; any other value,
        // including a missing one, leaves the visibility from the layout.
        if ("V10017" == userType) {
            if (rl_ib != null) {
                rl_ib!!.setVisibility(View.GONE)
            }
            if (viewIBline != null) {
                viewIBline!!.setVisibility(View.GONE)
            }
        } else if ("V10016" == userType) {
            if (rl_ib != null) {
                rl_ib!!.setVisibility(View.VISIBLE)
            }
            if (viewIBline != null) {
                viewIBline!!.setVisibility(View.VISIBLE)
            }
        }
        // These helpers depend on the views bound above, so they must stay after the findViewById
        // calls.
        initMsgRedspot()
        setStatusBar()
        setTopInfoHeight()
        showUID()
        // A JSONException from building the properties is swallowed, so tab tracking can never
        // stop the view from being created.
        try {
            SensorsDataUtils.track(
                "App_TabPage_View",
                JSONObject().put("tab_name", "Profile")
            )
        } catch (ignored: JSONException) {
            // do nothing
        }
    }

    /**
     * Sizes the placeholder view to the system status bar height and makes it transparent, so the
     * content below starts under the status bar.
     */
    private fun setStatusBar() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ScreenUtils.getStatusHeight(requireContext())
        )
        if (mStatusBarView != null) {
            mStatusBarView!!.setLayoutParams(params)
        }
        if (mStatusBarView != null) {
            mStatusBarView!!.setBackgroundColor(requireContext().getColor(R.color.transparent))
        }
    }

    /**
     * The top info block is 200dp minus the status bar height and sits below the status bar view,
     * so together they take 200dp. For example, at density 3 that is 600px total; with a 72px
     * status bar, the block gets 528px.
     */
    private fun setTopInfoHeight() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ScreenUtils.dip2px(
                requireContext(),
                200f
            ) - ScreenUtils.getStatusHeight(requireContext())
        )
        params.addRule(RelativeLayout.BELOW, R.id.mStatusBarView)
        if (rl_topInfo != null) {
            rl_topInfo!!.setLayoutParams(params)
        }
    }

    /**
     * Both requests run again, in the same order, when onDataIdEvent gets a switch_account_vfx or
     * refresh_user_info tag.
     */
    private fun initData() {
        if (model != null) {
            model!!.accountHomeBase()
        }
        if (model != null) {
            model!!.accountHomeOther()
        }
    }


    /**
     * All clickable views share this fragment as their listener, and onClick tells them apart by
     * view id.
     */
    private fun initListener() {
        if (ivMsg != null) {
            ivMsg!!.setOnClickListener(this)
        }
        if (civHeader != null) {
            civHeader!!.setOnClickListener(this)
        }
        if (iv_edit_Profile != null) {
            iv_edit_Profile!!.setOnClickListener(this)
        }
        if (tv_edit_Profile != null) {
            tv_edit_Profile!!.setOnClickListener(this)
        }
        if (iv_edit_photo != null) {
            iv_edit_photo!!.setOnClickListener(this)
        }
        if (rl_ib != null) {
            rl_ib!!.setOnClickListener(this)
        }
        if (rl_my_statistics != null) {
            rl_my_statistics!!.setOnClickListener(this)
        }
        if (rl_setting != null) {
            rl_setting!!.setOnClickListener(this)
        }
        if (rl_customer_support != null) {
            rl_customer_support!!.setOnClickListener(this)
        }
        if (mIvInfoLevel != null) {
            mIvInfoLevel!!.setOnClickListener(this)
        }
        if (tvUid != null) {
            tvUid!!.setOnClickListener(this)
        }
        // This view is looked up with no null check, so the layout must contain ll_clubbleu_pass.
        getMyContentView().findViewById<View>(R.id.ll_clubbleu_pass).setOnClickListener(this)
        if (mBanner != null) {
            // The adapter starts with the model's bannerPicList, or an empty list without a model.
            // Pages scroll in 1000 ms and advance every 3000 ms. The lifecycle observer ties the
            // banner's autoplay to this fragment's lifecycle.
            mBanner!!.setAdapter(MineFragmentBannerAdapter(model?.bannerPicList ?: arrayListOf()))?.setScrollTime(
                1000
            )?.setLoopTime(3000)?.addBannerLifecycleObserver(this@MineFragment)
        }
        // 页面切换时同步指示器
        mBanner?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires on each page change, whether it comes from autoplay or a swipe.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Subtracts one from the ViewPager2 page position before passing it to the
                // indicator; for example, page 1 becomes indicator 0.
                mIndicator?.changeIndicator(position - 1)
            }
        })
        // Runs the advert's jump, then counts the click, then sends tracking data. Invalid
        // positions and missing adverts are only logged.
        mBanner?.setOnBannerListener { data, position ->
            // data 参数表示resource集合 或者 图片
            // position 表示 当前点击的是第几张Banner

            // 确保索引在有效范围内
            if (model?.bannerList == null || position < 0 || position >= model?.bannerList?.size ?: 0) {
                Log.e("BannerListener", "Invalid position: $position")
                return@setOnBannerListener
            }

            // Indexing bannerList with the picture position works because handleAccountOther
            // builds bannerPicList from bannerList in the same order. A null eventId is reported
            // as 0 when the click is counted.
            val advert: Advert? = model?.bannerList?.getOrNull(position)

            if (advert == null) {
                Log.e("BannerListener", "Advert is null at position: $position")
                return@setOnBannerListener
            }

            // 执行跳转操作
            AppJumpDefModelUtils.openActivity(requireContext(), advert.appJumpDefModel)

            // 执行事件统计
            model?.eventAddClicksCount(advert.eventId ?: 0)

            // 执行数据追踪操作
            sensorsTrack(advert, position)
        }
    }

    /**
     * 大數據追蹤
     */
    private fun sensorsTrack(advert: Advert, position: Int) {
        // mkt_rank is one-based, so the first banner (position 0) is sent as 1. target_url is
        // empty when the advert has no jump model or no urls. A JSONException drops the event
        // without any error.
        try {
            val bodyJson = JSONObject()
            bodyJson.put("mkt_id", advert.eventId)
            bodyJson.put("mkt_name", "")
            bodyJson.put("mkt_rank", position + 1)
            if (advert.appJumpDefModel == null || advert.appJumpDefModel.urls == null) {
                bodyJson.put("target_url", "")
            } else {
                bodyJson.put("target_url", advert.appJumpDefModel.urls.def)
            }
            SensorsDataUtils.track("App_ProfileBanner_Click", bodyJson)
        } catch (ignored: JSONException) {
        }
    }

    /**
     * Only an agreement with status 1 opens the signing popup. Any other status, or a null obj,
     * goes straight to the IB account screen.
     */
    fun showSignDialog(obj: Obj?, ibAccount: String?) {
        if (obj != null && obj.status == 1) {
            //弹框签订条款
            val customDialog = IbAgreementPopUp(requireContext())
            customDialog.showAtLocation(
                getMyContentView().findViewById<View>(R.id.rl_mine),
                Gravity.BOTTOM,
                0,
                0
            )
            customDialog.setCustomDialogMsg(obj.mt4Account, obj.fileUrl, object : OnClickListener {
                // Asks the model to sign the given agreement and then closes the popup; the
                // fragment does not wait for the result.
                override fun onAgreeClick() {

                    if (model != null) {
                        model!!.ibSignAgreement(obj)
                    }
                    customDialog.dismiss()
                }

                // Does nothing here.
                override fun onRejectClick() {}
            })
        } else {
            //跳转IB账户管理
            goIBAccountManage(obj, ibAccount)
        }
    }

    //跳转IB账户管理
    fun goIBAccountManage(obj: Obj?, ibAccount: String?) {
        // With an agreement, the account number and the file and signing details come from it.
        // Without one, only ibAccount is passed, as accountNo.
        val bundle = Bundle()
        if (obj != null) {
            bundle.putString("accountNo", obj.mt4Account)
            bundle.putString("fileUrl", obj.fileUrl)
            bundle.putString("fileName", obj.fileName)
            bundle.putString("signedTime", obj.signedTime)
        } else {
            bundle.putString("accountNo", ibAccount)
        }
        showSkipActivity(IBAccountManageActivity::class.java, bundle)
    }

    /**
     * Rebuilds the banner and level icons from the loaded account data and, unless mt4State is
     * "4", reapplies the IB row visibility.
     */
    fun handleAccountOther(obj: AccountOtherBean.Data.Obj) {
        if (model != null) {
            // Both lists are cleared before refilling, so a second refresh replaces the banners
            // instead of adding to them.
            model!!.bannerList.clear()
            model!!.bannerPicList.clear()
        }
        if (obj.myHome != null) {
            if (obj.myHome.advert != null) {
                model?.bannerList?.addAll(obj.myHome.advert)
            }
        }
        // bannerPicList gets one imgUrl for each advert, in bannerList order; this keeps the index
        // match that the click listener relies on.
        val bannerList = model?.bannerList
        if (bannerList != null) {
            for (advert in bannerList) {
                model?.bannerPicList?.add(advert.imgUrl)
            }
        }

        if (mBanner != null) {
            // Autoplay stops before the data changes and restarts only when at least one picture
            // remains.
            mBanner!!.stop()
        }
        if (model?.bannerPicList?.isEmpty() == true) {
            if (rl_advertisement != null) {
                rl_advertisement!!.setVisibility(View.GONE)
            }
            if (mIndicator != null) {
                mIndicator!!.visibility = View.GONE
            }
        } else {
            if (rl_advertisement != null) {
                rl_advertisement!!.visibility = View.VISIBLE
            }
            if (mBanner != null) {
                mBanner!!.setDatas(model?.bannerPicList)
            }
            if (mIndicator != null) {
                mIndicator!!.visibility = View.VISIBLE
            }
            if (mIndicator != null) {
                // The indicator gets one dot per picture; for example, three adverts give three
                // dots.
                mIndicator!!.initIndicatorCount(model?.bannerPicList?.size ?: 0)
            }
            if (mBanner != null) {
                mBanner!!.start()
            }
        }

        //clubbleu level icons
        if (obj.myHome?.isShowMp == true) {
            // A null myHome or isShowMp counts as false, so both level icons are hidden.
            if (mIvClubBleuPassLevel != null) {
                mIvClubBleuPassLevel!!.visibility = View.VISIBLE
            }
            if (mIvInfoLevel != null) {
                mIvInfoLevel!!.visibility = View.VISIBLE
            }
            if (mIvClubBleuPassLevel != null) {
                Glide.with(this).load(obj.myHome.mpPic).into(mIvClubBleuPassLevel!!)
            }
            if (mIvInfoLevel != null) {
                Glide.with(this).load(obj.myHome.mpProfilePic).into(mIvInfoLevel!!)
            }
        } else {
            if (mIvClubBleuPassLevel != null) {
                mIvClubBleuPassLevel!!.visibility = View.GONE
            }
            if (mIvInfoLevel != null) {
                mIvInfoLevel!!.visibility = View.GONE
            }
        }
        // When mt4State is "4", the IB row keeps the visibility it already had. Otherwise the same
        // user_type rule used in initView is applied again.
        if (spUtils.getString("mt4State") != "4") {
            //IB入口判断
            val userType = spUtils.getString("user_type")
            if ("V10017" == userType) {
                if (rl_ib != null) {
                    rl_ib!!.setVisibility(View.GONE)
                }
                if (viewIBline != null) {
                    viewIBline!!.setVisibility(View.GONE)
                }
            } else if ("V10016" == userType) {
                if (rl_ib != null) {
                    rl_ib!!.setVisibility(View.VISIBLE)
                }
                if (viewIBline != null) {
                    viewIBline!!.setVisibility(View.VISIBLE)
                }
            }
        }
    }


    /**
     * The home argument is not used; the header is redrawn from the user record stored in the
     * database.
     */
    fun handleAccountBase(home: HomeUserInfoBean.DataBean.ObjBean?) {
        showUID()
    }

    override fun onClick(v: View) {
        // A fast repeat tap is ignored, but it is still reported to the tracking helper. Every way
        // out of this method makes that call.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v.id) {
            R.id.iv_msg -> {
                showSkipActivity(MsgActivity::class.java)
            }
            R.id.civ_header, R.id.iv_edit_Profile, R.id.tv_edit_Profile -> {
                showSkipActivity(PersonalInfoActivity::class.java)
                sensorsTrack("User Information", "more")
            }
            R.id.iv_edit_photo -> {
                checkPermission()
            }
            R.id.rl_my_statistics -> {
                // When mt4State is "3", a toast is shown instead of opening the statistics screen,
                // and the method returns early, after its own tracking call.
                if (spUtils.getString("mt4State") == "3") {
                    showMsgShort(getString(R.string.only_support_live_account))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                showSkipActivity(MyJourneyActivity::class.java)
                sensorsTrack("Function Button", "My Statistic")
            }
            R.id.rl_setting -> {
                showSkipActivity(SetupActivity::class.java)
                sensorsTrack("Function Button", "Settings")
            }
            R.id.rl_customer_support -> {
                showSkipActivity(CustomerServiceActivity::class.java)
                sensorsTrack("Function Button", "Customer Support")
            }
            R.id.rl_ib -> {
                sensorsTrack("Function Button", "Andon IB Portal")
                val bundle = Bundle()
                bundle.putInt("type", 25)
                showSkipActivity(DetailsPageActivity::class.java, bundle)
            }
            R.id.ivInfoLevel, R.id.ll_clubbleu_pass -> {
                // The guide page address is HttpUrl.baseHtmlUrl followed by a fixed path. The
                // backToPrvPageBtn flag is passed along with it.
                val url = HttpUrl.baseHtmlUrl + "vt-h5/classic/noTitle/active/clubbleu_v465/guideline.html"
                val bundlePass = Bundle()
                bundlePass.putInt("type", 2)
                bundlePass.putString("url", url)
                bundlePass.putString("title", getString(R.string.clubbleu_pass))
                bundlePass.putBoolean("backToPrvPageBtn", true)
                showSkipActivity(DetailsPageActivity::class.java, bundlePass)
                sensorsTrack("Function Button", "Clubbleu Pass")
            }

            R.id.tvUid -> {
                // Copies the stored crmUserId to the clipboard, using the app package name as the
                // label. An empty id, or no clipboard service, does nothing and shows no toast.
                val uid: String = DbManager.getInstance().getUserInfo().crmUserId
                if (!TextUtils.isEmpty(uid)) {
                    val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    if (cm != null) {
                        val clipData = ClipData.newPlainText(requireContext().packageName, uid)
                        cm.setPrimaryClip(clipData)
                        ToastUtils.showToast(getString(R.string.uid_copied))
                    }
                }
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Both reload tags run the same two requests. The red point tags only swap the message icon,
     * and any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataIdEvent(tag: String) {
        if ("switch_account_vfx" == tag) {
            if (model != null) {
                model!!.accountHomeBase()
            }
            if (model != null) {
                model!!.accountHomeOther()
            }
        } else if ("refresh_user_info" == tag) {
            if (model != null) {
                model!!.accountHomeBase()
            }
            if (model != null) {
                model!!.accountHomeOther()
            }
        } else if ("show_red_point" == tag) {
            if (ivMsg != null) {
                ivMsg!!.setImageResource(R.drawable.ic_message_active)
            }
        } else if ("hidden_red_point" == tag) {
            if (ivMsg != null) {
                ivMsg!!.setImageResource(R.drawable.ic_message)
            }
        }
    }

    /**
     * Stops banner autoplay while the fragment is hidden and starts it again when the fragment is
     * shown, so a hidden tab does not keep cycling pages.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (mBanner != null) {
                mBanner!!.stop()
            }
        } else {
            if (mBanner != null) {
                mBanner!!.start()
            }
        }
    }

    /**
     * Only two_factor_user events matter here. True data shows the red dot, any other non-null
     * value shows the plain icon, and null data leaves the icon as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(dataEvent: DataEvent) {
        if (dataEvent.tag == "two_factor_user") {
            if (dataEvent.data != null) {
                if (dataEvent.data == true) {
                    if (iv_setting != null) {
                        iv_setting!!.setImageResource(R.drawable.ic_setting_red_dot)
                    }
                } else {
                    if (iv_setting != null) {
                        iv_setting!!.setImageResource(R.drawable.ic_settings)
                    }
                }
            }
        }
    }

    /**
     * Clearing the model's subscriptions stops pending requests from delivering results after the
     * view is gone. Unregistering balances the registration in initParam.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (model != null) {
            if (model!!.mCompositeSubscription != null) {
                model!!.mCompositeSubscription.clear()
            }
        }
        EventBus.getDefault().unregister(this)
    }

    private fun initMsgRedspot() {
        // A missing red_point_state preference defaults to false, which gives the plain message
        // icon.
        val redPointState: Boolean = spUtils.getBoolean("red_point_state", false)
        if (redPointState) {
            if (ivMsg != null) {
                ivMsg!!.setImageResource(R.drawable.ic_message_active)
            }
        } else {
            if (ivMsg != null) {
                ivMsg!!.setImageResource(R.drawable.ic_message)
            }
        }
    }

    /**
     * Fills the UID, avatar, nickname and email from the stored user record, only while it is
     * marked as logged in. A non-empty value overwrites its view, and an empty email hides the
     * email view. Any exception is printed and swallowed, so the views keep their previous
     * content.
     */
    private fun showUID() {
        try {
            val userInfoTemp: UserInfoDetail = DbManager.getInstance().getUserInfo()
            if (userInfoTemp.isLogin && userInfoTemp != null) {

                //UID
                val crmUserId: String = userInfoTemp.crmUserId
                if (!TextUtils.isEmpty(crmUserId)) {
                    if (tvUid != null) tvUid!!.setText("UID: " + crmUserId)
                }

                //头像
                val photoUrl: String = userInfoTemp.userHead
                if (!TextUtils.isEmpty(photoUrl)) {
                    if (civHeader != null) {
                        val options = RequestOptions()
                            .placeholder(R.drawable.ic_vt_logomark)
                            .error(R.drawable.ic_profile_image_default)
                        // The avatar is loaded with the application context, using a placeholder
                        // while it loads and a default image if loading fails.
                        Glide.with(MyApplication.getContext()).load(photoUrl).apply(options)
                            .into(civHeader!!)
                    }
                }

                //昵称
                val accountNickName: String = userInfoTemp.accountNickName
                if (!TextUtils.isEmpty(accountNickName)) {
                    if (tvName != null) {
                        tvName!!.setText(accountNickName)
                    }
                }

                //EMAIL
                val email: String = userInfoTemp.email
                if (TextUtils.isEmpty(email)) {
                    if (tvEmail != null) {
                        tvEmail!!.setVisibility(View.GONE)
                    }
                } else {
                    if (tvEmail != null) {
                        tvEmail!!.setText(email)
                    }
                    if (tvEmail != null) {
                        tvEmail!!.setVisibility(View.VISIBLE)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one profile-page click event; a JSONException drops the event without any error.
     */
    private fun sensorsTrack(buttonLocation: String?, buttonName: String?) {
        try {
            val properties = JSONObject()
            properties.put("button_location", buttonLocation)
            properties.put("button_name", buttonName)
            SensorsDataUtils.track("App_ProfilePage_Click", properties)
        } catch (ignored: JSONException) {
            // do nothing
        }
    }

    /**
     * 检查读写权限 相机权限
     */
    private fun checkPermission() {
        // The storage permissions and the camera permission are spread into one array and
        // requested together. The popup opens only when the callback reports that they were
        // granted; otherwise a toast asks the user to grant them in settings.
        PermissionUtil.checkPermissionWithCallback(
            requireActivity(),
            arrayOf(*Constants.PERMISSION_STORAGE, Manifest.permission.CAMERA),
            { status: Boolean ->
                if (status) {
                    bottomListPopup?.setBottomListData("", 1, mSelectPhotoList)
                    bottomListPopup?.showAtLocation(getMyContentView().findViewById<View>(R.id.rl_mine),
                        Gravity.BOTTOM, 0, 0)
                    // The select listener is set again each time the popup opens. Position 0 opens
                    // the camera, position 1 opens the gallery, and any other position does
                    // nothing.
                    bottomListPopup?.setOnSelectListener { position ->
                        when (position) {
                            0 -> openCamera()
                            1 -> openGallery()
                        }
                    }
                } else {
                    ToastUtils.showToast(context?.getString(R.string.please_give_us_settings))
                }
            }
        )
    }

    /**
     * 跳转相机回调
     */
    private fun openCamera() {
        // Launches the camera with the shared cameraUri; if no temporary Uri could be created,
        // nothing happens.
        cameraUri?.let {
            pickCamera.launch(it)
        }
    }

    /**
     * 跳转相册回调
     */
    private fun openGallery() {
        pickImage.launchPhoto()
    }

    /**
     * Only lowercase extensions in the list pass, and the match is exact. If checkFileType throws
     * IOException, isFileTypeAllowed stays false, so the upload-failed dialog is followed by the
     * file-type dialog.
     */
    private fun selectAndUpload(uri: Uri) {
        var isFileTypeAllowed = false
        val allowedExtensions = arrayOf("png", "jpg", "jpeg", "bmp", "pdf", "doc", "docx")
        try {
            val fileType = UriUtil.checkFileType(uri)
            LogUtils.w(TAG, "fileType: $fileType")

            isFileTypeAllowed = allowedExtensions.contains(fileType)
        } catch (e: IOException) {
            e.printStackTrace()
            GenericDialog.Builder()
                .setTitle(getString(R.string.upload_failed))
                .setDetail(getString(R.string.unfortunately_the_files_again))
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok))
                .show(requireContext())
        }


        if (!isFileTypeAllowed) {
            GenericDialog.Builder()
                .setTitle(getString(R.string.file_type_restriction))
                .setDetail(getString(R.string.please_choose_a_format))
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok))
                .show(requireContext())
        } else {
            // If the Uri cannot be turned into a file, nothing happens. On successful compression,
            // the path is stored with setPic before updateUserInfo runs, and the header shows the
            // compressed image cropped to a circle. Compression errors go to
            // MineFragmentCompressErrorCallback.
            UriToFileUtil.uriToFile(requireContext(), uri)?.let { file ->
                // 压缩大小使用默认值
                PicCompressUtils.compressByQuality(
                    file,
                    onSuc = { compressedFile ->
                        model?.setPic(compressedFile.absolutePath)
                        civHeader?.run {
                            Glide.with(this@MineFragment)
                                .load(compressedFile.absolutePath)
                                .apply(
                                    RequestOptions.bitmapTransform(
                                        CropCircleTransformation()
                                    )
                                ).into(this)
                        }
                        model?.updateUserInfo()
                    },
                    onErr = MineFragmentCompressErrorCallback
                )
            }
        }
    }

    /**
     * Tag for the file-type log line in selectAndUpload.
     */
    val TAG = "upload"
}
