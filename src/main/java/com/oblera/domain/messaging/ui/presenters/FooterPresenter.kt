/*
 * Loads the conversation partner so the footer can show that partner's avatar. render is the only
 * entry point: when isAvatarActive is false it makes no Ui call. Otherwise each render starts a
 * database load for the model's request, and the result sets the avatar url through the Ui.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

@Mockable
open class FooterPresenter(
    private val isAvatarActive: Boolean,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<FooterPresenter.Ui> {

    interface Ui : Presenter.Ui {
        fun setAvatarUrl(url: String?)
    }

    /**
     * Each outcome of the load ends in exactly one setAvatarUrl call. A load error is logged under
     * MESSAGING_TAG and sets null, an empty result also sets null, and a found partner sets its
     * profilePictureUrl.
     */
    open fun render(model: ConversationFooterModel) {
        if (isAvatarActive) {
            executeUseCase(singleExecutionParameters = SingleExecutor.Parameters(
                    loadPartnerFromDatabase.executeSingle(model.request),
                            {
                                Timber.tag("MESSAGING_TAG").e(it)
                                ui.setAvatarUrl(null)
                            },
                            {
                                if (it.isPresent)
                                    ui.setAvatarUrl(it.get().profilePictureUrl)
                                else
                                    ui.setAvatarUrl(null)
                            }
                    ))
        }
    }
}
