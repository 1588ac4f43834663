/*
 * Renders one account card in an AcountManagerActivity list from an AcountIBDetail and highlights
 * the card whose account code matches the one saved in the "UserUID" preferences. The saved
 * account code and email are read once, at construction. onBindViewHolder works in a fixed order:
 * it sets loginStatus, fills the text fields, styles the card from loginStatus, then wires the
 * click handlers. The card's click handler reads back the login mark's visibility. When isFrom is
 * 1, the transfer action is hidden and no card is marked.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.page.common.bean.AcountIBDetail
import cn.com.velsatro.page.mine.activity.TransferAccountsActivity
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ScreenUtils

import com.wenld.multitypeadapter.base.MultiItemView
import com.wenld.multitypeadapter.base.ViewHolder

class AcountManager(var activity: AcountManagerActivity,val isFrom: Int) : MultiItemView<AcountIBDetail>() {
    /**
     * 登录状态
     * 1：登录
     * 0：未登录
     */
    var loginStatus: Int? = 0
    /**
     * Account code read from preferences at construction; compared with each item's acountCd to
     * find the logged-in card.
     */
    var currentAccountCd: String? = null
    /**
     * Shown as the email on every card, whatever the item.
     */
    var userEmail: String? = null

    init {
        // Runs only once, so later preference changes are not seen by this instance.
        SPUtils.getInstance("UserUID").let { util ->
            currentAccountCd = util.getString("accountCd")
            userEmail = util.getString("user_email")
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.item_ibaccountrebate
    }


    override fun onBindViewHolder(holder: ViewHolder, ibInfoBean: AcountIBDetail, position: Int) {
        val detailData = ibInfoBean.detailData
        // With isFrom 1, loginStatus is forced to 0, so no card gets the highlight or mark and the
        // transfer link is gone.
        if (isFrom==1){
            loginStatus = 0
            holder.itemView.findViewById<TextView>(R.id.tv_TransferAccounts).visibility=View.GONE
        }else {
            loginStatus = if (currentAccountCd == ibInfoBean.acountCd) 1 else 0
            holder.itemView.findViewById<TextView>(R.id.tv_TransferAccounts).visibility=View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_AccountEmail).text=userEmail
        // Text fields are written only when secondSuccess is "1"; for any other value they keep
        // whatever the view already showed.
        when (ibInfoBean.secondSuccess) {
            "1" -> {
                holder.itemView.findViewById<TextView>(R.id.tv_AccountNumber).text=ibInfoBean.acountCd
                // The amount is passed through ScreenUtils.keepPrecision with 2 places and
                // prefixed with a dollar sign; tv_WinningTransaction below is built the same way
                // from todayComsion.
                holder.itemView.findViewById<TextView>(R.id.tv_Commission).text= "$"+(ScreenUtils.keepPrecision(detailData.comsion, 2))
                holder.itemView.findViewById<TextView>(R.id.tv_CustomerQuantity).text= detailData.custNum
                holder.itemView.findViewById<TextView>(R.id.tv_WinningTransaction).text="$"+( ScreenUtils.keepPrecision(detailData.todayComsion, 2))
                // INVISIBLE, not GONE, keeps the row's space so the card height stays the same
                // whether or not a date exists.
                if (!TextUtils.isEmpty(detailData.lastLoginDate)) {
                    holder.itemView.findViewById<TextView>(R.id.tv_LastLogin).visibility=View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_LastLogin).setText(activity.getString(R.string.last_login) + detailData.lastLoginDate)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_LastLogin).visibility=View.INVISIBLE
                }
            }
        }
        //设置切换账户登录账号
        if (loginStatus == 1) {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_cardView).setBackgroundResource(R.drawable.shape_blueline_radiusx16)
            holder.itemView.findViewById<ImageView>(R.id.iv_is_login_mark).visibility=View.VISIBLE
        } else {
            // Resource 0 clears the highlight background, which matters when a recycled view last
            // showed the logged-in card.
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_cardView).setBackgroundResource(0)
            holder.itemView.findViewById<ImageView>(R.id.iv_is_login_mark).visibility=View.INVISIBLE

        }
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_cardView).setOnClickListener {
            // The mark's visibility stands for "this is the current account": tapping that card
            // closes the activity, while any other card hands its list position to
            // selectRakebackAcount.
            if (holder.itemView.findViewById<ImageView>(R.id.iv_is_login_mark).visibility == View.VISIBLE){
                activity.finish()
                return@setOnClickListener
            }
            else  activity.selectRakebackAcount(position)
        }
        // Opens TransferAccountsActivity with this card's account code under the "newAccountCd"
        // key.
        holder.itemView.findViewById<TextView>(R.id.tv_TransferAccounts).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("newAccountCd", ibInfoBean.acountCd)
            activity.startActivity(Intent(activity, TransferAccountsActivity::class.java).putExtras(bundle))
        }

        setFontStyle(holder)
    }

    /**
     * Gives each of the eleven labels and values, titles included, the "medium" typeface from
     * LanguageUtils, fetching it once per view.
     */
    private fun setFontStyle(holder: ViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.tv_AccountEmail).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_AccountNumber_title).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_AccountNumber).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_Commission_title).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_Commission).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_CustomerQuantity_title).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_CustomerQuantity).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_WinningTransaction_title).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_WinningTransaction).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_TransferAccounts).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
        holder.itemView.findViewById<TextView>(R.id.tv_LastLogin).typeface = LanguageUtils.setTextFontStyle(activity, "medium")
    }
}
