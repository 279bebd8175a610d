/*
 * Captures two strings in a no-argument Function0, so that a PublishAdUiModuleKt parameter builder
 * runs only when invoke is called. Selector 0 calls definitionParameters3, and any other value
 * calls definitionParameters4.
 */
package app.di.providers;

import com.alberio.publishAd.di.PublishAdUiModuleKt;

import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0 {
    public final int selector;
    public final String value;
    public final String value2;

    public PairSupplier(String str, String str2, int i5) {
        this.selector = i5;
        this.value = str;
        this.value2 = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PublishAdUiModuleKt.definitionParameters3(this.value, this.value2);
            default:
                return PublishAdUiModuleKt.definitionParameters4(this.value, this.value2);
        }
    }
}
