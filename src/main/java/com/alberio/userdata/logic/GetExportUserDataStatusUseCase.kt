/*
 * Reports the logged-in user's current export state by fetching the status from the server and
 * passing it through the mapper. No session gives UserNotLoggedException, and a server 404 becomes
 * None. Every other failure, including errors from the mapper, passes through unchanged.
 */
package com.alberio.userdata.logic

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.rx.toSingle
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.user.UserRepository
import io.reactivex.rxjava3.core.Single

class GetExportUserDataStatusUseCase(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    private val exportUserDataStatusMapper: ExportUserDataStatusMapper,
) {

    fun execute(): Single<ExportUserDataStatus> {
        return when (val sessionStatus = sessionRepository.getSessionStatus()) {
            // The session is checked once, when execute is called.
            SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
            is SessionStatus.Logged -> {
                userRepository.getExportUserDataStatus(sessionStatus.userId)
                    .flatMap { response -> exportUserDataStatusMapper.map(sessionStatus.userId, response) }
                    .onErrorResumeNext { throwable ->
                        // A 404 from the server means no export has been requested yet
                        if ((throwable as? ApiClientError.ServerError)?.errorCode == 404) {
                            ExportUserDataStatus.None.toSingle<ExportUserDataStatus>()
                        } else {
                            // An unknown status such as "failed" throws
                            // IllegalExportUserDataStatus in the mapper, arrives here as something
                            // other than a ServerError, and is emitted again unchanged.
                            Single.error(throwable)
                        }
                    }
            }
        }
    }
}
