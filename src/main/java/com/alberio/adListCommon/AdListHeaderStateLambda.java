package com.alberio.adListCommon;

import com.alberio.adListCommon.viewModel.AdListRow;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one header row. Variant 0 is emptyListWithHeader's lambda, and any other value is
 * withHeader's; both return the same captured header.
 */
public final class AdListHeaderStateLambda implements Function0 {

    public final int variant;
    public final AdListRow.Header header;

    public AdListHeaderStateLambda(AdListRow.Header header, int variant) {
        this.variant = variant;
        this.header = header;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        AdListRow.Header header = this.header;
        switch (variant) {
            case 0:
                return header;
            default:
                // Every non-zero variant lands here, so there is no invalid value.
                return header;
        }
    }
}
