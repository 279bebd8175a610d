/*
 * Passes the origin Uri to the deep link repository and returns its Single of the redirect target
 * unchanged.
 */
package com.alberio.deeplink

import android.net.Uri
import com.alberio.deeplink.repository.DeepLinkRepository
import io.reactivex.rxjava3.core.Single

class GetRedirectUriUseCase(
    private val deepLinkRepository: DeepLinkRepository
) {
    fun execute(origin: Uri): Single<Uri> {
       return deepLinkRepository.getRedirectUri(origin)
    }
}
