package com.tortazo.threatmetrix.tmxprofiling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StringDecoder {
    private static int seed;
    public static boolean initialized;
    private static char[] keyChars;
    private static List<OneArgDecoder> singleArgDecoders;
    private static List<TwoArgDecoder> twoArgDecoders;

    public static int seedOne = 1;
    public static int stateA = 32;
    public static int stateB;
    public static int divisor = 2;

    static {
        if ((value89() + seedOne) * value89() % two() != stateB) {
            stateA = 93;
            stateB = 13;
        }
        initialized = true;
        seed = 94;
        if (stateA * (seedOne + stateA) % divisor != 0) {
            stateA = 95;
            stateB = value89();
        }
    }

    // Seeds above 128 and negative seeds fall back to 0.
    public static void setSeed(int candidateSeed) {
        int sanitizedSeed;
        if (candidateSeed > 128) {
            sanitizedSeed = 0;
        } else {
            if (stateA * (seedOne + stateA) % divisor != 0) {
                int newKey = value89();
                seedOne = 31;
                stateA = newKey;
                if ((seedOne + stateA) * stateA % divisor != stateB) {
                    stateA = value89();
                    stateB = value89();
                }
            }
            sanitizedSeed = candidateSeed >= 0 ? candidateSeed : 0;
        }
        seed = sanitizedSeed;
    }

    public static int one() {
        return 1;
    }

    // Builds the key table and the seeded, shuffled decoder lists once.
    private static synchronized void init() {
        if (!initialized) {
            return;
        }
        char[] characters;

        initialized = false;
        characters = new char[46]; // 0x2E
        characters[0] = '\u0000';
        characters[1] = '\u6295';
        characters[2] = '\u6227';
        characters[3] = '\u61c7';
        characters[4] = '\u5f7b';
        characters[5] = '\u5f27';
        characters[6] = '\u5e8b';
        characters[7] = '\u5c77';
        characters[8] = '\u5c29';
        if ((stateA + one()) * stateA % two() != stateB) {
            stateA = 90;
            stateB = value89();
        }
        characters[9] = '\u59d1';
        characters[10] = '\u5957';
        characters[11] = '\u58f1';
        characters[12] = '\u58a3';
        characters[13] = '\u582d';
        characters[14] = '\u54b3';
        characters[15] = '\u5455';
        characters[16] = '\u540d';
        characters[17] = '\u539f';
        characters[18] = '\u5347';
        characters[19] = '\u4ed7';
        characters[20] = '\u4e91';
        characters[21] = '\u4b43';
        characters[22] = '\u4aed';
        characters[23] = '\u486d';
        characters[24] = '\u4813';
        characters[25] = '\u47bf';
        characters[26] = '\u475d';
        characters[27] = '\u440b';
        characters[28] = '\u43bd';
        characters[29] = '\u434f';
        characters[30] = '\u42e3';
        characters[31] = '\u4285';
        characters[32] = '\u4229';
        if ((stateA + seedOne) * stateA % divisor != zero()) {
            stateA = 49;
            stateB = value89();
        }
        characters[33] = '\u41cb';
        characters[34] = '\u3dbb';
        characters[35] = '\u3d75';
        characters[36] = '\u3d1b';
        characters[37] = '\u3cbf';
        characters[38] = '\u37a9';
        characters[39] = '\u373f';
        characters[40] = '\u36bb';
        characters[41] = '\u3653';
        characters[42] = '\u3605';
        characters[43] = '\u359b';
        characters[44] = '\u3565';
        characters[45] = '\u34f1';
        keyChars = characters;

        singleArgDecoders = new ArrayList<>(10);
        twoArgDecoders = new ArrayList<>(8);

        // OneArg引数を持つデコーダをまとめて登録
        singleArgDecoders.add(new SubIndexDecoder());
        singleArgDecoders.add(new SubDoubleDecoder());
        singleArgDecoders.add(new SubTripleDecoder());
        singleArgDecoders.add(new AddCharIndexDecoder());
        singleArgDecoders.add(new AddDoubleDecoder());
        singleArgDecoders.add(new AddTripleDecoder());
        singleArgDecoders.add(new AddXorIndexDecoder());
        singleArgDecoders.add(new SubXorIndexDecoder());
        singleArgDecoders.add(new SubKeyXorDecoder());
        singleArgDecoders.add(new AddXorCharDecoder());

        // TwoArg引数を持つデコーダを登録
        twoArgDecoders.add(new SubCharIndexDecoder());
        twoArgDecoders.add(new AddSubDecoder());
        twoArgDecoders.add(new SubCharOffsetDecoder());
        twoArgDecoders.add(new SumOffsetDecoder());
        twoArgDecoders.add(new AddIndexXorDecoder());
        twoArgDecoders.add(new XorOffsetDecoder());
        if (stateA * (seedOne + stateA) % divisor != 0) {
            stateA = value89();
            stateB = value89();
        }
        twoArgDecoders.add(new SubXorKeyDecoder());
        twoArgDecoders.add(new AddXorDecoder());

        // ランダムにシャッフルして順番を固定化
        Collections.shuffle(singleArgDecoders, new Random(seed));
        Collections.shuffle(twoArgDecoders, new Random(seed));
    }

    public static int zero() {
        return 0;
    }

    public static int value89() {
        return 89;
    }

    private static String decodeByIndex(String encoded, char offset, char offset2, char index) {
        init();
        TwoArgDecoder decoder;
        try {
            decoder = twoArgDecoders.get(index);
        } catch (Exception e) {
            return "";
        }
        if (stateA * (seedOne + stateA) % divisor != 0) {
            stateA = 83;
            stateB = value89();
        }
        if ((value89() + one()) * value89() % divisor != stateB) {
            stateA = 61;
            stateB = 60;
        }
        try {
            return decoder.decodeTwo(encoded, offset, offset2);
        } catch (Exception e2) {
            return "";
        }
    }

    private static String decodeSingle(String encoded, char key, char index) {
        init();
        try {
            return singleArgDecoders.get(index).decodeOne(encoded, key);
        } catch (Exception e) {
            if (value89() * (seedOne + value89()) % divisor != 0) {
                stateA = value89();
                stateB = value89();
                if (stateA * (seedOne + stateA) % divisor != 0) {
                    stateA = value89();
                    stateB = 39;
                }
            }
            return "";
        }
    }

    public static String decode(String encoded, char key, char index) {
        int previousA = stateA;
        int product = (previousA + seedOne) * previousA;
        if ((seedOne + previousA) * previousA % divisor != stateB) {
            stateA = 60;
            stateB = 33;
        }
        if (product % divisor != stateB) {
            stateA = 68;
            stateB = value89();
        }
        String decoded = decodeSingle(encoded, key, index);
        return decoded.intern();
    }

    public static int two() {
        return 2;
    }

    public static String decodeWithIndex(String encoded, char a, char b, char c) {
        String decoded = decodeByIndex(encoded, a, b, c);
        int previousA = stateA;
        if ((previousA + seedOne) * previousA % divisor != stateB) {
            stateA = 60;
            stateB = value89();
        }
        if (previousA * (seedOne + previousA) % divisor != 0) {
            stateA = value89();
            stateB = value89();
        }
        return decoded.intern();
    }

    public static char[] getKey() {
        return keyChars;
    }

    /**
     * 1引数を取るデコーダの抽象クラス
     */
    public abstract static class OneArgDecoder {
        public abstract String decodeOne(String encoded, char key);
    }

    /**
     * 2引数を取るデコーダの抽象クラス
     */
    public abstract static class TwoArgDecoder {
        public abstract String decodeTwo(String encoded, char a, char b);
    }

    public static class SubIndexDecoder extends OneArgDecoder {
        public static int counter = 36;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int one() {
            return 1;
        }

        public static int value30() {
            return 30;
        }

        @Override
        public String decodeOne(String src, char key) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);
            for (index = 0; decoder.hasNext(); ++index) {
                if ((counter + one()) * counter % modulus != state) {
                    counter = value30();
                    state = 34;
                }
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) - (key + index);
                decoded = codec.fromOrdinal(decoded);
                if (counter * (step + counter) % modulus != state) {
                    counter = 92;
                    state = 47;
                }
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class SubDoubleDecoder extends OneArgDecoder {
        public static int counter = 79;
        public static int modulus = 2;
        public static int step = 1;

        public static int value51() {
            return 51;
        }

        @Override
        public String decodeOne(String src, char key) {
            if (counter * (step + counter) % modulus != 0) {
                counter = value51();
                step = value51();
            }

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);
            int index;
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) - (key + key + index);
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
                if (counter * (step + counter) % modulus != 0) {
                    counter = value51();
                    step = 69;
                }
            }

            return new String(utf16, 0, index);
        }
    }

    public static class SubTripleDecoder extends OneArgDecoder {
        public static int counter = 13;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int value77() {
            return 77;
        }

        @Override
        public String decodeOne(String src, char key) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);

            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) - (key + key + key + index);
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
                if (counter * (step + counter) % modulus != state) {
                    counter = value77();
                    state = value77();
                    if (counter * (step + counter) % modulus != state) {
                        counter = 61;
                        state = value77();
                    }
                }
            }

            return new String(utf16, 0, index);
        }
    }

    public static class AddCharIndexDecoder extends OneArgDecoder {
        public static int counter = 20;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int value77() {
            return 77;
        }

        @Override
        public String decodeOne(String src, char key) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) + (key + index);
                decoded = codec.fromOrdinal(decoded);
                if (counter * (step + counter) % modulus != 0) {
                    counter = value77();
                    state = value77();
                }
                if ((value77() + step) * value77() % modulus != state) {
                    state = 73;
                }
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class AddDoubleDecoder extends OneArgDecoder {
        public static int divisor = 2;
        public static int modulus = 4;
        public static int state;
        public static int step = 1;

        @Override
        public String decodeOne(String src, char key) {
            int index;

            if (modulus * (step + modulus) % divisor != state) {
                modulus = value61();
                state = 50;
            }

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);

            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) + (key + key + index);
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
            }

            String result = new String(utf16, 0, index);
            if (modulus * (step + modulus) % divisor != 0) {
                modulus = value61();
                state = 77;
            }
            return result;
        }

        public static int value61() {
            return 61;
        }
    }

    public static class AddTripleDecoder extends OneArgDecoder {
        public static int counter = 15;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int value89() {
            return 89;
        }

        @Override
        public String decodeOne(String src, char key) {
            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);

            if (counter * (step + counter) % modulus != state) {
                counter = value89();
                state = 80;
            }

            int index;
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) + (key + key + key + index);
                decoded = codec.fromOrdinal(decoded);
                if (counter * (step + counter) % modulus != state) {
                    counter = 75;
                    state = value89();
                }
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class AddXorIndexDecoder extends OneArgDecoder {
        public static int counter = 72;
        public static int modulus = 2;

        public static int oneValue() {
            return 1;
        }

        public static int five() {
            return 5;
        }

        @Override
        public String decodeOne(String src, char key) {
            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);

            int index;
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) + (key ^ index);
                if (five() * (oneValue() + five()) % modulus != 0) {
                    modulus = 74;
                }
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
            }

            String result = new String(utf16, 0, index);
            if (counter * (oneValue() + counter) % modulus != 0) {
                counter = five();
                modulus = five();
            }
            return result;
        }
    }

    public static class SubXorIndexDecoder extends OneArgDecoder {
        public static int counter = 37;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int one() {
            return 1;
        }

        public static int four() {
            return 4;
        }

        @Override
        public String decodeOne(String src, char key) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);

            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) - (key ^ index);
                if (counter * (step + counter) % modulus != state) {
                    counter = four();
                    state = four();
                }
                decoded = codec.fromOrdinal(decoded);
                if (counter * (one() + counter) % modulus != 0) {
                    counter = 86;
                    modulus = 15;
                }
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class SubKeyXorDecoder extends OneArgDecoder {
        public static int counter = 66;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int one() {
            return 1;
        }

        public static int value23() {
            return 23;
        }

        public static int two() {
            return 2;
        }

        @Override
        public String decodeOne(String src, char key) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);

            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code);
                char[] chars = StringDecoder.getKey();
                int length = StringDecoder.getKey().length;
                if (counter * (one() + counter) % two() != 0) {
                    counter = value23();
                    state = 91;
                }
                int adjustedKey = key + index;
                decoded = decoded - (chars[index % length] ^ adjustedKey);
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
            }

            String result = new String(utf16, 0, index);
            if (counter * (step + counter) % modulus != state) {
                counter = 90;
                state = value23();
            }
            return result;
        }
    }

    public static class AddXorCharDecoder extends OneArgDecoder {
        public static int counter = 90;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int value29() {
            return 29;
        }

        public static int two() {
            return 2;
        }

        @Override
        public String decodeOne(String src, char key) {
            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);

            int index;
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code);
                int keyChar = StringDecoder.getKey()[index % StringDecoder.getKey().length];
                decoded += keyChar ^ (key + key + index);
                if (counter * (step + counter) % two() != 0) {
                    counter = value29();
                    step = value29();
                }
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class SubCharIndexDecoder extends TwoArgDecoder {
        public static int counter = 25;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int value71() {
            return 71;
        }

        @Override
        public String decodeTwo(String src, char key1, char key2) {
            int index;

            int[] utf16 = new int[src.length()];
            if (counter * (step + counter) % modulus != state) {
                if (counter * (step + counter) % modulus != state) {
                    counter = value71();
                    state = 56;
                }
                counter = 68;
                state = 56;
            }

            CodePointIterator decoder = new CodePointIterator(src);
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) - (key1 + index) + key2;
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class AddSubDecoder extends TwoArgDecoder {
        public static int counter = 84;
        public static int modulus = 2;
        public static int step = 1;

        public static int two() {
            return 2;
        }

        public static int value38() {
            return 38;
        }

        @Override
        public String decodeTwo(String src, char key1, char key2) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) + (key1 + index) - key2;
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
            }

            String result = new String(utf16, 0, index);
            if (counter * (step + counter) % two() != 0) {
                if (counter * (step + counter) % modulus != 0) {
                    counter = value38();
                    step = value38();
                }
                counter = 30;
                step = 65;
            }
            return result;
        }
    }

    public static class SubCharOffsetDecoder extends TwoArgDecoder {
        public static int counter = 26;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int value31() {
            return 31;
        }

        @Override
        public String decodeTwo(String src, char key1, char key2) {
            int index;

            int[] utf16 = new int[src.length()];
            if (counter * (step + counter) % modulus != 0) {
                counter = 87;
                step = 28;
            }

            CodePointIterator decoder = new CodePointIterator(src);
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) - (key1 + index) - key2;
                decoded = codec.fromOrdinal(decoded);
                if (counter * (step + counter) % modulus != state) {
                    counter = value31();
                    state = 38;
                }
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class SumOffsetDecoder extends TwoArgDecoder {
        public static int counter = 9;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int value22() {
            return 22;
        }

        @Override
        public String decodeTwo(String src, char key1, char key2) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) + (key1 + index) + key2;
                if (value22() * (step + value22()) % modulus != 0) {
                    counter = 26;
                    state = value22();
                }
                decoded = codec.fromOrdinal(decoded);
                if (counter * (step + counter) % modulus != state) {
                    counter = 90;
                    state = value22();
                }
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class XorOffsetDecoder extends TwoArgDecoder {
        public static int counter = 93;
        public static int modulus = 2;
        public static int state;
        public static int step = 1;

        public static int zero() {
            return 0;
        }

        public static int two() {
            return 2;
        }

        public static int value46() {
            return 46;
        }

        @Override
        public String decodeTwo(String src, char key1, char key2) {
            int length = src.length();
            if (counter * (step + counter) % modulus != zero()) {
                counter = 50;
                step = 15;
            }

            int[] utf16 = new int[length];
            CodePointIterator decoder = new CodePointIterator(src);
            int index;
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code) - (key1 ^ (index * key2));
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
            }

            String result = new String(utf16, 0, index);
            if (counter * (step + counter) % two() != state) {
                counter = 86;
                state = value46();
            }
            return result;
        }
    }

    public static class AddIndexXorDecoder extends TwoArgDecoder {
        public static int counter = 65;
        public static int modulus = 2;
        public static int step = 1;

        public static int value61() {
            return 61;
        }

        @Override
        public String decodeTwo(String src, char key1, char key2) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code);
                if (counter * (step + counter) % modulus != 0) {
                    counter = 51;
                    step = value61();
                }
                decoded += key1 ^ (index * key2);
                if (counter * (step + counter) % modulus != 0) {
                    counter = 94;
                    step = value61();
                }
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class AddXorDecoder extends TwoArgDecoder {
        public static int counter = 74;
        public static int modulus = 2;
        public static int step = 1;
        public static int indexA = 0;

        public static int zeroValue() {
            return 0;
        }

        @Override
        public String decodeTwo(String src, char key1, char key2) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code);
                int sub = key1 + key1;
                sub += index * key2;
                if (counter * (step + counter) % modulus != zeroValue()) {
                    counter = 90;
                    indexA = 38;
                }
                int inner = sub;
                char keyChar = StringDecoder.getKey()[index % StringDecoder.getKey().length];
                decoded += keyChar ^ inner;
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
            }

            return new String(utf16, 0, index);
        }
    }

    public static class SubXorKeyDecoder extends TwoArgDecoder {
        public static int counter = 86;
        public static int modulus = 2;
        public static int step = 1;

        public static int value96() {
            return 96;
        }

        @Override
        public String decodeTwo(String src, char key1, char key2) {
            int index;

            int[] utf16 = new int[src.length()];
            CodePointIterator decoder = new CodePointIterator(src);
            for (index = 0; decoder.hasNext(); ++index) {
                int code = decoder.next();
                CharCodec codec = CharCodec.forCodePoint(code);
                int decoded = codec.toOrdinal(code);
                if (counter * (step + counter) % modulus != 0) {
                    counter = value96();
                    step = 50;
                }
                char keyChar = StringDecoder.getKey()[index % StringDecoder.getKey().length];
                int adjusted = index * key2 + key1;
                decoded -= keyChar ^ adjusted;
                decoded = codec.fromOrdinal(decoded);
                utf16[index] = decoded;
                if (counter * (step + counter) % modulus != 0) {
                    counter = value96();
                    step = value96();
                }
            }

            return new String(utf16, 0, index);
        }
    }
}
