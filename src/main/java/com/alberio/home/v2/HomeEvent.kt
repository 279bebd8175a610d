/*
 * Events the home screen can emit; the only case carries a deep link string.
 */
package com.alberio.home.v2

sealed class HomeEvent {
    data class NavigateToDeepLink(val deepLink: String) : HomeEvent()
}
