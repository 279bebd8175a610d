package com.fenlelia.android.abtesting

/**
 * Enum used with ABCExperiment, in the order of its variants.
 */
enum class ABCVariant {
    BASELINE,
    B,
    C
}
