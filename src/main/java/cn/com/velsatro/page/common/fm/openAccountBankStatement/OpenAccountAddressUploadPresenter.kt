/*
 * Checks the document lists gathered on an upload screen and submits them in one of two request
 * shapes, then opens OpenAccountFifthTActivity when the server answers V00000. goNext must run
 * first: it checks the lists, stores them in the acc_ fields and calls goNextProcess or
 * goNextProcess2, which read those fields to build the form map. Both submits show a loading
 * dialog before the call and hide it on success, server failure or error.
 */
package cn.com.velsatro.page.common.fm.openAccountBankStatement

import android.Manifest

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.page.common.fm.openAccountFifthT.OpenAccountFifthTActivity
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils

import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.permissions.PermissionChecker

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

class OpenAccountAddressUploadPresenter : OpenAccountAddressUploadContract.Presenter() {


    private val DEBUGTAG = "DEBUGLOG"
    var currentStepData: CurrentStepDataBean? = null
    private var loginToken :String ?= null

    init {
        // The token is read once, when the presenter is created, so a token saved later is not
        // picked up by this instance.
        loginToken = VFXSdkUtils.spUtils?.getString("token")
    }



    var acc_identityList :ArrayList<String> = arrayListOf()
    var acc_addressList :ArrayList<String> = arrayListOf()
    var acc_addressOSSList :ArrayList<String> = arrayListOf()

    /**
     * Identity documents are required only when isUploadAddressOnly is false, while address
     * documents are always required. For example, an address-only upload with two addresses and no
     * identity files passes the checks and goes to goNextProcess2.
     */
    override fun goNext(identityList:ArrayList<String>, addressList:ArrayList<String>, addressOSSList:ArrayList<String>,isUploadAddressOnly :Boolean) {
        if(!isUploadAddressOnly){
            if(identityList.size ==0){
                ToastUtils.showToast(context.getString(R.string.id_certification))
                return
            }
        }
        if((addressList?.size ?:0)== 0){
            ToastUtils.showToast(context.getString(R.string.address_certification))
            return
        }
        // Lists are stored by reference; the step requests below read them.
        acc_identityList = identityList
        acc_addressList = addressList
        acc_addressOSSList = addressOSSList
        if(!isUploadAddressOnly){
            goNextProcess()
        }else{
            goNextProcess2()
        }
    }

    override fun goNextProcess() {
        val requestBodyMap: HashMap<String, Any> = HashMap()
        // If no token was stored, calling toString on null yields the text "null", and that text
        // is what gets sent.
        requestBodyMap["token"] = "${loginToken.toString()}"
        requestBodyMap["step"] = "5"
        // Each file becomes an indexed key. Two identity paths give idDocFilePath[0] and
        // idDocFilePath[1], and address paths follow the same pattern under poaDocFilePath.
        acc_identityList.forEachIndexed { index, s ->
            requestBodyMap["idDocFilePath[$index]"] = s
        }
        acc_addressList.forEachIndexed { index, s ->
            requestBodyMap["poaDocFilePath[$index]"] = s
        }
        mView.showLoadingDialog()
        mModel.goNextProcess(requestBodyMap, object : BaseObserver<GoNextProcessBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                // The subscription is handed to mRxManager so it is tracked with the presenter's
                // other requests.
                mRxManager.add(d)
            }

            override fun onNext(bean: GoNextProcessBean) {
                // Any other result code keeps the user on this screen and shows the server's
                // msgInfo.
                if (bean.resultCode == "V00000"){
                    mView.hideLoadingDialog()
                    openActivity(OpenAccountFifthTActivity::class.java)
                }else{
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(bean.msgInfo)
                }
            }

            // An error is reported and the step is not sent again; the user can submit once more.
            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

        })
    }


    override fun goNextProcess2() {
        val requestBodyMap: HashMap<String, Any> = HashMap()
        requestBodyMap["token"] = "${loginToken.toString()}"
        // Each address is paired with the addressOSSList entry at the same index, so that list
        // must be at least as long as addressList, or get throws IndexOutOfBoundsException. For
        // example, addresses a and b with entries x and y give list[0].crmAddress=a,
        // list[0].aliAddress=x, list[1].crmAddress=b and list[1].aliAddress=y.
        acc_addressList.forEachIndexed { index, s ->
            requestBodyMap["list[$index].crmAddress"] = s
            requestBodyMap["list[$index].aliAddress"] = acc_addressOSSList.get(index)
        }
        mView.showLoadingDialog()
        mModel.goNextProcess2(requestBodyMap, object : BaseObserver<GoNextProcessBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onNext(bean: GoNextProcessBean) {
                if (bean.resultCode == "V00000"){
                    mView.hideLoadingDialog()
                    openActivity(OpenAccountFifthTActivity::class.java)
                }else{
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(bean.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }
        })
    }

    override fun judgePermissions() {
        // When write permission is already granted, the picture cache is cleared now. Otherwise
        // only the permission request (code 1) is made, and the cache is not touched in this call.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(context)
        } else {
            PermissionChecker.requestPermissions(
                mView.activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }
}
