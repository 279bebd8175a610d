package com.alberio.adListCommon;

import com.alberio.adListCommon.viewModel.AdListRow;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one header row. Variant 0 builds the empty-list form, and any other value builds the
 * with-header form, both from the same captured header.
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
                return AdListPresenterStateMutationsKt.toEmptyListHeaderRow$lambda$0(header);
            default:
                // Every non-zero variant lands here, so there is no invalid value.
                return AdListPresenterStateMutationsKt.toWithHeaderRow$lambda$1(header);
        }
    }
}
