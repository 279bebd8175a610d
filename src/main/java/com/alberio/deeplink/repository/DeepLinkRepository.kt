/*
 * Deep-link data source that emits, once each, the URI a link redirects to and the Search it
 * describes.
 */
package com.alberio.deeplink.repository

import android.net.Uri

import com.alberio.currentSearch.Search

import io.reactivex.rxjava3.core.Single

interface DeepLinkRepository {

    fun getRedirectUri(uri: Uri): Single<Uri>

    fun getSearch(deepLink: String): Single<Search>
}
