package com.alberio.userdata.logic

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.user.UserRepository
import io.reactivex.rxjava3.core.Single

/*
    Requests an export of the user data and maps the response:
    in progress gives Exporting, completed gives the link for downloading the file,
    any other status throws IllegalExportUserDataStatus.
 */
class ExportUserDataUseCase(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    private val exportUserDataStatusMapper: ExportUserDataStatusMapper,
) {
    /**
     * A NotLogged session fails at once with UserNotLoggedException, without any request.
     */
    fun execute(): Single<ExportUserDataStatus> {
        return when (val sessionStatus = sessionRepository.getSessionStatus()) {
            SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
            is SessionStatus.Logged -> {
                // The userId for the link lookup comes from the same session that made the
                // request.
                userRepository.requestExportUserData(sessionStatus.userId)
                    .flatMap { exportUserDataStatusMapper.map(sessionStatus.userId, it) }
            }
        }
    }
}
