/*
 * Builds a column measure policy from the given vertical arrangement and the companion's start
 * alignment, then opens a replaceable group keyed by mask on the same composer.
 */
package com.alberio.bankaccount.form;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    public static MeasurePolicy createColumnPolicy(Alignment.Companion companion, Arrangement.HorizontalOrVertical vertical, Composer composer, int flag, int mask) {
        MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, flag);
        // Opened only after the policy is built; the caller must close it with a matching
        // endReplaceableGroup.
        composer.startReplaceableGroup(mask);
        return colPolicy;
    }
}
