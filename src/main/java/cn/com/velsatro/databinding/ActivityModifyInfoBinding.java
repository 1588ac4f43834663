/*
 * Inflates the activity_modify_info layout and gathers its required children, including a nested
 * TitleLayoutBinding, into final fields. bind looks up editLayout, et_NickName, img_Delete,
 * title_layout, tv_finish and tvNickLength in that order. It tracks the current id in i, so the
 * NullPointerException names the first one missing. The LinearLayout root is cast only in the
 * constructor call, after every lookup has succeeded.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityModifyInfoBinding implements ViewBinding {
    public final LinearLayout editLayout;
    public final EditText etNickName;
    public final ImageView imgDelete;
    /**
     * Created by TitleLayoutBinding.bind from the title_layout child; errors inside that bind come
     * from there, not from this class's message.
     */
    public final TitleLayoutBinding titleLayout;
    public final TextView tvFinish;
    public final TextView tvNickLength;

    private final LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityModifyInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches manually when z is true, so bind gets the
     * layout root; a true z with a null viewGroup fails on addView.
     */
    public static ActivityModifyInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_modify_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityModifyInfoBinding bind(View view) {
        int i = R.id.editLayout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.editLayout);
        if (linearLayout != null) {
            i = R.id.et_NickName;
            EditText editText = ViewBindings.findChildViewById(view, R.id.et_NickName);
            if (editText != null) {
                i = R.id.img_Delete;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.img_Delete);
                if (imageView != null) {
                    i = R.id.title_layout;
                    View findViewById = ViewBindings.findChildViewById(view, R.id.title_layout);
                    if (findViewById != null) {
                        TitleLayoutBinding bind = TitleLayoutBinding.bind(findViewById);
                        i = R.id.tv_finish;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_finish);
                        if (textView != null) {
                            i = R.id.tvNickLength;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvNickLength);
                            if (textView2 != null) {
                                // Casting view here means a root that is not a LinearLayout raises
                                // ClassCastException only after all six children were found.
                                return new ActivityModifyInfoBinding((LinearLayout) view, linearLayout, editText, imageView, bind, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // i holds the id last attempted, for example tv_finish when title_layout was found but
        // tv_finish was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private ActivityModifyInfoBinding(LinearLayout linearLayout, LinearLayout linearLayout2, EditText editText, ImageView imageView, TitleLayoutBinding titleLayoutBinding, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.editLayout = linearLayout2;
        this.etNickName = editText;
        this.imgDelete = imageView;
        this.titleLayout = titleLayoutBinding;
        this.tvFinish = textView;
        this.tvNickLength = textView2;
    }
}
