/*
 * Binds top-trader rows with avatar, signal name, account number, a copy button and a return rate.
 * The copy button is hidden when there is no user info, when the user is not logged in, or when
 * the signal's id equals the user's own account id. Otherwise the button's label depends on
 * whether the trader is already followed. The return rate is scaled to a percentage and coloured
 * by its value.
 */
package cn.com.velsatro.page.market.adapter

import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.market.STTopTraderData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.helper.setThreeColors

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import de.hdodenhof.circleimageview.CircleImageView

class StKlineTopTradersAdapter : BaseListAdapter<STTopTraderData>(R.layout.st_item_kline_top_traders) {

    private val currencyType by lazy { DbManager.getInstance().stAccountInfo.currencyType?:"" }


    override fun convert(holder: BaseViewHolder, item: STTopTraderData) {
        // 头像
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        // Glide shows the theme's default profile drawable until the picture URL loads.
        context.let {
            Glide.with(it)
                .load(item.profilePictureUrl)
                .placeholder(getAttrDrawable(it, R.attr.profile_default_image_theme))
                .into(ivAvatar)
        }

        holder.setText(R.id.tv_nick, item.signalName)

        holder.setText(R.id.tv_account_no, context.getString(R.string.account_id) + " " + item.tradeAccountNo)

        // 查看账户是否为当前用户(是否为自己创建的信号) 如果是则隐藏跟单按钮
        if (DbManager.getInstance().userInfo != null) {
            if (DbManager.getInstance().userInfo.isStLogin) {
                if (DbManager.getInstance().stAccountInfo.accountId == item.signalId) {
                    holder.setGone(R.id.tv_copy, true)
                } else {
                    holder.setGone(R.id.tv_copy, false)
                    // 是否已经跟单
                    if (item.isFollowed == true) {
                        holder.setText(R.id.tv_copy, context.getString(R.string.add_copy_follow))
                    } else {
                        holder.setText(R.id.tv_copy, context.getString(R.string.copy_follow))
                    }
                }
            } else {
                holder.setGone(R.id.tv_copy, true)
            }
        } else {
            holder.setGone(R.id.tv_copy, true)
        }

        // The parsed rate is multiplied by 100. For example, a parsed 0.1234 becomes 12.34, is
        // shown as "12.34%" and is coloured by setThreeColors from that value.
        var rate = StringToNumberUtil.StringToDouble(item.returnRate) * 100
        holder.setText(R.id.tv_rate, NumberUtil.format(rate ,2, false)+"%")
        holder.getView<TextView>(R.id.tv_rate).setThreeColors(context, rate)
    }

}
