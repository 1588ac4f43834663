/*
 * Lets the user edit three copy-trading thresholds and hands the edited values back to the caller.
 * The caller builds the intent with createIntent, and the three values are read back lazily from
 * its extras to fill the three edit texts. Every text change re-runs dataCheck only to recolour
 * the save button. Pressing save runs dataCheck again with toasts, then returns the trimmed texts
 * through setResult. The minimum-investment floor comes from the account's currency type in
 * DbManager. Focus and soft-keyboard listeners swap each field's background between a highlighted
 * and a plain drawable.
 */
package cn.com.velsatro.page.market.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.databinding.ActivityEditStrategyMinBinding
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.setRangeAndDecimalPlaces
import cn.com.velsatro.util.ext.toDoubleCatching
import cn.com.velsatro.util.ext.toIntCatching
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 编辑带单-最小投资额
 */
class StEditStrategyMinActivity : BaseAct<BaseViewModel, ActivityEditStrategyMinBinding>() {
    companion object {
        const val KEY_MIN_INVESTMENT = "min_investment"
        const val KEY_LOTS = "lots"
        const val KEY_MULTIPLES = "multiples"

        /**
         * Puts the three values under the same keys the lazy fields read back. Null arguments are
         * allowed; the caller should start this for a result.
         */
        fun createIntent(
            context: Context,
            minInvestment: String?,
            lots: String?,
            multiples: String?
        ): Intent {
            val intent = Intent(context, StEditStrategyMinActivity::class.java)
            intent.putExtra(KEY_MIN_INVESTMENT, minInvestment)
            intent.putExtra(KEY_LOTS, lots)
            intent.putExtra(KEY_MULTIPLES, multiples)
            return intent
        }
    }

    /**
     * Each of these three lazy fields is read from the launching intent the first time initView
     * uses it, and stays null when the extra is absent.
     */
    private val minInvestment: String? by lazy {
        intent.getStringExtra(KEY_MIN_INVESTMENT)
    }

    private val lots: String? by lazy {
        intent.getStringExtra(KEY_LOTS)
    }

    private val multiples: String? by lazy {
        intent.getStringExtra(KEY_MULTIPLES)
    }
    /**
     * Sets the lowest allowed minimum investment from the account currency. For example, "HKD"
     * gives 400, and any currency not listed gives 50. The same value feeds the hint, the check
     * and the toast, so all three agree. Being lazy, it reads DbManager only once.
     */
    private val minInvestedValue by lazy {
        when (DbManager.getInstance().stAccountInfo.currencyType) {
            "USC" -> 4000
            "HKD" -> 400
            "JPY" -> 7000
            "INR" -> 4000
            else -> 50
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBind.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.loginTitleView.ivLeft.clickNoRepeat {
            finish()
        }
        mViewBind.loginTitleView.tvTitle.text = getString(R.string.edit_threshold_for_copiers)
        mViewBind.layoutEditThreshold.tvThresholdTitle.isVisible = false
        mViewBind.layoutEditThreshold.etMinInvestment.hint =
            getString(R.string.min_dot) + " " + minInvestedValue
        mViewBind.layoutEditThreshold.tvCurrencyType.text =
            DbManager.getInstance().stAccountInfo.currencyType
        // The investment is shown as an integer and the other two as doubles, so a lots value of
        // "1" appears as "1.0". These setText calls run before the text watchers are attached, so
        // they do not recolour the save button.
        mViewBind.layoutEditThreshold.etMinInvestment.setText(minInvestment.toIntCatching().toString())
        mViewBind.layoutEditThreshold.etLots.setText(lots.toDoubleCatching().toString())
        mViewBind.layoutEditThreshold.etMultiples.setText(multiples.toDoubleCatching().toString())
        // A height of 0 means the keyboard closed. Focus moves to the root, and all three fields
        // are reset to the plain background and lose focus.
        KeyboardUtils.registerSoftInputChangedListener(ActivityUtils.getTopActivity()) { height ->
            if (height == 0) {
                mViewBind.root.requestFocus()
                removeFocusBg(mViewBind.layoutEditThreshold.etMinInvestment, true)
                removeFocusBg(mViewBind.layoutEditThreshold.etLots, true)
                removeFocusBg(mViewBind.layoutEditThreshold.etMultiples, true)
            }
        }
        // Resets all three fields, then highlights only the newly focused one. Focus moving to any
        // other view leaves all three plain.
        mViewBind.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            removeFocusBg(mViewBind.layoutEditThreshold.etMinInvestment)
            removeFocusBg(mViewBind.layoutEditThreshold.etLots)
            removeFocusBg(mViewBind.layoutEditThreshold.etMultiples)
            if (newFocus == mViewBind.layoutEditThreshold.etMinInvestment) {
                addFocusBg(mViewBind.layoutEditThreshold.etMinInvestment)
            } else if (newFocus == mViewBind.layoutEditThreshold.etLots) {
                addFocusBg(mViewBind.layoutEditThreshold.etLots)
            } else if (newFocus == mViewBind.layoutEditThreshold.etMultiples) {
                addFocusBg(mViewBind.layoutEditThreshold.etMultiples)
            }
        }
        // These input limits use the same bounds that dataCheck enforces for lots (0.01 to 100)
        // and multiples (0.1 to 50.0).
        mViewBind.layoutEditThreshold.etLots.setRangeAndDecimalPlaces(0.01, 100)
        mViewBind.layoutEditThreshold.etMultiples.setRangeAndDecimalPlaces(
            0.1,
            50.0,
            1
        )
        // All three watchers call updateSubmitButton after every edit, so the button colour tracks
        // the current validity.
        mViewBind.layoutEditThreshold.etMinInvestment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        mViewBind.layoutEditThreshold.etLots.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        mViewBind.layoutEditThreshold.etMultiples.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        // The click is not blocked when the button looks disabled. dataCheck(true) does the gating
        // and shows a toast for the first field that fails.
        mViewBind.tvSave.setOnClickListener {
            if (dataCheck(true)) {
                val intent = Intent().apply {
                    // The values are returned as trimmed text, not parsed numbers.
                    putExtra(KEY_MIN_INVESTMENT, mViewBind.layoutEditThreshold.etMinInvestment.text?.trim().toString())
                    putExtra(KEY_LOTS, mViewBind.layoutEditThreshold.etLots.text?.trim().toString())
                    putExtra(KEY_MULTIPLES, mViewBind.layoutEditThreshold.etMultiples.text?.trim().toString())
                }
                // The result code is Constants.REQUEST_CODE_STRATEGY_EDIT, not RESULT_OK, so the
                // caller must compare against that constant.
                setResult(Constants.REQUEST_CODE_STRATEGY_EDIT, intent)
                finish()
            }
        }
    }

    private fun addFocusBg(et: AppCompatEditText) {
        et.background = AppCompatResources.getDrawable(this, R.drawable.draw_shape_stroke_c0051ff_c00f0ff_solid_cffffff_c262633_r25)
    }

    /**
     * isClear is true only on the keyboard-hidden path. The focus listener passes false, because
     * clearing focus there would fight the focus change in progress.
     */
    private fun removeFocusBg(et: AppCompatEditText, isClear: Boolean = false) {
        et.background =
            AppCompatResources.getDrawable(this, R.drawable.draw_shape_stroke_cfcfd2_66cfcfd2_solid_ffffff_262633_r25)
        if (isClear) {
            et.clearFocus()
        }
    }

    /**
     * Changes only the background to signal validity. It never disables the view.
     */
    private fun updateSubmitButton() {
        if (dataCheck()) {
            mViewBind.tvSave.setBackgroundResource(R.drawable.draw_shape_c0051ff_c00f0ff_r25)
        } else {
            mViewBind.tvSave.setBackgroundResource(R.drawable.draw_shape_caaaaaf_r25)
        }
    }

    /**
     * Checks the fields in a fixed order (investment, lots, multiples) and returns on the first
     * failure, so at most one toast appears. For example, with a floor of 50, "49" fails and "50"
     * passes, because the investment has no upper bound. A lots value of "100" passes because the
     * range is inclusive, while "100.01" fails.
     */
    private fun dataCheck(showToast: Boolean = false): Boolean {
        if (mViewBind.layoutEditThreshold.etMinInvestment.text.isNullOrBlank() || !checkNumIsPass(
                TypeValueUtils.ifNull(mViewBind.layoutEditThreshold.etMinInvestment.text.toString()),
                minInvestedValue.toDouble()
            )
        ) {
            if (showToast) {
                ToastUtils.showToast(getString(R.string.the_minimum_investment_x,
                    "$minInvestedValue ${DbManager.getInstance().stAccountInfo.currencyType}"))
            }
            return false
        }
        if (mViewBind.layoutEditThreshold.etLots.text.isNullOrBlank() || !checkNumIsPass(
                TypeValueUtils.ifNull(mViewBind.layoutEditThreshold.etLots.text.toString()),
                0.01,
                100
            )
        ) {
            if (showToast) {
                ToastUtils.showToast(getString(R.string.min_lots_per_1_100))
            }
            return false
        }
        if (mViewBind.layoutEditThreshold.etMultiples.text.isNullOrBlank() || !checkNumIsPass(
                TypeValueUtils.ifNull(mViewBind.layoutEditThreshold.etMultiples.text.toString()),
                0.1,
                50.0
            )
        ) {
            if (showToast) {
                ToastUtils.showToast(getString(R.string.min_lots_multiple_1_10))
            }
            return false
        }
        return true
    }

    /**
     * With a max, this is an inclusive range test; without one, only the lower bound applies. For
     * example, "0.05" against 0.1..50.0 gives false. Any exception is printed and treated as a
     * failure.
     */
    private fun checkNumIsPass(str: String, min: Number, max: Number? = null): Boolean {
        return try {
            val num = str.toDoubleCatching()
            if (max != null) {
                num in min.toDouble()..max.toDouble()
            } else {
                num >= min.toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Nothing is observed here; all of the screen's state lives in the views and the intent
     * extras.
     */
    override fun createObserver() {

    }
}
