/*
 * Lists economic calendar indicators, one item_economicdata row per bean, with the country flag,
 * country name, title, release time and the previous, consensus and actual values. ItemHolder
 * resolves all its views in field initializers and applies the medium font to each one once on
 * creation. onBindViewHolder fills the values on every bind, and shows null or empty values as a
 * three-dash placeholder. A click callback set through setOnItemClickLitener is attached only to
 * rows bound after it is set.
 */
package cn.com.velsatro.page.wisdomnest.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.discover.EconomyCalendarListBean;
import cn.com.velsatro.util.LanguageUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class EconomicDataAdapter extends RecyclerView.Adapter<EconomicDataAdapter.ItemHolder> {

    private List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexsBeanList;
    private Context mContext;
    private EconomicDataAdapter.OnItemClickLitener mOnItemClickLitener;

    /**
     * Keeps the caller's list reference; a null list gives zero rows.
     */
    public EconomicDataAdapter(Context cxt, List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexsBeanList){
        this.mContext = cxt;
        this.finIndexsBeanList = finIndexsBeanList;
    }

    @Override
    public EconomicDataAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_economicdata, parent, false);
        return new EconomicDataAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(EconomicDataAdapter.ItemHolder holder, final int position) {
        EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean bean = finIndexsBeanList.get(position);
        // Glide loads the flag image from the bean's source into the row's image view, with no
        // placeholder or error options applied.
        Glide.with(mContext).load(bean.getCountryImg()).into(holder.ivCountry);
        holder.tvCountry.setText(bean.getCountry());
        holder.tvContent.setText(bean.getTitle());
        holder.tvDate.setText(bean.getTimeShow());//发布时间
        // TextUtils.isEmpty treats both null and empty text as empty, so a missing previous value
        // shows "---", while a value such as "2.1%" is shown unchanged.
        holder.tvPrevious.setText(TextUtils.isEmpty(bean.getPrevious()) ? "---" : bean.getPrevious()); //前值
        holder.tvConsensus.setText(TextUtils.isEmpty(bean.getConsensus()) ? "---" : bean.getConsensus()); //预估值
        // The same placeholder rule applies with the condition inverted: an actual value that is
        // null or empty shows "---".
        holder.tvActualVal.setText(!TextUtils.isEmpty(bean.getActualVal()) ? bean.getActualVal() : "---"); //公布值

        // The click listener is attached only when a callback exists at bind time; it passes the
        // row view, the bound position and the holder.
        if (mOnItemClickLitener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return finIndexsBeanList != null ? finIndexsBeanList.size() : 0;
    }

    public void setOnItemClickLitener(EconomicDataAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener{
        void onItemClick(View view, int position, EconomicDataAdapter.ItemHolder holder);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after the super constructor has stored itemView, so each lookup
         * here already sees the inflated row and finishes before setFontStyle is called.
         */
        ImageView ivCountry = BaseViewHolder.get(itemView, R.id.iv_country);
        TextView tvCountry = BaseViewHolder.get(itemView, R.id.tv_country);
        TextView tvContent = BaseViewHolder.get(itemView, R.id.tv_content);
        TextView tvDate = BaseViewHolder.get(itemView, R.id.tv_date);
        TextView tvPrevious = BaseViewHolder.get(itemView, R.id.tv_previous);
        TextView tvPreviousTitle = BaseViewHolder.get(itemView, R.id.tv_previous_title);
        TextView tvConsensus = BaseViewHolder.get(itemView, R.id.tv_consensus);
        TextView tvConsensusTitle = BaseViewHolder.get(itemView, R.id.tv_consensus_title);
        TextView tvActualVal = BaseViewHolder.get(itemView, R.id.tv_actual_val);
        TextView tvActualValTitle = BaseViewHolder.get(itemView, R.id.tv_actual_val_title);

        public ItemHolder(View itemView) {
            super(itemView);
            setFontStyle();
        }

        /**
         * Gives every text in the row, labels included, the same medium typeface from
         * LanguageUtils, using the adapter's context.
         */
        private void setFontStyle() {
            tvCountry.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvContent.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvDate.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvPrevious.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvConsensus.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvActualVal.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvPreviousTitle.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvConsensusTitle.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvActualValTitle.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        }

    }

}
