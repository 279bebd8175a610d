/*
 * Keeps two composable lambdas as fields. The first draws a close icon labelled "Cerrar". The
 * second renders VerifyEmailPopUpScreen with a fixed state and callbacks that do nothing, so the
 * screen can be drawn without a presenter.
 */
package com.alberio.profileSettings.verifyEmailPopUp

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Suppress("unused")
object ComposableSingletonsVerifyEmailPopUpScreen {

    @JvmField
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Cerrar"
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        VerifyEmailPopUpScreen(
            state = VerifyEmailPopUpPresenter.PresenterState(
                "email@email.com",
                null,
                false,
                false,
            ),
            onCloseClicked = ::emptyAction,
            onResendClicked = ::emptyAction2,
            onGoToEmailClicked = ::emptyAction3,
            onError = ::ignoreError,
        )
    }

    /**
     * These handlers do nothing, and ignoreError drops any Throwable the screen reports.
     */
    private fun emptyAction() {}
    private fun emptyAction2() {}
    private fun emptyAction3() {}
    private fun ignoreError(it: Throwable) { }
}
