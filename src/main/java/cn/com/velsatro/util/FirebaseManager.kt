/*
 * Keeps this device's Firebase Cloud Messaging token, its topic subscriptions and the server-side
 * token binding in step with the stored login state, and switches analytics consent. The current
 * token is cached under "token_fcm". initFirebaseMessaging compares that cached token with the
 * fresh one, then either reports the change to the server or, on first run, subscribes to topics
 * and binds the token. Topic choice reads "userId" and "user_type" from VFXSdkUtils.spUtils, so
 * those values must be written before subscribeTopic or unSubscribeTopic runs.
 */
package cn.com.velsatro.util

import android.text.TextUtils

import cn.com.velsatro.MyApplication
import cn.com.velsatro.bean.page.common.BasicBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.view.TimeSelection.utils.TextUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.disposables.Disposable

object FirebaseManager {
  private val mFirebaseMessaging by lazy { FirebaseMessaging.getInstance() }
  private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(MyApplication.getContext()) }

  fun initFirebaseMessaging() {
    mFirebaseMessaging.token.addOnCompleteListener {
      if (it.isSuccessful) {
        val token = it.result
        val tokenTemp = SPUtil.getData(
                MyApplication.getContext(),
                "token_fcm",
                "") as String

        // A stored token means an earlier run already bound one, so the server is told the old and
        // new values. refreshFcmToken is called even when the two match.
        if (!TextUtils.isEmpty(tokenTemp)) {
          if (token != tokenTemp) {
            //oldtoken存在，说明app不是第一次启动
            SPUtil.saveData(MyApplication.getContext(),
                    "token_fcm",
                    token)
          }
          refreshFcmToken(tokenTemp, token!!)
        } else {
          //oldtoken不存在，说明app是第一次启动
          SPUtil.saveData(MyApplication.getContext(),
                  "token_fcm",
                  token)

          // Passing false makes subscribeTopic also bind the freshly stored token with option 1.
          subscribeTopic(false)
        }
      }
    }
  }

  /**
   * Logged-in user types V10017 and V10016 each keep visitor plus one of commonuser or ibuser and
   * drop the other. Any other user type leaves topics untouched, and an empty userId leaves only
   * visitor.
   */
  fun subscribeTopic(isReBindToken: Boolean) {
    if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("userId"))) {
      if (VFXSdkUtils.spUtils.getString("user_type") == "V10017") {
        mFirebaseMessaging.unsubscribeFromTopic("ibuser")
        mFirebaseMessaging.subscribeToTopic("visitor")
        mFirebaseMessaging.subscribeToTopic("commonuser")
      } else if (VFXSdkUtils.spUtils.getString("user_type") == "V10016") {
        mFirebaseMessaging.unsubscribeFromTopic("commonuser")
        mFirebaseMessaging.subscribeToTopic("visitor")
        mFirebaseMessaging.subscribeToTopic("ibuser")
      }
    } else {
      mFirebaseMessaging.unsubscribeFromTopic("ibuser")
      mFirebaseMessaging.unsubscribeFromTopic("commonuser")
      mFirebaseMessaging.subscribeToTopic("visitor")
    }

    // This step is skipped when called after a token refresh, because the server already holds the
    // new token.
    if (!isReBindToken) {
      val token = SPUtil.getData(MyApplication.getContext(),
              "token_fcm",
              "") as String

      bindFcmToken(token, 1)
    }
  }

  /**
   * Leaves the visitor topic subscribed and unbinds the cached token with option 0.
   */
  fun unSubscribeTopic() {
    mFirebaseMessaging.unsubscribeFromTopic("ibuser")
    mFirebaseMessaging.unsubscribeFromTopic("commonuser")
    val token = SPUtil.getData(MyApplication.getContext(),
            "token_fcm",
            "") as String

    bindFcmToken(token, 0)
  }

  private fun bindFcmToken(fcmToken: String, bindOption: Int): Unit {
    val param: HashMap<String, Any> = HashMap()
    // An empty userId is sent as the number -1 instead of a string.
    param.put("userId", if (TextUtil.isEmpty(VFXSdkUtils.spUtils.getString("userId"))) -1 else VFXSdkUtils.spUtils.getString("userId")!!)
    param.put("fcmToken", fcmToken)
    param.put("bindOpt", bindOption)
    HttpUtils.loadData(RetrofitHelper.getHttpService().fcmBind(param), object : BaseObserver<BasicBean>() {
      override fun onHandleSubscribe(d: Disposable) {
      }

      override fun onNext(data: BasicBean) {

      }

      override fun onError(e: Throwable) {
        super.onError(e)
      }
    })
  }

  private fun refreshFcmToken(oldFcmToken: String, newFcmToken: String) {
    val param: HashMap<String, Any> = HashMap()
    param.put("userId", if (TextUtil.isEmpty(VFXSdkUtils.spUtils.getString("userId"))) -1 else VFXSdkUtils.spUtils.getString("userId")!!)
    param.put("oldFcmToken", oldFcmToken)
    param.put("newFcmToken", newFcmToken)
    HttpUtils.loadData(RetrofitHelper.getHttpService().fcmRefresh(param), object : BaseObserver<BasicBean>() {
      override fun onHandleSubscribe(d: Disposable) {
      }

      override fun onNext(data: BasicBean) {
        // Topics are redone only when the token actually changed.
        if (oldFcmToken != newFcmToken) {
          subscribeTopic(true)
        }
      }
    })
  }

  /**
   * 开启/关闭 google统计
   */
  fun allowGoogleAnalytics(allow: Boolean) {
    // Analytics storage and ad storage always get the same GRANTED or DENIED status.
    mFirebaseAnalytics.setConsent(
        mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to if (allow) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED, FirebaseAnalytics.ConsentType.AD_STORAGE to if (allow) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        )
    )
  }
}
