/*
 * Shows an account's current leverage fetched from the server and lets the user pick and submit a
 * new one. On view creation the views are bound, the account code and equity are read, and the
 * leverage record is requested; a successful reply writes "1:" plus the leverage into tv_OldLever.
 * Tapping et_ApplyModifyLever opens a popup whose confirm button copies the chosen value into that
 * field. Tapping tv_ModifyLever checks the choice and equity, then posts the change. The submit
 * request cuts the first two characters off both displayed texts, so it depends on both showing a
 * two-character prefix such as "1:".
 */
package cn.com.velsatro.page.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.http.OkHttpManager;
import cn.com.velsatro.bean.models.responsemodels.ResIBModifyLeverRecordModel;
import cn.com.velsatro.bean.models.responsemodels.ResModifyLeverModel;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.popup.ApplyModifyLeverPopup;

import java.util.HashMap;

/**
 * @declare: 修改杠杆倍数Fragment
 */
public class ModifyLeverFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_ModifyLever)
    TextView tv_ModifyLever;
    @BindView(R.id.recycler_ModifyLeverRecord)
    RecyclerView recycler_ModifyLeverRecord;
    @BindView(R.id.et_ApplyModifyLever)
    TextView et_ApplyModifyLever;
    @BindView(R.id.tv_OldLever)
    TextView tv_OldLever;
    @BindView(R.id.tv_original_lever_title)
    TextView tv_original_lever_title;
    @BindView(R.id.tv_apply_modification_of_lever_title)
    TextView tv_apply_modification_of_lever_title;
    @BindView(R.id.tv_allowed_modify_lever_title)
    TextView tv_allowed_modify_lever_title;

    private ResIBModifyLeverRecordModel resIBModifyLeverRecordModel;
    private ResModifyLeverModel resModifyLeverModel;
    /**
     * Read once in initParam and sent as mt4AccountId in both requests.
     */
    private String newAccountCd = "";
    /**
     * Equity snapshot taken once when the view is created and not refreshed later; onClick refuses
     * to submit while it is zero or negative.
     */
    private double netWorth = 0;

    /**
     * A new popup replaces this one on each tap of et_ApplyModifyLever; itemClickType reads its
     * selection.
     */
    private ApplyModifyLeverPopup applyModifyLeverPopup;

    /**可修改的倍数Popup   按钮点击*/
    private View.OnClickListener itemClickType = new View.OnClickListener() {
        public void onClick(View v) {
            // The popup closes for any button, but only btn_ApplyModifyLever copies the selection
            // into the field.
            applyModifyLeverPopup.dismiss();
            int vId = v.getId();
            if (vId == R.id.btn_ApplyModifyLever) {
                et_ApplyModifyLever.setText(applyModifyLeverPopup.getmTpye());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content view must be set before bind, because bind looks the annotated views up
        // inside it.
        setMyContentView(R.layout.fragment_modify_lever);
        ButterKnife.bind(this, getMyContentView());

        // initParam starts the record request, so the views must already be bound when it runs.
        initParam();
        setFontStyle();
        initListener();

        return getMyContentView();
    }

    private void setFontStyle() {
        tv_ModifyLever.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        et_ApplyModifyLever.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        tv_OldLever.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        tv_original_lever_title.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        tv_apply_modification_of_lever_title.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        tv_allowed_modify_lever_title.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
    }

    private void initParam() {
        newAccountCd = spUtils.getString("accountCd");
        // Requires VFXSdkUtils.shareAccountBean to be set already; it is read without a null
        // check.
        netWorth = VFXSdkUtils.shareAccountBean.getEquity();

        QueryModifyLeverRecord();
    }

    /**设置点击事件*/
    private void initListener() {
        tv_ModifyLever.setOnClickListener(this);
        et_ApplyModifyLever.setOnClickListener(this);
    }

    /**查询修改杠杆倍数记录*/
    private void QueryModifyLeverRecord() {
        // Both callbacks close this dialog, whether the request succeeds or fails.
        MyLoadingView.showProgressDialog(getContext(), getString(R.string.loading));
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("token", spUtils.getString("token"));
        mMap.put("mt4AccountId", newAccountCd);
        mMap.put("loginUserId", spUtils.getString("userId"));

        OkHttpManager.requestAsyn(HttpReqUrl.queryLeverageData, 2, mMap, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object responseBody) {
                MyLoadingView.closeProgressDialog();
                String jsonList = GsonUtil.GsonString(responseBody);
                resIBModifyLeverRecordModel = GsonUtil.GsonToBean(jsonList, ResIBModifyLeverRecordModel.class);
                // "V00000" marks success; any other code shows the server's msgInfo and leaves
                // tv_OldLever as it was. For example, a leverage of 100 is shown as "1:100".
                if (resIBModifyLeverRecordModel.getResultCode().equals("V00000")) {
                    tv_OldLever.setText("1:" + resIBModifyLeverRecordModel.getData().getObj().getLeverage());
                } else {
                    showMsgShort(resIBModifyLeverRecordModel.getMsgInfo());
                }
            }

            @Override
            public void onFailure(String msg) {
                MyLoadingView.closeProgressDialog();
                showMsgShort(msg);
            }
        });
    }

    /**修改杠杆倍数*/
    private void ModifyLeverColumn() {
        MyLoadingView.showProgressDialog(getContext(), getString(R.string.loading));
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("token", spUtils.getString("token"));
        mMap.put("mt4AccountId", newAccountCd);
        // substring(2) drops the two-character prefix, so "1:200" is sent as "200"; a text shorter
        // than two characters throws here.
        mMap.put("leverage", et_ApplyModifyLever.getText().toString().substring(2));
        mMap.put("oldLeverage", tv_OldLever.getText().toString().substring(2));
        mMap.put("loginUserId", spUtils.getString("userId"));

        OkHttpManager.requestAsyn(HttpReqUrl.modifyLeverage, 2, mMap, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object responseBody) {
                MyLoadingView.closeProgressDialog();
                String jsonList = GsonUtil.GsonString(responseBody);
                resModifyLeverModel = GsonUtil.GsonToBean(jsonList, ResModifyLeverModel.class);
                // The same message is shown for either result code, and the record is not queried
                // again, so tv_OldLever keeps its previous value after a change.
                if (resModifyLeverModel.getResultCode().equals("V00000")) {
                    showMsgShort(resModifyLeverModel.getMsgInfo());
                } else {
                    showMsgShort(resModifyLeverModel.getMsgInfo());
                }
            }

            @Override
            public void onFailure(String msg) {
                MyLoadingView.closeProgressDialog();
                showMsgShort(msg);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The checks run in order: an empty selection is reported first, then non-positive equity,
        // and only then is the request sent.
        if (vId == R.id.tv_ModifyLever) {
            if (TextUtils.isEmpty(et_ApplyModifyLever.getText().toString().trim())) {
                showMsgShort(getString(R.string.pls_select_leverage));
            } else if (netWorth <= 0) {
                showMsgShort(getString(R.string.can_not_modify_leverage));
            } else {
                ModifyLeverColumn();
            }
        } else if (vId == R.id.et_ApplyModifyLever) {
            applyModifyLeverPopup = new ApplyModifyLeverPopup(getContext(), itemClickType);
            // The popup is anchored to ll_modifyLever and shown at the bottom centre with no
            // offset.
            applyModifyLeverPopup.showAtLocation((View) getMyContentView().findViewById(R.id.ll_modifyLever), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

}
