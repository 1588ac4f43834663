package cn.com.velsatro.view.DateSelection.library;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Selection over a list of month views. Mode 1 selects a range (first tap its start, second tap
 * its end), mode 2 a single day.
 */
public class CalendarSelector {
    /**
     * Any mode other than SINGLE behaves as range selection.
     */
    public static final int SINGLE = 2;
    private final List<SCMonth> months;
    private final int mode;
    private FullDay start, end;
    private SegmentSelectListener segmentSelectListener;
    private SingleSelectListener singleSelectListener;

    public CalendarSelector(List<SCMonth> months, int mode) {
        this.months = months;
        this.mode = mode;
    }

    public void setSegmentSelectListener(SegmentSelectListener listener) {
        segmentSelectListener = listener;
    }

    public void setSingleSelectListener(SingleSelectListener listener) {
        singleSelectListener = listener;
    }

    /** Marks a day as selected, e.g. the one chosen last time. */
    public void addSelectedInterval(FullDay day) {
        start = day;
        // In range mode, the given day becomes a start with no end, so the next tap completes the
        // range.
        end = mode == SINGLE ? day : null;
    }

    /**
     * Called on every bind so that a recycled MonthView gets the current selection and listener.
     */
    public void bind(RecyclerView recyclerView, MonthView monthView, int position) {
        monthView.setSelection(start, end);
        monthView.setOnDayClickListener(day -> {
            if (mode == SINGLE) {
                start = end = day;
                if (singleSelectListener != null) {
                    singleSelectListener.onSingleSelect(day);
                }
            } else if (start == null || end != null) {
                start = day;
                end = null;
            } else {
                // Days may be tapped in either order; the earlier one always becomes start.
                // Tapping the same day twice gives a one-day range.
                if (day.toKey() < start.toKey()) {
                    end = start;
                    start = day;
                } else {
                    end = day;
                }
                if (segmentSelectListener != null) {
                    segmentSelectListener.onSegmentSelect(start, end);
                }
            }
            if (recyclerView.getAdapter() != null) {
                // All months are redrawn, because a range can span several of them.
                recyclerView.getAdapter().notifyItemRangeChanged(0, months.size());
            }
        });
    }
}
