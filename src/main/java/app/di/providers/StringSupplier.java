/*
 * Captures one string in a no-argument Function0 whose invoke builds parameters on demand.
 * Selector 0 uses definitionParameters1 and selector 1 uses definitionParameters2.
 */
package app.di.providers;

import com.alberio.bankaccount.form.BankAccountFormScreenKt;
import com.alberio.publishAd.di.PublishAdUiModuleKt;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {
    public final int selector;
    public final String value;

    public StringSupplier(String str, int i5) {
        this.selector = i5;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PublishAdUiModuleKt.definitionParameters1(this.value);
            case 1:
                return PublishAdUiModuleKt.definitionParameters2(this.value);
            // Selector 2 and any other unmatched value, including negatives, use
            // BankAccountFormScreenKt.parametersOf instead.
            default:
                return BankAccountFormScreenKt.parametersOf(this.value);
        }
    }
}
