/*
 * The screen is either loading, loaded with separate sell and buy lists, or failed with the thrown
 * error. Being sealed, it lets a when cover every case.
 */
package com.alberio.paymentDelivery.myoffers

import com.alberio.paymentDelivery.offer.model.DetailedOffer

sealed class MyOffersUiState {

  data class Loaded(
    val sells: List<DetailedOffer>,
    val buys: List<DetailedOffer>,
  ) : MyOffersUiState()

  object Loading : MyOffersUiState()

  data class Error(
    val error: Throwable,
  ) : MyOffersUiState()
}
