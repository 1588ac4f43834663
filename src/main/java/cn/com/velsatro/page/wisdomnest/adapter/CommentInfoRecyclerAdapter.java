/*
 * Binds a list of comment replies to rows of item_dynamic_comment_one, showing the avatar,
 * nickname, reply and like counts, like status, time and text. Each reply may carry its own nested
 * reply list; only the first nested reply is previewed, together with a total taken from that
 * list's size. onBindViewHolder fills every view on each bind. When a callback has been set, it
 * also wires four tap targets that each report only the row position.
 */
package cn.com.velsatro.page.wisdomnest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.page.wisdomnest.bean.FindCommentBean;
import cn.com.velsatro.util.CommonUtil;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 评论列表的适配器
 */
public class CommentInfoRecyclerAdapter extends RecyclerView.Adapter<CommentInfoRecyclerAdapter.ItemHolder> {

    private List<FindCommentBean.DataBean.ObjBean.ReplyListBeanX> dataList;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Stores the list reference itself; getItemCount reads its size directly, so the list must be
     * non-null.
     */
    public CommentInfoRecyclerAdapter(Context cxt, List<FindCommentBean.DataBean.ObjBean.ReplyListBeanX> dataList){
        this.mContext = cxt;
        this.dataList = dataList;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_comment_one, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        FindCommentBean.DataBean.ObjBean.ReplyListBeanX bean = dataList.get(position);
        // These are the nested replies; the list's size decides whether the preview block shows
        // and also gives the count in its footer.
        List<FindCommentBean.DataBean.ObjBean.ReplyListBeanX.ReplyListBean> replyGroup = bean.getReplyList();
        //头像
        Glide.with(mContext).load(bean.getPic()).into(holder.civHead);
        //昵称
        holder.tvUserName.setText(bean.getNickname());
        //回复数量
        holder.tvCommentCount.setVisibility(bean.getReplyCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        // A zero reply count is hidden as INVISIBLE, so its space is kept; the number becomes text
        // by string concatenation, e.g. 3 becomes "3".
        holder.tvCommentCount.setText(""+bean.getReplyCount());
        //点赞状态
        holder.ivPoint.setImageResource(bean.getPointStatus() == 1 ?
                R.mipmap.myhomepage_dynamic_point_yes : R.mipmap.myhomepage_dynamic_point_no);
        //点赞数量
        holder.tvPointCount.setVisibility(bean.getPointCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        // The like count follows the same rule: it is hidden at 0 but keeps its space, and above 0
        // it shows as plain digits.
        holder.tvPointCount.setText(""+bean.getPointCount());
        //创建时间
        holder.tvCreateTime.setText(CommonUtil.getLongTime(bean.getCreated(), "yyyy.MM.dd HH:mm"));
        //评论内容
        holder.tvContent.setText(bean.getContent());

        // GONE removes the preview block entirely when there are no nested replies; its text views
        // then keep whatever a recycled row set before, but are not visible.
        holder.llCommentSecond.setVisibility(replyGroup.size() > 0?View.VISIBLE:View.GONE);
        if (replyGroup.size()>0){//二级评论里是否有内容
            // Only the first nested reply is previewed; with three nested replies, the footer
            // receives 3 through total_reply_message while only the first name and text show.
            FindCommentBean.DataBean.ObjBean.ReplyListBeanX.ReplyListBean replyBean = replyGroup.get(0);
            // The nickname gets a full-width colon appended to separate it from the reply text.
            holder.tvNameSecond.setText(replyBean.getNickname()+"：");
            holder.tvContentSecond.setText(replyBean.getContent());
            holder.tvCommentCountSecond.setText(mContext.getString(R.string.total_reply_message,replyGroup.size()));
        }

        // Listeners are attached only when a callback exists at bind time; each one passes the
        // position captured in this bind.
        if (mOnItemClickLitener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(position);
                }
            });
            holder.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onCommentClick(position);
                }
            });
            holder.llPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onPointClick(position);
                }
            });
            // Tapping the nested-reply preview reports onCommentTwoClick, which is separate from
            // tapping the row, the comment area or the like area.
            holder.llCommentSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onCommentTwoClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * These are the callbacks for the four tap targets of a row; each receives the row's position.
     */
    public interface OnItemClickLitener{
        void onItemClick(int position);
        void onCommentClick(int position);
        void onPointClick(int position);

        void onCommentTwoClick(int position);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        CircleImageView civHead;
        TextView tvUserName, tvCreateTime, tvCommentCount, tvPointCount, tvContent,
                tvNameSecond, tvContentSecond, tvCommentCountSecond;
        LinearLayout llComment, llPoint, llCommentSecond;
        ImageView ivPoint;

        public ItemHolder(View itemView) {
            super(itemView);
            civHead = itemView.findViewById(R.id.civ_head);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            llComment = itemView.findViewById(R.id.ll_comment);
            llPoint = itemView.findViewById(R.id.ll_point);
            ivPoint = itemView.findViewById(R.id.iv_point);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            tvPointCount = itemView.findViewById(R.id.tv_point_count);
            tvContent = itemView.findViewById(R.id.tv_content);

            llCommentSecond = itemView.findViewById(R.id.ll_comment_second);
            tvNameSecond = itemView.findViewById(R.id.tv_name_second);
            tvContentSecond = itemView.findViewById(R.id.tv_content_second);
            tvCommentCountSecond = itemView.findViewById(R.id.tv_comment_count_second);
        }
    }
}
