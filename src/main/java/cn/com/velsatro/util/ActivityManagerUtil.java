package cn.com.velsatro.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/** The stack of open activities (BaseAct adds on create, removes on destroy). */
public class ActivityManagerUtil {
    /**
     * Eager singleton; the stack holds strong references, so an activity not removed stays in
     * memory.
     */
    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live stack, not a copy, so changes made by callers affect the manager.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy because finish removes from the stack; iterating the stack itself would
        // throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match only; subclasses of cls stay open.
            if (activity.getClass().equals(cls)) finish(activity);
        }
    }

    /** Finishes the open activities of class cls; true if there was one. */
    public boolean isExistsAndFinish(Class<?> cls) {
        boolean found = false;
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finish(activity);
                found = true;
            }
        }
        return found;
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) finish(activity);
    }

    /** Finishes every activity except those of class cls. */
    public void remainActivity(Class<?> cls) {
        remainTwoActivity(cls, cls);
    }

    /**
     * Same as remainActivity: keeps cls open and finishes the rest.
     */
    public void finishOtherActivities(Class<?> cls) {
        remainTwoActivity(cls, cls);
    }

    /** Finishes every activity except those of the two classes. */
    public void remainTwoActivity(Class<?> first, Class<?> second) {
        Iterator<Activity> it = new ArrayList<>(activityStack).iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (!activity.getClass().equals(first) && !activity.getClass().equals(second)) finish(activity);
        }
    }

    private void finish(Activity activity) {
        activityStack.remove(activity);
        // Removal happens even for activities already finishing, and finish is skipped for those
        // so it is not called twice.
        if (!activity.isFinishing()) activity.finish();
    }
}
