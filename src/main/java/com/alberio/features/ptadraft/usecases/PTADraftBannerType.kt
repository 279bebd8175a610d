/*
 * Banner sizes: HOME gets EXTENDED, while MY_ADS and MENU get LITE.
 */
package com.alberio.features.ptadraft.usecases

enum class PTADraftBannerType {
    LITE,
    EXTENDED
}
