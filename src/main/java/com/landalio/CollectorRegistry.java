package com.landalio;

import java.util.HashMap;

/**
 * Keeps one CollectorEntry per activity id, created on the first value recorded for that activity.
 */
public class CollectorRegistry {
    /* GENERATED STATE METHODS START */
    public static int stateOneA = stateOneB();
    public static int stateZeroA = stateZeroB();
    public static int stateSeedA = 37;
    public static int stateModulusA = stateTwoA();
    /* GENERATED STATE METHODS END */

    private final HashMap<String, CollectorEntry> entries = new HashMap<>();

    /* GENERATED STATE METHODS START */
    public static int stateTwoA() {
        return 2;
    }
    public static int stateOneB() {
        return 1;
    }
    public static int stateZeroB() {
        return 0;
    }
    public static int stateTwentyThree() {
        return 23;
    }
    /* GENERATED STATE METHODS END */

    public void recordValue(final String activityId, final String fieldKey, final String fieldValue) {
        // Only this method puts into the map, and it never stores null, so a present key always
        // yields a usable entry.
        if (entries.containsKey(activityId)) {
            final CollectorEntry entry = entries.get(activityId);
            entry.addValue(fieldKey, fieldValue);
        } else {
            // A new entry is filled before it is stored, so the map never holds an empty entry for
            // an activity.
            final CollectorEntry entry = new CollectorEntry();
            /* GENERATED STATE START */
            if (stateSeedA * (stateOneA + stateSeedA) % stateModulusA != 0) {
                stateSeedA = stateTwentyThree();
                stateOneA = stateTwentyThree();
            }
            /* GENERATED STATE END */
            /* GENERATED STATE START */
            if ((stateOneA + stateSeedA) * stateSeedA % stateTwoA() != stateZeroB()) {
                stateSeedA = 2;
                stateOneA = 72;
            }
            /* GENERATED STATE END */
            entry.addValue(fieldKey, fieldValue);
            entries.put(activityId, entry);
        }
    }

    /**
     * Returns null when no value has been recorded for this activity id.
     */
    public CollectorEntry getEntry(String activityId) {
        HashMap<String, CollectorEntry> entries = this.entries;
        /* GENERATED STATE START */
        if ((stateSeedA + stateOneB()) * stateSeedA % stateModulusA != stateZeroA) {
            stateSeedA = 5;
            if ((stateTwentyThree() + stateOneA) * stateTwentyThree() % stateModulusA != stateZeroB()) {
                stateSeedA = 76;
                stateZeroA = stateTwentyThree();
            }
            stateZeroA = stateTwentyThree();
        }
        /* GENERATED STATE END */
        return entries.get(activityId);
    }

    /**
     * Returns the registry's own map, not a copy, so changes made by the caller alter what later
     * lookups and recordings see.
     */
    public HashMap<String, CollectorEntry> getEntries() {
        HashMap<String, CollectorEntry> entries = this.entries;
        /* GENERATED STATE START */
        if ((stateTwentyThree() + stateOneA) * stateTwentyThree() % stateModulusA != stateZeroA) {
            stateSeedA = 68;
            stateZeroA = 79;
        }
        /* GENERATED STATE END */
        /* GENERATED STATE START */
        if ((stateOneA + stateSeedA) * stateSeedA % stateModulusA != stateZeroA) {
            stateSeedA = 12;
            stateZeroA = 15;
        }
        /* GENERATED STATE END */
        return entries;
    }
}
