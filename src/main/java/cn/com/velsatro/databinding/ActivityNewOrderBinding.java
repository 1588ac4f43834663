/*
 * Binds the new-order layout, which holds a symbol icon, two symbol name texts, a switch container
 * and symbol row, a TabLayout and a ViewPager2. inflate builds R.layout.activity_new_order and
 * passes its root to bind. bind finds seven children by id in a fixed order and either constructs
 * the binding or throws a NullPointerException naming the first missing id. The binding only holds
 * the references and does no wiring between the tabs and the pager.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSymbol;

  /**
   * Declared as a RelativeLayout, so the view with id ll_SwitchSymbol must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSwitchSymbol;

  @NonNull
  public final LinearLayout llSymbol;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvSymbolNameCN;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityNewOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSymbol,
      @NonNull RelativeLayout llSwitchSymbol, @NonNull LinearLayout llSymbol,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSymbolName,
      @NonNull TextView tvSymbolNameCN, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivSymbol = ivSymbol;
    this.llSwitchSymbol = llSwitchSymbol;
    this.llSymbol = llSymbol;
    this.tabLayout = tabLayout;
    this.tvSymbolName = tvSymbolName;
    this.tvSymbolNameCN = tvSymbolNameCN;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned. addView then attaches it on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if all six earlier
    // views exist but no viewPager is found, id is R.id.viewPager when the break fires.
    missingId: {
      id = R.id.iv_symbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.ll_SwitchSymbol;
      RelativeLayout llSwitchSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchSymbol == null) {
        break missingId;
      }

      id = R.id.ll_symbol;
      LinearLayout llSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSymbol == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The TabLayout and ViewPager2 are found the same way as the plain widgets. A view with the
      // id but of another class fails the assignment cast.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_Symbol_Name;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tv_Symbol_Name_CN;
      TextView tvSymbolNameCN = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolNameCN == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ActivityNewOrderBinding((LinearLayout) rootView, ivSymbol, llSwitchSymbol,
          llSymbol, tabLayout, tvSymbolName, tvSymbolNameCN, viewPager);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
