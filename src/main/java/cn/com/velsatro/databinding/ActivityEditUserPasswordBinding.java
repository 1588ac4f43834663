/*
 * Binds the change-password screen, whose CoordinatorLayout root holds a ComposeView, three
 * EditTexts, three ImageViews, a LinearLayout, included tips and title sections, and a TextView.
 * bind walks these eleven children in a fixed nesting order and stops at the first absent one.
 * Both inflate overloads end in bind, and the built object only stores what bind found, so every
 * instance has all eleven references non-null.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityEditUserPasswordBinding implements ViewBinding {
    public final ComposeView composeView;
    public final EditText etAgainNewUserPass;
    public final EditText etNewUserPass;
    public final EditText etOldPwd;
    public final ImageView imgOldPwd;
    public final ImageView ivShowPwd;
    public final ImageView ivShowPwdAgain;
    public final LinearLayout llNewUserPass;
    private final CoordinatorLayout rootView;
    public final LayoutWithdrawalsTempDisabledBinding tipsLayout;
    public final TitleLayoutGrayBinding titleLayout;
    public final TextView tvChangePassword;

    private ActivityEditUserPasswordBinding(CoordinatorLayout rootView, ComposeView composeView, EditText etAgainNewUserPass, EditText etNewUserPass, EditText etOldPwd, ImageView imgOldPwd, ImageView ivShowPwd, ImageView ivShowPwdAgain, LinearLayout llNewUserPass, LayoutWithdrawalsTempDisabledBinding tipsLayout, TitleLayoutGrayBinding titleLayout, TextView tvChangePassword) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.etAgainNewUserPass = etAgainNewUserPass;
        this.etNewUserPass = etNewUserPass;
        this.etOldPwd = etOldPwd;
        this.imgOldPwd = imgOldPwd;
        this.ivShowPwd = ivShowPwd;
        this.ivShowPwdAgain = ivShowPwdAgain;
        this.llNewUserPass = llNewUserPass;
        this.tipsLayout = tipsLayout;
        this.titleLayout = titleLayout;
        this.tvChangePassword = tvChangePassword;
    }

    /**
     * Returns the private root typed as CoordinatorLayout, which is narrower than the View
     * declared by the ViewBinding interface. Callers therefore get the concrete root type without
     * a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEditUserPasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater is never asked to attach, so the returned view is the layout root and not
     * viewGroup. Attaching happens through addView only when z is true, and that path needs a
     * non-null viewGroup.
     */
    public static ActivityEditUserPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_edit_user_password, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup first stores its ID in i, so on failure i holds the ID of the view that was just
     * missing. Because of the nesting, later views are searched only after all earlier ones are
     * found.
     */
    public static ActivityEditUserPasswordBinding bind(View view) {
        int i = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            i = R.id.et_AgainNewUserPass;
            EditText etAgainNewUserPass = (EditText) ViewBindings.findChildViewById(view, i);
            if (etAgainNewUserPass != null) {
                i = R.id.et_NewUserPass;
                EditText etNewUserPass = (EditText) ViewBindings.findChildViewById(view, i);
                if (etNewUserPass != null) {
                    i = R.id.et_OldPwd;
                    EditText etOldPwd = (EditText) ViewBindings.findChildViewById(view, i);
                    if (etOldPwd != null) {
                        i = R.id.img_OldPwd;
                        ImageView imgOldPwd = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imgOldPwd != null) {
                            i = R.id.iv_show_pwd;
                            ImageView ivShowPwd = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (ivShowPwd != null) {
                                i = R.id.iv_show_pwd_again;
                                ImageView ivShowPwdAgain = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (ivShowPwdAgain != null) {
                                    i = R.id.ll_newUserPass;
                                    LinearLayout llNewUserPass = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (llNewUserPass != null) {
                                        i = R.id.tips_layout;
                                        // tips_layout and title_layout are fetched as plain Views
                                        // and wrapped by their own bind methods before the next
                                        // lookup. Any exception those nested binds throw
                                        // propagates from here, ahead of the check on
                                        // tv_change_password.
                                        View tipsView = ViewBindings.findChildViewById(view, i);
                                        if (tipsView != null) {
                                            LayoutWithdrawalsTempDisabledBinding tipsLayout = LayoutWithdrawalsTempDisabledBinding.bind(tipsView);
                                            i = R.id.title_layout;
                                            View titleView = ViewBindings.findChildViewById(view, i);
                                            if (titleView != null) {
                                                TitleLayoutGrayBinding titleLayout = TitleLayoutGrayBinding.bind(titleView);
                                                i = R.id.tv_change_password;
                                                TextView tvChangePassword = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (tvChangePassword != null) {
                                                    // The root is cast to CoordinatorLayout only after
                                                    // every child is found. A layout with a different
                                                    // root type therefore passes all the lookups and
                                                    // then fails here with ClassCastException.
                                                    return new ActivityEditUserPasswordBinding((CoordinatorLayout) view, composeView, etAgainNewUserPass, etNewUserPass, etOldPwd, imgOldPwd, ivShowPwd, ivShowPwdAgain, llNewUserPass, tipsLayout, titleLayout, tvChangePassword);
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
        // Example: if et_OldPwd is absent, i was last set to its ID, so getResourceName yields
        // that ID's resource name. img_OldPwd and every later view are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
