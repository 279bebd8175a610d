/*
 * Renders the seller block of an ad detail screen: a heading chosen by whether the ad sells or
 * demands, then a row with an avatar, seller details and an optional trailing chevron.
 * DetailSellerProfileCard hands the state's sell flag to the title and its profile item to the
 * content row. The row builds avatar initials and then picks one of three info columns by user
 * type. Shop and professional sellers get a name and a fixed badge. Private users get a name row
 * that can carry an inline verified icon, then a capped set of info lines, with the member-since
 * text derived from a Date compared against today.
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
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.thenIf
import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailProfileInfoState
import com.alberio.features.addetail.viewmodel.DetailProfileInfoState.UserType.PRIVATE
import com.alberio.features.addetail.viewmodel.DetailProfileInfoState.UserType.PROFESSIONAL
import com.alberio.features.addetail.viewmodel.DetailProfileInfoState.UserType.SHOP
import com.alberio.features.addetail.viewmodel.DetailSellerProfileItem
import com.alberio.features.addetail.viewmodel.DetailSellerProfileState

import java.util.Date
import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle.FULL

@Composable
fun DetailSellerProfileCard(state: DetailSellerProfileState, onClick: () -> Unit) {
    // Only top padding is set here, because the title and the content row each add their own
    // horizontal padding.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 16.dp)
    ) {
        DetailSellerProfileTitle(state.sell)
        DetailSellerProfileContent(state.profile, onClick)
    }
}

@Composable
private fun DetailSellerProfileContent(item: DetailSellerProfileItem, onClick: () -> Unit) {
    // The click modifier is gated on publicProfileEnabled, the same flag that shows the chevron,
    // and it is applied before padding so the touch area covers the padded edges.
    // IntrinsicSize.Max sizes the row to its tallest child.
    Row(
        Modifier
            .thenIf({ item.publicProfileEnabled }) { clickable { onClick() } }
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val userInitials = buildUserProfileInitials(item.infoState.userName)
        // The third argument is true for SHOP and PROFESSIONAL sellers and false only for PRIVATE
        // ones.
        val model = AvatarViewModel(
            item.imageState.image,
            item.imageState.isOnline,
            item.infoState.userType != PRIVATE,
            userInitials
        )
        Avatar(model, AvatarSize.XL)
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the info column whatever width is left after the avatar, spacer and
        // chevron, so long names ellipsize instead of pushing the chevron out.
        DetailSellerProfileContentInfo(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 4.dp),
            item.infoState
        )
        if (item.publicProfileEnabled) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
    }
}

/**
 * The heading semantics let screen readers jump to this title, and mergeDescendants is false so it
 * is not merged with other nodes.
 */
@Composable
private fun DetailSellerProfileTitle(sell: Boolean) {
    Text(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = false) { heading() },
        text = if (sell) {
            string(R.string.detail_seller_profile_sell_label)
        } else {
            string(R.string.detail_seller_profile_demand_label)
        },
        style = textStyle_M.medium()
    )
}

@Composable
private fun DetailSellerProfileContentInfo(
    modifier: Modifier = Modifier,
    state: DetailProfileInfoState
) {
    // Each UserType maps to its own layout. Shop and professional receive only the name, while
    // private users need the whole state for rating, badges and dates.
    when (state.userType) {
        SHOP -> DetailSellerStoreProfileInfo(modifier, state.userName)
        PROFESSIONAL -> DetailSellerProfessionalProfileInfo(modifier, state.userName)
        PRIVATE -> DetailSellerUserProfileInfo(modifier, state)
    }
}

@Composable
private fun DetailSellerStoreProfileInfo(
    modifier: Modifier = Modifier,
    userName: String
) {
    // The name is kept to one ellipsized line with end padding that keeps it off the chevron. The
    // store and professional layouts differ only in badge text and icon.
    Column(modifier = modifier) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp),
            text = userName,
            style = textStyle_M.medium(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(modifier = Modifier.height(4.dp))

        MABadge(
            text = "TIENDA PROFESIONAL",
            intent = BadgeIntent.INFO_CONTAINER,
            icon = R.drawable.ic_ma_pro
        )
    }
}

@Composable
private fun DetailSellerProfessionalProfileInfo(
    modifier: Modifier = Modifier,
    userName: String
) {
    Column(modifier = modifier) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp),
            text = userName,
            style = textStyle_M.medium(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(modifier = Modifier.height(4.dp))

        MABadge(
            text = "PROFESIONAL",
            intent = BadgeIntent.INFO_CONTAINER,
            icon = R.drawable.ic_bag
        )
    }
}

@Composable
private fun DetailSellerUserProfileInfo(
    modifier: Modifier = Modifier,
    state: DetailProfileInfoState
) {
    Column(modifier = modifier) {
        DetailSellerUserProfileNameRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp),
            userName = state.userName,
            verified = state.userVerified
        )

        // Sales and member-since lines only show while fewer than two info lines are visible
        var counter = 0

        // The rating counts as one info line. A null review count is shown as 0, and spacers sit
        // on both sides of the rating.
        if (state.showUserRating) {
            counter++

            Spacer(modifier = Modifier.height(4.dp))

            SellerProfileRatingWrapper(
                state.userScore,
                state.numberOfReviews ?: 0
            )

            Spacer(modifier = Modifier.height(4.dp))
        }

        // The trusted badge also counts toward the cap on info lines.
        if (state.trustedUser) {
            counter++

            Spacer(modifier = Modifier.height(4.dp))

            MABadge(
                text = "PERFIL CONFIABLE",
                intent = BadgeIntent.MAIN,
                icon = R.drawable.ic_shield_check
            )
        }

        // The sales line needs at least 5 sales and a free slot. If rating and trusted are both
        // shown, counter is 2 and both this line and member-since are hidden. With only a rating,
        // 7 sales show here, counter reaches 2 and member-since is dropped.
        if (state.sales != null && state.sales >= 5 && counter < 2) {
            counter++

            Spacer(modifier = Modifier.height(4.dp))

            Row(verticalAlignment = Alignment.Top) {
                val icon = painterResource(R.drawable.ic_vendido)
                Icon(icon, null, Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    string(R.string.detail_seller_profile_sales_text, state.sales),
                    style = textStyle_S.medium(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // This is the last possible line, so it does not increment the counter.
        if (state.memberSince != null && counter < 2) {
            Spacer(modifier = Modifier.height(4.dp))

            Row(verticalAlignment = Alignment.Top) {
                val icon = painterResource(R.drawable.ic_calendar_v2)
                Icon(icon, null, Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    getMemberSinceText(state.memberSince),
                    style = textStyle_S.medium(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * This key ties the placeholder appended to the name to its entry in inlineContentMap, so both
 * must use the same value.
 */
private const val VERIFIED_IMAGE_ID = "verifiedImageId"

// Inline verified icon appended after the user name
private val inlineContentMap = mapOf(
    VERIFIED_IMAGE_ID to InlineTextContent(
        Placeholder(
            16.sp,
            16.sp,
            PlaceholderVerticalAlign.TextCenter
        )
    ) {
        // The icon fills a 16sp square placeholder that is centered vertically on the text line,
        // so it scales with font size.
        Icon(
            painter =  painterResource(R.drawable.ic_verified),
            contentDescription = ""
        )
    }
)

@Composable
private fun DetailSellerUserProfileNameRow(
    modifier: Modifier = Modifier,
    userName: String,
    verified: Boolean
) {
    // The trailing space keeps the icon apart from the name. The verified branch is limited to one
    // ellipsized line, while the unverified branch sets no line limit and can wrap.
    if (verified) {
        val name = buildAnnotatedString {
            append("$userName ")
            appendInlineContent(VERIFIED_IMAGE_ID)
        }
        Text(
            modifier = modifier,
            text = name,
            style = textStyle_M.medium(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            inlineContent = inlineContentMap
        )
    } else {
        Text(
            modifier = modifier,
            text = userName,
            style = textStyle_M.medium(),
        )
    }
}

/**
 * Splits on single spaces and keeps the first letter of the first two pieces, uppercased, so "ana
 * maria lopez" gives "AM". A leading or doubled space yields an empty piece that adds nothing, so
 * " ana" gives "A", and an empty name gives empty initials.
 */
private fun buildUserProfileInitials(userName: String) = buildString {
    userName.split(" ").take(2).forEach {
        append(it.take(1).uppercase())
    }
}

/**
 * The Date's epoch millis become a local date in the device's default zone. Month names always
 * come from the fixed es-ES locale, whatever the device language is.
 */
@Composable
private fun getMemberSinceText(date: Date): String {
    val memberSinceDate = Instant.ofEpochMilli(date.time)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
    // LocalDate.now() also uses the default zone, so both dates are compared in the same zone.
    val now = LocalDate.now()
    val locale = Locale("es", "ES")
    val memberSinceYear = memberSinceDate.year.toString()
    val memberSinceMonthName = memberSinceDate.month.getDisplayName(FULL, locale)

    // The year is checked first. A join in an earlier year shows that year, even for December
    // viewed the next January. A join in an earlier month of this year shows the full month name,
    // and a join in the current month uses the this-month string.
    return when {
        memberSinceDate.year != now.year -> string(
            R.string.detail_seller_profile_member_since,
            memberSinceYear
        )
        memberSinceDate.month != now.month -> string(
            R.string.detail_seller_profile_member_since,
            memberSinceMonthName
        )
        else -> string(R.string.detail_seller_profile_member_since_this_month)
    }
}
