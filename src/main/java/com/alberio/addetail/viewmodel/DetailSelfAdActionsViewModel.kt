/*
 * Call-to-action item whose only state is the ad's reserve status.
 */
package com.alberio.addetail.viewmodel

import com.alberio.domain.products.ads.entity.ReserveStatus

data class DetailSelfAdActionsViewModel(
    val reserveStatus: ReserveStatus
) : DetailCallToActionViewModel()
