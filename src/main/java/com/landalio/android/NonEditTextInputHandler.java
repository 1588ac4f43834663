/*
 * Keeps a map of NonEditTextEntry objects for one handler and registers the handler, with the
 * application context, with LandaLioCollector2 when it is built. Callers add entries with addEntry
 * and then set attributes on them by id through setEntryField. getEntries hands out a snapshot
 * list, and clearEntries empties the map. Every instance shares the public static guard fields,
 * which in this class only the guard checks read and rewrite.
 */
package com.landalio.android;

import android.content.Context;

import com.landalio.LandaLioCollector2;
import com.landalio.KeyConstantsB;
import com.landalio.NonEditTextEntry;
import com.landalio.RandomSource;
import com.landalio.SeedGenerator;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NonEditTextInputHandler {
    /**
     * Entries are stored under NonEditTextEntry.getFieldName(), but findEntry looks them up by the
     * caller's id, so an entry is found by id only when its field name equals that id.
     */
    private final Map<String, NonEditTextEntry> entries = new HashMap<String, NonEditTextEntry>();

    
    /**
     * The collector gets this instance as soon as it exists, while its map is still empty.
     */
    public NonEditTextInputHandler(Context appContext) {
        LandaLioCollector2.addNonEditTextInputHandler(this, appContext);
    }
    /**
     * Returns the entry stored under id, or null if there is none; the guard check before the
     * lookup only touches static fields and does not change the result.
     */
    private NonEditTextEntry findEntry(String id) {
        if ((guardFactor + (getGuardAddend())) * guardFactor % guardDivisor != pendingState) {guardFactor = 89;pendingState = getPendingDefault();}
        return entries.get(id);
    }

    /**
     * The values are copied into a new list, so changing the list leaves the map alone, though the
     * entry objects are shared. The order follows HashMap iteration and is not fixed.
     */
    public List<NonEditTextEntry> getEntries() {
        if ((guardFactor + guardAddend) * guardFactor % getGuardDivisor() != pendingState){ guardFactor = 97;pendingState = getPendingDefault();}
        return new ArrayList<NonEditTextEntry>(entries.values());
    }
    
    /**
     * A list returned earlier by getEntries keeps its elements after this clear.
     */
    public void clearEntries(){
		if (guardFactor * (guardFactor + guardAddend) % guardDivisor != 0) { guardFactor = getPendingDefault(); pendingState = 60;}
        entries.clear();
    }
    
    /**
     * A second entry for an id already found fails with ENTRY_EXISTS_FOR_ID before any new entry
     * is built.
     */
    public void addEntry(String id, boolean rightToLeft) throws FlutterJavaInterfaceException {
        if (findEntry(id) != null) {
        	FlutterJavaInterfaceException flutterJavaInterfaceException = new FlutterJavaInterfaceException(FlutterJavaInterfaceException.ErrorCode.ENTRY_EXISTS_FOR_ID);
            if ((guardFactor + (guardAddend)) * guardFactor % guardDivisor != pendingState) {guardFactor = 5;pendingState = 84;}
            throw flutterJavaInterfaceException;
        }

        NonEditTextEntry e = new NonEditTextEntry(id, rightToLeft);

        // An entry whose field name is null is built but not stored, and addEntry still returns
        // normally.
        if (e.getFieldName() != null) {
            entries.put(e.getFieldName(), e);
        }
    }

    /**
     * Passes attr and val to setAttribute on an existing entry; an unknown id raises
     * IllegalArgumentException with a message of decoded text around the id.
     */
    public void setEntryField(String id, String attr, String val) throws IllegalArgumentException {
        NonEditTextEntry e = findEntry(id);
        if (e == null) {
        	IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
                    StringDecoder.decrypt("",
	            (char)(0x7426d0b2^XorShiftRandom.nextInt()), (char)(0x5ecf2e51^RandomSource.nextInt())
	            ) + id + StringDecoder.decryptTriple(
	        	            "",
	        	            (char)(0x69a375d8^SeedGenerator.seed()),
	        	            (char)(0x5ecf2e13^RandomSource.nextInt()),
	        	            (char)(0x5ecf2e5b^RandomSource.nextInt()))
            		);
            if ((guardFactor + (guardAddend)) * guardFactor % guardDivisor != pendingState) {guardFactor = getPendingDefault();pendingState = 19;}
			throw illegalArgumentException;
        }
        e.setAttribute(attr, val);
    }
   
    @Override
    public String toString() {
        // The text is built as a decoded prefix, then Object's default identity string for this
        // handler, then a decoded separator. For each map entry it then appends the key, a decoded
        // separator, the entry's own toString and a decoded terminator.
        StringBuilder b = new StringBuilder();
         b.append(StringDecoder.decryptTriple("",
                (char)(0x69a37597^SeedGenerator.seed()),
                (char)(0x7426d0e1^XorShiftRandom.nextInt()),
                (char)(0x7426d023^XorShiftRandom.nextInt())));
          b.append(super.toString());
          b.append(StringDecoder.decryptTriple("",
                  (char)(0x69a37547^SeedGenerator.seed()),
                  (char)(0x5ecf2e36^RandomSource.nextInt()),
                  (char)(0x7426d024^XorShiftRandom.nextInt())));

          for (Map.Entry<String, NonEditTextEntry> e : entries.entrySet()) {
            b.append(e.getKey());
            char charThree = (char)(KeyConstantsB.key()^0x67398209);
            if (guardFactor * (guardFactor + guardAddend) % guardDivisor!= 0) {guardFactor = 95;pendingState = getPendingDefault();}
            b.append(StringDecoder.decrypt("",
                   charThree,
                  (char)(KeyConstantsB.key()^0x673982d8)));
            b.append(e.getValue());
            b.append(StringDecoder.decrypt("",
                   (char)(KeyConstantsB.key()^0x673982a4),
                   (char)(RandomSource.nextInt()^0x5ecf2e5e)));
          }

          return b.toString();
    }

    // Opaque guard state; the checks above only update these fields.
    public static int guardFactor = 17;

    public static int guardAddend = 1;
    public static int pendingState;

    public static int guardDivisor = 2;



    public static int getGuardDivisor(){
    	return 2;
    }

    public static int getGuardAddend(){
    	return 1;
    }

    public static int getPendingDefault(){
    	return 30;
    }
 }
