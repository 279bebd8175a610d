/*
 * Lists the kinds of result that a new snack bar state can carry.
 */
package com.alberio.features.addetail.ui

enum class NewSnackBarResult {
    SAVE,
    SEND,
    SAVE_AND_SEND,
    SAVE_PRICE_DROP,
    ALREADY_SAVED_PRICE_DROP,
    SAVE_SEND_ME_SIMILAR_ADS
}
