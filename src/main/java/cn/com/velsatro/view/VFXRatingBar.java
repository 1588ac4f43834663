package cn.com.velsatro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

/**
 * Row of three stars showing an importance level: the first countSelected stars use the state
 * drawable, the rest are hidden.
 */
public class VFXRatingBar extends LinearLayout {
    private static final int STARS = 3;
    private int stateResId;
    private int countSelected;

    public VFXRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each star is 12 dp square; the three views are created once and reused.
        int size = (int) (getResources().getDisplayMetrics().density * 12);
        for (int i = 0; i < STARS; i++) {
            addView(new ImageView(context), new LayoutParams(size, size));
        }
    }

    public void setStateResId(@DrawableRes int resId) {
        stateResId = resId;
        refresh();
    }

    public void setCountSelected(int count) {
        countSelected = count;
        refresh();
    }

    /**
     * A count above 3 shows all stars and 0 or less shows none; hidden stars are GONE, so the row
     * shrinks.
     */
    private void refresh() {
        for (int i = 0; i < STARS; i++) {
            ImageView star = (ImageView) getChildAt(i);
            star.setImageResource(stateResId);
            star.setVisibility(i < countSelected ? VISIBLE : GONE);
        }
    }
}
