/*
 * Drives the first step of an account-opening form, collecting title, names, email, ID type and
 * number, birth date, nationality and place of birth, and passing them to the presenter on Next.
 * The presenter holds the option lists under listDara, keeps every selected object, and calls back
 * into this view through initCurrentStepData, showCommonPop and showEmailExistDialog. Selections
 * come in by three routes: a bottom spinner popup for title and ID type, a startActivityForResult
 * round trip for nationality, and an EventBus AddressEvent for place of birth. The EventBus
 * registration made in onCreate is paired with unregistering in onDestroy, and both back paths
 * open a confirm dialog before finishing.
 */
package cn.com.velsatro.page.common.fm.openAccountFirst

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.common.view.dialog.VFXDialog
import cn.com.velsatro.login.bean.AccountSelectItemDetial
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent
import cn.com.velsatro.page.common.bean.SelectNationalityObjDetail
import cn.com.velsatro.page.common.fm.loginBindEmail.LoginBindEmailActivity
import cn.com.velsatro.page.common.fm.selectNation.SelectNationalityActivity
import cn.com.velsatro.page.wisdomnest.activity.SelectCountryActivity
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.view.popup.OpenAccountSpinnerPopup
import cn.com.velsatro.view.TimeSelection.TimeWorkSelector

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenAccountFirstActivity : BaseFrameActivity<OpenAccountFirstPresenter, OpenAccountFirstModel>(), OpenAccountFirstContract.View {

    /**
     * Built in initDateSelector; the birth-date click branch dereferences it with !!, so
     * initDateSelector must have run first.
     */
    private var timeWorkSelector: TimeWorkSelector? = null
    /**
     * Day-only pattern, used for the picker's initial value and for the text written into
     * tv_birth; format below gives the full timestamp used for the picker's range bounds.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd")
    var format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private var openAccountSpinnerPopup: OpenAccountSpinnerPopup? = null
    var calendar = Calendar.getInstance()
    /**
     * Records which popup is open: 0 for account title, 1 for ID type. showCommonPop writes it and
     * itemClickType reads it when an item is picked.
     */
    private var mType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account_first)
        // Needed so onDataSynAddressEvent receives the place-of-birth result.
        EventBus.getDefault().register(this)
    }

    override fun initParam() {
        super.initParam()
        // 事件埋点
        try {
            // Any exception from analytics is swallowed so tracking cannot stop the screen from
            // opening.
            val hashMap = hashMapOf<String, String>()
            val page_name = "cima step1"
            hashMap["page_name"] = page_name
            AppsFlyerEventUtil.getInstance().logEvent("live_page_view", hashMap)
        } catch (e: Exception) {
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val tv_common_title = findViewById<TextView>(R.id.tv_title)
        tv_common_title.text = getString(R.string.active_real_account)
        findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        val mInflater: LayoutInflater = LayoutInflater.from(this)
        // Inflated against the parent with attachToRoot false so it gets the parent's layout
        // params, then added explicitly on the next line.
        val mAddCount: View = mInflater.inflate(R.layout.layout_open_acount_step, findViewById<LinearLayout>(R.id.llOpenAcountCommonTitle), false)
        findViewById<LinearLayout>(R.id.llOpenAcountCommonTitle).addView(mAddCount)
        findViewById<TextView>(R.id.step1page).setTextColor(ContextCompat.getColor(this,R.color.white))
        findViewById<ProgressBar>(R.id.progressBar).progress = 0
        // Requests stored data for step "1" and the title and ID-type option lists that the popups
        // below depend on.
        mPresenter.getCurrentStepData("1")
        mPresenter.getAccountTitleAndIdTypeSelect()
        // Called here, before any click listener is set, so timeWorkSelector exists when the birth
        // row is tapped.
        initDateSelector()
        findViewById<TextView>(R.id.tv_Next).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_birth).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_birth_arrow).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_nation).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_nation_arrow).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_placeOfBirth).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_placeOfBirth_arrow).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRankName).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivRankNameArrow).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCardType).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCardTypeArrow).setOnClickListener(this)
        // The existence check runs only when the field loses focus and the trimmed text passes
        // RegexUtil.isEmail, so partial input typed while focused is never sent.
        findViewById<EditText>(R.id.et_Email).setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                var email = findViewById<EditText>(R.id.et_Email).text.toString().trim()
                if (!hasFocus && RegexUtil.isEmail(email)){
                    mPresenter.checkEmailIsExist(email)
                }
            }

        })
        setFontStyle()
    }

    private fun setFontStyle() {
        findViewById<TextView>(R.id.tvRankName).typeface = LanguageUtils.setTextFontStyle(this, "medium")
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Taps arriving too soon after the previous one are dropped for every id handled below.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (v.id) {
            R.id.tv_nation, R.id.iv_nation_arrow -> {
                // Request code 2 is the one onActivityResult matches to read the chosen
                // nationality.
                startActivityForResult(Intent(this, SelectNationalityActivity::class.java), 2)
            }
            R.id.iv_left -> {
                // 返回
                showCancelApplyAcountDialog()
            }
            R.id.tv_birth, R.id.iv_birth_arrow        //出生日期
            -> {
                timeWorkSelector!!.setMode(TimeWorkSelector.MODE.YMD)
                // The picker opens on today's date as its initial value; the allowed range comes
                // from initDateSelector.
                timeWorkSelector!!.show(R.id.tv_birth, sdf.format(Date()))
            }
            R.id.tv_Next        //下一步
            -> {
                // Arguments are the trimmed display texts in the order the presenter expects:
                // title, last, middle and first name, email, ID type, ID number, birth date,
                // nationality, place of birth.
                mPresenter.goNext(
                    findViewById<TextView>(R.id.tvRankName).text.toString().trim(),
                    findViewById<EditText>(R.id.tvLastName).text.toString().trim(),
                    findViewById<EditText>(R.id.tvMiddleName).text.toString().trim(),
                    findViewById<EditText>(R.id.tvFirstName).text.toString().trim(),
                    findViewById<EditText>(R.id.et_Email).text.toString().trim(),
                    findViewById<TextView>(R.id.tvCardType).text.toString().trim(),
                    findViewById<EditText>(R.id.etCardNumber).text.toString().trim(),
                    findViewById<TextView>(R.id.tv_birth).text.toString().trim(),
                    findViewById<TextView>(R.id.tv_nation).text.toString().trim(),
                    findViewById<TextView>(R.id.tv_placeOfBirth).text.toString().trim()
                )
            }
            R.id.tv_placeOfBirth, R.id.iv_placeOfBirth_arrow // 出生地
            -> {
                val bundle = Bundle()
                // This flag marks the pick as a place of birth; the choice comes back as an
                // AddressEvent, not through onActivityResult.
                bundle.putBoolean("placeOfBirth", true)
                openActivity(SelectCountryActivity::class.java, bundle)
            }
            R.id.tvRankName, R.id.ivRankNameArrow -> {
                // Hides the soft keyboard so it does not cover the popup shown at the bottom.
                closeKeyboard()
                showCommonPop(0, mPresenter.listDara?.cima?.listAccountTitle)
            }
            R.id.tvCardType, R.id.ivCardTypeArrow -> {
                showCommonPop(1, mPresenter.listDara?.cima?.listAccountIdType)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynAddressEvent(event: AddressEvent) {
        // The whole event is kept for submission while only its countryName is shown.
        mPresenter.selectPlaceOfBirthAdd = event
        findViewById<TextView>(R.id.tv_placeOfBirth).text = event.countryName.toString()
    }

    override fun showCommonPop(type: Int, listData: MutableList<AccountSelectItemDetial>?) {
        // When the lists are not loaded yet, no popup opens on this tap and the lists are
        // requested again instead.
        if (listData == null) {
            mPresenter.getAccountTitleAndIdTypeSelect()
            return
        }else{
            // The popup gets display names only; itemClickType maps the picked text back to an
            // item by comparing displayName.
            openAccountSpinnerPopup = OpenAccountSpinnerPopup(this, listData.map { it.displayName }, itemClickType)
            openAccountSpinnerPopup!!.showAtLocation(findViewById<View>(R.id.open_account_first), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            mType = type
        }
    }

    override fun showEmailExistDialog() {
        VFXDialog(context)
            .setMsg(getString(R.string.this_email_has_already_account))
            .setConfirm("")
            .setButtonListener(object : VFXDialog.ConfirmButtonListener {
                override fun onConfirmButtonListener() {
                    openActivity(LoginBindEmailActivity::class.java)
                }
            })
            .show()
    }

    /**
     * Runs for any click inside the popup and dismisses it first; only the btn_pick button changes
     * a selection.
     */
    val itemClickType = View.OnClickListener { view: View ->
        openAccountSpinnerPopup!!.dismiss()
        if (view.id == R.id.btn_pick) {
            if (mType == 0) {
                findViewById<TextView>(R.id.tvRankName).text = openAccountSpinnerPopup!!.getmTpye()
                // Picks the first list item whose displayName equals the chosen text, so with
                // duplicate names the earliest one wins; first expects at least one match.
                val accountTitle = mPresenter.listDara?.cima?.listAccountTitle?.first {
                    TextUtils.equals(openAccountSpinnerPopup!!.getmTpye(), it.displayName)
                }
                mPresenter.selectRankName = accountTitle
            } else if (mType == 1) {
                findViewById<TextView>(R.id.tvCardType).text = openAccountSpinnerPopup!!.getmTpye()
                val cardType = mPresenter.listDara?.cima?.listAccountIdType?.first {
                    TextUtils.equals(openAccountSpinnerPopup!!.getmTpye(), it.displayName)
                }
                mPresenter.selectCardType = cardType
            }
        }
    }

    private fun closeKeyboard() {
        val v = window.peekDecorView()
        if (null != v) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // Reads the chosen object from the "select_nationality_data" extra; under the
                // Chinese locale nationalityCn is shown, falling back to nationality when it is
                // empty.
                val selectNationData = data!!.extras!!["select_nationality_data"] as SelectNationalityObjDetail
                if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                    if (TextUtils.isEmpty(selectNationData?.nationalityCn)) {
                        findViewById<TextView>(R.id.tv_nation).text = selectNationData?.nationality ?: ""
                    } else {
                        findViewById<TextView>(R.id.tv_nation).text = selectNationData?.nationalityCn ?: null
                    }
                } else {
                    findViewById<TextView>(R.id.tv_nation).text = selectNationData.getNationality() ?: ""
                }
                // The full object is kept in the presenter, not just the text shown.
                mPresenter.selectNationalityData = selectNationData
            }
        }
    }

    override fun initDateSelector() {
        // 出生日期可选范围：90年前至18年前
        calendar.time = Date()
        // The calendar is reset to now before each subtraction, so the second bound is not counted
        // from the first; with today as reference the range runs from 90 years back to 18 years
        // back on the same day.
        calendar.add(Calendar.YEAR, -90)
        val time = calendar.time
        calendar.time = Date()
        calendar.add(Calendar.YEAR, -18)
        val currentDate = calendar.time
        // Both bounds are passed in the full timestamp pattern held by format.
        timeWorkSelector = TimeWorkSelector(this, format.format(time), format.format(currentDate), 1000)
        timeWorkSelector!!.setIsLoop(true)
        timeWorkSelector!!.setResultHander(object : TimeWorkSelector.ResultHandler {
            override fun handle(time: String?, num: Int) {
                val date = Date(System.currentTimeMillis())
                val newCurrentTime = sdf.format(date)
                // When CommonUtil.isDateOneBigger returns true for the picked time against today's
                // date, today's date is shown in place of the pick.
                val isDateOneBigger = CommonUtil.isDateOneBigger(time, newCurrentTime)
                if (isDateOneBigger) {
                    findViewById<TextView>(R.id.tv_birth).text = newCurrentTime
                } else {
                    findViewById<TextView>(R.id.tv_birth).text = time
                }
            }
        })
    }

    override fun initCurrentStepData() {
        // Refills the form from values the presenter holds; title and ID type show the displayName
        // of the stored item, or clear the field when none is stored.
        findViewById<TextView>(R.id.tvRankName).text = mPresenter.selectRankName?.displayName ?: null
        findViewById<EditText>(R.id.et_Email).setText(mPresenter.acc_email)
        findViewById<EditText>(R.id.tvLastName).setText(mPresenter.acc_lastName)
        findViewById<EditText>(R.id.tvMiddleName).setText(mPresenter.acc_middleName)
        findViewById<EditText>(R.id.tvFirstName).setText(mPresenter.acc_firstName)
        findViewById<TextView>(R.id.tv_nation).text = mPresenter.acc_nationalityName
        findViewById<TextView>(R.id.tv_birth).text = mPresenter.acc_birth
        findViewById<TextView>(R.id.tv_placeOfBirth).text = mPresenter.acc_placeOfBirthName
        findViewById<TextView>(R.id.tvCardType).text = mPresenter.selectCardType?.displayName ?: null
        findViewById<EditText>(R.id.etCardNumber).setText(mPresenter.acc_id_num)
    }

    /**
     * Only the confirm button's listener finishes the activity; dismissing the dialog any other
     * way keeps the form and its entries.
     */
    fun showCancelApplyAcountDialog() {
        VFXDialog(this)
            .setTitle(getString(R.string.cancel_apply_acount_title))
            .setMsg(getString(R.string.cancel_apply_acount_msg))
            .setButtonListener(object : VFXDialog.ConfirmButtonListener {
                override fun onConfirmButtonListener() {
                    finish()
                }
            })
            .show()
    }

    /**
     * super is not called, so the back key alone never closes the screen; it only opens the
     * confirm dialog.
     */
    override fun onBackPressed() {
        showCancelApplyAcountDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate so the destroyed activity gets no more
        // AddressEvents; the presenter is also told to remove its handler.
        EventBus.getDefault().unregister(this)
        mPresenter.removeHandler()
    }

}
