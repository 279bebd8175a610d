/*
 * Supplies five no-argument callbacks bound to one PhoneSelectorDialogFragment. Each invoke passes
 * the stored fragment to the static helper picked by the index and returns its result.
 */
package com.alberio.contact.ui;

import kotlin.jvm.functions.Function0;

public final class PhoneSelectorFunction0 implements Function0 {
    public final int index;
    public final PhoneSelectorDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 3 are matched explicitly; 4 and every other value reach h.
        switch (index) {
            case 0:
                return PhoneSelectorDialogFragment.e(fragment);
            case 1:
                return PhoneSelectorDialogFragment.i(fragment);
            case 2:
                return PhoneSelectorDialogFragment.d(fragment);
            case 3:
                return PhoneSelectorDialogFragment.g(fragment);
            default:
                return PhoneSelectorDialogFragment.h(fragment);
        }
    }

    public PhoneSelectorFunction0(PhoneSelectorDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }
}
