package com.fenlelia.android.saitama.domain.usersync.userid

/**
 *  The Saitama client needs to implement this interface to allow the SDK to obtain the user
 *  identifiers before it performs any data synchronization between devices.
 */
interface SaitamaClientFenleliaAdvertisingAppUserProvider {
    /**
     * Every field is nullable because the client may know none, some or all of these identifiers
     * for the current user.
     */
    data class FenleliaAdvertisingAppUser(
        val email: String?,
        val userId: String?,
        val anonymousId: String?
    )

    /**
     * This method is invoked every time the saitama SDK needs this information (performs data sync
     * or obtains the user properties).
     *
     * Returns [FenleliaAdvertisingAppUser] containing the user identifiers, any of them can be void.
     */
    suspend fun get(): FenleliaAdvertisingAppUser
}
