/*
 * Defines the MVP contract for the POA screen. The presenter exposes the two fetches the view
 * starts, and the view fills its fields and shows a selection popup. Each model request takes a
 * BaseObserver for the response and returns a Disposable, so the caller can cancel the request.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.poaVerification

import android.widget.TextView
import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import io.reactivex.disposables.Disposable

interface POAVerificationContract {
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getCurrentStepData(step: String)
        abstract fun getAccountTitleAndIdTypeSelect()
    }

    interface View :
        BaseView {
        fun initCurrentStepData()
        /**
         * type is handed to the popup unchanged. listData holds the display names, and tvType is
         * the view the popup drops down from.
         */
        fun showCommonPop(
            type: Int,
            listData: MutableList<String>,
            tvType: TextView
        )
    }

    interface Model : BaseModel {
        /**
         * map carries the request parameters exactly as the presenter builds them.
         */
        fun getCurrentStepData(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<CurrentPageDataBean>
        ): Disposable

        fun getAddress(
            baseObserver: BaseObserver<SelectAddBean>
        ): Disposable
        fun getAccountTitleAndIdTypeSelect(
            baseObserver: BaseObserver<AccountSelectV2Bean>
        ): Disposable
    }
}
