/*
 * Specializes the shared listing event processor with Any as its type argument, adding no members
 * of its own.
 */
package com.alberio.features.searchResults.ui.events

import com.alberio.features.common.listings.ui.events.ListingEventProcessor

class SearchResultsEventProcessor : ListingEventProcessor<Any>()
