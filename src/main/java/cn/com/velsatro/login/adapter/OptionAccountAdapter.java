/*
 * Binds a list of IBAccountBean records to RecyclerView rows, one row per record, showing the
 * nickname, the account number, panels that depend on the account state, and formatted figures.
 * onCreateViewHolder inflates item_optionaccount and ItemHolder caches its views once, then
 * onBindViewHolder fills them and wires the click handlers. The write and cancel icons switch
 * nickname editing on and off inside the row. Entering an account and confirming a nickname change
 * are passed to callbacks that the caller registers. The list is kept by reference, so a caller
 * that changes it must notify the adapter itself.
 */
package cn.com.velsatro.login.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.models.IBAccountBean;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import java.util.List;

public class OptionAccountAdapter extends RecyclerView.Adapter<OptionAccountAdapter.ItemHolder> {
    /**
     * Shared with the caller, not copied. getItemCount treats null as empty, so onBindViewHolder
     * only runs when the list has items.
     */
    private List<IBAccountBean> mList;
    /**
     * Used to inflate rows and load strings, and cast to Activity when the keyboard is closed, so
     * it must be an Activity for the cancel icon to work.
     */
    private Context mContext;
    private OnIntoClickLitener mOnIntoClickLitener;
    private OnModifyNickNameClickLitener mOnModifyNickNameClickLitener;

    public OptionAccountAdapter(List<IBAccountBean> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    /**
     * Set this before rows are bound. onBindViewHolder attaches the enter handler only when this
     * is non-null at bind time, so rows bound earlier stay unwired until they are bound again.
     */
    public void setOnIntoClickLitener(OnIntoClickLitener onIntoClickLitener) {
        mOnIntoClickLitener = onIntoClickLitener;
    }

    /**
     * The same ordering applies here: the confirm icon is wired only if this was set before the
     * row was bound.
     */
    public void setOnModifyNickNameClickLitener(OnModifyNickNameClickLitener onModifyNickNameClickLitener) {
        mOnModifyNickNameClickLitener = onModifyNickNameClickLitener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_optionaccount, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        final IBAccountBean optionAccountBean = mList.get(position);
        // Only the final row hides its divider line.
        if (position == mList.size() - 1) {
            holder.view_Line.setVisibility(View.GONE);
        }
        // Display form is the localized account label followed by the nickname. The cancel handler
        // rebuilds this same string, while edit mode replaces it with the bare nickname.
        holder.et_NickName.setText(mContext.getString(R.string.account) + optionAccountBean.getNickName());

        // State codes are compared as strings. getState must not return null because equals is
        // called on it, and a code outside "1" to "4" changes none of the state panels.
        String state = mList.get(position).getState();
        if (state.equals("1")) {
            // 未審批
            holder.tv_AccountNumber.setText(mContext.getString(R.string.no_obtain));
            // The "2" and "3" branches reverse these visibility changes, since a holder may be
            // recycled from a pending row.
            holder.ll_hideX1.setVisibility(View.GONE);
            // The header placeholder and the lower panel both show the reviewing text. ll_hideX2
            // is set to INVISIBLE rather than GONE, so it still takes up its space in the layout.
            holder.tv_hide.setText(mContext.getString(R.string.reviewing));
            holder.tv_No.setText(mContext.getString(R.string.reviewing));
            holder.tv_hide.setVisibility(View.VISIBLE);
            holder.ll_hideX2.setVisibility(View.INVISIBLE);
            holder.ll_Yes.setVisibility(View.GONE);
            holder.ll_No.setVisibility(View.VISIBLE);
        } else if (state.equals("2")) {
            // 已實戶
            holder.tv_AccountNumber.setText(optionAccountBean.getAcountCd());
            // The live branch and the demo branch below differ only in the type label.
            holder.tv_AccountType.setText(mContext.getString(R.string.live));
            holder.ll_hideX1.setVisibility(View.VISIBLE);
            holder.tv_hide.setVisibility(View.GONE);
            holder.ll_hideX2.setVisibility(View.VISIBLE);
            holder.ll_Yes.setVisibility(View.VISIBLE);
            holder.ll_No.setVisibility(View.GONE);
        } else if (state.equals("3")) {
            // 已模擬
            holder.tv_AccountNumber.setText(optionAccountBean.getAcountCd());
            holder.tv_AccountType.setText(mContext.getString(R.string.demo));
            holder.ll_hideX1.setVisibility(View.VISIBLE);
            holder.tv_hide.setVisibility(View.GONE);
            holder.ll_hideX2.setVisibility(View.VISIBLE);
            holder.ll_Yes.setVisibility(View.VISIBLE);
            holder.ll_No.setVisibility(View.GONE);
        } else if (state.equals("4")) {
            // 等待開通
            holder.tv_AccountNumber.setText(mContext.getString(R.string.no_obtain));
            holder.ll_hideX1.setVisibility(View.GONE);
            // Same layout as state "1", with the waiting text in place of the reviewing text.
            holder.tv_hide.setText(mContext.getString(R.string.waiting));
            holder.tv_No.setText(mContext.getString(R.string.waiting));
            holder.tv_hide.setVisibility(View.VISIBLE);
            holder.ll_hideX2.setVisibility(View.INVISIBLE);
            holder.ll_Yes.setVisibility(View.GONE);
            holder.ll_No.setVisibility(View.VISIBLE);
        }

        // Each double is narrowed to float before CommonUtil.totalMoney, so only about seven
        // significant digits survive. Amounts get a leading dollar sign and the profit rate gets a
        // trailing percent sign.
        holder.tv_TotalAmount.setText("$" + CommonUtil.totalMoney(Float.valueOf((float) optionAccountBean.getActiveAmount())));
        holder.tv_TransactionNumber.setText("$" + CommonUtil.totalMoney(Float.valueOf((float) optionAccountBean.getProfit())));
        holder.tv_WinningTransaction.setText(CommonUtil.totalMoney(Float.valueOf((float) optionAccountBean.getProfitRate())) + "%");
        // payRate is concatenated as a raw double, so a value of 50 prints as "50.0%".
        holder.tv_PrepaymentRatio.setText(optionAccountBean.getPayRate() + "%");
        // The last-login line is filled only when a date is present.
        if (!TextUtil.isEmpty(optionAccountBean.getLastLoginDate())) {
            holder.tv_LastLogin.setText(mContext.getString(R.string.last_login) + optionAccountBean.getLastLoginDate());
        }
        // Enters edit mode by showing the confirm and cancel icons and hiding the write icon. It
        // makes the field focusable and focused, replaces the label with the bare nickname with
        // the cursor at its end, and hides the account type label.
        holder.img_Write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.img_False.setVisibility(View.VISIBLE);
                holder.img_True.setVisibility(View.VISIBLE);
                holder.img_Write.setVisibility(View.GONE);
                holder.et_NickName.setFocusableInTouchMode(true);
                holder.et_NickName.setFocusable(true);
                holder.et_NickName.setCursorVisible(true);
                holder.et_NickName.requestFocus();
                holder.et_NickName.setText(optionAccountBean.getNickName());
                holder.et_NickName.setSelection(holder.et_NickName.getText()
                        .length());
                holder.tv_AccountType.setVisibility(View.GONE);
            }
        });
        // Leaves edit mode without saving by reversing each change the write icon made. It also
        // closes the keyboard and restores the label from the record, so any typed text is
        // discarded.
        holder.img_False.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.img_False.setVisibility(View.GONE);
                holder.img_True.setVisibility(View.GONE);
                holder.img_Write.setVisibility(View.VISIBLE);
                holder.et_NickName.setFocusableInTouchMode(false);
                holder.et_NickName.setFocusable(false);
                holder.et_NickName.setCursorVisible(false);
                holder.et_NickName.clearFocus();
                ScreenUtils.closeKeyboard((Activity) mContext);
                holder.et_NickName.setText(mContext.getString(R.string.account) + optionAccountBean.getNickName());
                holder.tv_AccountType.setVisibility(View.VISIBLE);
            }
        });

        // The handler captures the position and holder from bind time and passes both to the
        // callback.
        if (mOnIntoClickLitener != null) {
            holder.tv_Enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnIntoClickLitener.onIntoClick(holder.tv_Enter, position, holder);
                }
            });
        }
        // The confirm icon only delegates. The callback receives the holder, so it can read
        // et_NickName and set the row's icons back itself.
        if (mOnModifyNickNameClickLitener != null) {
            holder.img_True.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnModifyNickNameClickLitener.onModifyNickNameClick(holder.img_True, position, holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Fields that callbacks use through the holder are public; the rest are package-private. View
     * ids do not match field names: for example, et_NickName is tv_Title and tv_AccountNumber is
     * tv_Title2.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public EditText et_NickName;
        public TextView tv_AccountType;
        public ImageView img_Write;
        public ImageView img_False;
        public ImageView img_True;
        TextView tv_AccountNumber;
        TextView tv_TotalAmount;
        TextView tv_TransactionNumber;
        TextView tv_WinningTransaction;
        TextView tv_PrepaymentRatio;
        TextView tv_LastLogin;
        TextView tv_Enter;
        LinearLayout ll_Yes;
        LinearLayout ll_No;
        View view_Line;
        TextView tv_hide;
        LinearLayout ll_hideX1;
        LinearLayout ll_hideX2;
        TextView tv_No;

        /**
         * Each view is looked up from itemView once here, so later binds reuse the same
         * references.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            et_NickName = BaseViewHolder.get(itemView, R.id.tv_Title);
            tv_AccountType = BaseViewHolder.get(itemView, R.id.tv_Title1);
            img_Write = BaseViewHolder.get(itemView, R.id.img_Write);
            img_False = BaseViewHolder.get(itemView, R.id.img_False);
            img_True = BaseViewHolder.get(itemView, R.id.img_True);
            tv_AccountNumber = BaseViewHolder.get(itemView, R.id.tv_Title2);
            tv_TotalAmount = BaseViewHolder.get(itemView, R.id.tv_Title3);
            tv_TransactionNumber = BaseViewHolder.get(itemView, R.id.tv_Title4);
            tv_WinningTransaction = BaseViewHolder.get(itemView, R.id.tv_Title5);
            tv_PrepaymentRatio = BaseViewHolder.get(itemView, R.id.tv_Title6);
            tv_LastLogin = BaseViewHolder.get(itemView, R.id.tv_LastLogin);
            tv_Enter = BaseViewHolder.get(itemView, R.id.tv_Enter);
            ll_Yes = BaseViewHolder.get(itemView, R.id.ll_Yes);
            ll_No = BaseViewHolder.get(itemView, R.id.ll_No);
            view_Line = BaseViewHolder.get(itemView, R.id.view_Line);
            tv_hide = BaseViewHolder.get(itemView, R.id.tv_hide);
            ll_hideX1 = BaseViewHolder.get(itemView, R.id.ll_hideX1);
            ll_hideX2 = BaseViewHolder.get(itemView, R.id.ll_hideX2);
            tv_No = BaseViewHolder.get(itemView, R.id.tv_No);
        }
    }

    /**
     * Called when a row's enter view is clicked, with that view, the position at bind time, and
     * the row's holder.
     */
    public interface OnIntoClickLitener {
        void onIntoClick(View v, int pos, ItemHolder holder);
    }

    /**
     * Called when a row's confirm icon is clicked, with the icon, the position at bind time, and
     * the holder whose et_NickName holds the edited text.
     */
    public interface OnModifyNickNameClickLitener {
        void onModifyNickNameClick(View v, int pos, ItemHolder holder);
    }
}
