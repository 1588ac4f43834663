/*
 * Lets the user edit a nickname and returns the trimmed text to the caller as an activity result.
 * createIntent builds the title and starting-nickname extras that the lazy fields read. initView
 * fills the field and caps input at 20 characters. It also keeps the save button's look and the
 * "n/20" counter in step with the text length. Saving requires at least 4 characters and passing
 * RegexUtil.isValidText before updateContent sends the text back under KEY_NICKNAME.
 */
package cn.com.velsatro.page.market.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import androidx.core.content.ContextCompat
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.databinding.ActivityEditNicknameBinding
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *描述： 修改昵称Activity
 */
class EditNicknameActivity : BaseAct<BaseViewModel, ActivityEditNicknameBinding>() {

    /**
     * Falls back to the edit_nickname string when no title extra is set, for example when
     * createIntent gets a null title.
     */
    private val pageTitle: String by lazy { intent.getStringExtra(KEY_TITLE) ?: getString(R.string.edit_nickname) }

    private val nickname: String? by lazy { intent.getStringExtra(KEY_NICKNAME) }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.loginTitleView.ivLeft.setOnClickListener { finish() }
        mViewBind.loginTitleView.tvTitle.text = pageTitle
        nickname?.let { mViewBind.etNickname.setText(it) }
        // Sets the counter and the button state for the preset nickname before any typing happens.
        updateInputLength(nickname.ifNull())
        mViewBind.etNickname.setFilter(InputFilter.LengthFilter(20))
        mViewBind.etNickname.doAfterTextChanged {
            updateInputLength(it.toString())
        }
        mViewBind.tvSave.setOnClickListener {
            // The minimum is checked on the untrimmed text, so leading or trailing spaces count
            // toward the 4 characters.
            if (mViewBind.etNickname.getText().length < 4) {
                //教育用户输入规则
                ToastUtils.showToast(getString(R.string.enter_4_20_characters))
                return@setOnClickListener
            } else if (!RegexUtil.isValidText(mViewBind.etNickname.getText())) {
                //教育用户输入规则
                ToastUtils.showToast(getString(R.string.please_enter_letter_number_and_spaces_only))
                return@setOnClickListener
            }
            updateContent()
        }
    }

    private fun updateInputLength(str: String?) {
        // Four or more characters give the gradient background and theme text colour, while "abc"
        // gives the grey one; with null the counter text is left unchanged.
        if (str != null && str.length >= 4) {
            mViewBind.tvSave.setBackgroundResource(R.drawable.draw_shape_c0051ff_c00f0ff_r25)
            mViewBind.tvSave.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.color_ffffff_262633))
        } else {
            mViewBind.tvSave.setBackgroundResource(R.drawable.draw_shape_caaaaaf_r25)
            mViewBind.tvSave.setTextColor(ContextCompat.getColor(this, R.color.white_cffffff))
        }
        str?.let { mViewBind.tvNickLength.text = "${it.length}/20" }
    }

    private fun updateContent() {
        Intent().apply {
            // Returning here skips both setResult and finish, so text made only of spaces keeps
            // the page open and sets no result.
            if (TextUtils.isEmpty(mViewBind.etNickname.getText().trim { it <= ' ' }.toString())) return
            putExtra(KEY_NICKNAME, mViewBind.etNickname.getText().trim { it <= ' ' }.toString())
            // The result code is Constants.REQUEST_CODE_NICKNAME, not RESULT_OK, so the caller
            // must check for that code.
            setResult(Constants.REQUEST_CODE_NICKNAME, this)
        }
        finish()
    }

    override fun onDestroy() {
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }

    companion object {
        private const val KEY_TITLE = "title"
        const val KEY_NICKNAME = "nickname"

        /**
         * A null title or nickname leaves that extra null, which gives the default title and an
         * empty field.
         */
        fun createIntent(context: Context, title: String? = null, nickname: String? = null): Intent {
            return Intent(context, EditNicknameActivity::class.java).apply {
                putExtra(KEY_TITLE, title)
                putExtra(KEY_NICKNAME, nickname)
            }
        }
    }

}
