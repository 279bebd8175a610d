/*
 * Defines a detail item event that carries a DetailAdServicesViewModel as its only data.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.viewmodel.DetailAdServicesViewModel

public data class MarketplaceTextlinkClick(val viewModel: DetailAdServicesViewModel) : DetailItemEvent()
