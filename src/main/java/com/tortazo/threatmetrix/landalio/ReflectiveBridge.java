package com.tortazo.threatmetrix.landalio;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;

public class ReflectiveBridge {
    public static int modulus = 2;
    public static int offset = 1;
    public static String secretKey;
    public static String secondaryKey;
    public static final Map<ByteBuffer, Object> bufferCache;
    // State mutated by the consistency checks spread over the methods below.
    public static int stateValue;
    public static int stateLimit;

    static {
        try {
            ReflectiveBridge.stateValue = 64;
            bufferCache = new HashMap<>();
            int current = ReflectiveBridge.stateValue;
            if (current * (offset + current) % modulus != 0) {
                Method valueMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ConstantTableC.key() ^ 0xb3bcf0f3), (char) (CharKeyProvider.key() ^ 0x60971d0a)))
                        .getMethod(StringDecoder.decodePair("", (char) (CharKeyProvider2.key() ^ 0x93ab64e3),
                        (char) (CharKeyProvider.key() ^ 0x60971d0b)));
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateValue = (Integer) valueResult;
                Method limitMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (CharKeyProvider.key() ^ 0x60971da5), (char) (CharKeyProvider2.key() ^ 0x93ab648b)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider.key() ^ 0x60971d10), (char) (ConstantTableC.key() ^ 0xb3bcf0ef),
                        (char) (ConstantTableD.key() ^ 0x5dc43b0)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateLimit = (Integer) limitResult;
            }
            int currentAgain = ReflectiveBridge.stateValue;
            if (currentAgain * (offset + currentAgain) % modulus != 0) {
                Method valueMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ConstantTableD.key() ^ 0x5dc43fb),
                        (char) (CharKeyProvider.key() ^ 0x60971d0c)))
                        .getMethod(StringDecoder.decodeTriple("", (char) (ConstantTableC.key() ^ 0xb3bcf0b3),
                        (char) (ConstantTableC.key() ^ 0xb3bcf0c0),
                        (char) (ConstantTableD.key() ^ 0x5dc43b6)));
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateValue = (Integer) valueResult;
                stateLimit = 3;
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    private static boolean isStale(String timeToken, long currentTime) {
        try {
            int current = ReflectiveBridge.stateValue;
            int check = (offset + current) * current % modulus;
            int limit = ReflectiveBridge.stateLimit;
            boolean isStale = false;
            if (check != limit) {
                Method valueMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (ConstantTableC.key() ^ 0xb3bcf08c), (char) (ConstantTableC.key() ^ 0xb3bcf00d),
                        (char) (CharKeyProvider2.key() ^ 0x93ab648d)))
                        .getMethod(StringDecoder.decodeTriple("", (char) (CharKeyProvider2.key() ^ 0x93ab6427),
                        (char) (ConstantTableD.key() ^ 0x5dc43b4),
                        (char) (ConstantTableD.key() ^ 0x5dc43b6)));
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateValue = (Integer) valueResult;
                ReflectiveBridge.stateLimit = 32;
            }
            long currentTimestamp = Long.parseLong(timeToken);
            if (currentTime - currentTimestamp > 10000) {
                isStale = true;
            }
            return isStale;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static void initSession(String apiKey, String orgId, String serviceToken) {
        try {
            Method idMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableD.key() ^ 0x5dc43c4), (char) (ConstantTableC.key() ^ 0xb3bcf0cb),
                    (char) (ConstantTableC.key() ^ 0xb3bcf0a4)))
                    .getDeclaredMethod(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971d35), (char) (ConstantTableC.key() ^ 0xb3bcf0a6)));
            Object idResult;
            try {
                idResult = idMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int threadId = (Integer) idResult;
            int current = ReflectiveBridge.stateValue;
            if ((offset + current) * current % modulus != stateLimit) {
                Method valueMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab6411), (char) (CharKeyProvider.key() ^ 0x60971d41),
                        (char) (ConstantTableD.key() ^ 0x5dc43b1)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (ConstantTableC.key() ^ 0xb3bcf079), (char) (ConstantTableC.key() ^ 0xb3bcf0a1)));
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateValue = (Integer) valueResult;
                stateLimit = 38;
                Method addendMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab6499), (char) (CharKeyProvider2.key() ^ 0x93ab6413),
                        (char) (0xb3bcf0a4 ^ ConstantTableC.key())))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (ConstantTableC.key() ^ 0xb3bcf07f), (char) (ConstantTableC.key() ^ 0xb3bcf0a2)));
                Object addendResult;
                try {
                    addendResult = addendMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int sum = ((Integer) addendResult).intValue() + offset;
                Method factorMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab6410), (char) (ConstantTableC.key() ^ 0xb3bcf0a8),
                        (char) (ConstantTableC.key() ^ 0xb3bcf0a7)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider.key() ^ 0x60971d11), (char) (ConstantTableC.key() ^ 0xb3bcf0eb),
                        (char) (CharKeyProvider.key() ^ 0x60971d08)));
                Object factorResult;
                try {
                    factorResult = factorMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (sum * ((Integer) factorResult).intValue() % modulus != stateLimit) {
                    ReflectiveBridge.stateValue = 27;
                    stateLimit = 65;
                }
            }
            SessionHandle sessionInfo = new SessionHandle(threadId, apiKey, orgId);
            Method tokenMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf005), (char) (CharKeyProvider2.key() ^ 0x93ab648b)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf06e), (char) (CharKeyProvider.key() ^ 0x60971d7e),
                    (char) (0x93ab648b ^ CharKeyProvider2.key())),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf088), (char) (ConstantTableD.key() ^ 0x5dc43af),
                    (char) (CharKeyProvider2.key() ^ 0x93ab6489))));
            try {
                tokenMethod.invoke(sessionInfo, serviceToken);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String sessionToken = serviceToken.isEmpty() ? null : serviceToken;
            Method registerMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6484), (char) (0xb3bcf0a8 ^ ConstantTableC.key())))
                    .getDeclaredMethod(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf0e2), (char) (ConstantTableC.key() ^ 0xb3bcf0a0)),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6463), (char) (CharKeyProvider2.key() ^ 0x93ab6489))),
                    int.class,
                    Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971dbe), (char) (CharKeyProvider.key() ^ 0x60971d0f))),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf047), (char) (CharKeyProvider2.key() ^ 0x93ab64d6),
                    (char) (0xb3bcf0a0 ^ ConstantTableC.key()))),
                    Class.forName(StringDecoder.decodePair("", (char) (CharKeyProvider.key() ^ 0x60971dc6),
                    (char) (CharKeyProvider.key() ^ 0x60971d0b))));
            try {
                registerMethod.invoke(null, sessionInfo, threadId, apiKey, orgId, sessionToken);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static byte[] loadKeyBytes() {
        try {
            String keyString = ReflectiveBridge.secondaryKey;
            Method addendMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab64b9), (char) (ConstantTableC.key() ^ 0xb3bcf036),
                    (char) (CharKeyProvider.key() ^ 0x60971d09)))
                    .getMethod(StringDecoder.decodePair("", (char) (CharKeyProvider.key() ^ 0x60971d68),
                    (char) (CharKeyProvider.key() ^ 0x60971d09)));
            Object addendResult;
            try {
                addendResult = addendMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int sum = ((Integer) addendResult).intValue() + offset;
            Method factorMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf0ac), (char) (ConstantTableC.key() ^ 0xb3bcf0e8),
                    (char) (CharKeyProvider.key() ^ 0x60971d0e)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6469), (char) (ConstantTableD.key() ^ 0x5dc43c3),
                    (char) (CharKeyProvider.key() ^ 0x60971d0d)));
            Object factorResult;
            try {
                factorResult = factorMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (sum * ((Integer) factorResult).intValue() % modulus != stateLimit) {
                ReflectiveBridge.stateValue = 28;
                stateLimit = 34;
            }
            Method decodeMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf0e4), (char) (CharKeyProvider.key() ^ 0x60971d01)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (ConstantTableD.key() ^ 0x5dc43dc), (char) (CharKeyProvider.key() ^ 0x60971dc0),
                    (char) (ConstantTableD.key() ^ 0x5dc43b1)),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf08c), (char) (ConstantTableD.key() ^ 0x5dc43b6))));
            Object decodeResult;
            try {
                decodeResult = decodeMethod.invoke(null, keyString);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] keyBytes = (byte[]) decodeResult;
            int current = ReflectiveBridge.stateValue;
            Method addend2Method = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableD.key() ^ 0x5dc439a),
                    (char) (ConstantTableD.key() ^ 0x5dc43b0)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6496), (char) (ConstantTableC.key() ^ 0xb3bcf0a8)));
            Object addend2Result;
            try {
                addend2Result = addend2Method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((current + ((Integer) addend2Result).intValue()) * ReflectiveBridge.stateValue % modulus
                    != stateLimit) {
                ReflectiveBridge.stateValue = 78;
                stateLimit = 28;
            }
            return keyBytes;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static void sendRecord(int recordId, long timestamp, String mouseData, String keyboardData,
            Object payload) {
        try {
            Object[] encodeArgs = new Object[1];
            String header = recordId + StringDecoder.decodeTriple("", (char) (ConstantTableC.key() ^ 0xb3bcf0f6),
                    (char) (ConstantTableC.key() ^ 0xb3bcf0d5), (char) (CharKeyProvider.key() ^ 0x60971d0f));
            StringBuilder builder = new StringBuilder().append(header);
            Method threadMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableD.key() ^ 0x5dc436f), (char) (ConstantTableC.key() ^ 0xb3bcf0a7)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (ConstantTableD.key() ^ 0x5dc4366), (char) (CharKeyProvider2.key() ^ 0x93ab647d),
                    (char) (ConstantTableD.key() ^ 0x5dc43b5)), int.class);
            Object threadResult;
            try {
                threadResult = threadMethod.invoke(null, (int) timestamp);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String withMouse = builder.append(((Integer) threadResult).intValue())
                    .append(StringDecoder.decodePair("", (char) (CharKeyProvider.key() ^ 0x60971d2c),
                    (char) (ConstantTableD.key() ^ 0x5dc43bb))).toString() + mouseData + StringDecoder.decodeTriple("",
                    (char) (ConstantTableD.key() ^ 0x5dc4382), (char) (CharKeyProvider.key() ^ 0x60971dd8),
                    (char) (CharKeyProvider2.key() ^ 0x93ab648c));
            String withKeyboard = withMouse + keyboardData + StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider.key() ^ 0x60971df2),
                    (char) (ConstantTableC.key() ^ 0xb3bcf0c9), (char) (CharKeyProvider.key() ^ 0x60971d0d));
            StringBuilder recordBuilder = new StringBuilder().append(withKeyboard);
            Method timeMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971d2c), (char) (ConstantTableC.key() ^ 0xb3bcf0a3)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf091), (char) (ConstantTableD.key() ^ 0x5dc43ba)));
            Object timeResult;
            try {
                timeResult = timeMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            encodeArgs[0] = recordBuilder.append(((Long) timeResult).longValue()).toString();
            Method encodeMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf077), (char) (CharKeyProvider2.key() ^ 0x93ab64dd),
                    (char) (CharKeyProvider2.key() ^ 0x93ab648b)))
                    .getMethod(StringDecoder.decodePair("", (char) (CharKeyProvider2.key() ^ 0x93ab64f8),
                    (char) (CharKeyProvider.key() ^ 0x60971d0e)),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971d95), (char) (CharKeyProvider.key() ^ 0x60971d00))));
            Object encodeResult;
            try {
                encodeResult = encodeMethod.invoke(null, encodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] recordBytes = (byte[]) encodeResult;
            int current = ReflectiveBridge.stateValue;
            int sum = offset + current;
            Method addendMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf026), (char) (ConstantTableC.key() ^ 0xb3bcf0a9)))
                    .getMethod(StringDecoder.decodePair("", (char) (ConstantTableC.key() ^ 0xb3bcf07d),
                    (char) (CharKeyProvider2.key() ^ 0x93ab648f)));
            Object addendResult;
            try {
                addendResult = addendMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((((Integer) addendResult).intValue() + current) * current % modulus != 0) {
                ReflectiveBridge.stateValue = 93;
                Method limitMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (ConstantTableD.key() ^ 0x5dc4357),
                        (char) (CharKeyProvider2.key() ^ 0x93ab644b),
                        (char) (ConstantTableD.key() ^ 0x5dc43b0)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab649b),
                        (char) (ConstantTableD.key() ^ 0x5dc43b6)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateLimit = (Integer) limitResult;
            }
            if (current * sum % modulus != 0) {
                ReflectiveBridge.stateValue = 80;
                Method limitMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ConstantTableD.key() ^ 0x5dc43db),
                        (char) (CharKeyProvider.key() ^ 0x60971d0b)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (ConstantTableC.key() ^ 0xb3bcf00c),
                        (char) (ConstantTableD.key() ^ 0x5dc4327),
                        (char) (CharKeyProvider.key() ^ 0x60971d0e)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateLimit = (Integer) limitResult;
            }
            Method sendMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf0e0), (char) (CharKeyProvider.key() ^ 0x60971d0e)))
                    .getMethod(StringDecoder.decodePair("", (char) (ConstantTableD.key() ^ 0x5dc43e7),
                    (char) (ConstantTableD.key() ^ 0x5dc43b1)),
                    Class.forName(StringDecoder.decodeTriple("", (char) (CharKeyProvider.key() ^ 0x60971d58),
                    (char) (0x93ab649b ^ CharKeyProvider2.key()), (char) (ConstantTableC.key() ^ 0xb3bcf0a1))),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6477), (char) (ConstantTableD.key() ^ 0x5dc430f),
                    (char) (CharKeyProvider2.key() ^ 0x93ab648d))));
            try {
                sendMethod.invoke(null, recordBytes, payload);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    private static boolean isThreadRunning(String threadIdStr) {
        try {
            int id = Integer.parseInt(threadIdStr);
            Method mapMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf0ea), (char) (ConstantTableC.key() ^ 0xb3bcf0a6)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (ConstantTableD.key() ^ 0x5dc430c), (char) (CharKeyProvider2.key() ^ 0x93ab648f)),
                    int.class);
            Object mapResult;
            try {
                mapResult = mapMethod.invoke(null, id);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int expected = (Integer) mapResult;
            for (ThreadGroup group = Thread.currentThread().getThreadGroup(); group != null; group = group.getParent()) {
                int current = ReflectiveBridge.stateValue;
                if (current * (offset + current) % modulus != 0) {
                    Method valueMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (CharKeyProvider2.key() ^ 0x93ab644d),
                            (char) (ConstantTableD.key() ^ 0x5dc43bb)))
                            .getMethod(StringDecoder.decodePair("", (char) (CharKeyProvider2.key() ^ 0x93ab64c9),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a8)));
                    Object valueResult;
                    try {
                        valueResult = valueMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ReflectiveBridge.stateValue = (Integer) valueResult;
                    Method limitMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (ConstantTableC.key() ^ 0xb3bcf0c4),
                            (char) (CharKeyProvider.key() ^ 0x60971d0b)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (ConstantTableD.key() ^ 0x5dc4308),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a1)));
                    Object limitResult;
                    try {
                        limitResult = limitMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateLimit = (Integer) limitResult;
                }
                int count = group.activeCount();
                Thread[] threads = new Thread[count];
                group.enumerate(threads, true);
                for (int i = 0; i < count; i++) {
                    if (threads[i].getId() == expected) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    private static int nextRandomInt() {
        try {
            Random random = new Random();
            int current = ReflectiveBridge.stateValue;
            if ((offset + current) * current % modulus != stateLimit) {
                ReflectiveBridge.stateValue = 70;
                Method limitMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab64c7), (char) (ConstantTableC.key() ^ 0xb3bcf06b),
                        (char) (CharKeyProvider2.key() ^ 0x93ab648e)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab64ae),
                        (char) (ConstantTableD.key() ^ 0x5dc4330),
                        (char) (CharKeyProvider2.key() ^ 0x93ab648c)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateLimit = (Integer) limitResult;
            }
            return random.nextInt(Integer.MAX_VALUE);
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static void runStartupTasks() throws Exception {
        try {
            Object[] collectArgs = new Object[2];
            Map dataMap = new HashMap<>();
            collectArgs[0] = dataMap;
            collectArgs[1] = new ArrayList<>();
            Method collectMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab648d), (char) (CharKeyProvider.key() ^ 0x60971dda),
                    (char) (0x93ab648d ^ CharKeyProvider2.key())))
                    .getDeclaredMethod(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6457), (char) (ConstantTableD.key() ^ 0x5dc43b5)),
                    Class.forName(StringDecoder.decodePair("", (char) (CharKeyProvider2.key() ^ 0x93ab64da),
                    (char) (CharKeyProvider.key() ^ 0x60971d0b))),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableD.key() ^ 0x5dc4307), (char) (CharKeyProvider2.key() ^ 0x93ab648b))));
            try {
                collectMethod.invoke(null, collectArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            for (String entry : (Set<String>) dataMap.keySet()) {
                StringTokenizer classTokenizer = new StringTokenizer(entry,
                        StringDecoder.decodeTriple("", (char) (ConstantTableC.key() ^ 0xb3bcf052),
                        (char) (CharKeyProvider2.key() ^ 0x93ab6423), (char) (ConstantTableC.key() ^ 0xb3bcf0a4)));
                String targetClass = classTokenizer.nextToken();
                String methodName = classTokenizer.nextToken();
                Class<?> clazz = Class.forName(targetClass);
                Object arg = dataMap.get(entry);
                if (arg == null) {
                    clazz.getMethod(methodName).invoke(null);
                    int current = ReflectiveBridge.stateValue;
                    if (current * (offset + current) % modulus != 0) {
                        ReflectiveBridge.stateValue = 11;
                        stateLimit = 81;
                    }
                    continue;
                }
                if (arg instanceof String) {
                    clazz.getMethod(methodName, String.class).invoke(null, (String) arg);
                    continue;
                }
                Method method = clazz.getMethod(methodName, Context.class);
                int current = ReflectiveBridge.stateValue;
                if ((offset + current) * current % modulus != stateLimit) {
                    ReflectiveBridge.stateValue = 96;
                    Method limitMethod = Class.forName(StringDecoder.decodeTriple("",
                            (char) (ConstantTableC.key() ^ 0xb3bcf0b2),
                            (char) (ConstantTableD.key() ^ 0x5dc432e),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a1)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (CharKeyProvider.key() ^ 0x60971de1),
                            (char) (CharKeyProvider2.key() ^ 0x93ab6489)));
                    Object limitResult;
                    try {
                        limitResult = limitMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateLimit = (Integer) limitResult;
                }
                method.invoke(null, (Context) arg);
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static byte[] encryptString(String input) {
        try {
            byte[] inputBytes;
            try {
                inputBytes = input.getBytes();
            } catch (Exception e) {
                return new byte[0];
            }
            Method keyMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf01a), (char) (CharKeyProvider2.key() ^ 0x93ab64b5),
                    (char) (CharKeyProvider2.key() ^ 0x93ab648e)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf0c7), (char) (CharKeyProvider.key() ^ 0x60971d86),
                    (char) (CharKeyProvider2.key() ^ 0x93ab6489)));
            Object keyResult;
            try {
                try {
                    keyResult = keyMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return new byte[0];
            }
            byte[] key = (byte[]) keyResult;
            Method key2Method = Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab641e), (char) (ConstantTableD.key() ^ 0x5dc436c),
                    (char) (CharKeyProvider2.key() ^ 0x93ab648d)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971dde), (char) (CharKeyProvider.key() ^ 0x60971d08)));
            Object key2Result;
            try {
                try {
                    key2Result = key2Method.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return new byte[0];
            }
            byte[] key2 = (byte[]) key2Result;
            int current = ReflectiveBridge.stateValue;
            Method addendMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableD.key() ^ 0x5dc4376),
                    (char) (ConstantTableD.key() ^ 0x5dc437e),
                    (char) (ConstantTableD.key() ^ 0x5dc43b7)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab643d), (char) (CharKeyProvider.key() ^ 0x60971dfa),
                    (char) (ConstantTableC.key() ^ 0xb3bcf0a1)));
            Object addendResult;
            try {
                addendResult = addendMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int product = (current + ((Integer) addendResult).intValue()) * ReflectiveBridge.stateValue;
            Method modulusMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6497), (char) (ConstantTableD.key() ^ 0x5dc4313),
                    (char) (ConstantTableD.key() ^ 0x5dc43b3)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf087), (char) (CharKeyProvider.key() ^ 0x60971dcc),
                    (char) (0x5dc43b3 ^ ConstantTableD.key())));
            Object modulusResult;
            try {
                modulusResult = modulusMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int remainder = product % ((Integer) modulusResult).intValue();
            int limit = ReflectiveBridge.stateLimit;
            int currentAgain = ReflectiveBridge.stateValue;
            if (currentAgain * (offset + currentAgain) % modulus != 0) {
                ReflectiveBridge.stateValue = 66;
                ReflectiveBridge.stateLimit = 37;
            }
            if (remainder != limit) {
                Method valueMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (ConstantTableC.key() ^ 0xb3bcf09a),
                        (char) (ConstantTableD.key() ^ 0x5dc43c9),
                        (char) (ConstantTableC.key() ^ 0xb3bcf0a6)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (ConstantTableD.key() ^ 0x5dc43b1),
                        (char) (ConstantTableD.key() ^ 0x5dc43de),
                        (char) (ConstantTableD.key() ^ 0x5dc43b0)));
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateValue = (Integer) valueResult;
                Method limitMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ConstantTableD.key() ^ 0x5dc43d7),
                        (char) (ConstantTableC.key() ^ 0xb3bcf0a9)))
                        .getMethod(StringDecoder.decodePair("", (char) (ConstantTableC.key() ^ 0xb3bcf096),
                        (char) (CharKeyProvider2.key() ^ 0x93ab6480)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateLimit = (Integer) limitResult;
            }
            Method encryptMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971da4), (char) (ConstantTableD.key() ^ 0x5dc43b6)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf0ac), (char) (ConstantTableC.key() ^ 0xb3bcf0a0)),
                    Class.forName(StringDecoder.decodePair("", (char) (CharKeyProvider.key() ^ 0x60971d24),
                    (char) (0x60971d08 ^ CharKeyProvider.key()))),
                    Class.forName(StringDecoder.decodePair("", (char) (ConstantTableD.key() ^ 0x5dc4323),
                    (char) (CharKeyProvider.key() ^ 0x60971d0b))),
                    Class.forName(StringDecoder.decodePair("", (char) (ConstantTableC.key() ^ 0xb3bcf02b),
                    (char) (CharKeyProvider.key() ^ 0x60971d0c))));
            Object encrypted;
            try {
                try {
                    encrypted = encryptMethod.invoke(null, inputBytes, key, key2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return new byte[0];
            }
            return (byte[]) encrypted;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    private static void pruneEntries(Map<String, Object> cache, List<ByteBuffer> buffers) {
        try {
            Method timeMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971d72), (char) (CharKeyProvider.key() ^ 0x60971d00)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab644f), (char) (ConstantTableD.key() ^ 0x5dc4364),
                    (char) (ConstantTableD.key() ^ 0x5dc43b0)));
            Object timeResult;
            try {
                timeResult = timeMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            long currentTime = (Long) timeResult;
            synchronized (bufferCache) {
                for (ByteBuffer buffer : bufferCache.keySet()) {
                    byte[] bufferData = buffer.array();
                    Method decodeMethod = Class.forName(StringDecoder.decodeTriple("",
                            (char) (CharKeyProvider2.key() ^ 0x93ab6475),
                            (char) (ConstantTableC.key() ^ 0xb3bcf067),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a7)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (ConstantTableD.key() ^ 0x5dc430e),
                            (char) (ConstantTableD.key() ^ 0x5dc43b2)),
                            Class.forName(StringDecoder.decodeTriple("",
                            (char) (CharKeyProvider2.key() ^ 0x93ab64c9),
                            (char) (ConstantTableC.key() ^ 0xb3bcf00e),
                            (char) (ConstantTableD.key() ^ 0x5dc43b0))));
                    Object decodeResult;
                    try {
                        decodeResult = decodeMethod.invoke(null, bufferData);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String cacheValue = (String) decodeResult;
                    StringTokenizer tokenizer = new StringTokenizer(cacheValue,
                            StringDecoder.decodePair("", (char) (CharKeyProvider2.key() ^ 0x93ab641d),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a2)));
                    tokenizer.nextToken();
                    String threadToken = tokenizer.nextToken();
                    String checkKey = tokenizer.nextToken();
                    String checkSum = tokenizer.nextToken();
                    String timeToken = tokenizer.nextToken();
                    Class<?> staleOwner = Class.forName(StringDecoder.decodePair("",
                            (char) (ConstantTableC.key() ^ 0xb3bcf0ec),
                            (char) (CharKeyProvider2.key() ^ 0x93ab648c)));
                    String staleName = StringDecoder.decodeTriple("",
                            (char) (ConstantTableD.key() ^ 0x5dc43f5),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0fc),
                            (char) (CharKeyProvider2.key() ^ 0x93ab6488));
                    Class[] staleTypes = new Class[2];
                    staleTypes[0] = Class.forName(StringDecoder.decodePair("",
                            (char) (ConstantTableC.key() ^ 0xb3bcf053),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a7)));
                    staleTypes[1] = long.class;
                    Method staleMethod = staleOwner.getDeclaredMethod(staleName, staleTypes);
                    Object staleResult;
                    try {
                        staleResult = staleMethod.invoke(null, timeToken, currentTime);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (!(Boolean) staleResult) {
                        Method runningMethod = Class.forName(StringDecoder.decodePair("",
                                (char) (CharKeyProvider2.key() ^ 0x93ab6424),
                                (char) (CharKeyProvider2.key() ^ 0x93ab648f)))
                                .getDeclaredMethod(StringDecoder.decodeTriple("",
                                (char) (0xb3bcf0b2 ^ ConstantTableC.key()),
                                (char) (CharKeyProvider2.key() ^ 0x93ab6449),
                                (char) (ConstantTableC.key() ^ 0xb3bcf0a2)),
                                Class.forName(StringDecoder.decodeTriple("",
                                (char) (ConstantTableD.key() ^ 0x5dc43b2),
                                (char) (CharKeyProvider.key() ^ 0x60971d29),
                                (char) (ConstantTableC.key() ^ 0xb3bcf0a1))));
                        Object runningResult;
                        try {
                            runningResult = runningMethod.invoke(null, threadToken);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        boolean isActive = (Boolean) runningResult;
                        if (!isActive) {
                            buffers.add(buffer);
                            cache.put(checkKey + StringDecoder.decodeTriple("",
                                    (char) (ConstantTableC.key() ^ 0xb3bcf044),
                                    (char) (ConstantTableC.key() ^ 0xb3bcf060),
                                    (char) (CharKeyProvider.key() ^ 0x60971d0b)) + checkSum,
                                    bufferCache.get(buffer));
                        }
                        continue;
                    }
                    Method storeMethod = Class.forName(StringDecoder.decodeTriple("",
                            (char) (ConstantTableC.key() ^ 0xb3bcf00d),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0c2),
                            (char) (CharKeyProvider.key() ^ 0x60971d0a)))
                            .getDeclaredMethod(StringDecoder.decodeTriple("",
                            (char) (ConstantTableD.key() ^ 0x5dc43c8),
                            (char) (ConstantTableD.key() ^ 0x5dc439d),
                            (char) (ConstantTableD.key() ^ 0x5dc43b2)),
                            Class.forName(StringDecoder.decodeTriple("",
                            (char) (ConstantTableD.key() ^ 0x5dc4302),
                            (char) (CharKeyProvider2.key() ^ 0x93ab6427),
                            (char) (CharKeyProvider2.key() ^ 0x93ab648b))),
                            Class.forName(StringDecoder.decodeTriple("",
                            (char) (CharKeyProvider2.key() ^ 0x93ab640a),
                            (char) (CharKeyProvider.key() ^ 0x60971d00),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a0))),
                            Class.forName(StringDecoder.decodePair("",
                            (char) (CharKeyProvider2.key() ^ 0x93ab6482),
                            (char) (ConstantTableD.key() ^ 0x5dc43bb))),
                            Class.forName(StringDecoder.decodeTriple("",
                            (char) (ConstantTableD.key() ^ 0x5dc431d),
                            (char) (CharKeyProvider2.key() ^ 0x93ab644e),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a0))),
                            Class.forName(StringDecoder.decodeTriple("",
                            (char) (0xb3bcf0b2 ^ ConstantTableC.key()),
                            (char) (ConstantTableD.key() ^ 0x5dc43f9),
                            (char) (ConstantTableD.key() ^ 0x5dc43b4))));
                    try {
                        storeMethod.invoke(null, buffer, buffers, cache, checkKey, checkSum);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                for (ByteBuffer buffer : buffers) {
                    bufferCache.remove(buffer);
                }
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static long fetchServerTime() {
        try {
            char firstChar;
            int secondSeed;
            try {
                firstChar = (char) (ConstantTableD.key() ^ 0x5dc4315);
                secondSeed = CharKeyProvider2.key();
            } catch (Exception e) {
                return 0L;
            }
            int current = ReflectiveBridge.stateValue;
            int product = (offset + current) * current;
            Method modulusMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971def), (char) (ConstantTableC.key() ^ 0xb3bcf0a2)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf050), (char) (CharKeyProvider.key() ^ 0x60971d5d),
                    (char) (CharKeyProvider.key() ^ 0x60971d08)));
            Object modulusResult;
            try {
                modulusResult = modulusMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int remainder = product % ((Integer) modulusResult).intValue();
            int limit = ReflectiveBridge.stateLimit;
            if (remainder != limit) {
                int currentAgain = ReflectiveBridge.stateValue;
                if ((offset + currentAgain) * currentAgain % modulus != limit) {
                    Method valueMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (ConstantTableC.key() ^ 0xb3bcf01c),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a5)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (ConstantTableC.key() ^ 0xb3bcf0e7),
                            (char) (CharKeyProvider2.key() ^ 0x93ab6488)));
                    Object valueResult;
                    try {
                        valueResult = valueMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ReflectiveBridge.stateValue = (Integer) valueResult;
                    ReflectiveBridge.stateLimit = 17;
                }
                ReflectiveBridge.stateValue = 38;
                Method limitMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab64e0), (char) (ConstantTableC.key() ^ 0xb3bcf013),
                        (char) (0x93ab6488 ^ CharKeyProvider2.key())))
                        .getMethod(StringDecoder.decodeTriple("", (char) (ConstantTableC.key() ^ 0xb3bcf02d),
                        (char) (ConstantTableD.key() ^ 0x5dc43b1),
                        (char) (ConstantTableD.key() ^ 0x5dc43b4)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateLimit = (Integer) limitResult;
            }
            char secondChar = (char) (secondSeed ^ 0x93ab6455);
            try {
                return (Long) Class.forName(StringDecoder.decodeTriple("", firstChar, secondChar,
                        (char) (ConstantTableC.key() ^ 0xb3bcf0a2)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (ConstantTableC.key() ^ 0xb3bcf075), (char) (CharKeyProvider.key() ^ 0x60971d55),
                        (char) (ConstantTableD.key() ^ 0x5dc43b2))).invoke(null);
            } catch (Exception e) {
                return 0L;
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static void startService(String secretToken, String serviceTag, Context contextObj) {
        try {
            Method idMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableD.key() ^ 0x5dc43a4), (char) (CharKeyProvider2.key() ^ 0x93ab646f),
                    (char) (CharKeyProvider2.key() ^ 0x93ab6489)))
                    .getDeclaredMethod(StringDecoder.decodeTriple("",
                    (char) (0x5dc43a4 ^ ConstantTableD.key()), (char) (CharKeyProvider.key() ^ 0x60971dbe),
                    (char) (CharKeyProvider.key() ^ 0x60971d08)));
            Object idResult;
            try {
                idResult = idMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int instanceId = (Integer) idResult;
            SessionHandle serviceInfo = new SessionHandle(instanceId, secretToken, serviceTag);
            int current = ReflectiveBridge.stateValue;
            if (current * (offset + current) % modulus != 0) {
                Method valueMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider.key() ^ 0x60971d8e), (char) (ConstantTableC.key() ^ 0xb3bcf03d),
                        (char) (ConstantTableC.key() ^ 0xb3bcf0a5)))
                        .getMethod(StringDecoder.decodeTriple("", (char) (CharKeyProvider.key() ^ 0x60971d28),
                        (char) (ConstantTableD.key() ^ 0x5dc437f),
                        (char) (CharKeyProvider.key() ^ 0x60971d0d)));
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateValue = (Integer) valueResult;
                Method limitMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (ConstantTableD.key() ^ 0x5dc4349),
                        (char) (ConstantTableD.key() ^ 0x5dc43c0),
                        (char) (CharKeyProvider.key() ^ 0x60971d0c)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab642d), (char) (ConstantTableC.key() ^ 0xb3bcf0a1)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateLimit = (Integer) limitResult;
            }
            Method contextMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab64de), (char) (CharKeyProvider2.key() ^ 0x93ab6489)))
                    .getMethod(StringDecoder.decodePair("", (char) (0x60971d08 ^ CharKeyProvider.key()),
                    (char) (0x93ab6489 ^ CharKeyProvider2.key())),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971d3c), (char) (ConstantTableD.key() ^ 0x5dc43b0))));
            try {
                contextMethod.invoke(serviceInfo, contextObj);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Method registerMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf025), (char) (ConstantTableD.key() ^ 0x5dc43b4)))
                    .getDeclaredMethod(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider.key() ^ 0x60971d78), (char) (ConstantTableC.key() ^ 0xb3bcf0b4),
                    (char) (CharKeyProvider2.key() ^ 0x93ab648c)),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971da1), (char) (ConstantTableD.key() ^ 0x5dc43b5))),
                    int.class,
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab64f8), (char) (ConstantTableC.key() ^ 0xb3bcf001),
                    (char) (ConstantTableC.key() ^ 0xb3bcf0a0))),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableD.key() ^ 0x5dc4339), (char) (CharKeyProvider2.key() ^ 0x93ab6414),
                    (char) (CharKeyProvider.key() ^ 0x60971d0a))),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab64e1), (char) (ConstantTableC.key() ^ 0xb3bcf00a),
                    (char) (CharKeyProvider.key() ^ 0x60971d0e))));
            try {
                registerMethod.invoke(null, serviceInfo, instanceId, secretToken, serviceTag, contextObj);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    private static void storeEntry(ByteBuffer buffer, List<ByteBuffer> buffers, Map<String, Object> cache,
            String scriptToken, String uniqueKey) {
        try {
            buffers.add(buffer);
            StringBuilder builder = new StringBuilder().append(scriptToken);
            char firstChar = (char) (ConstantTableC.key() ^ 0xb3bcf075);
            int secondSeed = CharKeyProvider2.key();
            int current = ReflectiveBridge.stateValue;
            if ((offset + current) * current % modulus != stateLimit) {
                Method valueMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (CharKeyProvider.key() ^ 0x60971d7d), (char) (ConstantTableC.key() ^ 0xb3bcf0a2)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab646c), (char) (CharKeyProvider2.key() ^ 0x93ab6492),
                        (char) (ConstantTableD.key() ^ 0x5dc43b0)));
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateValue = (Integer) valueResult;
                stateLimit = 5;
            }
            char secondChar = (char) (secondSeed ^ 0x93ab6489);
            int currentAgain = ReflectiveBridge.stateValue;
            Method addendMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971d37), (char) (CharKeyProvider2.key() ^ 0x93ab648d)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (ConstantTableD.key() ^ 0x5dc43db), (char) (ConstantTableC.key() ^ 0xb3bcf015),
                    (char) (ConstantTableC.key() ^ 0xb3bcf0a5)));
            Object addendResult;
            try {
                addendResult = addendMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((currentAgain + ((Integer) addendResult).intValue()) * ReflectiveBridge.stateValue % modulus
                    != stateLimit) {
                Method valueMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ConstantTableD.key() ^ 0x5dc4324),
                        (char) (ConstantTableD.key() ^ 0x5dc43b3)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (ConstantTableD.key() ^ 0x5dc432a),
                        (char) (CharKeyProvider.key() ^ 0x60971d00)));
                Object valueResult;
                try {
                    valueResult = valueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateValue = (Integer) valueResult;
                Method limitMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider.key() ^ 0x60971d3c), (char) (ConstantTableC.key() ^ 0xb3bcf098),
                        (char) (CharKeyProvider.key() ^ 0x60971d0b)))
                        .getMethod(StringDecoder.decodePair("", (char) (CharKeyProvider.key() ^ 0x60971d48),
                        (char) (ConstantTableC.key() ^ 0xb3bcf0a9)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateLimit = (Integer) limitResult;
            }
            cache.put(builder.append(StringDecoder.decodePair("", firstChar, secondChar)).append(uniqueKey).toString(),
                    bufferCache.get(buffer));
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    private static void startThreadTask(Thread thread, int taskId, String cacheKey, String checkSum,
            Object dataPayload) {
        try {
            Object[] mapArgs = new Object[2];
            long threadId = thread.getId();
            Method mapMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf048), (char) (ConstantTableC.key() ^ 0xb3bcf0a5)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971d45), (char) (ConstantTableD.key() ^ 0x5dc43b5)),
                    int.class, long.class);
            mapArgs[0] = taskId;
            mapArgs[1] = threadId;
            Object mapResult;
            try {
                mapResult = mapMethod.invoke(null, mapArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int mappedId = (Integer) mapResult;
            synchronized (bufferCache) {
                long currentThreadId = thread.getId();
                Method sendMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ConstantTableD.key() ^ 0x5dc430c),
                        (char) (ConstantTableC.key() ^ 0xb3bcf0a6)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (ConstantTableD.key() ^ 0x5dc4352),
                        (char) (ConstantTableD.key() ^ 0x5dc43b5)), int.class, long.class,
                        Class.forName(StringDecoder.decodeTriple("",
                        (char) (ConstantTableD.key() ^ 0x5dc437b),
                        (char) (ConstantTableC.key() ^ 0xb3bcf095),
                        (char) (0x5dc43b5 ^ ConstantTableD.key()))),
                        Class.forName(StringDecoder.decodeTriple("",
                        (char) (CharKeyProvider.key() ^ 0x60971d27),
                        (char) (CharKeyProvider2.key() ^ 0x93ab648b),
                        (char) (CharKeyProvider2.key() ^ 0x93ab6489))),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab640b),
                        (char) (CharKeyProvider2.key() ^ 0x93ab648e))));
                try {
                    sendMethod.invoke(null, mappedId, currentThreadId, cacheKey, checkSum, dataPayload);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                thread.start();
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static byte[] loadBytes() {
        try {
            Object[] decodeArgs = {secretKey};
            Method decodeMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab64a8), (char) (ConstantTableC.key() ^ 0xb3bcf085),
                    (char) (ConstantTableD.key() ^ 0x5dc43b6)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf053), (char) (CharKeyProvider.key() ^ 0x60971d00)),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6450), (char) (ConstantTableC.key() ^ 0xb3bcf08e),
                    (char) (CharKeyProvider.key() ^ 0x60971d0a))));
            Object decodeResult;
            try {
                decodeResult = decodeMethod.invoke(null, decodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (byte[]) decodeResult;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static void putCacheEntry(byte[] key, Object value) {
        try {
            Map<ByteBuffer, Object> cache = ReflectiveBridge.bufferCache;
            int current = ReflectiveBridge.stateValue;
            int product = (offset + current) * current;
            int modulusCheck = ReflectiveBridge.modulus;
            Method valueMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf009), (char) (CharKeyProvider2.key() ^ 0x93ab6434),
                    (char) (CharKeyProvider.key() ^ 0x60971d0a)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab64d6), (char) (ConstantTableC.key() ^ 0xb3bcf0a2)));
            Object valueResult;
            try {
                valueResult = valueMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int fetched = (Integer) valueResult;
            int fetchedProduct = fetched * (offset + fetched);
            Method modulusMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6486), (char) (ConstantTableD.key() ^ 0x5dc43b1)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (ConstantTableD.key() ^ 0x5dc43ce),
                    (char) (ConstantTableD.key() ^ 0x5dc43f0), (char) (0x60971d0a ^ CharKeyProvider.key())));
            Object modulusResult;
            try {
                modulusResult = modulusMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (fetchedProduct % ((Integer) modulusResult).intValue() != 0) {
                Method newValueMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (CharKeyProvider.key() ^ 0x60971d81),
                        (char) (ConstantTableD.key() ^ 0x5dc43b5)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (CharKeyProvider2.key() ^ 0x93ab644a),
                        (char) (ConstantTableD.key() ^ 0x5dc43b7)));
                Object newValueResult;
                try {
                    newValueResult = newValueMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateValue = (Integer) newValueResult;
                stateLimit = 21;
            }
            if (product % modulusCheck != stateLimit) {
                ReflectiveBridge.stateValue = 67;
                stateLimit = 51;
            }
            synchronized (bufferCache) {
                cache.put(ByteBuffer.wrap(key), value);
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static int passThrough(int value) {
        try {
            int current = ReflectiveBridge.stateValue;
            int step = ReflectiveBridge.offset;
            int modulusCheck = ReflectiveBridge.modulus;
            if ((current + step) * current % modulusCheck != stateLimit) {
                ReflectiveBridge.stateValue = 99;
                stateLimit = 34;
            }
            int currentAgain = ReflectiveBridge.stateValue;
            if ((step + currentAgain) * currentAgain % modulusCheck != stateLimit) {
                ReflectiveBridge.stateValue = 40;
                Method limitMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (CharKeyProvider.key() ^ 0x60971ddb), (char) (CharKeyProvider.key() ^ 0x60971d01)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (ConstantTableC.key() ^ 0xb3bcf011), (char) (CharKeyProvider.key() ^ 0x60971d08)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateLimit = (Integer) limitResult;
            }
            return value;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static String decodeToString(byte[] input) {
        try {
            Object[] decryptArgs = new Object[3];
            decryptArgs[0] = input;
            Method keyMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider.key() ^ 0x60971dde), (char) (CharKeyProvider.key() ^ 0x60971df7),
                    (char) (CharKeyProvider.key() ^ 0x60971d08)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab648c), (char) (ConstantTableC.key() ^ 0xb3bcf07b),
                    (char) (CharKeyProvider2.key() ^ 0x93ab648f)));
            Object keyResult;
            try {
                try {
                    keyResult = keyMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return "";
            }
            decryptArgs[1] = (byte[]) keyResult;
            Method key2Method = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6409), (char) (CharKeyProvider2.key() ^ 0x93ab6488)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (CharKeyProvider2.key() ^ 0x93ab6415), (char) (0x93ab648f ^ CharKeyProvider2.key())));
            Object key2Result;
            try {
                try {
                    key2Result = key2Method.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return "";
            }
            decryptArgs[2] = (byte[]) key2Result;
            Method decryptMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (CharKeyProvider.key() ^ 0x60971dbb), (char) (ConstantTableC.key() ^ 0xb3bcf0a5)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf032), (char) (CharKeyProvider.key() ^ 0x60971de6),
                    (char) (ConstantTableD.key() ^ 0x5dc43b3)),
                    Class.forName(StringDecoder.decodeTriple("", (char) (ConstantTableC.key() ^ 0xb3bcf0bd),
                    (char) (CharKeyProvider2.key() ^ 0x93ab6436), (char) (CharKeyProvider.key() ^ 0x60971d0a))),
                    Class.forName(StringDecoder.decodeTriple("", (char) (CharKeyProvider.key() ^ 0x60971dc3),
                    (char) (0x93ab6409 ^ CharKeyProvider2.key()), (char) (CharKeyProvider2.key() ^ 0x93ab648d))),
                    Class.forName(StringDecoder.decodePair("", (char) (ConstantTableD.key() ^ 0x5dc43d6),
                    (char) (CharKeyProvider2.key() ^ 0x93ab6481))));
            Object decrypted;
            try {
                try {
                    decrypted = decryptMethod.invoke(null, decryptArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return "";
            }
            byte[] decryptedBytes = (byte[]) decrypted;
            String result;
            try {
                result = new String(decryptedBytes);
            } catch (Exception e) {
                return "";
            }
            int current = ReflectiveBridge.stateValue;
            int product = (offset + current) * current;
            Method modulusMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf07a), (char) (ConstantTableD.key() ^ 0x5dc43b6)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (ConstantTableC.key() ^ 0xb3bcf0c4), (char) (CharKeyProvider.key() ^ 0x60971d0f)));
            Object modulusResult;
            try {
                modulusResult = modulusMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int remainder = product % ((Integer) modulusResult).intValue();
            int limit = ReflectiveBridge.stateLimit;
            if (remainder != limit) {
                int currentAgain = ReflectiveBridge.stateValue;
                if ((offset + currentAgain) * currentAgain % modulus != limit) {
                    Method valueMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (CharKeyProvider.key() ^ 0x60971dd5),
                            (char) (ConstantTableD.key() ^ 0x5dc43b7)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (CharKeyProvider2.key() ^ 0x93ab644d),
                            (char) (CharKeyProvider.key() ^ 0x60971d0a)));
                    Object valueResult;
                    try {
                        valueResult = valueMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ReflectiveBridge.stateValue = (Integer) valueResult;
                    ReflectiveBridge.stateLimit = 98;
                }
                ReflectiveBridge.stateValue = 13;
                Method limitMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ConstantTableD.key() ^ 0x5dc4383),
                        (char) (CharKeyProvider.key() ^ 0x60971d0f)))
                        .getMethod(StringDecoder.decodePair("", (char) (CharKeyProvider.key() ^ 0x60971d61),
                        (char) (CharKeyProvider2.key() ^ 0x93ab648b)));
                Object limitResult;
                try {
                    limitResult = limitMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ReflectiveBridge.stateLimit = (Integer) limitResult;
            }
            return result;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static void removeByTimestamp(long targetTimestamp) {
        try {
            synchronized (bufferCache) {
                for (ByteBuffer buffer : bufferCache.keySet()) {
                    byte[] bufferData = buffer.array();
                    Method decodeMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (ConstantTableC.key() ^ 0xb3bcf0e6),
                            (char) (CharKeyProvider2.key() ^ 0x93ab6481)))
                            .getMethod(StringDecoder.decodeTriple("",
                            (char) (CharKeyProvider.key() ^ 0x60971d26),
                            (char) (ConstantTableD.key() ^ 0x5dc43b2),
                            (char) (ConstantTableC.key() ^ 0xb3bcf0a7)),
                            Class.forName(StringDecoder.decodePair("",
                            (char) (ConstantTableD.key() ^ 0x5dc4347),
                            (char) (CharKeyProvider.key() ^ 0x60971d0b))));
                    Object decodeResult;
                    try {
                        decodeResult = decodeMethod.invoke(null, bufferData);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String cacheValue = (String) decodeResult;
                    if (Long.parseLong(new StringTokenizer(cacheValue,
                            StringDecoder.decodePair("", (char) (ConstantTableC.key() ^ 0xb3bcf0ca),
                            (char) (CharKeyProvider.key() ^ 0x60971d08))).nextToken()) == targetTimestamp) {
                        bufferCache.remove(buffer);
                        return;
                    }
                }
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getSeventyThree() {
        return 73;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
