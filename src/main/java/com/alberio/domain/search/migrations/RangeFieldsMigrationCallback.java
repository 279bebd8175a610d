/*
 * Wraps a RangeFieldsSearchMigrationTask as a Kotlin no-argument function, so code that accepts a
 * Function0 gets one of the task's two static value methods when it invokes it.
 */
package com.alberio.domain.search.migrations;

import kotlin.jvm.functions.Function0;

// Selects which of the task's two callbacks runs, based on kind.
public final class RangeFieldsMigrationCallback implements Function0 {
    public final int kind;
    public final RangeFieldsSearchMigrationTask task;

    public RangeFieldsMigrationCallback(RangeFieldsSearchMigrationTask rangeFieldsSearchMigrationTask, int i) {
        this.kind = i;
        this.task = rangeFieldsSearchMigrationTask;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RangeFieldsSearchMigrationTask.primaryMigrationValue(this.task);
            // Any kind other than 0, not only 1, falls through to secondaryMigrationValue; no
            // value is rejected.
            default:
                return RangeFieldsSearchMigrationTask.secondaryMigrationValue(this.task);
        }
    }
}
