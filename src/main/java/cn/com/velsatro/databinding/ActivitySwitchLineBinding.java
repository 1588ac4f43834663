package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

public final class ActivitySwitchLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSwitchLine;

  /**
   * The included title layout is held as its own binding, not as a plain view.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvNext;

  private ActivitySwitchLineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSwitchLine, @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvSwitchLine = rvSwitchLine;
    this.titleLayout = titleLayout;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching here would return the parent and break bind.
    View root = inflater.inflate(R.layout.activity_switch_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSwitchLine;
      RecyclerView rvSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchLine == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it is an included layout, and only its presence is
      // checked here.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the tvNext lookup, so this bind happens even if tvNext then turns out to be
      // missing.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivitySwitchLineBinding((LinearLayout) rootView, rvSwitchLine, binding_titleLayout, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
