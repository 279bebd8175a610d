/*
 * Wraps one RxJava SingleEmitter as a one-argument Kotlin function. The constructor stores the
 * emitter and an integer selector, and each invoke call hands that emitter and its argument to one
 * of four static helpers chosen by the selector.
 */
package com.alberio.inAppUpdates;

import com.alberio.components.ui.navigation.UICommonNavigatorImplKt;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.jvm.functions.Function1;

public final class SingleEmitterFunction implements Function1 {
    public final SingleEmitter emitter;
    public final /* synthetic */ int selector;

    public /* synthetic */ SingleEmitterFunction(SingleEmitter singleEmitter, int i) {
        this.selector = i;
        this.emitter = singleEmitter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only case 0 passes the argument uncast. Cases 1 and 2 and the default cast it to String,
        // so a non-String there throws ClassCastException. Every selector other than 0, 1 and 2
        // falls to the default branch.
        switch (this.selector) {
            case 0:
                return InAppUpdateLauncherKt.emitSuccess(this.emitter, obj);
            case 1:
                return UICommonNavigatorImplKt.emitReplaceFragments(this.emitter, (String) obj);
            case 2:
                return UICommonNavigatorImplKt.emitStartActivityForResult(this.emitter, (String) obj);
            default:
                return UICommonNavigatorImplKt.emitStartService(this.emitter, (String) obj);
        }
    }
}
