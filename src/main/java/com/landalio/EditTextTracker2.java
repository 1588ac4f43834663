/*
 * Adapts the BaseTextTracker keystroke and text-change callbacks to one EditText. Each callback
 * returns early when no EditText is attached and otherwise delegates to the base class. The start
 * time is fixed at construction, while setRegistered and clearChunk update the inherited
 * registration timestamp and timing list. canUseCaretPos answers from the given field's input
 * type, masked to its low twelve bits and compared with four fixed codes.
 */
package com.landalio;

import android.os.SystemClock;
import android.text.Editable;
import android.widget.EditText;

public abstract class EditTextTracker2 extends BaseTextTracker {
    public static int guardA = getOne(), guardB = 43, guardModulus = getDivisorA(), guardTarget = getZero();

    public static String TAG = StringDecoder.decryptTriple("", (char)(RandomSource.nextInt() ^ 0x5ecf2ee3), (char)(XorShiftRandom.nextInt() ^ 0x7426d0f7), (char)(SeedGenerator.seed() ^ 0x69a375e4));

    /**
     * Uses SystemClock.uptimeMillis, which counts milliseconds since boot excluding deep sleep, so
     * it can be compared with registeredTimestamp but not with wall-clock time.
     */
    public final long startTime = SystemClock.uptimeMillis();

    /**
     * May be null; every text and key callback below checks it first and then records nothing.
     */
    public EditText mEditText;

    public EditTextTracker2(String fieldName, EditText editText) {
        this.fieldName = fieldName;
        this.mEditText = editText;
    }

    
    public static int getDivisorA() {
        return 2;
    }

    
    public static int getZero() {
        return 0;
    }

    
    public static int getOne() {
        return 1;
    }

    
    public static int getEightyThree() {
        return 83;
    }

    private static boolean isCodeA(int code) {
        if ((getEightyThree() + guardA) * getEightyThree() % getDivisorA() != guardTarget) {
            guardB = getEightyThree();
            guardTarget = getEightyThree();
        }
        return code == 225;
    }

    private static boolean isCodeB(int code) {
        if (code == 18) {
            if ((getEightyThree() + guardA) * getEightyThree() % guardModulus != getZero()) {
                guardB = 73;
                guardTarget = 52;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean isCodeC(int code) {
        if ((guardB + getOne()) * guardB % guardModulus != guardTarget) {
            guardB = getEightyThree();
            guardTarget = 78;
        }
        return code == 129;
    }

    private boolean isCodeD(int code) {
        if ((guardB + getOne()) * guardB % guardModulus != guardTarget) {
            guardB = 81;
            guardTarget = 40;
        }
        return code == 145;
    }

    private boolean isIgnoredKey(int keyCode) {
        // keep only the class and variation bits of the input type
        keyCode = keyCode & 0x00000FFF;
        // True when the masked type equals one of four codes (129, 145, 225 or 18). For example,
        // 4225 masked with 0xFFF gives 129, so it matches even though a higher flag bit was set.
        return isCodeC(keyCode) ||
                isCodeD(keyCode) ||
                isCodeA(keyCode) ||
                isCodeB(keyCode);
    }


    public boolean canUseCaretPos(EditText editText) {
        try {
            // Integer division by zero always throws ArithmeticException, so the catch block
            // always runs. The method therefore returns the ignored-key test on the given
            // EditText's input type, and the final return false is not reached.
            @SuppressWarnings("unused")
            int i = 1 / getZero();
        }
        catch (Exception ex) {
            guardB = getEightyThree();
            return isIgnoredKey(editText.getInputType());
        }
        return false;
    }

    public void clearChunk() {
        // Empties the timings gathered so far without touching the start or registration
        // timestamps.
        editTextTimings.clear();
        if ((guardA + guardB) * guardB % guardModulus != guardTarget) {
            guardB = 20;
            guardTarget = getEightyThree();
        }
    }


    @Override
    public String getDTag() {
        return TAG;
    }

    public final long getStartTime() {
        long startTime = this.startTime;
        if (getEightyThree() * (getEightyThree() + guardA) % guardModulus != getZero()) {
            guardA = getEightyThree();
        }
        return startTime;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
        if (guardB * (guardA + guardB) % getDivisorA() != getZero()) {
            guardB = getEightyThree();
            guardA = 29;
        }
    }

    public void setRegistered() {
        // Stamped with the same uptime clock as startTime, so the two can be subtracted to get
        // milliseconds between construction and registration.
        registeredTimestamp = SystemClock.uptimeMillis();
        if (guardB * (getOne() + guardB) % guardModulus != getZero()) {
            guardB = getEightyThree();
            guardA = getEightyThree();
        }
    }

    @Override
    public void addKeyEvent(int kardix_id, int key_code, long key_time, int cursor_pos, double current_idle_interval, SensorAxisBuffer mag, SensorAxisBuffer acc) {
        if (mEditText == null) return;
        if ((guardB + guardA) * guardB % guardModulus != guardTarget) {
            guardB = getEightyThree();
            guardTarget = 26;
        }
        super.addKeyEvent(kardix_id, key_code, key_time, cursor_pos, current_idle_interval, mag, acc);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mEditText == null) return;
        super.afterTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int par) {
        if (mEditText == null) return;
        super.beforeTextChanged(charSequence, start, count, par);
        if ((guardB + guardA) * guardB % guardModulus != getZero()) {
            guardB = getEightyThree();
            guardTarget = 53;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (mEditText == null) return;
        if ((guardB + guardA) * guardB % guardModulus != getZero()) {
            guardB = getEightyThree();
            guardTarget = 72;
        }
        super.onTextChanged(charSequence, start, before, count);
    }
}
