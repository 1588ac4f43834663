/*
 * Binds a layout whose LinearLayout root holds a TabLayout and a ViewPager2 to typed fields. Both
 * inflate overloads end in bind, which needs both views: it looks up tabLayout first, then
 * viewPager2, and throws a NullPointerException naming the first ID it cannot find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentStSignalCenterStrategiesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentStSignalCenterStrategiesBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStSignalCenterStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStSignalCenterStrategiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root, so bind can cast it; parent only
        // supplies layout params. Passing attachToParent as true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_st_signal_center_strategies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStSignalCenterStrategiesBinding bind(@NonNull View rootView) {
        int id;
        // If tabLayout is missing, id still equals R.id.tabLayout when the break reaches the
        // throw, so the message names it and viewPager2 is never looked up.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; a root of another type throws
            // ClassCastException even when both children were found.
            return new FragmentStSignalCenterStrategiesBinding((LinearLayout) rootView, tabLayout, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
