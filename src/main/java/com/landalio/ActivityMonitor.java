/*
 * Subscribes to activity-transition updates from Google Play services and stores each reported
 * transition in a JSON buffer that callers read and clear. The constructor runs checkPermissions,
 * which calls startUpdates only when both permission checks pass and Play services reports
 * SUCCESS; otherwise it logs and leaves recognitionSupported false. startUpdates registers an
 * inner BroadcastReceiver, builds a PendingIntent aimed at this app's package, and hands the
 * request and intent to the client by reflection, whose task listeners then set
 * recognitionSupported. pauseUpdates and restartUpdates act only while that flag is true, and
 * pausing leaves it true so a later restart can run.
 */
package com.landalio;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.landalio.android.LogBridge;
import com.landalio.android.SyncedJSONArray;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ActivityMonitor {

    private static final String LABEL = StringCipher.decrypt("", (char) (XorKey69a3.seed() ^ 0x69a3756a), (char) (XorKey6739.nextInt() ^ 0x6739829c), (char) (XorKey6739.nextInt() ^ 0x673982d6));
    private static final String SHORT_LABEL = StringCipher.decryptPair("", (char) (XorKey7426.nextInt() ^ 0x7426d0fd), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e59));

    /**
     * Every registration, client lookup and permission check goes through this context;
     * startUpdates and removeUpdates return early when it is null.
     */
    private final Context          context;
    /**
     * Set by startUpdates; removeUpdates asks the client to drop updates only while this is
     * non-null.
     */
    private PendingIntent          pendingIntent;
    /**
     * Replaced with a new instance on each startUpdates call; removeUpdates unregisters it and
     * sets it to null.
     */
    private ActivityRecognitionReceiver activityReceiver;
    /**
     * Starts false. Only the success listener of the request task sets it true, and it gates both
     * restartUpdates and pauseUpdates.
     */
    private boolean recognitionSupported;

    /**
     * Each entry appended by the receiver is a two-element JSONArray, uptime in milliseconds
     * followed by the DetectedActivity type, for example [523400, 7] for WALKING.
     */
    public SyncedJSONArray eventBuffer = new SyncedJSONArray();

    /**
     * Updates may start right here, so constructing this object can register a receiver and can
     * throw whatever isPermissionGranted rethrows.
     */
    public ActivityMonitor(Context context) {
        this.context = context;
        checkPermissions();
    }

    /**
     * Non-static so it can append to the enclosing instance's eventBuffer.
     */
    private class ActivityRecognitionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The helper receives every broadcast, including ones the action check below rejects.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // TextUtils.equals returns false for a null action, so intents without an action are
            // dropped instead of throwing.
            if (!TextUtils.equals(StringCipher.decryptPair("", (char) (XorKey6739.nextInt() ^ 0x67398267), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e5f)), intent.getAction())) return;
            // extractResult is only attempted when the intent carries a result, and may still
            // return null.
            if (ActivityTransitionResult.hasResult(intent)) {
                ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
                if (result != null) {
                    handleResult(result);
                }
            }
        }

        private void handleResult(ActivityTransitionResult result) {
            // One buffer entry per event, in the order the result lists them.
            for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                recordEvent(event);
            }
        }

        private void recordEvent(ActivityTransitionEvent event) {
            // eventBuffer is a public field, so a caller may have set it to null.
            if (eventBuffer != null) {
                JSONArray entry = new JSONArray();
                // The time recorded is when this receiver ran, not when the transition happened.
                // uptimeMillis also stops during deep sleep, so values cannot be compared with
                // wall-clock time.
                entry.put(SystemClock.uptimeMillis());
                // Only the activity type is kept; whether the transition was an enter or an exit
                // is not stored, so both look the same in the buffer.
                entry.put(event.getActivityType());
                eventBuffer.put(entry);
            }
        }
    }

    /**
     * Runs once from the constructor. Each path that does not reach startUpdates logs and marks
     * recognition unsupported.
     */
    private void checkPermissions() {
        if (!isPermissionGranted(context)) return;
        try {
            // Android 10 (API 29) and later check a different permission string from older
            // releases.
            String permission = Build.VERSION.SDK_INT >= 29
                    ? StringCipher.decrypt("", (char) (XorKey7426.nextInt() ^ 0x7426d0f3), (char) (XorKey69a3.seed() ^ 0x69a37567), (char) (XorKey7426.nextInt() ^ 0x7426d023))
                    : StringCipher.decrypt("", (char) (XorKey7426.nextInt() ^ 0x7426d025), (char) (XorKey69a3.seed() ^ 0x69a375ed), (char) (XorKey69a3.seed() ^ 0x69a375e4));
            String tag;
            String message;
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                tag = StringCipher.decryptPair("", (char) (XorKey6739.nextInt() ^ 0x67398226), (char) (XorKey7426.nextInt() ^ 0x7426d026));
                message = StringCipher.decrypt("", (char) (XorKey6739.nextInt() ^ 0x673982ab), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e63), (char) (0x673982d7 ^ XorKey6739.nextInt())) + Build.VERSION.SDK_INT
                        + StringCipher.decrypt("", (char) (XorKey69a3.seed() ^ 0x69a3755a), (char) (XorKey6739.nextInt() ^ 0x67398279), (char) (XorKey7426.nextInt() ^ 0x7426d027));
            } else {
                // Class.forName throws ClassNotFoundException when the named class is absent. That
                // jumps to the catch below before any Play services call is made.
                Class.forName(StringCipher.decryptPair("", (char) (XorKey7426.nextInt() ^ 0x7426d0c0), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e5d)));
                // Any result other than SUCCESS, such as a missing or outdated Play services
                // install, falls through to the log below.
                final int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
                if (status == ConnectionResult.SUCCESS) {
                    Class.forName(StringCipher.decrypt("", (char) (XorKey69a3.seed() ^ 0x69a3754d), (char) (XorKey7426.nextInt() ^ 0x7426d0e0), (char) (0x673982d7 ^ XorKey6739.nextInt())));
                    startUpdates();
                    // Returning here skips the log and the false assignment; the flag is then set
                    // asynchronously by the task listeners.
                    return;
                }
                tag = StringCipher.decryptPair("", (char) (XorKey7426.nextInt() ^ 0x7426d02a), (char) (XorKey69a3.seed() ^ 0x69a375e0));
                message = StringCipher.decrypt("", (char) (XorKey7426.nextInt() ^ 0x7426d0c3), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2ea0), (char) (XorKey7426.nextInt() ^ 0x7426d021));
            }
            LogBridge.i(tag, message);
            recognitionSupported = false;
        } catch (ClassNotFoundException e) {
            LogBridge.i(StringCipher.decryptPair("", (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e96), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e59)), StringCipher.decryptPair("", (char) (XorKey7426.nextInt() ^ 0x7426d0d6), (char) (XorKey6739.nextInt() ^ 0x673982d1)));
            recognitionSupported = false;
        }
    }

    /**
     * Order matters: the receiver is registered before the PendingIntent is handed to the client,
     * so the first broadcast has somewhere to land.
     */
    private void startUpdates() {
        if (context == null || !isPermissionGranted(context)) {
            recognitionSupported = false;
            return;
        }
        ActivityTransitionRequest request = buildTransitionRequest();
        ActivityRecognitionClient client  = ActivityRecognition.getClient(context);
        activityReceiver = new ActivityRecognitionReceiver();

        // Apps targeting API 34 must declare an export flag when registering a receiver for
        // non-system broadcasts. RECEIVER_NOT_EXPORTED exists from API 33, hence both conditions.
        if (context.getApplicationInfo().targetSdkVersion >= 34 && Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(activityReceiver, new IntentFilter(StringCipher.decryptPair("", (char) (XorKey6739.nextInt() ^ 0x673982cf), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e5c))), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(activityReceiver, new IntentFilter(StringCipher.decryptPair("", (char) (XorKey7426.nextInt() ^ 0x7426d060), (char) (XorKey7426.nextInt() ^ 0x7426d023))));
        }

        try {
            Intent        intent = new Intent(StringCipher.decryptPair("", (char) (XorKey6739.nextInt() ^ 0x67398260), (char) (XorKey6739.nextInt() ^ 0x673982d1)));
            // Setting the package makes the broadcast explicit, so only this app's components
            // receive it.
            intent.setPackage(context.getPackageName());
            // The tracking helper is called before and after getBroadcast with the same arguments
            // the real call uses.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
            // Play services adds the transition result as extras on this intent, which requires a
            // mutable PendingIntent; extractResult reads those extras.
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pIntent, context, 0, intent, PendingIntent.FLAG_MUTABLE);
            pendingIntent = pIntent;

            // The method is looked up by name on the client's runtime class with an
            // (ActivityTransitionRequest, PendingIntent) signature. A missing method raises
            // NoSuchMethodException, which reaches the Throwable catch.
            Method requestMethod = client.getClass().getMethod(StringCipher.decrypt("", (char) (XorKey6739.nextInt() ^ 0x67398243), (char) (XorKey69a3.seed() ^ 0x69a37593), (char) (XorKey7426.nextInt() ^ 0x7426d020)), ActivityTransitionRequest.class, PendingIntent.class);
            Object transitionTask = requestMethod.invoke(client, request, pendingIntent);
            // If the call returns anything other than a Task, no listener is attached and
            // recognitionSupported keeps its current value.
            if (transitionTask instanceof  Task) {
                Task task = (Task) transitionTask;
                task.addOnSuccessListener(new OnSuccessListener<Void> () {
                    @Override
                    public void onSuccess(Void aVoid) {
                        setRecognitionSupported(true);
                        LogBridge.i(StringCipher.decrypt("", (char) (XorKey69a3.seed() ^ 0x69a375fb), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e9b), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e5a)), StringCipher.decrypt("", (char) (XorKey6739.nextInt() ^ 0x67398240), (char) (XorKey6739.nextInt() ^ 0x673982cb), (char) (XorKey69a3.seed() ^ 0x69a375e6)));
                    }
                });
                task.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Unregisters the receiver registered above, since no transitions will be
                        // delivered to it.
                        context.unregisterReceiver(activityReceiver);
                        setRecognitionSupported(false);
                        LogBridge.e(StringCipher.decrypt("", (char) (XorKey6739.nextInt() ^ 0x673982e5), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2eda), (char) (XorKey7426.nextInt() ^ 0x7426d023)), StringCipher.decrypt("", (char) (XorKey7426.nextInt() ^ 0x7426d033), (char) (XorKey6739.nextInt() ^ 0x673982bf), (char) (XorKey7426.nextInt() ^ 0x7426d025)), e);
                    }
                });
            }
        } catch (SecurityException se) {
            LogBridge.w(StringCipher.decryptPair("", (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e12), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e58)), StringCipher.decrypt("", (char) (XorKey7426.nextInt() ^ 0x7426d047), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e92), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e5b)) + se.toString());
        } catch (Throwable t) {
            LogBridge.i(StringCipher.decrypt("", (char) (XorKey6739.nextInt() ^ 0x673982b9), (char) (XorKey7426.nextInt() ^ 0x7426d068), (char) (0x7426d020 ^ XorKey7426.nextInt())), StringCipher.decryptPair("", (char) (XorKey69a3.seed() ^ 0x69a375aa), (char) (0x7426d023 ^ XorKey7426.nextInt())) + t);
        }
    }

    /**
     * Mirrors startUpdates: it asks the client to drop the PendingIntent, then unregisters the
     * receiver.
     */
    private void removeUpdates() {
        if (context == null || !isPermissionGranted(context)) return;

        if (pendingIntent != null) {
            ActivityRecognitionClient client = ActivityRecognition.getClient(context);
            try {
                // Reflective lookup of a removal method taking only the PendingIntent. Failures
                // are logged, not thrown.
                Method removeMethod = client.getClass().getMethod(StringCipher.decryptPair("", (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e39), (char) (XorKey6739.nextInt() ^ 0x673982d2)), PendingIntent.class);
                Object removeTask   = removeMethod.invoke(client, pendingIntent);
                if (removeTask instanceof Task) {
                    Task task = (Task) removeTask;
                    task.addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            // Cancelling only after removal succeeds stops any further broadcasts
                            // through this intent.
                            pendingIntent.cancel();
                            LogBridge.i(StringCipher.decryptPair("", (char) (XorKey5ecf.nextInt() ^ 0x5ecf2efa), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e50)), StringCipher.decrypt("", (char) (XorKey6739.nextInt() ^ 0x673982a6), (char) (XorKey7426.nextInt() ^ 0x7426d012), (char) (XorKey69a3.seed() ^ 0x69a375e3)));
                        }
                    });
                    task.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            LogBridge.e(StringCipher.decrypt("", (char) (XorKey7426.nextInt() ^ 0x7426d0c3), (char) (XorKey6739.nextInt() ^ 0x6739823d), (char) (XorKey69a3.seed() ^ 0x69a375e3)), StringCipher.decryptPair("", (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e26), (char) (XorKey6739.nextInt() ^ 0x673982d6)), e);
                        }
                    });
                }
            } catch (SecurityException se) {
                LogBridge.w(StringCipher.decryptPair("", (char) (XorKey69a3.seed() ^ 0x69a375ca), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e5e)), StringCipher.decryptPair("", (char) (XorKey69a3.seed() ^ 0x69a3750f), (char) (XorKey7426.nextInt() ^ 0x7426d027)) + se.toString());
            } catch (Throwable t) {
                LogBridge.i(StringCipher.decrypt("", (char) (XorKey6739.nextInt() ^ 0x6739825d), (char) (XorKey7426.nextInt() ^ 0x7426d079), (char) (0x673982d2 ^ XorKey6739.nextInt())), StringCipher.decrypt("", (char) (XorKey69a3.seed() ^ 0x69a375b9), (char) (XorKey6739.nextInt() ^ 0x673982b8), (char) (XorKey6739.nextInt() ^ 0x673982d4)) + t);
            }
        }
        // Runs right away, without waiting for the removal task, so broadcasts that arrive later
        // no longer reach this receiver.
        if (activityReceiver != null) {
            context.unregisterReceiver(activityReceiver);
            activityReceiver = null;
        }
    }

    /**
     * Twelve transitions: ENTER and EXIT for each of STILL, WALKING, IN_VEHICLE, ON_BICYCLE,
     * RUNNING and ON_FOOT.
     */
    private ActivityTransitionRequest buildTransitionRequest() {
        List<ActivityTransition> transitions = new ArrayList<>();
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.STILL).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.STILL).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.WALKING).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.WALKING).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.IN_VEHICLE).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.IN_VEHICLE).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.ON_BICYCLE).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.ON_BICYCLE).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.RUNNING).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.RUNNING).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.ON_FOOT).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER).build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.ON_FOOT).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT).build());
        return new ActivityTransitionRequest(transitions);
    }

    /**
     * Empties the shared buffer; later events keep being appended.
     */
    public void clearBuffer() {
        eventBuffer.clear();
    }

    /**
     * startUpdates registers a new receiver and overwrites activityReceiver each time, so this is
     * meant to follow pauseUpdates rather than be called while updates are active.
     */
    public void restartUpdates() {
        if (!recognitionSupported || !isPermissionGranted(context)) return;
        startUpdates();
    }

    /**
     * Leaves recognitionSupported true, which is what lets restartUpdates run afterwards.
     */
    public void pauseUpdates() {
        if (!recognitionSupported || !isPermissionGranted(context)) return;
        removeUpdates();
    }

    /**
     * Returns whatever SyncedJSONArray.getJSONArray gives; the entries follow the two-element
     * format described on eventBuffer.
     */
    public JSONArray getBufferedJSON() {
        return eventBuffer.getJSONArray();
    }

    /**
     * Obtains a PackageManager by a reflective no-argument call on the context and checks one
     * permission for this package. A null context makes invoke throw NullPointerException; that
     * and any other failure, such as a missing class, a missing method or a failed cast, is
     * rethrown unchecked rather than returned as false.
     */
    public static boolean isPermissionGranted(final Context context) {
        try {
            // Reflective no-argument call on the context; its result is used as a PackageManager
            Class<?> contextClass = Class.forName(StringCipher.decryptPair("", (char) (XorKey6739.nextInt() ^ 0x6739827a), (char) (XorKey5ecf.nextInt() ^ 0x5ecf2e50)));
            String methodName = StringCipher.decryptPair("", (char) (XorKey5ecf.nextInt() ^ 0x5ecf2ed2), (char) (XorKey6739.nextInt() ^ 0x673982d3));
            Method method = contextClass.getMethod(methodName);
            Object packageManager;
            try {
                packageManager = method.invoke(context);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the invoked method
                // actually threw.
                throw e.getCause();
            }
            // As in checkPermissions, API 29 and later check a different permission string from
            // older releases.
            return (((PackageManager) packageManager).checkPermission(Build.VERSION.SDK_INT >= 29 ? StringCipher.decrypt("", (char) (XorKey5ecf.nextInt() ^ 0x5ecf2ee0), (char) (XorKey7426.nextInt() ^ 0x7426d07b), (char) (XorKey7426.nextInt() ^ 0x7426d021)) : StringCipher.decryptPair("", (char) (XorKey7426.nextInt() ^ 0x7426d055), (char) (XorKey69a3.seed() ^ 0x69a375e2)), context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        } catch (Throwable t) {
            // sneakyThrow never returns; its declared RuntimeException return type only lets this
            // be written as a throw statement.
            throw sneakyThrow(t);
        }
    }

    /**
     * Called from the anonymous task listeners in startUpdates.
     */
    private void setRecognitionSupported(boolean recognitionSupported) {
        this.recognitionSupported = recognitionSupported;
    }

    // Rethrows any throwable, checked ones included, without wrapping
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
