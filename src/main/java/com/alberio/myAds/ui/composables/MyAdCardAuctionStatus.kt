/*
 * Auctions have exactly two states, so a when over them can be exhaustive.
 */
package com.alberio.myAds.ui.composables

sealed class MyAdCardAuctionStatus {
    object Open : MyAdCardAuctionStatus()
    object Close : MyAdCardAuctionStatus()
}
