/*
 * Banner kinds the detail summary can show, or null for none.
 */
package com.alberio.features.addetail.viewmodel

enum class BannerType {
    MA_EXPRESS,
    QUALAVIK
}
