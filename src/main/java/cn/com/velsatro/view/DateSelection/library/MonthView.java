package cn.com.velsatro.view.DateSelection.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * Day grid of one month, seven columns from Sunday, drawn on a canvas: the selected range is
 * banded, its ends circled; days after today are greyed and cannot be tapped.
 */
public class MonthView extends View {
    interface OnDayClickListener {
        void onDayClick(FullDay day);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private SCMonth month;
    private FullDay start, end;
    private OnDayClickListener onDayClickListener;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
    }

    public void setSCMonth(SCMonth month) {
        this.month = month;
        // Layout is requested because the row count, and with it the height, depends on the month.
        requestLayout();
        invalidate();
    }

    void setSelection(FullDay start, FullDay end) {
        this.start = start;
        this.end = end;
        invalidate();
    }

    void setOnDayClickListener(OnDayClickListener listener) {
        onDayClickListener = listener;
    }

    public int getDayWidth() {
        // Integer division leaves leftover pixels unused at the end of each row. For example,
        // width 1000 gives 142 px cells and 6 px spare.
        return getWidth() / 7;
    }

    private int rowHeight() {
        return (int) (44 * density);
    }

    private int rows() {
        // Leading blank cells plus days, rounded up to whole weeks. A 31-day month starting on
        // Wednesday (4) gives (3 + 31 + 6) / 7 = 5 rows.
        return month == null ? 0 : (month.getFirstdayOfWeekPosInMonth() - 1 + month.getDayCount() + 6) / 7;
    }

    /** Days in the month's last row. */
    public int getCurrentMonthLastRowDayCount() {
        // A remainder of 0 means the last row is full.
        int n = (month.getFirstdayOfWeekPosInMonth() - 1 + month.getDayCount()) % 7;
        return n == 0 ? 7 : n;
    }

    /** The grid has no separate decor view under its last row: it is drawn with the grid. */
    public View getLastHorizontalDecor() {
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height comes from the row count regardless of the height spec, and is 0 with no month
        // set.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows() * rowHeight());
    }

    private boolean isFuture(FullDay day) {
        Calendar now = Calendar.getInstance();
        // Compared as yyyymmdd keys; Calendar.MONTH is 0-based, hence the +1. The check reads the
        // clock on every draw and tap, so it follows date changes.
        return day.toKey() > now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (month == null) {
            return;
        }
        int w = getDayWidth(), h = rowHeight(), offset = month.getFirstdayOfWeekPosInMonth() - 1;
        // With no start, s is 0 and nothing is highlighted. With no end, e equals s and only the
        // start is circled.
        int s = start == null ? 0 : start.toKey(), e = end == null ? s : end.toKey();
        for (int d = 1; d <= month.getDayCount(); d++) {
            FullDay day = new FullDay(month.getYear(), month.getMonth(), d);
            int cell = offset + d - 1;
            float cx = cell % 7 * w + w / 2f, cy = cell / 7 * h + h / 2f;
            int key = day.toKey();
            // The band excludes both ends. Because keys compare across months, a range spanning
            // months bands every day in between.
            boolean edge = key == s || key == e, inRange = s != 0 && key > s && key < e;
            if (inRange) {
                paint.setColor(0x220051FF);
                canvas.drawRect(cx - w / 2f, cy - h / 3f, cx + w / 2f, cy + h / 3f, paint);
            }
            if (edge && s != 0) {
                paint.setColor(0xFF0051FF);
                canvas.drawCircle(cx, cy, h / 3f, paint);
            }
            // Selected ends get white text on the blue circle, future days grey, and all others
            // dark.
            paint.setColor(edge && s != 0 ? 0xFFFFFFFF : isFuture(day) ? 0xFFCCCCD4 : 0xFF1E1E1E);
            // Shifts the baseline so the glyphs are vertically centred on cy.
            canvas.drawText(String.valueOf(d), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no month or before layout, touches are not consumed.
        if (month == null || getDayWidth() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Row and column give the cell. Taps on leading blanks or cells past the last day
            // yield a day outside 1..count and are ignored.
            int cell = (int) (event.getY() / rowHeight()) * 7 + (int) (event.getX() / getDayWidth());
            int d = cell - (month.getFirstdayOfWeekPosInMonth() - 1) + 1;
            if (d >= 1 && d <= month.getDayCount() && onDayClickListener != null) {
                FullDay day = new FullDay(month.getYear(), month.getMonth(), d);
                if (!isFuture(day)) {
                    onDayClickListener.onDayClick(day);
                }
            }
        }
        // Every event is consumed so that ACTION_UP arrives. The day under the finger at lift-off
        // is the one selected.
        return true;
    }
}
