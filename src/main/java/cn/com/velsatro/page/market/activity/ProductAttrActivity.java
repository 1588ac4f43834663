package cn.com.velsatro.page.market.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.AttrBean;
import cn.com.velsatro.databinding.ActivityProductAttrBinding;
import cn.com.velsatro.page.market.adapter.ProductAttrRecyclerAdapter;
import cn.com.velsatro.util.VFXSdkUtils;

/**
 * 产品属性: contract specification of "product_name_en" and its trading hours (server time, GMT + season).
 */
public class ProductAttrActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProductAttrBinding binding = ActivityProductAttrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String nameEn = getIntent().getStringExtra("product_name_en");
        binding.tvNameEn.setText(nameEn);
        binding.tvNameCn.setText(getIntent().getStringExtra("product_name_cn"));
        // The offset is whatever int "season" holds in prefs, shown after "GMT+".
        binding.tvGmt.setText("GMT+" + spUtils.getInt("season"));
        List<AttrBean> attrs = new ArrayList<>();
        // Each symbol whose English name matches appends its ten rows. With no match the list is
        // empty and tvWeek keeps its layout text.
        for (ShareGoodsBean.DataBean bean : VFXSdkUtils.symbolList) {
            if (!TextUtils.equals(bean.getNameEn(), nameEn)) continue;
            attrs.add(new AttrBean(getString(R.string.attr_contract_size), String.valueOf(bean.getContractsize())));
            attrs.add(new AttrBean(getString(R.string.attr_currency), bean.getCurrency()));
            attrs.add(new AttrBean(getString(R.string.attr_digits), String.valueOf(bean.getDigits())));
            attrs.add(new AttrBean(getString(R.string.attr_min_volume), String.valueOf(bean.getMinvolume())));
            attrs.add(new AttrBean(getString(R.string.attr_max_volume), String.valueOf(bean.getMaxvolume())));
            attrs.add(new AttrBean(getString(R.string.attr_step_volume), bean.getStepVolume()));
            // Leverage 100 shows as "1:100".
            attrs.add(new AttrBean(getString(R.string.attr_leverage), "1:" + bean.getLeverage()));
            attrs.add(new AttrBean(getString(R.string.attr_stops_level), String.valueOf(bean.getStopslevel())));
            attrs.add(new AttrBean(getString(R.string.attr_swap_buy), bean.getSwapbuy()));
            attrs.add(new AttrBean(getString(R.string.attr_swap_sell), bean.getSwapsell()));
            // Trading hours are shown through the toString of tradetime.
            if (bean.getTradetime() != null) binding.tvWeek.setText(bean.getTradetime().toString());
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(new ProductAttrRecyclerAdapter(this, attrs));
    }
}
