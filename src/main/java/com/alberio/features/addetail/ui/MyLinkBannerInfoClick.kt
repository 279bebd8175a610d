/*
 * Detail event carrying a URL string, stored exactly as given with no validation here.
 */
package com.alberio.features.addetail.ui

data class MyLinkBannerInfoClick(val url: String) : DetailItemEvent()
