/*
 * Decides whether the login/sign-up launcher pop-up should appear. A logged-in user never sees it.
 * Otherwise two local-tracker lookups are combined, and the pop-up shows only if it has not been
 * shown this session and its total show count is below the limit.
 */
package com.alberio.login.launcher

import com.alberio.core.session.SessionRepository
import com.alberio.localtracker.LocalTrackerRepository
import io.reactivex.rxjava3.core.Single

class ShouldShowSignUpLauncherUseCase(
    private val sessionRepository: SessionRepository,
    private val localTrackerRepository: LocalTrackerRepository
) {

    fun execute(): Single<Boolean> {
        // Checked first and synchronously, so the tracker is not queried for logged-in users.
        if (sessionRepository.isUserLogged()) {
            return Single.just(false)
        }
        val singleShownInCurrentSession = localTrackerRepository.isLoginSignUpLauncherShownInCurrentSession()
        // The limit is 1, so any earlier showing counts as reached. Example: a count of 0 gives
        // false and a count of 1 gives true.
        val singleHasReachedToLimitOfVisualizations = localTrackerRepository.getLoginSignUpLauncherTimesShown()
            .map { it >= LIMIT_OF_POP_UP_VISUALIZATIONS }

        // Waits for both lookups. If either one fails, the combined Single fails.
        return Single.zip(
            singleShownInCurrentSession,
            singleHasReachedToLimitOfVisualizations,
            ::shouldShowLauncher
        )
    }

    private fun shouldShowLauncher(
        isShownInCurrentSession: Boolean,
        hasReachedToLimitOfVisualizations: Boolean
    ) = !isShownInCurrentSession && !hasReachedToLimitOfVisualizations

    companion object {

        /**
         * Compared with >= against the stored show count.
         */
        private const val LIMIT_OF_POP_UP_VISUALIZATIONS = 1
    }
}
