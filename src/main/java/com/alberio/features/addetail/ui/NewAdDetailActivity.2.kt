/*
 * Converts each snack-bar result into the lead-to-favorite result of the same name, one to one.
 */
package com.alberio.features.addetail.ui

import com.alberio.ui.leadToFavorite.ui.LeadToFavoriteResult

/**
 * The when has no else branch, so adding a NewSnackBarResult constant breaks compilation until it
 * gets a mapping here.
 */
fun NewSnackBarResult.toLeadToFavoriteResult(): LeadToFavoriteResult =
  when (this) {
    NewSnackBarResult.SAVE -> LeadToFavoriteResult.SAVE
    NewSnackBarResult.SEND -> LeadToFavoriteResult.SEND
    NewSnackBarResult.SAVE_AND_SEND -> LeadToFavoriteResult.SAVE_AND_SEND
    NewSnackBarResult.SAVE_PRICE_DROP -> LeadToFavoriteResult.SAVE_PRICE_DROP
    NewSnackBarResult.SAVE_SEND_ME_SIMILAR_ADS -> LeadToFavoriteResult.SAVE_SEND_ME_SIMILAR_ADS
    NewSnackBarResult.ALREADY_SAVED_PRICE_DROP -> LeadToFavoriteResult.ALREADY_SAVED_PRICE_DROP
  }
