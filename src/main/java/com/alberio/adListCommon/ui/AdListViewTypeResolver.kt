/*
 * Converts ad list rows to integer view type ids and turns those ids into AdListViewTypes.
 * getAdListTypeId yields the id for a row, and getViewType maps it back when the view for that id
 * is built. Ids with no match are logged and get an advertising type.
 */
package com.alberio.adListCommon.ui

import com.alberio.adListCommon.viewModel.AdListRow
import timber.log.Timber

object AdListViewTypeResolver {

    fun getAdListTypeId(adListViewModel: AdListRow): Int {
        // The when covers every AdListRow subtype, so each row gets a fixed id. The numbers are
        // not in order, for example InfoBanner is 12 and AdvertisingSaitamaAd is 13.
        return when (adListViewModel) {
            is AdListRow.AdCard -> 0
            is AdListRow.MyAdsAd -> 2
            is AdListRow.SkeletonSmall -> 4
            is AdListRow.SkeletonBig -> 5
            is AdListRow.LoadingNextPage -> 6
            is AdListRow.LoadMore -> 7
            is AdListRow.AuctionBanner -> 8
            is AdListRow.Header -> 9
            is AdListRow.ShowMore -> 10
            is AdListRow.AdCarousel -> 11
            is AdListRow.AdvertisingSaitamaAd -> 13
            is AdListRow.AdvertisingSaitamaAdsPreloader -> 14
            is AdListRow.InfoBanner -> 12
            is AdListRow.HeaderText -> 15
            is AdListRow.EmptyRow -> 16
            is AdListRow.OneTapFilter -> 17
        }
    }

    fun getViewType(adListTypeId: Int): AdListViewTypes {
        // Non-advertising ids are matched here. Any other id goes on to getAdvertisingViewType.
        return when (adListTypeId) {
            0 -> AdListViewTypes.AD_CARD
            2 -> AdListViewTypes.MY_ADS_SMALL
            4 -> AdListViewTypes.SKELETON_SMALL
            5 -> AdListViewTypes.SKELETON_BIG
            6 -> AdListViewTypes.LOADING_PAGE
            7 -> AdListViewTypes.LOAD_MORE_ROW
            9 -> AdListViewTypes.HEADER_ROW
            10 -> AdListViewTypes.SHOW_MORE_VIEW_MODEL
            11 -> AdListViewTypes.AD_CAROUSEL
            12 -> AdListViewTypes.CATEGORY_SUGGESTION_BANNER
            15 -> AdListViewTypes.HEADER_TEXT
            16 -> AdListViewTypes.EMPTY_ROW
            else -> getAdvertisingViewType(adListTypeId)
        }
    }

    /**
     * Resolves ids 13 and 14. Any other id gets ADVERTISING_SAITAMA_AD.
     */
    private fun getAdvertisingViewType(adListTypeId: Int): AdListViewTypes {
        return when (adListTypeId) {
            13 -> AdListViewTypes.ADVERTISING_SAITAMA_AD
            14 -> AdListViewTypes.ADVERTISING_SAITAMA_ADS_PRELOADER
            else -> {
                // An unknown id is reported through Timber.wtf with UnknownAdListViewTypeException
                // instead of being thrown, so a view is still built.
                Timber.wtf(UnknownAdListViewTypeException())
                AdListViewTypes.ADVERTISING_SAITAMA_AD
            }
        }
    }
}
