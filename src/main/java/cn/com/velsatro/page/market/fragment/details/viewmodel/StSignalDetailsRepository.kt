/*
 * Makes the signal-details service call with a JSON body that the caller has already built, and
 * returns the Flowable of SignalDetailsData composed with threadToMain().
 */
package cn.com.velsatro.page.market.fragment.details.viewmodel

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.data.trade.SignalDetailsData
import io.reactivex.Flowable
import okhttp3.RequestBody

class StSignalDetailsRepository : BaseRepository() {


    fun stSignalDetails(body:RequestBody): Flowable<SignalDetailsData> =
        ServiceManager.getInstance().baseStTradingUrlService.userSignalDetails(body).compose(threadToMain())

}
