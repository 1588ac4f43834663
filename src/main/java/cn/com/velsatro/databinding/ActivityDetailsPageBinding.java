/*
 * Wraps the details-page view tree, which has a RelativeLayout root and holds both a BridgeWebView
 * and a PDFView. inflate builds the tree from its layout, and bind finds five required children,
 * two of which are turned into nested bindings. The private constructor stores the results in
 * final fields. bind throws on the first missing id, so a returned instance always has all five
 * fields set.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityDetailsPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included loading layout rather than a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutLoadingViewWithTextBinding loadingViewWithText;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Uses TitleLayoutBinding, not the CommonTitleLayoutBinding of the deposit screens, so
   * title_layout here must match that binding's layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final BridgeWebView webview;

  private ActivityDetailsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoadingViewWithTextBinding loadingViewWithText, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull TitleLayoutBinding titleLayout,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.loadingViewWithText = loadingViewWithText;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach stays false so the inflated root is returned
    // for bind, and it is added to the parent afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsPageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.loading_view_with_text;
      View loadingViewWithText = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewWithText == null) {
        break missingId;
      }
      // The loading layout is wrapped as soon as its view is found, before the PDF and other
      // lookups run.
      LayoutLoadingViewWithTextBinding binding_loadingViewWithText = LayoutLoadingViewWithTextBinding.bind(loadingViewWithText);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityDetailsPageBinding((RelativeLayout) rootView, binding_loadingViewWithText,
          pdfView, progressBar, binding_titleLayout, webview);
    }
    // For example, a missing webview leaves id as R.id.webview, and the message ends with its
    // resource name in the package:id/webview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
