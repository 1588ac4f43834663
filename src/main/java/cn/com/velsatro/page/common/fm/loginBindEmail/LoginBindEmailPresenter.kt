/*
 * Validates the email and password, sends them with the stored userId through the model, and
 * handles the response. On the success code it writes the user type, token, userId and email to
 * the "UserUID" preferences. It copies the id and tokens into the stored user record and has the
 * view open the account manager. It then saves the CRM id and links the analytics id. Other codes
 * show the server message as a toast, and both the success and error paths hide the loading
 * dialog.
 */
package cn.com.velsatro.page.common.fm.loginBindEmail

import android.text.TextUtils
import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.LoginBindEmailBean
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import io.reactivex.disposables.Disposable
import java.util.HashMap

class LoginBindEmailPresenter : LoginBindEmailContract.Presenter() {

    var userInfo: LoginBindEmailBean? = null
    private val DEBUGTAG = "DEBUGLOG"


    var spUtils: SPUtils? = null
    private var areaCodeData: SelectAreaObjDetail? = null


    init {
        // The userId for the request is read from this preferences file, and the new token and
        // userId are written back to the same file.
        spUtils = SPUtils.getInstance("UserUID")

    }

    /**
     * 绑定Email
     */
    override fun bindingEmail(emailAddr: String?, pwd: String?) {

        LogUtils.d(DEBUGTAG, "綁定Email bindingEmail")



        if (!RegexUtil.isEmail(emailAddr)) {

            ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_email))


            return
        }

        // The length must be 6 to 16 characters inclusive: 5 characters are rejected, while 6 and
        // 16 are accepted.
        if (TextUtils.isEmpty(pwd) || pwd!!.length < 6 || pwd.length > 16) {
            ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_password))


            return
        }

        // Shown only after both checks pass; onNext and onError each hide it again.
        mView.showLoadingDialog()


        val data = HashMap<String, String>().apply {
            put("userId", TypeValueUtils.ifNull(spUtils?.getString("userId", "")))
            put("email", TypeValueUtils.ifNull(emailAddr))
            put("password", TypeValueUtils.ifNull(pwd))

        }

        // Subtracting the key builds a copy of the map without the password, so the password is
        // not written to the log.
        LogUtils.d(DEBUGTAG, "綁定Emaildata: ${data - "password"}")

        mModel.bindingEmail(data, object : BaseObserver<LoginBindEmailBean>() {
            override fun onNext(loginBindEmailData: LoginBindEmailBean) {

                mView.hideLoadingDialog()

                LogUtils.d(DEBUGTAG, "綁定Email成功info: ${loginBindEmailData.msgInfo}")

                LogUtils.d(DEBUGTAG, "綁定Email成功result: ${loginBindEmailData.resultCode}")
                // Only this exact code counts as success; any other code shows the server's
                // msgInfo and stores nothing.
                if ("V00000" == loginBindEmailData.resultCode) {

                    /*
                     * 这里要存储 userId、token、userInfo
                     * 注册用户信息：userId,loginToken
                     */
                    if (loginBindEmailData.data?.obj?.userType == 1) {
                        // A userType of 1 or 2 maps to a stored code; any other value leaves the
                        // previous user_type in place.
                        spUtils?.put("user_type", "V10017")
                    }else if (loginBindEmailData.data?.obj?.userType == 2) {
                        spUtils?.put("user_type", "V10016")
                    }


                    spUtils?.put("token", loginBindEmailData.data.obj.reserveUserToken)

                    spUtils?.put("userId", loginBindEmailData.data.obj.reserveUserId)
                    spUtils?.put("user_email", TypeValueUtils.ifNull(emailAddr))

                    // Reads the stored user record, overwrites its id and tokens with the reserve
                    // values from the response, and writes it back with update.
                    val userInfodb = DbManager.getInstance().userInfo

                    userInfodb.userId = loginBindEmailData.data.obj.reserveUserId
                    userInfodb.loginToken = loginBindEmailData.data?.obj?.reserveUserToken
                    userInfodb.xToken = loginBindEmailData.data?.obj?.xtoken

                    DbManager.getInstance().dao.update(userInfodb)

                    // Navigation runs before the CRM id and the analytics id are saved; the rest
                    // of this block still runs after the view finishes.
                    mView.goAcounntManager()

                    // 保存crm_user_id
                    val crmUserId = loginBindEmailData.data?.obj?.crmUserId
                    if (!crmUserId.isNullOrBlank()) {
                        // Written to the default preferences instance, not to the "UserUID" file
                        // used above.
                        SPUtils.getInstance().put("crm_user_id", crmUserId)

                    }

                    //神策埋点匿名Id关联
                    val emailEventID: String? = loginBindEmailData.data?.obj?.emailEventID
                    SensorsDataUtils.bindBusinessIdForMerge(emailEventID)

                }else{
                    ToastUtils.showToast(loginBindEmailData.msgInfo)

                }



            }

            override fun onHandleSubscribe(d: Disposable?) {
                // Hands the subscription to mRxManager so it is held with the presenter's other
                // requests.
                mRxManager.add(d)

            }

            override fun onError(e: Throwable) {

                LogUtils.d(DEBUGTAG, "綁定Email Fail")
                // The base observer handles the error first, then the loading dialog is dismissed.
                super.onError(e)
                mView.hideLoadingDialog()


            }

        })

    }


}
