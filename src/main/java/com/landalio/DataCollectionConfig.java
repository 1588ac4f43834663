package com.landalio;

import com.landalio.android.ILandaLioFieldCallback;

import java.util.HashSet;
import java.util.Set;

public class DataCollectionConfig {
    /* GENERATED STATE METHODS START */
    public static int debugStateA;
    public static int stateIncrement = 1;
    public static int stateModulus = 2;
    public static int stateSeed = 96;
    /* GENERATED STATE METHODS END */

    private boolean hierarchyListening;
    private boolean keyboardEnabled;
    private boolean touchEnabled;
    private boolean legacyTouchEnabled;
    private boolean deviceDataEnabled;
    private boolean locationEnabled;
    private boolean contextEnabled;
    private boolean rawDataEnabled;
    private int logLevel;
    private boolean suffixRemoved;
    private int piiDataMode;
    private boolean anonymousMaskedCollection;
    private Set<String> normalFields;
    private Set<String> maskedFields;
    private Set<String> includedActivities;
    private Set<String> ignoredActivities;
    private Set<String> noSendingActivities;
    private Set<String> ignoredFields;
    private ILandaLioFieldCallback fieldCallback;
    private long chunksFrequency;
    private long keystrokesFrequency;
    private long touchFrequency;
    private long bhsOptions;
    private boolean excludeData;

    // Javascript
    private boolean javascriptInjected;

    private String webFieldIdentifierAttribute;

    public DataCollectionConfig(boolean hierarchyListening) {
        this.hierarchyListening = hierarchyListening;
        this.keyboardEnabled = true;
        this.touchEnabled = true;
        this.legacyTouchEnabled = false;
        this.deviceDataEnabled = true;
        this.locationEnabled = true;
        this.contextEnabled = true;
        this.rawDataEnabled = false;
        this.logLevel = Integer.MAX_VALUE;
        this.suffixRemoved = false;
        this.piiDataMode = 2;
        this.anonymousMaskedCollection = false;
        this.normalFields = new HashSet<>();
        this.maskedFields = new HashSet<>();
        this.includedActivities = new HashSet<>();
        this.ignoredActivities = new HashSet<>();
        this.noSendingActivities = new HashSet<>();
        this.ignoredFields = new HashSet<>();
        this.fieldCallback = null;
        this.chunksFrequency = -1;
        this.keystrokesFrequency = -1;
        this.touchFrequency = -1;
        this.bhsOptions = -1;
        this.excludeData = false;
        this.javascriptInjected = false;
        // The default attribute name is stored encoded and decoded at runtime.
        this.webFieldIdentifierAttribute = StringDecoder.decode("\u0007\u0003",
                (char) (DecoderKeyProvider.keyValue() ^ 0x6739821d), (char) (DecoderMaskProvider.maskValue() ^ 0x7426d025));
    }

    /* GENERATED STATE METHODS START */
    public static int stateOne() {
        return 1;
    }

    public static int stateTwo() {
        return 2;
    }

    public static int stateZero() {
        return 0;
    }

    public static int stateNinetySeven() {
        return 97;
    }

    /* GENERATED STATE METHODS END */

    /**
     * Returns the bhs options.
     *
     * @return the bhs options
     */
    public long getBhsOptions() {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
            stateSeed = 36;
            debugStateA = 23;
        }
        /* GENERATED STATE END */
        return bhsOptions;
    }

    /**
     * Returns the set of chunks frequency
     *
     * @return chunkFrequency the chunk frequency
     */
    public long getChunksFrequency() {
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = stateNinetySeven();
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return chunksFrequency;
    }

    /**
     * Returns the exclude data flag value.
     *
     * @return the exclude data flag
     */
    public boolean getExcludeData() {
        return excludeData;
    }

    /**
     * Returns the field callback.
     *
     * @return the field callback
     */
    public ILandaLioFieldCallback getFieldCallback() {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
            stateSeed = 14;
            debugStateA = 26;
        }
        /* GENERATED STATE END */
        return fieldCallback;
    }

    /**
     * Returns the set of activities for which you want to ignore data capturing.
     *
     * @return list of ignored activities
     */
    public Set<String> getIgnoredActivities() {
        return ignoredActivities;
    }

    /**
     * Returns the ignored fields.
     *
     * @return the ignore fields
     */
    public Set<String> getIgnoredFields() {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateTwo() != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = 66;
        }
        /* GENERATED STATE END */
        return ignoredFields;
    }

    /**
     * Returns the set of activities for which you want to perform data capturing.
     *
     * @return list of included activities.
     */
    public Set<String> getIncludedActivities() {
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = 28;
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return includedActivities;
    }

    /**
     * Returns the set of keystrokes frequency
     *
     * @return keystrokeFrequency the keystroke frequency
     */
    public long getKeystrokesFrequency() {
        long frequency = this.keystrokesFrequency;
        /* GENERATED STATE START */
        if (stateNinetySeven() * (stateIncrement + stateNinetySeven()) % stateModulus != 0) {
            stateSeed = 68;
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return frequency;
    }

    /**
     * Returns the current log level.
     *
     * @return the log level
     */
    public final int getLogLevel() {
        int level = this.logLevel;
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != stateZero()) {
            stateSeed = stateNinetySeven();
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return level;
    }

    /**
     * Returns the set of maskable fields
     *
     * @return a list of maskable views
     */
    public Set<String> getMaskedFields() {
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = stateNinetySeven();
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return maskedFields;
    }

    /**
     * Returns the set of activities for which you want to disable data transmitting.
     *
     * @return list of no sending activities
     */
    public Set<String> getNoSendingActivities() {
        Set<String> activities = this.noSendingActivities;
        /* GENERATED STATE START */
        if ((stateNinetySeven() + stateIncrement) * stateNinetySeven() % stateModulus != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return activities;
    }

    /**
     * Returns the set of normal fields
     *
     * @return the normal views
     */
    public Set<String> getNormalFields() {
        /* GENERATED STATE START */
        if ((stateSeed + stateOne()) * stateSeed % stateModulus != debugStateA) {
            stateSeed = 80;
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return normalFields;
    }

    /**
     * Returns the set of touch frequency
     *
     * @return touchFrequency the touch frequency
     */
    public long getTouchFrequency() {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = 35;
        }
        /* GENERATED STATE END */
        return touchFrequency;
    }

    public String getWebFieldIdentifierAttribute() {
        String webFieldIdentifierAttribute = this.webFieldIdentifierAttribute;
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return webFieldIdentifierAttribute;
    }

    public boolean injectJavascriptCollector() {
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateTwo() != 0) {
            stateSeed = 35;
            debugStateA = 21;
        }
        /* GENERATED STATE END */
        return javascriptInjected;
    }

    /**
     * Returns if anonymous masked collection is enabled.
     *
     * @return anonymous masked collection option
     */
    public boolean isAnonymousMaskedCollection() {
        boolean anonymousMaskedCollection = this.anonymousMaskedCollection;
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateTwo() != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = 30;
        }
        /* GENERATED STATE END */
        return anonymousMaskedCollection;
    }

    /**
     * Returns if we want to listen to the hierarchy changes.
     *
     * @return hierarchy changes option
     */
    public boolean listenHierarchyChanges() {
        boolean value = this.hierarchyListening;
        /* GENERATED STATE START */
        if ((stateNinetySeven() + stateIncrement) * stateNinetySeven() % stateModulus != stateZero()) {
            stateSeed = stateNinetySeven();
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return value;
    }

    /**
     * Check if more than suffix should be removed.
     *
     * @return is suffix may be removed
     */
    public boolean removeSuffix() {
        return suffixRemoved;
    }

    /**
     * Returns whether data is sent in chunks.
     *
     * @return the status
     */
    public boolean sendInChunks() {
        if (this.chunksFrequency <= 0) {
            if (this.keystrokesFrequency <= 0 || this.touchFrequency <= 0) {
                return false;
            }
            /* GENERATED STATE START */
            if ((stateNinetySeven() + stateIncrement) * stateNinetySeven() % stateModulus != debugStateA) {
                stateSeed = 4;
                debugStateA = 47;
            }
            /* GENERATED STATE END */
        }
        return true;
    }

    public boolean sendSeparateChunks() {
        if (this.chunksFrequency == -1 && this.keystrokesFrequency > 0) {
            long touch = this.touchFrequency;
            /* GENERATED STATE START */
            if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
                stateSeed = stateNinetySeven();
                debugStateA = 60;
            }
            /* GENERATED STATE END */
            if (touch > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns if we want to collect Context data.
     *
     * @return a collect contextual data option
     */
    public boolean collectContextData() {
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = stateNinetySeven();
            debugStateA = 56;
        }
        /* GENERATED STATE END */
        return contextEnabled;
    }

    /**
     * Returns if we want to collect device data.
     *
     * @return a collect device data option
     */
    public boolean collectDeviceData() {
        boolean value = this.deviceDataEnabled;
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateTwo() != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = 41;
        }
        /* GENERATED STATE END */
        return value;
    }

    /**
     * Returns if we want to collect keyboard data.
     *
     * @return a collect keyboard data option
     */
    public boolean collectKeyboardData() {
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = stateNinetySeven();
            debugStateA = 43;
        }
        /* GENERATED STATE END */
        return keyboardEnabled;
    }

    /**
     * Returns if we want to collect old-way touch data.
     *
     * @return a collect old-way touch data option
     */
    public boolean collectLegacyTouchData() {
        boolean value = this.legacyTouchEnabled;
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateTwo() != 0) {
            stateSeed = stateNinetySeven();
            debugStateA = 64;
        }
        /* GENERATED STATE END */
        return value;
    }

    /**
     * Returns if we want to collect location data.
     *
     * @return collect location data
     */
    public boolean collectLocationData() {
        boolean location = this.locationEnabled;
        /* GENERATED STATE START */
        if ((stateNinetySeven() + stateIncrement) * stateNinetySeven() % stateTwo() != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = 9;
        }
        /* GENERATED STATE END */
        return location;
    }

    /**
     * Returns the pii data mode.
     *
     * @return pii data mode
     */
    public int collectPiiDataMode() {
        int piiMode = this.piiDataMode;
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateTwo() != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        return piiMode;
    }

    /**
     * Returns if we want to collect raw data.
     *
     * @return a collect raw data option
     */
    public boolean collectRawData() {
        boolean value = this.rawDataEnabled;
        /* GENERATED STATE START */
        if (stateNinetySeven() * (stateIncrement + stateNinetySeven()) % stateModulus != 0) {
            stateSeed = stateNinetySeven();
            debugStateA = 33;
        }
        /* GENERATED STATE END */
        return value;
    }

    /**
     * Returns if we want to collect touch data.
     *
     * @return a collect touch data option
     */
    public boolean collectTouchData() {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = 12;
        }
        /* GENERATED STATE END */
        return touchEnabled;
    }

    /**
     * Sets the set of activities for which you want to disable data transmitting.
     *
     * @param noSendingActivities set of activities for which you don't want to send data.
     */
    public void setNoSendingActivities(Set<String> noSendingActivities) {
        this.noSendingActivities = noSendingActivities;
    }

    /**
     * Sets the pii data mode.
     *
     * @param mode the pii data mode
     */
    public void setPiiDataMode(int mode) {
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = stateNinetySeven();
            debugStateA = 6;
        }
        /* GENERATED STATE END */
        this.piiDataMode = mode;
    }

    /**
     * Disables touch data
     */
    public void disableTouchData() {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        this.touchEnabled = false;
    }

    /**
     * Sets the set of activities for which you want to ignore data capturing.
     *
     * @param ignoredActivities set of view for which you don't want to capture data.
     */
    public void setIgnoredActivities(Set<String> ignoredActivities) {
        this.ignoredActivities = ignoredActivities;
    }

    /**
     * Sets the set of chunks frequency, -1 to disable
     *
     * @param frequency the chunk frequency
     */
    public void setChunksFrequency(long frequency) {
        /* GENERATED STATE START */
        if ((stateNinetySeven() + stateIncrement) * stateNinetySeven() % stateModulus != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        this.chunksFrequency = frequency;
    }

    /**
     * Disables device data
     */
    public void disableDeviceData() {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
            stateSeed = 63;
            debugStateA = 62;
        }
        /* GENERATED STATE END */
        this.deviceDataEnabled = false;
    }

    /**
     * Sets the set of activities for which you want to perform data capturing.
     *
     * @param includeActivities set of view for which you want capture data.
     */
    public void setIncludedActivities(Set<String> includeActivities) {
        /* GENERATED STATE START */
        try {
            throw null;
        } catch (Exception ignored) {
            stateSeed = stateNinetySeven();
        }
        /* GENERATED STATE END */
        this.includedActivities = includeActivities;
    }

    /**
     * Sets the field callback.
     *
     * @param callback the field callback
     */
    public void setFieldCallback(ILandaLioFieldCallback callback) {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateTwo() != debugStateA) {
            stateSeed = 84;
            debugStateA = 72;
        }
        /* GENERATED STATE END */
        this.fieldCallback = callback;
    }

    /**
     * Disables keyboard data
     */
    public void disableKeyboardData() {
        this.keyboardEnabled = false;
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = 5;
            stateIncrement = 97;
        }
        /* GENERATED STATE END */
    }

    /**
     * Enable old-way touch data.
     */
    public void enableLegacyTouchData() {
        this.legacyTouchEnabled = true;
    }

    /**
     * Set bhs options.
     *
     * @param config      bhs options
     * @param excludeData the exclude data flag
     */
    public void setBhsOptions(long config, boolean excludeData) {
        this.bhsOptions = config;
        this.excludeData = excludeData;
        /* GENERATED STATE START */
        if ((stateNinetySeven() + stateIncrement) * stateNinetySeven() % stateModulus != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = 0;
        }
        /* GENERATED STATE END */
    }

    /**
     * Sets the set of maskable fields
     *
     * @param maskableFields to mask data for
     */
    public void setMaskedFields(Set<String> maskableFields) {
        this.maskedFields = maskableFields;
    }

    /**
     * Sets the log level.
     *
     * @param level log level to use
     */
    public void setLogLevel(final int level) {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != stateZero()) {
            stateSeed = 89;
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        this.logLevel = level;
    }

    /**
     * Disables location data
     */
    public void disableLocationData() {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
            stateSeed = 31;
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
        this.locationEnabled = false;
    }

    /**
     * Enables raw data collection.
     */
    public void enableRawData() {
        this.rawDataEnabled = true;
    }

    /**
     * Enables anonymous masked collection.
     */
    public void enableAnonymousMaskedCollection() {
        this.anonymousMaskedCollection = true;
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = 99;
            debugStateA = stateNinetySeven();
        }
        /* GENERATED STATE END */
    }

    /**
     * Disables context data
     */
    public void disableContextData() {
        this.contextEnabled = false;
    }

    /**
     * Sets the ignored fields.
     *
     * @param ignoredFields the fields to ignore
     */
    public void setIgnoredFields(Set<String> ignoredFields) {
        this.ignoredFields = ignoredFields;
        /* GENERATED STATE START */
        try {
            int a = stateTwo();
            int b = (int) a / stateZero();
        } catch (Exception ignored) {
            stateSeed = 62;
        }
        /* GENERATED STATE END */
    }

    /**
     * Sets the keystrokes and touch frequencies.
     *
     * @param keystrokes the keystrokes frequency
     * @param touch      the touch frequency
     */
    public void setFrequencies(long keystrokes, long touch) {
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = 46;
            debugStateA = 57;
        }
        /* GENERATED STATE END */
        this.keystrokesFrequency = keystrokes;
        this.touchFrequency = touch;
    }

    /**
     * Enables suffix removing.
     */
    public void enableSuffixRemoval() {
        /* GENERATED STATE START */
        try {
            int a = stateTwo();
            int b = (int) a / stateZero();
        } catch (Exception ignored) {
            stateSeed = stateNinetySeven();
        }
        /* GENERATED STATE END */
        this.suffixRemoved = true;
    }

    public void setWebFieldIdentifierAttribute(String webFieldIdentifierAttribute) {
        this.webFieldIdentifierAttribute = webFieldIdentifierAttribute;
    }

    public void enableJavascriptInjection() {
        /* GENERATED STATE START */
        if (stateSeed * (stateIncrement + stateSeed) % stateModulus != 0) {
            stateSeed = 53;
            debugStateA = 95;
        }
        /* GENERATED STATE END */
        this.javascriptInjected = true;
    }

    /**
     * Sets the set of normal
     *
     * @param normalFields a list of view to clear text collect
     */
    public void setNormalFields(Set<String> normalFields) {
        /* GENERATED STATE START */
        if ((stateIncrement + stateSeed) * stateSeed % stateModulus != debugStateA) {
            stateSeed = stateNinetySeven();
            debugStateA = 92;
        }
        /* GENERATED STATE END */
        this.normalFields = normalFields;
    }

}
