/*
 * Variant choices for StubExperimentRunner, which uses each constant's ordinal as a list index.
 */
package com.fenlelia.android.abtesting.debug

enum class StubVariant {
    BASELINE,

    B,

    C,

    D
}
