/*
 * Lifecycle states of one of the user's own ads.
 */
package com.alberio.domain.products.ads.entity

enum class MyAdLifecycleStatus {
    ACTIVE,
    SOLD,
    PAUSED
}
