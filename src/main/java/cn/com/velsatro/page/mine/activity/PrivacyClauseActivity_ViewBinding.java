/*
 * Finds the activity's views under one root by resource id, stores them in the activity's fields,
 * and sends clicks on seven header rows to the activity's onViewClicked. The constructor does
 * every lookup in one pass, and each lookup is required, so a missing id or a view of the wrong
 * class throws before the activity can use any field. The seven row views are also kept here so
 * that unbind, called once when the views are done with, can null the activity's fields and then
 * detach the click listeners.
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

public class PrivacyClauseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, so it doubles as a flag: null means the bindings were
   * already cleared and a second unbind must fail.
   */
  private PrivacyClauseActivity target;

  /**
   * Each rlClickDownNView keeps the row that got a listener. Unbind nulls target.downN before it
   * removes listeners, so these separate references are what it uses to reach the rows afterwards.
   */
  private View rlClickDown1View;

  private View rlClickDown2View;

  private View rlClickDown3View;

  private View rlClickDown4View;

  private View rlClickDown5View;

  private View rlClickDown6View;

  private View rlClickDown7View;

  /**
   * Searches the window's decor view, so the activity's content must already be set when this
   * runs; otherwise the required lookups find nothing and throw.
   */
  public PrivacyClauseActivity_ViewBinding(PrivacyClauseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Target is final because the anonymous listeners below capture it and call back into it on
   * every click.
   */
  public PrivacyClauseActivity_ViewBinding(final PrivacyClauseActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when the id is absent under
    // source. The local view is reused for each of the seven rows, so it must be stored in its
    // rlClickDownNView field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rl_click_down1, "field 'down1' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so changing the row's class in
    // the layout breaks binding here rather than at first use.
    target.down1 = Utils.castView(view, R.id.rl_click_down1, "field 'down1'", RelativeLayout.class);
    rlClickDown1View = view;
    // All seven rows share onViewClicked and pass the clicked view, so the activity has to tell
    // them apart by its id. The debouncing listener ignores a click that arrives before the main
    // thread has handled the previous one, on this row or any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows 2 to 7 repeat the row-1 steps with their own ids; the order among rows does not matter,
    // but each row's field, saved view and listener must stay together.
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
    view = Utils.findRequiredView(source, R.id.rl_click_down5, "field 'down5' and method 'onViewClicked'");
    target.down5 = Utils.castView(view, R.id.rl_click_down5, "field 'down5'", RelativeLayout.class);
    rlClickDown5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_down6, "field 'down6' and method 'onViewClicked'");
    target.down6 = Utils.castView(view, R.id.rl_click_down6, "field 'down6'", RelativeLayout.class);
    rlClickDown6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_click_down7, "field 'down7' and method 'onViewClicked'");
    target.down7 = Utils.castView(view, R.id.rl_click_down7, "field 'down7'", RelativeLayout.class);
    rlClickDown7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so findRequiredViewAsType does the lookup and the class check
    // in one call and nothing is kept here for unbind.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_click_down1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_click_down2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_click_down3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_click_down4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_click_down5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_click_down6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_click_down7, "field 'iv7'", ImageView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down3, "field 'layout3'", LinearLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down4, "field 'layout4'", LinearLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down5, "field 'layout5'", LinearLayout.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down6, "field 'layout6'", LinearLayout.class);
    target.layout7 = Utils.findRequiredViewAsType(source, R.id.ll_drop_down7, "field 'layout7'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
    target.title7 = Utils.findRequiredViewAsType(source, R.id.title7, "field 'title7'", TextView.class);
    // The description fields are uneven per section: 1_1 to 1_3, 2_1 to 2_3, 3_1, 4_1 to 4_4, 5_1,
    // 6_1 and 6_2, 7_1 to 7_4, which is 3+3+1+4+1+2+4 = 18 fields, and unbind must null the same
    // 18.
    target.info_desc1_1 = Utils.findRequiredViewAsType(source, R.id.info_desc1_1, "field 'info_desc1_1'", TextView.class);
    target.info_desc1_2 = Utils.findRequiredViewAsType(source, R.id.info_desc1_2, "field 'info_desc1_2'", TextView.class);
    target.info_desc1_3 = Utils.findRequiredViewAsType(source, R.id.info_desc1_3, "field 'info_desc1_3'", TextView.class);
    target.info_desc2_1 = Utils.findRequiredViewAsType(source, R.id.info_desc2_1, "field 'info_desc2_1'", TextView.class);
    target.info_desc2_2 = Utils.findRequiredViewAsType(source, R.id.info_desc2_2, "field 'info_desc2_2'", TextView.class);
    target.info_desc2_3 = Utils.findRequiredViewAsType(source, R.id.info_desc2_3, "field 'info_desc2_3'", TextView.class);
    target.info_desc3_1 = Utils.findRequiredViewAsType(source, R.id.info_desc3_1, "field 'info_desc3_1'", TextView.class);
    target.info_desc4_1 = Utils.findRequiredViewAsType(source, R.id.info_desc4_1, "field 'info_desc4_1'", TextView.class);
    target.info_desc4_2 = Utils.findRequiredViewAsType(source, R.id.info_desc4_2, "field 'info_desc4_2'", TextView.class);
    target.info_desc4_3 = Utils.findRequiredViewAsType(source, R.id.info_desc4_3, "field 'info_desc4_3'", TextView.class);
    target.info_desc4_4 = Utils.findRequiredViewAsType(source, R.id.info_desc4_4, "field 'info_desc4_4'", TextView.class);
    target.info_desc5_1 = Utils.findRequiredViewAsType(source, R.id.info_desc5_1, "field 'info_desc5_1'", TextView.class);
    target.info_desc6_1 = Utils.findRequiredViewAsType(source, R.id.info_desc6_1, "field 'info_desc6_1'", TextView.class);
    target.info_desc6_2 = Utils.findRequiredViewAsType(source, R.id.info_desc6_2, "field 'info_desc6_2'", TextView.class);
    target.info_desc7_1 = Utils.findRequiredViewAsType(source, R.id.info_desc7_1, "field 'info_desc7_1'", TextView.class);
    target.info_desc7_2 = Utils.findRequiredViewAsType(source, R.id.info_desc7_2, "field 'info_desc7_2'", TextView.class);
    target.info_desc7_3 = Utils.findRequiredViewAsType(source, R.id.info_desc7_3, "field 'info_desc7_3'", TextView.class);
    target.info_desc7_4 = Utils.findRequiredViewAsType(source, R.id.info_desc7_4, "field 'info_desc7_4'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before any other work, so a repeated call
    // sees null and throws instead of clearing views twice.
    PrivacyClauseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these only drops the activity's references; the views themselves and their text or
    // visibility are left as they are. After this the activity must not touch any bound field.
    target.down1 = null;
    target.down2 = null;
    target.down3 = null;
    target.down4 = null;
    target.down5 = null;
    target.down6 = null;
    target.down7 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.layout6 = null;
    target.layout7 = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.title4 = null;
    target.title5 = null;
    target.title6 = null;
    target.title7 = null;
    target.info_desc1_1 = null;
    target.info_desc1_2 = null;
    target.info_desc1_3 = null;
    target.info_desc2_1 = null;
    target.info_desc2_2 = null;
    target.info_desc2_3 = null;
    target.info_desc3_1 = null;
    target.info_desc4_1 = null;
    target.info_desc4_2 = null;
    target.info_desc4_3 = null;
    target.info_desc4_4 = null;
    target.info_desc5_1 = null;
    target.info_desc6_1 = null;
    target.info_desc6_2 = null;
    target.info_desc7_1 = null;
    target.info_desc7_2 = null;
    target.info_desc7_3 = null;
    target.info_desc7_4 = null;

    // Each anonymous listener holds the activity, so removing it cuts the link from the row view
    // back to the activity; the saved view reference is then released too.
    rlClickDown1View.setOnClickListener(null);
    rlClickDown1View = null;
    rlClickDown2View.setOnClickListener(null);
    rlClickDown2View = null;
    rlClickDown3View.setOnClickListener(null);
    rlClickDown3View = null;
    rlClickDown4View.setOnClickListener(null);
    rlClickDown4View = null;
    rlClickDown5View.setOnClickListener(null);
    rlClickDown5View = null;
    rlClickDown6View.setOnClickListener(null);
    rlClickDown6View = null;
    rlClickDown7View.setOnClickListener(null);
    rlClickDown7View = null;
  }
}
