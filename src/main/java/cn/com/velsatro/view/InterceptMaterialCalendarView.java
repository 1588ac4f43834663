package cn.com.velsatro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Calendar inside a ViewPager2 page: while a finger is on the calendar the pager does not swipe,
 * so horizontal drags page the calendar instead of the pager.
 */
public class InterceptMaterialCalendarView extends MaterialCalendarView {
    /**
     * With no pager set, touches pass through unchanged.
     */
    private ViewPager2 associateViewPager;

    public InterceptMaterialCalendarView(Context context) {
        super(context);
    }

    public InterceptMaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAssociateViewPager(ViewPager2 viewPager) {
        associateViewPager = viewPager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (associateViewPager != null) {
            int action = ev.getActionMasked();
            // Pager swiping is off from the first touch on the calendar and back on at lift or
            // cancel.
            if (action == MotionEvent.ACTION_DOWN) {
                associateViewPager.setUserInputEnabled(false);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                associateViewPager.setUserInputEnabled(true);
            }
        }
        // The calendar still handles every event itself.
        return super.dispatchTouchEvent(ev);
    }
}
