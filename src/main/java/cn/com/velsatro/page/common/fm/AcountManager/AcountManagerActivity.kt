/*
 * Shows a list of accounts that the user can select, rename, add a virtual account to or reset,
 * while the presenter holds the list data and makes the calls. The screen reads an isFrom value
 * from the launching intent, passes it to the presenter, and uses it to choose the title bar and
 * how leaving works. The presenter's listData feeds a multi-type adapter that mixes two item
 * kinds. Callbacks that take a position cast that slot and forward it to the presenter, which
 * reports back through freshView, modifyNickNameFinish, setTvOpenAccountText and the refresh
 * callbacks.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.view.dialog.VFXDialog
import cn.com.velsatro.page.common.bean.AcountIBDetail
import cn.com.velsatro.page.common.bean.AcountTradeBean
import cn.com.velsatro.page.common.fm.login.AcountManagerContract
import cn.com.velsatro.page.common.fm.loginBindEmail.LoginBindEmailActivity
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.LanguageUtils

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.wenld.multitypeadapter.MultiTypeAdapter

import kotlinx.android.synthetic.main.activity_ibacount_manager.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AcountManagerActivity : BaseFrameActivity<AcountManagerPresenter, AcountManagerModel>(), AcountManagerContract.View {
    /**
     * Screen mode taken from the intent. With 1, leaving asks for confirmation. With 2, the header
     * hides the left button and shows a close button on the right. Any other value gets the plain
     * header and no confirmation.
     */
    var isFrom = 1
    var adapter: MultiTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ibacount_manager)
        // Paired with the unregister in onDestroy, so the String tag subscription below is active
        // only while the activity exists.
        EventBus.getDefault().register(this)
        val extras = intent.extras
        // If extras exist but have no isFrom key, getInt returns 0 rather than 1, so the screen
        // takes the else header and showWarring does nothing. Only a null extras bundle gives the
        // default 1.
        isFrom = extras?.getInt("isFrom") ?: 1
        // Gives the presenter the same mode value that the view uses for its header and back
        // handling.
        mPresenter.setFrom(isFrom)
    }

    override fun initView() {
        super.initView()
        if (isFrom == 2) {
            title_bar.setBackgroundColor(getColor(R.color.gray_bgColor))
            tv_title.setTextColor(ContextCompat.getColor(this, R.color.blue_darkNavyBlue))
            iv_left.setImageResource(R.mipmap.detail_nav_white_icon)
            iv_left.visibility = View.GONE
            iv_right.setImageResource(R.mipmap.icon_delete_s)
            iv_right.visibility = View.VISIBLE
            tv_title.text = activity.getString(R.string.manage_account)
        } else {
            title_bar.setBackgroundColor(getColor(R.color.gray_bgColor))
            iv_left.visibility = View.VISIBLE
            iv_right.visibility = View.GONE
            tv_title.text = activity.getString(R.string.choose_account)
            tv_title.setTextColor(ContextCompat.getColor(this, R.color.blue_darkNavyBlue))
        }
        iv_left.setOnClickListener(this)
        iv_right.setOnClickListener(this)
        tv_OpenAccount.setOnClickListener(this)
        tv_bindAccount.setOnClickListener(this)
        // Loads the account types and then the first account list. The same pair runs on pull to
        // refresh and on the refresh_optionAccount_data event, so a change to the loading steps
        // belongs in all three places.
        mPresenter.initMT4AccountType()
        mPresenter.getAccountFirst()

        // Only pull to refresh is used; the list has no load-more paging.
        refreshlayout.setEnableLoadmore(false)
        refreshlayout.setOnRefreshListener { refreshlayout: RefreshLayout? ->
            mPresenter!!.initMT4AccountType()
            mPresenter!!.getAccountFirst()
        }
        adapter = MultiTypeAdapter()
        // Rows are routed by item class: AcountIBDetail and AcountTradeBean entries in listData
        // each get their own binder, and both binders receive this activity and isFrom.
        adapter?.register(AcountIBDetail::class.java, AcountManager(this, isFrom))
        adapter?.register(AcountTradeBean::class.java, CommonAccountManager(this, isFrom))
        // freshView only calls notifyDataSetChanged and never passes a new list, so updates show
        // only through whatever list setItems receives here.
        adapter?.setItems(mPresenter.listData)
        rcy_list_data.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rcy_list_data.adapter = adapter
        setFontStyle()
    }

    private fun setFontStyle() {
        tv_title.typeface = LanguageUtils.setTextFontStyle(this, "medium")
        tv_OpenAccount.typeface = LanguageUtils.setTextFontStyle(this, "medium")
        tv_bindAccount.typeface = LanguageUtils.setTextFontStyle(this, "medium")
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.iv_left -> {
                showWarring()
            }
            R.id.iv_right -> {
                finish()
            }
            R.id.tv_OpenAccount -> {
                queryMT4AccountType()
            }
            R.id.tv_bindAccount -> {
                openActivity(LoginBindEmailActivity::class.java)
            }
        }
    }

    override fun freshView() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * 选择账户
     */
    override fun selectCommonAcount(position: Int) {
        // The slot at position must hold an AcountTradeBean; any other type throws
        // ClassCastException at the cast below. The two following methods cast the same way.
        val any = mPresenter!!.listData[position]
        mPresenter.selectCommonAcount(any as AcountTradeBean)
    }

    /**
     * 新增模拟账户
     */
    override fun addVirturalAccount(position: Int) {
        val any = mPresenter!!.listData[position] as AcountTradeBean
        mPresenter.addVirturalAccount(any)
    }

    /**
     * 重置额度
     */
    override fun resetExpiredAccount(position: Int) {
        val any = mPresenter!!.listData[position] as AcountTradeBean
        mPresenter.resetExpiredAccount(any)
    }

    /**
     * 修改昵称
     */
    override fun modifyNickName(position: Int, newNick: String?) {
        val data = mPresenter.listData[position] as AcountTradeBean
        // The position is passed along, and modifyNickNameFinish later redraws just that row by
        // index instead of the whole list.
        mPresenter.modifyNickName(data, newNick, position)
    }

    override fun modifyNickNameFinish(position: Int) {
        adapter!!.notifyItemChanged(position)
    }

    /**
     * 选择账户
     */
    override fun selectRakebackAcount(position: Int) {
        // Same rule for the other row kind: the slot must be an AcountIBDetail.
        val any = mPresenter!!.listData[position] as AcountIBDetail
        mPresenter.selectRakebackAcount(any)
    }

    private fun queryMT4AccountType() {
        // Taps that ButtonUtils flags as repeats for this id within the 5000 interval are dropped,
        // so a burst of taps starts one account-type query.
        if (!ButtonUtils.isFastDoubleClick(R.id.tv_OpenAccount, 5000)) {
            mPresenter!!.queryMT4AccountType()
        }
    }

    /**
     * Setting the text always makes the open-account button visible, while the bind button follows
     * showBindBtn.
     */
    override fun setTvOpenAccountText(text: String, showBindBtn: Boolean) {
        tv_OpenAccount.text = text
        tv_OpenAccount.visibility = View.VISIBLE
        if (showBindBtn) {
            tv_bindAccount.visibility = View.VISIBLE
        } else {
            tv_bindAccount.visibility = View.GONE
        }
    }

    /**
     * Tags are compared exactly. switch_account_vfx closes the screen, refresh_optionAccount_data
     * reloads it, and other strings are ignored. Delivery is on the main thread, so finish and the
     * presenter calls run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetVirTrualAcountInfo(tag: String) {
        if ("switch_account_vfx".equals(tag)) {
            finish()
        }
        if ("refresh_optionAccount_data".equals(tag)) {
            mPresenter!!.initMT4AccountType()
            mPresenter!!.getAccountFirst()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * super is not called, so Back never closes the screen directly. It shows the confirmation
     * only when isFrom is 1 and otherwise does nothing.
     */
    override fun onBackPressed() {
        showWarring()
    }

    /**
     * The screen finishes only when the user confirms in the dialog. For any mode other than 1
     * this method has no effect.
     */
    override fun showWarring() {
        if (isFrom == 1) {
            VFXDialog(this).setMsg(getString(R.string.login_cancel))
                .setButtonListener { finish() }.show()
        }
    }

    override fun refreshSuscceed() {
        // Ends the refresh indicator as a success after a 500 ms delay.
        refreshlayout.finishRefresh(500)
    }

    override fun refreshfail() {
        refreshlayout.finishRefresh(false) //传入false表示刷新失败
    }
}
