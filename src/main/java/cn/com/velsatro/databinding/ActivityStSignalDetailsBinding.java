/*
 * Declares the view fields of the signal-details screen for data binding: the app bar, avatar,
 * title include, four count containers with their texts, the about, intro, location, nick, id and
 * tvBto texts, a divider, and a TabLayout with a ViewPager2. A subclass fills every field through
 * the protected constructor, and this class supplies only static entry points. Each inflate and
 * bind overload without a component forwards to one that takes
 * DataBindingUtil.getDefaultComponent(). Those delegate to ViewDataBinding's inflateInternal or
 * bind with the activity_st_signal_details layout id, which produce the concrete binding for that
 * layout.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so instances come only from a subclass created through the data binding entry points
 * below.
 */
public abstract class ActivityStSignalDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final StCommonTitleLayoutBinding layoutTitle;

    @NonNull
    public final LinearLayout linCopiers;

    @NonNull
    public final LinearLayout linDaysJoines;

    @NonNull
    public final LinearLayout linFollowers;

    @NonNull
    public final LinearLayout linStrategies;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvBto;

    @NonNull
    public final TextView tvCopiers;

    @NonNull
    public final TextView tvDaysJoines;

    @NonNull
    public final TextView tvFollowers;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final ExpandableTextView tvIntro;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvStrategies;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The remaining
     * arguments are stored in the order received, without checks.
     */
    protected ActivityStSignalDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbarLayout, ShapeableImageView ivAvatar,
            StCommonTitleLayoutBinding layoutTitle, LinearLayout linCopiers,
            LinearLayout linDaysJoines, LinearLayout linFollowers, LinearLayout linStrategies,
            TabLayout tabLayout, TextView tvAbout, TextView tvBto, TextView tvCopiers,
            TextView tvDaysJoines, TextView tvFollowers, TextView tvId, ExpandableTextView tvIntro,
            TextView tvLocation, TextView tvNick, TextView tvStrategies, View viewDivider,
            ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.ivAvatar = ivAvatar;
        this.layoutTitle = layoutTitle;
        this.linCopiers = linCopiers;
        this.linDaysJoines = linDaysJoines;
        this.linFollowers = linFollowers;
        this.linStrategies = linStrategies;
        this.tabLayout = tabLayout;
        this.tvAbout = tvAbout;
        this.tvBto = tvBto;
        this.tvCopiers = tvCopiers;
        this.tvDaysJoines = tvDaysJoines;
        this.tvFollowers = tvFollowers;
        this.tvId = tvId;
        this.tvIntro = tvIntro;
        this.tvLocation = tvLocation;
        this.tvNick = tvNick;
        this.tvStrategies = tvStrategies;
        this.viewDivider = viewDivider;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityStSignalDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fixes the component to the default one before delegating to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStSignalDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, honouring attachToRoot, and returns the
        // binding the data binding library associates with this layout id, typed as this class.
        return ViewDataBinding.<ActivityStSignalDetailsBinding>inflateInternal(inflater, R.layout.activity_st_signal_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStSignalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStSignalDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the returned root is detached and has no container layout
        // parameters.
        return ViewDataBinding.<ActivityStSignalDetailsBinding>inflateInternal(inflater, R.layout.activity_st_signal_details, null, false, component);
    }

    @NonNull
    public static ActivityStSignalDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStSignalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through ViewDataBinding's bind and casts the
        // result to this type.
        return (ActivityStSignalDetailsBinding)bind(component, view, R.layout.activity_st_signal_details);
    }
}
