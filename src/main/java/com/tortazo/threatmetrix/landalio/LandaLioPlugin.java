package com.tortazo.threatmetrix.landalio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.landalio.android.LandaLioClient;
import com.landalio.android.LandaLioCollector;
import com.landalio.android.FlutterJavaInterfaceException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Main class of LandaLio SDK plugin for Android
 */
public final class LandaLioPlugin {
    public static String getLogTag() {
        return logTag;
    }

    public static boolean setCollecting(boolean collecting) {
        LandaLioPlugin.collecting = collecting;
        return collecting;
    }

    public static final String IDENTIFIER = StringDecoder.decode("", (char) (ConstantTableD.getKey() ^ 0x5dc4341), (char) (ConstantTableC.getMask() ^ 0xb3bcf0a7));

    private static final String logTag = LogUtils2.tagFor(LandaLioPlugin.class);

    /**
     * Represent state of the data collection
     */
    private static boolean collecting = false;
    /**
     * Handler to stop data collection after specified delay; shared, like the collecting state it resets
     */
    private static Handler handler = null;
    /**
     * Context of the Flutter application
     */
    private Context context = null;
    /**
     * Tracks the current activity; shared by all instances, as its callbacks are registered only once
     */
    private static ActivityTracker activityTracker = null;

    private interface InitializeResult {
    }

    private interface PageNameResult {
    }

    private interface StartResult {
    }

    private interface StopResult {
    }

    private interface TimestampResult {
    }

    private interface MarkerResult {
    }

    private interface RegisterTargetResult {
    }

    private interface UnregisterResult {
    }

    private interface SendDataResult {
    }

    private interface ClearResult {
    }

    private interface ActivityResult2 {
    }

    private interface ExceptionResult {
    }

    private interface ConfigResult {
    }


    /**
     * Invokes a method looked up by reflection, registers activity lifecycle callbacks on the first call
     * and adds a status value to the given list.
     *
     * @param appContext                 application context
     * @param plist                      not used
     * @param availableMethodsToCallback list that receives the status value
     */
    public InitializeResult initialize(@Nonnull Context appContext, Map<String, Object> plist, List<String> availableMethodsToCallback) {
        try {
            Method reflectedMethod = Class.forName(StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf0a0), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab64d0), (char) (ConstantTableD.getKey() ^ 0x5dc43b5)))
                    .getMethod(StringDecoder.decode("", (char) (CharKeyProvider2.getCharKey() ^ 0x93ab6409), (char) (ConstantTableC.getMask() ^ 0xb3bcf0cf), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab648a)));
            try {
                reflectedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

        context = appContext;
        if (!lifecycleRegistered) {
            activityTracker = new ActivityTracker();
            ((Application) appContext).registerActivityLifecycleCallbacks(activityTracker);
            lifecycleRegistered = true;
            availableMethodsToCallback.add(StringDecoder.decode("", (char) (CharKeyProvider2.getCharKey() ^ 0x93ab644b), (char) (ConstantTableD.getKey() ^ 0x5dc43b4)));
        } else {
            availableMethodsToCallback.add(StringDecoder.decode("", (char) (ConstantTableD.getKey() ^ 0x5dc43d6), (char) (ConstantTableC.getMask() ^ 0xb3bcf0a2)));
        }


        return null;
    }

    public TimestampResult addTimestamp(int index, List<Long> timestampResult) {

        long timestamp = TimeUtils2.toTimestamp(index);
        timestampResult.add(timestamp);
        return null;
    }

    /**
     * Read collection configuration and starts data collection
     *
     * @param collectionConfigMap   configuration used to set data collection
     * @param startCollectionResult not used
     */
    public StartResult startCollection(Map<String, Object> collectionConfigMap, Map<String, String> startCollectionResult) {
        if (collecting) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            LandaLioClient.stopCollection();

            collecting = false;
        }
        CollectionConfig config = new CollectionConfig();
        config.load(collectionConfigMap);
        if (!config.isValid()) {
            LogUtils2.Logger.e(logTag, StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf0d8), (char) (CharKeyProvider.getCharKey() ^ 0x60971d01)));
        } else if ((config.chunkSize == 0) || ((config.delayA == 0) && (config.delayB == 0))) {
            LogUtils2.Logger.e(logTag, StringDecoder.decode("", (char) (ConstantTableD.getKey() ^ 0x5dc436a), (char) (ConstantTableC.getMask() ^ 0xb3bcf0a4)));
        } else if (((config.advancedConfig & 0x10003f000000000L) != 0L) || ((config.advancedConfig & 0xe00000000L) != 0L)) {
            // At least one of the required advanced config bits is set
            if (!collecting) {
                // Configure data chunk handler
                DataChunkCallback handler = new DataChunkCallback(config);

                LandaLioCollector.Builder builder = LandaLioCollector.builder()
                        .sendInChunks(handler, config.chunkSize)
                        .setAdvancedConfig(config.advancedConfig, true)
                        .disableDeviceDataCollection()
                        .disableLocationCollection()
                        .disableContextDataCollection();
                if ((config.advancedConfig & 0x600000000L) == 0L) {
                    builder.disableTouchDataCollection();
                }
                if ((config.advancedConfig & 0x800000000L) == 0L) {
                    builder.disableKeyboardDataCollection();
                }

                if (config.activityList != null && !config.activityList.isEmpty()) {
                    builder.withIncludedActivities(config.activityList);
                    // Included activities are collected but not sent
                    builder.withoutSendingActivities(config.activityList);
                }



                // Configure masking if anonymous is requested or fields exist
                if (config.anonymousMasking) {
                    // Using default masking if anonymous masking is requested
                    builder.useAnonymousMaskedCollection();

                }
                // Adding masked fields, if possible
                if (config.maskedFields != null && !config.maskedFields.isEmpty()) {
                    LogUtils2.Logger.d(logTag, StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf026), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab6480)) + config.maskedFields.toString());
                    builder.withMaskedFields(config.maskedFields);
                }
                // Configure injection
                if (config.injectJavascript) {
                    builder.enableInjectJavascriptCollector();
                }
                // Configure field name attribute
                if (config.webFieldIdentifier != null) {
                    builder.withWebFieldIdentifierAttribute(config.webFieldIdentifier);

                }

                Activity activity = activityTracker.getCurrentActivity();
                if (config.targetActivity != null) {
                    activity = config.targetActivity;

                    activityTracker.setCurrentActivity(config.targetActivity);
                }

                // Start data collection
                LandaLioClient.startCollection(builder.build(), (Application) context.getApplicationContext(), activity);


                collecting = true;

                // Schedule stop data collection
                long delay = Math.max(config.delayA, config.delayB);
                this.handler = new Handler(Looper.getMainLooper());

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        LogUtils2.Logger.d(getLogTag(), StringDecoder.decode("", (char) (CharKeyProvider.getCharKey() ^ 0x60971de3), (char) (CharKeyProvider.getCharKey() ^ 0x60971d0f)));
                        LandaLioClient.stopCollection();
                        setCollecting(false);
                    }
                };

                this.handler.postDelayed(r, delay * 1000L);
            }
        } else {
            LogUtils2.Logger.e(logTag, StringDecoder.decode("", (char) (CharKeyProvider2.getCharKey() ^ 0x93ab6407), (char) (ConstantTableD.getKey() ^ 0x5dc43e3), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab648e)));
        }
        return null;
    }


    /**
     * Unregister targets; currently does nothing
     *
     * @param targetsArray targets to unregister
     */
    public UnregisterResult unregisterKeyboardTargets(Set<String> targetsArray) {



        return null;
    }

    /**
     * Register a keyboard target.
     * If no activity is given, the tracked current activity is used (if known)
     *
     * @param targetApp target identifier
     * @param vendor    flag passed to the SDK
     * @param activity  activity to be used (could be null)
     */
    public RegisterTargetResult registerKeyboardTarget(String targetApp, boolean vendor, Activity activity) {

        if (activity == null && activityTracker != null && activityTracker.getCurrentActivity() != null) {
            activity = activityTracker.getCurrentActivity();
        }
        if (activity != null) {
            try {
                LandaLioClient.registerKeyboardTarget(targetApp, vendor, activity);
            } catch (FlutterJavaInterfaceException e) {
                LogUtils2.Logger.d(logTag, StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf04a), (char) (CharKeyProvider.getCharKey() ^ 0x60971d33), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab648d)) + e.getMessage() + StringDecoder.decode("", (char) (CharKeyProvider2.getCharKey() ^ 0x93ab6491), (char) (ConstantTableD.getKey() ^ 0x5dc43b1)) + e.getErrorCode().getMessage());
            } catch (Exception e) {
                throw e;
            }
        }

        return null;
    }

    /**
     * Unset the current keyboard target.
     * If no activity is given, the tracked current activity is used (if known)
     *
     * @param targetApp target identifier
     * @param vendor    second target value passed to the SDK
     * @param activity  activity to be used (could be null)
     */
    public ConfigResult unsetKeyboardTarget(String targetApp, String vendor, Activity activity) {

        if (activity == null && activityTracker != null && activityTracker.getCurrentActivity() != null) {
            activity = activityTracker.getCurrentActivity();
        }
        if (activity != null) {
            LandaLioClient.unsetCurrentKeyboardTarget(targetApp, vendor, activity);
        }

        return null;
    }

    /**
     * Unset all previous target
     *
     * @param activity activity to be used (could be null)
     */
    public ActivityResult2 clearRegistrations(Activity activity) {

        if (activity == null && activityTracker != null && activityTracker.getCurrentActivity() != null) {
            activity = activityTracker.getCurrentActivity();
        }
        if (activity != null) {
            LandaLioClient.clearRegistrations(activity);
        }

        return null;
    }

    /**
     * Send data immediately for the tracked current activity (if known)
     */
    public SendDataResult sendData() {
        LogUtils2.Logger.d(logTag, StringDecoder.decode("", (char) (CharKeyProvider2.getCharKey() ^ 0x93ab6403), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab648d)));

        if (activityTracker != null && activityTracker.getCurrentActivity() != null) {
            LandaLioClient.sendData(activityTracker.getCurrentActivity());
        }

        return null;
    }

    /**
     * Stop data collection
     */
    public StopResult stopCollection() {
        LandaLioClient.stopCollection();

        return null;
    }

    /**
     * Set the specified page name.
     * If no activity is given, the tracked current activity is used (if known)
     *
     * @param activity activity to be used (could be null)
     * @param pageName page name to be set
     */
    public PageNameResult setPageName(Activity activity, String pageName) {

        if (activity == null && activityTracker != null && activityTracker.getCurrentActivity() != null) {
            activity = activityTracker.getCurrentActivity();
        }
        if (activity != null) {

            LandaLioClient.setPageName(activity, pageName);
        }

        return null;
    }


    /**
     * Set the current keyboard target.
     * If no activity is given, the tracked current activity is used (if known)
     *
     * @param identifier  target identifier
     * @param targetType  target type
     * @param coverVendor activity to be used (could be null)
     */
    public ClearResult setCurrentKeyboardTarget(String identifier, String targetType, Activity coverVendor) {
        if (coverVendor == null && activityTracker != null && activityTracker.getCurrentActivity() != null) {
            coverVendor = activityTracker.getCurrentActivity();
        }
        if (coverVendor != null) {

            LandaLioClient.setCurrentKeyboardTarget(identifier, targetType, coverVendor);
        }

        return null;
    }


    /**
     * Adds a marker value to the given result list.
     *
     * @param addMarkerResult list receiving the marker
     */
    public MarkerResult addMarker(List<String> addMarkerResult) {

        String value = StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf08f), (char) (ConstantTableC.getMask() ^ 0xb3bcf074), (char) (CharKeyProvider.getCharKey() ^ 0x60971d0d));

        addMarkerResult.add(value);
        return null;
    }

    /**
     * Report a text change of the keyboard target.
     * If no activity is given, the tracked current activity is used (if known)
     *
     * @param identifier  target identifier
     * @param targetType  target type
     * @param coverVendor third value passed to the SDK
     * @param pageLoad    activity to be used (could be null)
     */
    public ExceptionResult keyboardTargetTextChanged(String identifier, String targetType, String coverVendor, Activity pageLoad) {

        if (pageLoad == null && activityTracker != null && activityTracker.getCurrentActivity() != null) {
            pageLoad = activityTracker.getCurrentActivity();
        }
        if (pageLoad != null) {

            LandaLioClient.keyboardTargetTextChanged(identifier, targetType, coverVendor,pageLoad);
        }

        return null;
    }


    /**
     * Listing methods available for dart side
     *
     * @return map of keys to the plugin instance and to the methods, selected by their return type
     */
    public Map<String, Object> listMethods() {
        Map<String, Object> methods = new HashMap<String, Object>();
        methods.put(StringDecoder.decode("", (char) (CharKeyProvider2.getCharKey() ^ 0x93ab6410), (char) (CharKeyProvider.getCharKey() ^ 0x60971d0a)), this);
        Method[] declaredMethods = this.getClass().getDeclaredMethods();

        for (Method method : declaredMethods) {
            String key;
            if (method.getReturnType().isAssignableFrom(MarkerResult.class)) {
                key = StringDecoder.decode("", (char) (CharKeyProvider.getCharKey() ^ 0x60971dec), (char) (ConstantTableD.getKey() ^ 0x5dc4379), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab648d));
            } else if (method.getReturnType().isAssignableFrom(InitializeResult.class)) {
                key = StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf042), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab64f7), (char) (0x93ab648c ^ CharKeyProvider2.getCharKey()));
            } else if (method.getReturnType().isAssignableFrom(StartResult.class)) {
                key = StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf0f6), (char) (ConstantTableC.getMask() ^ 0xb3bcf002), (char) (ConstantTableC.getMask() ^ 0xb3bcf0a3));
            } else if (method.getReturnType().isAssignableFrom(StopResult.class)) {
                key = StringDecoder.decode("", (char) (ConstantTableD.getKey() ^ 0x5dc437c), (char) (CharKeyProvider.getCharKey() ^ 0x60971d34), (char) (ConstantTableD.getKey() ^ 0x5dc43b3));
            } else if (method.getReturnType().isAssignableFrom(TimestampResult.class)) {
                key = StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf0a7), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab648f));
            } else if (method.getReturnType().isAssignableFrom(UnregisterResult.class)) {
                key = StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf083), (char) (ConstantTableC.getMask() ^ 0xb3bcf09f), (char) (0x93ab648c ^ CharKeyProvider2.getCharKey()));
            } else if (method.getReturnType().isAssignableFrom(SendDataResult.class)) {
                key = StringDecoder.decode("", (char) (ConstantTableD.getKey() ^ 0x5dc431e), (char) (ConstantTableC.getMask() ^ 0xb3bcf0a9));
            } else if (method.getReturnType().isAssignableFrom(PageNameResult.class)) {
                key = StringDecoder.decode("", (char) (CharKeyProvider2.getCharKey() ^ 0x93ab6451), (char) (CharKeyProvider.getCharKey() ^ 0x60971d09));
            } else if (method.getReturnType().isAssignableFrom(ActivityResult2.class)) {
                key = StringDecoder.decode("", (char) (ConstantTableD.getKey() ^ 0x5dc434d), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab6480));
            } else if (method.getReturnType().isAssignableFrom(RegisterTargetResult.class)) {
                key = StringDecoder.decode("", (char) (CharKeyProvider.getCharKey() ^ 0x60971da5), (char) (ConstantTableD.getKey() ^ 0x5dc43b0));
            } else if (method.getReturnType().isAssignableFrom(ExceptionResult.class)) {
                key = StringDecoder.decode("", (char) (CharKeyProvider.getCharKey() ^ 0x60971da9), (char) (CharKeyProvider2.getCharKey() ^ 0x93ab6430), (char) (0x93ab648b ^ CharKeyProvider2.getCharKey()));
            } else if (method.getReturnType().isAssignableFrom(ClearResult.class)) {
                key = StringDecoder.decode("", (char) (ConstantTableC.getMask() ^ 0xb3bcf06b), (char) (ConstantTableC.getMask() ^ 0xb3bcf097), (char) (ConstantTableC.getMask() ^ 0xb3bcf0a6));
            } else if (method.getReturnType().isAssignableFrom(ConfigResult.class)) {
                key = StringDecoder.decode("", (char) (ConstantTableD.getKey() ^ 0x5dc43bd), (char) (0x93ab648b ^ CharKeyProvider2.getCharKey()));
            } else {
                continue;
            }
            methods.put(key, method);
        }
        return methods;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


    /**
     * Tracks the current activity through the activity lifecycle callbacks.
     */
    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        public Activity getCurrentActivity() {
            return currentActivity;
        }

        public void setCurrentActivity(@Nonnull Activity activity) {
            currentActivity = activity;
        }

        private Activity currentActivity = null;
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (currentActivity == null) {
                currentActivity = activity;
            }
        }

        public void onActivityStarted(Activity activity) {
            currentActivity = activity;
        }

        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        public void onActivityPaused(Activity activity) {

        }

        public void onActivityStopped(Activity activity) {

        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * Whether the lifecycle callbacks have already been registered
     */
    private static boolean lifecycleRegistered = false;

}
