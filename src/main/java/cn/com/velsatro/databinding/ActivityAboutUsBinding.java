/*
 * Wraps the activity_about_us layout as typed view references. inflate loads the layout, then bind
 * looks up each required child by id and builds the instance, throwing if any is absent. The title
 * bar is an included layout, held as its own TitleLayoutGrayBinding. Fields are final and set once
 * in the private constructor.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot hands it back so the caller can place it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPrivacyClause;

  @NonNull
  public final RelativeLayout rlProductIntro;

  /**
   * Nested binding over the included title bar rather than a raw view, so its children are
   * reachable directly.
   */
  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvPrivacyClauseTitle;

  @NonNull
  public final TextView tvProductDescriptionTitle;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPrivacyClause, @NonNull RelativeLayout rlProductIntro,
      @NonNull TitleLayoutGrayBinding titleLayout, @NonNull TextView tvPrivacyClauseTitle,
      @NonNull TextView tvProductDescriptionTitle) {
    this.rootView = rootView;
    this.rlPrivacyClause = rlPrivacyClause;
    this.rlProductIntro = rlProductIntro;
    this.titleLayout = titleLayout;
    this.tvPrivacyClauseTitle = tvPrivacyClauseTitle;
    this.tvProductDescriptionTitle = tvProductDescriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the
    // view that was last assigned.
    missingId: {
      id = R.id.rl_PrivacyClause;
      RelativeLayout rlPrivacyClause = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyClause == null) {
        break missingId;
      }

      id = R.id.rl_product_intro;
      RelativeLayout rlProductIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlProductIntro == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

      id = R.id.tv_PrivacyClause_title;
      TextView tvPrivacyClauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyClauseTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_description_title;
      TextView tvProductDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescriptionTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, rlPrivacyClause, rlProductIntro,
          binding_titleLayout, tvPrivacyClauseTitle, tvProductDescriptionTitle);
    }
    // getResourceName turns the int id into a readable name, so a missing
    // tv_product_description_title is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
