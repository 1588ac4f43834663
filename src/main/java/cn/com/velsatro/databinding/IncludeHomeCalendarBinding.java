/*
 * Binds the include_home_calendar layout, a LinearLayout root with a nested LinearLayout and a
 * RecyclerView, to final fields. The inflate overloads create the layout and call bind, which
 * finds both children by id before building the binding and throws if either is missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class IncludeHomeCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCalendarCheck;

  @NonNull
  public final RecyclerView recyclerCalendar;

  private IncludeHomeCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCalendarCheck, @NonNull RecyclerView recyclerCalendar) {
    this.rootView = rootView;
    this.llCalendarCheck = llCalendarCheck;
    this.recyclerCalendar = recyclerCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment to it happens
    // afterwards through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeCalendarBinding bind(@NonNull View rootView) {
    int id;
    // llCalendarCheck is looked up before recyclerCalendar, so if both are missing the error names
    // ll_calendar_check.
    missingId: {
      id = R.id.ll_calendar_check;
      LinearLayout llCalendarCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarCheck == null) {
        break missingId;
      }

      id = R.id.recycler_calendar;
      RecyclerView recyclerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalendar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new IncludeHomeCalendarBinding((LinearLayout) rootView, llCalendarCheck,
          recyclerCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
