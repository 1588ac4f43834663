package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

/**
 * Binding for view_main_tab. It has five RadioButton and LinearLayout pairs (deal, discover, home,
 * order, user) plus two text views, all required.
 */
public final class ViewMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dealButton;

  @NonNull
  public final LinearLayout dealPage;

  @NonNull
  public final RadioButton discoverButton;

  @NonNull
  public final LinearLayout discoverPage;

  @NonNull
  public final RadioButton homeButton;

  @NonNull
  public final LinearLayout homePage;

  @NonNull
  public final RadioButton orderButton;

  @NonNull
  public final LinearLayout ordersPage;

  @NonNull
  public final TextView tvCompleteApplication;

  @NonNull
  public final TextView tvOpenLiveAccount;

  @NonNull
  public final RadioButton userButton;

  @NonNull
  public final LinearLayout userPage;

  /**
   * Thirteen arguments, with several of each type. The order must match the call in bind, or a
   * button is paired with the wrong page without any error.
   */
  private ViewMainTabBinding(@NonNull LinearLayout rootView, @NonNull RadioButton dealButton, @NonNull LinearLayout dealPage, @NonNull RadioButton discoverButton, @NonNull LinearLayout discoverPage, @NonNull RadioButton homeButton, @NonNull LinearLayout homePage, @NonNull RadioButton orderButton, @NonNull LinearLayout ordersPage, @NonNull TextView tvCompleteApplication, @NonNull TextView tvOpenLiveAccount, @NonNull RadioButton userButton, @NonNull LinearLayout userPage) {
    this.rootView = rootView;
    this.dealButton = dealButton;
    this.dealPage = dealPage;
    this.discoverButton = discoverButton;
    this.discoverPage = discoverPage;
    this.homeButton = homeButton;
    this.homePage = homePage;
    this.orderButton = orderButton;
    this.ordersPage = ordersPage;
    this.tvCompleteApplication = tvCompleteApplication;
    this.tvOpenLiveAccount = tvOpenLiveAccount;
    this.userButton = userButton;
    this.userPage = userPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching is decided by attachToParent.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    int id;
    // Each button is looked up just before its page. The first null stops the remaining lookups.
    missingId: {
      id = R.id.dealButton;
      RadioButton dealButton = ViewBindings.findChildViewById(rootView, id);
      if (dealButton == null) {
        break missingId;
      }

      id = R.id.deal_page;
      LinearLayout dealPage = ViewBindings.findChildViewById(rootView, id);
      if (dealPage == null) {
        break missingId;
      }

      id = R.id.discoverButton;
      RadioButton discoverButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverButton == null) {
        break missingId;
      }

      id = R.id.discover_page;
      LinearLayout discoverPage = ViewBindings.findChildViewById(rootView, id);
      if (discoverPage == null) {
        break missingId;
      }

      id = R.id.homeButton;
      RadioButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.homePage;
      LinearLayout homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }

      id = R.id.orderButton;
      RadioButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      // The id is orders_page while the button is orderButton. The fields follow the ids as they
      // stand.
      id = R.id.orders_page;
      LinearLayout ordersPage = ViewBindings.findChildViewById(rootView, id);
      if (ordersPage == null) {
        break missingId;
      }

      id = R.id.tvCompleteApplication;
      TextView tvCompleteApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteApplication == null) {
        break missingId;
      }

      id = R.id.tv_open_live_account;
      TextView tvOpenLiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLiveAccount == null) {
        break missingId;
      }

      id = R.id.userButton;
      RadioButton userButton = ViewBindings.findChildViewById(rootView, id);
      if (userButton == null) {
        break missingId;
      }

      id = R.id.user_page;
      LinearLayout userPage = ViewBindings.findChildViewById(rootView, id);
      if (userPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewMainTabBinding((LinearLayout) rootView, dealButton, dealPage, discoverButton, discoverPage, homeButton, homePage, orderButton, ordersPage, tvCompleteApplication, tvOpenLiveAccount, userButton, userPage);
    }
    // id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
