/*
 * Defines the MVP contract for the first account-opening step. The view asks the presenter for
 * data, and the presenter calls the model. The model returns each request's Disposable, while
 * results arrive through the supplied BaseObserver. The presenter checks and saves the personal
 * details, and the view shows the saved step, the date picker and the pick lists.
 */
package cn.com.velsatro.page.common.fm.openAccountFirst

import cn.com.velsatro.common.mvpframe.base.BaseModel
import cn.com.velsatro.common.mvpframe.base.BasePresenter
import cn.com.velsatro.common.mvpframe.base.BaseView
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.AccountSelectBean
import cn.com.velsatro.login.bean.AccountSelectItemDetial
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.checkEmailExistBean
import cn.com.velsatro.bean.page.discover.SelectAddBean
import io.reactivex.disposables.Disposable

interface OpenAccountFirstContract {


    abstract class Presenter :
        BasePresenter<Model, View>() {

        abstract fun checkEmailIsExist(email:String)
        abstract fun getPlaceOfBirthData()
        abstract fun getCurrentStepData(step:String)//获取步骤数据
        abstract fun getAccountTitleAndIdTypeSelect()//获取Select 里面的列表数据
        /**
         * Takes the raw field texts; the implementation checks them in a fixed order and saves
         * them through goNextProcess only when all pass.
         */
        abstract fun goNext(rankName:String,lastName:String,middleName: String,firstName:String,email:String,cardType:String,cardNumber:String,birth:String,nation:String,placeOfBirth:String)//填写个人信息走下一步的接口
        abstract fun goNextProcess()//走下一步的接口

    }

    interface Model : BaseModel {

        /**
         * Both loginToken and step may be null; the presenter passes the token it read from shared
         * preferences.
         */
        fun getCurrentStepData(loginToken :String?,step:String?, baseObserver: BaseObserver<CurrentStepDataBean>): Disposable
        fun getAccountTitleAndIdTypeSelect(baseObserver: BaseObserver<AccountSelectBean>): Disposable
        fun getAddress(baseObserver: BaseObserver<SelectAddBean>): Disposable
        /**
         * Values may be null here, while checkEmailIsExist takes a map of non-null values.
         */
        fun goNextProcess(map: HashMap<String, Any?>,baseObserver: BaseObserver<GoNextProcessBean>): Disposable
        fun checkEmailIsExist(map: HashMap<String, Any>,baseObserver: BaseObserver<checkEmailExistBean>): Disposable
    }

    interface View : BaseView {

        fun initDateSelector()
        fun initCurrentStepData()
        /**
         * type selects which list the popup shows, and listData may be null.
         */
        fun showCommonPop(type:Int,listData:MutableList<AccountSelectItemDetial>?)
        fun showEmailExistDialog()//邮箱已存在
    }
}
