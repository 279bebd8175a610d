/*
 * An ad's reservation states: reserved, released, or not reservable.
 */
package com.alberio.domain.common.ads.reserve

enum class ReserveStatus {
    RESERVED,
    RELEASED,
    NON_RESERVABLE
}
