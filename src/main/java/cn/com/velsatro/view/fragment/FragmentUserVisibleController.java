package cn.com.velsatro.view.fragment;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Tracks whether a fragment is really visible to the user (resumed and its user-visible hint
 * set, with the parent fragment visible too) and reports changes to the fragment. A child whose
 * parent is hidden waits and is shown when the parent is.
 */
public class FragmentUserVisibleController {
    public interface UserVisibleCallback {
        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);
    }

    private final Fragment fragment;
    private final UserVisibleCallback callback;
    /**
     * Holds the waiting flag for fragments that delegate their UserVisibleCallback state to this
     * controller.
     */
    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void activityCreated() {
        // A fragment that starts visible under a hidden parent is turned invisible and marked
        // waiting. The parent's own setUserVisibleHint(true) shows it later.
        if (fragment.getUserVisibleHint()) {
            Fragment parent = fragment.getParentFragment();
            if (parent != null && !parent.getUserVisibleHint()) {
                callback.setWaitingShowToUser(true);
                callback.callSuperSetUserVisibleHint(false);
            }
        }
    }

    public void resume() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        Fragment parent = fragment.getParentFragment();
        // Same rule when the hint changes. It returns before any visibility report or child
        // update.
        if (isVisibleToUser && parent != null && !parent.getUserVisibleHint()) {
            callback.setWaitingShowToUser(true);
            callback.callSuperSetUserVisibleHint(false);
            return;
        }
        // Changes are reported only while resumed. Otherwise resume() or pause() reports them with
        // invokeInResumeOrPause true.
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }
        // The child fragment manager is read only while this fragment is added.
        if (!fragment.isAdded()) {
            return;
        }
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (!(child instanceof UserVisibleCallback)) {
                continue;
            }
            UserVisibleCallback c = (UserVisibleCallback) child;
            // Showing the parent shows only children left waiting. Hiding it hides visible
            // children and marks them waiting, so they come back when the parent is shown again.
            if (isVisibleToUser && c.isWaitingShowToUser()) {
                c.setWaitingShowToUser(false);
                child.setUserVisibleHint(true);
            } else if (!isVisibleToUser && child.getUserVisibleHint()) {
                c.setWaitingShowToUser(true);
                child.setUserVisibleHint(false);
            }
        }
    }

    public boolean isVisibleToUser() {
        // Both conditions are required: a visible hint on a paused fragment counts as not visible.
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }
}
