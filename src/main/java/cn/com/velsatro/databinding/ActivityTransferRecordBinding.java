/*
 * Binds activity_transfer_record, whose one required child is a RecyclerView. inflate builds the
 * layout detached, attaches it to the parent if asked, and passes it to bind. bind searches the
 * root's children for the list and throws a NullPointerException carrying the resource name when
 * it is absent.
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

public final class ActivityTransferRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so getRoot itself never satisfies this lookup.
   */
  @NonNull
  public final RecyclerView recyclerTransferRecord;

  private ActivityTransferRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTransferRecord) {
    this.rootView = rootView;
    this.recyclerTransferRecord = recyclerTransferRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own view; attachToParent true then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the constructor, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.recycler_TransferRecord;
      RecyclerView recyclerTransferRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransferRecord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other type throws ClassCastException.
      return new ActivityTransferRecordBinding((LinearLayout) rootView, recyclerTransferRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name from getResourceName, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
