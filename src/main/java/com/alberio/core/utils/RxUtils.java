/*
 * Static no-op helpers: an empty action, and a method that takes a Disposable and does nothing
 * with it.
 */
package com.alberio.core.utils;

import io.reactivex.rxjava3.disposables.Disposable;

public class RxUtils {
    public static void doNothing() {
    }

    public static void ignoreDisposable(Disposable disposable) { }
}
