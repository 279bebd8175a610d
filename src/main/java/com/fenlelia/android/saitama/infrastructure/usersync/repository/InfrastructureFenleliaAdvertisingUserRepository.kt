/*
 * Implements the domain advertising-user repository purely by delegation. Reading, saving and
 * deleting the stored user go to the SharedPreferences repository, and refreshing the aauid goes
 * to the HTTP repository. The two backends share no state here, so a refreshed aauid is not stored
 * unless the caller saves it afterwards.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository

import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUser
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUserRepository
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidRequest
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidResponse
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.HttpAauidRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesAauidRepository

internal class InfrastructureFenleliaAdvertisingUserRepository(
    private val httpAauidRepository: HttpAauidRepository,
    private val preferencesRepository: SharedPreferencesAauidRepository,
) : FenleliaAdvertisingUserRepository {

    override fun deleteFenleliaAdvertisingUser() =
        preferencesRepository.deleteFenleliaAdvertisingUser()

    override fun getFenleliaAdvertisingUser(): FenleliaAdvertisingUser? =
        preferencesRepository.getFenleliaAdvertisingUser()

    /**
     * Returns the server's response without touching local storage, and any network or
     * missing-body failure from the HTTP repository passes straight to the caller.
     */
    override fun refreshAauid(refreshAauidRequest: RefreshAauidRequest): RefreshAauidResponse =
        httpAauidRepository.refreshAauid(refreshAauidRequest)

    override fun saveFenleliaAdvertisingUser(fenleliaAdvertisingUser: FenleliaAdvertisingUser) =
        preferencesRepository.saveFenleliaAdvertisingUser(fenleliaAdvertisingUser)
}
