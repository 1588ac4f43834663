/*
 * Shows one of four account panels on a trading screen, chosen from login status, account opening
 * guide data and a deposit flag. The layout holds four ViewStubs. setAccountState makes one of
 * them visible, which inflates that stub on first use. The inflate listener then stores the panel
 * and hands it the callbacks saved in this view. Because callbacks are read at inflation time, the
 * setOn* methods should be called before the first setAccountState that shows a panel. The
 * refresh, background and ECN methods forward only to panels that are already inflated and
 * currently visible.
 */
package cn.com.velsatro.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.ShareAccountInfoBean
import cn.com.velsatro.bean.page.mine.account.AccountOpeningGuideObj
import cn.com.velsatro.data.enums.EnumLoginStatus

class TradeGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The stubs stay referenced after inflation. ViewStub.setVisibility then applies to the
     * inflated panel, so these same fields switch panels on every later setAccountState call.
     */
    private var mViewStubNotLogin: ViewStub? = null
    private var mViewStubGuide: ViewStub? = null
    private var mViewStubNotDeposit: ViewStub? = null
    private var mViewStubLoggedIn: ViewStub? = null
    /**
     * A callback value is copied into a panel only when that panel's stub inflates. Changing it
     * afterwards does not reach a panel that is already inflated.
     */
    private var onRegisterCallback: (() -> Unit)? = null   //注册
    private var onLoginCallback: (() -> Unit)? = null   //登陆
    private var onOpenLiveCallback: (() -> Unit)? = null   //开立实盘账户
    private var onDepositCallback: (() -> Unit)? = null   //入金
    private var onMarginLevelClick: (() -> Unit)? = null   //点击保证金水平
    private var onAccountUpdateClick: (() -> Unit)? = null

    /**
     * initView only registers inflate listeners and inflates nothing. This matters because the
     * panel fields further down are assigned null after this block runs.
     */
    init {
        initView()
    }

    /**
     * Resolved lazily on first use by getEnableColor, after construction.
     */
    private val redColor by lazy {
        ContextCompat.getColor(context, R.color.red_e91545)
    }

    private val greenColor by lazy {
        ContextCompat.getColor(context, R.color.green_1fd187)
    }

    private val grayColor by lazy {
        ContextCompat.getColor(context, R.color.gray_gray)
    }

    private fun initView() {
        inflate(context, R.layout.layout_trade_guide, this)
        mViewStubNotLogin = findViewById(R.id.viewStubNotLogin)
        mViewStubGuide = findViewById(R.id.viewStubAccountGuide)
        mViewStubNotDeposit = findViewById(R.id.viewStubNotDeposit)
        mViewStubLoggedIn = findViewById(R.id.viewStubLoggedInAccount)
        // Fires once, when the stub is first made visible. If the inflated root is another type,
        // the cast yields null, the field stays null and later forwarding is skipped.
        mViewStubNotLogin?.setOnInflateListener { stub, inflated ->
            mAccountNotLoginView = inflated as? AccountNotLoginView
            mAccountNotLoginView?.setOnRegisterCallback(onRegisterCallback)
            mAccountNotLoginView?.setOnLoginCallback(onLoginCallback)
        }
        mViewStubGuide?.setOnInflateListener { stub, inflated ->
            mAccountGuideView = inflated as? AccountGuideView
            mAccountGuideView?.setOnOpenLiveCallback(onOpenLiveCallback)
        }
        mViewStubNotDeposit?.setOnInflateListener { stub, inflated ->
            mAccountNotDepositView = inflated as? AccountNotDepositView
            mAccountNotDepositView?.setOnDepositCallback(onDepositCallback)
            mAccountNotDepositView?.setOnAccountUpdateClick(onAccountUpdateClick)
        }
        mViewStubLoggedIn?.setOnInflateListener { stub, inflated ->
            mAccountLoggedInView = inflated as? AccountLoggedInView
            mAccountLoggedInView?.setOnMarginLevelClick(onMarginLevelClick)
            mAccountLoggedInView?.setOnAccountUpdateClick(onAccountUpdateClick)
        }
    }

    /**
     * Set only by the inflate listeners, and null until the matching stub has been shown once.
     */
    private var mAccountNotLoginView: AccountNotLoginView? = null
    private var mAccountGuideView: AccountGuideView? = null
    private var mAccountNotDepositView: AccountNotDepositView? = null
    private var mAccountLoggedInView: AccountLoggedInView? = null
    /**
     * Returns this for chaining. Any state other than LOGIN_DEMO or LOGIN_LIVE, including null,
     * shows the not-logged-in panel.
     */
    fun setAccountState(
        state: EnumLoginStatus?,
        guideObj: AccountOpeningGuideObj?,
        isDeposited: Boolean,
        shareAccountBean: ShareAccountInfoBean,
    ): TradeGuideView {
        when (state) {
            EnumLoginStatus.LOGIN_DEMO,
            EnumLoginStatus.LOGIN_LIVE,
            -> {
                mViewStubNotLogin?.visibility = View.GONE
                // The guide panel wins for type 1, 3 or 4, or for type 2 at step "0"; type 2 at
                // step "1" falls through. A null guideObj makes every comparison false.
                if (guideObj?.type == 1 || guideObj?.type == 3 || guideObj?.type == 4 || (guideObj?.type == 2 && guideObj.step == "0")) {
                    mViewStubLoggedIn?.visibility = View.GONE
                    mViewStubNotDeposit?.visibility = View.GONE
                    mViewStubGuide?.visibility = View.VISIBLE
                    // Making the stub visible on the line above inflated it, so on first use the
                    // listener has already set mAccountGuideView here.
                    mAccountGuideView?.setStatus(state, guideObj, shareAccountBean)
                } else if (state == EnumLoginStatus.LOGIN_LIVE && !isDeposited) {
                    mViewStubNotDeposit?.visibility = View.VISIBLE
                    mViewStubLoggedIn?.visibility = View.GONE
                    mViewStubGuide?.visibility = View.GONE
                    refreshNotDepositEquity(shareAccountBean)
                } else {
                    mViewStubLoggedIn?.visibility = View.VISIBLE
                    mViewStubNotDeposit?.visibility = View.GONE
                    mViewStubGuide?.visibility = View.GONE
                    refreshLoggedInBoard(getEnableColor(shareAccountBean), shareAccountBean)
                }
                // Runs in every logged-in case, but it only does work when the guide panel is the
                // visible one.
                refreshOpenGuideBoard(getEnableColor(shareAccountBean), shareAccountBean)
            }

            else -> {
                mViewStubNotLogin?.visibility = View.VISIBLE
                mViewStubGuide?.visibility = View.GONE
                mViewStubNotDeposit?.visibility = View.GONE
                mViewStubLoggedIn?.visibility = View.GONE
                mAccountNotLoginView?.setStatus(state)
            }
        }
        return this
    }

    /**
     * 刷新未入金的情况下的账户余额
     */
    fun refreshNotDepositEquity(shareAccountBean: ShareAccountInfoBean) {
        // Forwards only when the panel exists and is visible, so calls made while another panel is
        // showing are dropped.
        if (mAccountNotDepositView != null && mAccountNotDepositView?.visibility == View.VISIBLE) {
            mAccountNotDepositView?.refreshNotDepositEquity(shareAccountBean)
        }
    }

    fun refreshLoggedInBoard(enableColorRes: Int, shareAccountBean: ShareAccountInfoBean) {
        if (mAccountLoggedInView != null && mAccountLoggedInView?.visibility == View.VISIBLE) {
            mAccountLoggedInView?.refreshLoggedInBoard(enableColorRes, shareAccountBean)
        }
    }

    fun refreshOpenGuideBoard(enableColorRes: Int, shareAccountBean: ShareAccountInfoBean) {
        if (mAccountGuideView != null && mAccountGuideView?.visibility == View.VISIBLE) {
            mAccountGuideView?.refreshOpenGuideBoard(enableColorRes, shareAccountBean)
        }
    }

    /**
     * app处于后台时间超过1分钟
     */
    fun appInBackgroundMoreThan1m() {
        // The not-logged-in panel is not notified; each other panel is told only if it is visible.
        if (mAccountLoggedInView != null && mAccountLoggedInView?.visibility == View.VISIBLE) {
            mAccountLoggedInView?.appInBackgroundMoreThan1m()
        }
        if (mAccountNotDepositView != null && mAccountNotDepositView?.visibility == View.VISIBLE) {
            mAccountNotDepositView?.appInBackgroundMoreThan1m()
        }
        if (mAccountGuideView != null && mAccountGuideView?.visibility == View.VISIBLE) {
            mAccountGuideView?.appInBackgroundMoreThan1m()
        }
    }

    /**
     * Setters return this for chaining; a callback reaches its panel only if set before that panel
     * inflates.
     */
    fun setOnRegisterCallback(callback: (() -> Unit)?): TradeGuideView {
        this.onRegisterCallback = callback
        return this
    }

    fun setOnLoginCallback(callback: (() -> Unit)?): TradeGuideView {
        this.onLoginCallback = callback
        return this
    }

    fun setOnOpenLiveCallback(callback: (() -> Unit)?): TradeGuideView {
        this.onOpenLiveCallback = callback
        return this
    }

    fun setOnDepositCallback(callback: (() -> Unit)?): TradeGuideView {
        this.onDepositCallback = callback
        return this
    }

    fun setOnMarginLevelClick(callback: (() -> Unit)?): TradeGuideView {
        this.onMarginLevelClick = callback
        return this
    }

    fun setOnAccountUpdateClick(callback: (() -> Unit)?): TradeGuideView {
        this.onAccountUpdateClick = callback
        return this
    }

    /**
     * Picks a resolved color int from the sign of profit. For example, profit -12.5 gives red, 3
     * gives green and exactly 0 gives gray. Callers pass the result as enableColorRes.
     */
    private fun getEnableColor(shareAccountBean: ShareAccountInfoBean): Int {
        return if (shareAccountBean.profit < 0) {
            redColor
        } else if (shareAccountBean.profit > 0) {
            greenColor
        } else {
            grayColor
        }
    }

    //展示账户是否是ECN
    fun showEcnState(state: Int) {
        // Only the logged-in and not-deposited panels show the ECN state; the guide panel is
        // skipped.
        if (mAccountLoggedInView != null && mAccountLoggedInView?.visibility == View.VISIBLE) {
            mAccountLoggedInView?.showEcnState(state)
        }
        if (mAccountNotDepositView != null && mAccountNotDepositView?.visibility == View.VISIBLE) {
            mAccountNotDepositView?.showEcnState(state)
        }
    }
}
