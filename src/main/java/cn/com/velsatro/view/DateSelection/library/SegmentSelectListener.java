package cn.com.velsatro.view.DateSelection.library;

/**
 * Gets a completed range with startDay not after endDay; both are equal when the same day is
 * tapped twice.
 */
public interface SegmentSelectListener {
    void onSegmentSelect(FullDay startDay, FullDay endDay);
}
