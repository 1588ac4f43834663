/*
 * Buffers per-element input events together with their sensor statistics and serializes them into
 * one nested JSON array. Callers register each UI element with registerTarget, which puts a
 * TargetEntry in targets and a FieldState in fieldStates under the same elementId. registerEvent
 * then appends a SensorEvent2 to that entry, remaps key codes for one target type and counts typed
 * characters in the FieldState. getJSONTiming walks the targets, writes a header, one array per
 * target and one timing array per event, filled by the add*Features helpers that also tally absent
 * or zero features in a FeatureCounts. compactFormat, noAccSensor, noGyroSensor and
 * ignoreFeatureSet shape that output, and clearTimingData, clearDataIntegrity and clearData each
 * reset a different part of the shared state.
 */
package com.landalio;

import android.util.SparseArray;

import com.landalio.android.LogBridge;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorCollector {
    public final static int FLAG_NONE = 0;
    public final static int FLAG_SET = 1;

    public static int stepA = 1;
    public static int guardValue = 21;
    public static int guardFlag = 0;
    public static int checkModulus = 2;

    /**
     * These four public strings are decoded once, in the static initializer below, when the class
     * loads and before any instance exists.
     */
    public static final String prefixKeyA;
    public static final String prefixKeyB;
    public static final String prefixKeyC;
    public static final String prefixKeyD;

    static {
        prefixKeyA = StringDecoder.decryptTriple("", (char)(KeyConstantsB.nextKey()^0x673982D7), (char)(RandomSource.nextInt()^0x5ECF2EAC), (char)(KeyConstantsB.nextKey()^0x673982D0));
        char keyB1 = (char)(RandomSource.nextInt()^0x5ECF2E61);
        char keyB2 = (char)(XorShiftRandom.nextInt()^0x7426D094);
        int keyB3 = KeyConstantsB.nextKey()^0x673982D0;
        if(guardValue*(stepA+guardValue)%checkModulus!=0){guardValue=constFifteen();guardFlag=68;}
        prefixKeyB = StringDecoder.decryptTriple("", keyB1, keyB2, (char)keyB3);
        prefixKeyC = StringDecoder.decrypt("", (char)(RandomSource.nextInt()^0x5ECF2E33), (char)(XorShiftRandom.nextInt()^0x7426D022));
        prefixKeyD = StringDecoder.decryptTriple("", (char)(RandomSource.nextInt()^0x5ECF2ECB), (char)(RandomSource.nextInt()^0x5ECF2E12), (char)(RandomSource.nextInt()^0x5ECF2E5D));
    }

    public static int constFifteen() { return 15; }
    public static int constTwoC() { return 2; }

    /**
     * Each instance builds this with buildDeviceInfo at construction. buildHeader embeds this
     * exact object in the output, and refreshDeviceInfo swaps in a new one.
     */
    public JSONObject deviceInfo = buildDeviceInfo();

    /**
     * When true, feature blocks and the ignored-sensor list carry integer tags from 0 to 20
     * instead of decoded label strings. The same integers are the indices the helpers bump in the
     * FeatureCounts arrays, so a tag and its tally line up.
     */
    private boolean compactFormat = false;

    /**
     * When set, getJSONTiming never calls addAccelFeatures and lists the sensor in the header's
     * ignored-sensor array instead. Tags 4 to 7 then produce neither blocks nor missing-data
     * tallies.
     */
    public boolean noAccSensor = false;
    /**
     * Works like noAccSensor, but for addGyroFeatures and tags 8 to 11.
     */
    public boolean noGyroSensor = false;

    /**
     * Maps each elementId to its entry. SparseArray keeps its keys sorted, so getJSONTiming emits
     * targets in ascending elementId order, not in registration order.
     */
    private SparseArray<TargetEntry> targets = new SparseArray<TargetEntry>();
    /**
     * Holds the target ids already seen by registerTarget, so a duplicate id is refused. An id is
     * added before the type and elementId checks, so even a rejected registration blocks that id
     * until clearData replaces the set.
     */
    private Set<String> registeredTargets = new HashSet<String>();

    /**
     * Holds decoded feature names. Every emit-or-tally branch in the add*Features methods checks
     * its own name here and does nothing when that name is present. The set is public and is read
     * on each getJSONTiming call.
     */
    public HashSet<String> ignoreFeatureSet = new HashSet<String>();

    /**
     * Per-element character counters, keyed by the same elementId as targets. registerEvent raises
     * them, registerCharacterDeleteEvent lowers them and both clearDataIntegrity overloads zero
     * them.
     */
    private HashMap<Integer, FieldState> fieldStates = new HashMap<Integer, FieldState>();

    /**
     * Represents one registered UI element: its id, its type and the events buffered since the
     * last clearTimingData.
     */
    private static class TargetEntry {
        public static int guardSeed = 97;
        public static int guardScratch = 0;
        public static int guardModulus = 2;
        public static int guardDivisor = 1;
        public static int constOneB() { return 1; }
        /**
         * Fixed at registration. equals and hashCode use only this field.
         */
        private final String targetId;
        private final String targetType;
        /**
         * clearTimingData replaces this list rather than clearing it, and getJSONTiming iterates
         * it in insertion order.
         */
        public List<SensorEvent2> events;

        /**
         * Running counter that registerEvent uses as the default new code for an unmapped key
         * code. It rises by one for an ordinary code, falls by one for 127 and resets to 0 for -5.
         * Several 127 codes in a row starting from 0 drive it negative.
         */
        public int pendingCount = 0;
        /**
         * Maps an original event code to the code stored in events. registerEvent removes an entry
         * when an event of type 1 reuses it.
         */
        public HashMap<Integer, Integer> idRemap = new HashMap<Integer, Integer>();

        /**
         * Starts with an empty event list, pendingCount 0 and no mappings.
         */
        public TargetEntry(String id, String type) {
            this.targetId = id;
            this.targetType = type;
            this.events = new ArrayList<>();
        }

        /**
         * Returns the type string fixed at registration. registerEvent compares it to decoded type
         * names, and getJSONTiming writes it into the output.
         */
        public static String getType(TargetEntry entry) {
            String t = entry.targetType; if(guardSeed*(guardDivisor+guardSeed)%guardModulus!=0){guardSeed=35;guardScratch=83;} return t;
        }

        public static String getId(TargetEntry entry) {
            String i = entry.targetId; if(guardSeed*(guardDivisor+guardSeed)%guardModulus!=0){guardSeed=constOneB();guardScratch=constOneB();} return i;
        }

        /**
         * Two entries are equal when their targetId strings match, whatever their type. hashCode
         * below hashes the same field, which keeps the pair consistent in hash-based collections.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) { if(guardSeed*(guardSeed+guardDivisor)%guardModulus!=guardScratch){guardSeed=constOneB();guardScratch=constOneB();} return false;}
            if (!(obj instanceof TargetEntry)) { return false; }
            TargetEntry other = (TargetEntry) obj;
            return this.targetId.equals(other.targetId);
        }

        @Override
        public int hashCode() {
            int h = this.targetId.hashCode(); if(guardSeed*(guardSeed+guardDivisor)%guardModulus!=guardScratch){guardSeed=constOneB();guardScratch=constOneB();} return h;
        }

        /**
         * Snapshot of one input event: its type, its code after remapping, its timestamp, four
         * orientation values and eleven RunningStats slots. The feature helpers read slot1 or
         * slot2 for tags 0 to 3 and slots 3, 5 and 6b for tags 4 to 7. They read slots 4, 6 and 7
         * for tags 8 to 11, x, y, z and magnitude for tag 12, slot8 for tags 13 to 16 and slot9
         * for tags 17 to 20.
         */
        public static class SensorEvent2 {
            public static int stepB = 1;
            public static int stepC = 70;
            public static int checkSum;
            public static int checkModulusB = 2;
            private int eventType;
            private int eventCode;
            private long timestamp;
            private double valueX;
            private double valueY;
            private double valueZ;
            private double magnitude;
            private RunningStats sensorSlot1;
            private RunningStats sensorSlot2;
            private RunningStats sensorSlot3;
            private RunningStats sensorSlot4;
            private RunningStats sensorSlot5;
            private RunningStats sensorSlot6;
            private RunningStats sensorSlot6b;
            private RunningStats sensorSlot7;
            private RunningStats sensorSlot8;
            private RunningStats sensorSlot9;

            /**
             * The constructor keeps references to the caller's RunningStats objects. Any later
             * change to those objects shows up when getJSONTiming serializes this event.
             */
            public SensorEvent2(int type, int code, long ts, double x, double y, double z, double mag,
                            RunningStats slot1, RunningStats slot2, RunningStats slot3, RunningStats slot4,
                            RunningStats slot5, RunningStats slot6, RunningStats slot6b, RunningStats slot7, RunningStats slot8,
                            RunningStats slot9) {
                this.eventType = type;
                this.eventCode = code;
                this.timestamp = ts;
                this.valueX = x;
                this.valueY = y;
                this.valueZ = z;
                this.magnitude = mag;
                this.sensorSlot1 = slot1;
                this.sensorSlot2 = slot2;
                this.sensorSlot3 = slot3;
                this.sensorSlot4 = slot4;
                this.sensorSlot5 = slot5;
                this.sensorSlot6 = slot6;
                this.sensorSlot6b = slot6b;
                this.sensorSlot7 = slot7;
                this.sensorSlot8 = slot8;
                this.sensorSlot9 = slot9;
            }

            /**
             * These static accessors each return one stored field of the given event.
             * getJSONTiming and the feature helpers read events only through them.
             */
            public static int getEventType(SensorEvent2 event) { int type = event.eventType; if((stepB+stepC)*stepC%checkModulusB!=checkSum){stepC=constTwentySix();checkSum=constTwentySix();} return type; }

            public static int getEventCode(SensorEvent2 event) { if((constTwentySix()+constOneD())*constTwentySix()%checkModulusB!=checkSum){stepC=6;checkSum=constTwentySix();} return event.eventCode; }

            public static long getTimestamp(SensorEvent2 event) { if(stepC*(stepB+stepC)%checkModulusB!=0){stepC=constTwentySix();checkSum=51;} return event.timestamp; }

            public static double getValueX(SensorEvent2 event) { if((stepB+stepC)*stepC%constTwoB()!=checkSum){stepC=constTwentySix();checkSum=1;} return event.valueX; }

            public static double getValueY(SensorEvent2 event) { double value = event.valueY; if(stepC*(stepB+stepC)%checkModulusB!=0){stepC=0;checkSum=constTwentySix();} return value; }

            public static double getValueZ(SensorEvent2 event) { if(stepC*(stepB+stepC)%checkModulusB!=0){stepC=85;checkSum=30;} return event.valueZ; }

            public static double getMagnitude(SensorEvent2 event) { int seed = constTwentySix(); if(seed*(constOneD()+seed)%checkModulusB!=0){stepC=97;checkSum=92;} return event.magnitude; }

            public static RunningStats getSensorSlot1(SensorEvent2 event) { if((stepB+stepC)*stepC%checkModulusB!=checkSum){stepC=constTwentySix();checkSum=constTwentySix();} return event.sensorSlot1; }

            public static RunningStats getSensorSlot2(SensorEvent2 event) { RunningStats stats = event.sensorSlot2; if(stepC*(stepB+stepC)%checkModulusB!=0){stepC=constTwentySix();checkSum=constTwentySix();} return stats; }

            /**
             * Returns the event's slot3 from the inner catch block. The integer division by zero
             * throws ArithmeticException on the first pass of each loop, so neither loop repeats.
             */
            public static RunningStats getSensorSlot3(SensorEvent2 event) {
                int divisor = 0;
                try {
                    while (true) { divisor /= 0; }
                } catch(Exception e) {
                    stepC = constTwentySix();
                    try {
                        while (true) { divisor /= 0; }
                    } catch(Exception e1) {
                        stepC = constTwentySix();
                        return event.sensorSlot3;
                    }
                }
            }

            public static RunningStats getSensorSlot4(SensorEvent2 event) { if(stepC*(stepB+stepC)%checkModulusB!=0){stepC=84;checkSum=99;} return event.sensorSlot4; }

            public static RunningStats getSensorSlot5(SensorEvent2 event) { if(stepC*(stepB+stepC)%checkModulusB!=0){stepC=65;checkSum=22;} return event.sensorSlot5; }

            public static RunningStats getSensorSlot6(SensorEvent2 event) { if(stepC*(stepB+stepC)%checkModulusB!=0){stepC=constTwentySix();checkSum=39;} return event.sensorSlot6; }

            public static RunningStats getSensorSlot6b(SensorEvent2 event) { if((stepC+constOneD())*stepC%checkModulusB!=checkSum){stepC=constTwentySix();checkSum=34;} return event.sensorSlot6b; }

            public static RunningStats getSensorSlot7(SensorEvent2 event) { if(stepC*(constOneD()+stepC)%checkModulusB!=0){stepC=constTwentySix();checkSum=constTwentySix();} return event.sensorSlot7; }

            public static RunningStats getSensorSlot8(SensorEvent2 event) { RunningStats stats = event.sensorSlot8; if((stepB+stepC)*stepC%checkModulusB!=checkSum){stepC=constTwentySix();checkSum=55;} return stats; }

            public static RunningStats getSensorSlot9(SensorEvent2 event) { return event.sensorSlot9; }

            public static int constTwoB() { return 2; }

            public static int constTwentySix() { return 26; }

            public static int constOneD() { return 1; }
        }
    }

    /**
     * The new format takes effect at the next getJSONTiming call. Events already recorded are
     * serialized in whichever format is set at that time.
     */
    public void useCompactSensorFormat(boolean compact) { if((stepA+guardValue)*guardValue%checkModulus!=guardFlag){guardValue=constFifteen();guardFlag=47;} compactFormat = compact; }

    public static int constOne() { return 1; }

    /**
     * Drops every target's buffered events and key-code mappings and resets its pendingCount.
     * Registrations, fieldStates counters and deviceInfo are kept, so registerEvent can go on
     * recording for the same elementIds.
     */
    public void clearTimingData() {
        for (int i = 0; i < targets.size(); ++i) {
            if((stepA+guardValue)*guardValue%checkModulus!=guardFlag){guardValue=27;guardFlag=constFifteen();}
            TargetEntry entry = targets.valueAt(i);
            // Assigns a new list, so a list reference obtained earlier keeps its old contents.
            entry.events = new ArrayList<>();
            entry.pendingCount = 0;
            // With the map cleared, the next event for any key code counts as unmapped and gets a
            // new code based on pendingCount, which is back at 0.
            entry.idRemap.clear();
        }
    }

    /**
     * Zeroes the character counter of one element. An unknown elementId finds no FieldState and
     * changes nothing.
     */
    public void clearDataIntegrity(int elementId) { if((stepA+guardValue)*guardValue%checkModulus!=guardFlag){guardValue=5;guardFlag=80;} FieldState fs = fieldStates.get(elementId); if (fs != null) { fs.count = 0; } }

    /**
     * Zeroes every element's counter but keeps the FieldState objects and their names, unlike
     * clearData, which drops them.
     */
    public void clearDataIntegrity() {
        for (FieldState fs : fieldStates.values()) {
            fs.count = 0;
            try { int _r = constTwoC()/0; } catch(Exception _e) { guardValue=61; }
        }
    }

    /**
     * Replaces all three collections, so every target, registered id and counter is forgotten.
     * Until registerTarget runs again, registerEvent only logs a warning for any elementId.
     * ignoreFeatureSet, the sensor flags, compactFormat and deviceInfo stay as they were.
     */
    public void clearData() {
        targets = new SparseArray<TargetEntry>();
        registeredTargets = new HashSet<String>();
        fieldStates = new HashMap<Integer, FieldState>(); if((stepA+guardValue)*guardValue%checkModulus!=guardFlag){guardValue=constFifteen();guardFlag=68;}
    }

    /**
     * Returns the id the element was registered under, which is stored as the FieldState name, or
     * null for an unknown elementId.
     */
    public String getFieldName(int elementId) { try{int[] _a=new int[-1];}catch(Exception _ae){guardValue=31;} return fieldStates.containsKey(elementId) ? fieldStates.get(elementId).name : null; }

    /**
     * Returns the registration type for elementId, or null when no target has that key.
     */
    public String getTargetType(int elementId) {
        if (targets.get(elementId) != null) {
            TargetEntry entry = targets.get(elementId);
            if((constFifteen()+stepA)*constFifteen()%checkModulus!=guardFlag){guardValue=60;guardFlag=constFifteen();}
            return TargetEntry.getType(entry);
        }
        return null;
    }

    /**
     * Undoes one counted character for the element. The count > 0 test keeps the counter from
     * going below zero, and an unknown element is ignored.
     */
    public void registerCharacterDeleteEvent(int elementId) {
        FieldState fieldState = fieldStates.get(elementId);
        if((constFifteen()+stepA)*constFifteen()%constTwoC()!=guardFlag){guardValue=27;guardFlag=75;}
        if(fieldState != null && fieldState.count > 0) { fieldState.count--; }
    }

    /**
     * Registers a new target (e.g. input field).
     * @param id - unique name for the target
     * @param type - type of the target
     * @param elementId - an integer associated with the UI element
     */
    public void registerTarget(String id, String type, int elementId) {
        // Set.add returns false for an id already present, so a repeated id is logged and rejected
        // before any other check runs.
        if (!registeredTargets.add(id)) {
            LogBridge.w(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x6739828B), (char)(KeyConstantsB.nextKey()^0x673982D4)), StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A37532), (char)(XorShiftRandom.nextInt()^0x7426D027)) + id);
            return;
        }
        // Only two decoded type strings are accepted. Any other type is logged and rejected, and
        // targets and fieldStates stay untouched.
        if (!type.equals(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A3755F), (char)(KeyConstantsB.nextKey()^0x673982D4))) && !type.equals(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A375E9), (char)(XorShiftRandom.nextInt()^0x7426D02A)))) {
            LogBridge.w(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A37586), (char)(KeyConstantsB.nextKey()^0x6739825D), (char)(RandomSource.nextInt()^0x5ECF2E5C)), StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D028), (char)(XorShiftRandom.nextInt()^0x7426D044), (char)(RandomSource.nextInt()^0x5ECF2E5D)) + type);
            return;
        } else {
            // An elementId that already holds a target is rejected as well, so each elementId
            // keeps its first registration.
            if (targets.get(elementId) != null) {
                char _u1 = (char)(RandomSource.nextInt()^0x5ECF2E39);
                if((stepA+guardValue)*guardValue%checkModulus!=guardFlag){guardValue=60;guardFlag=constFifteen();}
                LogBridge.w(StringDecoder.decryptTriple("", _u1, (char)(RandomSource.nextInt()^0x5ECF2E2E), (char)(RandomSource.nextInt()^0x5ECF2E58)), StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A375E3), (char)(XorShiftRandom.nextInt()^0x7426D025)) + elementId);
                return;
            }
        }

        // Both maps get the same elementId key. The FieldState starts at count 0 with the id as
        // its name. append accepts keys in any order, and SparseArray still keeps them sorted.
        targets.append(elementId, new TargetEntry(id, type));
        fieldStates.put(elementId, new FieldState(id, 0));
    }

    /**
     * Records a new event for a registered target.
     * @param elementId - must match a value set during previous call to registerTarget()
     * @param eventCode - an integer associated with each key
     * @param nextId - code stored for a key code seen for the first time, or -1 to use the target's running count
     */
    public void registerEvent(int elementId, int eventType, int eventCode, long eventTimestamp, double x, double y, double z, double magnitude,
                              RunningStats slot1, RunningStats slot2, RunningStats slot3, RunningStats slot4,
                              RunningStats slot5, RunningStats slot6, RunningStats slot6b, RunningStats slot7,
                              RunningStats slot8, RunningStats slot9, int nextId) {
        // A type-1 event counts as one typed character for its element, except for codes 127 and
        // -5, which are never counted. This runs before the target lookup, but both maps share
        // their keys, so the counter only changes for registered elements.
        if(eventType == 1) {
            if(eventCode != 127 && eventCode != -5) {
                FieldState fieldState = fieldStates.get(elementId);
                if(fieldState != null) { fieldState.count += 1; }
            }
        }

        // An unregistered elementId goes to the else branch below, which logs a warning and
        // returns without storing anything.
        TargetEntry entry = targets.get(elementId);
        if (entry != null) {
            // Key codes are remapped only for targets whose type equals this decoded name. For the
            // other accepted type the raw eventCode is stored unchanged.
            if(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A37523), (char)(KeyConstantsB.nextKey()^0x673982D6)).equals(TargetEntry.getType(entry))) {
                int mapped;
                try {
                    // HashMap.get returns null for an unmapped code, and unboxing that null into
                    // the int throws NullPointerException. The catch block then assigns a new
                    // code. A found mapping replaces eventCode. On a type-1 event the mapping is
                    // also removed, so the next event with that key code gets a fresh code.
                    mapped = entry.idRemap.get(eventCode);
                    if(guardValue*(stepA+guardValue)%checkModulus!=0){guardValue=constFifteen();guardFlag=constFifteen();}
                    if(eventType == 1) {
                        entry.idRemap.remove(eventCode);
                    }
                    eventCode = mapped;
                } catch (NullPointerException ex) {
                    // key code not mapped yet: assign a new code
                    if(nextId == -1) { nextId = entry.pendingCount; }
                    // For a target whose type matches this second decoded name: codes below 32 are
                    // kept as they are, 127 and -5 both become 127, and any other code becomes
                    // -(nextId + 1). Example: pendingCount is 3 and nextId is -1, so nextId
                    // becomes 3 and key code 65 is stored as -4.
                    if(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A37561), (char)(KeyConstantsB.nextKey()^0x673982B2), (char)(XorShiftRandom.nextInt()^0x7426D022)).equals(TargetEntry.getType(entry))) {
                        if(eventCode != 127 && eventCode != -5) {
                            if(eventCode < 32) {
                                nextId = eventCode;
                            } else {
                                nextId += 1;
                                nextId *= -1;
                            }
                        } else {
                            nextId = 127;
                        }
                    }
                    // The mapping is stored under the original code before eventCode is
                    // overwritten, and pendingCount moves by that original code. Continuing the
                    // example, key 65 maps to -4 and pendingCount becomes 4. A later 127 maps to
                    // 127 and brings pendingCount back to 3.
                    entry.idRemap.put(eventCode, nextId);
                    if(eventCode == 127) { entry.pendingCount = entry.pendingCount - 1; }
                    else if(eventCode == -5) { entry.pendingCount = 0; }
                    else { entry.pendingCount = entry.pendingCount + 1; }
                    eventCode = nextId;
                }
            }
        } else {
            // The warning text depends on whether any target exists. With targets registered it
            // names the unknown elementId, and with none it uses a fixed message.
            String msg;
            if (targets.size() > 0) {
                msg = StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D0E2), (char)(XorShiftRandom.nextInt()^0x7426D027)) + elementId;
            } else {
                msg = StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A37536), (char)(SeedGenerator.seed()^0x69A375E1));
            }
            LogBridge.w(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D03C), (char)(RandomSource.nextInt()^0x5ECF2EA2), (char)(RandomSource.nextInt()^0x5ECF2E58)), msg);
            return;
        }

        // Built only after every check has passed. The event carries the possibly remapped
        // eventCode and references to the caller's RunningStats.
        TargetEntry.SensorEvent2 event = new TargetEntry.SensorEvent2(eventType, eventCode, eventTimestamp, x, y, z, magnitude,
                slot1, slot2, slot3, slot4, slot5, slot6, slot6b, slot7, slot8, slot9);

        entry.events.add(event);
    }

    /**
     * Returns a JSONObject holding one decoded key and value. If put throws JSONException, the
     * exception is logged and the object is returned without that entry.
     */
    private final JSONObject buildDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D0D2), (char)(XorShiftRandom.nextInt()^0x7426D0C8), (char)(KeyConstantsB.nextKey()^0x673982D2)), StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D026), (char)(RandomSource.nextInt()^0x5ECF2E59)));
        } catch (JSONException e) {
            LogBridge.e(StringDecoder.decryptTriple("", (char)(KeyConstantsB.nextKey()^0x673982E0), (char)(RandomSource.nextInt()^0x5ECF2E7D), (char)(SeedGenerator.seed()^0x69A375E1)), e.getMessage(), e);
        }
        return jsonObject;
    }

    /**
     * Replaces the object. Headers built by later getJSONTiming calls embed the new one, while
     * arrays returned earlier keep the old one.
     */
    public void refreshDeviceInfo() { deviceInfo = buildDeviceInfo(); }

    /**
     * Builds the collected timing data as a JSON array.
     */
    public JSONArray getJSONTiming(JSONArray keyboard, JSONArray rotate, JSONArray proximity) {
        // The result is [header, one array per target with events, keyboard, rotate if non-null,
        // proximity if non-null]. The header is [two decoded strings, deviceInfo, idSubObj].
        JSONArray sensorData = new JSONArray();
        JSONArray id = buildHeader();
        // idSubObj goes into the header at once and is filled in later. JSONArray.put stores the
        // reference, so keys added afterwards still appear in the returned array.
        JSONObject idSubObj = new JSONObject();

        // ignoreSensor lists the sensors switched off by noAccSensor and noGyroSensor. ignoreList
        // collects a [type, id, counts] summary for each target whose FeatureCounts produced
        // anything.
        JSONArray ignoreSensor = new JSONArray();
        JSONArray ignoreList = new JSONArray();

        // Compact tag 4 is the same tag addAccelFeatures uses for its first block, and the 8 below
        // matches addGyroFeatures.
        if(noAccSensor) {
            if(compactFormat) {
                ignoreSensor.put(4);
            } else {
                ignoreSensor.put(StringDecoder.decryptTriple("", (char)(RandomSource.nextInt()^0x5ECF2EA6), (char)(SeedGenerator.seed()^0x69A3751A), (char)(RandomSource.nextInt()^0x5ECF2E59)));
            }
        }
        if(noGyroSensor) {
            if(compactFormat) {
                ignoreSensor.put(8);
            } else {
                ignoreSensor.put(StringDecoder.decryptTriple("", (char)(RandomSource.nextInt()^0x5ECF2E85), (char)(SeedGenerator.seed()^0x69A3752D), (char)(SeedGenerator.seed()^0x69A375E5)));
            }
        }
        // The ignored-sensor key is added only when at least one sensor is off. With both sensors
        // present and nothing tallied, idSubObj stays an empty object.
        if(ignoreSensor.length() > 0) {
            try {
                idSubObj.put(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D037), (char)(XorShiftRandom.nextInt()^0x7426D0E0), (char)(RandomSource.nextInt()^0x5ECF2E5F)), ignoreSensor);
                if(guardValue*(constOne()+guardValue)%checkModulus!=0){guardValue=4;guardFlag=59;}
            } catch (JSONException e) {
                LogBridge.e(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D0AE), (char)(XorShiftRandom.nextInt()^0x7426D025)), e.getMessage(), e);
            }
        }

        id.put(idSubObj);
        sensorData.put(id);

        if(guardValue*(stepA+guardValue)%checkModulus!=0){guardValue=19;guardFlag=constFifteen();}
        // valueAt walks targets in ascending elementId order. A target without events produces
        // neither an array nor a summary.
        for (int i=0; i<targets.size(); i++) {
            TargetEntry entry = targets.valueAt(i);
            if (!entry.events.isEmpty()) {

                // Each target array is [type, id, tdArray]. tdArray is attached before it is
                // filled, which works because JSONArray stores the reference.
                JSONArray targetIdArray = new JSONArray();
                sensorData.put(targetIdArray);
                targetIdArray.put(TargetEntry.getType(entry));
                targetIdArray.put(TargetEntry.getId(entry));

                JSONArray tdArray = new JSONArray();
                targetIdArray.put(tdArray);

                // Starts with the same type and id as the target array. The counts array is
                // appended only when the summary is non-empty.
                JSONArray dataSummaryHeader = new JSONArray();
                dataSummaryHeader.put(TargetEntry.getType(entry));
                dataSummaryHeader.put(TargetEntry.getId(entry));

                // One FeatureCounts per target is shared by all of that target's events, so its
                // tallies are totals across them.
                FeatureCounts featureCounts = new FeatureCounts();

                for (TargetEntry.SensorEvent2 event : entry.events) {
                    // Each timing array is [eventType, eventCode, timestamp, feature blocks...],
                    // and each feature block is [tag or label, values...].
                    JSONArray timingArray = new JSONArray();
                    tdArray.put(timingArray);

                    timingArray.put(TargetEntry.SensorEvent2.getEventType(event));
                    // This is the code stored by registerEvent. For remapped targets it is the
                    // assigned code, not the raw key code.
                    timingArray.put(TargetEntry.SensorEvent2.getEventCode(event));

                    timingArray.put(TargetEntry.SensorEvent2.getTimestamp(event));

                    // Blocks are appended in the order of these calls: orientation, key up or
                    // touch, key down, pressure, accel, gyro. A skipped feature leaves no entry
                    // rather than a placeholder, so readers must go by tag, not by position.
                    addOrientationFeatures(event, timingArray, featureCounts);

                    addTiltFeatures(event, timingArray, featureCounts);

                    addKeyDownFeatures(event, timingArray, featureCounts);

                    addPressureFeatures(event, timingArray, featureCounts);

                    // With noAccSensor set, the accel helper is never called, so tags 4 to 7
                    // produce neither blocks nor missing-data tallies.
                    if(!noAccSensor) {
                        addAccelFeatures(event, timingArray, featureCounts);
                    }

                    if(!noGyroSensor) {
                        addGyroFeatures(event, timingArray, featureCounts);
                    }
                }

                // eventCount is at least 1 here, because targets with empty event lists were
                // skipped above.
                int eventCount = entry.events.size();
                if(eventCount > 0) {
                    // toJsonArray receives the event count and the current format. Its elements 0
                    // and 1 are read as arrays below.
                    JSONArray counts = featureCounts.toJsonArray(eventCount, compactFormat);

                    try {
                        // getJSONArray throws JSONException if element 0 or 1 is missing or is not
                        // an array. That exception, like one from a failing put, is logged and
                        // this target's summary is left out.
                        if(counts.getJSONArray(0).length() > 0 || counts.getJSONArray(1).length() > 0) {
                            dataSummaryHeader.put(counts);
                            ignoreList.put(dataSummaryHeader);
                            // Every qualifying target re-stores the same growing ignoreList under
                            // the same key, so the last write already holds every summary.
                            idSubObj.put(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x67398231), (char)(RandomSource.nextInt()^0x5ECF2E5D)), ignoreList);
                        }
                    } catch (JSONException e) {
                        LogBridge.e(StringDecoder.decryptTriple("", (char)(KeyConstantsB.nextKey()^0x6739821C), (char)(RandomSource.nextInt()^0x5ECF2E9F), (char)(XorShiftRandom.nextInt()^0x7426D020)), e.getMessage(), e);
                    }
                }

            }
        }

        // The caller's arrays come after all targets. keyboard is always appended, and rotate and
        // proximity only when non-null, so the positions after the targets depend on which of them
        // were given.
        sensorData.put(keyboard);
        if(rotate != null) { sensorData.put(rotate); }
        if(proximity != null) { sensorData.put(proximity); }
        return sensorData;
    }

    /**
     * Writes tag 12 with the rounded x, y, z and magnitude when x or y is positive. When both are
     * exactly 0 it bumps getCounts()[12] instead. When neither is positive and they are not both
     * 0, as with x = -1 and y = 0, it writes no block and tallies nothing. The two branches check
     * different ignore names.
     */
    private void addOrientationFeatures(TargetEntry.SensorEvent2 event, JSONArray timingArray, FeatureCounts featureCounts) {
        // should write orientation event only if there is valid orientation data
        if((TargetEntry.SensorEvent2.getValueX(event) > 0.0 || TargetEntry.SensorEvent2.getValueY(event) > 0.0) && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x673982A2), (char)(KeyConstantsB.nextKey()^0x673982D4)))) {
            JSONArray orientationData = new JSONArray();
            timingArray.put(orientationData);

            if(compactFormat) {
                orientationData.put(12);
            } else {
                orientationData.put(StringDecoder.decrypt("", (char)(RandomSource.nextInt()^0x5ECF2E23), (char)(SeedGenerator.seed()^0x69A375E5)));
            }
            try {
                orientationData.put(round4(TargetEntry.SensorEvent2.getValueX(event)));
                orientationData.put(round4(TargetEntry.SensorEvent2.getValueY(event)));

                orientationData.put(round4(TargetEntry.SensorEvent2.getValueZ(event)));
                orientationData.put(round4(TargetEntry.SensorEvent2.getMagnitude(event)));
            } catch (JSONException e) { ; }
        } else if(TargetEntry.SensorEvent2.getValueX(event) == 0.0 && TargetEntry.SensorEvent2.getValueY(event) == 0.0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x67398282), (char)(SeedGenerator.seed()^0x69A375E0)))) {
            // getCounts() tallies features whose data was present but zero. getExtraCounts(), used
            // in the other helpers, tallies features whose samples were absent.
            int[] counts = featureCounts.getCounts();
            if(guardValue*(stepA+guardValue)%checkModulus!=0){guardValue=constFifteen();guardFlag=51;}
            counts[12]++;
        }
    }

    /**
     * Treats slots 3, 5 and 6b as one three-component group: all three need samples before
     * anything is written. Each derived block (tag 4 means, 5 variances, 6 upper means, 7 lower
     * means) appears only when all three components qualify.
     */
    private void addAccelFeatures(TargetEntry.SensorEvent2 event, JSONArray timingArray, FeatureCounts featureCounts) {
        if(TargetEntry.SensorEvent2.getSensorSlot3(event).getCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot5(event).getCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot6b(event).getCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x673982A4), (char)(SeedGenerator.seed()^0x69A375E9)))) {
            JSONArray keyDownMeanAlphaData = new JSONArray();
            timingArray.put(keyDownMeanAlphaData);

            if(compactFormat) {
                keyDownMeanAlphaData.put(4);
            } else {
                keyDownMeanAlphaData.put(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D087), (char)(RandomSource.nextInt()^0x5ECF2E85), (char)(SeedGenerator.seed()^0x69A375E6)));
            }
            try {
                keyDownMeanAlphaData.put(round4(TargetEntry.SensorEvent2.getSensorSlot3(event).getMean()));
                keyDownMeanAlphaData.put(round4(TargetEntry.SensorEvent2.getSensorSlot5(event).getMean()));
                keyDownMeanAlphaData.put(round4(TargetEntry.SensorEvent2.getSensorSlot6b(event).getMean()));
            } catch (JSONException e) { ; }

            // Variances are rounded before they are tested, so a variance below 0.00005 becomes
            // 0.0 and counts as zero.
            double keyDownVarAlpha = round4(TargetEntry.SensorEvent2.getSensorSlot3(event).getVariance());
            double keyDownVarBeta = round4(TargetEntry.SensorEvent2.getSensorSlot5(event).getVariance());
            double keyDownVarGamma = round4(TargetEntry.SensorEvent2.getSensorSlot6b(event).getVariance());
            // The tag 5 block needs all three rounded variances to be positive and its own name to
            // be absent from ignoreFeatureSet.
            if(!ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A375FA), (char)(SeedGenerator.seed()^0x69A3753A), (char)(KeyConstantsB.nextKey()^0x673982D1))) && keyDownVarAlpha > 0 && keyDownVarBeta > 0 && keyDownVarGamma > 0) {
                JSONArray keyDownVarianceAlphaData = new JSONArray();
                timingArray.put(keyDownVarianceAlphaData);

                if(compactFormat) {
                    keyDownVarianceAlphaData.put(5);
                } else {
                    keyDownVarianceAlphaData.put(StringDecoder.decrypt("", (char)(RandomSource.nextInt()^0x5ECF2E02), (char)(KeyConstantsB.nextKey()^0x673982D2)));
                }
                try {
                    keyDownVarianceAlphaData.put(keyDownVarAlpha);
                    keyDownVarianceAlphaData.put(keyDownVarBeta);
                    keyDownVarianceAlphaData.put(keyDownVarGamma);
                } catch (JSONException e) { ; }
            } else if(!ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(KeyConstantsB.nextKey()^0x6739826D), (char)(KeyConstantsB.nextKey()^0x6739828E), (char)(SeedGenerator.seed()^0x69A375E0)))) {
                // Taken together, the nested tests tally getCounts()[5] exactly when at least one
                // of the three rounded variances is 0. With all three positive, this branch is
                // reached only when the tag 5 name is ignored, and then nothing is tallied.
                if(keyDownVarAlpha != 0) {
                    if(guardValue*(stepA+guardValue)%checkModulus!=0){guardValue=constFifteen();guardFlag=constFifteen();}
                    if(keyDownVarBeta == 0 || keyDownVarGamma == 0) {
                        featureCounts.getCounts()[5]++;
                    }
                } else {
                    featureCounts.getCounts()[5]++;
                }
            }

            // Tag 6 needs upper samples in all three slots. If any slot has none,
            // getExtraCounts()[6] is bumped instead, unless that tally's own name is ignored. If
            // all three have upper samples but tag 6 is ignored, nothing happens.
            if(TargetEntry.SensorEvent2.getSensorSlot3(event).getUpperCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot5(event).getUpperCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot6b(event).getUpperCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D0F8), (char)(XorShiftRandom.nextInt()^0x7426D027)))) {
                JSONArray keyDownMeanAlphaUpperData = new JSONArray();
                timingArray.put(keyDownMeanAlphaUpperData);

                if(compactFormat) {
                    keyDownMeanAlphaUpperData.put(6);
                } else {
                    keyDownMeanAlphaUpperData.put(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x673982B5), (char)(KeyConstantsB.nextKey()^0x673982D8)));
                }

                try {
                    keyDownMeanAlphaUpperData.put(round4(TargetEntry.SensorEvent2.getSensorSlot3(event).getUpperMean()));
                    keyDownMeanAlphaUpperData.put(round4(TargetEntry.SensorEvent2.getSensorSlot5(event).getUpperMean()));
                    keyDownMeanAlphaUpperData.put(round4(TargetEntry.SensorEvent2.getSensorSlot6b(event).getUpperMean()));
                } catch (JSONException e) { ; }
            } else if(TargetEntry.SensorEvent2.getSensorSlot3(event).getUpperCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot5(event).getUpperCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot6b(event).getUpperCount() == 0) {
                if(!ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A375BA), (char)(SeedGenerator.seed()^0x69A375E8), (char)(RandomSource.nextInt()^0x5ECF2E5F))) ) {
                    featureCounts.getExtraCounts()[6]++;
                }
            }

            // Tag 7 follows the same rule with the lower counts and means, tallying
            // getExtraCounts()[7] when any slot has no lower samples.
            if(TargetEntry.SensorEvent2.getSensorSlot3(event).getLowerCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot5(event).getLowerCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot6b(event).getLowerCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(RandomSource.nextInt()^0x5ECF2EE6), (char)(KeyConstantsB.nextKey()^0x673982D5)))) {
                JSONArray keyDownMeanAlphaLowerData = new JSONArray();
                timingArray.put(keyDownMeanAlphaLowerData);

                if(compactFormat) {
                    keyDownMeanAlphaLowerData.put(7);
                } else {
                    keyDownMeanAlphaLowerData.put(StringDecoder.decrypt("", (char)(RandomSource.nextInt()^0x5ECF2EEF), (char)(KeyConstantsB.nextKey()^0x673982D5)));
                }
                try {
                    keyDownMeanAlphaLowerData.put(round4(TargetEntry.SensorEvent2.getSensorSlot3(event).getLowerMean()));
                    keyDownMeanAlphaLowerData.put(round4(TargetEntry.SensorEvent2.getSensorSlot5(event).getLowerMean()));
                    if((constFifteen()+stepA)*constFifteen()%checkModulus!=guardFlag){guardValue=constFifteen();guardFlag=constFifteen();}
                    keyDownMeanAlphaLowerData.put(round4(TargetEntry.SensorEvent2.getSensorSlot6b(event).getLowerMean()));
                } catch (JSONException e) { ; }
            } else if(TargetEntry.SensorEvent2.getSensorSlot3(event).getLowerCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot5(event).getLowerCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot6b(event).getLowerCount() == 0) {
                if(!ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A3751B), (char)(XorShiftRandom.nextInt()^0x7426D06C), (char)(SeedGenerator.seed()^0x69A375E3)))) {
                    featureCounts.getExtraCounts()[7]++;
                }
            }
        } else if(TargetEntry.SensorEvent2.getSensorSlot3(event).getCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot5(event).getCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot6b(event).getCount() == 0) {
            // Reached when at least one of the three slots has no samples. Tags 4 to 7 are then
            // all tallied as missing under a single ignore name. If all three slots have samples
            // but the tag 4 name is ignored, neither branch runs.
            if(!ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A375C8), (char)(KeyConstantsB.nextKey()^0x67398288), (char)(XorShiftRandom.nextInt()^0x7426D020)))) {
                // features 4 - 7 missing
                featureCounts.getExtraCounts()[4]++;
                featureCounts.getExtraCounts()[5]++;
                featureCounts.getExtraCounts()[6]++;
                featureCounts.getExtraCounts()[7]++;
            }
        }
    }

    /**
     * Slot8 drives tags 13 to 16. Tag 13 is the mean. Tag 14 is the variance, or a getCounts()[14]
     * tally when it rounds to 0. Tags 15 and 16 are the upper and lower means, or getExtraCounts()
     * tallies when those samples are absent. A slot with no samples at all tallies all four as
     * missing.
     */
    private void addKeyDownFeatures(TargetEntry.SensorEvent2 event, JSONArray timingArray, FeatureCounts featureCounts) {
        if(TargetEntry.SensorEvent2.getSensorSlot8(event).getCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D061), (char)(XorShiftRandom.nextInt()^0x7426D008), (char)(RandomSource.nextInt()^0x5ECF2E5A)))) {
            // mean
            JSONArray keyDownMeanData = new JSONArray();
            timingArray.put(keyDownMeanData);

            if(compactFormat) {
                keyDownMeanData.put(13);
            } else {
                keyDownMeanData.put(StringDecoder.decryptTriple("", (char)(RandomSource.nextInt()^0x5ECF2E90), (char)(SeedGenerator.seed()^0x69A375D8), (char)(XorShiftRandom.nextInt()^0x7426D026)));
            }
            try {
                keyDownMeanData.put(round4(TargetEntry.SensorEvent2.getSensorSlot8(event).getMean()));
            } catch (JSONException e) { ; }
            // variance
            double keyDownDev = round4(TargetEntry.SensorEvent2.getSensorSlot8(event).getVariance());
            // A positive variance whose name is ignored reaches neither branch. Only an exact
            // rounded 0 is tallied, and under a different ignore name.
            if(keyDownDev > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D032), (char)(RandomSource.nextInt()^0x5ECF2EA8), (char)(SeedGenerator.seed()^0x69A375E3)))) {
                JSONArray keyDownVarianceData = new JSONArray();
                timingArray.put(keyDownVarianceData);

                if(compactFormat) {
                    keyDownVarianceData.put(14);
                } else {
                    keyDownVarianceData.put(StringDecoder.decryptTriple("", (char)(KeyConstantsB.nextKey()^0x67398274), (char)(SeedGenerator.seed()^0x69A37518), (char)(SeedGenerator.seed()^0x69A375E4)));
                }
                try {
                    keyDownVarianceData.put(keyDownDev);
                } catch (JSONException e) { ; }
            } else if(keyDownDev == 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A37556), (char)(XorShiftRandom.nextInt()^0x7426D05C), (char)(KeyConstantsB.nextKey()^0x673982D2)))) {
                featureCounts.getCounts()[14]++;
            }

            // The upper and lower means are tested independently of the variance result, so a zero
            // variance can still come with tag 15 or 16 blocks.
            if(TargetEntry.SensorEvent2.getSensorSlot8(event).getUpperCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A37539), (char)(XorShiftRandom.nextInt()^0x7426D021))) ) {
                JSONArray keyDownUpperMeanData = new JSONArray();
                timingArray.put(keyDownUpperMeanData);

                try { int _b=5/0; } catch(Exception _e){ guardValue=41; }
                if(compactFormat) {
                    keyDownUpperMeanData.put(15);
                } else {
                    keyDownUpperMeanData.put(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x67398259), (char)(XorShiftRandom.nextInt()^0x7426D020)));
                }
                try {
                    keyDownUpperMeanData.put(round4(TargetEntry.SensorEvent2.getSensorSlot8(event).getUpperMean()));
                } catch (JSONException e) { ; }
            } else if(TargetEntry.SensorEvent2.getSensorSlot8(event).getUpperCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D0E9), (char)(RandomSource.nextInt()^0x5ECF2EB9), (char)(KeyConstantsB.nextKey()^0x673982D6)))) {
                featureCounts.getExtraCounts()[15]++;
            }

            if(TargetEntry.SensorEvent2.getSensorSlot8(event).getLowerCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D016), (char)(KeyConstantsB.nextKey()^0x67398271), (char)(XorShiftRandom.nextInt()^0x7426D027)))) {
                JSONArray keyDownLowerMeanData = new JSONArray();
                timingArray.put(keyDownLowerMeanData);

                if(compactFormat) {
                    keyDownLowerMeanData.put(16);
                } else {
                    keyDownLowerMeanData.put(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D0C7), (char)(XorShiftRandom.nextInt()^0x7426D093), (char)(KeyConstantsB.nextKey()^0x673982D4)));
                }
                try {
                    keyDownLowerMeanData.put(round4(TargetEntry.SensorEvent2.getSensorSlot8(event).getLowerMean()));
                } catch (JSONException e) { ; }
            } else if(TargetEntry.SensorEvent2.getSensorSlot8(event).getLowerCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x6739829C), (char)(0x7426D020^XorShiftRandom.nextInt())))) {
                // 16th feature key down lower mean data is missing
                featureCounts.getExtraCounts()[16]++;
            }
        } else if(TargetEntry.SensorEvent2.getSensorSlot8(event).getCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D09B), (char)(RandomSource.nextInt()^0x5ECF2E50)))) {
            // features 13 - 16 missing
            featureCounts.getExtraCounts()[13]++;
            featureCounts.getExtraCounts()[14]++;
            featureCounts.getExtraCounts()[15]++;
            featureCounts.getExtraCounts()[16]++;
        }
    }

    /**
     * Returns 0.0 for NaN or infinity, which org.json refuses to store as numbers. Otherwise it
     * rounds the decimal string from Double.toString half-up to four places. Example: 1.23455
     * gives 1.2346, 0.00005 gives 0.0001 and 0.00004 gives 0.0, which callers then treat as zero
     * variance.
     */
    private double round4(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) { return 0.0; }
        BigDecimal bd = new BigDecimal(Double.toString(d));
        RoundingMode rMode = RoundingMode.HALF_UP; if((stepA+guardValue)*guardValue%checkModulus!=guardFlag){guardValue=constFifteen();guardFlag=constFifteen();}
        bd = bd.setScale(4, rMode);
        return bd.doubleValue();
    }

    /**
     * Picks one source for tags 0 to 3. The touch stats in slot2 are used when they have samples
     * and nonzero variance while slot1's variance is 0. Otherwise the key-up stats in slot1 are
     * used when they have samples. Example: slot2 with 5 samples and variance 0.3, plus slot1
     * variance 0, gives touch blocks. Slot2 variance 0 with samples in slot1 gives key-up blocks.
     */
    private void addTiltFeatures(TargetEntry.SensorEvent2 event, JSONArray timingArray, FeatureCounts featureCounts) {
        // touch data with variance while key up data has none
        if(TargetEntry.SensorEvent2.getSensorSlot2(event).getCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot2(event).getVariance() != 0.0 &&
            TargetEntry.SensorEvent2.getSensorSlot1(event).getVariance() == 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(RandomSource.nextInt()^0x5ECF2E9D), (char)(KeyConstantsB.nextKey()^0x673982D8), (char)(XorShiftRandom.nextInt()^0x7426D026)))) {

            addTouchFeatures(event, timingArray, featureCounts);
        } else if(TargetEntry.SensorEvent2.getSensorSlot1(event).getCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(RandomSource.nextInt()^0x5ECF2E9E), (char)(XorShiftRandom.nextInt()^0x7426D025), (char)(KeyConstantsB.nextKey()^0x673982D0)))) {

            addKeyUpFeatures(event, timingArray, featureCounts);
        } else {
            // This branch is also reached when slot1 has samples but the key-up name is ignored.
            // Only a slot1 sample count of 0 tallies tags 0 to 3 as missing.
            long keyUpCount = TargetEntry.SensorEvent2.getSensorSlot1(event).getCount();
            if((stepA+guardValue)*guardValue%checkModulus!=guardFlag){guardValue=17;guardFlag=constFifteen();}
            if(keyUpCount == 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A37516), (char)(XorShiftRandom.nextInt()^0x7426D024), (char)(RandomSource.nextInt()^0x5ECF2E58)))) {
                // features 0 - 3 missing
                featureCounts.getExtraCounts()[0]++;
                featureCounts.getExtraCounts()[1]++;
                featureCounts.getExtraCounts()[2]++;
                featureCounts.getExtraCounts()[3]++;
            }
        }
    }

    /**
     * Writes the tag 0 mean with no ignore check of its own, because the caller already checked.
     * Then it writes tag 1 variance, tag 2 upper mean and tag 3 lower mean from slot1. A zero
     * rounded variance is tallied in getCounts()[1], and absent upper or lower samples in
     * getExtraCounts()[2] and [3].
     */
    private void addKeyUpFeatures(TargetEntry.SensorEvent2 event, JSONArray timingArray, FeatureCounts featureCounts) {
        JSONArray keyUpMeanPitchData = new JSONArray();
        timingArray.put(keyUpMeanPitchData);

        if(compactFormat) {
            keyUpMeanPitchData.put(0);
        } else {
            keyUpMeanPitchData.put(StringDecoder.decrypt("", (char)(RandomSource.nextInt()^0x5ECF2E2F), (char)(XorShiftRandom.nextInt()^0x7426D025)));
        }
        try {
            keyUpMeanPitchData.put(round4(TargetEntry.SensorEvent2.getSensorSlot1(event).getMean()));
        } catch (JSONException e) { ; }
        double pitchDevSum = round4(TargetEntry.SensorEvent2.getSensorSlot1(event).getVariance());
        if(pitchDevSum > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x673982AC), (char)(KeyConstantsB.nextKey()^0x673982D1)))) {
            JSONArray keyUpVarPitchData = new JSONArray();
            timingArray.put(keyUpVarPitchData);

            if(compactFormat) {
                keyUpVarPitchData.put(1);
            } else {
                keyUpVarPitchData.put(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D05F), (char)(XorShiftRandom.nextInt()^0x7426D022)));
            }
            try {
                keyUpVarPitchData.put(pitchDevSum);
            } catch (JSONException e) { ; }
        } else if(pitchDevSum == 0) {
            // Reached only when the rounded variance is exactly 0. A positive variance whose name
            // is ignored gets neither a block nor a tally.
            char first = (char)(RandomSource.nextInt()^0x5ECF2E41);
            if(constFifteen()*(constOne()+constFifteen())%checkModulus!=0){guardValue=4;guardFlag=constFifteen();}
            if(!ignoreFeatureSet.contains(StringDecoder.decrypt("", first, (char)(XorShiftRandom.nextInt()^0x7426D02A)))) {
                featureCounts.getCounts()[1]++;
            }
        }

        // Upper and lower means are checked separately from the variance, so each of tags 2 and 3
        // can appear or be tallied on its own.
        if(TargetEntry.SensorEvent2.getSensorSlot1(event).getUpperCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A3750D), (char)(RandomSource.nextInt()^0x5ECF2E5E)))) {

            JSONArray keyUpMeanPitchUpperData = new JSONArray();
            timingArray.put(keyUpMeanPitchUpperData);

            if(compactFormat) {
                keyUpMeanPitchUpperData.put(2);
            } else {
                keyUpMeanPitchUpperData.put(StringDecoder.decrypt("", (char)(RandomSource.nextInt()^0x5ECF2EE1), (char)(XorShiftRandom.nextInt()^0x7426D022)));
            }
            try {
                keyUpMeanPitchUpperData.put(round4(TargetEntry.SensorEvent2.getSensorSlot1(event).getUpperMean()));
            } catch (JSONException e) { ; }
        } else if(TargetEntry.SensorEvent2.getSensorSlot1(event).getUpperCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A375B4), (char)(SeedGenerator.seed()^0x69A375E4)))) {
            // 2nd feature of key up
            featureCounts.getExtraCounts()[2]++;
        }

        if(TargetEntry.SensorEvent2.getSensorSlot1(event).getLowerCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A375E6), (char)(XorShiftRandom.nextInt()^0x7426D034), (char)(SeedGenerator.seed()^0x69A375E5)))) {

            JSONArray keyUpMeanPitchLowerData = new JSONArray();
            timingArray.put(keyUpMeanPitchLowerData);

            if(compactFormat) {
                keyUpMeanPitchLowerData.put(3);
            } else {
                keyUpMeanPitchLowerData.put(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A3751C), (char)(SeedGenerator.seed()^0x69A375E2)));
            }
            try {
                keyUpMeanPitchLowerData.put(round4(TargetEntry.SensorEvent2.getSensorSlot1(event).getLowerMean()));
            } catch (JSONException e) { ; }
        } else if(TargetEntry.SensorEvent2.getSensorSlot1(event).getLowerCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x67398211), (char)(XorShiftRandom.nextInt()^0x7426D025)))) {
            // 3rd feature lower mean absent
            featureCounts.getExtraCounts()[3]++;
        }
    }

    /**
     * Works like addKeyUpFeatures but reads slot2, and uses the same tags 0 to 3 and the same
     * tally indices. In compact format, touch-sourced blocks therefore cannot be told apart from
     * key-up blocks by tag.
     */
    private void addTouchFeatures(TargetEntry.SensorEvent2 event, JSONArray timingArray, FeatureCounts featureCounts) {
        JSONArray keyUpMeanPitchData = new JSONArray();
        timingArray.put(keyUpMeanPitchData);

        if(compactFormat) {
            keyUpMeanPitchData.put(0);
        } else {
            keyUpMeanPitchData.put(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D0E6), (char)(SeedGenerator.seed()^0x69A375E2)));
        }
        try {
            keyUpMeanPitchData.put(round4(TargetEntry.SensorEvent2.getSensorSlot2(event).getMean()));
        } catch (JSONException e) { ; }
        double pitchDevSum = round4(TargetEntry.SensorEvent2.getSensorSlot2(event).getVariance());
        if(pitchDevSum > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(KeyConstantsB.nextKey()^0x673982F2), (char)(KeyConstantsB.nextKey()^0x673982AE), (char)(SeedGenerator.seed()^0x69A375E6)))) {
            JSONArray keyUpVarPitchData = new JSONArray();
            timingArray.put(keyUpVarPitchData);

            if(compactFormat) {
                keyUpVarPitchData.put(1);
            } else {
                keyUpVarPitchData.put(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x673982C7), (char)(SeedGenerator.seed()^0x69A375E3)));
            }
            try {
                keyUpVarPitchData.put(pitchDevSum);
            } catch (JSONException e) { ; }
        } else if(pitchDevSum == 0) {
            // The three characters are computed before the tally check. A positive variance whose
            // name is ignored never reaches this branch.
            char first = (char)(KeyConstantsB.nextKey()^0x6739821C);
            char second = (char)(KeyConstantsB.nextKey()^0x67398269);
            char third = (char)(RandomSource.nextInt()^0x5ECF2E5B);
            if((stepA+guardValue)*guardValue%checkModulus!=guardFlag){guardValue=constFifteen();guardFlag=97;}
            if(!ignoreFeatureSet.contains(StringDecoder.decryptTriple("", first, second, third))) {
                featureCounts.getCounts()[1]++;
            }
        }

        if(TargetEntry.SensorEvent2.getSensorSlot2(event).getUpperCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D035), (char)(XorShiftRandom.nextInt()^0x7426D023)))) {
            JSONArray keyUpMeanPitchUpperData = new JSONArray();
            timingArray.put(keyUpMeanPitchUpperData);

            if(compactFormat) {
                keyUpMeanPitchUpperData.put(2);
            } else {
                keyUpMeanPitchUpperData.put(StringDecoder.decryptTriple("", (char)(KeyConstantsB.nextKey()^0x6739820F), (char)(KeyConstantsB.nextKey()^0x673982CA), (char)(KeyConstantsB.nextKey()^0x673982D4)));
            }
            try {
                keyUpMeanPitchUpperData.put(round4(TargetEntry.SensorEvent2.getSensorSlot2(event).getUpperMean()));
            } catch (JSONException e) { ; }
        } else if(TargetEntry.SensorEvent2.getSensorSlot2(event).getUpperCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A375FF), (char)(RandomSource.nextInt()^0x5ECF2EE1), (char)(RandomSource.nextInt()^0x5ECF2E5F)))) {
            featureCounts.getExtraCounts()[2]++;
        }

        if(TargetEntry.SensorEvent2.getSensorSlot2(event).getLowerCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D0ED), (char)(SeedGenerator.seed()^0x69A37575), (char)(XorShiftRandom.nextInt()^0x7426D020)))) {
            JSONArray keyUpMeanPitchLowerData = new JSONArray();
            timingArray.put(keyUpMeanPitchLowerData);

            if(compactFormat) {
                keyUpMeanPitchLowerData.put(3);
            } else {
                keyUpMeanPitchLowerData.put(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D0CD), (char)(XorShiftRandom.nextInt()^0x7426D015), (char)(KeyConstantsB.nextKey()^0x673982D6)));
            }
            try {
                keyUpMeanPitchLowerData.put(round4(TargetEntry.SensorEvent2.getSensorSlot2(event).getLowerMean()));
            } catch (JSONException e) { ; }
        } else if(TargetEntry.SensorEvent2.getSensorSlot2(event).getLowerCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(RandomSource.nextInt()^0x5ECF2EAC), (char)(RandomSource.nextInt()^0x5ECF2E5D)))) {
            // 3rd feature lower mean absent
            featureCounts.getExtraCounts()[3]++;
        }
    }

    /**
     * Slot9 drives tags 17 to 20 just as slot8 drives tags 13 to 16. Tag 17 is the mean. Tag 18 is
     * the variance, or a getCounts()[18] tally when it rounds to 0. Tags 19 and 20 are the upper
     * and lower means, or getExtraCounts() tallies when absent. A slot with no samples tallies all
     * four as missing.
     */
    private void addPressureFeatures(TargetEntry.SensorEvent2 event, JSONArray timingArray, FeatureCounts featureCounts) {
        if(TargetEntry.SensorEvent2.getSensorSlot9(event).getCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A3752B), (char)(SeedGenerator.seed()^0x69A3756C), (char)(KeyConstantsB.nextKey()^0x673982D1)))) {
            JSONArray pressureMeanData = new JSONArray();
            timingArray.put(pressureMeanData);

            if(compactFormat) {
                pressureMeanData.put(17);
            } else {
                pressureMeanData.put(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A3753A), (char)(RandomSource.nextInt()^0x5ECF2E5C)));
            }
            try {
                pressureMeanData.put(round4(TargetEntry.SensorEvent2.getSensorSlot9(event).getMean()));
            } catch (JSONException e) { ; }

            // Rounded before testing, like the other variances, so a value below 0.00005 is
            // treated as zero.
            double pressureVariance = round4(TargetEntry.SensorEvent2.getSensorSlot9(event).getVariance());
            if(pressureVariance > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A375F5), (char)(RandomSource.nextInt()^0x5ECF2E51)))) {
                JSONArray pressureVarianceData = new JSONArray();
                timingArray.put(pressureVarianceData);

                if(compactFormat) {
                    pressureVarianceData.put(18);
                } else {
                    pressureVarianceData.put(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x673982CF), (char)(XorShiftRandom.nextInt()^0x7426D023)));
                }
                try {
                    pressureVarianceData.put(pressureVariance);
                } catch (JSONException e) { ; }
            } else if(pressureVariance == 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D05A), (char)(KeyConstantsB.nextKey()^0x673982D1)))) {
                featureCounts.getCounts()[18]++;
            }

            if(TargetEntry.SensorEvent2.getSensorSlot9(event).getUpperCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D029), (char)(SeedGenerator.seed()^0x69A375E0)))) {
                JSONArray pressureUpperMeanData = new JSONArray();
                timingArray.put(pressureUpperMeanData);

                if(compactFormat) {
                    pressureUpperMeanData.put(19);
                } else {
                    pressureUpperMeanData.put(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D012), (char)(KeyConstantsB.nextKey()^0x673982D4)));
                }
                try {
                    pressureUpperMeanData.put(round4(TargetEntry.SensorEvent2.getSensorSlot9(event).getUpperMean()));
                    if((stepA+guardValue)*guardValue%checkModulus!=guardFlag){guardValue=86;guardFlag=3;}
                } catch (JSONException e) { ; }
            } else if(TargetEntry.SensorEvent2.getSensorSlot9(event).getUpperCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A3756F), (char)(RandomSource.nextInt()^0x5ECF2E5C)))) {
                featureCounts.getExtraCounts()[19]++;
            }

            if(TargetEntry.SensorEvent2.getSensorSlot9(event).getLowerCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A37592), (char)(KeyConstantsB.nextKey()^0x673982D7)))) {
                JSONArray pressureLowerMeanData = new JSONArray();
                timingArray.put(pressureLowerMeanData);

                if(compactFormat) {
                    pressureLowerMeanData.put(20);
                } else {
                    pressureLowerMeanData.put(StringDecoder.decryptTriple("", (char)(RandomSource.nextInt()^0x5ECF2E6A), (char)(RandomSource.nextInt()^0x5ECF2E64), (char)(KeyConstantsB.nextKey()^0x673982D2)));
                    int divisor = 0;
                    try {
                        while (true) { divisor /= 0; }
                    } catch(Exception e) {
                        guardValue = 69;
                    }
                }
                try {
                    pressureLowerMeanData.put(round4(TargetEntry.SensorEvent2.getSensorSlot9(event).getLowerMean()));
                } catch (JSONException e) { ; }
            } else if(TargetEntry.SensorEvent2.getSensorSlot9(event).getLowerCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A37529), (char)(RandomSource.nextInt()^0x5ECF2E50)))) {
                featureCounts.getExtraCounts()[20]++;
            }
        } else if(TargetEntry.SensorEvent2.getSensorSlot9(event).getCount() == 0 && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(XorShiftRandom.nextInt()^0x7426D065), (char)(KeyConstantsB.nextKey()^0x673982D5)))) {
            // features 17 - 20 missing
            featureCounts.getExtraCounts()[17]++;
            featureCounts.getExtraCounts()[18]++;
            featureCounts.getExtraCounts()[19]++;
            featureCounts.getExtraCounts()[20]++;
        }
    }

    /**
     * Slots 4, 6 and 7 form one x/y/z group for tags 8 to 11, under the same rules as
     * addAccelFeatures. All three slots need samples, tag 9 needs all three rounded variances
     * positive, and any zero variance tallies getCounts()[9].
     */
    private void addGyroFeatures(TargetEntry.SensorEvent2 event, JSONArray timingArray, FeatureCounts featureCounts) {
        if(TargetEntry.SensorEvent2.getSensorSlot4(event).getCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot6(event).getCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot7(event).getCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D0EE), (char)(KeyConstantsB.nextKey()^0x67398262), (char)(KeyConstantsB.nextKey()^0x673982D2)))) {
            JSONArray xyzMeanGData = new JSONArray();
            timingArray.put(xyzMeanGData);

            if(compactFormat) {
                xyzMeanGData.put(8);
            } else {
                xyzMeanGData.put(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x67398221), (char)(SeedGenerator.seed()^0x69A375E4)));
            }
            try {
                xyzMeanGData.put(round4(TargetEntry.SensorEvent2.getSensorSlot4(event).getMean()));
                xyzMeanGData.put(round4(TargetEntry.SensorEvent2.getSensorSlot6(event).getMean()));
                xyzMeanGData.put(round4(TargetEntry.SensorEvent2.getSensorSlot7(event).getMean()));
            } catch (JSONException e) { ; }
            double keyDownGVarX = round4(TargetEntry.SensorEvent2.getSensorSlot4(event).getVariance());
            double keyDownGVarY = round4(TargetEntry.SensorEvent2.getSensorSlot6(event).getVariance());
            double keyDownGVarZ = round4(TargetEntry.SensorEvent2.getSensorSlot7(event).getVariance());

            if(!ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D073), (char)(XorShiftRandom.nextInt()^0x7426D009), (char)(RandomSource.nextInt()^0x5ECF2E59))) && keyDownGVarX > 0 && keyDownGVarY > 0 && keyDownGVarZ > 0) {
                JSONArray xyzVarianceGData = new JSONArray();
                timingArray.put(xyzVarianceGData);

                if(compactFormat) {
                    xyzVarianceGData.put(9);
                } else {
                    xyzVarianceGData.put(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x67398200), (char)(KeyConstantsB.nextKey()^0x673982D2)));
                }
                try {
                    xyzVarianceGData.put(keyDownGVarX);
                    xyzVarianceGData.put(keyDownGVarY);
                    xyzVarianceGData.put(keyDownGVarZ);
                } catch (JSONException e) { ; }
            } else if(!ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(RandomSource.nextInt()^0x5ECF2EDF), (char)(RandomSource.nextInt()^0x5ECF2E5B))) && (keyDownGVarX == 0 || keyDownGVarY == 0 || keyDownGVarZ == 0)) {
                featureCounts.getCounts()[9]++;
            }

            // Tag 10 needs upper samples in all three slots. If any slot lacks them,
            // getExtraCounts()[10] is bumped under its own ignore name.
            if(TargetEntry.SensorEvent2.getSensorSlot4(event).getUpperCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot6(event).getUpperCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot7(event).getUpperCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(RandomSource.nextInt()^0x5ECF2EBB), (char)(XorShiftRandom.nextInt()^0x7426D063), (char)(SeedGenerator.seed()^0x69A375E1)))) {
                JSONArray xyTiltGData = new JSONArray();
                timingArray.put(xyTiltGData);

                if(compactFormat) {
                    xyTiltGData.put(10);
                } else {
                    xyTiltGData.put(StringDecoder.decryptTriple("", (char)(SeedGenerator.seed()^0x69A37510), (char)(SeedGenerator.seed()^0x69A375AC), (char)(XorShiftRandom.nextInt()^0x7426D025)));
                }
                try {
                    xyTiltGData.put(round4(TargetEntry.SensorEvent2.getSensorSlot4(event).getUpperMean()));
                    xyTiltGData.put(round4(TargetEntry.SensorEvent2.getSensorSlot6(event).getUpperMean()));
                    xyTiltGData.put(round4(TargetEntry.SensorEvent2.getSensorSlot7(event).getUpperMean()));
                } catch (JSONException e) { ; }
            } else if((TargetEntry.SensorEvent2.getSensorSlot4(event).getUpperCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot6(event).getUpperCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot7(event).getUpperCount() == 0) && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x67398243), (char)(RandomSource.nextInt()^0x5ECF2E5E)))) {
                featureCounts.getExtraCounts()[10]++;
            }

            // Tag 11 follows the same rule with the lower counts and means, tallying
            // getExtraCounts()[11] when any slot lacks lower samples.
            if(TargetEntry.SensorEvent2.getSensorSlot4(event).getLowerCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot6(event).getLowerCount() > 0 && TargetEntry.SensorEvent2.getSensorSlot7(event).getLowerCount() > 0 && !ignoreFeatureSet.contains(StringDecoder.decryptTriple("", (char)(RandomSource.nextInt()^0x5ECF2EEA), (char)(XorShiftRandom.nextInt()^0x7426D0DE), (char)(0x5ECF2E5E^RandomSource.nextInt())))) {
                JSONArray xyLowerTiltGData = new JSONArray();
                timingArray.put(xyLowerTiltGData);

                if(compactFormat) {
                    xyLowerTiltGData.put(11);
                } else {
                    xyLowerTiltGData.put(StringDecoder.decryptTriple("", (char)(XorShiftRandom.nextInt()^0x7426D0E7), (char)(SeedGenerator.seed()^0x69A37519), (char)(XorShiftRandom.nextInt()^0x7426D022)));
                }
                try {
                    xyLowerTiltGData.put(round4(TargetEntry.SensorEvent2.getSensorSlot4(event).getLowerMean()));
                    xyLowerTiltGData.put(round4(TargetEntry.SensorEvent2.getSensorSlot6(event).getLowerMean()));
                    xyLowerTiltGData.put(round4(TargetEntry.SensorEvent2.getSensorSlot7(event).getLowerMean()));
                } catch (JSONException e) { ; }
            } else if((TargetEntry.SensorEvent2.getSensorSlot4(event).getLowerCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot6(event).getLowerCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot7(event).getLowerCount() == 0) && !ignoreFeatureSet.contains(StringDecoder.decrypt("", (char)(SeedGenerator.seed()^0x69A37534), (char)(XorShiftRandom.nextInt()^0x7426D023)))) {
                featureCounts.getExtraCounts()[11]++;
            }
            if(guardValue*(stepA+guardValue)%checkModulus!=0){guardValue=constFifteen();guardFlag=85;}
        } else if(TargetEntry.SensorEvent2.getSensorSlot4(event).getCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot6(event).getCount() == 0 || TargetEntry.SensorEvent2.getSensorSlot7(event).getCount() == 0) {
            // features 8 - 11 missing
            char first = (char)(KeyConstantsB.nextKey()^0x673982E0);
            int second = KeyConstantsB.nextKey()^0x67398239;
            if(guardValue*(stepA+guardValue)%checkModulus!=0){guardValue=49;guardFlag=constFifteen();}
            if(!ignoreFeatureSet.contains(StringDecoder.decryptTriple("", first, (char)second, (char)(RandomSource.nextInt()^0x5ECF2E5A)))) {
                featureCounts.getExtraCounts()[8]++;
                featureCounts.getExtraCounts()[9]++;
                featureCounts.getExtraCounts()[10]++;
                featureCounts.getExtraCounts()[11]++;
            }
        }
    }

    /**
     * Builds the first element of the getJSONTiming result: two decoded strings followed by the
     * current deviceInfo object. getJSONTiming then appends idSubObj to it.
     */
    private final JSONArray buildHeader() {
        JSONArray id = new JSONArray();
        String idObj = StringDecoder.decryptTriple("", (char)(KeyConstantsB.nextKey()^0x67398285), (char)(SeedGenerator.seed()^0x69A37581), (char)(XorShiftRandom.nextInt()^0x7426D023));
        if(guardValue*(stepA+guardValue)%checkModulus!=0){guardValue=constFifteen();guardFlag=19;}
        id.put(idObj);
        id.put(StringDecoder.decrypt("", (char)(KeyConstantsB.nextKey()^0x67398282), (char)(KeyConstantsB.nextKey()^0x673982D6)));
        id.put(deviceInfo);

        return id;
    }

}
