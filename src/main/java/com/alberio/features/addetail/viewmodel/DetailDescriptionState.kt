/*
 * Groups the info and insights containers into one detail item; insights stay null unless
 * supplied, while info defaults to empty strings.
 */
package com.alberio.features.addetail.viewmodel

data class DetailDescriptionState(
    val infoContainer: DetailDescriptionInfoContainerState = DetailDescriptionInfoContainerState(),
    val insightsContainer: DetailDescriptionInsightsContainerState? = null
) : DetailItemViewModel()
