/*
 * A row of a listing, known by its id (an ad id, or a fixed id for the load-more rows).
 */
package com.alberio.features.common.listings.ui.itemViewModel

abstract class ListingItemViewModel(val id: String)
