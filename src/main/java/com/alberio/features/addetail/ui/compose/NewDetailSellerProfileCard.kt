/*
 * Renders the seller block of an ad detail screen in Compose: a sell-or-demand title, then a row
 * with the avatar, the seller info and an optional chevron. NewDetailSellerProfileCard is the
 * entry point. The content row picks one of three info layouts from the user type; only private
 * users get rating, trust badge and extra info rows. The publicProfileEnabled flag controls both
 * the row's clickable lambda and the trailing chevron. Small helpers format the reply time, the
 * membership date and the avatar initials.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alberio.components.ui.composables.Badge
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.thenIf
import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailProfileInfoState
import com.alberio.features.addetail.viewmodel.NewDetailProfileInfoState.UserType
import com.alberio.features.addetail.viewmodel.NewDetailSellerProfileItem
import com.alberio.features.addetail.viewmodel.NewDetailSellerProfileState

import java.util.Date
import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Key that ties the placeholder added by appendInlineContent in the name row to its entry in
 * inlineContentMap, so both must use this same constant.
 */
private const val VERIFIED_IMAGE_ID = "verifiedImageId"
/**
 * Built once at file level and shared by every verified name row; the 16sp placeholder keeps the
 * icon sized in text units and centred on the line.
 */
private val inlineContentMap = mapOf(
    VERIFIED_IMAGE_ID to InlineTextContent(
        Placeholder(
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            width = 16.sp,
            height = 16.sp
        ),
        children = { Icon(painterResource(id = R.drawable.ic_senality_20), null) }
    )
)

@Composable
fun NewDetailSellerProfileCard(state: NewDetailSellerProfileState, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        NewDetailSellerProfileTitle(sell = state.sell)
        NewDetailSellerProfileContent(state.profile, onClick)
    }
}

@Composable
private fun NewDetailSellerProfileTitle(sell: Boolean) {
    // sell true picks the sell label, false the demand label.
    Text(
        text = if (sell) {
            string(R.string.new_detail_seller_profile_sell_label)
        } else {
            string(id = R.string.new_detail_seller_profile_demand_label)
        },
        modifier = Modifier.padding(horizontal = 16.dp),
        style = medium(TextStyle_M)
    )
}

@Composable
private fun NewDetailSellerProfileContent(item: NewDetailSellerProfileItem, onClick: () -> Unit) {
    // The clickable lambda comes first in the chain, so the tap area includes the 16dp padding;
    // IntrinsicSize.Max makes the row as tall as its tallest child's max intrinsic height.
    Row(
        modifier = Modifier
            .thenIf({ item.publicProfileEnabled }) { clickable { onClick() } }
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The third argument is true for every user type except PRIVATE; initials come from the
        // user name.
        Avatar(
            AvatarViewModel(
                item.imageState.image,
                item.imageState.isOnline,
                item.infoState.userType != UserType.PRIVATE,
                buildUserProfileInitials(item.infoState.userName)
            ),
            AvatarSize.XL
        )
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the info column whatever width is left after the avatar, spacer and
        // chevron, so long names are cut by their own ellipsis instead of pushing the chevron out.
        NewDetailSellerProfileContentInfo(
            Modifier.weight(1f).padding(vertical = 4.dp),
            item.infoState
        )
        // Same condition as the row's clickable lambda, so the chevron and the tap target appear
        // together.
        if (item.publicProfileEnabled) {
            Icon(painterResource(R.drawable.ic_chevron_right), null)
        }
    }
}

@Composable
private fun NewDetailSellerProfileContentInfo(modifier: Modifier = Modifier, state: NewDetailProfileInfoState) {
    when (state.userType) {
        UserType.PRIVATE -> NewDetailSellerUserProfileInfo(modifier, state)
        // Professional and shop layouts get only the name; score, sales and other fields are used
        // only by the private layout.
        UserType.PROFESSIONAL -> NewDetailSellerProfessionalProfileInfo(modifier, state.userName)
        UserType.SHOP -> NewDetailSellerStoreProfileInfo(modifier, state.userName)
    }
}

@Composable
private fun NewDetailSellerUserProfileInfo(modifier: Modifier = Modifier, state: NewDetailProfileInfoState) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        NewDetailSellerUserProfileNameRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp),
            state.userName,
            state.userVerified
        )

        // Reply time, sales and membership rows are only shown while fewer than two info rows are displayed
        var infoRowsCount = 0
        // Rating and trust badge are always shown when set and both count toward the cap. With
        // both present the count reaches 2 and reply time, sales and membership are all skipped;
        // with neither, reply time and sales fill both slots and membership is skipped. At most
        // two rows appear under the name.
        if (state.showUserRating) {
            // A 4dp spacer sits on both sides of the rating row, so a following trust badge gets
            // 8dp of gap above it.
            Spacer(Modifier.height(4.dp))
            NewDetailSellerProfileRatingRow(
                Modifier.wrapContentSize(),
                state.userScore,
                state.numberOfReviews
            )
            infoRowsCount++
            Spacer(Modifier.height(4.dp))
        }
        if (state.trustedUser) {
            Spacer(Modifier.height(4.dp))
            Badge(
                text = "PERFIL CONFIABLE",
                icon = R.drawable.ic_shield_check,
                containerColor = MaterialTheme.MAColors.primary
            )
            infoRowsCount++
        }
        if (state.adReplyTime.isNotNullOrEmpty() && infoRowsCount < 2) {
            Spacer(Modifier.height(4.dp))
            Row {
                Icon(
                    painterResource(R.drawable.ic_reply_time),
                    null,
                    Modifier.size(16.dp)
                )
                Spacer(Modifier.width(8.dp))
                // checkNotNull turns the nullable field into a non-null String for
                // getAdReplyTimeText, relying on the isNotNullOrEmpty check above.
                Text(
                    text = getAdReplyTimeText(checkNotNull(state.adReplyTime)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = medium(TextStyle_S)
                )
            }
            infoRowsCount++
        }
        // A null sales count counts as 0, and the row needs at least 5 sales, so 4 sales hides it;
        // the !! below relies on this check having seen a non-null value.
        if ((state.sales ?: 0) >= 5 && infoRowsCount < 2) {
            Spacer(Modifier.height(4.dp))
            Row {
                Icon(
                    painterResource(R.drawable.ic_vendido),
                    null,
                    Modifier.size(16.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = string(
                        id = R.string.new_detail_seller_profile_sales_text,
                        state.sales!!
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = medium(TextStyle_S)
                )
            }
            infoRowsCount++
        }
        // Last possible row, so it does not increment the counter.
        if (state.memberSince != null && infoRowsCount < 2) {
            Spacer(Modifier.height(4.dp))
            Row {
                Icon(
                    painterResource(R.drawable.ic_calendar_v2),
                    null,
                    Modifier.size(16.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = getMemberSinceText(state.memberSince!!),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = medium(TextStyle_S)
                )
            }
        }
    }
}

@Composable
private fun NewDetailSellerUserProfileNameRow(
    modifier: Modifier = Modifier,
    userName: String,
    verified: Boolean
) {
    // Verified names get a trailing space and the inline icon on a single ellipsized line;
    // unverified names have no maxLines limit.
    if (verified) {
        val text = buildAnnotatedString {
            append("$userName ")
            appendInlineContent(VERIFIED_IMAGE_ID)
        }
        Text(
            modifier = modifier,
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            inlineContent = inlineContentMap,
            style = medium(TextStyle_M)
        )
    } else {
        Text(
            modifier = modifier,
            text = userName,
            style = medium(TextStyle_M)
        )
    }
}

@Composable
private fun NewDetailSellerProfessionalProfileInfo(modifier: Modifier = Modifier, storeName: String) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // The end padding of 8dp keeps a gap between the ellipsized name and the chevron.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp),
            text = storeName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = medium(TextStyle_M)
        )
        Spacer(Modifier.height(4.dp))
        Badge(
            text = "PROFESIONAL",
            icon = R.drawable.ic_bag,
            containerColor = MaterialTheme.MAColors.infoContainer
        )
    }
}

@Composable
private fun NewDetailSellerStoreProfileInfo(modifier: Modifier = Modifier, storeName: String) {
    Column(modifier, verticalArrangement = Arrangement.Top) {
        // Same layout as the professional info, differing only in badge text and icon.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp),
            text = storeName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = medium(TextStyle_M)
        )
        Spacer(Modifier.height(4.dp))
        Badge(
            text = "TIENDA PROFESIONAL",
            icon = R.drawable.ic_ma_pro,
            containerColor = MaterialTheme.MAColors.infoContainer
        )
    }
}

@Composable
private fun NewDetailSellerProfileRatingRow(modifier: Modifier = Modifier, score: Float, reviews: Int?) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Row {
            // Each of the five stars is chosen from score. For score 3.5, stars 1 to 3 are full (i
            // <= 3.5), star 4 is half (3.5 > 3) and star 5 is empty. Any fractional part yields
            // one half star, so 3.2 gives the same icons.
            for (i in 1..5) {
                val icon = when {
                    i <= score -> R.drawable.ic_star_full
                    score > i - 1 -> R.drawable.ic_star_half
                    else -> R.drawable.ic_star_empty
                }
                Icon(
                    painterResource(icon),
                    null,
                    Modifier.size(14.dp),
                    tint = MaterialTheme.MAColors.secondary
                )
            }
        }
        Spacer(Modifier.width(4.dp))
        // A null review count is shown as 0.
        Text(
            text = string(R.string.new_detail_seller_profile_reviews, reviews ?: 0),
            style = regular(TextStyle_S)
        )
    }
}

@Composable
private fun getAdReplyTimeText(adReplyTime: String): String {
    // Both prefixes are resource strings, so matching follows the current language's text. The
    // usually-responds prefix is tested first.
    val usuallyRespondsText = string(R.string.new_detail_seller_profile_ad_reply_usually_responds_text)
    val lastTimeRespondedText = string(R.string.new_detail_seller_profile_ad_reply_last_time_responded_text)
    return when {
        // When the text starts with a known prefix, the part after it goes to boldText on the full
        // string, and the result is turned into a String. For "P tail" with prefix "P", the
        // argument is " tail". Text with neither prefix is returned unchanged.
        adReplyTime.startsWith(usuallyRespondsText) -> adReplyTime
            .substring(usuallyRespondsText.length)
            .let { adReplyTime.boldText(it) }
        adReplyTime.startsWith(lastTimeRespondedText) -> adReplyTime
            .substring(lastTimeRespondedText.length)
            .let { adReplyTime.boldText(it) }
        else -> adReplyTime
    }.toString()
}

@Composable
private fun getMemberSinceText(memberSince: Date): String {
    // The date is converted to a local date in the device's zone before it is compared with today,
    // so a timestamp near midnight can fall on a different day depending on the zone.
    val member = Instant.ofEpochMilli(memberSince.time).atZone(ZoneId.systemDefault()).toLocalDate()
    val now = LocalDate.now()

    // The month name is always written with the es-ES locale, whatever the device locale is.
    val spaLocale = Locale("es", "ES")
    val year = member.year.toString()
    val month = member.month.getDisplayName(org.threeten.bp.format.TextStyle.FULL, spaLocale)

    // The year is compared first: a member from 2021 viewed in a later year gets "2021". If the
    // year matches, a different month gives the full month name. If month and year both match, the
    // this-month string is used.
    return when {
        member.year != now.year -> string(R.string.new_detail_seller_profile_member_since, year)
        member.month != now.month -> string(R.string.new_detail_seller_profile_member_since, month)
        else -> string(R.string.new_detail_seller_profile_member_since_this_month)
    }
}

/**
 * Splits on single spaces, keeps the first two parts and uppercases their first characters: "ana
 * maria lopez" gives "AM". "ana  lopez" with two spaces gives parts "ana", "" and "lopez", so it
 * yields just "A". An empty name gives an empty string.
 */
private fun buildUserProfileInitials(userName: String) =
    userName.split(" ").take(2).joinToString("") { it.take(1).uppercase() }
