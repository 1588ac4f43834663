/*
 * Binds each copier row in a review list: avatar, name with account number, a time line chosen by
 * the status of the first copy entry, reject and approve containers shown only on tab 0, and a
 * nested list of that copier's copy entries. The nested list is rebuilt on every bind. With more
 * than one entry it starts collapsed to the first, and a view-more toggle switches between the
 * first entry and the whole list.
 */
package cn.com.velsatro.signals.stSignal.center.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.data.trade.StProfileCopyContentBean

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * 跟随者审核列表
 */
class StCopierReviewPendingAdapter(private val tabIndex: Int) :
    BaseQuickAdapter<StProfileCopyContentBean, BaseViewHolder>(R.layout.item_st_signal_center_copier_review_pending) {
    override fun convert(
        holder: BaseViewHolder,
        item: StProfileCopyContentBean
    ) {
        //头像
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.ivAvatar)
        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.mipmap.ic_launcher)
            .into(ivAvatar)

        holder.setText(R.id.tvNick, "${item.name} (${item.followerAccountNo})")
        // Only the first copy entry decides the header time; when the list is null or empty,
        // tvTime is not set here.
        item.strategyCopyListItem?.firstOrNull()?.let {
            // PENDING shows the apply time and the other four statuses show the review time. A
            // null or non-numeric time falls back to 0 milliseconds, and any other status sets
            // nothing.
            when (it.applyStatus) {
                "PENDING" -> {
                    holder.setText(
                        R.id.tvTime,
                        context.getString(
                            R.string.applied_on_x,
                            TimeUtils.millis2String(
                                it.applyTime?.toLongOrNull() ?: 0,
                                "dd/MM/yyyy HH:mm:ss"
                            )
                        )
                    )
                }

                "APPROVED" -> {
                    holder.setText(
                        R.id.tvTime,
                        context.getString(
                            R.string.approved_on_x,
                            TimeUtils.millis2String(
                                it.reviewTime?.toLongOrNull() ?: 0,
                                "dd/MM/yyyy HH:mm:ss"
                            )
                        )
                    )
                }

                "REJECTED" -> {
                    holder.setText(
                        R.id.tvTime,
                        context.getString(
                            R.string.rejected_on_x,
                            TimeUtils.millis2String(
                                it.reviewTime?.toLongOrNull() ?: 0,
                                "dd/MM/yyyy HH:mm:ss"
                            )
                        )
                    )
                }

                "AUTO_REJECTED" -> {
                    holder.setText(
                        R.id.tvTime,
                        context.getString(
                            R.string.auto_rejected_on_x,
                            TimeUtils.millis2String(
                                it.reviewTime?.toLongOrNull() ?: 0,
                                "dd/MM/yyyy HH:mm:ss"
                            )
                        )
                    )
                }

                "AUTO_APPROVED" -> {
                    holder.setText(
                        R.id.tvTime,
                        context.getString(
                            R.string.auto_approved_on_x,
                            TimeUtils.millis2String(
                                it.reviewTime?.toLongOrNull() ?: 0,
                                "dd/MM/yyyy HH:mm:ss"
                            )
                        )
                    )
                }
            }
        }
        //tabIndex: 0,待审核；1-已审核
        if (tabIndex == 0) {
            // setGone(false) makes the views visible, so only tabIndex 0 shows the reject and
            // approve containers; every other value hides them.
            holder.setGone(R.id.llReject, false)
            holder.setGone(R.id.llApprove, false)
        } else {
            holder.setGone(R.id.llReject, true)
            holder.setGone(R.id.llApprove, true)
        }

        val rv = holder.getView<RecyclerView>(R.id.rv)
        rv.isNestedScrollingEnabled = false
        // A fresh child adapter is created on each bind, so the collapsed or expanded state never
        // carries over to a recycled row.
        val adapter: StCopierReviewPendingChildAdapter = StCopierReviewPendingChildAdapter()
        rv.adapter = adapter

        item.strategyCopyListItem?.let {
            //查看更多按钮
            val tvViewMore = holder.getView<TextView>(R.id.tvViewMore)
            // With, say, 3 entries the toggle reads view 2 more and only the first entry is
            // listed.
            if (it.size > 1) {
                tvViewMore.visibility = View.VISIBLE
                tvViewMore.text =
                    String.format(context.getString(R.string.view_x_more), "${it.size - 1}")
                adapter.setList(it.take(1))
                // The listener captures this bind's list and child adapter; the child's item count
                // is the only expansion state, with more than one meaning expanded.
                tvViewMore.setOnClickListener { _ ->
                    //如果已展开显示多条记录，则收起
                    if (adapter.itemCount > 1) {
                        tvViewMore.text =
                            String.format(context.getString(R.string.view_x_more), "${it.size - 1}")
                        // Collapsing restores the same count text and the single first entry.
                        adapter.setList(it.take(1))
                    } else {
                        tvViewMore.text =
                            context.getString(R.string.view_less)
                        // Expanding shows every entry, so for 3 entries the child list grows from
                        // 1 to 3 rows.
                        adapter.setList(it)
                    }
                }
            } else {
                // With zero or one entry there is nothing to expand, so the toggle is hidden and
                // the whole list is shown.
                tvViewMore.visibility = View.GONE
                adapter.setList(it)
            }
        }
    }
}
