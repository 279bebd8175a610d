package com.fenlelia.android.abtesting

/**
 * Enum used with ABCDExperiment.
 */
enum class ABCDVariant {
    /**
     * Listed in the same order as the variants ABCDExperiment registers.
     */
    BASELINE,
    B,
    C,
    D
}
