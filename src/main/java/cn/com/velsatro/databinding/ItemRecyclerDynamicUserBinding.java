/*
 * Holds typed references to the views of one dynamic-post list item rooted at a LinearLayout, so
 * an adapter can fill the row without repeated id lookups. Both inflate methods build the view
 * tree from the item layout and pass it to bind. bind resolves each required child by id and
 * builds the holder only when every lookup succeeds. A caller that already has an inflated item
 * view can call bind directly. Every field of an instance points into the single tree returned by
 * getRoot.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecyclerDynamicUserBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which the ViewBinding interface requires, while the child
   * fields are public for direct reads.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPoint;

  /**
   * A nested list inside the item; nothing here gives it an adapter or layout manager, so the
   * caller has to supply them before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerviewImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewImgRight;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only instances are the ones bind creates, and each argument is a view that was
   * found.
   */
  private ItemRecyclerDynamicUserBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CircleImageView civHead, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPoint, @NonNull ImageView ivSingle, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llPoint, @NonNull RecyclerView recyclerviewImg,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvProductName,
      @NonNull TextView tvType, @NonNull View viewImgRight, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.civHead = civHead;
    this.ivDelete = ivDelete;
    this.ivPoint = ivPoint;
    this.ivSingle = ivSingle;
    this.llComment = llComment;
    this.llPoint = llPoint;
    this.recyclerviewImg = recyclerviewImg;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvProductName = tvProductName;
    this.tvType = tvType;
    this.viewImgRight = viewImgRight;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ItemRecyclerDynamicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDynamicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself rather than the parent, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_dynamic_user, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDynamicUserBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block straight to the throw, with id still holding the
    // failing resource. The seventeen lookups run in field order, so only the first missing view
    // is reported. Example: if card_view resolves but civ_head does not, the message names
    // civ_head and the later fifteen are never checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.recyclerview_img;
      RecyclerView recyclerviewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewImg == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_img_right;
      View viewImgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewImgRight == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all seventeen children exist; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ItemRecyclerDynamicUserBinding((LinearLayout) rootView, cardView, civHead,
          ivDelete, ivPoint, ivSingle, llComment, llPoint, recyclerviewImg, tvComment, tvContent,
          tvCreateTime, tvName, tvPoint, tvProductName, tvType, viewImgRight, viewTop);
    }
    // This local may share the label's name because Java keeps labels and variables in separate
    // namespaces. getResourceName turns the numeric id into its full resource name for the
    // message, so a layout that lost a required view fails here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
