/*
 * Actions a user can apply to the status of their own ad.
 */
package com.alberio.domain.products.ads.model

enum class MyAdStatusAction {
    ACTIVATE,
    PAUSE,
    MARK_AS_SOLD,
    RESERVE
}
