/*
 * Shows the About Us screen. After inflating its view binding it sets up a titled back bar with a
 * theme-derived background. Taps on the product-introduction row and the privacy-clause row each
 * open their own screen.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;
import android.view.View;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.databinding.ActivityAboutUsBinding;
import cn.com.velsatro.util.AttrResourceUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutUsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTitleLeft(getString(R.string.about_us), R.drawable.ic_back);
        // The bar colour comes from the current theme's bgColorFour attribute, so it follows
        // whichever theme is active.
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));

        binding.rlProductIntro.setOnClickListener(this);
        binding.rlPrivacyClause.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Rows are told apart by view id; each click handler just starts the matching screen
            // and leaves this one open.
            case R.id.rl_product_intro:
                showSkipActivity(ProductIntroActivity.class);
                break;
            case R.id.rl_PrivacyClause:
                showSkipActivity(PrivacyClauseActivity.class);
                break;
        }
        // Every click this activity handles is reported to Sensors analytics after any navigation
        // has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void leftBtnClick() {
        finish();
    }

}
