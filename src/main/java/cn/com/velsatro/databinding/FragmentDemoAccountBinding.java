/*
 * Binds the demo-account screen, whose LinearLayout root contains one included layout. bind finds
 * the include's view by id and wraps it in a CommonAccountmanageBinding, so callers reach the
 * include's views through a nested binding instead of a raw View. A missing include aborts with a
 * NullPointerException naming its id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Generated class from view fragment_demo_account. Better for obfuscation and setter/field caching.
 */
public final class FragmentDemoAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found under id ll_Current_account, not the view itself.
   */
  @NonNull
  public final CommonAccountmanageBinding llCurrentAccount;

  private FragmentDemoAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAccountmanageBinding llCurrentAccount) {
    this.rootView = rootView;
    this.llCurrentAccount = llCurrentAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; the optional addView that follows
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_demo_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Looked up as a plain View because only its own binding class knows the types inside it.
      id = R.id.ll_Current_account;
      View llCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentAccount == null) {
        break missingId;
      }
      // This runs only after the lookup succeeded, so CommonAccountmanageBinding.bind always
      // receives a non-null view from here.
      CommonAccountmanageBinding binding_llCurrentAccount = CommonAccountmanageBinding.bind(llCurrentAccount);

      return new FragmentDemoAccountBinding((LinearLayout) rootView, binding_llCurrentAccount);
    }
    // With a single lookup, id can only be R.id.ll_Current_account when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
