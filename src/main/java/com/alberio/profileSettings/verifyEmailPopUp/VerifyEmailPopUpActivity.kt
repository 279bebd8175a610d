/*
 * Hosts the verify-email pop-up as a Compose screen inside MATheme. The screen redraws each time
 * presenter.stateFlow emits. Resend and go-to-email clicks go straight to the presenter, close
 * finishes the activity, and errors go to showError.
 */
package com.alberio.profileSettings.verifyEmailPopUp

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.PresenterDrivenActivity
import org.koin.android.ext.android.inject

class VerifyEmailPopUpActivity : PresenterDrivenActivity<VerifyEmailPopUpUi>(), VerifyEmailPopUpUi {

    /**
     * Koin resolves this lazily on first access, and the same instance feeds both the screen and
     * providePresenter.
     */
    private val presenter: VerifyEmailPopUpPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                val state by presenter.stateFlow.collectAsState()
                VerifyEmailPopUpScreen(
                    state = state,
                    onCloseListener = this::finish,
                    onResendClick = presenter::onResendClick,
                    onGoToEmailClick = presenter::onGoToEmailClick,
                    errorDispatcher = ::showError,
                )
            }
        }
    }

    override fun provideUi(): VerifyEmailPopUpUi = this
    override fun providePresenter(): VerifyEmailPopUpPresenter = presenter
}
