package cn.com.velsatro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the mine page; the page reads it by id and adds nothing to ScrollView.
 */
public class ObservableScrollView extends ScrollView {
    public ObservableScrollView(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML uses this constructor; without it the view cannot be declared in a
     * layout.
     */
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
