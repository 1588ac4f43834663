package cn.com.velsatro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pager (a ViewPager2 inside, since that class is final) whose swiping can be turned off; pages then change only
 * through setCurrentItem.
 */
public class NoScrollViewPager extends FrameLayout {
    private final ViewPager2 pager;

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        // Given a generated id, since it is built in code and gets none from a layout.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setOffscreenPageLimit(int limit) {
        // Passed straight to the inner ViewPager2.
        pager.setOffscreenPageLimit(limit);
    }

    public void setPagingEnabled(boolean enabled) {
        // Disabling stops swipes only; setCurrentItem still changes pages.
        pager.setUserInputEnabled(enabled);
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        // With smoothScroll false, the pager jumps straight to the item.
        pager.setCurrentItem(item, smoothScroll);
    }
}
