/*
 * Wraps the edit-personal-info layout so callers get typed references to its edit text, included
 * title bar, count label and submit label instead of looking each one up by ID. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each child in a fixed order and
 * throws on the first one that is absent. The resulting object just holds those references, with
 * no further lookups.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityEditPersonalInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatEditText etPersonalInfo;
    public final CommonTitleLayoutBinding loginTitleView;
    public final TextView tvCount;
    public final TextView tvSubmit;

    private ActivityEditPersonalInfoBinding(ConstraintLayout rootView, AppCompatEditText etPersonalInfo, CommonTitleLayoutBinding loginTitleView, TextView tvCount, TextView tvSubmit) {
        this.rootView = rootView;
        this.etPersonalInfo = etPersonalInfo;
        this.loginTitleView = loginTitleView;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEditPersonalInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout's own root, then adds it
     * by hand when z is true. viewGroup must then be non-null, or addView throws. With z false it
     * may be null, and the inflater uses it only for layout parameters.
     */
    public static ActivityEditPersonalInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_edit_personal_info, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivityEditPersonalInfoBinding bind(View view) {
        View titleView;
        int i = R.id.etPersonalInfo;
        AppCompatEditText etPersonalInfo = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
        // The short-circuit keeps i correct for the message. If etPersonalInfo is null, i still
        // holds its ID. Otherwise i is set to loginTitleView's ID before that lookup, so a missing
        // title bar is reported under loginTitleView.
        if (etPersonalInfo == null || (titleView = ViewBindings.findChildViewById(view, (i = R.id.loginTitleView))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        CommonTitleLayoutBinding loginTitleView = CommonTitleLayoutBinding.bind(titleView);
        int countId = R.id.tvCount;
        TextView tvCount = (TextView) ViewBindings.findChildViewById(view, countId);
        if (tvCount != null) {
            int submitId = R.id.tvSubmit;
            TextView tvSubmit = (TextView) ViewBindings.findChildViewById(view, submitId);
            if (tvSubmit != null) {
                return new ActivityEditPersonalInfoBinding((ConstraintLayout) view, etPersonalInfo, loginTitleView, tvCount, tvSubmit);
            }
            i = submitId;
        } else {
            i = countId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
