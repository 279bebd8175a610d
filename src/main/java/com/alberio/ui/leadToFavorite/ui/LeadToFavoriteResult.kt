/*
 * Names the distinct save, send and price-drop outcomes as fixed enum values.
 */
package com.alberio.ui.leadToFavorite.ui

enum class LeadToFavoriteResult {
    SAVE,
    SEND,
    SAVE_AND_SEND,
    SAVE_PRICE_DROP,
    ALREADY_SAVED_PRICE_DROP,
    SAVE_SEND_ME_SIMILAR_ADS
}
