package com.renvivan.adplacementmanager.domain.segmentation

enum class SegmentationKey(val key: String) {
    SEARCH_TERMS("search_terms")
}
