/*
 * Runs the first step of an account-opening form. It shows step 1 of a shared step header, asks
 * the presenter for saved step data and selection lists, and fills the fields when the presenter
 * calls back into initCurrentStepData. Gender comes from a dropdown backed by the presenter's
 * gender list, the birthday from a wheel picker bounded to 18–90 years back, nationality from a
 * screen result under request code 2, and residence from an AddressEvent posted on the EventBus.
 * Next passes the trimmed field texts to the presenter's goNext. EventBus registration made in
 * initParam is undone in onDestroy, together with the presenter's handler cleanup.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.login.AccountSelectItem
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent
import cn.com.velsatro.bean.page.common.SelectNationalityObjDetail
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.common.view.dialog.VFXDialog
import cn.com.velsatro.databinding.ActivityOpenAccountFirstBinding
import cn.com.velsatro.databinding.LayoutOpenAcountStepBinding
import cn.com.velsatro.page.common.fm.loginBindEmail.LoginBindEmailActivity
import cn.com.velsatro.page.common.fm.selectNation.SelectNationalityActivity
import cn.com.velsatro.page.discover.activity.SelectCountryActivity
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.TimeSelection.TimeWorkSelector
import cn.com.velsatro.view.popup.CommonPopupWindow

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class OpenAccountFirstActivity :
    BaseFrameActivity<OpenAccountFirstPresenter, OpenAccountFirstModel>(),
    OpenAccountFirstContract.View {
    /**
     * Remembers which popup type is open so the select listener knows which field to update; only
     * type 1 (gender) is handled there.
     */
    private var mType = 0

    /**
     * Stays null until initDateSelector builds it, hence the safe calls at each use.
     */
    private var timeWorkSelector: TimeWorkSelector? = null

    /**
     * Lazy so layoutInflater is first touched in onCreate, after the activity has its context.
     */
    private val binding by lazy {
        ActivityOpenAccountFirstBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // Must be registered before an AddressEvent can arrive from the country screen; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        with(binding) {
            titleLayout.ivLeft.visibility = View.VISIBLE


            // 加载公共的标题布局
            val titleStepBinding = LayoutOpenAcountStepBinding.inflate(
                layoutInflater,
                binding.llOpenAcountCommonTitle,
                false
            )
            // Inflated with attachToRoot false and then added by hand, so the header sits inside
            // the common title container.
            binding.llOpenAcountCommonTitle.addView(titleStepBinding.root)
            // The shared header marks this screen as step 1 by showing the first step block and
            // hiding the second.
            titleStepBinding.rlStep1.visibility = View.VISIBLE
            titleStepBinding.rlStep2.visibility = View.GONE

            // 获取第一步数据
            mPresenter.getCurrentStepData("1")

            // Also loads the gender list that the gender popup reads; showCommonPop asks for it
            // again if it is still null.
            mPresenter.getAccountTitleAndIdTypeSelect()

            // A trailing asterisk marks each required field title.
            emailTitle.text = getString(R.string.email) + " *"
            tvFirstNameTitle.text = getString(R.string.first_name) + " *"
            tvLastNameTitle.text = getString(R.string.last_name) + " *"
            tvBirthTitle.text = getString(R.string.birthday_s) + " *"
            tvUserAddressTitle.text = getString(R.string.country_of_main_residency_v2) + " *"
            tvNationTitle.text = getString(R.string.nation_s) + " *"
            tvGenderTitle.text = getString(R.string.gender) + " *"

        }

        initDateSelector()
    }

    override fun initListener() {
        super.initListener()
        with(binding) {
            titleLayout.ivLeft.setOnClickListener(this@OpenAccountFirstActivity)
            tvNext.setOnClickListener(this@OpenAccountFirstActivity)
            tvBirth.setOnClickListener(this@OpenAccountFirstActivity)
            tvNation.setOnClickListener(this@OpenAccountFirstActivity)
            tvUserAddress.setOnClickListener(this@OpenAccountFirstActivity)
            tvGender.setOnClickListener(this@OpenAccountFirstActivity)

            // The existence check runs only when the field loses focus and the text is a valid
            // email; the presenter may answer through showEmailExistDialog.
            etEmail.setOnFocusChangeListener { _, hasFocus ->
                with(binding) {
                    val email = etEmail.text.toString().trim()
                    if (!hasFocus && RegexUtil.isEmail(email)) {
                        mPresenter.checkEmailIsExist(email)
                    }
                }
            }
        }
    }

    override fun showCommonPop(type: Int, listData: MutableList<AccountSelectItem>?, tvType: TextView) {
        // With no list loaded yet, the lists are requested again and no popup is shown, so the
        // user has to tap once more.
        if (listData == null) {
            mPresenter.getAccountTitleAndIdTypeSelect()
            return
        }

        val list = listData.map {
            it.displayName
        }.toMutableList()

        // The field's current text is passed as the selected value so the popup can mark the
        // present choice.
        val selectValue = tvType.text.toString()

        mType = type
        //初始化并设置内容
        val popView: CommonPopupWindow = CommonPopupWindow(this, list, selectValue,type)
        //弹出显示popupWindow
        popView.showAsDropDown(tvType)
        // The listener reads the mType field, not the type parameter, when it decides which field
        // to fill.
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
                when (mType) {
                    1 -> {
                        binding.tvGender.text = select
                        // The chosen display name is mapped back to its gender item by matching
                        // displayName.
                        mPresenter.setSelectGender(mPresenter.getAccountGenderList()?.first { select == it.displayName })
                    }

                }
                popView.dismiss()
            }
        })
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // A fast repeat tap is still reported to click tracking but triggers no action.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        when (view.id) {
            R.id.iv_left -> {
                showCancelApplyAcountDialog()
            }

            // 性别
            R.id.tvGender -> {
                closeKeyboard()
                val list = mPresenter.getAccountGenderList()
                showCommonPop(1, list, binding.tvGender)
            }

            // 居住地
            R.id.tvUserAddress -> {
                val bundle = Bundle()
                bundle.putBoolean("queryCountryOnly", true)
                openActivity(SelectCountryActivity::class.java, bundle)
            }

            // 下一步
            R.id.tv_Next -> {
                with(binding) {
                    mPresenter.goNext(
                        tvLastName.text.toString().trim(),
                        tvMiddleName.text.toString().trim(),
                        tvFirstName.text.toString().trim(),
                        etEmail.text.toString().trim(),
                        tvBirth.text.toString().trim(),
                        tvNation.text.toString().trim(),
                        tvUserAddress.text.toString().trim()
                    )
                }

                sensorsTrackClick()
            }

            // 生日
            R.id.tv_birth -> {
                timeWorkSelector?.setMode(TimeWorkSelector.MODE.YMD)
                // The shared calendar is reset to now before use, because initDateSelector left it
                // moved; the picker opens on the date 18 years before today, formatted yyyy-MM-dd.
                calendar.time = Date()
                calendar.add(Calendar.YEAR, -18)
                val end = calendar.time
                // The view id passed here comes back as the id argument of the result handler.
                timeWorkSelector?.show(binding.tvBirth.id, sdf.format(end))
            }

            // 国籍
            R.id.tv_nation -> {
                // Request code 2 is the one onActivityResult checks for nationality results.
                startActivityForResult(Intent(this, SelectNationalityActivity::class.java), 2)
            }

            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Delivered on the main thread so the binding can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynAddressEvent(event: AddressEvent) {

        mPresenter.setSelectAddress(event)

        // Country, province and city are joined with single spaces in that order.
        val addressName = "${event.countryName} ${event.provinceName} ${event.cityName}"

        binding.tvUserAddress.text = addressName
    }


    /**
     * sdf holds date-only text for display and comparison, format the date-time text the picker
     * range needs; calendar is shared and mutated by both initDateSelector and the birthday click.
     */
    var sdf: SimpleDateFormat
    var format :SimpleDateFormat
    var calendar: Calendar

    init {
        sdf = SimpleDateFormat("yyyy-MM-dd")
        format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        calendar = Calendar.getInstance()
    }

    override fun initDateSelector() {
        calendar.setTime(Date())
        // The selectable range runs from 90 years before today to 18 years before today.
        calendar.add(Calendar.YEAR, -90)
        val start = calendar.getTime()

        calendar.setTime(Date())
        calendar.add(Calendar.YEAR, -18)
        val end = calendar.getTime()

        timeWorkSelector = TimeWorkSelector(this, format.format(start), format.format(end), 1000)

        timeWorkSelector?.setIsLoop(true)

        // If the picked date is later than today, as judged by CommonUtil.isDateOneBigger, today's
        // date is shown instead of the picked one.
        timeWorkSelector?.setResultHander { time, id ->
            val nowDate = Date(System.currentTimeMillis())
            val endTime = sdf.format(nowDate)

            val isDateOneBigger = CommonUtil.isDateOneBigger(time, endTime)
            if (isDateOneBigger) {
                binding.tvBirth.text = endTime
            } else {
                binding.tvBirth.text = time
            }
        }
    }


    /**
     * Confirming the dialog opens the bind-email login screen; this screen stays open underneath.
     */
    override fun showEmailExistDialog() {
        VFXDialog(context)
            .setMsg(resources.getString(R.string.this_email_has_already_account))
            .setConfirm("")
            .setButtonListener {
                openActivity(LoginBindEmailActivity::class.java)
            }
            .show()
    }

    private fun closeKeyboard() {
        // peekDecorView returns null when the window has no decor view yet, so hiding the keyboard
        // is skipped then.
        val view = this.window.peekDecorView()
        if (view != null) {
            val inputmanger = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * Does not call super, so back never closes the screen directly; only confirming the dialog
     * finishes it.
     */
    override fun onBackPressed() {
        showCancelApplyAcountDialog()
    }


    private fun showCancelApplyAcountDialog() {
        VFXDialog(this)
            .setTitle(resources.getString(R.string.cancel_apply_acount_title))
            .setMsg(resources.getString(R.string.cancel_apply_acount_msg))
            .setButtonListener {
                // Analytics identity is logged out before the activity finishes.
                SensorsDataUtils.logout()
                finish()
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for request code 2 are handled; others only reach super.
        if (resultCode == RESULT_OK && requestCode == 2) {
            val extras = data?.extras
            val bean = if (data != null && extras != null) {
                // From API 33 the typed getSerializable is used; older versions cast with as?,
                // which yields null on a type mismatch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(
                        "select_nationality_data",
                        SelectNationalityObjDetail::class.java
                    )
                } else {
                    extras.getSerializable("select_nationality_data") as? SelectNationalityObjDetail
                }
            } else {
                null
            }

            // Under the China locale the Chinese nationality name is preferred, falling back to
            // the plain name when empty; other locales use the plain name, or empty text when no
            // bean came back.
            if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                if (TextUtils.isEmpty(bean?.nationalityCn)) {
                    binding.tvNation.text = bean?.nationality ?: ""
                } else {
                    binding.tvNation.text = bean?.nationalityCn
                }
            } else {
                binding.tvNation.text = bean?.nationality ?: ""
            }
            // The id is written even when bean is null, which clears any earlier nationality id.
            mPresenter.currentStepData.nationalityId = bean?.id
        }
    }

    /**
     * Copies the presenter's currentStepData into the form, leaving the gender label to the
     * presenter's selectGender.
     */
    override fun initCurrentStepData() {
        with(binding) {
            // 性别
            tvGender.text = mPresenter.selectGender?.displayName

            etEmail.setText(mPresenter?.currentStepData?.email)

            // A prefilled email is locked and drawn with the gray filled background; an empty one
            // stays editable with the outlined background.
            if (TextUtils.isEmpty(mPresenter?.currentStepData?.email)) {
                etEmail.isEnabled = true
                etEmail.setBackgroundResource(R.drawable.shape_grayaaaaaf_line_r25)
            } else {
                etEmail.isEnabled = false
                etEmail.setBackgroundResource(R.drawable.shape_gray88aaaaaf_r25)
            }

            tvLastName.setText(mPresenter?.currentStepData?.lastName) // 姓。
            tvMiddleName.setText(mPresenter?.currentStepData?.middleName) // 中间名
            tvFirstName.setText(mPresenter?.currentStepData?.firstName) // 名


            tvNation.text = mPresenter.currentStepData?.nationalityName // 国籍
            tvBirth.text = mPresenter.currentStepData?.dob // 生日
            tvUserAddress.text = mPresenter.currentStepData?.countryName //国家

            // State and suburb are appended only when non-empty, so country A, empty state and
            // suburb C display as "A C".
            if (!TextUtils.isEmpty(mPresenter.currentStepData?.stateName)) {
                tvUserAddress.append(" " + mPresenter.currentStepData?.stateName)
            }
            if (!TextUtils.isEmpty(mPresenter.currentStepData?.suburbName)) {
                tvUserAddress.append(" " + mPresenter.currentStepData?.suburbName)
            }

            // The page name is supervisionName plus "-Lvl1-1"; any exception from event logging is
            // swallowed so filling the form is not interrupted.
            try {
                val eventParamMap = HashMap<String, Any>()
                eventParamMap["page_name"] =
                    mPresenter.currentStepData?.supervisionName + "-Lvl1-1"
                AppsFlyerEventUtil.getInstance()
                    .logEventToBackEnd("register_live_page_view", eventParamMap)
            } catch (e: Exception) {
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Lets the presenter release its handler once the view is gone.
        mPresenter.removeHandler()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the nationality or country screens logs the page
        // view again.
        sensorsTrackPageView()
    }

    // 神策埋点
    private fun sensorsTrackPageView() {
        val properties = JSONObject()
        val strObj = "Lv1.Account Opening"
        properties.put("openidentity_level", strObj)
        SensorsDataUtils.track("OpenIdentityPage_View", properties)
    }

    // 神策埋点
    private fun sensorsTrackClick() {
        // Reports the Next tap with the level, step and button names that identify it on the
        // analytics side.
        val properties = JSONObject()
        val strObj = "Lv1.Account Opening"
        properties.put("openidentity_level", strObj)
        properties.put("openidentity_step", "Lv1-Personal Information")
        properties.put("button_name", "Lv1-Next")
        SensorsDataUtils.track("OpenIdentityPage_Click", properties)
    }


}
