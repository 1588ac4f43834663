/*
 * Tracks one EditText for keystroke-timing capture. The static factory checks its inputs, then the
 * constructor builds an EditTextRecorder, registers the tracker with LandaLioCollector2 and
 * attaches the recorder to the view as a text watcher on the main thread. Focus, listening and key
 * callbacks forward into the collector and the recorder: each key down and key up becomes a timed
 * entry, relative to the recorder's start time, carrying sensor statistics that are reset after
 * each use. Input settings are snapshotted so the getters still answer after the view reference is
 * released.
 */
package com.landalio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.EditText;

import com.landalio.android.LogBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditTextTracker {
    private static final String CLASS_LABEL = StringDecoder.decodeThree("",
            (char) (StringKey5ECF.value() ^ 0x5ecf2ef6), (char) (StringKey5ECF.value() ^ 0x5ecf2e94),
            (char) (StringKey5ECF.value() ^ 0x5ecf2e5f));
    public static final String DEFAULT_FIELD_NAME = StringDecoder.decodeThree("",
            (char) (StringKey6739.value() ^ 0x67398200), (char) (StringKey7426.value() ^ 0x7426d0ef),
            (char) (StringKey7426.value() ^ 0x7426d022));
    /**
     * Holds the Activity found by unwrapping the caller's context, or the innermost base context
     * if no Activity is in the wrapper chain.
     */
    public final Context context;
    /**
     * Becomes null after releaseEditText; read it through the synchronized getEditText so every
     * method sees the release.
     */
    public EditText editText;
    /**
     * Never null, because create only accepts one of two fixed values, and setFieldType relies on
     * that when it calls equals on it.
     */
    public String fieldType;
    /**
     * Snapshots taken by captureEditTextState, returned by the getters only once the view has been
     * released.
     */
    public int inputType;
    public int imeOptions;
    public int autofillType;
    public EditTextRecorder editTextRecorder;
    /* We keep track so we know when to send the EditTextProperties. */
    private int propertiesSentCount = 0;
    private String fieldName = StringDecoder.decodeThree("",
            (char) (StringKey69A3.value() ^ 0x69a37519), (char) (StringKey5ECF.value() ^ 0x5ecf2eb6),
            (char) (StringKey6739.value() ^ 0x673982d4));
    /**
     * Comes from the static instanceCounter, so ids run 0, 1, 2 in creation order across all
     * trackers in the process.
     */
    private int editTextId;
    /**
     * Starts true, which makes every key count as virtual until onKeyPreIme clears it; nothing
     * shown sets it back to true.
     */
    private boolean virtualKeyboard = true;
    /**
     * Holds -1 before any key and -2 after a key up or a skipped virtual key, so neither value
     * matches a real key code and the next key down is recorded.
     */
    private int lastKeyCode = -1;
    /**
     * Shared by all instances and only advanced in create.
     */
    private static int instanceCounter = 0;

    /**
     * Used only by create, which has already checked that context, editText and fieldType are
     * valid.
     */
    private EditTextTracker(Context context, EditText editText, String fieldType, int id) {
        this.context = context;
        this.editText = editText;
        this.fieldType = fieldType;
        this.editTextId = id;
        // The recorder has to exist before init, because init attaches it to the view as the text
        // watcher.
        this.editTextRecorder = new EditTextRecorder(fieldType, fieldName, editText);
        init();
        // Runs after init, so the snapshot fields are still zero while init registers the tracker
        // with the collector.
        captureEditTextState();
    }

    /**
     * Returns true whenever the virtualKeyboard flag is still set. Otherwise it decides by the
     * event's device id alone. For example, with the flag cleared, a device id of -1 gives true
     * and a device id of 3 gives false.
     */
    private boolean isVirtualKeyEvent(KeyEvent event) {
        final String logMessagePre = StringDecoder.decodeTwo("",
                (char) (StringKey7426.value() ^ 0x7426d003), (char) (StringKey5ECF.value() ^ 0x5ecf2e5e))
                + getFieldName();
        final String logMessage = logMessagePre + StringDecoder.decodeTwo("",
                (char) (StringKey6739.value() ^ 0x67398239), (char) (StringKey6739.value() ^ 0x673982d7));
        boolean isVirtual = virtualKeyboard;
        if (event != null) {
            // Device ID is negative if key is virtual
            isVirtual |= (event.getDeviceId() <= -1);
        }
        LogBridge.d(getLogTag(), logMessage + StringDecoder.decodeTwo("",
                (char) (StringKey69A3.value() ^ 0x69a3751c), (char) (StringKey6739.value() ^ 0x673982d8)) + isVirtual);
        return isVirtual;
    }

    /**
     * Returns null, after logging an error, when fieldType is not one of the two accepted values,
     * or when editText or the context is null. The checks run in that order, so only the first
     * failure is logged.
     */
    public static EditTextTracker create(Context applicationContext, EditText editText, String fieldType) {
        if (!StringDecoder.decodeTwo("", (char) (StringKey5ECF.value() ^ 0x5ecf2ef0),
                (char) (StringKey69A3.value() ^ 0x69a375e2)).equals(fieldType)
                && !StringDecoder.decodeThree("", (char) (StringKey69A3.value() ^ 0x69a37594),
                (char) (StringKey5ECF.value() ^ 0x5ecf2e01), (char) (StringKey69A3.value() ^ 0x69a375e0)).equals(fieldType)) {
            LogBridge.e(StringDecoder.decodeTwo("",
                    (char) (StringKey6739.value() ^ 0x67398200), (char) (StringKey69A3.value() ^ 0x69a375e8)),
                    StringDecoder.decodeTwo("",
                    (char) (StringKey5ECF.value() ^ 0x5ecf2e45), (char) (StringKey7426.value() ^ 0x7426d02b)));
            return null;
        }

        if (editText == null) {
            LogBridge.e(StringDecoder.decodeThree("", (char) (StringKey69A3.value() ^ 0x69a3756d),
                    (char) (StringKey5ECF.value() ^ 0x5ecf2eb8), (char) (StringKey5ECF.value() ^ 0x5ecf2e5d)),
                    StringDecoder.decodeThree("",
                    (char) (StringKey5ECF.value() ^ 0x5ecf2e2b), (char) (StringKey7426.value() ^ 0x7426d033),
                    (char) (StringKey5ECF.value() ^ 0x5ecf2e5f)));
            return null;
        }

        if (applicationContext == null) {
            LogBridge.e(StringDecoder.decodeTwo("",
                    (char) (StringKey69A3.value() ^ 0x69a37534), (char) (StringKey69A3.value() ^ 0x69a375e7)),
                    StringDecoder.decodeThree("",
                    (char) (StringKey69A3.value() ^ 0x69a3757f), (char) (StringKey5ECF.value() ^ 0x5ecf2e0d),
                    (char) (0x5ecf2e5d ^ StringKey5ECF.value())));
            return null;
        }
        // A non-null context can still be a wrapper, so it is unwrapped to its Activity here when
        // one exists.
        applicationContext = findActivity(applicationContext);

        // The post-increment gives the first tracker id 0.
        EditTextTracker tracker = new EditTextTracker(applicationContext, editText, fieldType, instanceCounter++);
        return tracker;
    }

    /**
     * Unwraps the context until an Activity is found; otherwise returns the innermost base context.
     */
    private static Context findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            // A context that is not a ContextWrapper ends the loop and is returned unchanged,
            // which covers the base of the chain.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * We capture so we know what setup is used and send it along if needed.
     */
    private void captureEditTextState() {
        // Get the editText so we can capture its properties.
        EditText wrapped = getEditText();
        // After releaseEditText this leaves the earlier snapshot in place, so the getters keep
        // returning the last values seen.
        if (wrapped == null) {
            return;
        }

        inputType = wrapped.getInputType();
        imeOptions = wrapped.getImeOptions();
        // Autofill types only exist from API 26, so on older releases autofillType stays 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            autofillType = wrapped.getAutofillType();
        }
    }

    @Override
    public int hashCode() {
        // Equality and hashing both follow the EditText reference. Once the view is released the
        // hash becomes -1, and any two released trackers compare equal.
        EditText editText = getEditText();
        if (editText != null) {
            return editText.hashCode();
        }
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof EditTextTracker) && (((EditTextTracker) o).getEditText() == getEditText());
    }

    public void setFieldType(String new_fieldType) {
        // An unchanged type, or a released view, leaves the tracker and the recorder untouched.
        if (this.fieldType.equals(new_fieldType)) return;
        if (editText == null) {
            return;
        }

        this.fieldType = new_fieldType;
        // The recorder keeps its own copy of the type, so it must be told about the change here.
        editTextRecorder.changeFieldType(new_fieldType);
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getLogTag() {
        return StringDecoder.decodeThree("", (char) (StringKey5ECF.value() ^ 0x5ecf2e83),
                (char) (StringKey7426.value() ^ 0x7426d06d), (char) (StringKey7426.value() ^ 0x7426d022));
    }

    /**
     * Does nothing once the view is released; otherwise it hands the view to the collector with
     * the fixed arguments shown.
     */
    public void addViewListener() {
        EditText editText = getEditText();
        if (editText == null) {
            return;
        }
        LandaLioCollector2.addViewListener(0, 0, -1, -1, editText);
    }


    /**
     * Registers the tracker with the collector first, then adds the recorder as a text watcher.
     * That step runs directly on the main thread, and from any other thread it is posted to the
     * main looper, so the watcher may be attached after init returns.
     */
    public void init() {
        final String logMessage = StringDecoder.decodeThree("", (char) (StringKey5ECF.value() ^ 0x5ecf2ed4),
                (char) (StringKey6739.value() ^ 0x67398265), (char) (StringKey69A3.value() ^ 0x69a375e2))
                + getFieldName() + StringDecoder.decodeThree("", (char) (StringKey6739.value() ^ 0x6739829e),
                (char) (StringKey6739.value() ^ 0x67398262), (char) (StringKey6739.value() ^ 0x673982d7));
        LogBridge.d(getLogTag(), logMessage);
        LandaLioCollector2.addField(this, context);

        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogBridge.d(StringDecoder.decodeTwo("",
                    (char) (StringKey6739.value() ^ 0x673982dc), (char) (StringKey7426.value() ^ 0x7426d023)),
                    StringDecoder.decodeTwo("",
                    (char) (StringKey69A3.value() ^ 0x69a375b1), (char) (StringKey69A3.value() ^ 0x69a375e8)));
            editText.addTextChangedListener(editTextRecorder);
        } else {
            // Marshall back to the UI thread
            class TextWatcherRegistrar implements Runnable {
                @Override
                public void run() {
                    LogBridge.d(StringDecoder.decodeTwo("",
                            (char) (StringKey7426.value() ^ 0x7426d055), (char) (StringKey69A3.value() ^ 0x69a375e4)),
                            StringDecoder.decodeTwo("",
                            (char) (StringKey5ECF.value() ^ 0x5ecf2e86), (char) (StringKey7426.value() ^ 0x7426d024)));
                    editText.addTextChangedListener(editTextRecorder);
                }
            }

            // The runnable reads the editText field when it runs, not when it is posted.
            new Handler(Looper.getMainLooper()).post(new TextWatcherRegistrar());
        }
    }

    /**
     * With listen true, the view listener is attached only if the view is still held and has both
     * window focus and input focus. With listen false, the collector's view listener is removed
     * whatever the view state.
     */
    public void setListening(boolean listen) {
        // When monitoring is turned off, there should be no invocations over the listen and unlisten
        if (!LandaLioCollector2.monitoringEnabled) {
            return;
        }

        final String logMessage = StringDecoder.decodeThree("",
                (char) (StringKey7426.value() ^ 0x7426d06e), (char) (StringKey69A3.value() ^ 0x69a3751a),
                (char) (StringKey6739.value() ^ 0x673982d7)) + getFieldName()
                + StringDecoder.decodeTwo("", (char) (StringKey7426.value() ^ 0x7426d038),
                (char) (StringKey5ECF.value() ^ 0x5ecf2e5a)) + listen + StringDecoder.decodeThree("",
                (char) (StringKey69A3.value() ^ 0x69a375c1), (char) (StringKey69A3.value() ^ 0x69a37563),
                (char) (StringKey6739.value() ^ 0x673982d1));
        LogBridge.d(getLogTag(), logMessage);
        if (listen) {
            // listen to field => start
            EditText editText = getEditText();
            if (editText == null) {
                return;
            }

            boolean viewAccepted = (editText.hasWindowFocus() && editText.hasFocus());
            if (viewAccepted) {
                addViewListener();
            }
        } else {
            // stop listening to field => stop
            LandaLioCollector2.removeViewListener();
        }
    }

    /**
     * Logs before checking monitoring, so focus changes are logged even when monitoring is off.
     * Gaining focus registers the field again, attaches the view listener and starts sensor
     * gathering; losing focus undoes the listener and stops the sensors.
     */
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        String logParams = StringDecoder.decodeThree("",
                (char) (StringKey7426.value() ^ 0x7426d04c), (char) (StringKey69A3.value() ^ 0x69a37536),
                (char) (StringKey7426.value() ^ 0x7426d025)) + getFieldName()
                + StringDecoder.decodeTwo("", (char) (StringKey6739.value() ^ 0x67398261),
                (char) (StringKey6739.value() ^ 0x673982d3)) + hasFocus + StringDecoder.decodeTwo("",
                (char) (StringKey7426.value() ^ 0x7426d0c2), (char) (StringKey6739.value() ^ 0x673982d0))
                + direction + StringDecoder.decodeTwo("", (char) (StringKey5ECF.value() ^ 0x5ecf2e69),
                (char) (StringKey7426.value() ^ 0x7426d027));
        String logMessage = logParams + StringDecoder.decodeThree("",
                (char) (StringKey7426.value() ^ 0x7426d0db), (char) (StringKey5ECF.value() ^ 0x5ecf2ef1),
                (char) (StringKey7426.value() ^ 0x7426d024)) + previouslyFocusedRect;
        LogBridge.d(getLogTag(), logMessage);

        if (!LandaLioCollector2.monitoringEnabled) {
            return;
        }

        if (!hasFocus) {
            LandaLioCollector2.removeViewListener();
            LandaLioCollector2.sensorCollector.stopGatherSensorData();
        } else {
            LandaLioCollector2.addField(this, getContext());
            addViewListener();
            LandaLioCollector2.sensorCollector.startGatherSensorData();
        }
    }

    /**
     * Records a key down only in default-input-connection mode, and only when the key code differs
     * from lastKeyCode. A repeated down for a held key is skipped, while a fresh press after
     * onKeyUp has set -2 is recorded.
     */
    public void onKeyDown(int keyCode, KeyEvent keyEvent) {
        final String logMessagePre = StringDecoder.decodeThree("", (char) (StringKey5ECF.value() ^ 0x5ecf2eea),
                (char) (StringKey69A3.value() ^ 0x69a37560), (char) (StringKey69A3.value() ^ 0x69a375e0)) + getFieldName()
                + StringDecoder.decodeTwo("", (char) (StringKey69A3.value() ^ 0x69a3758d),
                (char) (StringKey7426.value() ^ 0x7426d026)) + keyCode
                + StringDecoder.decodeTwo("", (char) (StringKey6739.value() ^ 0x673982a4),
                (char) (StringKey6739.value() ^ 0x673982d7));
        LogBridge.d(getLogTag(), logMessagePre + StringDecoder.decodeThree("",
                (char) (StringKey5ECF.value() ^ 0x5ecf2ed3), (char) (StringKey69A3.value() ^ 0x69a3750a),
                (char) (StringKey69A3.value() ^ 0x69a375e3)) + keyEvent);

        if (!LandaLioCollector2.monitoringEnabled) {
            return;
        }

        if (keyEvent == null) {
            return;
        }

        boolean visibleAndAccepted = isVirtualKeyEvent(keyEvent);

        if (LandaLioCollector2.isUseDefaultInputConnection() && lastKeyCode != keyCode) {
            // For a physical key the down time is the moment of this callback. For a virtual key
            // it is the collector's last down time instead.
            long downTime = SystemClock.uptimeMillis();
            long eventTime = keyEvent.getEventTime();
            LogBridge.d(getLogTag(), logMessagePre + StringDecoder.decodeTwo("",
                    (char) (StringKey7426.value() ^ 0x7426d072), (char) (StringKey6739.value() ^ 0x673982d0)) + eventTime);
            if (visibleAndAccepted) {
                downTime = LandaLioCollector2.getLastDown();
            }
            long start = eventTime;
            if (editTextRecorder != null) {
                start = editTextRecorder.getStartTime();
            }
            // Converts the down time to an offset from the recorder's start time. For example, a
            // start of 10000 ms and a last down of 10250 ms store 250.
            downTime = downTime - start;
            LogBridge.d(getLogTag(), logMessagePre + StringDecoder.decodeTwo("",
                    (char) (StringKey6739.value() ^ 0x67398240), (char) (StringKey6739.value() ^ 0x673982d8))
                    + editTextRecorder);
            // Type 0 marks a key down. The entry carries the collector's last pressure and the
            // key-flight sensor statistics gathered up to this press.
            editTextRecorder.addKeyEvent(0, keyEvent.getUnicodeChar(), downTime, -1,
                    LandaLioCollector2.getLastPressure(),
                    LandaLioCollector2.sensorCollector.keyFlightAcc,
                    LandaLioCollector2.sensorCollector.keyFlightGyro);
            // each time we add the press pre statistics, we reset them
            LandaLioCollector2.sensorCollector.resetKeyFlightStatistics();
        }
        // Updated even when nothing was recorded, so auto-repeat downs of the same key keep being
        // skipped.
        lastKeyCode = keyCode;
    }

    public void onKeyPreIme(KeyEvent keyEvent) {
        final String logMessage = StringDecoder.decodeThree("", (char) (StringKey6739.value() ^ 0x67398220),
                (char) (StringKey69A3.value() ^ 0x69a37543), (char) (StringKey6739.value() ^ 0x673982d0))
                + getFieldName() + StringDecoder.decodeThree("", (char) (StringKey69A3.value() ^ 0x69a3750a),
                (char) (StringKey6739.value() ^ 0x673982ba), (char) (StringKey6739.value() ^ 0x673982d2));
        LogBridge.d(getLogTag(), logMessage + StringDecoder.decodeTwo("",
                (char) (StringKey6739.value() ^ 0x67398295), (char) (StringKey5ECF.value() ^ 0x5ecf2e5b)) + keyEvent);
        // From here on, isVirtualKeyEvent judges keys by device id alone.
        virtualKeyboard = false;
    }

    /**
     * Records a key up as type 1, with the elapsed time since the recorder's start and a fixed
     * pressure of -1.0. Outside default-input-connection mode, virtual keys are not recorded and
     * only clear lastKeyCode.
     */
    public void onKeyUp(int keyCode, KeyEvent keyEvent) {
        String logMessagePre = StringDecoder.decodeTwo("", (char) (StringKey5ECF.value() ^ 0x5ecf2e29),
                (char) (StringKey6739.value() ^ 0x673982d1)) + getFieldName() + StringDecoder.decodeTwo("",
                (char) (StringKey5ECF.value() ^ 0x5ecf2eaa), (char) (StringKey5ECF.value() ^ 0x5ecf2e5e)) + keyCode
                + StringDecoder.decodeThree("", (char) (StringKey7426.value() ^ 0x7426d0a5),
                (char) (StringKey6739.value() ^ 0x673982c6), (char) (StringKey7426.value() ^ 0x7426d025));
        String logMessage = logMessagePre + StringDecoder.decodeThree("",
                (char) (StringKey7426.value() ^ 0x7426d0c6), (char) (StringKey7426.value() ^ 0x7426d0ff),
                (char) (StringKey5ECF.value() ^ 0x5ecf2e5d)) + keyEvent;
        LogBridge.d(getLogTag(), logMessage);

        if (!LandaLioCollector2.monitoringEnabled) {
            return;
        }
        if (keyEvent == null) {
            return;
        }

        // -2 never matches a key code, so the next key down is always recorded
        if (!LandaLioCollector2.isUseDefaultInputConnection() && isVirtualKeyEvent(keyEvent)) {
            lastKeyCode = -2;
            return;
        }
        // The up time is always the moment of this callback, never the event's own timestamp; the
        // event time only serves as the start when there is no recorder.
        long upTime = SystemClock.uptimeMillis();
        long eventTime = keyEvent.getEventTime();
        LogBridge.d(getLogTag(), logMessagePre + StringDecoder.decodeTwo("",
                (char) (StringKey6739.value() ^ 0x6739820d), (char) (StringKey6739.value() ^ 0x673982d6)) + eventTime);

        long start = eventTime;
        if (editTextRecorder != null) {
            start = editTextRecorder.getStartTime();
        }
        upTime = upTime - start;

        LogBridge.d(getLogTag(), logMessagePre + StringDecoder.decodeTwo("",
                (char) (StringKey69A3.value() ^ 0x69a375f6), (char) (StringKey5ECF.value() ^ 0x5ecf2e51))
                + editTextRecorder);

        if (editTextRecorder != null) {
            // After the sensor statistics are attached they are reset, so the next key up starts
            // its window afresh.
            editTextRecorder.addKeyEvent(1, keyEvent.getUnicodeChar(), upTime, -1, -1.0,
                    LandaLioCollector2.sensorCollector.keyPressAcc,
                    LandaLioCollector2.sensorCollector.keyPressGyro);

            // each time we add the press post statistics, we reset them
            LandaLioCollector2.sensorCollector.resetKeyPressStatistics();
        }
        lastKeyCode = -2;
    }

    /**
     * State Management
     */

    public boolean shouldSendEditTextProperties() {
        // True while the count is 0, 1 or 2, so the properties are meant to go out three times.
        // After the third getEditTextProperties call the count is 3 and this returns false.
        return propertiesSentCount <= 2;
    }

    /**
     * Puts five entries: type, id, input type, IME options and autofill type. A JSONException is
     * logged and the partly filled object is still returned, with the counter advanced.
     */
    public JSONObject getEditTextProperties() {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decodeThree("",
                    (char) (StringKey5ECF.value() ^ 0x5ecf2ef2), (char) (StringKey69A3.value() ^ 0x69a3758d),
                    (char) (StringKey7426.value() ^ 0x7426d020)), getFieldType());
            data.put(StringDecoder.decodeThree("",
                    (char) (StringKey7426.value() ^ 0x7426d0e2), (char) (StringKey5ECF.value() ^ 0x5ecf2e62),
                    (char) (StringKey5ECF.value() ^ 0x5ecf2e59)), getId());
            data.put(StringDecoder.decodeThree("",
                    (char) (StringKey6739.value() ^ 0x6739823a), (char) (StringKey69A3.value() ^ 0x69a37557),
                    (char) (StringKey5ECF.value() ^ 0x5ecf2e5e)), getInputType());
            data.put(StringDecoder.decodeTwo("", (char) (StringKey6739.value() ^ 0x67398262),
                    (char) (StringKey69A3.value() ^ 0x69a375e3)), getImeOptions());
            data.put(StringDecoder.decodeThree("",
                    (char) (StringKey5ECF.value() ^ 0x5ecf2e21), (char) (StringKey6739.value() ^ 0x67398217),
                    (char) (StringKey6739.value() ^ 0x673982d0)), getAutofillType());
        } catch (JSONException e) {
            LogBridge.e(StringDecoder.decodeThree("",
                    (char) (StringKey7426.value() ^ 0x7426d01a), (char) (StringKey6739.value() ^ 0x67398237),
                    (char) (StringKey6739.value() ^ 0x673982d4)),
                    StringDecoder.decodeThree("",
                    (char) (StringKey69A3.value() ^ 0x69a375c0), (char) (StringKey7426.value() ^ 0x7426d077),
                    (char) (0x69a375e3 ^ StringKey69A3.value())), e);
        }
        propertiesSentCount++;
        return data;
    }

    /**
     * Reads the live view value while the view is held, and falls back to the snapshot after
     * release. The other type getters follow the same rule.
     */
    public int getImeOptions() {
        EditText editText = getEditText();
        if (editText != null) {
            return editText.getImeOptions();
        }
        return imeOptions;
    }

    /**
     * Returns the tracked EditText, or null once it has been released.
     */
    public synchronized EditText getEditText() {
        return editText;
    }

    /**
     * Snapshots the settings before dropping the reference, so the getters keep working, and
     * detaches the recorder's own view reference too.
     */
    public synchronized void releaseEditText() {
        captureEditTextState();
        if (editTextRecorder != null) {
            editTextRecorder.removeEditTextRef();
        }
        editText = null;
    }

    public JSONArray getEditTextTimings() {
        return editTextRecorder.getJSONArrayEditTextTimings();
    }

    /**
     * The recorder is a text watcher on this view, so setText fires it first; the recorder is
     * reset only after the view has been emptied.
     */
    public void clearText() {
        EditText editText = getEditText();
        // reset the view text
        if (editText != null) {
            editText.setText("");
        }
        // reset the recorder
        editTextRecorder.clear();
    }

    public void setRegistered() {
        if (editTextRecorder != null) {
            editTextRecorder.setRegistered();
        }
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * The recorder keeps its own copy of the name, so both are updated together.
     */
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
        editTextRecorder.setFieldName(fieldName);
    }

    /**
     * Unlike releaseEditText, this detaches only the recorder's view reference; the tracker keeps
     * its own reference and its snapshot is not refreshed.
     */
    public void remove() {
        if (editTextRecorder != null) {
            editTextRecorder.removeEditTextRef();
        }
    }

    public Context getContext() {
        return context;
    }

    public EditTextRecorder getEditTextRecorder() {
        return editTextRecorder;
    }

    public int getId() {
        return editTextId;
    }

    public int getInputType() {
        EditText editText = getEditText();
        if (editText != null) {
            return editText.getInputType();
        }
        return inputType;
    }

    public int getAutofillType() {
        // Below API 26 this always returns 0, whether the view is held or released.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            EditText editText = getEditText();
            if (editText != null) {
                return editText.getAutofillType();
            }
            return autofillType;
        }
        return 0;
    }
}
