/*
 * Shows one transfer record that TransferRecordActivity passed in the extras under
 * "TransferRecord". Each field is written into its own TextView. Amounts get a "$" prefix, and the
 * numeric status is mapped to a localized success, fail or processing label.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.ResTransferRecordModel;
import cn.com.velsatro.databinding.ActivityTransferRecordDetailsBinding;

public class TransferRecordDetailsActivity extends BaseActivity {
    private ActivityTransferRecordDetailsBinding binding;
    private ResTransferRecordModel.DataBean.ObjBean objBean;

    //********************************************生命周期*************************************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferRecordDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.transfer_record), R.drawable.ic_back);
        // When no extras are present, every view keeps the text defined in the layout.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The cast expects the extra written by TransferRecordActivity under this same key.
            objBean = (ResTransferRecordModel.DataBean.ObjBean) bundle.getSerializable("TransferRecord");
            // Concatenating with "" turns non-String values into text; a null value prints as
            // "null".
            binding.tvFromMT4AccountName.setText("" + objBean.getFrommt4accountName());
            binding.tvFromMT4Account.setText("" + objBean.getFrommt4account());
            binding.tvCurrency.setText(objBean.getCurrency());
            // Both amounts are shown with a literal "$" prefix whatever the currency field holds,
            // for example an amount of 100 shows as "$100".
            binding.tvAmount.setText("$" + objBean.getAmount());
            binding.tvAuditAmount.setText("$" + objBean.getAudit_amount());
            binding.tvToMT4Account.setText("" + objBean.getTomt4account());
            // Status 1 maps to success, 2 to fail and 0 to processing; any other value leaves
            // tvStatus with its layout text.
            if (objBean.getStatus() == 1){
                binding.tvStatus.setText(getString(R.string.success));
            }else if (objBean.getStatus() == 2){
                binding.tvStatus.setText(getString(R.string.fail));
            }else if (objBean.getStatus() == 0){
                binding.tvStatus.setText(getString(R.string.Processing));
            }
            binding.tvRefuseReason.setText("" + objBean.getRefuseReason());
            binding.tvID.setText("" + objBean.getId());
        }
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        this.finish();
    }
}
