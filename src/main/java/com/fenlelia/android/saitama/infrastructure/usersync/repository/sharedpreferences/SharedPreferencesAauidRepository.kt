/*
 * Stores one FenleliaAdvertisingUser as a JSON string under a single preferences key, going
 * through a serializable resource that holds createdAt as formatted text. Saving builds the
 * resource and then encodes it; reading decodes it, parses the date and maps user IDs and consents
 * back to domain types. All three operations swallow failures: reads give null for missing, empty
 * or malformed data, and failed writes or deletes are silently dropped.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences

import android.util.Log
import com.fenlelia.android.saitama.domain.usersync.aauid.Aauid
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUser
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.ConsentsResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.UserIdResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.resource.FenleliaAdvertisingUserResource
import java.text.DateFormat
import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SharedPreferencesAauidRepository(
    private val sharedPreferencesWrapper: SharedPreferencesWrapper
) {

    fun deleteFenleliaAdvertisingUser() {
        // Any exception is discarded. Once the key is gone, getFenleliaAdvertisingUser returns
        // null, because the wrapper reports an absent key as "".
        runCatching { sharedPreferencesWrapper.remove(FENLELIA_ADVERTISING_USER_KEY) }
    }

    fun getFenleliaAdvertisingUser(): FenleliaAdvertisingUser? =
        runCatching {
            with(sharedPreferencesWrapper.getString(FENLELIA_ADVERTISING_USER_KEY)) {
                // Inside with, this is the stored string, and an absent key arrives as "", so this
                // check covers both missing and empty values.
                if (isNullOrEmpty()) {
                    Log.d("Saitama", "FenleliaAdvertisingUser not in shared preferences")
                    null
                } else {
                    Log.d("Saitama", "FenleliaAdvertisingUser read from shared preferences: $this")
                    // Malformed JSON, an unknown user ID tag or an unparsable createdAt text all
                    // throw here and are caught below.
                    val resource = Json.decodeFromString<FenleliaAdvertisingUserResource>(this)

                    FenleliaAdvertisingUser(
                        aauid = Aauid(
                            value = resource.aauid,
                            createdAt = CREATED_AT_FORMAT.parse(resource.createdAt)!!
                        ),
                        userIds = resource.userIds.map { it.toUserId() },
                        consent = resource.consents.toAuuidConsent()
                    )
                }
            }

        }
            .getOrElse {
                // Every failure becomes null, so callers cannot tell corrupt data apart from no
                // stored user.
                Log.d("Saitama", "Error reading FenleliaAdvertisingUser $it")
                null
            }

    fun saveFenleliaAdvertisingUser(
        fenleliaAdvertisingUser: FenleliaAdvertisingUser
    ) {
        // Encoding or write failures are swallowed, and the caller gets no signal. The write
        // itself is asynchronous through apply().
        runCatching {
            val resource = createFenleliaAdvertisingUserResource(fenleliaAdvertisingUser)
            sharedPreferencesWrapper.writeString(
                key = FENLELIA_ADVERTISING_USER_KEY,
                value = Json.encodeToString(resource)
            )
        }
    }

    /**
     * ConsentsResource takes positional arguments, so this order must match its constructor.
     * createdAt uses the same format that reading parses, so the two must stay in step.
     */
    private fun createFenleliaAdvertisingUserResource(
        fenleliaAdvertisingUser: FenleliaAdvertisingUser
    ): FenleliaAdvertisingUserResource =
        FenleliaAdvertisingUserResource(
            aauid = fenleliaAdvertisingUser.aauid.value,
            consents = ConsentsResource(
                fenleliaAdvertisingUser.consent.storeCookies,
                fenleliaAdvertisingUser.consent.createAdvertisingProfile,
                fenleliaAdvertisingUser.consent.googleAdvertisingProducts
            ),
            userIds = fenleliaAdvertisingUser.userIds.map { userId ->
                UserIdResource.from(
                    userId
                )
            },
            createdAt = CREATED_AT_FORMAT.format(
                fenleliaAdvertisingUser.aauid.createdAt
            )
        )

    companion object {
        // Changing this key leaves data saved under the old key unread.
        private const val FENLELIA_ADVERTISING_USER_KEY = "saitama_fenlelia_advertising_user_v2"
        // Default-style date-time format in a fixed locale, so the stored text does not depend on the
        // device locale.
        private val CREATED_AT_FORMAT =
            DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US)
    }
}
