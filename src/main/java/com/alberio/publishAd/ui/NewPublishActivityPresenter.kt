/*
 * Decides, on every attach, whether the publishing form can be shown at once or whether a stock
 * limit check must run first. The check runs only for a logged-in user, a category that uses the
 * new insertion form, and an empty ad id. It sends a draft for the user and category. Any result
 * except a 402 server error ends with the form being shown.
 */
package com.alberio.publishAd.ui

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterStateStorage
import com.alberio.core.rx.applySchedulers
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.extensions.isCategoryForNewAdInsertionForm
import com.alberio.navigation.Navigator
import com.alberio.publish.repository.PublishDraftRepository
import io.reactivex.rxjava3.kotlin.subscribeBy

class NewPublishActivityPresenter(
    private val navigator: Navigator,
    private val sessionRepository: SessionRepository,
    private val publishDraftRepository: PublishDraftRepository,
    private val localCategoryRepository: LocalCategoryRepository,
    private val categoryId: String,
    private val adId: String
) : BasePresenter<NewPublishActivityUi>() {

    /**
     * No presenter state is restored; the decision runs again on each attach.
     */
    override fun onRecreate(presenterStateStorage: PresenterStateStorage) {}

    override fun onAttach() {
        super.onAttach()
        onShowPTA()
    }

    private fun onShowPTA() {
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)

        // For example, a logged-out user, or a category outside the new form, skips the limit
        // check and goes straight to the form.
        if (sessionRepository.getSessionStatus() is SessionStatus.Logged && categoryTree.isCategoryForNewAdInsertionForm()) {
            checkCategoryLimit()
        } else {
            view.showNewPtaFragment()
        }
    }

    private fun checkCategoryLimit() {
        // An empty ad id means a new ad; editing an existing ad skips the draft check.
        if (adId.isEmpty()) {
            sessionRepository.getUserId()?.let { userId ->
                disposeOnDestroy(
                    publishDraftRepository.sendDraft(userId, categoryId)
                        .applySchedulers()
                        .delayUntilViewIsAvailable()
                        .subscribeBy(
                            onSuccess = {
                                view.showNewPtaFragment()
                            },
                            onError = { exception ->
                                when ((exception as? ApiClientError.UnknownServerError)?.errorCode) {
                                    // Only an UnknownServerError with code 402 leads to checkout.
                                    // Any other error type casts to null, falls to else, and shows
                                    // the form.
                                    402 -> navigator.navigateToCheckoutTooManyStockReached(view, categoryId)
                                    else -> view.showNewPtaFragment()
                                }
                            }
                        )
                )
            }
        } else {
            view.showNewPtaFragment()
        }
    }
}
