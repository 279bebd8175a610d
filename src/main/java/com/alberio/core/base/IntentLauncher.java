package com.alberio.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alberio.navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts an Intent to a Kotlin one-argument function that takes a Context. The kind field picks
 * which launcher runs.
 */
public final class IntentLauncher implements Function1 {
    public final int kind;
    public final Intent intent;

    public IntentLauncher(Intent intent, int i) {
        this.kind = i;
        this.intent = intent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched exactly. Every other value, negative ones included, falls to
        // openIntent.
        switch (this.kind) {
            case 0:
                Intent intent = this.intent;
                // The argument is cast to Activity without a check, so passing anything else, a
                // plain Context included, throws ClassCastException before any launch.
                ((Activity) obj).startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                Intent intent2 = this.intent;
                return AppNavigator.startIntent((Context) obj, intent2);
            default:
                Intent intent3 = this.intent;
                return AppNavigator.openIntent((Context) obj, intent3);
        }
    }
}
