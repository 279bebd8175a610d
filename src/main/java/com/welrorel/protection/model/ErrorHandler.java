/*
 * Holds an immutable bundle of settings given once through the constructor: eight booleans, an
 * int, a Locale, an array of access$000 and ten wrapper values of the generic type
 * isSubclassErrorHandlingOn. equals checks the fields in a fixed order, primitives first and then
 * the object fields, and stops at the first mismatch. hashCode folds the same fields, in the same
 * order, with the usual multiply-by-31 scheme. Both methods also read and rewrite two static
 * counters that every instance shares, so concurrent or interleaved calls affect each other's
 * branch choices. The internalFailureToken field takes no part in either method.
 */
package com.welrorel.protection.model;

import app.tango.core.Setting;
import com.welrorel.protection.functional.isSubclassErrorHandlingOn;

import java.util.Arrays;
import java.util.Locale;

/**
 * Final, so the exact-class test in equals matches the only possible runtime class of an instance.
 */
public final class ErrorHandler {

    /**
     * Compared and hashed by element contents through Arrays, not by array identity.
     */
    public final access$000[] lambda$createDefaultErrorHandlerMap$6;
    /**
     * Compared and hashed through Locale's own equals and hashCode, so it must be non-null.
     */
    public final Locale lambda$protection$2;
    public final isSubclassErrorHandlingOn<Setting> lambda$protection$1;
    public final boolean protection;
    public final boolean ErrorHandler;
    public final boolean getToken;
    public final boolean BuildConfig;
    public final boolean Protection;
    public final boolean blockingGetToken;
    public final boolean addErrorHandler;
    /**
     * Stored but never read by equals or hashCode, so two instances that differ only here compare
     * equal and hash alike.
     */
    public final boolean internalFailureToken;
    /**
     * Added to the hash as a raw int, with no mapping.
     */
    public final int setSubclassErrorHandlingOn;
    public final isSubclassErrorHandlingOn<String> isSubclassErrorHandlingOn;
    public final isSubclassErrorHandlingOn<Integer> removeErrorHandler;
    public final isSubclassErrorHandlingOn<String> lambda$handleToken$5;
    public final isSubclassErrorHandlingOn<Long> lambda$protection$0;
    public final isSubclassErrorHandlingOn<Long> lambda$protection$3;
    public final isSubclassErrorHandlingOn<String> lambda$protection$4;
    /**
     * Like the other wrapper fields, compared through its own equals, so what counts as equal
     * depends on the isSubclassErrorHandlingOn type.
     */
    public final isSubclassErrorHandlingOn<Iterable<Receiver>> createDefaultErrorHandlerMap;
    public final isSubclassErrorHandlingOn<String> handleToken;
    // Step counters advanced on every equals/hashCode call; their parity decides which branches run.
    private static int accept = 1;
    /**
     * Both counters stay in the range 0 to 127, because every update stores a non-negative sum
     * taken modulo 128.
     */
    private static int Receiver = 0;

    /**
     * Each argument goes into its field unchanged, with no null checks and no copy of the array.
     * The caller's later changes to errorHandlers therefore show through. Every reference argument
     * except the array must be non-null, because equals and hashCode call methods on them
     * directly.
     */
    public ErrorHandler(boolean protection, boolean handlerFlag, boolean
            getToken, boolean buildConfigFlag, boolean protectionFlag,
                 boolean blockingGetToken, boolean addErrorHandler,
                 boolean internalFailureToken, isSubclassErrorHandlingOn
                         <Iterable<Receiver>> createDefaultErrorHandlerMap, isSubclassErrorHandlingOn
                         <String> handleToken, int setSubclassErrorHandlingOn, isSubclassErrorHandlingOn
                         <String> isSubclassErrorHandlingOn, access$000[] errorHandlers, isSubclassErrorHandlingOn
                         <Integer> removeErrorHandler, isSubclassErrorHandlingOn
                         <String> tokenHandler, isSubclassErrorHandlingOn
                         <Long> longHandler, isSubclassErrorHandlingOn
                         <Long> longHandler2, isSubclassErrorHandlingOn
                         <String> stringHandler, Locale locale, isSubclassErrorHandlingOn<Setting> hapticHandler) {
        this.protection = protection;
        this.ErrorHandler = handlerFlag;
        this.getToken = getToken;
        this.BuildConfig = buildConfigFlag;
        this.Protection = protectionFlag;
        this.blockingGetToken = blockingGetToken;
        this.addErrorHandler = addErrorHandler;
        this.internalFailureToken = internalFailureToken;
        this.createDefaultErrorHandlerMap = createDefaultErrorHandlerMap;
        this.handleToken = handleToken;
        this.setSubclassErrorHandlingOn = setSubclassErrorHandlingOn;
        this.isSubclassErrorHandlingOn = isSubclassErrorHandlingOn;
        this.lambda$createDefaultErrorHandlerMap$6 = errorHandlers;
        this.removeErrorHandler = removeErrorHandler;
        this.lambda$handleToken$5 = tokenHandler;
        this.lambda$protection$0 = longHandler;
        this.lambda$protection$3 = longHandler2;
        this.lambda$protection$4 = stringHandler;
        this.lambda$protection$2 = locale;
        this.lambda$protection$1 = hapticHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        // The first call starts from accept = 1, giving a step of 76. Receiver then holds 76 % 128
        // = 76.
        int step = accept + 75;
        int state = step % 128;
        Receiver = state;
        if (step % 2 != 0) {
            int trap = 6 / 0;
        }
        // Identity short-cut: an object always equals itself without any field being read.
        if (this == obj) {
            step = state + 119;
            accept = step % 128;
            step = accept + 125;
            Receiver = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return true;
        }
        // A null argument skips everything below and falls through to the final return of false.
        if (obj != null) {
            step = state + 9;
            accept = step % 128;
            if (step % 2 == 0) {
                Class<?> type = obj.getClass();
                int trap = 54 / 0;
                if (ErrorHandler.class != type) {
                    return false;
                }
            } else if (ErrorHandler.class != obj.getClass()) {
                return false;
            }
            // The cast is sound here because both class-test branches above return false unless
            // obj's class is exactly ErrorHandler.
            ErrorHandler errorHandler = (ErrorHandler) obj;
            // Cheap primitive comparisons run first, so most mismatches are found before any
            // wrapper equals is called.
            if (this.protection != errorHandler.protection) {
                step = accept + 93;
                Receiver = step % 128;
                step = Receiver + 111;
                accept = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (this.ErrorHandler != errorHandler.ErrorHandler) {
                step = accept + 115;
                Receiver = step % 128;
                boolean mismatchResult = step % 2 != 0;
                step = accept + 9;
                Receiver = step % 128;
                return mismatchResult;
            }
            if (this.getToken != errorHandler.getToken) {
                step = accept + 31;
                Receiver = step % 128;
                step = Receiver + 43;
                accept = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (this.BuildConfig != errorHandler.BuildConfig) {
                step = accept + 39;
                Receiver = step % 128;
                return false;
            }
            if (this.Protection != errorHandler.Protection) {
                step = Receiver + 63;
                accept = step % 128;
                step = accept + 99;
                Receiver = step % 128;
                if (step % 2 != 0) {
                    int trap = 14 / 0;
                }
                return false;
            }
            if (this.blockingGetToken != errorHandler.blockingGetToken) {
                step = Receiver + 123;
                accept = step % 128;
                step = Receiver + 113;
                accept = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (this.addErrorHandler != errorHandler.addErrorHandler) {
                step = Receiver + 9;
                accept = step % 128;
                return false;
            }
            // The int field is checked only after all seven compared booleans agree.
            if (this.setSubclassErrorHandlingOn != errorHandler.setSubclassErrorHandlingOn) {
                step = accept + 75;
                Receiver = step % 128;
                return step % 2 != 0;
            }
            // From here on, each wrapper field is compared through its own equals, in the same
            // order in which hashCode folds them.
            if (!this.createDefaultErrorHandlerMap.equals(errorHandler.createDefaultErrorHandlerMap)) {
                step = Receiver + 25;
                accept = step % 128;
                step = Receiver + 49;
                accept = step % 128;
                return false;
            }
            if (!this.handleToken.equals(errorHandler.handleToken)) {
                step = accept + 1;
                Receiver = step % 128;
                step = Receiver + 93;
                accept = step % 128;
                return false;
            }
            if (!this.isSubclassErrorHandlingOn.equals(errorHandler.isSubclassErrorHandlingOn)) {
                step = accept + 119;
                Receiver = step % 128;
                step = accept + 59;
                Receiver = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return false;
            }
            // Arrays.equals compares element by element with each element's equals. Two null
            // arrays count as equal, and a null array never equals a non-null one.
            if (!Arrays.equals(this.lambda$createDefaultErrorHandlerMap$6, errorHandler.lambda$createDefaultErrorHandlerMap$6)) {
                step = accept + 105;
                Receiver = step % 128;
                step = Receiver + 107;
                accept = step % 128;
                return false;
            }
            if (!this.removeErrorHandler.equals(errorHandler.removeErrorHandler)) {
                step = Receiver + 13;
                accept = step % 128;
                step = Receiver + 73;
                accept = step % 128;
                return false;
            }
            if (!this.lambda$handleToken$5.equals(errorHandler.lambda$handleToken$5)) {
                step = Receiver + 27;
                accept = step % 128;
                step = Receiver + 113;
                accept = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (!this.lambda$protection$0.equals(errorHandler.lambda$protection$0)) {
                step = accept + 43;
                Receiver = step % 128;
                step = accept + 17;
                Receiver = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return false;
            }
            if (!this.lambda$protection$3.equals(errorHandler.lambda$protection$3)) {
                step = accept + 3;
                Receiver = step % 128;
                step = Receiver + 109;
                accept = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (!this.lambda$protection$4.equals(errorHandler.lambda$protection$4)) {
                step = accept + 31;
                Receiver = step % 128;
                boolean mismatchResult = step % 2 != 0;
                step = accept + 85;
                Receiver = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return mismatchResult;
            }
            // Locale equality covers language, country and variant together.
            if (!this.lambda$protection$2.equals(errorHandler.lambda$protection$2)) {
                step = accept + 35;
                Receiver = step % 128;
                return step % 2 != 0;
            }
            // The last field's result becomes the whole result, since every earlier field has
            // already been shown to match.
            boolean equals = this.lambda$protection$1.equals(errorHandler.lambda$protection$1);
            step = Receiver + 101;
            accept = step % 128;
            return equals;
        }
        // Reached only for a null argument.
        return false;
    }

    @Override
    public final int hashCode() {
        // The counter is read once into start. Both branches for the first boolean build their
        // next step from that copy, not from a fresh read.
        int start = Receiver;
        int step = start + 43;
        accept = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Each boolean maps to 1 or 0 before it is added, the same mapping Boolean uses apart from
        // its large constants.
        int flag;
        if (this.protection) {
            step = start + 125;
            accept = step % 128;
            flag = 1;
        } else {
            step = start + 5;
            accept = step % 128;
            flag = 0;
        }
        // Example: if protection is true and the next boolean is false, result goes 1*31 = 31,
        // then (31 + 0)*31 = 961. Each later field is added to the running total and multiplied by
        // 31 again. Overflow simply wraps in int arithmetic.
        int result = flag * 31;
        if (this.ErrorHandler) {
            step = accept + 87;
            Receiver = step % 128;
            step = accept + 113;
            Receiver = step % 128;
            flag = 1;
        } else {
            step = accept + 23;
            Receiver = step % 128;
            flag = 0;
        }
        result = (result + flag) * 31;
        if (this.getToken) {
            step = Receiver + 119;
            accept = step % 128;
            flag = 1;
        } else {
            step = Receiver + 15;
            accept = step % 128;
            flag = 0;
        }
        result = (result + flag) * 31;
        if (this.BuildConfig) {
            step = accept + 27;
            Receiver = step % 128;
            step = accept + 39;
            Receiver = step % 128;
            flag = 1;
        } else {
            step = Receiver + 39;
            accept = step % 128;
            flag = 0;
        }
        result = (result + flag) * 31;
        if (this.Protection) {
            step = accept + 45;
            Receiver = step % 128;
            flag = step % 2 == 0 ? 1 : 0;
        } else {
            step = accept + 63;
            Receiver = step % 128;
            flag = 0;
        }
        result = (result + flag) * 31;
        if (this.blockingGetToken) {
            step = accept + 99;
            Receiver = step % 128;
            step = accept + 5;
            Receiver = step % 128;
            flag = 1;
        } else {
            step = accept + 63;
            Receiver = step % 128;
            flag = 0;
        }
        result = (result + flag) * 31;
        if (this.addErrorHandler) {
            step = accept + 11;
            Receiver = step % 128;
            flag = 1;
        } else {
            step = Receiver + 63;
            accept = step % 128;
            flag = 0;
        }
        result = (result + flag) * 31;
        // The wrapper hashes come after all seven booleans, in the same order equals compares
        // them, so equal instances reach the same total.
        result = (result + this.createDefaultErrorHandlerMap.hashCode()) * 31;
        result = (result + this.handleToken.hashCode()) * 31;
        // The int is folded in between the wrapper fields, not next to the booleans. Its position
        // matters for the final value.
        result = (result + this.setSubclassErrorHandlingOn) * 31;
        result = (result + this.isSubclassErrorHandlingOn.hashCode()) * 31;
        // Arrays.hashCode combines the element hashes and returns 0 for a null array, so a null
        // array is accepted here.
        result = (result + Arrays.hashCode(this.lambda$createDefaultErrorHandlerMap$6)) * 31;
        result = (result + this.removeErrorHandler.hashCode()) * 31;
        result = (result + this.lambda$handleToken$5.hashCode()) * 31;
        result = (result + this.lambda$protection$0.hashCode()) * 31;
        result = (result + this.lambda$protection$3.hashCode()) * 31;
        result = (result + this.lambda$protection$4.hashCode()) * 31;
        result = (result + this.lambda$protection$2.hashCode()) * 31;
        // The last term is added without a trailing multiply, the standard end of a 31-based fold.
        result = result + this.lambda$protection$1.hashCode();
        step = Receiver + 55;
        accept = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // The hash covers every field equals compares except the ones skipped above, and never
        // includes internalFailureToken.
        return result;
    }
}
