/*
 * Turns a server export response into an ExportUserDataStatus, and fetches the download link only
 * when the status is "completed".
 */
package com.alberio.userdata.logic

import com.alberio.core.rx.toSingle
import com.alberio.user.UserRepository
import com.alberio.user.services.RequestUserDataResponse
import io.reactivex.rxjava3.core.Single

class ExportUserDataStatusMapper(
    private val userRepository: UserRepository,
) {
    @Throws(IllegalExportUserDataStatus::class)
    fun map(userId: String, requestUserDataResponse: RequestUserDataResponse): Single<ExportUserDataStatus> {
        // An unknown status string throws when map is called rather than returning an error
        // Single; inside a flatMap, RxJava delivers that throw as an error.
        return when (requestUserDataResponse.status) {
            "in_progress" -> ExportUserDataStatus.Exporting.toSingle<ExportUserDataStatus>()
            "completed" ->
                userRepository.getUserDataFilesLink(userId)
                    .map<ExportUserDataStatus> { link -> ExportUserDataStatus.Completed(link.link) }
            else -> throw IllegalExportUserDataStatus(requestUserDataResponse.status)
        }
    }
}
