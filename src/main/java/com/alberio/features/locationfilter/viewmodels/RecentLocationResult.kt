/*
 * Wraps one SearchLocation as a result; equality is by reference.
 */
package com.alberio.features.locationfilter.viewmodels

import com.alberio.searchFilters.handler.SearchLocation

class RecentLocationResult(
    val searchLocation: SearchLocation
) : LocationFilterResult
