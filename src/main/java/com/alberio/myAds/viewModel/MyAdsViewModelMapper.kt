/*
 * The my-ads list's card mapper, as myAdsModule builds it: it holds the card mapper of published
 * ads and the one of ads still pending. No file calls a member of it, so it declares none.
 */
package com.alberio.myAds.viewModel

import com.alberio.adListCommon.viewModel.mapper.AdToAdCardViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.PendingAdToAdCardViewModelMapper

class MyAdsViewModelMapper(
    private val adToAdCardViewModelMapper: AdToAdCardViewModelMapper,
    private val pendingAdToAdCardViewModelMapper: PendingAdToAdCardViewModelMapper
)
