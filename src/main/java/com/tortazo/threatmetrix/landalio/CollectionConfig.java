/*
 * Copies startup settings from a Map<String, Object> into public fields, then isReady reports
 * whether enough of them were supplied to start. applyConfig goes through the settings one after
 * another. Each setting's key string is built at runtime by StringDecoder from hex constants XORed
 * with mask values, and a field changes only when its key is present. isReady reads enabled,
 * token, connectionsInterface, settings and extraParams, so it gives a useful answer only after
 * applyConfig has run. The static block fills the CONST_STR constants once, when the class is
 * loaded.
 */
package com.tortazo.threatmetrix.landalio;

import android.app.Activity;

import com.tortazo.threatmetrix.TMXProfilingConnectionsInterface;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Holds the configuration values read from an options map and checks
 * whether the values required to start are present.
 *
 * The seed checks spread through this class test whether (seed + 1) * seed is odd,
 * which never happens, so their branches do not run.
 */
public final class CollectionConfig {
    /**
     * Shared static mutable state for every instance; seedB is never given an initializer, so it
     * starts at 0. Worked check: (1 + 93) * 93 = 8742 and 8742 % 2 = 0, which equals seedB, so the
     * comparison in readInt fails.
     */
    public static int seedA =  93,  one = 1, two = 2, seedB;
    /**
     * These are final and assigned only in the static block, so every one must be set exactly once
     * there; an exception from StringDecoder or a mask during that block makes class
     * initialization fail.
     */
    public static final String CONST_STR_01, CONST_STR_02, CONST_STR_03, CONST_STR_04, CONST_STR_05, CONST_STR_06, CONST_STR_07, CONST_STR_08, CONST_STR_09, CONST_STR_10, CONST_STR_11, CONST_STR_12, CONST_STR_13, CONST_STR_14, CONST_STR_15, CONST_STR_16, CONST_STR_17, CONST_STR_18, CONST_STR_19, CONST_STR_20, CONST_STR_21, CONST_STR_22, CONST_STR_23, CONST_STR_24, CONST_STR_25, CONST_STR_26, CONST_STR_27;
    /**
     * Written only by applyConfig's enabled step; isReady returns false whenever this is false, so
     * it gates everything else.
     */
    public boolean enabled = false;
    public boolean checked = false;
    /**
     * Stays 0 unless the config holds a Long for it; an Integer value also yields 0.
     */
    public long timestamp  = 0;
    public int     counter = 0;

    /**
     * These defaults survive only when their key is absent. A present key whose value is not an
     * Integer overwrites them with 0 through readInt, so a String "60" for the timeout makes it 0,
     * not 60.
     */
    public int     timeoutSeconds  = 60;
    public int     retryDelay      = 500;
    public int     maxRetries      = 6;
    public int     maxValue        = 0xFFFF;

    /**
     * All start at 0 and follow the same rule: absent key keeps 0, present key takes readInt's
     * result.
     */
    public int     batchSize        = 0;
    public int     threshold        = 0;
    public int     interval         = 0;
    public int     window           = 0;
    public int     flags            = 0;
    public int     level            = 0;
    public int     mode             = 0;
    public int     priority         = 0;
    public int     count            = 0;

    /**
     * Remains null until a config supplies it; isReady rejects it through StringValidator.isValid.
     */
    public String  token            = null;

    /**
     * Assigned straight from the caller's map values with no copy made here, so later changes the
     * caller makes to these maps and sets show through these fields.
     */
    public Map<String, String> extraParams = null;
    public Map<String, String> settings = null;
    public Set<String> tags = null;
    public Set<String> names = null;


    public boolean verbose          = false;
    /**
     * Each new instance starts with a label built by StringDecoder; applyConfig replaces it only
     * with a String value.
     */
    public String  label            = StringDecoder.decodeTwoKeys("", (char)(0X60971d92 ^ PrimaryKeyMask.value()), (char)(0X93ab648d ^ SecondaryKeyMask.value()));

    /**
     * Set only when the supplied value is an Activity, so a wrong type leaves the previous value
     * in place.
     */
    public Activity activity       = null;
    /**
     * Required by isReady; applyConfig casts the supplied value without a type test, so a value of
     * another type throws ClassCastException.
     */
    public TMXProfilingConnectionsInterface connectionsInterface = null;

    /**
     * Reads an integer value from configuration map; returns 0 when the value is not an Integer.
     */
    private int readInt(@Nonnull Map<String, Object> config, String key) {
        // A missing key and a key mapped to null both give null here, and so both return 0.
        Object value = config.get(key);
        // Only an Integer is accepted; a Long, Short or numeric String also falls through to 0, so
        // callers cannot tell "absent" from "wrong type" from a real 0.
        if (value instanceof Integer) {
            if ((one + seedA) * seedA % two != seedB) {
                seedA = 59;
                seedB = defaultSeed();
            }
            // Unboxes the Integer; a stored Integer.MIN_VALUE or negative number is returned as
            // is, with no range check.
            return (Integer) value;
        }
        return 0;
    }

    /**
     * Validates whether all required settings are present and valid.
     */
    public boolean isReady() {
        // The && chain short-circuits from left to right, so each null test runs before the size()
        // call on the same object and prevents a NullPointerException. Empty maps count as not
        // ready.
        if (enabled
                && StringValidator.isValid(token)
                && connectionsInterface != null
                && settings != null && settings.size() > 0
                && extraParams != null && extraParams.size() > 0) {
            if ((one + seedA) * seedA % two != seedB) {
                seedA = 83;
                seedB = 39;
            }
            // Once the earlier checks pass, readiness depends only on whether extraParams holds
            // one specific key, built by StringDecoder; the values in the maps are never
            // inspected.
            return extraParams.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X5dc4376 ^ TertiaryKeyMask.value()), (char)(0X5dc43b1 ^ TertiaryKeyMask.value())));
        }
        return false;
    }

    /**
     * Returns default seed.
     * 
     * @return default seed 71
     */
    public static int defaultSeed() {
        // A fixed 71, assigned to the seed fields inside the seed branches.
        return 71;
    }
    /**
     * Applies configuration map to internal settings.
     */
    public void applyConfig(Map<String, Object> config) {
        // A null map leaves every field exactly as it was, defaults included.
        if (config == null) return;

        // Presence is tested with one key expression and the value is fetched with a separately
        // built one. If the fetched value is not a Long, including null, timestamp is set to 0;
        // for example, an Integer 5 gives 0.
        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0Xb3bcf046 ^ QuaternaryKeyMask.value()), (char)(0Xb3bcf0a4 ^ QuaternaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeTwoKeys("", (char)(0X60971d8d ^ PrimaryKeyMask.value()), (char)(0Xb3bcf0a4 ^ QuaternaryKeyMask.value())));
            timestamp = value instanceof Long ? (Long) value : 0;
        }

        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X60971dd8 ^ PrimaryKeyMask.value()), (char)(0X60971d0a ^ PrimaryKeyMask.value())))) {
            // Overwrites the default 60 even when the value is unusable, because readInt returns 0
            // for any non-Integer.
            timeoutSeconds = readInt(config, StringDecoder.decodeThreeKeys("", (char)(0Xb3bcf0d3 ^ QuaternaryKeyMask.value()), (char)(0X93ab6441 ^ SecondaryKeyMask.value()), (char)(0X93ab648b ^ SecondaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X93ab6417 ^ SecondaryKeyMask.value()), (char)(0Xb3bcf0a8 ^ QuaternaryKeyMask.value())))) {
            // Same rule: the default 500 becomes 0 if the value stored under the key is not an
            // Integer.
            retryDelay = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0X93ab64db ^ SecondaryKeyMask.value()), (char)(0X93ab6481 ^ SecondaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X93ab64a5 ^ SecondaryKeyMask.value()), (char)(0X60971d08 ^ PrimaryKeyMask.value())))) {
            // The default 6 is replaced by whatever Integer is stored, with no lower or upper
            // bound applied.
            maxRetries = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0X93ab646c ^ SecondaryKeyMask.value()), (char)(0X60971d00 ^ PrimaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X93ab6415 ^ SecondaryKeyMask.value()), (char)(0X60971d1e ^ PrimaryKeyMask.value()), (char)(0X93ab6489 ^ SecondaryKeyMask.value())))) {
            // The default 0xFFFF (65535) can be replaced by any Integer, including 0 or negative
            // values.
            maxValue = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0Xb3bcf0c5 ^ QuaternaryKeyMask.value()), (char)(0X93ab648f ^ SecondaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X5dc434a ^ TertiaryKeyMask.value()), (char)(0X60971db2 ^ PrimaryKeyMask.value()), (char)(0X93ab648f ^ SecondaryKeyMask.value())))) {
            batchSize = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0X60971d07 ^ PrimaryKeyMask.value()), (char)(0X5dc43b1 ^ TertiaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X93ab642c ^ SecondaryKeyMask.value()), (char)(0X93ab64b2 ^ SecondaryKeyMask.value()), (char)(0X60971d0b ^ PrimaryKeyMask.value())))) {
            threshold = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0X93ab6410 ^ SecondaryKeyMask.value()), (char)(0X5dc43b6 ^ TertiaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0Xb3bcf06d ^ QuaternaryKeyMask.value()), (char)(0X60971d01 ^ PrimaryKeyMask.value())))) {
            interval = readInt(config, StringDecoder.decodeThreeKeys("", (char)(0X5dc436c ^ TertiaryKeyMask.value()), (char)(0X60971d98 ^ PrimaryKeyMask.value()), (char)(0Xb3bcf0a4 ^ QuaternaryKeyMask.value())));
        }

// Window
        boolean hasWindow = config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X5dc43ac ^ TertiaryKeyMask.value()), (char)(0X93ab6421 ^ SecondaryKeyMask.value()), (char)(0X60971d0b ^ PrimaryKeyMask.value())));
        // getOne and getZero return 1 and 0, so this is the same product-parity test as elsewhere
        // and evaluates to 0 != 0.
        if ((seedA + getOne()) * seedA % two != getZero()) {
            seedA = 52;
            seedB = defaultSeed();
        }
        if (hasWindow) {
            window = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0X5dc437a ^ TertiaryKeyMask.value()), (char)(0X5dc43b6 ^ TertiaryKeyMask.value())));
        }

// Flags
        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X5dc4389 ^ TertiaryKeyMask.value()), (char)(0X93ab6489 ^ SecondaryKeyMask.value())))) {
            // Flags are read as a single Integer; no bit meaning is checked here.
            flags = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0Xb3bcf01a ^ QuaternaryKeyMask.value()), (char)(0X5dc43b1 ^ TertiaryKeyMask.value())));
        }

// Token string
        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X93ab648a ^ SecondaryKeyMask.value()), (char)(0X5dc43b0 ^ TertiaryKeyMask.value())))) {
            // A direct cast: a null value gives a null token, but a non-String value throws
            // ClassCastException and stops applyConfig part way, leaving the fields after this
            // step untouched.
            token = (String) config.get(StringDecoder.decodeTwoKeys("", (char)(0X93ab6411 ^ SecondaryKeyMask.value()), (char)(0X93ab648f ^ SecondaryKeyMask.value())));
        }

// Settings map
        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X5dc4341 ^ TertiaryKeyMask.value()), (char)(0X5dc4317 ^ TertiaryKeyMask.value()), (char)(0X5dc43b4 ^ TertiaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeThreeKeys("", (char)(0X5dc436a ^ TertiaryKeyMask.value()), (char)(0Xb3bcf039 ^ QuaternaryKeyMask.value()), (char)(0X93ab648e ^ SecondaryKeyMask.value())));
            // Any non-Map value, null included, clears settings to null and so makes isReady
            // false. The unchecked cast does not verify that the entries are Strings, so a wrong
            // entry type surfaces only when a caller reads it.
            settings = value instanceof Map ? (Map<String, String>) value : null;
        }

// Extra parameters map
        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X93ab64dd ^ SecondaryKeyMask.value()), (char)(0X60971ddd ^ PrimaryKeyMask.value()), (char)(0Xb3bcf0a5 ^ QuaternaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeTwoKeys("", (char)(0Xb3bcf0e5 ^ QuaternaryKeyMask.value()), (char)(0X60971d0d ^ PrimaryKeyMask.value())));
            // Same handling as settings: a non-Map value sets extraParams to null, which isReady
            // then rejects.
            extraParams = value instanceof Map ? (Map<String, String>) value : null;
        }

// Interface
        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X60971d41 ^ PrimaryKeyMask.value()), (char)(0X5dc4334 ^ TertiaryKeyMask.value()), (char)(0X60971d0d ^ PrimaryKeyMask.value())))) {
            // No type test before the cast, so a wrong type throws here, while a null value leaves
            // the field null and isReady false.
            connectionsInterface = (TMXProfilingConnectionsInterface) config.get(StringDecoder.decodeTwoKeys("", (char)(0Xb3bcf03f ^ QuaternaryKeyMask.value()), (char)(0X60971d0f ^ PrimaryKeyMask.value())));
        }

// Numeric configs
        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X5dc432d ^ TertiaryKeyMask.value()), (char)(0Xb3bcf0a9 ^ QuaternaryKeyMask.value())))) {
            // This numeric field and the next three follow readInt's rule: a missing key keeps the
            // current value, and a present non-Integer gives 0.
            level = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0X93ab64b8 ^ SecondaryKeyMask.value()), (char)(0X60971d01 ^ PrimaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X5dc4355 ^ TertiaryKeyMask.value()), (char)(0X5dc43d1 ^ TertiaryKeyMask.value()), (char)(0Xb3bcf0a6 ^ QuaternaryKeyMask.value())))) {
            mode = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0X5dc43dc ^ TertiaryKeyMask.value()), (char)(0X60971d0e ^ PrimaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X93ab64a2 ^ SecondaryKeyMask.value()), (char)(0X5dc43b6 ^ TertiaryKeyMask.value())))) {
            priority = readInt(config, StringDecoder.decodeThreeKeys("", (char)(0X93ab643e ^ SecondaryKeyMask.value()), (char)(0X5dc4365 ^ TertiaryKeyMask.value()), (char)(0X60971d0e ^ PrimaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X93ab64d9 ^ SecondaryKeyMask.value()), (char)(0X5dc4361 ^ TertiaryKeyMask.value()), (char)(0Xb3bcf0a3 ^ QuaternaryKeyMask.value())))) {
            count = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0X93ab6457 ^ SecondaryKeyMask.value()), (char)(0X60971d00 ^ PrimaryKeyMask.value())));
        }

        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0Xb3bcf054 ^ QuaternaryKeyMask.value()), (char)(0X93ab644f ^ SecondaryKeyMask.value()), (char)(0X93ab648c ^ SecondaryKeyMask.value())))) {
            // Writes the instance counter field, which starts at 0.
            counter = readInt(config, StringDecoder.decodeTwoKeys("", (char)(0X5dc43aa ^ TertiaryKeyMask.value()), (char)(0X93ab648a ^ SecondaryKeyMask.value())));
        }

// Activity
        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char)(0X93ab6478 ^ SecondaryKeyMask.value()), (char)(0X60971df0 ^ PrimaryKeyMask.value()), (char)(0X60971d09 ^ PrimaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeThreeKeys("", (char)(0X5dc431d ^ TertiaryKeyMask.value()), (char)(0X60971d97 ^ PrimaryKeyMask.value()), (char)(0X5dc43b0 ^ TertiaryKeyMask.value())));
            // Unlike settings and extraParams, a value of the wrong type is ignored rather than
            // clearing the field.
            if (value instanceof Activity) activity = (Activity) value;
        }

// Tags set
        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X93ab6476 ^ SecondaryKeyMask.value()), (char)(0X60971d0f ^ PrimaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeThreeKeys("", (char)(0X60971d24 ^ PrimaryKeyMask.value()), (char)(0Xb3bcf04f ^ QuaternaryKeyMask.value()), (char)(0Xb3bcf0a4 ^ QuaternaryKeyMask.value())));
            // Only a non-empty Set is accepted; an empty set or a non-Set value leaves tags
            // unchanged.
            if (value instanceof Set && !((Set<?>) value).isEmpty()) {
                // The stored reference comes from a third get call with yet another built key, not
                // from the value tested just above, so the test and the assignment can see
                // different entries.
                tags = (Set<String>) config.get(StringDecoder.decodeThreeKeys("", (char)(0X93ab64df ^ SecondaryKeyMask.value()), (char)(0X5dc4356 ^ TertiaryKeyMask.value()), (char)(0Xb3bcf0a6 ^ QuaternaryKeyMask.value())));
            }
        }

// Names set
        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X60971da3 ^ PrimaryKeyMask.value()), (char)(0Xb3bcf0a8 ^ QuaternaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeTwoKeys("", (char)(0X60971d23 ^ PrimaryKeyMask.value()), (char)(0Xb3bcf0a6 ^ QuaternaryKeyMask.value())));
            // Same rule as tags: a non-empty Set is required, and the assigned value is fetched
            // again with its own key expression.
            if (value instanceof Set && !((Set<?>) value).isEmpty()) {
                names = (Set<String>) config.get(StringDecoder.decodeTwoKeys("", (char)(0X93ab6496 ^ SecondaryKeyMask.value()), (char)(0X60971d0c ^ PrimaryKeyMask.value())));
            }
        }

// Verbose flag
        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X93ab64fc ^ SecondaryKeyMask.value()), (char)(0X5dc43b0 ^ TertiaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeTwoKeys("", (char)(0X60971dab ^ PrimaryKeyMask.value()), (char)(0X93ab6480 ^ SecondaryKeyMask.value())));
            // A non-Boolean value leaves verbose as it was.
            if (value instanceof Boolean) verbose = (Boolean) value;
        }

// Label
        int labelKeyStart = PrimaryKeyMask.value() ^ 0x60971d92;
        if (seedA * (one + seedA) % two != 0) {
            seedA = defaultSeed();
            seedB = defaultSeed();
        }
        if (config.containsKey(StringDecoder.decodeThreeKeys("", (char) labelKeyStart, (char)(0X60971d68 ^ PrimaryKeyMask.value()), (char)(0X5dc43b4 ^ TertiaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeThreeKeys("", (char)(0X93ab645d ^ SecondaryKeyMask.value()), (char)(0X60971d22 ^ PrimaryKeyMask.value()), (char)(0X60971d0a ^ PrimaryKeyMask.value())));
            // Only a String replaces the label; null or other types keep the current one.
            if (value instanceof String) label = (String) value;
        }

// Enabled flag
        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0Xb3bcf0fa ^ QuaternaryKeyMask.value()), (char)(0X5dc43b0 ^ TertiaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeTwoKeys("", (char)(0X60971d5d ^ PrimaryKeyMask.value()), (char)(0Xb3bcf0a3 ^ QuaternaryKeyMask.value())));
            // Starts false so that, unlike verbose, a present key with a non-Boolean value turns
            // enabled off and makes isReady fail.
            boolean isEnabled = false;
            if (value instanceof Boolean) {
                if (seedA * (one + seedA) % two != 0) {
                    seedA = 25;
                    seedB = defaultSeed();
                }
                isEnabled = (Boolean) value;
            }
            // Assigned in every case once the key is present, so this step can only be skipped by
            // leaving the key out.
            enabled = isEnabled;
        }

// Checked flag
        if (config.containsKey(StringDecoder.decodeTwoKeys("", (char)(0X60971d78 ^ PrimaryKeyMask.value()), (char)(0X60971d0f ^ PrimaryKeyMask.value())))) {
            Object value = config.get(StringDecoder.decodeThreeKeys("", (char)(0Xb3bcf080 ^ QuaternaryKeyMask.value()), (char)(0Xb3bcf063 ^ QuaternaryKeyMask.value()), (char)(0X60971d0c ^ PrimaryKeyMask.value())));
            // True only for Boolean.TRUE; a missing value, a wrong type or false all give false,
            // replacing any earlier value.
            checked = value instanceof Boolean && (Boolean) value;
        }

    }

    /**
     * Constant helpers used in the parity comparisons.
     */
    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }
    static {
        // Runs once when the class is initialized, before any instance exists. Each constant is
        // built from its own pair or triple of masked characters and is not referenced elsewhere
        // in this class.
        CONST_STR_01 = StringDecoder.decodeThreeKeys("", (char)(0X5dc43e0 ^ TertiaryKeyMask.value()), (char)(0X60971d5d ^ PrimaryKeyMask.value()), (char)(0X93ab648e ^ SecondaryKeyMask.value()));
        CONST_STR_02 = StringDecoder.decodeTwoKeys("", (char)(0X5dc4342 ^ TertiaryKeyMask.value()), (char)(0X93ab6488 ^ SecondaryKeyMask.value()));
        CONST_STR_03 = StringDecoder.decodeTwoKeys("", (char)(0X93ab64c2 ^ SecondaryKeyMask.value()), (char)(0X5dc43b1 ^ TertiaryKeyMask.value()));
        CONST_STR_04 = StringDecoder.decodeTwoKeys("", (char)(0X93ab64a0 ^ SecondaryKeyMask.value()), (char)(0X93ab6488 ^ SecondaryKeyMask.value()));
        CONST_STR_05 = StringDecoder.decodeTwoKeys("", (char)(0X5dc431e ^ TertiaryKeyMask.value()), (char)(0X60971d0d ^ PrimaryKeyMask.value()));
        CONST_STR_06 = StringDecoder.decodeTwoKeys("", (char)(0X5dc430a ^ TertiaryKeyMask.value()), (char)(0Xb3bcf0a1 ^ QuaternaryKeyMask.value()));
        CONST_STR_07 = StringDecoder.decodeTwoKeys("", (char)(0X93ab6424 ^ SecondaryKeyMask.value()), (char)(0X93ab648b ^ SecondaryKeyMask.value()));
        CONST_STR_08 = StringDecoder.decodeTwoKeys("", (char)(0X60971dab ^ PrimaryKeyMask.value()), (char)(0X60971d0b ^ PrimaryKeyMask.value()));
        CONST_STR_09 = StringDecoder.decodeThreeKeys("", (char)(0X5dc4357 ^ TertiaryKeyMask.value()), (char)(0Xb3bcf0b3 ^ QuaternaryKeyMask.value()), (char)(0Xb3bcf0a4 ^ QuaternaryKeyMask.value()));
        CONST_STR_10 = StringDecoder.decodeTwoKeys("", (char)(0X60971d31 ^ PrimaryKeyMask.value()), (char)(0X93ab6488 ^ SecondaryKeyMask.value()));
        CONST_STR_11 = StringDecoder.decodeThreeKeys("", (char)(0X5dc43db ^ TertiaryKeyMask.value()), (char)(0X5dc4341 ^ TertiaryKeyMask.value()), (char)(0X5dc43b5 ^ TertiaryKeyMask.value()));
        CONST_STR_12 = StringDecoder.decodeThreeKeys("", (char)(0Xb3bcf080 ^ QuaternaryKeyMask.value()), (char)(0X60971d93 ^ PrimaryKeyMask.value()), (char)(0X60971d08 ^ PrimaryKeyMask.value()));
        CONST_STR_13 = StringDecoder.decodeTwoKeys("", (char)(0X5dc437d ^ TertiaryKeyMask.value()), (char)(0X60971d0f ^ PrimaryKeyMask.value()));
        CONST_STR_14 = StringDecoder.decodeThreeKeys("", (char)(0Xb3bcf049 ^ QuaternaryKeyMask.value()), (char)(0X5dc43c0 ^ TertiaryKeyMask.value()), (char)(0X5dc43b5 ^ TertiaryKeyMask.value()));
        CONST_STR_15 = StringDecoder.decodeTwoKeys("", (char)(0X60971db9 ^ PrimaryKeyMask.value()), (char)(0X5dc43b6 ^ TertiaryKeyMask.value()));
        CONST_STR_16 = StringDecoder.decodeTwoKeys("", (char)(0X5dc4376 ^ TertiaryKeyMask.value()), (char)(0X60971d00 ^ PrimaryKeyMask.value()));
        CONST_STR_17 = StringDecoder.decodeTwoKeys("", (char)(0X93ab64eb ^ SecondaryKeyMask.value()), (char)(0X93ab6488 ^ SecondaryKeyMask.value()));
        CONST_STR_18 = StringDecoder.decodeThreeKeys("", (char)(0Xb3bcf017 ^ QuaternaryKeyMask.value()), (char)(0Xb3bcf0bc ^ QuaternaryKeyMask.value()), (char)(0Xb3bcf0a4 ^ QuaternaryKeyMask.value()));
        CONST_STR_19 = StringDecoder.decodeThreeKeys("", (char)(0X93ab640e ^ SecondaryKeyMask.value()), (char)(0X93ab6439 ^ SecondaryKeyMask.value()), (char)(0Xb3bcf0a4 ^ QuaternaryKeyMask.value()));
        CONST_STR_20 = StringDecoder.decodeThreeKeys("", (char)(0X93ab64ab ^ SecondaryKeyMask.value()), (char)(0Xb3bcf0fa ^ QuaternaryKeyMask.value()), (char)(0X93ab648a ^ SecondaryKeyMask.value()));
        CONST_STR_21 = StringDecoder.decodeThreeKeys("", (char)(0Xb3bcf057 ^ QuaternaryKeyMask.value()), (char)(0Xb3bcf0a5 ^ QuaternaryKeyMask.value()), (char)(0X5dc43b0 ^ TertiaryKeyMask.value()));
        CONST_STR_22 = StringDecoder.decodeTwoKeys("", (char)(0X5dc4381 ^ TertiaryKeyMask.value()), (char)(0Xb3bcf0a4 ^ QuaternaryKeyMask.value()));
        CONST_STR_23 = StringDecoder.decodeThreeKeys("", (char)(0X60971d66 ^ PrimaryKeyMask.value()), (char)(0X5dc436c ^ TertiaryKeyMask.value()), (char)(0X5dc43b7 ^ TertiaryKeyMask.value()));
        // Mask read before the seed check and used for the next constant
        int secondaryMask = SecondaryKeyMask.value();
        if ((one + seedA) * seedA % two != getZero()) {
            seedA = defaultSeed();
            seedB = defaultSeed();
        }
        // The first character uses the mask read before the seed check, and the second calls
        // PrimaryKeyMask.value() fresh.
        CONST_STR_24 = StringDecoder.decodeTwoKeys("", (char)(0X93ab640e ^ secondaryMask), (char)(0X60971d08 ^ PrimaryKeyMask.value()));
        CONST_STR_25 = StringDecoder.decodeTwoKeys("", (char)(0Xb3bcf008 ^ QuaternaryKeyMask.value()), (char)(0Xb3bcf0a1 ^ QuaternaryKeyMask.value()));
        CONST_STR_26 = StringDecoder.decodeThreeKeys("", (char)(0X93ab6473 ^ SecondaryKeyMask.value()), (char)(0Xb3bcf0fa ^ QuaternaryKeyMask.value()), (char)(0Xb3bcf0a3 ^ QuaternaryKeyMask.value()));
        // Last of the 27 finals; if any assignment were left out, the class would not compile,
        // because every static final field must be definitely assigned in this block.
        CONST_STR_27 = StringDecoder.decodeThreeKeys("", (char)(0X93ab647e ^ SecondaryKeyMask.value()), (char)(0X60971d83 ^ PrimaryKeyMask.value()), (char)(0X5dc43b5 ^ TertiaryKeyMask.value()));
    }

}
