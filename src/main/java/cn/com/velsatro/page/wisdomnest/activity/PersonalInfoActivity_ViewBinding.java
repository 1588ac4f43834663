/*
 * Connects PersonalInfoActivity to its layout. The constructor looks up each bound view by ID
 * under a root view and stores it in the activity's field. For the five tappable views it also
 * installs a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by
 * nulling the activity's fields and detaching those listeners, and it can be called only once.
 */
package cn.com.velsatro.page.wisdomnest.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind is detected.
     */
    private PersonalInfoActivity target;

    /**
     * The clickable views are kept here so that unbind can still remove their listeners after the
     * activity's own fields are cleared.
     */
    private View rlUserPicView;
    private View rlUserNickNameView;
    private View rlUserIntroView;
    private View rlUserLocationView;
    private View saveInfoView;

    /**
     * Uses the window's decor view as the root, so IDs are searched across the whole window. The
     * activity must already have called setContentView, or the required lookups fail.
     */
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required. Utils throws if an ID is missing or the view has another type, and
     * puts the quoted field description in the message.
     */
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        target.rl_titleBar = Utils.findRequiredViewAsType(source, R.id.rl_titleBar, "field 'rl_titleBar'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;

        // For a clickable view, it is fetched once, cast for the field, remembered for unbind, and
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.rl_UserPic, "field 'rl_UserPic' and method 'onViewClicked'");
        target.rl_UserPic = Utils.castView(view, R.id.rl_UserPic, "field 'rl_UserPic'", RelativeLayout.class);
        rlUserPicView = view;
        // The listener passes the tapped view itself, so onViewClicked can switch on its ID. All
        // five listeners send their views to that one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);

        view = Utils.findRequiredView(source, R.id.rl_UserNickName, "field 'rl_UserNickName' and method 'onViewClicked'");
        target.rl_UserNickName = Utils.castView(view, R.id.rl_UserNickName, "field 'rl_UserNickName'", RelativeLayout.class);
        rlUserNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_UserNickName = Utils.findRequiredViewAsType(source, R.id.tv_UserNickName, "field 'tv_UserNickName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_UserIntro, "field 'rl_UserIntro' and method 'onViewClicked'");
        target.rl_UserIntro = Utils.castView(view, R.id.rl_UserIntro, "field 'rl_UserIntro'", RelativeLayout.class);
        rlUserIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_UserIntro = Utils.findRequiredViewAsType(source, R.id.tv_UserIntro, "field 'tv_UserIntro'", TextView.class);
        // The email row is bound but gets no listener here, so tapping it reaches no handler.
        target.rl_UserEmail = Utils.findRequiredViewAsType(source, R.id.rl_UserEmail, "field 'rl_UserEmail'", RelativeLayout.class);
        target.tv_UserEmail = Utils.findRequiredViewAsType(source, R.id.tv_UserEmail, "field 'tv_UserEmail'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_UserLocation, "field 'rl_UserLocation' and method 'onViewClicked'");
        target.rl_UserLocation = Utils.castView(view, R.id.rl_UserLocation, "field 'rl_UserLocation'", RelativeLayout.class);
        rlUserLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_UserLocation = Utils.findRequiredViewAsType(source, R.id.tv_UserLocation, "field 'tv_UserLocation'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_SavePersonalInfo, "field 'tv_SavePersonalInfo' and method 'onViewClicked'");
        target.tv_SavePersonalInfo = Utils.castView(view, R.id.tv_SavePersonalInfo, "field 'tv_SavePersonalInfo'", TextView.class);
        saveInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_profile_photo_title = Utils.findRequiredViewAsType(source, R.id.tv_profile_photo_title, "field 'tv_profile_photo_title'", TextView.class);
        target.tv_UserNickName_title = Utils.findRequiredViewAsType(source, R.id.tv_UserNickName_title, "field 'tv_UserNickName_title'", TextView.class);
        target.tv_UserEmail_title = Utils.findRequiredViewAsType(source, R.id.tv_UserEmail_title, "field 'tv_UserEmail_title'", TextView.class);
        target.tv_UserLocation_title = Utils.findRequiredViewAsType(source, R.id.tv_UserLocation_title, "field 'tv_UserLocation_title'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached first, so even a partial failure below leaves the binding marked
        // as cleared.
        this.target = null;

        target.rl_titleBar = null;
        target.tv_title = null;

        target.rl_UserPic = null;
        target.civHead = null;

        target.rl_UserNickName = null;
        target.tv_UserNickName = null;

        target.rl_UserIntro = null;
        target.tv_UserIntro = null;
        target.rl_UserEmail = null;
        target.tv_UserEmail = null;

        target.rl_UserLocation = null;
        target.tv_UserLocation = null;

        target.tv_SavePersonalInfo = null;
        target.tv_profile_photo_title = null;
        target.tv_UserNickName_title = null;
        target.tv_UserEmail_title = null;
        target.tv_UserLocation_title = null;

        // Removing the listeners stops these views from holding the anonymous listeners, each of
        // which references the activity.
        rlUserPicView.setOnClickListener(null);
        rlUserPicView = null;
        rlUserNickNameView.setOnClickListener(null);
        rlUserNickNameView = null;
        rlUserIntroView.setOnClickListener(null);
        rlUserIntroView = null;
        rlUserLocationView.setOnClickListener(null);
        rlUserLocationView = null;
        saveInfoView.setOnClickListener(null);
        saveInfoView = null;
    }
}
