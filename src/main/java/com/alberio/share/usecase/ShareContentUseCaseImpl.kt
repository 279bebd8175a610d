/*
 * Shares content by turning a page into a complete URL for the share type, building share content
 * from that URL and the text, and then navigating to the share screen. All of these steps run
 * inside a Completable built by completableNavigation.
 */
package com.alberio.share.usecase

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.navigation.Navigator
import com.alberio.share.data.model.ShareType
import com.alberio.share.data.repository.ShareContentRepository

import io.reactivex.rxjava3.core.Completable

internal class ShareContentUseCaseImpl(
    private val shareContentRepository: ShareContentRepository,
    private val navigator: Navigator
) : ShareContentUseCase {

    override fun invoke(
        page: String,
        content: String,
        shareType: ShareType,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable {
        return completableNavigation {
            // The URL must be resolved first, because getShareContent takes it as its first
            // argument.
            val completeUrlFromPage = shareContentRepository.getCompleteUrlFromPage(page, shareType)
            navigator.navigateToShare(
                navigationAwareComponent,
                shareContentRepository.getShareContent(completeUrlFromPage, content, shareType)
            )
        }
    }
}
