/*
 * Confirms a submitted transfer or withdrawal. The launching intent's "type" extra picks the
 * title, and the "number" extra is shown. When the screen is destroyed, an EventBus string
 * matching that type is posted so subscribers can close their own flows.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.databinding.ActivityApplySuccessBinding;

import org.greenrobot.eventbus.EventBus;

public class ApplySuccessActivity extends BaseActivity {

    private ActivityApplySuccessBinding binding;
    private String type = "";
    private String number = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();
        // With no extras, type keeps its empty default, so no title or text is set here and
        // onDestroy posts nothing.
        if (null == bundle) {
            return;
        } else {
            type = bundle.getString("type");
            number = bundle.getString("number");
        }

        // Both recognised types show the same thirty-minute tip and differ only in the title; for
        // example, "outGold" gives the withdrawal title.
        if (type.equals("TransferAccounts")) {

            initTitleLeft(getString(R.string.transfer), R.drawable.ic_back);

            binding.tvNumber.setText(number);
            binding.tvTips.setText(getString(R.string.transfer_in_30m));

        } else if (type.equals("outGold")) {

            initTitleLeft(getString(R.string.withdrawal), R.drawable.ic_back);
            binding.tvNumber.setText(number);
            binding.tvTips.setText(getString(R.string.transfer_in_30m));
        }
    }


    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posting from onDestroy sends the signal however the screen closes. For example, type
        // "TransferAccounts" posts "finish_TransferAccounts_Success".
        if (type.equals("TransferAccounts")) {
            EventBus.getDefault().post("finish_TransferAccounts_Success");
        } else if (type.equals("outGold")) {
            EventBus.getDefault().post("finish_OutGold_Success");
        }
    }

}
