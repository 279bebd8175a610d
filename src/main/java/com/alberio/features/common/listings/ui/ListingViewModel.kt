/*
 * The rows a listing shows, in order.
 */
package com.alberio.features.common.listings.ui

import com.alberio.features.common.listings.ui.itemViewModel.ListingItemViewModel

data class ListingViewModel<T : ListingItemViewModel>(val items: List<T>)
