/*
 * Lists the screens that show the draft banner, and each one maps to a banner type.
 */
package com.alberio.features.ptadraft.usecases

enum class PTADraftBannerOrigin {
    MY_ADS,
    HOME,
    MENU
}
