package com.fenlelia.android.saitama.domain.usersync.userid

/**
 * This class is responsible for exposing the user IDs.
 *
 * @param delegate the client provider that can be consumed to get the IDs. It can be `null`,
 *                 then a no-op provider is used internally.
 */
internal class FenleliaAdvertisingAppUserProvider(
    delegate: SaitamaClientFenleliaAdvertisingAppUserProvider?
) {

    /**
     * Chosen once at construction, so every later call uses the same provider and never needs a
     * null check.
     */
    private val internalProvider = delegate ?: noOpAdvertisingUserIdsProvider()

    /**
     * Calls the client provider on every request, so the client can return updated identifiers
     * each time.
     */
    suspend fun getFenleliaAdvertisingUser(): SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser =
        internalProvider.get()

    private fun noOpAdvertisingUserIdsProvider(): SaitamaClientFenleliaAdvertisingAppUserProvider =
        object : SaitamaClientFenleliaAdvertisingAppUserProvider {
            // Returns all identifiers as null, so callers get "no user known" instead of a missing
            // provider.
            override suspend fun get(): SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser =
                SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser(
                    email = null,
                    userId = null,
                    anonymousId = null
                )
        }
}
