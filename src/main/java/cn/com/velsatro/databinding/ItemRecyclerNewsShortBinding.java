/*
 * Turns the item_recycler_news_short layout into a typed holder for its LinearLayout root, a
 * RecyclerView and four text views. inflate creates the tree and passes it to bind, which verifies
 * each child in a fixed order before building the holder or throwing with the name of the first
 * absent one.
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

public final class ItemRecyclerNewsShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLine;

  private ItemRecyclerNewsShortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewImg, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDot, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.recyclerviewImg = recyclerviewImg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDot = tvDot;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNewsShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNewsShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; a true attachToParent adds
    // the view here and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_news_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerNewsShortBinding bind(@NonNull View rootView) {
    // Records the id of the first missing child view.
    int id;
    // Each null lookup stores its id and breaks out, skipping the constructor; e.g. with
    // recyclerview_img and tv_content found but tv_date absent, id becomes R.id.tv_date and tv_dot
    // and tv_line are not searched.
    missingId: {
      RecyclerView recyclerviewImg = ViewBindings.findChildViewById(rootView, R.id.recyclerview_img);
      if (recyclerviewImg == null) {
        id = R.id.recyclerview_img;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvDot = ViewBindings.findChildViewById(rootView, R.id.tv_dot);
      if (tvDot == null) {
        id = R.id.tv_dot;
        break missingId;
      }

      TextView tvLine = ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        id = R.id.tv_line;
        break missingId;
      }

      // The cast to LinearLayout happens only after the five children are found.
      return new ItemRecyclerNewsShortBinding((LinearLayout) rootView, recyclerviewImg, tvContent,
          tvDate, tvDot, tvLine);
    }
    // id is assigned on every path that reaches here, since only the breaks lead out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
