package com.alberio.features.addetail

/**
 * Returns a new list where every element matching block is swapped for newValue; all matches are
 * replaced, not just the first, and an empty list stays empty.
 */
fun <T> List<T>.replace(newValue: T, block: (T) -> Boolean): List<T> {
    return map {
        if (block(it)) newValue else it
    }
}

const val DETAIL_LABEL_KEY = "detail"
