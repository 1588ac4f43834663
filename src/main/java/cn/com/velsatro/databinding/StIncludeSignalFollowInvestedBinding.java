/*
 * Binds an included input section with a ConstraintLayout root. The section contains a numeric
 * entry field, add and subtract icons, four ShapeRadioButton options, a balance label and a title.
 * It is used either standalone through inflate or, when another layout includes it, through bind
 * on the included root view. bind looks up the nine children in a fixed order and throws on the
 * first one that is absent, so no partially filled binding is ever returned.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeRadioButton;

/**
 * A view binding class for the layout file {@code st_include_signal_follow_invested.xml}.
 */
public final class StIncludeSignalFollowInvestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  /**
   * The four radio button fields are kept as separate references. Any grouping or exclusive
   * selection between them comes from the layout or the calling code, not from this binding.
   */
  @NonNull
  public final ShapeRadioButton rbAll;

  @NonNull
  public final ShapeRadioButton rbCenter;

  @NonNull
  public final ShapeRadioButton rbEnd;

  @NonNull
  public final ShapeRadioButton rbStart;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle;

  private StIncludeSignalFollowInvestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etValue, @NonNull ImageView ivAdd, @NonNull ImageView ivSub,
      @NonNull ShapeRadioButton rbAll, @NonNull ShapeRadioButton rbCenter,
      @NonNull ShapeRadioButton rbEnd, @NonNull ShapeRadioButton rbStart,
      @NonNull TextView tvBalance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.rbAll = rbAll;
    this.rbCenter = rbCenter;
    this.rbEnd = rbEnd;
    this.rbStart = rbStart;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StIncludeSignalFollowInvestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalFollowInvestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root manually, so the returned
    // binding wraps the inflated root. A null parent together with attachToParent true is not
    // allowed.
    View root = inflater.inflate(R.layout.st_include_signal_follow_invested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalFollowInvestedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. The remaining IDs are not checked after
    // the first miss.
    missingId: {
      id = R.id.et_value;
      // If the view under et_value is not an EditText, the assignment cast throws a
      // ClassCastException.
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.rb_all;
      ShapeRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_center;
      ShapeRadioButton rbCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rb_end;
      ShapeRadioButton rbEnd = ViewBindings.findChildViewById(rootView, id);
      if (rbEnd == null) {
        break missingId;
      }

      id = R.id.rb_start;
      ShapeRadioButton rbStart = ViewBindings.findChildViewById(rootView, id);
      if (rbStart == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This matters when bind is called on a view supplied
      // by an outer layout's include.
      return new StIncludeSignalFollowInvestedBinding((ConstraintLayout) rootView, etValue, ivAdd,
          ivSub, rbAll, rbCenter, rbEnd, rbStart, tvBalance, tvTitle);
    }
    // The message names only the first missing ID in lookup order, even if later IDs are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
