package com.tortazo.threatmetrix.landalio;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class pxxxxpp extends Thread {

    private Context kk006Bkk006B006B;

    private String k006B006B006B006Bk006B;
    private String kkkkk006B006B;
    private String k006B006Bkk006B006B;
    private int kk006B006B006Bk006B;
    private long k006Bkkk006B006B;


    public static int i0069iiiii = ii0069iiii();
    public static int fff0066006600660066 = i00690069iiii() - 1;
    public static int f00660066f006600660066 = ff00660066006600660066() - 9;
    public static int f0066f0066006600660066 = i00690069iiii();

    public static int ff00660066006600660066() {
        return 62;
    }

    public static int i00690069iiii() {
        return 2;
    }

    public static int ii0069iiii() {
        return 0;
    }

    public pxxxxpp(int code, String className, String methodName) {
        this.kk006B006B006Bk006B = code;
        this.k006B006B006B006Bk006B = className;
        this.kkkkk006B006B = methodName;
        this.k006B006Bkk006B006B = "";
    }

    private void ccc00630063cc() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        try {
            Class<?> cls = Class.forName(this.k006B006B006B006Bk006B);
            if (this.kk006Bkk006B006B != null) {
                Method method = cls.getMethod(this.kkkkk006B006B, Context.class);
                method.invoke(null, new Object[]{this.kk006Bkk006B006B});
            } else if (!this.k006B006Bkk006B006B.isEmpty()) {
                int count = f00660066f006600660066;
                int product = count * (fff0066006600660066 + count);
                Method divisorMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d4a), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b6))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43f0), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971da1), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648d)));
                Object[] noArgs = new Object[0];
                Object divisor;
                try {
                    divisor = divisorMethod.invoke(null, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % ((Integer) divisor).intValue() != 0) {
                    f00660066f006600660066 = 89;
                    i0069iiiii = 99;
                }
                Method stringMethod = cls.getMethod(this.kkkkk006B006B, String.class);
                int currentCount = f00660066f006600660066;
                if (((currentCount + fff0066006600660066) * currentCount) % f0066f0066006600660066 != i0069iiiii) {
                    Method countMethod = Class.forName(pxpppxx.mm006Dmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64a0), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4356), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0a))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6472), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971db5), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b3)));
                    Object[] countArgs = new Object[0];
                    Object newCount;
                    try {
                        newCount = countMethod.invoke(null, countArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    f00660066f006600660066 = (Integer) newCount;
                    i0069iiiii = 13;
                }
                stringMethod.invoke(null, this.k006B006Bkk006B006B);
            } else {
                cls.getMethod(this.kkkkk006B006B).invoke(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void c0063c00630063cc(String argument) {
        try {
            this.k006B006Bkk006B006B = argument;
            int count = f00660066f006600660066;
            if (((count + fff0066006600660066) * count) % f0066f0066006600660066 != i0069iiiii) {
                Method countMethod = Class.forName(pxpppxx.mm006Dmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc438d), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d82), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a4))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0f4), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64fa), (char) (0xb3bcf0a4 ^ pxxpxpx.mmm006D006Dmm())));
                Object[] countArgs = new Object[0];
                Object newCount;
                try {
                    newCount = countMethod.invoke(null, countArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e2) {
                    throw e2;
                }
                f00660066f006600660066 = (Integer) newCount;
                Method targetMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43ab), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d00))).getMethod(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf07f), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6481)));
                Object[] targetArgs = new Object[0];
                Object newTarget;
                try {
                    newTarget = targetMethod.invoke(null, targetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e2) {
                    throw e2;
                }
                i0069iiiii = (Integer) newTarget;
            }
            int currentCount = f00660066f006600660066;
            if (((currentCount + fff0066006600660066) * currentCount) % f0066f0066006600660066 != i0069iiiii) {
                f00660066f006600660066 = 7;
                i0069iiiii = 70;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void cc006300630063cc(Context context) {
        try {
            int count = f00660066f006600660066;
            if ((count * (fff0066006600660066 + count)) % f0066f0066006600660066 != 0) {
                f00660066f006600660066 = 19;
                Method offsetMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc433d), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b4))).getMethod(pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6415), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d09)));
                Object[] noArgs = new Object[0];
                Object newOffset;
                try {
                    newOffset = offsetMethod.invoke(null, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                fff0066006600660066 = (Integer) newOffset;
            }
            this.kk006Bkk006B006B = context;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void run() {
        try {
            int count = f00660066f006600660066;
            int offset = fff0066006600660066;
            int modulus = f0066f0066006600660066;
            if (((count + offset) * count) % modulus != i0069iiiii) {
                f00660066f006600660066 = 96;
                i0069iiiii = 33;
            }
            int expected = ((count + offset) * f00660066f006600660066) % modulus;
            Method checkMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971de7), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a6))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc434d), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43f6), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0a)));
            Object[] noArgs = new Object[0];
            Object check;
            try {
                check = checkMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (expected != ((Integer) check).intValue()) {
                Method countMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d2a), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b3))).getMethod(pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64fe), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b6)));
                Object[] countArgs = new Object[0];
                Object newCount;
                try {
                    newCount = countMethod.invoke(null, countArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                f00660066f006600660066 = (Integer) newCount;
                i0069iiiii = 3;
            }
            Method declaredMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d70), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6480))).getDeclaredMethod(pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab642c), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648c)));
            Object[] declaredArgs = new Object[0];
            try {
                declaredMethod.invoke(this, declaredArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void c00630063c0063cc() {
        try {
            // A failure in one of the guarded steps skips the remaining steps and is handled below.
            Throwable failure = null;
            this.k006Bkkk006B006B = Thread.currentThread().getId();
            int code = this.kk006B006B006Bk006B;
            Method firstStep = Class.forName(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0f0), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648f))).getMethod(pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6471), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a6)), int.class);
            Object result = null;
            try {
                try {
                    result = firstStep.invoke(null, new Object[]{code});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable t) {
                failure = t;
            }
            if (failure == null) {
                int updated = (Integer) result;
                this.kk006B006B006Bk006B = updated;
                long threadId = this.k006Bkkk006B006B;
                Method secondStep = Class.forName(pxpppxx.mm006Dmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6409), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971db0), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648e))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d53), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d5f), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6489)), int.class, long.class);
                try {
                    try {
                        result = secondStep.invoke(null, new Object[]{updated, threadId});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable t) {
                    failure = t;
                }
            }
            if (failure == null) {
                this.kk006B006B006Bk006B = (Integer) result;
                Method declaredMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4366), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a9))).getDeclaredMethod(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf000), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0b)));
                try {
                    try {
                        declaredMethod.invoke(this, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    this.k006B006B006B006Bk006B = "";
                    this.kkkkk006B006B = "";
                } catch (Throwable t) {
                    failure = t;
                }
            }
            if (failure == null) {
                int finalCode = this.kk006B006B006Bk006B;
                int count = f00660066f006600660066;
                if (((fff0066006600660066 + count) * count) % f0066f0066006600660066 != i0069iiiii) {
                    Method countMethod = Class.forName(pxpppxx.mm006Dmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4362), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf09a), (char) (0x93ab648a ^ ppxpxpx.m006Dmm006Dmm()))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0e0), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d3a), (char) (0x93ab648b ^ ppxpxpx.m006Dmm006Dmm())));
                    Object newCount;
                    try {
                        newCount = countMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    f00660066f006600660066 = (Integer) newCount;
                    i0069iiiii = 75;
                }
                long threadId = this.k006Bkkk006B006B;
                Method exitMethod = Class.forName(pxpppxx.mm006Dmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6413), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab647b), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a1))).getMethod(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0f2), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648e)), int.class, long.class);
                Object exitResult;
                try {
                    exitResult = exitMethod.invoke(null, new Object[]{finalCode, threadId});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long exitCode = this.kk006B006B006Bk006B = (Integer) exitResult;
                Method exitReportMethod = Class.forName(pxpppxx.mm006Dmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d3c), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64c7), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a5))).getMethod(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf029), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b5)), long.class);
                try {
                    exitReportMethod.invoke(null, new Object[]{exitCode});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            if (failure instanceof InvocationTargetException) {
                Throwable targetException = ((InvocationTargetException) failure).getTargetException();
                Method failureMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a4), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648d))).getMethod(pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6413), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b5)), Class.forName(pxpppxx.mm006Dmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4382), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6418), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b1))));
                Throwable reportFailure = null;
                try {
                    try {
                        failureMethod.invoke(null, new Object[]{targetException});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable t) {
                    reportFailure = t;
                }
                if (reportFailure == null) {
                    int finalCode = this.kk006B006B006Bk006B;
                    long threadId = this.k006Bkkk006B006B;
                    Method exitMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf012), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b6))).getMethod(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971de7), (char) (0xb3bcf0a4 ^ pxxpxpx.mmm006D006Dmm())), int.class, long.class);
                    Object exitResult;
                    try {
                        exitResult = exitMethod.invoke(null, new Object[]{finalCode, threadId});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    long exitCode = this.kk006B006B006Bk006B = (Integer) exitResult;
                    Method exitReportMethod = Class.forName(pxpppxx.mm006Dmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971db4), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc436a), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0e))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64f5), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971dbf), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b4)), long.class);
                    try {
                        exitReportMethod.invoke(null, new Object[]{exitCode});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return;
                }
                failure = reportFailure;
            } else if (failure instanceof Exception) {
                int finalCode = this.kk006B006B006Bk006B;
                long threadId = this.k006Bkkk006B006B;
                Method exitMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6468), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648e))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64af), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d12), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b5)), int.class, long.class);
                Object exitResult;
                try {
                    exitResult = exitMethod.invoke(null, new Object[]{finalCode, threadId});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long exitCode = this.kk006B006B006Bk006B = (Integer) exitResult;
                Method exitReportMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0ab), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648a))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0e7), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d70), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d09)), long.class);
                try {
                    exitReportMethod.invoke(null, new Object[]{exitCode});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            int lastCode = this.kk006B006B006Bk006B;
            long lastThreadId = this.k006Bkkk006B006B;
            Method lastExitMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc437b), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d01))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab644a), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf091), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d08)), int.class, long.class);
            Object lastExitResult;
            try {
                lastExitResult = lastExitMethod.invoke(null, new Object[]{lastCode, lastThreadId});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.kk006B006B006Bk006B = (Integer) lastExitResult;
            int count = f00660066f006600660066;
            if ((count * (fff0066006600660066 + count)) % f0066f0066006600660066 != 0) {
                Method countMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6446), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648d))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf064), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43e7), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b4)));
                Object newCount;
                try {
                    newCount = countMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                f00660066f006600660066 = (Integer) newCount;
                Method targetMethod = Class.forName(pxpppxx.mm006Dmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d34), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf030), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d08))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0e7), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4338), (char) (0x93ab648b ^ ppxpxpx.m006Dmm006Dmm())));
                Object newTarget;
                try {
                    newTarget = targetMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                i0069iiiii = (Integer) newTarget;
            }
            long lastExitCode = this.kk006B006B006Bk006B;
            Method lastExitReportMethod = Class.forName(pxpppxx.mmmmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc439e), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0a))).getMethod(pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0c9), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43bc), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b0)), long.class);
            try {
                lastExitReportMethod.invoke(null, new Object[]{lastExitCode});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
