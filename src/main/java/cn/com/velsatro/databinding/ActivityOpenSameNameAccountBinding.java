/*
 * Wraps the inflated activity_open_same_name_account layout in an object holding typed references
 * to its views, so callers reach each widget as a field instead of calling findViewById. Both
 * inflate methods create the view tree and hand it to bind. bind looks up each required child by
 * id and throws a NullPointerException naming the first id it cannot find. When every lookup
 * succeeds, bind passes all the views to the private constructor. The title bar is exposed as a
 * nested TitleLayoutGrayBinding, and llOpenSameName is the root layout itself.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityOpenSameNameAccountBinding implements ViewBinding {
    /**
     * Backing field for getRoot(); bind casts the view it receives to LinearLayout, so the
     * layout's outermost element must be one or the cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final ImageView ivAccountTypeTips;
    @NonNull
    public final ImageView ivMT4TypeTips;
    @NonNull
    public final LinearLayout llIBMT4Account;
    /**
     * Holds the same object as rootView: bind casts the root instead of searching its descendants
     * for this field.
     */
    @NonNull
    public final LinearLayout llOpenSameName;
    /**
     * A nested binding rather than a bare View, giving typed access to the widgets inside the
     * title bar.
     */
    @NonNull
    public final TitleLayoutGrayBinding titleLayout;
    @NonNull
    public final TextView tvAccountCurrency;
    @NonNull
    public final TextView tvAccountType;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvDesc3;
    @NonNull
    public final TextView tvDesc4;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvMT4Account;
    @NonNull
    public final TextView tvMT4TypeTitle;
    @NonNull
    public final TextView tvPlateFormType;
    @NonNull
    public final TextView tvX1;

    /**
     * Reached only through bind, which supplies every argument after its null checks; each is
     * stored in a final field, so a binding never switches to a different view once created.
     */
    private ActivityOpenSameNameAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
                                               @NonNull ImageView ivAccountTypeTips, @NonNull ImageView ivMT4TypeTips,
                                               @NonNull LinearLayout llIBMT4Account, @NonNull LinearLayout llOpenSameName,
                                               @NonNull TitleLayoutGrayBinding titleLayout, @NonNull TextView tvAccountCurrency,
                                               @NonNull TextView tvAccountType, @NonNull TextView tvDesc1,
                                               @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
                                               @NonNull TextView tvDesc4, @NonNull TextView tvFinish,
                                               @NonNull TextView tvInfo, @NonNull TextView tvMT4Account,
                                               @NonNull TextView tvMT4TypeTitle, @NonNull TextView tvPlateFormType,
                                               @NonNull TextView tvX1) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.ivAccountTypeTips = ivAccountTypeTips;
        this.ivMT4TypeTips = ivMT4TypeTips;
        this.llIBMT4Account = llIBMT4Account;
        this.llOpenSameName = llOpenSameName;
        this.titleLayout = titleLayout;
        this.tvAccountCurrency = tvAccountCurrency;
        this.tvAccountType = tvAccountType;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvDesc4 = tvDesc4;
        this.tvFinish = tvFinish;
        this.tvInfo = tvInfo;
        this.tvMT4Account = tvMT4Account;
        this.tvMT4TypeTitle = tvMT4TypeTitle;
        this.tvPlateFormType = tvPlateFormType;
        this.tvX1 = tvX1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with no parent, LayoutInflater has no
     * container from which to build layout parameters for the root.
     */
    @NonNull
    public static ActivityOpenSameNameAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenSameNameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself rather than
        // parent, which is what bind expects; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_open_same_name_account, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view tree that is already inflated; the lookups run in the order written below and
     * stop at the first missing view.
     */
    @NonNull
    public static ActivityOpenSameNameAccountBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a failed lookup reports which view is missing.
        int id;
        // Labelled block: every failed lookup breaks out to the code after it, so one throw site
        // serves all views, and the return inside is reached only when all lookups succeed.
        missingId: {
            // Lookup order decides the reported view: if both tv_desc2 and tv_finish were absent,
            // tv_desc2 is checked first, so id still holds its value at the break and the
            // exception names tv_desc2.
            id = R.id.cb_agreement;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.ivAccountTypeTips;
            ImageView ivAccountTypeTips = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountTypeTips == null) {
                break missingId;
            }

            id = R.id.ivMT4TypeTips;
            ImageView ivMT4TypeTips = ViewBindings.findChildViewById(rootView, id);
            if (ivMT4TypeTips == null) {
                break missingId;
            }

            id = R.id.ll_IBMT4Account;
            LinearLayout llIBMT4Account = ViewBindings.findChildViewById(rootView, id);
            if (llIBMT4Account == null) {
                break missingId;
            }

            // A cast, not a lookup, so this local and rootView end up as the same LinearLayout.
            LinearLayout llOpenSameName = (LinearLayout) rootView;

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The found view becomes the root of a TitleLayoutGrayBinding, so the title bar's
            // widgets are reached through that object.
            TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

            id = R.id.tv_AccountCurrency;
            TextView tvAccountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountCurrency == null) {
                break missingId;
            }

            id = R.id.tv_AccountType;
            TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountType == null) {
                break missingId;
            }

            id = R.id.tv_desc1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_desc3;
            TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc3 == null) {
                break missingId;
            }

            id = R.id.tv_desc4;
            TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc4 == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_MT4Account;
            TextView tvMT4Account = ViewBindings.findChildViewById(rootView, id);
            if (tvMT4Account == null) {
                break missingId;
            }

            id = R.id.tv_MT4Type_title;
            TextView tvMT4TypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMT4TypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_PlateFormType;
            TextView tvPlateFormType = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateFormType == null) {
                break missingId;
            }

            id = R.id.tv_x1;
            TextView tvX1 = ViewBindings.findChildViewById(rootView, id);
            if (tvX1 == null) {
                break missingId;
            }

            return new ActivityOpenSameNameAccountBinding((LinearLayout) rootView, cbAgreement, ivAccountTypeTips,
                    ivMT4TypeTips, llIBMT4Account, llOpenSameName, binding_titleLayout, tvAccountCurrency,
                    tvAccountType, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvFinish, tvInfo, tvMT4Account, tvMT4TypeTitle,
                    tvPlateFormType, tvX1);
        }
        // Turns the numeric id of the first missing view into its resource name, of the form
        // package:id/name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match this binding fails here while binding, rather than later
        // through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
