package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

/**
 * View binding for include_signal_provider_center. All six children must exist, or bind throws.
 */
public final class IncludeSignalProviderCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlSignalProviderCenter;

  @NonNull
  public final ImageFilterView ifvSignalProviderMore;

  @NonNull
  public final TextView tvActiveCopiers;

  @NonNull
  public final TextView tvBecomeSignalProvider;

  @NonNull
  public final TextView tvSignalProviderTitle;

  @NonNull
  public final TextView tvStrategies;

  private IncludeSignalProviderCenterBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ctlSignalProviderCenter, @NonNull ImageFilterView ifvSignalProviderMore, @NonNull TextView tvActiveCopiers, @NonNull TextView tvBecomeSignalProvider, @NonNull TextView tvSignalProviderTitle, @NonNull TextView tvStrategies) {
    this.rootView = rootView;
    this.ctlSignalProviderCenter = ctlSignalProviderCenter;
    this.ifvSignalProviderMore = ifvSignalProviderMore;
    this.tvActiveCopiers = tvActiveCopiers;
    this.tvBecomeSignalProvider = tvBecomeSignalProvider;
    this.tvSignalProviderTitle = tvSignalProviderTitle;
    this.tvStrategies = tvStrategies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignalProviderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignalProviderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attaching is left to the check below so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.include_signal_provider_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignalProviderCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. id then holds that view's id
    // for the message.
    missingId: {
      id = R.id.ctlSignalProviderCenter;
      // Searches the views under rootView, not rootView itself.
      ConstraintLayout ctlSignalProviderCenter = ViewBindings.findChildViewById(rootView, id);
      if (ctlSignalProviderCenter == null) {
        break missingId;
      }

      id = R.id.ifvSignalProviderMore;
      ImageFilterView ifvSignalProviderMore = ViewBindings.findChildViewById(rootView, id);
      if (ifvSignalProviderMore == null) {
        break missingId;
      }

      id = R.id.tvActiveCopiers;
      TextView tvActiveCopiers = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCopiers == null) {
        break missingId;
      }

      id = R.id.tvBecomeSignalProvider;
      TextView tvBecomeSignalProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeSignalProvider == null) {
        break missingId;
      }

      id = R.id.tvSignalProviderTitle;
      TextView tvSignalProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalProviderTitle == null) {
        break missingId;
      }

      id = R.id.tvStrategies;
      TextView tvStrategies = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategies == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails if the root is not a
      // LinearLayout.
      return new IncludeSignalProviderCenterBinding((LinearLayout) rootView, ctlSignalProviderCenter, ifvSignalProviderMore, tvActiveCopiers, tvBecomeSignalProvider, tvSignalProviderTitle, tvStrategies);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
