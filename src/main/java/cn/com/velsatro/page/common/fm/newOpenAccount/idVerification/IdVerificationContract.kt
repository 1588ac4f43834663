/*
 * Declares the model, view and presenter roles for the ID verification step.
 * IdVerificationActivity plays the view, and the presenter drives it through these view callbacks.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.idVerification

import android.widget.TextView
import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

interface IdVerificationContract {
    /**
     * Each call starts a request, delivers its result to the given BaseObserver and returns a
     * Disposable that the caller can use to cancel the request.
     */
    interface Model : BaseModel {
        fun getCurrentStepData(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<CurrentPageDataBean>
        ): Disposable

        fun getAuditStatus(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<AuditStatusBean>
        ): Disposable
        fun getAddress(
            baseObserver: BaseObserver<SelectAddBean>
        ): Disposable
        fun getAccountTitleAndIdTypeSelect(
            baseObserver: BaseObserver<AccountSelectV2Bean>
        ): Disposable
        fun goNextProcess(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<GoNextProcessBean>
        ): Disposable
    }

    /**
     * The presenter calls these: initCurrentStepData once step data is available,
     * goUploadPhotoPage to move on, and showCommonPop to offer a choice list.
     */
    interface View : BaseView {
        fun initCurrentStepData()
        //跳转拍照页面
        fun goUploadPhotoPage()
        //展示下拉选择
        fun showCommonPop(type: Int, listData: List<String>, tvType: TextView)
    }

    /**
     * getCurrentStepData takes the step as a string, and the activity passes "5".
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getAccountTitleAndIdTypeSelect()
        abstract fun getCurrentStepData(step: String)
        abstract fun goId3Process()
    }
}
