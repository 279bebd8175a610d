package com.fenlelia.android.saitama.domain.product

/**
 * Identifiers passed as productId to AdvertisingProduct. Each value names both the product family
 * and its version, so a new version needs a new constant rather than reusing an old one.
 */
internal object ProductVersionConstants {
    /**
     * Google Ad Manager Banner V1 Product ID.
     */
    const val GOOGLE_AD_MANAGER_BANNER_V1_PRODUCT_ID = "googleAdManagerBanner-v1"
    /**
     * Google Ad Manager Banner V2 Product ID.
     */
    const val GOOGLE_AD_MANAGER_BANNER_V2_PRODUCT_ID = "googleAdManagerBanner-v2"
    /**
     * Google Ad Manger Native V1 Product ID.
     */
    const val GOOGLE_AD_MANAGER_NATIVE_V1_PRODUCT_ID = "googleAdManagerNative-v1"
    /**
     * Google Ad Sense V1 Product ID.
     */
    const val GOOGLE_ADSENSE_V1_PRODUCT_ID = "googleAdSense-v1"
    /**
     * Google Ad Sense V3 Product ID.
     */
    const val GOOGLE_ADSENSE_V3_PRODUCT_ID = "googleAdSense-v3"
    /**
     * Chain V1 Product ID.
     */
    const val CHAIN_V1_PRODUCT_ID = "chain-v1"

    /**
     * Placeholder V1 Product ID
     */
    const val PLACEHOLDER_V1_PRODUCT_ID = "placeholder-v1"
    const val JALSALIN_FUSE_V1_PRODUCT_ID = "jalsalinFuse-v1"
}
