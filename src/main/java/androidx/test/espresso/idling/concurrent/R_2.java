/*
 * Empty resource holder class; its private constructor prevents instances.
 */
package androidx.test.espresso.idling.concurrent;

public final class R_2 {
    private R_2() {
    }
}
