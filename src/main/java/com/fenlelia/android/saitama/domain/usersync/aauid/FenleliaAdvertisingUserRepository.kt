/*
 * Contract for refreshing an Aauid remotely and for reading, saving and deleting the stored
 * advertising user. The getter may return null.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

internal interface FenleliaAdvertisingUserRepository {

    fun refreshAauid(refreshAauidRequest: RefreshAauidRequest): RefreshAauidResponse
    fun getFenleliaAdvertisingUser(): FenleliaAdvertisingUser?
    fun saveFenleliaAdvertisingUser(fenleliaAdvertisingUser: FenleliaAdvertisingUser)
    fun deleteFenleliaAdvertisingUser()

}
