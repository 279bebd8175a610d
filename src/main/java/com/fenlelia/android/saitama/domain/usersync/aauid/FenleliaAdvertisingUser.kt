package com.fenlelia.android.saitama.domain.usersync.aauid

import com.fenlelia.android.saitama.domain.consent.AauidConsent
import com.fenlelia.android.saitama.domain.usersync.userid.UserId

/**
 * Fenlelia Advertising User class
 *
 * @property aauid Fenlelia Advertising User ID
 * @property consent user's consent
 * @property userIds list of User IDs
 */
data class FenleliaAdvertisingUser(
    val aauid: Aauid,
    val consent: AauidConsent,
    val userIds: List<UserId>
) {

    /**
     * Compares the current AauidConsent with a given [AauidConsent]
     *
     * @param consent AauidConsent to compare
     * @return a [Boolean] telling whether the given and current AauidConsent are equal
     */
    fun hasSameConsent(consent: AauidConsent): Boolean = consent == this.consent

    /**
     * Compares the current list of User IDs with a given list of UserIDs
     * ignoring order
     *
     * @param userIds list of UserIDs to compare
     * @return a [Boolean] telling whether the given and current lists of User IDs match
     */
    fun hasSameUserIds(userIds: List<UserId>): Boolean {
        // Without this check, a stored list with extra ids would still pass containsAll.
        if (this.userIds.size != userIds.size) {
            return false
        }
        // Pairs of concrete class and value are compared, so equal values of different UserId
        // types do not match.
        return this.userIds.map { it::class.java to it.value }
            .containsAll(userIds.map { it::class.java to it.value })
    }

    /**
     * Validates if the current Fenlelia Advertising User is expired based on the [Aauid] creation
     * date.
     *
     * @return a [Boolean] indicating if the Aauid is expired
     */
    fun isExpired() = aauid.isExpired()

}
