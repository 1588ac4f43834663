/*
 * Finds four header rows, four icons, four containers and four title and description text pairs
 * under one root, stores each in the activity, and sends clicks on the four rows to the activity's
 * onViewClicked. Every lookup is required, so a missing id or wrong view class throws during
 * construction. The row views are kept here as well, because unbind first nulls the activity's
 * fields and then still needs them to remove the click listeners.
 */
package cn.com.velsatro.page.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class ProductIntroActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; a null value marks that the bindings were already cleared.
   */
  private ProductIntroActivity target;

  /**
   * Separate copies of the four rows, needed because unbind nulls target.down1 to down4 before it
   * detaches listeners.
   */
  private View rlClickDown1View;

  private View rlClickDown2View;

  private View rlClickDown3View;

  private View rlClickDown4View;

  public ProductIntroActivity_ViewBinding(ProductIntroActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductIntroActivity_ViewBinding(final ProductIntroActivity target, View source) {
    this.target = target;

    View view;
    // The same local view is reused for rows 1 to 4; each is saved into its field and given its
    // listener before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.rl_click_down1, "field 'down1' and method 'onViewClicked'");
    target.down1 = Utils.castView(view, R.id.rl_click_down1, "field 'down1'", RelativeLayout.class);
    rlClickDown1View = view;
    // The four rows share one handler that receives the clicked view, so onViewClicked must branch
    // on its id; the debouncing listener drops a click that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_down2, "field 'down2' and method 'onViewClicked'");
    target.down2 = Utils.castView(view, R.id.rl_click_down2, "field 'down2'", RelativeLayout.class);
    rlClickDown2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_down3, "field 'down3' and method 'onViewClicked'");
    target.down3 = Utils.castView(view, R.id.rl_click_down3, "field 'down3'", RelativeLayout.class);
    rlClickDown3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_down4, "field 'down4' and method 'onViewClicked'");
    target.down4 = Utils.castView(view, R.id.rl_click_down4, "field 'down4'", RelativeLayout.class);
    rlClickDown4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no listener, so each is only looked up and class-checked; titles and
    // descriptions pair by number, 1 to 4.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_click_down1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_click_down2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_click_down3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_click_down4, "field 'iv4'", ImageView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down3, "field 'layout3'", LinearLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down4, "field 'layout4'", LinearLayout.class);
    target.tv_company_intro_title1 = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_title1, "field 'tv_company_intro_title1'", TextView.class);
    target.tv_company_intro_title2 = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_title2, "field 'tv_company_intro_title2'", TextView.class);
    target.tv_company_intro_title3 = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_title3, "field 'tv_company_intro_title3'", TextView.class);
    target.tv_company_intro_title4 = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_title4, "field 'tv_company_intro_title4'", TextView.class);
    target.tv_company_intro_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_desc1, "field 'tv_company_intro_desc1'", TextView.class);
    target.tv_company_intro_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_desc2, "field 'tv_company_intro_desc2'", TextView.class);
    target.tv_company_intro_desc3 = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_desc3, "field 'tv_company_intro_desc3'", TextView.class);
    target.tv_company_intro_desc4 = Utils.findRequiredViewAsType(source, R.id.tv_company_intro_desc4, "field 'tv_company_intro_desc4'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling target first makes a second unbind throw rather than repeat
    // the clearing.
    ProductIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.down1 = null;
    target.down2 = null;
    target.down3 = null;
    target.down4 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.tv_company_intro_title1 = null;
    target.tv_company_intro_title2 = null;
    target.tv_company_intro_title3 = null;
    target.tv_company_intro_title4 = null;
    target.tv_company_intro_desc1 = null;
    target.tv_company_intro_desc2 = null;
    target.tv_company_intro_desc3 = null;
    target.tv_company_intro_desc4 = null;

    // Removing the listeners releases the views' hold on the activity through the anonymous
    // classes.
    rlClickDown1View.setOnClickListener(null);
    rlClickDown1View = null;
    rlClickDown2View.setOnClickListener(null);
    rlClickDown2View = null;
    rlClickDown3View.setOnClickListener(null);
    rlClickDown3View = null;
    rlClickDown4View.setOnClickListener(null);
    rlClickDown4View = null;
  }
}
