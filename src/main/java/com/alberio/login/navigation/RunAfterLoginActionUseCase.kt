/*
 * Dispatches an AfterLoginAction by its subtype. Navigations go to AfterLoginNavigator and tasks
 * go to the suspending AfterLoginTaskRunner. Results are written back as the component's result
 * Intent. The dispatch runs inside the block that the UseCase base execute receives.
 */
package com.alberio.login.navigation

import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.usecase.UseCase
import com.alberio.navigation.AfterLoginAction
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.AfterLoginTask
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable

class RunAfterLoginActionUseCase(
    private val afterLoginNavigator: AfterLoginNavigator,
    private val afterLoginTaskRunner: AfterLoginTaskRunner,
) : UseCase() {
    suspend fun execute(
        afterLoginAction: AfterLoginAction,
        navigationAwareComponent: NavigationAwareComponent,
    ) {
        execute {
            when (afterLoginAction) {
                is AfterLoginNavigation -> afterLoginNavigator.navigate(afterLoginAction, navigationAwareComponent)
                is AfterLoginResult -> afterLoginResult(afterLoginAction, navigationAwareComponent)
                is AfterLoginTask -> afterLoginTaskRunner.execute(afterLoginAction, navigationAwareComponent)
            }
        }
    }

    /** The action as a Completable for the presenters' Rx chains; with no action it completes at once. */
    fun asCompletable(
        afterLoginAction: AfterLoginAction?,
        navigationAwareComponent: NavigationAwareComponent,
    ): Completable =
        if (afterLoginAction == null) {
            Completable.complete()
        } else {
            rxCompletable { execute(afterLoginAction, navigationAwareComponent) }
        }

    /**
     * The whole action goes under the key "AFTER_LOGIN_RESULT_EXTRA", so whoever reads the result
     * must use that key. putExtra accepts the action only because its type is Parcelable or
     * Serializable.
     */
    private fun afterLoginResult(
        afterLoginAction: AfterLoginAction,
        component: NavigationAwareComponent,
    ) {
        component.setResult(
            Intent().apply {
                putExtra("AFTER_LOGIN_RESULT_EXTRA", afterLoginAction)
            },
        )
    }
}
