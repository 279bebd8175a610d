package com.alberio.publishAd.ui

/**
 * Holds the string values the presenter compares against its screenType argument.
 */
enum class PublishScreenType(val value: String) {
    PUBLISHED("published"),
    TOO_MUCH_STOCK("tooMuchStock")
}
