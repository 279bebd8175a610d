package com.alberio.kollection.pagination

/**
 * Told by a PaginatedKollectionView that the end of its list is near, so the next page is wanted.
 */
interface OnMoreElementsRequestedListener {
    fun onMoreElementsRequested()
}
