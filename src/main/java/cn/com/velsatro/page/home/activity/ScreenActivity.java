package cn.com.velsatro.page.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.eventbus.event.CalendarScreenEvent;
import cn.com.velsatro.bean.page.home.CalendarAreasBean;
import cn.com.velsatro.bean.page.home.CalendarStarBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.home.adapter.ScreenImportanceAdapter;
import cn.com.velsatro.view.SkuFlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Filter of the economic calendar: the least importance (row 0 = all) and the regions; "done"
 * sends the choice back as a CalendarScreenEvent (regions comma-joined, "nill" for all).
 */
public class ScreenActivity extends BaseActivity {
    /**
     * Four importance rows, numbered 0 to 3. star holds the index of the selected row.
     */
    private static final int STAR_LEVELS = 4;
    private final List<CalendarStarBean> starList = new ArrayList<>();
    /**
     * Keeps insertion order and drops duplicates. For example, picking "A", then "B", then "A"
     * again gives "A,B" when joined.
     */
    private final Set<String> areaCodes = new LinkedHashSet<>();
    private ScreenImportanceAdapter importanceAdapter;
    private SkuFlowLayout flCountry;
    private int star;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        Bundle bundle = getIntent().getExtras();
        // With no extras, the filter starts at row 0 with no regions selected.
        star = bundle == null ? 0 : bundle.getInt("Star");
        String areaCode = bundle == null ? null : bundle.getString("AreaCode");
        // Both an empty string and "nill" mean all regions, so neither one adds a code.
        if (!TextUtils.isEmpty(areaCode) && !"nill".equals(areaCode)) {
            for (String code : areaCode.split(",")) areaCodes.add(code);
        }
        for (int i = 0; i < STAR_LEVELS; i++) starList.add(new CalendarStarBean());
        // This runs before the adapter exists. The null check in selectStar skips the redraw at
        // this point.
        selectStar(star);

        RecyclerView recyclerImportance = findViewById(R.id.recycler_Importance);
        recyclerImportance.setLayoutManager(new LinearLayoutManager(this));
        importanceAdapter = new ScreenImportanceAdapter(this, starList);
        importanceAdapter.setOnItemClickLitener(this::selectStar);
        recyclerImportance.setAdapter(importanceAdapter);
        flCountry = findViewById(R.id.fl_country);

        // Resets only the importance row. Regions have their own reset button.
        findViewById(R.id.tv_reset).setOnClickListener(v -> selectStar(0));
        findViewById(R.id.tv_reset2).setOnClickListener(v -> {
            areaCodes.clear();
            // The chips are plain views outside any adapter, so each one is deselected by hand.
            for (int i = 0; i < flCountry.getChildCount(); i++) flCountry.getChildAt(i).setSelected(false);
        });
        findViewById(R.id.tv_complete).setOnClickListener(v -> {
            CalendarScreenEvent event = new CalendarScreenEvent();
            event.setStartIndex(star);
            // When no region is picked, the country string is left unset instead of being set to
            // an empty string.
            if (!areaCodes.isEmpty()) event.setCountryCodeStr(TextUtils.join(",", areaCodes));
            EventBus.getDefault().post(event);
            finish();
        });
        loadAreas();
    }

    private void selectStar(int position) {
        star = position;
        for (int i = 0; i < starList.size(); i++) starList.get(i).setSelected(i == position);
        if (importanceAdapter != null) importanceAdapter.notifyDataSetChanged();
    }

    private void loadAreas() {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getEconomyCalendarAreas(new HashMap<>()), new BaseObserver<CalendarAreasBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CalendarAreasBean bean) {
                // Chips are built only for result code "00000000" with data. Any other response
                // leaves the region area empty.
                if (!"00000000".equals(bean.getResultCode()) || bean.getData() == null) return;
                for (CalendarAreasBean.DataBean area : bean.getData()) {
                    TextView chip = new TextView(ScreenActivity.this);
                    chip.setText(area.getAreaName());
                    chip.setBackgroundResource(R.drawable.shape_grayaaaaaf_line_r25);
                    // These padding values are raw pixels, not dp.
                    chip.setPadding(30, 12, 30, 12);
                    // Regions passed in through the extras already show as selected when their
                    // chips are built.
                    chip.setSelected(areaCodes.contains(area.getAreaCode()));
                    chip.setOnClickListener(v -> {
                        v.setSelected(!v.isSelected());
                        if (v.isSelected()) areaCodes.add(area.getAreaCode());
                        else areaCodes.remove(area.getAreaCode());
                    });
                    flCountry.addView(chip, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        });
    }
}
