/*
 * Gives typed access to the views of the activity_screen layout, whose root is a LinearLayout
 * holding a SkuFlowLayout, a RecyclerView and five TextViews. Callers either use inflate, which
 * builds the layout and passes the result to bind, or call bind on a root that is already
 * inflated. bind finds every child by id and then either returns a binding whose fields are all
 * set or throws, so holders never see a partly filled binding.
 */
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
import cn.com.velsatro.view.SkuFlowLayout;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkuFlowLayout flCountry;

  @NonNull
  public final RecyclerView recyclerImportance;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvImportanceTitle;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvReset2;

  private ActivityScreenBinding(@NonNull LinearLayout rootView, @NonNull SkuFlowLayout flCountry,
      @NonNull RecyclerView recyclerImportance, @NonNull TextView tvComplete,
      @NonNull TextView tvImportanceTitle, @NonNull TextView tvRegionTitle,
      @NonNull TextView tvReset, @NonNull TextView tvReset2) {
    this.rootView = rootView;
    this.flCountry = flCountry;
    this.recyclerImportance = recyclerImportance;
    this.tvComplete = tvComplete;
    this.tvImportanceTitle = tvImportanceTitle;
    this.tvRegionTitle = tvRegionTitle;
    this.tvReset = tvReset;
    this.tvReset2 = tvReset2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that LayoutInflater returns the layout's own root. With true,
    // it would return parent instead, and bind would then search the wrong tree. Passing parent
    // still gives the new root its layout params.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so a caller who asks to attach must also
      // supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view that was not found. For example, if tv_complete is absent, fl_country
    // and recycler_Importance are found, id ends as R.id.tv_complete, and the later lookups never
    // run.
    missingId: {
      id = R.id.fl_country;
      SkuFlowLayout flCountry = ViewBindings.findChildViewById(rootView, id);
      if (flCountry == null) {
        break missingId;
      }

      id = R.id.recycler_Importance;
      RecyclerView recyclerImportance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImportance == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_importance_title;
      TextView tvImportanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImportanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_region_title;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_reset2;
      TextView tvReset2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReset2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ActivityScreenBinding((LinearLayout) rootView, flCountry, recyclerImportance,
          tvComplete, tvImportanceTitle, tvRegionTitle, tvReset, tvReset2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
