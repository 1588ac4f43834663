/*
 * Confirmation screen shown after an order is placed, built entirely from intent extras read in
 * onCreate before initView runs. The "type" extra chooses the heading: 0 means a market order,
 * where tradeType 0 is labelled buy and any other value sell. A type other than 0 or 1, with
 * tradeType 2 to 5, gets a pending order label (2 buy limit, 3 sell limit, 4 buy stop, 5 sell
 * stop). Type 1, and other tradeType values, leave the layout's own texts unchanged. Volume is
 * always shown with a lots suffix, while the take-profit and stop-loss rows appear only when their
 * extras are non-empty. The finish button simply closes the screen.
 */
package cn.com.velsatro.page.market.activity;

import android.os.Bundle;
import android.view.View;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.databinding.ActivityFinishOrderBinding;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FinishOrderActivity extends BaseActivity implements View.OnClickListener{
    private ActivityFinishOrderBinding binding;
    private String symbolEn = "";
    /**
     * Order kind from the "type" extra; stays 0 when there are no extras, so the market order
     * heading is shown.
     */
    private int type = 0;
    /**
     * Direction or pending order kind from the "tradeType" extra; its meaning depends on type, as
     * laid out in initView.
     */
    private int tradeType = 0;
    private String orderNumber = "";
    private String volume = "";
    /**
     * Take-profit and stop-loss texts; an empty value hides its whole row.
     */
    private String takeProfit = "";
    private String stopLoss = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFinishOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.place_an_order), R.drawable.ic_back);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            tradeType = bundle.getInt("tradeType");
            // String extras missing from the bundle replace the empty defaults with whatever
            // getString returns for a missing key.
            volume = bundle.getString("volume");
            takeProfit = bundle.getString("takeProfit");
            stopLoss = bundle.getString("stopLoss");
        }
        initView();
        initListener();
    }

    private void initView() {
        if (type == 0) {
            binding.tvSwitchSuccess.setText(getString(R.string.open_successfully));
            if (tradeType == 0) {
                binding.tvTradeType.setText(getString(R.string.buy_by_market));
            } else {
                binding.tvTradeType.setText(getString(R.string.sell_by_market));
            }
        } else if (type != 1) {
            // Pending order codes only; any other tradeType leaves the heading and label as set in
            // the layout.
            if(tradeType == 2 || tradeType == 3 || tradeType == 4 || tradeType == 5){
                binding.tvSwitchSuccess.setText(getString(R.string.open_successfully));
                if (tradeType == 3) {
                    binding.tvTradeType.setText(getString(R.string.sell_limit));
                } else if(tradeType == 5){
                    binding.tvTradeType.setText(getString(R.string.sell_stop));
                } else if(tradeType == 2){
                    binding.tvTradeType.setText(getString(R.string.buy_limit));
                } else if(tradeType == 4){
                    binding.tvTradeType.setText(getString(R.string.buy_stop));
                }
            }
        }
        // The volume text is shown unformatted, followed by the localised lots word.
        binding.tvVolume.setText(volume + " " + getString(R.string.lot_s));
        // Row visibility is set both ways, so the layout's default visibility does not matter.
        if (!TextUtil.isEmpty(takeProfit)) {
            binding.tvTakeProfitValue.setText(takeProfit);
            binding.llTakeProfit.setVisibility(View.VISIBLE);
        } else {
            binding.llTakeProfit.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(stopLoss)) {
            binding.tvStopLossValue.setText(stopLoss);
            binding.llStopLoss.setVisibility(View.VISIBLE);
        } else {
            binding.llStopLoss.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        binding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the finish button closes the screen; the click is reported to the analytics helper
        // whichever view was tapped.
        if (v.getId() == R.id.tv_finish) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
