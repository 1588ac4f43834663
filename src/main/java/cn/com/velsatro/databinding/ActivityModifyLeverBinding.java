/*
 * Inflates the activity_modify_lever layout and binds its required children to final fields, with
 * a ConstraintLayout root that is also exposed as llModifyLever. inflate creates the tree and
 * passes it to bind. bind checks seventeen ids in a fixed order, remembers the id being sought in
 * i, and throws a NullPointerException naming the first one absent; only a complete set reaches
 * the private constructor. tvAgreement is typed as the custom LinkSpanTextView, so a plain
 * TextView under that id fails its assignment with ClassCastException.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.custom.LinkSpanTextView;

/**
 * Every public field is final and non-null once bind returns. The root is held privately in
 * rootView and again publicly in llModifyLever.
 */
public final class ActivityModifyLeverBinding implements ViewBinding {
    public final LinearLayout changeLeverLayout;
    public final CheckBox clkAgreement;
    public final ScrollView conditionsLayout;
    /**
     * Declared as TextView, so the view under et_ApplyModifyLever must be a TextView or a subclass
     * for the assignment in bind to succeed.
     */
    public final TextView etApplyModifyLever;
    public final LinearLayout llCheckBtn;
    public final LinearLayout llLeverageAgreement;
    /**
     * Not found by id: bind passes the root view here, so this is the same ConstraintLayout that
     * getRoot returns.
     */
    public final ConstraintLayout llModifyLever;
    public final LinearLayout originalLeverLayout;
    /**
     * rule0Tv through rule4Tv are five separate required TextViews checked in numeric order, so
     * with rule2Tv and rule4Tv both absent the error names rule2Tv.
     */
    public final TextView rule0Tv;
    public final TextView rule1Tv;
    public final TextView rule2Tv;
    public final TextView rule3Tv;
    public final TextView rule4Tv;
    public final LinkSpanTextView tvAgreement;
    public final TextView tvApplyModificationOfLeverTitle;
    public final TextView tvModifyLever;
    public final TextView tvOldLever;
    public final TextView tvOriginalLeverTitle;

    private final ConstraintLayout rootView;

    /**
     * Narrows getRoot's type to ConstraintLayout and returns the same instance bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityModifyLeverBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, then attaches when z is true, so bind always receives the layout's own
     * root; a true z with a null viewGroup fails at addView.
     */
    public static ActivityModifyLeverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_modify_lever, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup sets i first, so at the throw i identifies exactly the lookup that returned
     * null. Because of the nesting, later ids are never searched once one lookup fails.
     */
    public static ActivityModifyLeverBinding bind(View view) {
        int i = R.id.changeLeverLayout;
        // findChildViewById searches view's descendants and returns null when none carries the id.
        // Its result is cast to the variable's type on assignment, so a wrong widget class throws
        // ClassCastException here.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.changeLeverLayout);
        if (linearLayout != null) {
            i = R.id.clk_agreement;
            CheckBox checkBox = ViewBindings.findChildViewById(view, R.id.clk_agreement);
            if (checkBox != null) {
                i = R.id.conditionsLayout;
                ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.conditionsLayout);
                if (scrollView != null) {
                    i = R.id.et_ApplyModifyLever;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.et_ApplyModifyLever);
                    if (textView != null) {
                        i = R.id.ll_check_btn;
                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.ll_check_btn);
                        if (linearLayout2 != null) {
                            i = R.id.ll_leverage_agreement;
                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.ll_leverage_agreement);
                            if (linearLayout3 != null) {
                                // The root cast sits between the ll_leverage_agreement and
                                // originalLeverLayout lookups. A root that is not a
                                // ConstraintLayout throws ClassCastException there, after the
                                // first six lookups have passed.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                i = R.id.originalLeverLayout;
                                LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, R.id.originalLeverLayout);
                                if (linearLayout4 != null) {
                                    i = R.id.rule0Tv;
                                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.rule0Tv);
                                    if (textView2 != null) {
                                        i = R.id.rule1Tv;
                                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.rule1Tv);
                                        if (textView3 != null) {
                                            i = R.id.rule2Tv;
                                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.rule2Tv);
                                            if (textView4 != null) {
                                                i = R.id.rule3Tv;
                                                TextView textView5 = ViewBindings.findChildViewById(view, R.id.rule3Tv);
                                                if (textView5 != null) {
                                                    i = R.id.rule4Tv;
                                                    TextView textView6 = ViewBindings.findChildViewById(view, R.id.rule4Tv);
                                                    if (textView6 != null) {
                                                        i = R.id.tvAgreement;
                                                        LinkSpanTextView linkSpanTextView = ViewBindings.findChildViewById(view, R.id.tvAgreement);
                                                        if (linkSpanTextView != null) {
                                                            i = R.id.tv_apply_modification_of_lever_title;
                                                            TextView textView7 = ViewBindings.findChildViewById(view, R.id.tv_apply_modification_of_lever_title);
                                                            if (textView7 != null) {
                                                                i = R.id.tv_ModifyLever;
                                                                TextView textView8 = ViewBindings.findChildViewById(view, R.id.tv_ModifyLever);
                                                                if (textView8 != null) {
                                                                    i = R.id.tv_OldLever;
                                                                    TextView textView9 = ViewBindings.findChildViewById(view, R.id.tv_OldLever);
                                                                    if (textView9 != null) {
                                                                        i = R.id.tv_original_lever_title;
                                                                        TextView textView10 = ViewBindings.findChildViewById(view, R.id.tv_original_lever_title);
                                                                        if (textView10 != null) {
                                                                            // constraintLayout is passed twice, as the root and
                                                                            // as llModifyLever. Several neighbouring parameters
                                                                            // are all TextView, so their order must track the
                                                                            // constructor exactly for each field to get the
                                                                            // intended view.
                                                                            return new ActivityModifyLeverBinding(constraintLayout, linearLayout, checkBox, scrollView, textView, linearLayout2, linearLayout3, constraintLayout, linearLayout4, textView2, textView3, textView4, textView5, textView6, linkSpanTextView, textView7, textView8, textView9, textView10);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName(i) yields a package:id/entry string, so a missing rule3Tv produces a
        // message ending in id/rule3Tv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Assigns parameters to fields in order. The first goes to rootView, and the eighth, which is
     * the same root, goes to llModifyLever.
     */
    private ActivityModifyLeverBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, CheckBox checkBox, ScrollView scrollView, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout constraintLayout2, LinearLayout linearLayout4, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinkSpanTextView linkSpanTextView, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.rootView = constraintLayout;
        this.changeLeverLayout = linearLayout;
        this.clkAgreement = checkBox;
        this.conditionsLayout = scrollView;
        this.etApplyModifyLever = textView;
        this.llCheckBtn = linearLayout2;
        this.llLeverageAgreement = linearLayout3;
        this.llModifyLever = constraintLayout2;
        this.originalLeverLayout = linearLayout4;
        this.rule0Tv = textView2;
        this.rule1Tv = textView3;
        this.rule2Tv = textView4;
        this.rule3Tv = textView5;
        this.rule4Tv = textView6;
        this.tvAgreement = linkSpanTextView;
        this.tvApplyModificationOfLeverTitle = textView7;
        this.tvModifyLever = textView8;
        this.tvOldLever = textView9;
        this.tvOriginalLeverTitle = textView10;
    }
}
