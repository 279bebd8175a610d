/*
 * The screen either shows all ads or a search, whose query defaults to empty.
 */
package com.alberio.myAds.viewModel

sealed class ScreenMode {
    object All : ScreenMode()

    class Search(val query: String = "") : ScreenMode()
}
