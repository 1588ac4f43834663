package cn.com.velsatro.page.market.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.databinding.ActivityNewOrderBinding;
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter;
import cn.com.velsatro.page.market.fragment.order.NewOrderGuaDanFragment;
import cn.com.velsatro.page.market.fragment.order.NewOrderMarketPriceFragment;

/**
 * 下单: the symbol of "prod_param_optional" ordered at the market price or as a pending order, buy or sell as the caller chose.
 */
public class NewOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewOrderBinding binding = ActivityNewOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra there is no symbol to order, so the screen closes before any view is
        // filled.
        OptionalIntentBean param = (OptionalIntentBean) getIntent().getSerializableExtra("prod_param_optional");
        if (param == null) {
            finish();
            return;
        }
        binding.tvSymbolName.setText(param.getNameEn());
        binding.tvSymbolNameCN.setText(param.getNameCn());
        Bundle args = new Bundle();
        args.putString("symbolEn", param.getNameEn());
        args.putInt("tradeType", param.getBuyOrSell());
        args.putBoolean("isRankingTade", getIntent().getBooleanExtra("isRankingTade", false));
        // List order sets the tab order: position 0 is the market-price page and 1 the pending
        // page, matching the labels chosen below.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewOrderMarketPriceFragment());
        fragments.add(new NewOrderGuaDanFragment());
        // Both pages get the same args, so symbol, side and ranking flag agree on either tab.
        for (Fragment fragment : fragments) fragment.setArguments(args);
        binding.viewPager.setAdapter(new MyViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // Swiping is turned off, so the page changes only when a tab is tapped.
        binding.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            View tabView = LayoutInflater.from(this).inflate(R.layout.new_order_tab, binding.tabLayout, false);
            ((TextView) tabView.findViewById(R.id.tv_tab_title)).setText(position == 0 ? R.string.market_price : R.string.pending);
            tab.setCustomView(tabView);
        }).attach();
    }
}
