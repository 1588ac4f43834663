/*
 * Wraps the view tree of R.layout.activity_privacy_clause in one object that holds a typed,
 * non-null reference to each of 43 views under a LinearLayout root, so callers don't repeat
 * findViewById lookups. Both inflate overloads build the tree and hand it to bind. bind does every
 * lookup in a fixed order and calls the private constructor only once all of them have succeeded.
 * A missing view aborts the whole bind with a NullPointerException naming the first absent ID, so
 * a half-filled instance is never returned. The instance keeps no other state, and its fields are
 * final and set once.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Every public view field is final, so if the view tree is replaced a new bind is needed; the
 * fields of an existing instance cannot be pointed at new views.
 */
public final class ActivityPrivacyClauseBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object that bind received,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Eighteen TextViews come from info_desc IDs, and the two digits in each field name match the
     * two numbers in its ID, so infoDesc24 comes from R.id.info_desc2_4.
     */
    @NonNull
    public final TextView infoDesc11;

    @NonNull
    public final TextView infoDesc12;

    @NonNull
    public final TextView infoDesc13;

    @NonNull
    public final TextView infoDesc21;

    @NonNull
    public final TextView infoDesc22;

    @NonNull
    public final TextView infoDesc23;

    @NonNull
    public final TextView infoDesc24;

    @NonNull
    public final TextView infoDesc41;

    @NonNull
    public final TextView infoDesc42;

    @NonNull
    public final TextView infoDesc43;

    @NonNull
    public final TextView infoDesc44;

    @NonNull
    public final TextView infoDesc51;

    @NonNull
    public final TextView infoDesc61;

    @NonNull
    public final TextView infoDesc62;

    @NonNull
    public final TextView infoDesc71;

    @NonNull
    public final TextView infoDesc72;

    @NonNull
    public final TextView infoDesc73;

    @NonNull
    public final TextView infoDesc74;

    /**
     * The ImageView, LinearLayout, RelativeLayout and title TextView groups that follow each have
     * one member for the suffixes 1, 2, 4, 5, 6 and 7, and bind looks each one up by the ID with
     * the same suffix, e.g. rlClickDown5 from R.id.rl_click_down5.
     */
    @NonNull
    public final ImageView ivClickDown1;

    @NonNull
    public final ImageView ivClickDown2;

    @NonNull
    public final ImageView ivClickDown4;

    @NonNull
    public final ImageView ivClickDown5;

    @NonNull
    public final ImageView ivClickDown6;

    @NonNull
    public final ImageView ivClickDown7;

    @NonNull
    public final LinearLayout llDropDown1;

    @NonNull
    public final LinearLayout llDropDown2;

    @NonNull
    public final LinearLayout llDropDown4;

    @NonNull
    public final LinearLayout llDropDown5;

    @NonNull
    public final LinearLayout llDropDown6;

    @NonNull
    public final LinearLayout llDropDown7;

    @NonNull
    public final RelativeLayout rlClickDown1;

    @NonNull
    public final RelativeLayout rlClickDown2;

    @NonNull
    public final RelativeLayout rlClickDown4;

    @NonNull
    public final RelativeLayout rlClickDown5;

    @NonNull
    public final RelativeLayout rlClickDown6;

    @NonNull
    public final RelativeLayout rlClickDown7;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    @NonNull
    public final TextView title7;

    /**
     * Holds the binding built from the title_layout view rather than the view itself, so code
     * reaches that part of the screen through TitleLayoutGrayBinding's own members.
     */
    @NonNull
    public final TitleLayoutGrayBinding titleLayout;

    /**
     * Private so that instances come only from bind, which has already checked every argument.
     * Arguments are positional and many share the type TextView, so adding or removing a view
     * means changing the parameter list, the field list and the call in bind together in the same
     * order. Otherwise two same-typed views can be swapped without any compile error.
     */
    private ActivityPrivacyClauseBinding(@NonNull LinearLayout rootView, @NonNull TextView infoDesc11,
            @NonNull TextView infoDesc12, @NonNull TextView infoDesc13, @NonNull TextView infoDesc21,
            @NonNull TextView infoDesc22, @NonNull TextView infoDesc23, @NonNull TextView infoDesc24,
            @NonNull TextView infoDesc41, @NonNull TextView infoDesc42, @NonNull TextView infoDesc43,
            @NonNull TextView infoDesc44, @NonNull TextView infoDesc51, @NonNull TextView infoDesc61,
            @NonNull TextView infoDesc62, @NonNull TextView infoDesc71, @NonNull TextView infoDesc72,
            @NonNull TextView infoDesc73, @NonNull TextView infoDesc74, @NonNull ImageView ivClickDown1,
            @NonNull ImageView ivClickDown2, @NonNull ImageView ivClickDown4, @NonNull ImageView ivClickDown5,
            @NonNull ImageView ivClickDown6, @NonNull ImageView ivClickDown7, @NonNull LinearLayout llDropDown1,
            @NonNull LinearLayout llDropDown2, @NonNull LinearLayout llDropDown4, @NonNull LinearLayout llDropDown5,
            @NonNull LinearLayout llDropDown6, @NonNull LinearLayout llDropDown7,
            @NonNull RelativeLayout rlClickDown1, @NonNull RelativeLayout rlClickDown2,
            @NonNull RelativeLayout rlClickDown4, @NonNull RelativeLayout rlClickDown5,
            @NonNull RelativeLayout rlClickDown6, @NonNull RelativeLayout rlClickDown7, @NonNull TextView title1,
            @NonNull TextView title2, @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6,
            @NonNull TextView title7, @NonNull TitleLayoutGrayBinding titleLayout) {
        // Plain assignments with no checks, because bind has already rejected every null before
        // calling here.
        this.rootView = rootView;
        this.infoDesc11 = infoDesc11;
        this.infoDesc12 = infoDesc12;
        this.infoDesc13 = infoDesc13;
        this.infoDesc21 = infoDesc21;
        this.infoDesc22 = infoDesc22;
        this.infoDesc23 = infoDesc23;
        this.infoDesc24 = infoDesc24;
        this.infoDesc41 = infoDesc41;
        this.infoDesc42 = infoDesc42;
        this.infoDesc43 = infoDesc43;
        this.infoDesc44 = infoDesc44;
        this.infoDesc51 = infoDesc51;
        this.infoDesc61 = infoDesc61;
        this.infoDesc62 = infoDesc62;
        this.infoDesc71 = infoDesc71;
        this.infoDesc72 = infoDesc72;
        this.infoDesc73 = infoDesc73;
        this.infoDesc74 = infoDesc74;
        this.ivClickDown1 = ivClickDown1;
        this.ivClickDown2 = ivClickDown2;
        this.ivClickDown4 = ivClickDown4;
        this.ivClickDown5 = ivClickDown5;
        this.ivClickDown6 = ivClickDown6;
        this.ivClickDown7 = ivClickDown7;
        this.llDropDown1 = llDropDown1;
        this.llDropDown2 = llDropDown2;
        this.llDropDown4 = llDropDown4;
        this.llDropDown5 = llDropDown5;
        this.llDropDown6 = llDropDown6;
        this.llDropDown7 = llDropDown7;
        this.rlClickDown1 = rlClickDown1;
        this.rlClickDown2 = rlClickDown2;
        this.rlClickDown4 = rlClickDown4;
        this.rlClickDown5 = rlClickDown5;
        this.rlClickDown6 = rlClickDown6;
        this.rlClickDown7 = rlClickDown7;
        this.title1 = title1;
        this.title2 = title2;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
        this.titleLayout = titleLayout;
    }

    /**
     * Returns the same LinearLayout that bind received, so this is the view a caller attaches or
     * displays, not any of the child fields.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): with no parent, the inflater does not apply the
     * root element's layout parameters, and the result stays detached until the caller attaches
     * it.
     */
    @NonNull
    public static ActivityPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When parent is given, it supplies layout parameters during
     * inflation, but it only becomes the view's parent if attachToParent is true. attachToParent
     * true requires a non-null parent, because parent.addView is called directly.
     */
    @NonNull
    public static ActivityPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent; bind needs that root because it casts it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_privacy_clause, parent, false);
        // Attaching after inflation keeps root as the returned view. addView(View) keeps the
        // layout parameters that root received from parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with root
        // already added to parent.
        return bind(root);
    }

    /**
     * Looks up each required descendant of rootView by ID in a fixed order and returns a binding
     * only when all 43 are found. rootView must be a LinearLayout, or the cast at construction
     * throws ClassCastException after every lookup has succeeded.
     */
    @NonNull
    public static ActivityPrivacyClauseBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its resource name.
        int id;
        // id is assigned just before each lookup and never after a failed one. When control leaves
        // the labelled block by break, it still holds the ID of the view that was not found.
        missingId: {
            // ViewBindings.findChildViewById searches below rootView and returns null when no view
            // has the ID. The type comes from the target variable, so a view of a different class
            // under this ID fails with ClassCastException rather than null.
            id = R.id.info_desc1_1;
            TextView infoDesc11 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc11 == null) {
                break missingId;
            }

            id = R.id.info_desc1_2;
            TextView infoDesc12 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc12 == null) {
                break missingId;
            }

            id = R.id.info_desc1_3;
            TextView infoDesc13 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc13 == null) {
                break missingId;
            }

            id = R.id.info_desc2_1;
            TextView infoDesc21 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc21 == null) {
                break missingId;
            }

            id = R.id.info_desc2_2;
            TextView infoDesc22 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc22 == null) {
                break missingId;
            }

            id = R.id.info_desc2_3;
            TextView infoDesc23 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc23 == null) {
                break missingId;
            }

            id = R.id.info_desc2_4;
            TextView infoDesc24 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc24 == null) {
                break missingId;
            }

            id = R.id.info_desc4_1;
            TextView infoDesc41 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc41 == null) {
                break missingId;
            }

            id = R.id.info_desc4_2;
            TextView infoDesc42 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc42 == null) {
                break missingId;
            }

            id = R.id.info_desc4_3;
            TextView infoDesc43 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc43 == null) {
                break missingId;
            }

            id = R.id.info_desc4_4;
            TextView infoDesc44 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc44 == null) {
                break missingId;
            }

            id = R.id.info_desc5_1;
            TextView infoDesc51 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc51 == null) {
                break missingId;
            }

            id = R.id.info_desc6_1;
            TextView infoDesc61 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc61 == null) {
                break missingId;
            }

            id = R.id.info_desc6_2;
            TextView infoDesc62 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc62 == null) {
                break missingId;
            }

            id = R.id.info_desc7_1;
            TextView infoDesc71 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc71 == null) {
                break missingId;
            }

            id = R.id.info_desc7_2;
            TextView infoDesc72 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc72 == null) {
                break missingId;
            }

            id = R.id.info_desc7_3;
            TextView infoDesc73 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc73 == null) {
                break missingId;
            }

            id = R.id.info_desc7_4;
            TextView infoDesc74 = ViewBindings.findChildViewById(rootView, id);
            if (infoDesc74 == null) {
                break missingId;
            }

            // ImageViews are checked only after all eighteen TextViews. This order decides which
            // ID is reported when several are missing: with both info_desc7_4 and iv_click_down1
            // absent, only info_desc7_4 is named.
            id = R.id.iv_click_down1;
            ImageView ivClickDown1 = ViewBindings.findChildViewById(rootView, id);
            if (ivClickDown1 == null) {
                break missingId;
            }

            id = R.id.iv_click_down2;
            ImageView ivClickDown2 = ViewBindings.findChildViewById(rootView, id);
            if (ivClickDown2 == null) {
                break missingId;
            }

            id = R.id.iv_click_down4;
            ImageView ivClickDown4 = ViewBindings.findChildViewById(rootView, id);
            if (ivClickDown4 == null) {
                break missingId;
            }

            id = R.id.iv_click_down5;
            ImageView ivClickDown5 = ViewBindings.findChildViewById(rootView, id);
            if (ivClickDown5 == null) {
                break missingId;
            }

            id = R.id.iv_click_down6;
            ImageView ivClickDown6 = ViewBindings.findChildViewById(rootView, id);
            if (ivClickDown6 == null) {
                break missingId;
            }

            id = R.id.iv_click_down7;
            ImageView ivClickDown7 = ViewBindings.findChildViewById(rootView, id);
            if (ivClickDown7 == null) {
                break missingId;
            }

            id = R.id.ll_drop_down1;
            LinearLayout llDropDown1 = ViewBindings.findChildViewById(rootView, id);
            if (llDropDown1 == null) {
                break missingId;
            }

            id = R.id.ll_drop_down2;
            LinearLayout llDropDown2 = ViewBindings.findChildViewById(rootView, id);
            if (llDropDown2 == null) {
                break missingId;
            }

            id = R.id.ll_drop_down4;
            LinearLayout llDropDown4 = ViewBindings.findChildViewById(rootView, id);
            if (llDropDown4 == null) {
                break missingId;
            }

            id = R.id.ll_drop_down5;
            LinearLayout llDropDown5 = ViewBindings.findChildViewById(rootView, id);
            if (llDropDown5 == null) {
                break missingId;
            }

            id = R.id.ll_drop_down6;
            LinearLayout llDropDown6 = ViewBindings.findChildViewById(rootView, id);
            if (llDropDown6 == null) {
                break missingId;
            }

            id = R.id.ll_drop_down7;
            LinearLayout llDropDown7 = ViewBindings.findChildViewById(rootView, id);
            if (llDropDown7 == null) {
                break missingId;
            }

            id = R.id.rl_click_down1;
            RelativeLayout rlClickDown1 = ViewBindings.findChildViewById(rootView, id);
            if (rlClickDown1 == null) {
                break missingId;
            }

            id = R.id.rl_click_down2;
            RelativeLayout rlClickDown2 = ViewBindings.findChildViewById(rootView, id);
            if (rlClickDown2 == null) {
                break missingId;
            }

            id = R.id.rl_click_down4;
            RelativeLayout rlClickDown4 = ViewBindings.findChildViewById(rootView, id);
            if (rlClickDown4 == null) {
                break missingId;
            }

            id = R.id.rl_click_down5;
            RelativeLayout rlClickDown5 = ViewBindings.findChildViewById(rootView, id);
            if (rlClickDown5 == null) {
                break missingId;
            }

            id = R.id.rl_click_down6;
            RelativeLayout rlClickDown6 = ViewBindings.findChildViewById(rootView, id);
            if (rlClickDown6 == null) {
                break missingId;
            }

            id = R.id.rl_click_down7;
            RelativeLayout rlClickDown7 = ViewBindings.findChildViewById(rootView, id);
            if (rlClickDown7 == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title4;
            TextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }

            id = R.id.title5;
            TextView title5 = ViewBindings.findChildViewById(rootView, id);
            if (title5 == null) {
                break missingId;
            }

            id = R.id.title6;
            TextView title6 = ViewBindings.findChildViewById(rootView, id);
            if (title6 == null) {
                break missingId;
            }

            id = R.id.title7;
            TextView title7 = ViewBindings.findChildViewById(rootView, id);
            if (title7 == null) {
                break missingId;
            }

            // title_layout is fetched as a plain View because TitleLayoutGrayBinding.bind takes a
            // View; whatever that call checks runs only after every other lookup here has passed.
            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

            // Reached only when every lookup returned non-null, which is what allows all fields to
            // carry @NonNull; the argument order must match the constructor's parameter order
            // exactly.
            return new ActivityPrivacyClauseBinding((LinearLayout) rootView, infoDesc11, infoDesc12, infoDesc13,
                    infoDesc21, infoDesc22, infoDesc23, infoDesc24, infoDesc41, infoDesc42, infoDesc43, infoDesc44,
                    infoDesc51, infoDesc61, infoDesc62, infoDesc71, infoDesc72, infoDesc73, infoDesc74, ivClickDown1,
                    ivClickDown2, ivClickDown4, ivClickDown5, ivClickDown6, ivClickDown7, llDropDown1, llDropDown2,
                    llDropDown4, llDropDown5, llDropDown6, llDropDown7, rlClickDown1, rlClickDown2, rlClickDown4,
                    rlClickDown5, rlClickDown6, rlClickDown7, title1, title2, title4, title5, title6, title7,
                    binding_titleLayout);
        }
        // Example: if info_desc2_3 is the first ID not found, id still holds R.id.info_desc2_3.
        // getResourceName then returns a name in package:type/entry form ending in
        // id/info_desc2_3, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // views; getResourceName itself can throw Resources.NotFoundException if the ID has no
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
