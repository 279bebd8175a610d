/*
 * Renders the header above a recommendation ad list. It picks a bold subtitle and a regular
 * description from string resources based on the origin the list was opened from. The function
 * returns early for the generic list. Otherwise it resolves both texts through exhaustive when
 * expressions over Origin and lays them out in a padded column, skipping any text that is null.
 * Name is only formatted into some subtitles, and count only selects plural forms.
 */
package com.alberio.abandonedcart.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.abandonedcart.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator.Origin

@Composable
fun PushRecommendationAdListHeader(name: String? = null, origin: Origin, count: Int) {
  // Returning here emits nothing at all, not even the padded Column, so the header takes no space
  // for this origin.
  if (origin == Origin.GENERIC_CRM_LIST) {
    return // Generic list does not display any labels
  }

  // Because the when is exhaustive over Origin, adding an Origin value forces a new branch here
  // and in the description below.
  val subtitle = when (origin) {
    Origin.ABANDONED_CART -> string(R.string.abandoned_cart_header_subtitle)

    Origin.RECOMMENDED_FAVORITE -> string(R.string.recommended_favorite_header_subtitle)

    // Count only selects the plural quantity form; no format arguments are passed, so it is not
    // inserted into the text.
    Origin.PRICE_DROP -> pluralStringResource(id = R.plurals.price_drop_header_subtitle, count)

    Origin.RECOMMENDED_ADS -> string(R.string.recommended_ads_header_subtitle)

    // A null name becomes an empty string, so the placeholder renders blank. Sold and reserved
    // origins reuse this same resource.
    Origin.PAUSED_FAVORITE -> stringResource(id = R.string.paused_favorite_header_subtitle, name ?: "")

    Origin.SOLD_FAVORITE -> stringResource(id = R.string.paused_favorite_header_subtitle, name ?: "")

    Origin.RESERVED_FAVORITE -> stringResource(id = R.string.paused_favorite_header_subtitle, name ?: "")

    Origin.CONTACT_FAVORITE -> stringResource(id = R.string.contact_favorite_header_subtitle, name ?: "")

    Origin.NO_CONTACT_FAVORITE -> stringResource(id = R.string.no_contact_favorite_header_title)

    Origin.STATE_CHANGED_FAVORITE -> stringResource(id = R.string.state_changed_favorite_header_title)

    // This branch is never reached after the early return, but it keeps the when exhaustive and
    // makes subtitle nullable.
    Origin.GENERIC_CRM_LIST -> null
  }

  val description = when (origin) {
    Origin.ABANDONED_CART -> string(R.string.abandoned_cart_header_description)

    Origin.RECOMMENDED_FAVORITE -> string(R.string.recommended_favorite_header_description)

    Origin.PRICE_DROP -> pluralStringResource(id = R.plurals.price_drop_header_description, count)

    Origin.RECOMMENDED_ADS -> string(R.string.recommended_ads_header_description)

    Origin.PAUSED_FAVORITE -> string(R.string.paused_favorite_header_description)

    Origin.SOLD_FAVORITE -> string(R.string.paused_favorite_header_description)

    Origin.RESERVED_FAVORITE -> string(R.string.paused_favorite_header_description)

    Origin.CONTACT_FAVORITE -> string(R.string.contact_favorite_header_description)

    Origin.NO_CONTACT_FAVORITE -> string(R.string.contact_favorite_header_description)

    Origin.STATE_CHANGED_FAVORITE -> string(R.string.paused_favorite_header_description)

    Origin.GENERIC_CRM_LIST -> null
  }

  Column(
    modifier = Modifier.padding(
      horizontal = 8.dp,
      vertical = 16.dp
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    if (subtitle != null) {
      // The subtitle is capped at two lines, while the description below has no line limit.
      Text(
        text = subtitle,
        modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight(),
        maxLines = 2,
        style = TextStyle_2XL.bold()
      )
    }

    if (description != null) {
      // The 12dp top padding separates the description from the subtitle, or from the column edge
      // if there is no subtitle.
      Text(
        text = description,
        modifier = Modifier
          .padding(top = 12.dp)
          .fillMaxWidth()
          .wrapContentHeight(),
        style = TextStyle_M.regular()
      )
    }
  }
}
