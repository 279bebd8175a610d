/*
 * Renders an info-banner row of the ad list as a Compose card hosted inside a classic Android
 * view. SuggestionBannerRowView wraps a ComposeView, and each bind redraws the card from the given
 * InfoBanner row. The card shows an optional left icon, a message with the category name in bold,
 * and a trailing bulb that wobbles sideways. Taps go back through the action handler passed to the
 * view.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.kollection.KollectionItemView
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent

@SuppressLint("ViewConstructor")
class SuggestionBannerRowView(
    context: Context,
    private val adListItemActionHandler: AdListItemActionHandler,
    lifecycleOwner: LifecycleOwner,
) : FrameLayout(context), KollectionItemView<AdListRow>, KoinComponent {

    /**
     * The only child of this layout; all banner content is drawn inside it by Compose.
     */
    private val composeView = ComposeView(context)

    /**
     * Clears any children before attaching the ComposeView, and ties disposal of the composition
     * to the destruction of the given lifecycle owner rather than to window detachment.
     */
    init {
        removeAllViews()
        addView(composeView)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    @Suppress("CyclomaticComplexMethod")
    override fun bind(viewModel: AdListRow) {
        // Any row type other than InfoBanner makes this cast throw a ClassCastException. Each bind
        // replaces the whole composition content with the new banner.
        val banner = viewModel as AdListRow.InfoBanner
        composeView.setContent {
            MATheme {
                SuggestionBanner(banner = banner, onClick = adListItemActionHandler)
            }
        }
    }
}

/**
 * The banner row of an InfoBanner: a tap sends CategorySuggestionClicked with the banner's category.
 */
@Composable
fun SuggestionBanner(banner: AdListRow.InfoBanner, onClick: AdListItemActionHandler) {
    // The outer padding is larger at the bottom (16dp against 8dp on the other sides).
    Row(
        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        SuggestionBanner(
            iconResId = banner.iconCategory,
            message = getStringFormatted(banner),
            iconBanner = banner.iconBanner,
        ) {
            onClick.onItemAction(
                AdListItemAction.SearchResults.CategorySuggestionClicked(banner.category),
            )
        }
    }
}

/**
 * A null resource id renders nothing. Otherwise the drawable is drawn at 32dp, centred in a 48dp
 * white circle. Tint Unspecified keeps the drawable's own colours.
 */
@Composable
internal fun CategoryIcon(@DrawableRes iconResId: Int?) {
    iconResId?.let {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(color = Color.White),
        ) {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
                    .align(Alignment.Center),
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * The bulb drawable, tinted with the theme's info colour. It serves as the "bulb" left icon and as
 * the trailing bouncing icon.
 */
@Composable
internal fun GenericIcon() {
    MAImage(
        model = R.drawable.ic_bulb,
        colorFilter = ColorFilter.tint(MaterialTheme.MAColors.info),
    )
}

@Composable
internal fun HorizontalBouncing(content: @Composable () -> Unit) {
    // The Animatable is kept in remembered state so its position survives recomposition. Reading
    // its value below recomposes the Box on every animation frame.
    val offsetX = remember { mutableStateOf(Animatable(0f)) }

    // Keyed on Unit, so the sequence starts once when the composable enters composition. It is
    // cancelled when the composable leaves. Timing: a 700ms wait, then 10 cycles of four 200ms
    // moves (800ms) plus a 3000ms pause. Each cycle is therefore 3.8s, and the whole run is about
    // 38.7s.
    LaunchedEffect(Unit) {
        delay(DELAY_START_MILLIS.toLong())
        repeat(Loop) {
            offsetX.value.animateTo(
                targetValue = OffsetRightWobbling,
                animationSpec = tween(WobbleDuration),
            )
            offsetX.value.animateTo(
                targetValue = 0f,
                animationSpec = tween(WobbleDuration),
            )
            offsetX.value.animateTo(
                targetValue = OffsetRightWobbling,
                animationSpec = tween(WobbleDuration),
            )
            offsetX.value.animateTo(
                targetValue = 0f,
                animationSpec = tween(WobbleDuration),
            )
            delay(PauseRepeat)
        }
    }

    // The animated float is used directly as a dp offset, so the peak of 6f shifts the content 6dp
    // to the right.
    Box(
        modifier = Modifier.offset(x = offsetX.value.value.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
internal fun getStringFormatted(
    banner: AdListRow.InfoBanner,
): AnnotatedString {
    // The category name is used both as the format argument and as the text to locate for bolding.
    // Only its first occurrence in the message is bold. Example: for a message "Try Cars" and name
    // "Cars", indexOf gives 4 and end gives 8, so characters 4 to 7 become bold.
    val categoryName = banner.category.name
    val message = stringResource(id = R.string.card_type_info_banner, categoryName)
    val start = message.indexOf(categoryName)
    val end = start + categoryName.length
    return AnnotatedString(
        text = message,
        spanStyles = listOf(AnnotatedString.Range(SpanStyle(fontWeight = FontWeight.Bold), start, end)),
    )
}

@Composable
fun SuggestionBanner(
    @DrawableRes iconResId: Int?,
    message: AnnotatedString,
    iconBanner: String?,
    action: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.MAColors.infoContainer,
    ) {
        // Padding comes before clickable, so only the area inside the padding reacts to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, top = 18.dp, end = 24.dp, bottom = 18.dp)
                .clickable { action() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the strings "category" and "bulb" produce a left icon. Null or any other value
            // shows none, but the 12dp spacer is still added.
            when (iconBanner) {
                "category" -> CategoryIcon(iconResId)
                "bulb" -> GenericIcon()
            }

            Spacer(modifier = Modifier.width(12.dp))
            // The weight lets the text take all remaining width, which pushes the bouncing icon to
            // the far end.
            Text(
                text = message,
                modifier = Modifier.weight(weight = 1f),
                style = TextStyle_S,
            )
            Spacer(modifier = Modifier.width(8.dp))

            HorizontalBouncing {
                GenericIcon()
            }
        }
    }
}

/**
 * The units follow how the values are used: the offset is in dp, the durations and delays are in
 * milliseconds, and Loop is the number of wobble cycles.
 */
private const val OffsetRightWobbling = 6f
private const val WobbleDuration = 200
private const val DELAY_START_MILLIS = 700
private const val Loop = 10
private const val PauseRepeat = 3_000L
