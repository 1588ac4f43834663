/*
 * Binds signal provider search results into RecyclerView rows and routes row taps, copy button
 * taps and empty-state changes to the host through OnClickListener. The host feeds pages through
 * setDataList, which appends a copy of each page to the adapter's own list or replaces the list on
 * refresh, then redraws everything. Each bind fills the avatar, name, account number and monthly
 * return, and decides whether the copy button shows. A single lazily built popup, shared by all
 * rows, shows the monthly return explanation.
 */
package cn.com.velsatro.page.discover.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.discover.StSignalProviderListBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.StItemSearchSignalProviderInfoBinding
import cn.com.velsatro.util.NumberUtil
import cn.com.velsatro.util.ext.getAttrDrawable
import cn.com.velsatro.util.helper.setThreeColors
import cn.com.velsatro.view.popup.CommonNoActionPopup

import com.bumptech.glide.Glide

class StSignalProviderSearchAdapter(
    private val mContext: Context,
    private val listener: OnClickListener
) : RecyclerView.Adapter<StSignalProviderSearchAdapter.ViewHolder>() {
    /**
     * The adapter owns this list; pages are copied into it, so later changes to the caller's list
     * do not reach the rows.
     */
    private var dataList: ArrayList<StSignalProviderListBean.SignalProviderSearchDataBean>? =
        arrayListOf()
    /**
     * Built on first use and reused by every row, so only one explanation popup exists per
     * adapter.
     */
    private val commonNoActionDialogPopup by lazy { CommonNoActionPopup(mContext) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StItemSearchSignalProviderInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataList?.run {
            // getOrNull skips binding instead of throwing if the position is past the end of the
            // list.
            this.getOrNull(position)?.let {
                holder.bind(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    inner class ViewHolder(private val binding: StItemSearchSignalProviderInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Click listeners are set again on every bind because holders are recycled, so each lambda
         * must capture the item now shown.
         */
        fun bind(signalProviderSearchDataBean: StSignalProviderListBean.SignalProviderSearchDataBean) {
            // 玩家头像
            Glide.with(mContext).load(signalProviderSearchDataBean.profilePictureUrl)
                .placeholder(
                    mContext.getAttrDrawable(
                        R.attr.profile_default_image_theme
                    )
                )
                .into(binding.ivAvatar)
            //玩家昵称
            binding.tvTraderName.text =
                signalProviderSearchDataBean.signalName
                    ?: mContext.getString(R.string.nickname)
            //玩家账户号
            binding.tvAccountNo.text = String.format(
                mContext.getString(R.string.id) + ":%s",
                signalProviderSearchDataBean.tradeAccountNo
            )
            //本月回报
            binding.tvReturnRate.text =
                NumberUtil.format(
                    ((signalProviderSearchDataBean.returnRate ?: 0.0) * 100),
                    2,
                    false
                ) + "%"
            //颜色
            binding.tvAccountNo.setThreeColors(mContext, signalProviderSearchDataBean.returnRate)
            //处理跟单按钮显示逻辑
            if (DbManager.getInstance().getStAccountInfo().accountId == signalProviderSearchDataBean.signalId) {
                // The copy button is hidden when the stored account id equals this provider's
                // signalId.
                binding.tvCopyBtn.visibility = View.GONE
            } else {
                binding.tvCopyBtn.visibility = View.VISIBLE
                // Only an explicit true selects the add_copy_follow text; null or false show
                // copy_follow.
                if (signalProviderSearchDataBean.isFollowed == true) {
                    binding.tvCopyBtn.text = mContext.getString(R.string.add_copy_follow)//添加跟单
                } else {
                    binding.tvCopyBtn.text = mContext.getString(R.string.copy_follow)//跟单
                }
            }
            //处理收益提示点击弹窗逻辑
            binding.ivInformation.setOnClickListener {// 点击显示本月回报说明弹窗
                showBottomDialogPopup(binding.ivInformation)
            }
            binding.tvCopyBtn.setOnClickListener {
                listener.copyTradingOnClicked(signalProviderSearchDataBean)
            }
            //点击整行item跳转
            binding.root.setOnClickListener {
                // signalFaceStatus goes through toString, so a null status arrives as the text
                // "null".
                listener.onClick(
                    signalProviderSearchDataBean.signalId,
                    signalProviderSearchDataBean.signalFaceStatus.toString()
                )
            }
        }
    }

    /**
     * A non-empty page is appended, or replaces the list when isRefresh is true, and hides the
     * empty state. An empty or null page clears the list and shows the empty state only on
     * refresh; without refresh the list stays as it was.
     */
    fun setDataList(
        dataList: List<StSignalProviderListBean.SignalProviderSearchDataBean>?,
        isRefresh: Boolean?
    ) {
        if ((dataList?.size ?: 0) > 0) {
            if (isRefresh == true) {
                this.dataList?.clear()
            }
            dataList?.run {
                this@StSignalProviderSearchAdapter.dataList?.run {
                    this.addAll(ArrayList(dataList))// 添加副本
                }
            }
            listener.isShowEmptyList(false)
        } else {
            if (isRefresh == true) {
                this.dataList?.clear()
                listener.isShowEmptyList(true)
            }
        }
        // The whole list is redrawn after every call, including calls that changed nothing.
        notifyDataSetChanged()
    }

    //弹窗
    private fun showBottomDialogPopup(view: View) {
        // Returns early so a second tap cannot reopen the shared popup while it is still on
        // screen.
        if (commonNoActionDialogPopup.isShowing) return
        commonNoActionDialogPopup.setCustomDialogMsg(
            "",
            mContext.getString(R.string.current_month_return),
            true
        )
        commonNoActionDialogPopup.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    interface OnClickListener {
        fun onClick(signalId: String?, signalFaceStatus: String?)
        fun copyTradingOnClicked(selectedSignalProvider: StSignalProviderListBean.SignalProviderSearchDataBean)
        fun isShowEmptyList(isShow: Boolean)
    }
}
