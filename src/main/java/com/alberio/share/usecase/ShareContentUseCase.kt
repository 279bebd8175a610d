/*
 * Declares a share action that takes a page, content, share type and the component to navigate
 * from, and returns a Completable.
 */
package com.alberio.share.usecase

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.share.data.model.ShareType

import io.reactivex.rxjava3.core.Completable

interface ShareContentUseCase {

    operator fun invoke(
        page: String,
        content: String,
        shareType: ShareType,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable
}
