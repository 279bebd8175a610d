/*
 * Formats a join date as a "member since" label compared against the current local date from time.
 * Month names are spelled out in the given locale.
 */
package com.alberio.publicProfile.ui

import com.alberio.core.dates.Time
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.publicProfile.R
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle

class MemberSinceMapper(private val time: Time, private val locale: Locale, private val stringResourcesRepository: StringResourcesRepository) {

    operator fun invoke(instant: Date): String {
        // The epoch milliseconds are read in the device's default zone to get a calendar date.
        val localDate =
            Instant.ofEpochMilli(instant.time)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        val now = time.nowLocalDate()

        // The year is checked first, so the same month in an earlier year still shows the year.
        // Only the same year and same month give the this-month text.
        return when {
            (localDate.year != now.year) -> stringResourcesRepository.get(R.string.member_since, localDate.year.toString())
            (localDate.month != now.month) -> stringResourcesRepository.get(R.string.member_since, localDate.month.getDisplayName(TextStyle.FULL, locale))
            else -> stringResourcesRepository.get(R.string.member_since_this_month)
        }
    }
}
