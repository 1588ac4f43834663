/*
 * Holds the views of a product news row: a nested RecyclerView and five text views under a
 * LinearLayout root. inflate builds R.layout.item_recycler_prod_item_news and hands it to bind,
 * which resolves the six views in a fixed order and throws at the first missing one. The nested
 * RecyclerView is only referenced here; nothing in this class sets its adapter or layout manager.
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

public final class ItemRecyclerProdItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView perChangeRecyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvView;

  private ItemRecyclerProdItemNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView perChangeRecyclerView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvIntro, @NonNull TextView tvProductName,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.perChangeRecyclerView = perChangeRecyclerView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvIntro = tvIntro;
    this.tvProductName = tvProductName;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProdItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent supplies layout params and the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProdItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is left to addView below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_recycler_prod_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProdItemNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if it and a text view are both absent the exception
      // names the RecyclerView.
      id = R.id.per_change_recyclerView;
      RecyclerView perChangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (perChangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // If every earlier view resolves but tv_view does not, id is left at R.id.tv_view and only
      // that name appears in the message.
      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new ItemRecyclerProdItemNewsBinding((LinearLayout) rootView, perChangeRecyclerView,
          tvContent, tvDate, tvIntro, tvProductName, tvView);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
