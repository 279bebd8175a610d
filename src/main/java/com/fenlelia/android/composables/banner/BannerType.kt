package com.fenlelia.android.composables.banner

/**
 * Different type of banners.
 */
enum class BannerType {
    /**
     * The enum order fixes each ordinal, so reordering changes any ordinal-based lookup.
     */
    NEUTRAL,

    ACCENT,

    INFO,

    ERROR,

    SUCCESS,
}
