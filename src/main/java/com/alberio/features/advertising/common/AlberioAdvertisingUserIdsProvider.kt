/*
 * Collects the identifiers the Saitama ad client asks for on each get call. The email and SDRN
 * user id come from the session repository, and the anonymous id comes from analytics.
 */
package com.alberio.features.advertising.common

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.saitama.domain.usersync.userid.SaitamaClientFenleliaAdvertisingAppUserProvider
import com.alberio.core.session.SessionRepository

class AlberioAdvertisingUserIdsProvider(
    private val fenleliaAnalytics: FenleliaAnalytics,
    private val sessionRepository: SessionRepository,
) : SaitamaClientFenleliaAdvertisingAppUserProvider {

    override suspend fun get(): SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser {
        // The arguments are positional, so their order must stay email, SDRN user id, then
        // anonymous id.
        return SaitamaClientFenleliaAdvertisingAppUserProvider.FenleliaAdvertisingAppUser(
            sessionRepository.getUserEmail(),
            sessionRepository.getSDRNUserId(),
            fenleliaAnalytics.getAnonymousId(),
        )
    }
}
