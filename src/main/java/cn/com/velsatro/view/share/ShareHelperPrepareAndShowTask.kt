/*
 * Gathers the content for a share popup inside a coroutine, shows a loading indicator meanwhile,
 * and then opens SharePopup with the result. It builds one ShareData per card and fills the
 * strategy cards from the view model, fetching only the inputs that were not passed in. For IB
 * users it also loads the account list and the last saved account. It then copies referee details
 * such as the QR code, invite code and link into every card.
 */
package cn.com.velsatro.view.share

import androidx.appcompat.app.AppCompatActivity

import cn.com.torrovo.common.view.share.ShareData
import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.ResPoliteInvitationBean
import cn.com.velsatro.bean.page.market.CategoryObj
import cn.com.velsatro.bean.page.market.MonthlyReturnRate
import cn.com.velsatro.bean.page.market.ProductObj
import cn.com.velsatro.common.pictureSelector.ImageLoaderUtils
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.util.SPUtils

import kotlinx.coroutines.CoroutineScope

/**
 * Being a suspend function type, an instance can be handed wherever a suspend (CoroutineScope) ->
 * Unit block is expected.
 */
class ShareHelperPrepareAndShowTask(private val activity: AppCompatActivity,
                         private val shareType:Int,
                         private val isIB:Boolean,
                         private val viewModel: ShareViewModel,
                         private val strategyId:String?,
                         private val strategyBean: StrategyBean?,
                         private val dismissCallback: (() -> Unit)?,
                         private val followerDataObj: MonthlyReturnRate?,
                         private val categoryObj: CategoryObj?,) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        ShareHelper.showLoading(activity)
        // Type 4098 produces two cards, a 4099 card followed by the 4098 card. Any other type
        // produces a single card.
        var shareDataList =if (shareType == 4098){
            mutableListOf(
                ShareData(4099),
                ShareData(shareType)
            )
        }else{
            mutableListOf(
                ShareData(shareType)
            )
        }

        var bean = strategyBean
        var followerObj = followerDataObj
        var category = categoryObj
        var productList = null as List<ProductObj>?
        shareDataList.forEach{
            if (it.itemType!=4098 && it.itemType!=4099){
                return@forEach
            }
            // Fetched values stay in these locals, so the second card reuses them. A fetch that
            // returned null is tried again for the next card.
            if (bean==null){
                bean = viewModel.getStrategy(strategyId)
            }
            if (followerObj == null){
                followerObj = viewModel.getMonthlyReturnRate(strategyId)
            }
            if (category ==null){
                category = viewModel.getCategoryObj(activity,strategyId)
            }
            if (productList ==null){
                productList = viewModel.getProductList(strategyId)
            }
            ShareHelper.updateShareDate(activity,bean,followerObj,category,productList,it)
            it.description =activity.getString(R.string.replicate_the_success_on_x_app,
                activity.getString(R.string.vt_app_name)
            )
        }

        // The account list is fetched only for IB users, and each card is preset with the last
        // saved account.
        val responseAccountList =if (isIB){
            shareDataList.forEach{
                it.shareAccount =  SPUtils.getInstance().getString("invitation_last_select_account")
            }
            viewModel.getAccountList()
        }else{
            null
        }

        // getRefereeInfoIB runs only for an IB user who has accounts and a saved selection. A
        // non-IB user, or an IB user whose account list is null or empty, goes through
        // getRefereeInfo.
        val refereeBean =if (isIB && !responseAccountList.isNullOrEmpty()){
            // IB accounts without a saved selection skip the referee info entirely
            if (SPUtils.getInstance().getString("invitation_last_select_account").isNotBlank()){
                viewModel.getRefereeInfoIB(strategyId,strategyBean,shareType)
            }else{
                null
            }
        }else{
            viewModel.getRefereeInfo(strategyId,strategyBean,shareType)
        }
        // If any link in this chain is null, the cards keep no QR code, invite code or link.
        refereeBean?.data?.obj?.apply {
            shareDataList.forEach{
                it.qrCodeUrl = qrcodeUrl
                ImageLoaderUtils.preloadImage(qrcodeUrl)
                it.shareCode = inviteCode
                it.shareUrl = refereeUrl
                // The top image is replaced only when a picture exists, so otherwise any image
                // already on the card stays.
                if (!listActivityPic.isNullOrEmpty()){
                    it.topImgUrl = listActivityPic?.getOrNull(0)
                }
            }
        }
        ShareHelper.hideLoading(activity)
        // This local hides the constructor field. It prefers the bean's id, then the given id,
        // then "".
        val strategyId = strategyBean?.strategyId ?: this.strategyId ?: ""

        // The account-picker flag uses the same condition as the IB referee branch.
        SharePopup.show(activity,
            shareType,
            strategyId,
            viewModel,
            shareDataList,
            isIB && !responseAccountList.isNullOrEmpty(),
            responseAccountList,
            dismissCallback
        )
    }

}
