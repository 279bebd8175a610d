/*
 * Kinds of row view in the ad list. AdListViewTypeResolver picks one from an integer type id.
 */
package com.alberio.adListCommon.ui

enum class AdListViewTypes {
    AD_CARD,
    MY_ADS_SMALL,
    ADVERTISING_SAITAMA_AD,
    ADVERTISING_SAITAMA_ADS_PRELOADER,
    SKELETON_BIG,
    SKELETON_SMALL,
    LOADING_PAGE,
    LOAD_MORE_ROW,
    HEADER_ROW,
    SHOW_MORE_VIEW_MODEL,
    AD_CAROUSEL,
    CATEGORY_SUGGESTION_BANNER,
    HEADER_TEXT,
    EMPTY_ROW
}
