/*
 * Converts between byte arrays and hexadecimal text. decodeHex reads the input two characters at a
 * time and turns each character into a digit value through a single-char static method it finds by
 * reflection. toHex looks up each nibble in the digitChars table, which is built once when the
 * class loads. Checks on the shared public static fields are woven through all three conversion
 * methods, and each of them can rewrite those fields for the later checks. Reflection failures are
 * unwrapped to their cause and rethrown without being wrapped again, through rethrowUnchecked.
 */
package com.tortazo.threatmetrix.landalio;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexCodec {
/**
 * stateValue, seedOne, modulus and expectedRemainder are mutable statics that every conversion
 * method reads and may overwrite. They are not synchronized, so concurrent callers share one set
 * of values.
 */
public static int stateValue = 67;

public static int seedOne = 1;

public static int modulus = 2;

public static int expectedRemainder = 0;

public static int getOne() {
	return 1;
}

public static int getTwo() {
	return 2;
}

public static int getZero() {
	return 0;
}

public static int getThirteen() {
	return 13;
}

/**
 * The table is built once at class initialisation and is indexed by a nibble in the range 0 to 15,
 * so toHex expects it to hold at least 16 characters.
 */
private static final char[] digitChars = (StringDecoder.decodeName("",(char)(ConstantTableC.valueOne() ^ 0xb3bcf037), (char)(ConstantTableC.valueOne() ^ 0xb3bcf0a7))).toCharArray();

/**
 * The input must hold pairs of digits. With an odd length, the last pass reads charAt(i + 1) past
 * the end, and the resulting exception is rethrown as is. A null input fails at length() in the
 * same way.
 */
public static byte[] decodeHex(final String codedString)
{
	try {
	int length = codedString.length();
	// Integer division sizes the output. For example, "0aff" gives 2 bytes.
	byte[] decoded = new byte[length / 2];
	// state consistency check before decoding
if ((stateValue+((Integer)Class.forName(StringDecoder.decodeText("",(char)(0x60971da0 ^ CharKeyProvider.keyOne()), (char)(0x5dc4363 ^ ConstantTableD.valueTwo()), (char)(0x60971d0d ^ CharKeyProvider.keyOne()))).getMethod((StringDecoder.decodeText("",(char)(0xb3bcf0e2 ^ ConstantTableC.valueOne()), (char)(0x5dc432b ^ ConstantTableD.valueTwo()), (char)(0x93ab648b ^ CharKeyProvider2.keyTwo())))).invoke(null)).intValue())*(stateValue)%modulus!=expectedRemainder) {
	// Overwriting both fields changes the result of the per-pair check below and of the checks in
	// toHex and hexDigitValue.
	stateValue = 42;
	expectedRemainder = 97;
}
	// i advances by 2 at the end of each pass, so each pass consumes one high digit and one low
	// digit.
	for (int i = 0; i < length;) {
		int highBits = (Integer)Class.forName(StringDecoder.decodeText("",(char)(0xb3bcf04b ^ ConstantTableC.valueOne()), (char)(0x60971d3c ^ CharKeyProvider.keyOne()), (char)(0x5dc43b5 ^ ConstantTableD.valueTwo()))).getDeclaredMethod((StringDecoder.decodeName("",(char)(0x60971da5 ^ CharKeyProvider.keyOne()), (char)(0x5dc43b0 ^ ConstantTableD.valueTwo()))), char.class).invoke(null,new Object[]{codedString.charAt(i)});
		int lowBits = (Integer)Class.forName(StringDecoder.decodeText("",(char)(0xb3bcf023 ^ ConstantTableC.valueOne()), (char)(0x93ab6413 ^ CharKeyProvider2.keyTwo()), (char)(0x60971d0b ^ CharKeyProvider.keyOne()))).getDeclaredMethod((StringDecoder.decodeName("",(char)(0x60971dd0 ^ CharKeyProvider.keyOne()), (char)(0x60971d0e ^ CharKeyProvider.keyOne()))), char.class).invoke(null,new Object[]{codedString.charAt(i + 1)});
		// The high digit fills bits 4 to 7. For example, 15 * 16 + 15 = 255, which becomes (byte)
		// -1.
		decoded[i / 2] = (byte) ((highBits * 16) + lowBits);
		i = i + 2;
// With the starting values (1 + 67) * 67 = 4556 and 4556 % 2 = 0, which matches expectedRemainder
// 0, so the fields stay as they are.
if ((seedOne+stateValue)*stateValue%modulus!=expectedRemainder) {
	stateValue = (Integer)Class.forName(StringDecoder.decodeText("",(char)(0xb3bcf06d ^ ConstantTableC.valueOne()), (char)(0x93ab6457 ^ CharKeyProvider2.keyTwo()), (char)(0xb3bcf0a1 ^ ConstantTableC.valueOne()))).getMethod((StringDecoder.decodeName("",(char)(0x60971d08 ^ CharKeyProvider.keyOne()), (char)(0x60971d01 ^ CharKeyProvider.keyOne())))).invoke(null);
	expectedRemainder = 44;
}
	}
	return decoded;
	} catch (InvocationTargetException e) {
		// The cause is unwrapped so that callers see the exception thrown by the invoked method,
		// not the reflection wrapper.
		throw rethrowUnchecked(e.getCause());
	} catch (Throwable t) {
		throw rethrowUnchecked(t);
	}
}

/**
 * Produces two characters per byte, high nibble first, so the builder is presized to bytes.length
 * * 2. A null array fails on .length and is rethrown.
 */
public static String toHex(final byte[] bytes)
{
	try {
	StringBuilder builder = new StringBuilder(bytes.length * 2);
	for (byte b : bytes) {
		// The byte is sign-extended by the shift, and the mask trims it back to 0 to 15. For
		// example, b = -1 gives -1 >> 4 = -1 and -1 & 0x0f = 15.
		builder.append(digitChars[(b >> 4) & 0x0f]);
// This is the same parity test as in decodeHex. With seedOne 1 and modulus 2, stateValue 67 gives
// 4556 % 2 = 0.
if ((seedOne+stateValue)*stateValue%modulus!=0) {
	stateValue = 27;
	expectedRemainder = (Integer)Class.forName(StringDecoder.decodeName("",(char)(0xb3bcf0f1 ^ ConstantTableC.valueOne()), (char)(0x93ab6480 ^ CharKeyProvider2.keyTwo()))).getMethod((StringDecoder.decodeText("",(char)(0x93ab64d4 ^ CharKeyProvider2.keyTwo()), (char)(0x93ab6419 ^ CharKeyProvider2.keyTwo()), (char)(0x5dc43b1 ^ ConstantTableD.valueTwo())))).invoke(null);
}
		builder.append(digitChars[b & 0x0f]);
// Here the expected remainder comes from a reflectively invoked static method, not from a field.
if ((seedOne+stateValue)*stateValue%modulus!=(Integer)Class.forName(StringDecoder.decodeText("",(char)(0xb3bcf05a ^ ConstantTableC.valueOne()), (char)(0x93ab649a ^ CharKeyProvider2.keyTwo()), (char)(0x5dc43b6 ^ ConstantTableD.valueTwo()))).getMethod((StringDecoder.decodeName("",(char)(0xb3bcf0e4 ^ ConstantTableC.valueOne()), (char)(0x93ab6488 ^ CharKeyProvider2.keyTwo())))).invoke(null)) {
	stateValue = 51;
	expectedRemainder = (Integer)Class.forName(StringDecoder.decodeName("",(char)(0x93ab6482 ^ CharKeyProvider2.keyTwo()), (char)(0x93ab6480 ^ CharKeyProvider2.keyTwo()))).getMethod((StringDecoder.decodeName("",(char)(0xb3bcf074 ^ ConstantTableC.valueOne()), (char)(0x93ab648b ^ CharKeyProvider2.keyTwo())))).invoke(null);
}
	}
	return builder.toString();
	} catch (InvocationTargetException e) {
		throw rethrowUnchecked(e.getCause());
	} catch (Throwable t) {
		throw rethrowUnchecked(t);
	}
}

/**
 * Maps one character to its digit value. Uppercase letters are matched before the state check,
 * lowercase letters after it, and any other character yields -1.
 */
private static int hexDigitValue(final char hexDigit) throws Throwable {
	try {
	if ('0' <= hexDigit && hexDigit <= '9') {
		return hexDigit - '0';
	}
	else if ('A' <= hexDigit && hexDigit <= 'F') {
		// The value fetched here feeds only the state check that follows, not the returned digit.
		int firstValue = (Integer)Class.forName(StringDecoder.decodeText("",(char)(0x5dc4378 ^ ConstantTableD.valueTwo()), (char)(0x60971d14 ^ CharKeyProvider.keyOne()), (char)(0x93ab648f ^ CharKeyProvider2.keyTwo()))).getMethod((StringDecoder.decodeName("",(char)(0x93ab64a1 ^ CharKeyProvider2.keyTwo()), (char)(0xb3bcf0a1 ^ ConstantTableC.valueOne())))).invoke(null);
if (firstValue*((Integer)Class.forName(StringDecoder.decodeText("",(char)(0xb3bcf06e ^ ConstantTableC.valueOne()), (char)(0xb3bcf019 ^ ConstantTableC.valueOne()), (char)(0x60971d0f ^ CharKeyProvider.keyOne()))).getMethod((StringDecoder.decodeText("",(char)(0x60971dd1 ^ CharKeyProvider.keyOne()), (char)(0xb3bcf046 ^ ConstantTableC.valueOne()), (char)(0x60971d0d ^ CharKeyProvider.keyOne())))).invoke(null)+firstValue)%modulus!=0) {
	stateValue = (Integer)Class.forName(StringDecoder.decodeText("",(char)(0xb3bcf005 ^ ConstantTableC.valueOne()), (char)(0x60971d3a ^ CharKeyProvider.keyOne()), (char)(0x5dc43b2 ^ ConstantTableD.valueTwo()))).getMethod((StringDecoder.decodeText("",(char)(0x5dc436f ^ ConstantTableD.valueTwo()), (char)(0x93ab641c ^ CharKeyProvider2.keyTwo()), (char)(0x93ab648d ^ CharKeyProvider2.keyTwo())))).invoke(null);
	expectedRemainder = 39;
}
		// For example, 'C' gives 67 - 65 + 10 = 12.
		return hexDigit - 'A' + 10;
	}
if (((Integer)Class.forName(StringDecoder.decodeText("",(char)(0xb3bcf05c ^ ConstantTableC.valueOne()), (char)(0x5dc4370 ^ ConstantTableD.valueTwo()), (char)(0x60971d0c ^ CharKeyProvider.keyOne()))).getMethod((StringDecoder.decodeText("",(char)(0x93ab6490 ^ CharKeyProvider2.keyTwo()), (char)(0x5dc4342 ^ ConstantTableD.valueTwo()), (char)(0x5dc43b6 ^ ConstantTableD.valueTwo())))).invoke(null)+(Integer)Class.forName(StringDecoder.decodeText("",(char)(0x93ab64e4 ^ CharKeyProvider2.keyTwo()), (char)(0x60971dce ^ CharKeyProvider.keyOne()), (char)(0x93ab648e ^ CharKeyProvider2.keyTwo()))).getMethod((StringDecoder.decodeName("",(char)(0x5dc437c ^ ConstantTableD.valueTwo()), (char)(0x93ab648c ^ CharKeyProvider2.keyTwo())))).invoke(null))*(Integer)Class.forName(StringDecoder.decodeText("",(char)(0x93ab641d ^ CharKeyProvider2.keyTwo()), (char)(0xb3bcf0e5 ^ ConstantTableC.valueOne()), (char)(0xb3bcf0a7 ^ ConstantTableC.valueOne()))).getMethod((StringDecoder.decodeName("",(char)(0x5dc4330 ^ ConstantTableD.valueTwo()), (char)(0x5dc43ba ^ ConstantTableD.valueTwo())))).invoke(null)%(Integer)Class.forName(StringDecoder.decodeText("",(char)(0x5dc4386 ^ ConstantTableD.valueTwo()), (char)(0x5dc4370 ^ ConstantTableD.valueTwo()), (char)(0xb3bcf0a6 ^ ConstantTableC.valueOne()))).getMethod((StringDecoder.decodeText("",(char)(0x60971dc1 ^ CharKeyProvider.keyOne()), (char)(0xb3bcf0f1 ^ ConstantTableC.valueOne()), (char)(0x5dc43b0 ^ ConstantTableD.valueTwo())))).invoke(null)!=expectedRemainder) {
	stateValue = (Integer)Class.forName(StringDecoder.decodeText("",(char)(0xb3bcf0ef ^ ConstantTableC.valueOne()), (char)(0xb3bcf041 ^ ConstantTableC.valueOne()), (char)(0x5dc43b5 ^ ConstantTableD.valueTwo()))).getMethod((StringDecoder.decodeText("",(char)(0x5dc43e9 ^ ConstantTableD.valueTwo()), (char)(0x93ab64c3 ^ CharKeyProvider2.keyTwo()), (char)(0xb3bcf0a7 ^ ConstantTableC.valueOne())))).invoke(null);
	expectedRemainder = (Integer)Class.forName(StringDecoder.decodeText("",(char)(0x93ab64e0 ^ CharKeyProvider2.keyTwo()), (char)(0x93ab6441 ^ CharKeyProvider2.keyTwo()), (char)(0x93ab648a ^ CharKeyProvider2.keyTwo()))).getMethod((StringDecoder.decodeText("",(char)(0x5dc43bb ^ ConstantTableD.valueTwo()), (char)(0xb3bcf013 ^ ConstantTableC.valueOne()), (char)(0x93ab648f ^ CharKeyProvider2.keyTwo())))).invoke(null);
}
	// This is reached only when the character is neither '0' to '9' nor 'A' to 'F'. For example,
	// 'f' gives 102 - 97 + 10 = 15.
	if ('a' <= hexDigit && hexDigit <= 'f') {
		return hexDigit - 'a' + 10;
	}
	// -1 marks a character outside the three digit ranges.
	return -1;
	} catch (InvocationTargetException e) {
		// The method declares Throwable, so the cause of a failed reflective call is thrown
		// directly to the caller.
		throw e.getCause();
	}
}

// Throws any throwable without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	// The cast to T is erased at run time, so the original throwable leaves unchanged. The
	// RuntimeException return type lets callers write throw rethrowUnchecked(...) to satisfy the
	// compiler.
	throw (T) thrown;
}
}
