/*
 * Binds the st_fragment_academy layout, whose root is a NestedScrollView, to final fields for nine
 * LinearLayout sections and two ShapeTextViews. inflate builds the view tree and bind resolves
 * each child by id in a fixed order, throwing on the first one absent, so a built instance never
 * holds a null view. The root's type flows through to getRoot, which returns it as a
 * NestedScrollView rather than a plain View.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeTextView;

public final class StFragmentAcademyBinding implements ViewBinding {
  /**
   * Unlike the child fields this stays private and is exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linAnalysis1;

  @NonNull
  public final LinearLayout linAnalysis2;

  @NonNull
  public final LinearLayout linAnalysisTitle;

  @NonNull
  public final LinearLayout linIntroduction1;

  @NonNull
  public final LinearLayout linIntroduction2;

  @NonNull
  public final LinearLayout linIntroductionTitle;

  @NonNull
  public final LinearLayout linStrategies1;

  @NonNull
  public final LinearLayout linStrategies2;

  @NonNull
  public final LinearLayout linStrategiesTitle;

  @NonNull
  public final ShapeTextView tvFAQs;

  @NonNull
  public final ShapeTextView tvGlossary;

  /**
   * Private, so bind is the only way to build an instance and each argument has passed its null
   * check first.
   */
  private StFragmentAcademyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linAnalysis1, @NonNull LinearLayout linAnalysis2,
      @NonNull LinearLayout linAnalysisTitle, @NonNull LinearLayout linIntroduction1,
      @NonNull LinearLayout linIntroduction2, @NonNull LinearLayout linIntroductionTitle,
      @NonNull LinearLayout linStrategies1, @NonNull LinearLayout linStrategies2,
      @NonNull LinearLayout linStrategiesTitle, @NonNull ShapeTextView tvFAQs,
      @NonNull ShapeTextView tvGlossary) {
    this.rootView = rootView;
    this.linAnalysis1 = linAnalysis1;
    this.linAnalysis2 = linAnalysis2;
    this.linAnalysisTitle = linAnalysisTitle;
    this.linIntroduction1 = linIntroduction1;
    this.linIntroduction2 = linIntroduction2;
    this.linIntroductionTitle = linIntroductionTitle;
    this.linStrategies1 = linStrategies1;
    this.linStrategies2 = linStrategies2;
    this.linStrategiesTitle = linStrategiesTitle;
    this.tvFAQs = tvFAQs;
    this.tvGlossary = tvGlossary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the NestedScrollView itself instead of the parent; addView
    // then attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.st_fragment_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentAcademyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Every step assigns id before the lookup, so a break leaves id on the first missing view in
    // this order; if linIntroduction1 and tvGlossary were both absent, only linIntroduction1 is
    // reported.
    missingId: {
      id = R.id.linAnalysis1;
      LinearLayout linAnalysis1 = ViewBindings.findChildViewById(rootView, id);
      if (linAnalysis1 == null) {
        break missingId;
      }

      id = R.id.linAnalysis2;
      LinearLayout linAnalysis2 = ViewBindings.findChildViewById(rootView, id);
      if (linAnalysis2 == null) {
        break missingId;
      }

      id = R.id.linAnalysisTitle;
      LinearLayout linAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (linAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.linIntroduction1;
      LinearLayout linIntroduction1 = ViewBindings.findChildViewById(rootView, id);
      if (linIntroduction1 == null) {
        break missingId;
      }

      id = R.id.linIntroduction2;
      LinearLayout linIntroduction2 = ViewBindings.findChildViewById(rootView, id);
      if (linIntroduction2 == null) {
        break missingId;
      }

      id = R.id.linIntroductionTitle;
      LinearLayout linIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (linIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.linStrategies1;
      LinearLayout linStrategies1 = ViewBindings.findChildViewById(rootView, id);
      if (linStrategies1 == null) {
        break missingId;
      }

      id = R.id.linStrategies2;
      LinearLayout linStrategies2 = ViewBindings.findChildViewById(rootView, id);
      if (linStrategies2 == null) {
        break missingId;
      }

      id = R.id.linStrategiesTitle;
      LinearLayout linStrategiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (linStrategiesTitle == null) {
        break missingId;
      }

      id = R.id.tvFAQs;
      // The generic result is assigned to ShapeTextView, so a view with this id but a different
      // class fails with ClassCastException.
      ShapeTextView tvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQs == null) {
        break missingId;
      }

      id = R.id.tvGlossary;
      ShapeTextView tvGlossary = ViewBindings.findChildViewById(rootView, id);
      if (tvGlossary == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws if the layout's top view
      // is not a NestedScrollView.
      return new StFragmentAcademyBinding((NestedScrollView) rootView, linAnalysis1, linAnalysis2,
          linAnalysisTitle, linIntroduction1, linIntroduction2, linIntroductionTitle, linStrategies1,
          linStrategies2, linStrategiesTitle, tvFAQs, tvGlossary);
    }
    // Only a break reaches this line, since the block ends in a return; the id's resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
