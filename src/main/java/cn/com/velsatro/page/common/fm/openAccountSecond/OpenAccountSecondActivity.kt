/*
 * Drives the second step of account opening: it shows the step header with the second marker
 * highlighted, asks the presenter for saved data for step "2", and collects a region, a detail
 * address, a postcode and a yes/no citizenship answer. The region is picked in
 * SelectCountryActivity and comes back as an EventBus AddressEvent, so the bus registration in
 * onCreate and the unregistration in onDestroy bracket the activity's life. Next hands the trimmed
 * fields to the presenter's goNext. Back and the left arrow both reopen the first step and finish
 * this one.
 */
package cn.com.velsatro.page.common.fm.openAccountSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent
import cn.com.velsatro.page.common.fm.openAccountFirst.OpenAccountFirstActivity
import cn.com.velsatro.page.wisdomnest.activity.SelectCountryActivity
import cn.com.velsatro.util.ButtonUtils

import kotlinx.android.synthetic.main.activity_open_account_second.*
import kotlinx.android.synthetic.main.layout_open_acount_step.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenAccountSecondActivity : BaseFrameActivity<OpenAccountSecondPresenter, OpenAccountSecondModel>(),
    OpenAccountSecondContract.View {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account_second)
        // Registering here lets onDataSynAddressEvent receive addresses while
        // SelectCountryActivity is in front; it is paired with unregister in onDestroy so the
        // default bus drops its reference to this activity.
        EventBus.getDefault().register(this)
    }

    override fun initParam() {
        super.initParam()
        // Analytics failures are swallowed so a logging error cannot stop the page from opening.
        try {
            val params = java.util.HashMap<String, String>()
            params["page_name"] = "cima step2"
            AppsFlyerEventUtil.getInstance().logEvent("live_page_view", params)
        } catch (e: Exception) {

        }

    }

    override fun initData() {
        super.initData()

    }

    override fun initView() {

        tv_title.text = getString(R.string.active_real_account)
        iv_left.visibility = View.VISIBLE
        // The step header is inflated with attachToRoot false and then added explicitly; step1page
        // and step2page belong to this header, so the styling below must run after this addView.
        llOpenAcountCommonTitle.addView(
            LayoutInflater.from(this@OpenAccountSecondActivity).inflate(
                R.layout.layout_open_acount_step,
                llOpenAcountCommonTitle,
                false
            )
        )

        step1page.background = resources.getDrawable(R.drawable.shape_circle2)
        step1page.setTextColor(
            ContextCompat.getColor(
                this@OpenAccountSecondActivity,
                R.color.blue_darkNavyBlue
            )
        )
        step2page.background = resources.getDrawable(R.drawable.shape_circle)
        step2page.setTextColor(ContextCompat.getColor(this@OpenAccountSecondActivity, R.color.white))
        // Step two sets the bar to a fixed 36.
        progressBar.progress = 36

        // Saved answers are expected back through initCurrentStepData, which refills the fields.
        mPresenter.getCurrentStepData("2")

        tv_Next.setOnClickListener(this)
        tv_UserAddress.setOnClickListener(this)
        iv_UserAddress_arrow.setOnClickListener(this)
        iv_left.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Rapid repeat taps are dropped, so goNext or an activity launch is not fired twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (view.id) {
            R.id.tv_Next -> {
                // Only rbIsAmerican is read; an unchecked pair is sent the same as choosing the
                // other button.
                mPresenter.goNext(
                    tv_UserAddress.text.toString().trim(),
                    etDetailAddress.text.toString().trim(),
                    etPostcode.text.toString().trim(),
                    rbIsAmerican.isChecked
                )
            }
            R.id.tv_UserAddress, R.id.iv_UserAddress_arrow -> {
                openActivity(SelectCountryActivity::class.java)
            }
            R.id.iv_left -> {
                openActivity(OpenAccountFirstActivity::class.java)
                finish()
            }

        }
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the text view can be set even if
     * the event is posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynAddressEvent(event: AddressEvent) {
        mPresenter.setSelectAddress(event)
        // The three names are joined with single spaces, e.g. country A, province B, city C shows
        // "A B C".
        tv_UserAddress.text = "${event.countryName} ${event.provinceName} ${event.cityName}"
    }

    override fun initCurrentStepData() {
        // The stored step defaults to 0; only a step above 2 rebuilds the region text. State and
        // suburb are each appended with a leading space only when non-empty, so an empty state and
        // suburb leave just the country name.
        val step = spUtils.getInt("current_step", 0)
        if (step > 2) {
            tv_UserAddress.text = mPresenter.getAcc_countryName()
            if(!mPresenter.getAcc_stateName().isNullOrEmpty()){
                tv_UserAddress.append(" ${mPresenter.getAcc_stateName()}")
            }
            if(!mPresenter.getAcc_suburbName().isNullOrEmpty()){
                tv_UserAddress.append(" ${mPresenter.getAcc_suburbName()}")
            }

        }
        // Address and postcode are filled whatever the stored step is.
        etDetailAddress.setText(mPresenter.getAcc_address())
        etPostcode.setText(mPresenter.getAcc_postcode())
        // A null answer leaves both radios as the layout set them; otherwise exactly one of the
        // pair is checked.
        if (mPresenter.getAcc_usCitizen() != null) {
            rbIsAmerican.isChecked = mPresenter.getAcc_usCitizen()!!
            rbNoAmerican.isChecked = !mPresenter.getAcc_usCitizen()!!
        }


    }


    /**
     * super is not called; back always returns to the first step instead of just closing this
     * screen.
     */
    override fun onBackPressed() {
        openActivity(OpenAccountFirstActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
