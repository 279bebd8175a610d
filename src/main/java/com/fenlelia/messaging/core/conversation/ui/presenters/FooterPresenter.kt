/*
 * Renders the avatar in the conversation footer: it always tells the Ui whether the avatar is
 * shown, and only when it is does it load the partner in a coroutine and pass on the picture URL.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.data.usecase.LoadPartnerFromDatabase
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.conversation.ui.model.ConversationFooterModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.CoroutineContext

@Mockable
open class FooterPresenter(
    coroutineContext: CoroutineContext,
    private val isAvatarActive: Boolean,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val ui: Ui
) : CoroutineScopePresenter(coroutineContext) {

    open fun render(model: ConversationFooterModel) {
        ui.displayAvatar(isAvatarActive)
        if (isAvatarActive) {
            // firstOrNull takes only the first emission, so later database updates are ignored; an
            // empty flow or a partner without a picture sets a null URL.
            launch {
                loadPartnerFromDatabase.execute(model.request)
                    .firstOrNull()
                    .let {
                        ui.setAvatarUrl(it?.profilePictureUrl)
                    }
            }
        }
    }

    interface Ui {
        fun setAvatarUrl(url: String?)
        fun displayAvatar(display: Boolean)
    }
}
