/*
 * Drives the profile tab: it shows the user's identity from the local database, a banner of
 * adverts, signal-provider figures and an IB entry, and it routes taps to other screens. initView
 * reads preferences and registers with EventBus, and initData asks the view model for everything.
 * The LiveData observers set up in createObserver then write the results into the views. EventBus
 * string and DataEvent messages trigger reloads or small in-place edits. The avatar change runs in
 * this order: checkPermission, the camera/album popup, a camera or gallery request,
 * selectAndUpload, compression, the view model's updateUserInfo, and finally a toast from
 * userInfoLiveData.
 */
package cn.com.velsatro.page.mine

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.mine.AccountOtherBean
import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.view.InfoBottomListXPopup
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.StStrategySignalProviderCenterData
import cn.com.velsatro.databinding.FragmentMineBinding
import cn.com.velsatro.page.common.activity.MsgActivity
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.discover.activity.PersonalInfoActivity
import cn.com.velsatro.page.market.activity.StProviderToPublicTradeActivity
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.page.mine.activity.MyJourneyActivity
import cn.com.velsatro.page.mine.activity.SetupActivity
import cn.com.velsatro.page.mine.activity.StFollowListActivity
import cn.com.velsatro.page.mine.activity.ib.IBAccountManageActivity
import cn.com.velsatro.page.mine.model.MineFragmentViewModel
import cn.com.velsatro.signals.stSignal.center.activity.StSignalCenterActivity
import cn.com.velsatro.util.AppJumpDefModelUtils
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.PermissionUtil
import cn.com.velsatro.util.PicCompressUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.UriToFileUtil
import cn.com.velsatro.util.UriUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.createCameraRequestForUri
import cn.com.velsatro.util.createPhotoRequestForUri
import cn.com.velsatro.util.createTempImageUri
import cn.com.velsatro.util.ext.mathAdd
import cn.com.velsatro.util.launchPhoto
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.CropCircleTransformation
import cn.com.velsatro.view.popup.BottomListPopup
import cn.com.velsatro.view.popup.IbAgreementPopUp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * A single onClick serves every view wired in initListener and dispatches on the view id.
 */
class StMineFragment : BaseFrag<MineFragmentViewModel, FragmentMineBinding>(),
  View.OnClickListener {

  /**
   * Created in initView and reused for every photo pick; it stays null until then, which is why it
   * is reached through ?. calls.
   */
  private var bottomListPopup: BottomListPopup? = null
  /**
   * The order matters: index 0 opens the camera and index 1 the album, which is how the popup's
   * select listener reads positions.
   */
  private var mSelectPhotoList: List<String>? = null
  private var userName = ""
  private var mt4AccountId = ""
  /**
   * The accountHomeOther observer fills this list and bannerPicList together, and the banner click
   * handler reads this list by position, so both are cleared before each refill.
   */
  private var bannerList: MutableList<AccountOtherBean.Data.Obj.MyHome.Advert?> = ArrayList()
  private var bannerPicList: ArrayList<String> = ArrayList()
  private val maxIndex = ArrayList<Int>()
  /**
   * Built on first use, so it must not be touched before the initializer can supply account data;
   * every later read sees the same instance.
   */
  private val stAccountInfo: StAccountInfoDetail by lazy(StMineFragmentStAccountInfoInitializer)

  /**
   * Registered at construction because the result API needs registration before the fragment
   * starts. Only result code 8 from the follow list refetches the provider centre, which reaches
   * the screen through signalProviderDataLiveData.
   */
  private val launcher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == 8) {
        mViewModel.stStrategySignalProviderCenter()
      }
    }

  /**
   * The chosen image's Uri goes through the same check-and-upload path as a camera capture.
   */
  private val pickImage = createPhotoRequestForUri { uri ->
    selectAndUpload(uri)
  }

  /**
   * A temp Uri is created on the first camera open and reused for every later capture. If it is
   * null, the camera is not launched.
   */
  private val cameraUri by lazy {
    createTempImageUri()
  }

  /**
   * The Boolean reports whether a picture was taken. Only then is cameraUri, which now holds the
   * photo, uploaded.
   */
  private val pickCamera = createCameraRequestForUri {
    if (it) {
      cameraUri?.let { uri -> selectAndUpload(uri) }
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    // Paired with the unregister in onDestroyView, so onDataIdEvent and onMsgEvent only receive
    // while the view exists.
    EventBus.getDefault().register(this)
    mSelectPhotoList =
      listOf(this.getString(R.string.camera),
        this.getString(R.string.phone_album))
    bottomListPopup = BottomListPopup(requireActivity())

    // 检查是否需要设置双重认证红点
    if ((MyApplication.getContext() as MyApplication).isSilenceUpdate) {
      mViewBind.ivSetting.setImageResource(R.drawable.ic_setting_red_dot)
    } else {
      val twoFactorUser = spUtils.getBoolean("two_factor_user", false)
      if (twoFactorUser) {
        mViewBind.ivSetting.setImageResource(R.drawable.ic_settings)
      } else {
        mViewBind.ivSetting.setImageResource(R.drawable.ic_setting_red_dot)
      }
    }

    // 根据用户类型显示或隐藏IB
    val userType = VFXSdkUtils.spUtils.getString("user_type")
    if (userType == "V10017") {
      mViewBind.rlIb.visibility = View.GONE
      mViewBind.viewIBline.visibility = View.GONE
    } else if (userType == "V10016") {
      mViewBind.rlIb.visibility = View.VISIBLE
      mViewBind.viewIBline.visibility = View.VISIBLE
    }

    // The view is shown before any data arrives; updateStrategyCenterView and onMsgEvent fill its
    // text later.
    mViewBind.tvStrategyCount.visibility = View.VISIBLE
    initMsgRedspot()
    setStatusBar()
    setTopInfoHeight()
    // This fills the header from the database at once, and it runs again each time
    // accountHomeBaseLiveData emits.
    showUID()

    // The tab view is tracked each time the view is built, not each time the tab is shown.
    val jsonObject = JSONObject()
    jsonObject.put("tab_name", "Profile")
    SensorsDataUtils.track("App_TabPage_View", jsonObject)
  }

  /**
   * Each observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
   */
  override fun createObserver() {
    // This result follows updateUserInfo after an avatar upload. Failures and a null body are
    // ignored, V00000 shows the saved toast, V50000 shows the server message, and any other code
    // does nothing.
    mViewModel.userInfoLiveData.observe(viewLifecycleOwner, { result ->
      result.onFailure {

      }.onSuccess {
        it ?: return@observe
        when (it.resultCode) {
          "V00000" -> {
            ToastUtils.showToast(this.getString(R.string.saved_successfully))
          }
          "V50000" -> {
            ToastUtils.showToast(it.msgInfo)
          }
        }
      }
    })
    // Only the code 00000000 touches the banner, the membership images and the IB entry; any other
    // code just toasts msgInfo.
    mViewModel.accountHomeOtherLiveData.observe(viewLifecycleOwner) { result ->
      result.onFailure {

      }.onSuccess { data ->
        data ?: return@observe

        when (data.resultCode) {
          "00000000" -> {
            // A null myHome leaves the previous banner and images on screen.
            data.data?.obj?.myHome?.let { myHome ->
              bannerList.clear()
              bannerPicList.clear()
              bannerList.addAll(myHome.advert ?: emptyList())

              // Adverts without an imgUrl are skipped, so bannerPicList can be shorter than
              // bannerList.
              for (mAdvert in bannerList) {
                mAdvert?.imgUrl?.let { bannerPicList.add(it) }
              }

              // Autoplay is always stopped first and restarted only when there are images. For
              // example, 3 URLs give the indicator 3 dots.
              mViewBind.mBanner.stop()
              if (bannerPicList.isEmpty()) {
                mViewBind.rlAdvertisement.visibility = View.GONE
                mViewBind.mIndicator.visibility = View.GONE
              } else {
                mViewBind.rlAdvertisement.visibility = View.VISIBLE
                mViewBind.mBanner.setDatas(bannerPicList)
                mViewBind.mIndicator.visibility = View.VISIBLE
                mViewBind.mIndicator.initIndicatorCount(bannerPicList.size)
                mViewBind.mBanner.start()
              }

              // A null isShowMp counts as false and hides both images.
              if (myHome.isShowMp == true) {
                mViewBind.ivClubBleuPassLevel.visibility = View.VISIBLE
                mViewBind.ivInfoLevel.visibility = View.VISIBLE
                Glide.with(this).load(myHome.mpPic).into(mViewBind.ivClubBleuPassLevel)
                Glide.with(this).load(myHome.mpProfilePic).into(mViewBind.ivInfoLevel)

              } else {
                mViewBind.ivClubBleuPassLevel.visibility = View.GONE
                mViewBind.ivInfoLevel.visibility = View.GONE
              }

              // With mt4State "4", the IB visibility set in initView stays as it was; otherwise it
              // is set again from user_type.
              if (spUtils.getString("mt4State") != "4") {
                val userType = spUtils.getString("user_type")
                if (userType == "V10017") {
                  mViewBind.rlIb.visibility = View.GONE
                  mViewBind.viewIBline.visibility = View.GONE

                } else if (userType == "V10016") {
                  mViewBind.rlIb.visibility = View.VISIBLE
                  mViewBind.viewIBline.visibility = View.VISIBLE
                }
              }
            }
          }
          else -> {
            ToastUtils.showToast(data.msgInfo)
          }
        }
      }
    }
    // The payload is ignored; showUID rereads the database.
    mViewModel.accountHomeBaseLiveData.observe(viewLifecycleOwner) {
      showUID()
    }
    // 查看IB协议
    mViewModel.ibAgreementBeanLiveData.observe(viewLifecycleOwner) { obj ->
      if (obj.status == 1) {
        val ibAgreementPopUp = IbAgreementPopUp(requireContext())
        ibAgreementPopUp.showAtLocation(mViewBind.rlMine, Gravity.BOTTOM, 0, 0)
        ibAgreementPopUp.setCustomDialogMsg(obj.mt4Account,
          obj.fileUrl,
          StMineFragmentIbAgreementClickListener(this, obj, ibAgreementPopUp))
      } else {
        goIBAccountManage(obj, "null")
      }
    }
    // 查询IB账号
    mViewModel.ibAccountLiveData.observe(viewLifecycleOwner) {
      // Null or empty accounts are ignored. A non-empty account opens management with only
      // accountNo set.
      if (!TextUtils.isEmpty(it)) {
        goIBAccountManage(null, it!!)
      }
    }

    // The data may be null; updateStrategyCenterView then falls back to default figures.
    mViewModel.signalProviderDataLiveData.observe(viewLifecycleOwner) { dataBean ->
      updateStrategyCenterView(dataBean)
    }
  }

  /**
   * When obj is present, its four fields fill the bundle and ibAccount is ignored. Without obj,
   * accountNo is set only for a non-empty ibAccount, so the activity can receive an empty bundle.
   */
  private fun goIBAccountManage(obj: IBAgreementListBean.Data.Obj?, ibAccount: String) {
    val bundle = Bundle()
    obj?.let {
      bundle.putString("accountNo", obj.mt4Account)
      bundle.putString("fileUrl", obj.fileUrl)
      bundle.putString("fileName", obj.fileName)
      bundle.putString("signedTime", obj.signedTime)
    } ?: let {
      if (!TextUtils.isEmpty(ibAccount)) {
        bundle.putString("accountNo", ibAccount)
      }
    }
    startActivity(Intent(requireContext(), IBAccountManageActivity::class.java).putExtras(bundle))
  }

  /**
   * A one-button dialog with a theme-resolved title colour and icon; dismissal leads nowhere else.
   */
  private fun showPublishSuccessDialog() {
    GenericDialog.Builder()
      .setTitle(getString(R.string.congratulations))
      .setTitleTextColor(AttrResourceUtil.getInstance()
        .getColor(requireContext(), R.attr.color_252525_ffffff))
      .setDetail(getString(R.string.publish_your_strategy_and_start_earning))
      .setIsOneButton(true)
      .setOneButtonText(getString(R.string.ok))
      .setIconRes(AttrResourceUtil.getInstance()
        .getDrawable(requireContext(), R.attr.ic_tfa_success_submit))
      .show(requireContext())
  }

  override fun initData() {
    super.initData()
    // Starts the loads whose results arrive through the observers registered in createObserver.
    mViewModel.getAllData()
  }

  override fun initListener() {
    // Every view listed here is handled in onClick by its id.
    with(mViewBind) {
      tvUid.setOnClickListener(this@StMineFragment)
      ivMsg.setOnClickListener(this@StMineFragment)
      civHeader.setOnClickListener(this@StMineFragment)
      ivEditProfile.setOnClickListener(this@StMineFragment)
      tvEditProfile.setOnClickListener(this@StMineFragment)
      ivEditPhoto.setOnClickListener(this@StMineFragment)
      rlIb.setOnClickListener(this@StMineFragment)
      rlMyStatistics.setOnClickListener(this@StMineFragment)
      rlSetting.setOnClickListener(this@StMineFragment)
      rlCustomerSupport.setOnClickListener(this@StMineFragment)
      llClubbleuPass.setOnClickListener(this@StMineFragment)
      ivInfoLevel.setOnClickListener(this@StMineFragment)
      includeSignalProviderCenter.tvSignalProviderTitle.setOnClickListener(this@StMineFragment)
      includeSignalProviderCenter.ctlSignalProviderCenter.setOnClickListener(this@StMineFragment)
      includeSignalProviderCenter.tvBecomeSignalProvider.setOnClickListener(this@StMineFragment)
      tvStrategyCount.setOnClickListener(this@StMineFragment)
    }

    // The adapter gets a copy of bannerPicList as it is now, an empty list at this point. Later
    // image lists reach the banner through setDatas in the observer.
    mViewBind.mBanner.setAdapter(StMineFragmentBannerAdapter(bannerPicList.toList()))
      .setScrollTime(1000)
      .setLoopTime(3000)
      .addBannerLifecycleObserver(this)
      .setOnBannerListener { _, position ->
        val advert = bannerList.getOrNull(position)
        // When getOrNull finds no advert, the jump model is null, eventId -1 is counted, and the
        // tracking event is built from nulls.
        AppJumpDefModelUtils.openActivity(requireContext(), advert?.appJumpDefModel)
        mViewModel.eventAddClicksCount(advert?.eventId ?: -1)
        sensorsTrack(advert, position)
      }
    // The indicator follows the pager one page behind; for example, page 1 lights dot 0.
    mViewBind.mBanner.viewPager2.registerOnPageChangeCallback(object :
      ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        mViewBind.mIndicator.changeIndicator(position - 1)
      }
    })
  }

  /**
   * Builds the banner-click event with a 1-based rank, so position 0 gives mkt_rank 1. With
   * org.json, putting a null value removes that key, so a missing advert drops mkt_id and
   * target_url. A JSONException is swallowed so that tracking never breaks the click.
   */
  private fun sensorsTrack(advert: AccountOtherBean.Data.Obj.MyHome.Advert?, position: Int) {
    try {
      val jb = JSONObject().also {
        val mktId = advert?.eventId?.let { eventId ->
          eventId.ifNull()
        }
        it.put("mkt_id", mktId)
        it.put("mkt_name", "")
        it.put("mkt_rank", position + 1)
        it.put("target_url",
          advert?.appJumpDefModel?.urls?.def?.let { urls ->
            urls.ifNull()
          }
        )
      }
      SensorsDataUtils.track("App_ProfileBanner_Click", jb)
    } catch (e: JSONException) {

    }
  }

  /**
   * A null dataBean shows "0" favourites and "0/10" strategies. Otherwise the count reads as
   * public/max, for example 2 and 10 give "2/10". Copiers are written only for public signal
   * accounts, and initSignalProviderData then sets the remaining visibility. This reads
   * stAccountInfo, which builds it on first use.
   */
  fun updateStrategyCenterView(dataBean: StStrategySignalProviderCenterData.Data?) {
    mViewBind.includeSignalProviderCenter.ctlSignalProviderCenter.visibility = View.VISIBLE
    mViewBind.tvStrategyCount.text =
      String.format(this.getString(R.string.x_strategies_in_favourite), dataBean?.followers ?: "0")
    mViewBind.includeSignalProviderCenter.tvStrategies.text =
      "${dataBean?.publicStrategyCount ?: "0"}/${dataBean?.maxStrategyCount ?: "10"}"
    if (stAccountInfo.isPublicSignal == true) mViewBind.includeSignalProviderCenter.tvActiveCopiers.text =
      "${dataBean?.copiers ?: "0"}"
    initSignalProviderData()
  }

  /**
   * Accounts that are not public signal hide the more arrow, mask copiers as "***" and offer the
   * become-provider button; public accounts get the reverse.
   */
  fun initSignalProviderData() {
    if (!stAccountInfo.isPublicSignal) {
      mViewBind.run {
        includeSignalProviderCenter.ifvSignalProviderMore.visibility = View.GONE
        includeSignalProviderCenter.tvActiveCopiers.text = "***"
        includeSignalProviderCenter.tvBecomeSignalProvider.visibility = View.VISIBLE
      }
    } else {
      mViewBind.includeSignalProviderCenter.ifvSignalProviderMore.visibility = View.VISIBLE
      mViewBind.includeSignalProviderCenter.tvBecomeSignalProvider.visibility = View.GONE
    }
  }

  /**
   * 设置状态栏
   */
  private fun setStatusBar() {
    // The spacer is exactly one status bar tall and transparent, so the content below begins under
    // the status bar.
    val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(requireContext()))
    mViewBind.mStatusBarView.layoutParams = layoutParams
    mViewBind.mStatusBarView.setBackgroundColor(requireContext().getColor(R.color.transparent))
  }

  private fun setTopInfoHeight() {
    // The height is ScreenUtils.dip2px of 200f minus the status bar height, placed below the
    // spacer, so spacer and block together take that height. For example, 600 minus 72 leaves 528.
    val layoutParams = RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.MATCH_PARENT,
      (ScreenUtils.dip2px(requireContext(), 200f) - ScreenUtils.getStatusHeight(requireContext()))
    )
    layoutParams.addRule(RelativeLayout.BELOW, R.id.mStatusBarView)
    mViewBind.rlTopInfo.layoutParams = layoutParams
  }

  /**
   * During a fast double click no branch runs, but the tracking call after the when still records
   * the click.
   */
  override fun onClick(v: View) {
    when {
      ButtonUtils.isFastDoubleClick() -> {}
      else -> {
        when (v.id) {
          // The avatar and both edit-profile views lead to the same screen and record the same
          // event.
          R.id.civ_header, R.id.iv_edit_Profile, R.id.tv_edit_Profile -> {
            startActivity<PersonalInfoActivity>()
            sensorsTrack("User Information", "more")
          }
          R.id.includeSignalProviderCenter -> {
            // Only public signal accounts open the centre; for others the tap does nothing.
            if (stAccountInfo.isPublicSignal) {
              openActivity(StSignalCenterActivity::class.java)
            }
          }
          R.id.ivInfoLevel, R.id.ll_clubbleu_pass -> {
            // Opens a web page under HttpUrl.baseHtmlUrl in DetailsPageActivity with type 2 and a
            // back button.
            startActivity<DetailsPageActivity>(
              "url" to (HttpUrl.baseHtmlUrl + "vt-h5/classic/noTitle/active/clubbleu_v465/guideline.html"),
              "title" to context?.getString(R.string.clubbleu_pass).toString(),
              "type" to 2,
              "backToPrvPageBtn" to true
            )
            sensorsTrack("Function Button", "Clubbleu Pass")
          }
          R.id.iv_edit_photo -> {
            // The avatar change begins with the permission check; the popup only appears after
            // permission is granted.
            checkPermission()
          }
          R.id.iv_msg -> {
            startActivity<MsgActivity>()
          }
          R.id.rl_customer_support -> {
            startActivity<CustomerServiceActivity>()
            sensorsTrack("Function Button", "Customer Support")
          }
          R.id.rl_ib -> {
            startActivity<DetailsPageActivity>(
              "type" to 25)
            sensorsTrack("Function Button", "Andon IB Portal")
          }
          R.id.rl_my_statistics -> {
            startActivity<MyJourneyActivity>()
            sensorsTrack("Function Button", "My Statistic")
          }
          R.id.rl_setting -> {
            startActivity<SetupActivity>()
            sensorsTrack("Function Button", "Settings")
          }
          R.id.tvBecomeSignalProvider -> {
            openActivity(StProviderToPublicTradeActivity::class.java)
          }
          R.id.tvSignalProviderTitle -> {
            // Shows a bottom sheet of five term/definition pairs for the signal provider centre.
            XPopup.Builder(context).asCustom(
              InfoBottomListXPopup(
                requireContext(),
                getString(R.string.signal_provider_center),
                arrayListOf(
                  HintLocalData(getString(R.string.active_copiers),
                    getString(R.string.the_amount_of_copiers_the_strategy)),
                  HintLocalData(getString(R.string.settlement),
                    getString(R.string.the_profit_sharing_amount_settlement_cycle)),
                  HintLocalData(getString(R.string.profit_sharing),
                    getString(R.string.glossary_signal_provider_2)),
                  HintLocalData(getString(R.string.aum),
                    getString(R.string.the_sum_of_equities_this_strategy)),
                  HintLocalData(getString(R.string.total_historical_payout),
                    getString(R.string.glossary_signal_provider_3)),
                )
              )
            ).show()
          }
          R.id.tvStrategyCount -> {
            // Launched through launcher, so that a return with result code 8 refreshes the
            // provider data.
            launcher.launch(Intent(requireContext(), StFollowListActivity::class.java))
          }
          R.id.tvUid -> {
            // A null UID becomes "", and nothing is copied then. The clip label is the app's
            // package name.
            val uid = DbManager.getInstance().userInfo.crmUserId ?: ""
            if (!TextUtils.isEmpty(uid)) {
              val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
              val clipData = ClipData.newPlainText(requireContext().packageName, uid)
              clipboardManager.setPrimaryClip(clipData)

              ToastUtils.showToast(getString(R.string.uid_copied))
            }
          }
        }
      }
    }
    // Runs for every click, including those discarded as fast double clicks.
    SensorsDataAutoTrackHelper.trackViewOnClick(v)

  }

  /**
   * Runs on the main thread. Both the account-switch and refresh tags refetch the base and other
   * account data, the red-point tags swap the message icon, and a provider publish refetches the
   * centre figures.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onDataIdEvent(tag: String) {
    when (tag) {
      "switch_account_vfx" -> {
        mViewModel.accountHomeBase()
        mViewModel.accountHomeOther()
      }
      "refresh_user_info" -> {
        mViewModel.accountHomeBase()
        mViewModel.accountHomeOther()
      }
      "show_red_point" -> {
        mViewBind.ivMsg.setImageResource(R.drawable.ic_message_active)
      }
      "hidden_red_point" -> {
        mViewBind.ivMsg.setImageResource(R.drawable.ic_message)
      }
      "provider_to_public_trade_success" -> mViewModel.stStrategySignalProviderCenter()
    }
  }

  /**
   * Events with null data are dropped before the tag is checked.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMsgEvent(dataEvent: DataEvent) {
    dataEvent.data ?: return
    when (dataEvent.tag) {
      "notify_strategy_collect_count" -> {
        // The change in data is added to the total stored in the view model, and the text is
        // rebuilt from that total rather than from the view.
        mViewModel.followers = mathAdd(mViewModel.followers, dataEvent.data.toString())
        mViewBind.tvStrategyCount.text = String.format(this.getString(R.string.x_strategies_in_favourite), mViewModel.followers)
      }
      "NOTIFY_STRATEGY_PUBLIC_COUNT" -> {
        // Only the part before "/" is replaced, for example "2/10" with data 3 becomes "3/10". If
        // the text has no "/", substringAfter returns the whole text.
        mViewBind.includeSignalProviderCenter.tvStrategies.text = "${dataEvent.data}/${mViewBind.includeSignalProviderCenter.tvStrategies.text.toString().substringAfter("/")}"
      }
      "two_factor_user" -> {
        val isTwoFactor = dataEvent.data // 是否需要设置双重认证
        // Here true shows the red dot, while the preference read in initView uses true for the
        // plain icon.
        if (isTwoFactor as Boolean) {
          mViewBind.ivSetting.setImageResource(R.drawable.ic_setting_red_dot)
        } else {
          mViewBind.ivSetting.setImageResource(R.drawable.ic_settings)
        }
      }
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // The banner stops while the tab is hidden and restarts when it is shown again, so autoplay
    // only runs while the tab is in view.
    if (hidden) mViewBind.mBanner.stop() else mViewBind.mBanner.start()
  }

  /**
   * 初始化消息页面红点
   */
  private fun initMsgRedspot() {
    // A missing preference counts as false and shows the plain message icon.
    val isShowRed = VFXSdkUtils.spUtils.getBoolean("red_point_state", false)
    when (isShowRed) {
      true -> {
        mViewBind.ivMsg.setImageResource(R.drawable.ic_message_active)
      }
      false -> {
        mViewBind.ivMsg.setImageResource(R.drawable.ic_message)
      }
    }
  }

  /**
   * 显示uid等信息
   */
  private fun showUID() {
    // Each field changes only when its value is non-empty, so earlier text stays. An empty email
    // hides its row instead.
    val crmUserId = DbManager.getInstance().userInfo.crmUserId
    if (!TextUtils.isEmpty(crmUserId)) mViewBind.tvUid.text = "UID: $crmUserId"

    val userHead = DbManager.getInstance().userInfo.userHead
    if (!TextUtils.isEmpty(userHead)) {
      val options =
        RequestOptions().placeholder(R.drawable.ic_vt_logomark).error(R.drawable.ic_profile_image_default)
      // Glide is bound to the application context, so this load is not tied to the fragment's
      // lifecycle.
      Glide.with(MyApplication.getContext()).load(userHead).apply(options).into(mViewBind.civHeader)
    }

    val accountNickName = DbManager.getInstance().userInfo.accountNickName
    if (!TextUtils.isEmpty(accountNickName)) mViewBind.tvNickName.text = accountNickName

    val email = DbManager.getInstance().userInfo.email
    if (TextUtils.isEmpty(email)) mViewBind.tvEmail.visibility = View.GONE
    else {
      mViewBind.tvEmail.text = email
      mViewBind.tvEmail.visibility = View.VISIBLE
    }
  }

  override fun onStop() {
    super.onStop()
    // Autoplay stops whenever the fragment stops; onHiddenChanged restarts it when the tab is
    // shown.
    mViewBind.mBanner.stop()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Balances the register in initView.
    EventBus.getDefault().unregister(this)
  }

  /**
   * Every profile-page button event shares one event name and differs only in location and name.
   */
  private fun sensorsTrack(buttonLocation: String, buttonName: String) {
    val jsonObject = JSONObject()
    jsonObject.put("button_location", buttonLocation)
    jsonObject.put("button_name", buttonName)
    SensorsDataUtils.track("App_ProfilePage_Click", jsonObject)
  }

  // 检查权限
  private fun checkPermission() {
    // Storage and camera are requested together, and any refusal shows the settings toast instead
    // of the popup. The select listener is set again on each grant.
    PermissionUtil.checkPermissionWithCallback(
      requireActivity(),
      arrayOf(*Constants.PERMISSION_STORAGE, Manifest.permission.CAMERA)) { isGranted ->
      if (isGranted) {
        bottomListPopup?.setBottomListData("",
          1,
          mSelectPhotoList)
        bottomListPopup?.showAtLocation(mViewBind.rlMine, Gravity.BOTTOM, 0, 0)
        bottomListPopup?.setOnSelectListener { position: Int ->
          when (position) {
            0 -> {
              openCamera()
            }
            1 -> { // 从相册选择
              openGallery()
            }
          }
        }
      } else {
        ToastUtils.showToast(context?.getString(R.string.please_give_us_settings))
      }
    }
  }

  val TAG = "upload"

  /**
   * With no temp Uri, the tap does nothing.
   */
  private fun openCamera() {
    cameraUri?.let {
      pickCamera.launch(it)
    }
  }

  private fun openGallery() {
    pickImage.launchPhoto()
  }

  /**
   * A type outside the list, or an IOException, stops the upload. An IOException shows the
   * upload-failed dialog and then also the type-restriction dialog, because filePassUpload becomes
   * false.
   */
  private fun selectAndUpload(uri: Uri) {
    var filePassUpload = true
    val fileTypes = arrayOf("png", "jpg", "jpeg", "bmp", "pdf", "doc", "docx")
    try {
      val fileType = UriUtil.checkFileType(uri)
      LogUtils.w(TAG, "fileType: $fileType")
      if (!fileTypes.contains(fileType)) {
        filePassUpload = false
      }
    } catch (e: IOException) {
      e.printStackTrace()
      GenericDialog.Builder()
        .setTitle(getString(R.string.upload_failed))
        .setDetail(getString(R.string.unfortunately_the_files_again))
        .setIsOneButton(true)
        .setOneButtonText(getString(R.string.ok))
        .show(requireContext())
      filePassUpload = false
    }
    if (!filePassUpload) {
      GenericDialog.Builder()
        .setTitle(getString(R.string.file_type_restriction))
        .setDetail(getString(R.string.please_choose_a_format))
        .setIsOneButton(true)
        .setOneButtonText(getString(R.string.ok))
        .show(requireContext())
      return
    }

    // A null file stops here without a message. After a successful compression, the compressed
    // path is stored in picUrl, shown cropped round in the header, and sent through
    // updateUserInfo, whose reply reaches userInfoLiveData.
    val file = UriToFileUtil.uriToFile(requireContext(), uri)
    file?.let {
      PicCompressUtils.compressByQuality(file, onSuc = {
        mViewModel.picUrl = it.absolutePath
        Glide.with(this)
          .load(it.absolutePath)
          .apply(RequestOptions.bitmapTransform(CropCircleTransformation()))
          .into(mViewBind.civHeader)
        mViewModel.updateUserInfo()
      }, onErr = StMineFragmentCompressErrorCallback)
    }
  }
}
