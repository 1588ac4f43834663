/*
 * Binds IBNotAppliedFragment's eight view fields to its layout. It adds debounced click handling
 * to four of them: the applying-commission text, the start time field, the end time field and the
 * query image. Each of the four listeners forwards the clicked view to one onViewClicked method,
 * which has to branch on the view's id. The four clickable views are also kept in this object's
 * own fields. That lets unbind clear the fragment fields first and remove the listeners
 * afterwards. unbind throws on a second call.
 */
package cn.com.velsatro.page.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class IBNotAppliedFragment_ViewBinding implements Unbinder {
    private IBNotAppliedFragment target;

    /**
     * One field per view that has a listener; all four are needed by unbind to detach listeners
     * after the fragment fields are cleared.
     */
    private View view7f0902f5;
    private View view7f090105;
    private View view7f090102;
    private View view7f0902d6;

    public IBNotAppliedFragment_ViewBinding(final IBNotAppliedFragment target, View source) {
        this.target = target;

        target.recycler_Commission = Utils.findRequiredViewAsType(source, R.id.recycler_Commission, "field 'recycler_Commission'", RecyclerView.class);
        View view;
        // Looks up the applying-commission view without a type, stores it as a TextView and gives
        // it a listener, the same as the three views that follow. A missing id or wrong type
        // throws.
        view = Utils.findRequiredView(source, R.id.tv_ApplyingCommission, "field 'tv_ApplyingCommission' and method 'onViewClicked'");
        target.tv_ApplyingCommission = Utils.castView(view, R.id.tv_ApplyingCommission, "field 'tv_ApplyingCommission'", TextView.class);
        view7f0902f5 = view;
        // Rapid repeat clicks are ignored by the debouncing base class before doClick runs. The
        // anonymous listener holds target, so it keeps the fragment reachable until unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_StartTime, "field 'et_StartTime' and method 'onViewClicked'");
        target.et_StartTime = Utils.castView(view, R.id.et_StartTime, "field 'et_StartTime'", EditText.class);
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_EndTime, "field 'et_EndTime' and method 'onViewClicked'");
        target.et_EndTime = Utils.castView(view, R.id.et_EndTime, "field 'et_EndTime'", EditText.class);
        view7f090102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Query, "field 'img_Query' and method 'onViewClicked'");
        target.img_Query = Utils.castView(view, R.id.img_Query, "field 'img_Query'", ImageView.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three title views are stored only, with no listener.
        target.tv_settlement_time_title = Utils.findRequiredViewAsType(source, R.id.tv_settlement_time_title, "field 'tv_settlement_time_title'", TextView.class);
        target.tv_lots_title = Utils.findRequiredViewAsType(source, R.id.tv_lots_title, "field 'tv_lots_title'", TextView.class);
        target.tv_commissions_title = Utils.findRequiredViewAsType(source, R.id.tv_commissions_title, "field 'tv_commissions_title'", TextView.class);
    }

    @Override
    public void unbind() {
        IBNotAppliedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind fails at the null check instead of clearing
        // fields twice.
        this.target = null;

        target.recycler_Commission = null;
        target.tv_ApplyingCommission = null;
        target.et_StartTime = null;
        target.et_EndTime = null;
        target.img_Query = null;
        target.tv_settlement_time_title = null;
        target.tv_lots_title = null;
        target.tv_commissions_title = null;

        // Each stored view loses its listener before the reference is dropped. Without this step,
        // the four views would keep calling into a fragment whose fields are null.
        view7f0902f5.setOnClickListener(null);
        view7f0902f5 = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090102.setOnClickListener(null);
        view7f090102 = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
    }
}
