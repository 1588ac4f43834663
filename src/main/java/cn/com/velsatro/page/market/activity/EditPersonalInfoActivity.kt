/*
 * Lets the user edit a free-text personal description, shows a running count out of 2000, and
 * hands the trimmed text back to the screen that opened it. Callers build the launch intent with
 * createIntent, and the lazy properties read the title, hint and original text back from it.
 * initView fills the title, counter and field, while initListener wires the clicks, the Done key,
 * the counter watcher and the focus backgrounds. The left icon compares the current text with the
 * original and asks before discarding changes; submit returns the text as a result and finishes.
 */
package cn.com.velsatro.page.market.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.databinding.ActivityEditPersonalInfoBinding
import cn.com.velsatro.util.AttrResourceUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EditPersonalInfoActivity : BaseAct<BaseViewModel, ActivityEditPersonalInfoBinding>(), View.OnClickListener {

    /**
     * Falls back to the edit_bio string when the title extra is absent or null.
     */
    private val title by lazy { intent.getStringExtra(KEY_TITLE) ?: getString(R.string.edit_bio) }
    private val hint by lazy { intent.getStringExtra(KEY_HINT) }
    private val isNeedCheck by lazy { intent.getBooleanExtra(KEY_IS_NEED_CHECK, false) }
    /**
     * The original text both prefills the field and is compared against in onClick to decide
     * whether there are unsaved changes.
     */
    private val oldPersonalInfo by lazy { intent.getStringExtra(KEY_DESCRIPTION) }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.loginTitleView.tvTitle.text = title
        // The initial counter uses the raw length, so "  hi" shows 4/2000, while the watcher below
        // counts trimmed text.
        mViewBind.tvCount.text = "${oldPersonalInfo?.length ?: 0}/2000"

        // The hint is replaced only when one was passed; otherwise the layout's own hint stays.
        hint?.let { mViewBind.etPersonalInfo.hint = it }
        mViewBind.etPersonalInfo.setText(oldPersonalInfo)
    }

    override fun initListener() {
        mViewBind.loginTitleView.ivLeft.setOnClickListener(this)
        mViewBind.tvSubmit.setOnClickListener(this)
        mViewBind.etPersonalInfo.requestFocus()

        // Done hides the keyboard and consumes the event; any other action returns false so the
        // default handling still runs.
        mViewBind.etPersonalInfo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(this)
                true
            } else false
        }

        mViewBind.etPersonalInfo.addTextChangedListener(object : TextWatcher {
            // Holds the last computed count from onTextChanged so afterTextChanged can show it;
            // beforeTextChanged still shows the previous value.
            var currentLength: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mViewBind.tvCount.text = "$currentLength/2000"
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Leading and trailing whitespace is not counted, so "  ab " counts as 2.
                val length = mViewBind.etPersonalInfo.text?.trim()?.length ?: 0
                // Past 2000 trimmed chars the counter stays pinned at 2000 and the field stays
                // enabled, so the text can still be edited back to 2000 or less.
                if (length > 2000) {
                    currentLength = 2000
                    mViewBind.etPersonalInfo.isEnabled = true
                } else {
                    currentLength = length
                    mViewBind.etPersonalInfo.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable) {
                mViewBind.tvCount.text = "$currentLength/2000"
            }

        })

        // A keyboard height of 0 means the keyboard closed, so focus moves to the root and the
        // field drops its highlight and clears focus.
        KeyboardUtils.registerSoftInputChangedListener(ActivityUtils.getTopActivity()) { height ->
            if (height == 0) {
                mViewBind.root.requestFocus()
                removeFocusBg(mViewBind.etPersonalInfo, true)
            }
        }
        // Each focus change first resets the field to the plain background and re-applies the
        // highlight only when the field itself gained focus.
        mViewBind.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            removeFocusBg(mViewBind.etPersonalInfo)

            when (newFocus) {
                mViewBind.etPersonalInfo -> addFocusBg(mViewBind.etPersonalInfo)
            }
        }

    }


    private fun addFocusBg(et: AppCompatEditText) {
        et.background = AppCompatResources.getDrawable(
            this,
            R.drawable.draw_shape_stroke_c0051ff_c00f0ff_solid_cffffff_c262633_r25
        )
    }

    private fun removeFocusBg(et: AppCompatEditText, isClear: Boolean = false) {
        et.background = AppCompatResources.getDrawable(
            this,
            R.drawable.draw_shape_stroke_cfcfd2_66cfcfd2_solid_ffffff_262633_r25
        )
        if (isClear) et.clearFocus()
    }

    override fun createObserver() {

    }

    override fun onClick(view: View?) {
        // Holds the current trimmed text, which is compared with the original passed in.
        val oldInfo = mViewBind.etPersonalInfo.text?.trim().toString()

        when (view?.id) {
            R.id.iv_left -> {
                // Leaves at once when the field is empty or unchanged; otherwise asks the user
                // first.
                if (TextUtils.isEmpty(oldInfo) || oldInfo == oldPersonalInfo) {
                    finish()
                } else {
                    showStayDialog()
                }
                Unit
            }
            R.id.tvSubmit -> {
                updatePersonalInfo()
            }
        }
    }

    /**
     * Only the right "leave" button finishes the screen; no handler is set on "stay", so choosing
     * it keeps the user here.
     */
    private fun showStayDialog() {
        GenericDialog.Builder()
            .setDetail(getString(R.string.changes_you_made_be_saved))
            .setDetailTextColor(
                AttrResourceUtil.getInstance().getColor(
                    this,
                    R.attr.color_252525_f5f5f5
                )
            )
            .setDetailTextSize(14)
            .setLeftButtonText(getString(R.string.stay))
            .setRightButtonText(getString(R.string.leave))
            .setRightClick { finish() }
            .show(this)
    }

    private fun updatePersonalInfo() {
        val intent = Intent()
        // The result uses the same key as the input description, so one constant serves both
        // directions.
        intent.putExtra(KEY_DESCRIPTION, mViewBind.etPersonalInfo.text?.trim().toString())
        // The result code is REQUEST_CODE_PERSONAL_INFO rather than RESULT_OK, so the caller has
        // to compare against that value.
        this.setResult(Constants.REQUEST_CODE_PERSONAL_INFO, intent)
        finish()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_HINT = "hint"
        const val KEY_IS_NEED_CHECK = "isNeedCheck"
        const val KEY_DESCRIPTION = "description"

        /**
         * Null arguments are stored as null extras, which the lazy getters treat as missing.
         */
        fun createIntent(
            context: Context,
            title: String? = null,
            hint: String? = null,
            isNeedCheck: Boolean = false,
            description: String? = null,
        ): Intent {
            val intent = Intent(context, EditPersonalInfoActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_HINT, hint)
            intent.putExtra(KEY_DESCRIPTION, description)
            intent.putExtra(KEY_IS_NEED_CHECK, isNeedCheck)
            return intent
        }
    }

}
