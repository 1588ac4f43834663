/*
 * Binds the four views of the logged-out trades item layout: a ConstraintLayout, an
 * AppCompatTextView, a ScrollTextView and a TextView. inflate adds the layout's views straight
 * into the given parent and binds against that parent, so the binding's root is the caller's
 * container rather than a newly created view. bind can also be called on any view that already
 * contains these IDs. Every field is set once, in the private constructor, and only after all four
 * lookups succeed.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.ScrollTextView;

public final class IncludeFragmentTradesItemNotLoginBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent container, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clLoginAgain;

  @NonNull
  public final AppCompatTextView ivSubmit;

  @NonNull
  public final ScrollTextView vrHome;

  @NonNull
  public final TextView welcomeBack;

  private IncludeFragmentTradesItemNotLoginBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clLoginAgain, @NonNull AppCompatTextView ivSubmit,
      @NonNull ScrollTextView vrHome, @NonNull TextView welcomeBack) {
    this.rootView = rootView;
    this.clLoginAgain = clLoginAgain;
    this.ivSubmit = ivSubmit;
    this.vrHome = vrHome;
    this.welcomeBack = welcomeBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragmentTradesItemNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here makes the layout's views join parent's existing children. Calling inflate
    // twice on the same parent adds two copies, and bind returns whichever match the search
    // reaches first.
    inflater.inflate(R.layout.include_fragment_trades_item_not_login, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeFragmentTradesItemNotLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks IDs in declaration order, and the first one not found ends the block with id set to
    // it; for example, a missing vrHome is reported even if welcomeBack is also absent.
    missingId: {
      id = R.id.clLoginAgain;
      ConstraintLayout clLoginAgain = ViewBindings.findChildViewById(rootView, id);
      if (clLoginAgain == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      AppCompatTextView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.vrHome;
      ScrollTextView vrHome = ViewBindings.findChildViewById(rootView, id);
      if (vrHome == null) {
        break missingId;
      }

      id = R.id.welcomeBack;
      TextView welcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBack == null) {
        break missingId;
      }

      return new IncludeFragmentTradesItemNotLoginBinding(rootView, clLoginAgain, ivSubmit, vrHome,
          welcomeBack);
    }
    // Builds the message from the resource name of the failed ID before throwing; this runs only
    // on the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
