package com.welrorel.protection.android;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.runtime.ResultFuture;
import app.tango.runtime.RuntimeClasses;

import com.welrorel.protection.functional.Outcome;
import com.welrorel.protection.functional.Outcomes;
import com.welrorel.protection.functional.ValueSupplier;
import com.welrorel.protection.model.CheckModel;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Executor;

public final class Protector implements ValueSupplier {

    private static byte[] stringData = null;
    private static int stringKey = 0;
    private static int primaryCounter;
    private static int secondaryCounter;
    private final ValueSupplier<Outcome<Boolean, Exception>> firstCheck;
    private final ValueSupplier<Outcome<Boolean, Exception>> secondCheck;
    private final ValueSupplier<Outcome<Boolean, Exception>> thirdCheck;
    private final Executor executor;

    public Protector(Context context, Executor executor) {
        this.firstCheck = (ValueSupplier) Outcomes.dispatch(new Object[]{new FirstCheckCallable(context), Exception.class}, -330281205, 330281211, (int) System.currentTimeMillis());
        this.secondCheck = (ValueSupplier) Outcomes.dispatch(new Object[]{new ContextCallable(context), Exception.class}, -330281205, 330281211, (int) System.currentTimeMillis());
        this.thirdCheck = (ValueSupplier) Outcomes.dispatch(new Object[]{new ThirdCheckCallable(context), Exception.class}, -330281205, 330281211, (int) System.currentTimeMillis());
        this.executor = executor;
    }

    public static Boolean isSupported(final Context context) {
        return (Boolean) invoke(new Object[]{context}, -925225946, 925225946, (int) System.currentTimeMillis());
    }

    public static Boolean checkAvailable(final Context context) {
        return (Boolean) invoke(new Object[]{context}, -938227973, 938227975, (int) System.currentTimeMillis());
    }

    public static Boolean checkReady(final Context context) {
        return (Boolean) invoke(new Object[]{context}, -355224697, 355224698, (int) System.currentTimeMillis());
    }

    @Override
    public final Object get() {
        return invoke(new Object[]{this}, 123150578, -123150571, System.identityHashCode(this));
    }

    private static Boolean checkEnabled(final Context context) throws Exception {
        return (Boolean) invoke(new Object[]{context}, -925225946, 925225946, (int) System.currentTimeMillis());
    }

    private static Boolean checkFlag(final Context context) throws Exception {
        return (Boolean) invoke(new Object[]{context}, -938227973, 938227975, (int) System.currentTimeMillis());
    }

    private static Boolean checkVersion(final Context context) throws Exception {
        return (Boolean) invoke(new Object[]{context}, -355224697, 355224698, (int) System.currentTimeMillis());
    }

    private CheckModel createModel() {
        return (CheckModel) invoke(new Object[]{this}, 1090240180, -1090240177, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void runSecondCheck(Protector protector, final ResultFuture future) {
        invoke(new Object[]{protector, future}, 835718086, -835718082, System.identityHashCode(protector));
    }

    private void startSecond(final ResultFuture complete) {
        invoke(new Object[]{this, complete}, 835718086, -835718082, System.identityHashCode(this));
    }

    private void startFirst(final ResultFuture complete) {
        invoke(new Object[]{this, complete}, 2097767389, -2097767383, System.identityHashCode(this));
    }

    private void startMain(final ResultFuture complete) {
        invoke(new Object[]{this, complete}, -1920061531, 1920061536, System.identityHashCode(this));
    }

    public static void runFirstCheck(Protector protector, final ResultFuture future) {
        invoke(new Object[]{protector, future}, 2097767389, -2097767383, System.identityHashCode(protector));
    }

    static {
        initStringData();
        primaryCounter = 0;
        secondaryCounter = 1;
    }

    public static void runThirdCheck(Protector protector, final ResultFuture future) {
        invoke(new Object[]{protector, future}, -1920061531, 1920061536, System.identityHashCode(protector));
    }

    // Starts all three checks on the executor and bundles their futures.
    private static Object createHolder(Object[] objArr) {
        Protector protector = (Protector) objArr[0];
        ResultFuture<Outcome<Boolean, Exception>> future = new ResultFuture<>();
        protector.executor.execute(new FirstCheckTask(protector, future));
        ResultFuture<Outcome<Boolean, Exception>> future2 = new ResultFuture<>();
        protector.executor.execute(new SecondCheckTask(protector, future2));
        ResultFuture<Outcome<Boolean, Exception>> future3 = new ResultFuture<>();
        protector.executor.execute(new ThirdCheckTask(protector, future3));
        CheckModel checkModel = new CheckModel(future, future2, future3);
        int i = primaryCounter + 81;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return checkModel;
    }

    private static Object buildModel(Object[] objArr) {
        Protector protector = (Protector) objArr[0];
        int i = secondaryCounter;
        int i2 = i & 0x79;
        int i3 = i ^ 0x79 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        primaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            CheckModel checkModel = (CheckModel) invoke(new Object[]{protector}, 1090240180, -1090240177,
                    System.identityHashCode(protector));
            throw null;
        }
        return (CheckModel) invoke(new Object[]{protector}, 1090240180, -1090240177,
                System.identityHashCode(protector));
    }

    private static Object notifyFirst(Object[] objArr) {
        Protector protector = (Protector) objArr[0];
        ResultFuture future = (ResultFuture) objArr[1];
        int i = secondaryCounter;
        int i2 = (i & 0x55) + (i | 0x55);
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            future.accept((Outcome<Boolean, Exception>) protector.thirdCheck.get());
            throw null;
        }
        future.accept((Outcome<Boolean, Exception>) protector.thirdCheck.get());
        int i3 = secondaryCounter;
        int i4 = i3 ^ 0x5d;
        int i5 = -(-((i3 & 0x5d) << 1));
        primaryCounter = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        return null;
    }

    private static Object notifySecond(Object[] objArr) {
        Protector protector = (Protector) objArr[0];
        ResultFuture future = (ResultFuture) objArr[1];
        int i = secondaryCounter;
        int i2 = i & 0x57;
        int i3 = (i ^ 0x57 | i2) << 1;
        int i4 = -((i | 0x57) & ~i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        primaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            future.accept((Outcome<Boolean, Exception>) protector.secondCheck.get());
            int i6 = 89 / 0;
        } else {
            future.accept((Outcome<Boolean, Exception>) protector.secondCheck.get());
        }
        return null;
    }

    // Looks up a method by a decoded name and reports whether it answered something other than the passed token.
    private static Object checkSetting(Object[] objArr) {
        try {
            boolean z = false;
            Context context = (Context) objArr[0];
            int i = primaryCounter;
            secondaryCounter = ((i ^ 0x73) + ((i & 0x73) << 1)) % 128;
            int intValue;
            try {
                Object[] objArr2 = new Object[2];
                objArr2[1] = 257292287;
                objArr2[0] = context;
                Map methodCache = RuntimeClasses.methodCache;
                Object cached = methodCache.get(-87383058);
                if (cached == null) {
                    int i2 = TextUtils.indexOf("", "", 0, 0) + 44;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class cls = (Class) RuntimeClasses.loadClass(i2,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 417,
                            (char) (19841 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                    byte[] bArr = stringData;
                    byte b = (byte) bArr[44];
                    byte b2 = (byte) bArr[12];
                    Object[] objArr3 = new Object[1];
                    decodeString(b, b2, (byte) b2, objArr3);
                    cached = cls.getMethod((String) objArr3[0], Context.class, int.class);
                    methodCache.put(-87383058, cached);
                }
                intValue = (Integer) ((Method) cached).invoke(null, objArr2);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (intValue != 257292287) {
                primaryCounter = (-2 - ~(secondaryCounter + 46)) % 128;
                z = true;
            } else {
                primaryCounter = (secondaryCounter + 69) % 128;
            }
            Boolean bool = z;
            int i3 = secondaryCounter;
            int i4 = (i3 & 0x2e) + (i3 | 0x2e);
            int i5 = ~i4 + (i4 << 1);
            primaryCounter = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            return bool;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static Object evaluateEnabled(Object[] objArr) {
        try {
            boolean z = false;
            Context context = (Context) objArr[0];
            int i = secondaryCounter;
            int i2 = i & 0x35;
            int i3 = i ^ 0x35 | i2;
            int i4 = (i2 & i3) + (i3 | i2);
            primaryCounter = i4 % 128;
            int i5 = i4 % 2;
            lookup: {
                int intValue;
                try {
                    if (i5 != 0) {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = 257292287;
                        objArr2[0] = context;
                        Map methodCache = RuntimeClasses.methodCache;
                        Object cached = methodCache.get(1063229757);
                        if (cached == null) {
                            Class cls = (Class) RuntimeClasses.loadClass(19 - TextUtils.indexOf("", "", 0, 0),
                                    487 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte[] bArr = stringData;
                            byte b = (byte) bArr[12];
                            byte b2 = (byte) bArr[44];
                            Object[] objArr3 = new Object[1];
                            decodeString(b, b2, (byte) b2, objArr3);
                            cached = cls.getMethod((String) objArr3[0], Context.class, int.class);
                            methodCache.put(1063229757, cached);
                        }
                        ((Integer) ((Method) cached).invoke(null, objArr2)).intValue();
                        break lookup;
                    }
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = 257292287;
                    objArr2[0] = context;
                    Map methodCache = RuntimeClasses.methodCache;
                    Object cached = methodCache.get(1063229757);
                    if (cached == null) {
                        Class cls = (Class) RuntimeClasses.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 20, 487 - TextUtils.indexOf("", ""),
                                (char) (-1 - android.os.Process.getGidForName("")));
                        byte[] bArr = stringData;
                        byte b = (byte) bArr[12];
                        byte b2 = (byte) bArr[44];
                        Object[] objArr3 = new Object[1];
                        decodeString(b, b2, (byte) b2, objArr3);
                        cached = cls.getMethod((String) objArr3[0], Context.class, int.class);
                        methodCache.put(1063229757, cached);
                    }
                    intValue = (Integer) ((Method) cached).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (intValue != 257292287) {
                    int i6 = primaryCounter;
                    int i7 = (-2 - ~(((i6 | 0x58) << 1) - (i6 ^ 0x58))) % 128;
                    secondaryCounter = i7;
                    primaryCounter = (((i7 | 0x75) << 1) - (i7 ^ 0x75)) % 128;
                    z = true;
                } else {
                    int i6 = secondaryCounter;
                    primaryCounter = ((i6 ^ 0x41) + ((i6 & 0x41) << 1)) % 128;
                }
                Boolean bool = z;
                int i8 = secondaryCounter;
                int i9 = i8 & 0x77;
                int i10 = (i8 | 0x77) & ~i9;
                int i11 = -(-(i9 << 1));
                int i12 = (i10 & i11) + (i10 | i11);
                primaryCounter = i12 % 128;
                if (i12 % 2 != 0) {
                    throw null;
                }
                return bool;
            }
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Routes to a handler selected by the sum of the first two key arguments.
    public static Object invoke(Object[] objArr, int i, int i2, int i3) {
        try {
            int i4 = ~i;
            int i5 = ~i3;
            int i6 = ~(i | i2);
            int i7 = i4 | ~i2;
            Object obj = null;
            boolean z = false;
            switch ((i6 | ~(i7 | i5) | ~(i2 | i3)) * 717
                    + ((~(i5 | i2) | i6 | ~(i7 | i3)) * 717 + ((i2 | i4) * -1434 + (i2 * 1435 + i * -716)))) {
                case 1: {
                    Context context = (Context) objArr[0];
                    int i8 = primaryCounter;
                    int i9 = (i8 ^ 0xd | i8 & 0xd) << 1;
                    int i10 = -(~i8 & 0xd | i8 & ~0xd);
                    secondaryCounter = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                    int intValue;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = 257292287;
                        objArr2[0] = context;
                        Map methodCache = RuntimeClasses.methodCache;
                        Object cached = methodCache.get(1370974565);
                        if (cached == null) {
                            int i11 = ImageFormat.getBitsPerPixel(0) + 28;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) RuntimeClasses.loadClass(i11,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 528,
                                    (char) (TextUtils.lastIndexOf("", '0') + 2157));
                            byte[] bArr = stringData;
                            byte b = (byte) bArr[12];
                            byte b2 = (byte) bArr[44];
                            Object[] objArr3 = new Object[1];
                            decodeString(b, b2, (byte) b2, objArr3);
                            cached = cls.getMethod((String) objArr3[0], Context.class, int.class);
                            methodCache.put(1370974565, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    if (intValue != 257292287) {
                        int i12 = primaryCounter + 43;
                        int i13 = i12 % 128;
                        secondaryCounter = i13;
                        if (i12 % 2 == 0) {
                            z = true;
                        } else {
                            z ^= true;
                        }
                        int i14 = i13 & ~0x49 | ~i13 & 0x49;
                        int i15 = (i13 & 0x49) << 1;
                        primaryCounter = (((i14 | i15) << 1) - (i14 ^ i15)) % 128;
                    } else {
                        secondaryCounter = (primaryCounter + 67) % 128;
                    }
                    obj = z;
                    int i16 = secondaryCounter;
                    primaryCounter = ((i16 & 0x15) + (i16 | 0x15)) % 128;
                    break;
                }
                case 2:
                    obj = checkSetting(objArr);
                    break;
                case 3:
                    obj = createHolder(objArr);
                    break;
                case 4:
                    obj = notifySecond(objArr);
                    break;
                case 5:
                    obj = notifyFirst(objArr);
                    break;
                case 6: {
                    Protector protector = (Protector) objArr[0];
                    ResultFuture future = (ResultFuture) objArr[1];
                    int i8 = secondaryCounter;
                    int i9 = i8 & 0x43;
                    int i10 = -(-(i8 | 0x43));
                    primaryCounter = ((i9 & i10) + (i10 | i9)) % 128;
                    future.accept((Outcome<Boolean, Exception>) protector.firstCheck.get());
                    int i11 = secondaryCounter + 98;
                    primaryCounter = (~i11 + (i11 << 1)) % 128;
                    break;
                }
                case 7:
                    obj = buildModel(objArr);
                    break;
                default:
                    obj = evaluateEnabled(objArr);
                    break;
            }
            return obj;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void initStringData() {
        stringData = new byte[]{};
        stringKey = 232;
    }

    // Decodes a string from stringData into objArr[0].
    private static void decodeString(short s, short s2, int i, Object[] objArr) {
        int i2 = s * 18 + 4;
        int i3 = 28 - i * 9;
        byte[] bArr = stringData;
        int i4 = 115 - s2 * 4;
        byte[] bArr2 = new byte[i3];
        int i5;
        if (bArr == null) {
            i2++;
            i4 = i3 + i4;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            bArr2[i5] = (byte) i4;
            if (i6 == i3) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i2];
            i2++;
            i4 += b;
            i5 = i6;
        }
    }
}
