/*
 * Declares the view, presenter and model roles of an account management screen. The screen lists
 * accounts at first and second level and handles demo accounts: login, margin, details, trade
 * history, expiry check, reset and adding. It also covers audit status, real-account opening and
 * group upgrades. The presenter pairs its first- and second-level fetch methods with handlers that
 * take the nullable results, plus a failure handler for the second level. Every model method
 * reports its response to the given BaseObserver and returns a Disposable.
 */
package cn.com.velsatro.page.common.fm.login

import cn.com.velsatro.bean.login.CurrentStepBean
import cn.com.velsatro.bean.models.ResetAccountBean
import cn.com.velsatro.bean.models.responsemodels.MT4AccountTypeBean
import cn.com.velsatro.bean.page.common.AccountListFirstBean
import cn.com.velsatro.bean.page.common.AccountListFirstObj
import cn.com.velsatro.bean.page.common.AccountListSecondBean
import cn.com.velsatro.bean.page.common.AccountListSecondObj
import cn.com.velsatro.bean.page.common.AccountListThirdBean
import cn.com.velsatro.bean.page.common.AccountTradeBean
import cn.com.velsatro.bean.page.common.AcountIBDetail
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.DataObjBooleanBean
import cn.com.velsatro.bean.page.common.StAccountLoginBean
import cn.com.velsatro.bean.page.market.OrderHistoryBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.data.init.AccountInfoBean
import cn.com.velsatro.data.init.StAccMarginBean
import cn.com.velsatro.data.init.TradeAccountLoginData

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

/**
 * Groups the three roles so they are referenced as AccountManagerContract.View, Presenter and
 * Model.
 */
interface AccountManagerContract {

    /**
     * View callbacks cover list refresh results, title text, available balance, guide and filter
     * popups, demo account actions, account selection and upgrade outcomes.
     */
    interface View : BaseView {
        fun showWarring()

        /**
         * Receives the expired demo account id as a String. The presenter declares a method with
         * the same name and parameter, while the model's version takes nullable userId and
         * accountCd instead.
         */
        fun resetExpiredAccount(expiredDemoAccountId: String)

        /**
         * 刷新数据
         */
        fun refreshSuscceed()

        /**
         * 刷新失败
         */
        fun refreshfail()

        /**
         * 设置标题文字
         */
        fun setTvOpenAccountText(text: String, showBindBtn: Boolean)

        /**
         * 设置可用余额
         */
        fun freshView()

        /**
         *增加模拟账号
         */
        fun addVirturalAccount()

        /**
         * 开启引导层
         */
        fun showGuideLayerDialog(isShow: Boolean)

        /**
         * 设置筛选数据
         */
        fun setPopUpFilterData()

        /**
         * 选中普通账户，目前只用于账号升级
         */
        fun selectCommonAcount(data: AccountTradeBean)

        /**
         * 选中返回账户，目前用于账号升级和更多里面的打开"我的佣金账户"页面
         */
        fun selectRakebackAcount(position: Int)

        /**
         * 账号升级后，收到服务器返回的成功与否
         */
        fun accountUpgradeIsSuccess(isSuccess: Boolean, clickPos: Int)

        /**
         * 控制开立真实账号入口按钮的状态
         */
        fun openLiveAccountBtnStatus(isBtnClick: Boolean)

        /**
         * Both methods take no parameters, so no data is passed with them from the presenter.
         */
        fun hideOpenAccountBtn()
        fun jumpToPage()

    }


    /**
     * BasePresenter's type parameters bind this presenter to the contract's Model and View.
     * selectCommonAcount passes its AccountTradeBean straight to the view method of the same name.
     * selectRakebackAcount receives an AcountIBDetail, whereas the view's selectRakebackAcount
     * takes an Int position. accountUpgradeGroup and the view's accountUpgradeIsSuccess both carry
     * a clickPos Int.
     */
    abstract class Presenter : BasePresenter<Model, View>() {

        /**
         * 获取账号一级列表数据
         */
        abstract fun getAccountFirst()

        /**
         * 获取账号二级数据
         */
        abstract fun getAccountSecond()

        /**
         * 获取一级层数据处理
         */
        abstract fun dealFirstAccountData(data: AccountListFirstObj?)

        /**
         * 二级数据处理
         */
        abstract fun dealSecondAccountData(data: AccountListSecondObj?)

        /**
         * 二级数据处理失败
         */
        abstract fun dealSecondAccountDataFail()

        /**
         * 获取审核信息
         */
        abstract fun getAuditStatus()

        /**
         * 检查账户过期
         */
        abstract fun checkReset()

        /**
         * 重置账户
         */
        abstract fun resetExpiredAccount(expiredDemoAccountId: String)


        /**
         * 查询模拟账号详情
         */
        abstract fun getVirturalAcountInfo(acountCd: String, token: String)


        /**
         * 增加模拟账号
         */
        abstract fun addVirturalAccount()

        /**
         * 获取虚拟账号交易信息
         */
        abstract fun getVirturalTradeInfo(acountCd: String, token: String)

        /**
         * 选中普通账户
         */
        abstract fun selectCommonAcount(data: AccountTradeBean)

        /**
         * 选中返佣账户
         */
        abstract fun selectRakebackAcount(data: AcountIBDetail)

        /**
         * 打开真实账号通路
         */
        abstract fun queryMT4AccountType(isBtnClick: Boolean)

        /**
         * 升级分组
         */
        abstract fun accountUpgradeGroup(clickPos: Int, mt4Account: String?)

    }

    /**
     * Requests are shaped in four ways. Demo login, account switching, details and trade history
     * send a RequestBody. List, audit, expiry and upgrade queries send a HashMap. Margin, account
     * type and current step send a token string. Reset and add send nullable user and account ids.
     */
    interface Model : BaseModel {
        /**
         * 模拟账号登陆
         */
        fun stAccountLogin(body: RequestBody, baseObserver: BaseObserver<StAccountLoginBean>): Disposable

        /**
         * 模拟账号查询保证金信息
         */
        fun stAccountAccMargin(stToken: String, baseObserver: BaseObserver<StAccMarginBean>): Disposable

        /**
         * 切换模拟账号交易账号信息
         */
        fun bindMT4Login(
            body: RequestBody,
            baseObserver: BaseObserver<TradeAccountLoginData>
        ): Disposable

        /**
         * 查询模拟账号详情信息
         */
        fun getVirturalAcountInfo(body: RequestBody, baseObserver: BaseObserver<AccountInfoBean>): Disposable

        /**
         * 获取账户审核信息
         */
        fun getAuditStatus(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<AuditStatusBean>
        ): Disposable

        /**
         * 获取模拟账号交易信息
         */
        fun getVirturalTradeInfo(
            body: RequestBody,
            baseObserver: BaseObserver<OrderHistoryBean>
        ): Disposable

        /**
         * 获取账号一级列表数据
         */
        fun getAccountFirst(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<AccountListFirstBean>
        ): Disposable

        /**
         * Takes the token directly. The presenter's queryMT4AccountType instead takes only a
         * Boolean isBtnClick, the same type the view's openLiveAccountBtnStatus receives.
         */
        fun queryMT4AccountType(token: String, baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable


        /**
         * 查询账户是否过期
         */
        fun checkReset(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<AccountListThirdBean>
        ): Disposable

        /**
         * 获取账号二级数据
         */
        fun getAccountSecond(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<AccountListSecondBean>
        ): Disposable

        /**
         * 重置账户
         */
        fun resetExpiredAccount(
            userId: String?,
            accountCd: String?,
            baseObserver: BaseObserver<ResetAccountBean>
        ): Disposable


        /**
         * 增加模拟账号
         */
        fun addVirturalAccount(userId: String?, baseObserver: BaseObserver<ResetAccountBean>): Disposable

        /**
         * 分组升级
         */
        fun accountUpgradeGroup(
            paramMap: HashMap<String, Any>,
            baseObserver: BaseObserver<DataObjBooleanBean>
        ): Disposable

        ///获取登陆步骤
        fun getCurrentStep(
            loginToken: String?,
            baseObserver: BaseObserver<CurrentStepBean>
        ): Disposable

    }
}
