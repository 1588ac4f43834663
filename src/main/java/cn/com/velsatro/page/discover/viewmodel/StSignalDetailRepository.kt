/*
 * Fetches a user's signal details from the trading service for a given request body, returning a
 * Flowable that passes through the base repository's threadToMain transformer.
 */
package cn.com.velsatro.page.discover.viewmodel

import cn.com.velsatro.base.BaseRepository
import cn.com.velsatro.common.http.ServiceManager
import cn.com.velsatro.data.trade.SignalDetailsData

import io.reactivex.Flowable

import okhttp3.RequestBody

class StSignalDetailRepository : BaseRepository() {

    fun userSignalDetails(
        body: RequestBody
    ): Flowable<SignalDetailsData> {
        return ServiceManager.getInstance().getBaseStTradingUrlService()
            .userSignalDetails(body)
            .compose(threadToMain())
    }
}
