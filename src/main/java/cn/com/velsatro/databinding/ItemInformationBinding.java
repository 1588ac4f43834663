/*
 * Holds typed references to the views of the item_information layout: a LinearLayout root
 * containing a RecyclerView, four TextViews and a plain View. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so an instance exists only after all six
 * children were found. Callers inflate or bind once per item view and then read the final fields
 * directly instead of looking views up again.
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

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView perChangeRecyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadCountTitle;

  @NonNull
  public final View viewTop;

  private ItemInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView perChangeRecyclerView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvReadCount, @NonNull TextView tvReadCountTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.perChangeRecyclerView = perChangeRecyclerView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReadCount = tvReadCount;
    this.tvReadCountTitle = tvReadCountTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without layout params from any parent, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here; attaching
    // happens separately below, which needs parent to be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that
    // failed; if tv_date is missing, the message names tv_date even though the first two lookups
    // succeeded.
    missingId: {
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

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count_title;
      TextView tvReadCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCountTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemInformationBinding((LinearLayout) rootView, perChangeRecyclerView, tvContent,
          tvDate, tvReadCount, tvReadCountTitle, viewTop);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
