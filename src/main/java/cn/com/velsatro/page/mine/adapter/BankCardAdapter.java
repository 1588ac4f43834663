/*
 * Binds a list of bank card records to rows of item_bank_card_list in a RecyclerView, showing the
 * bank name, a card type label and the first and last four characters of the card number. The type
 * string given at construction decides, for every row at once, whether the unbind button is shown.
 * Listeners for taps on the whole row and on the unbind button are kept in fields and attached
 * while binding, so they must be set before rows are bound to reach them.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.models.responsemodels.ResBankCardmanageModel;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> {
    /**
     * Backing list read by position on each bind; the constructor stores the caller's reference,
     * so later changes to it need the usual adapter notify calls.
     */
    private List<ResBankCardmanageModel.DataBean.ObjBean> mList;
    private Context mContext;
    /**
     * The constructor overwrites this empty default and onBindViewHolder calls equals on it, so
     * the type passed in must not be null.
     */
    private String mType = "";
    private OnItemClickListener onItemClickListener;
    private OnUnBindClickListener onUnBindClickListener;

    public BankCardAdapter(Context mContext, List<ResBankCardmanageModel.DataBean.ObjBean> mList, String mType) {
        this.mContext = mContext;
        this.mList = mList;
        this.mType = mType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card_list, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnUnBindClickListener(OnUnBindClickListener onUnBindClickListener) {
        this.onUnBindClickListener = onUnBindClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResBankCardmanageModel.DataBean.ObjBean objBean = mList.get(position);

        //从入金页面和出金页面过来的 不显示解绑按钮
        if (mType.equals("outGold") || mType.equals("intoGold")) {
            holder.tv_UnBind.setVisibility(View.GONE);
        } else {
            holder.tv_UnBind.setVisibility(View.VISIBLE);
        }

        holder.tv_BankName.setText(objBean.getBankName());

        //00-贷记卡 01-借记卡 03-准贷记卡
        if (objBean.getCardType().equals("00")) {
            holder.tv_CardType.setText("贷记卡");
        } else if (objBean.getCardType().equals("01")) {
            holder.tv_CardType.setText("借记卡");
        } else if (objBean.getCardType().equals("03")) {
            holder.tv_CardType.setText("准贷记卡");
        }
        // The card number must have at least four characters or substring throws; for
        // "1234567890123456" the front shows "1234" and the back "3456".
        holder.tv_CardNumberFront.setText(objBean.getCardNum().substring(0, 4));
        holder.tv_CardNumberAfter.setText(objBean.getCardNum().substring(objBean.getCardNum().length() - 4));

        //整个item点击
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, position, holder);
                }
            });
        }

        //解绑按钮点击
        if (onUnBindClickListener != null) {
            holder.tv_UnBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUnBindClickListener.onUnBindClick(holder.tv_UnBind, position, holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, ViewHolder holder);
    }

    public interface OnUnBindClickListener {
        void onUnBindClick(View view, int pos, ViewHolder holder);
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter; the five view lookups run once
     * per holder, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_BankName, tv_CardType, tv_UnBind, tv_CardNumberFront, tv_CardNumberAfter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_BankName = BaseViewHolder.get(itemView, R.id.tv_BankName);
            tv_CardType = BaseViewHolder.get(itemView, R.id.tv_CardType);
            tv_UnBind = BaseViewHolder.get(itemView, R.id.tv_UnBind);
            tv_CardNumberFront = BaseViewHolder.get(itemView, R.id.tv_CardNumberFront);
            tv_CardNumberAfter = BaseViewHolder.get(itemView, R.id.tv_CardNumberAfter);
        }
    }
}
