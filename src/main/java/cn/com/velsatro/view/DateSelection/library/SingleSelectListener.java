package cn.com.velsatro.view.DateSelection.library;

/**
 * Called on every tap in single mode, even when the same day is tapped again.
 */
public interface SingleSelectListener {
    void onSingleSelect(FullDay fullDay);
}
