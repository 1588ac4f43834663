package cn.com.velsatro.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import cn.com.velsatro.R;

/**
 * Bottom list of accounts. With a current account given, a tap only marks the row and the OK
 * button (tv_OK) confirms; with none, tapping a row (rl_transferList) chooses it at once. Either
 * way the click reaches the caller's listener, and getmTpye returns the chosen account.
 */
public class TransferAccountsPopup extends PopupWindow {
    private final LinearLayout list;
    private String mTpye;

    public TransferAccountsPopup(Context context, List<String> accounts, String currentAccount, View.OnClickListener itemsOnClick) {
        mTpye = currentAccount;
        // Confirm mode is on whenever a non-empty current account is given.
        boolean confirm = !TextUtils.isEmpty(currentAccount);
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (String account : accounts) {
            TextView row = new TextView(context);
            // Every row shares this id, so a listener can tell a row from the OK button by getId
            // but not which row; that comes from getmTpye.
            row.setId(R.id.rl_transferList);
            row.setText(account);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, (int) (14 * d), 0, (int) (14 * d));
            row.setOnClickListener(v -> {
                // Records and recolours before calling the listener, so getmTpye already returns
                // the tapped account.
                mTpye = account;
                mark();
                if (!confirm) {
                    itemsOnClick.onClick(v);
                }
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // More than six accounts caps the list at 300dp and it scrolls. Six or fewer wrap their
        // content.
        sheet.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, accounts.size() > 6 ? (int) (300 * d) : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (confirm) {
            TextView ok = new TextView(context);
            ok.setId(R.id.tv_OK);
            ok.setText(android.R.string.ok);
            ok.setGravity(Gravity.CENTER);
            ok.setPadding(0, (int) (14 * d), 0, (int) (14 * d));
            ok.setOnClickListener(itemsOnClick);
            sheet.addView(ok);
        }
        // The first marking highlights the current account. Matching is by text, so duplicate
        // names are all highlighted.
        mark();
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.BOTTOM);
        root.addView(sheet, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOnClickListener(v -> dismiss());
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindow_anim_style);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    private void mark() {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The cast holds because only TextView rows are added to list.
            TextView row = (TextView) list.getChildAt(i);
            row.setTextColor(row.getText().toString().equals(mTpye) ? 0xFF0051FF : 0xFF1E1E1E);
        }
    }

    public String getmTpye() {
        return mTpye;
    }
}
