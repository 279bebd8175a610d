package com.alberio.tracking.events.myAds

/**
 * The highlight button of the highlight screen was clicked.
 */
object HighlightAdButtonClicked : AdHighlightEvent()
