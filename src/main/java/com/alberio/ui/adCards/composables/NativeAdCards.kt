/*
 * Draws native ad cards with Jetpack Compose in two layouts: a tall card with the image above the
 * text, and a shorter row with the image beside the text. Both layouts share the same info column
 * and image composable, and both read the title, content, call to action, image and clickable flag
 * from NativeAdCardViewModel. When the card is clickable, a tap calls performClick on the hosting
 * ViewGroup, so the click listener set on that Android view handles the ad click. Images arrive as
 * Drawables and are turned into ImageBitmaps, with a placeholder resource used when no bitmap can
 * be taken from the drawable.
 */
package com.alberio.ui.adCards.composables

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R as ComponentsR
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.ui.adCards.NativeAdCardViewModel
import com.alberio.ui.adCards.R

import java.util.Locale

private const val SMALL_NATIVE_AD_CARD_IMAGE_WEIGHT = 1f
private const val SMALL_NATIVE_AD_CARD_INFO_WEIGHT = 2f
private val BigNativeAdCardCornerRadius = 8f.dp
private val SmallNativeAdCardCornerRadius = 8f.dp
/**
 * This is a plain Float rather than Dp because it only reaches NativeAdCardImage as the gradient's
 * startY, which Brush.verticalGradient reads in pixels.
 */
private const val NativeAdCardImageHeight = 180f
/**
 * This works out to 180 - 40 = 140, so the shade on the small card's image starts 40 pixels higher
 * than on the big card.
 */
private const val SMALL_CARD_IMAGE_MAX_HEIGHT = NativeAdCardImageHeight - 40f
private val NativeAdCardCornersLiteSpacing = 8f.dp
private val NativeAdCardShadowLiteSpacing = 4f.dp
private val NativeAdCardInfoSpacing = 16f.dp
private val NativeAdCardInfoTitleTopSpacing = 6f.dp
private val NativeAdCardInfoAdDescriptionTopSpacing = 10f.dp

@Composable
fun BigNativeAdCard(viewModel: NativeAdCardViewModel, parentView: ViewGroup) {
    // Padding comes before shadow and clip, so the rounded shape and its shadow are drawn inside
    // an 8dp horizontal and 4dp vertical margin, which leaves room for the shadow to show around
    // the card.
    Box(modifier = Modifier
        .fillMaxWidth()
        .heightIn(
            min = 376.dp
        )
        .padding(horizontal = NativeAdCardCornersLiteSpacing, vertical = NativeAdCardShadowLiteSpacing)
        .shadow(
            elevation = NativeAdCardShadowLiteSpacing,
            shape = RoundedCornerShape(BigNativeAdCardCornerRadius)
        )
        .clip(RoundedCornerShape(BigNativeAdCardCornerRadius))
    ) {
        Column(
            modifier = if (viewModel.isClickable) {
                Modifier.clickable {
                    parentView.performClick()
                }
            } else {
                Modifier
            },
        ) {
            // The height is the width divided by 1.67, so a card 334dp wide gets an image area
            // 200dp tall. Only the top corners are rounded so that the image meets the text below
            // it with a straight edge.
            Box(
                modifier = Modifier
                    .aspectRatio(1.67f)
                    .clip(
                        RoundedCornerShape(
                            topStart = BigNativeAdCardCornerRadius,
                            topEnd = BigNativeAdCardCornerRadius,
                            bottomEnd = 0.0f.dp,
                            bottomStart = 0.0f.dp
                        )
                    )
            ) {
                // With no image, the box still takes its aspect-ratio space but stays empty.
                viewModel.image?.let { NativeAdCardImage(it, NativeAdCardImageHeight, parentView.context) }
            }
            Column(modifier = Modifier
                .wrapContentHeight()
                .padding(NativeAdCardInfoSpacing)) {
                NativeAdCardInfo(viewModel, parentView)
            }
        }
    }
}

@Composable
fun SmallNativeAdCard(viewModel: NativeAdCardViewModel, parentView: ViewGroup) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .heightIn(
            min = 178.dp
        )
        .padding(horizontal = NativeAdCardCornersLiteSpacing, vertical = NativeAdCardShadowLiteSpacing)
        .shadow(
            elevation = NativeAdCardShadowLiteSpacing,
            shape = RoundedCornerShape(SmallNativeAdCardCornerRadius)
        )
        .clip(RoundedCornerShape(SmallNativeAdCardCornerRadius))
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child, so fillMaxHeight on the
        // image box stretches the image to the height of the text column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .conditional(
                    viewModel.isClickable,
                    modifier = { clickable { parentView.performClick() } }
                ),
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(SMALL_NATIVE_AD_CARD_IMAGE_WEIGHT)
                    .clip(
                        RoundedCornerShape(
                            topStart = SmallNativeAdCardCornerRadius,
                            bottomStart = SmallNativeAdCardCornerRadius,
                            topEnd = 0.0f.dp,
                            bottomEnd = 0.0f.dp
                        )
                    )
            ) {
                // The image is skipped when it is null, leaving the left third blank.
                viewModel.image?.let { NativeAdCardImage(it, SMALL_CARD_IMAGE_MAX_HEIGHT, parentView.context) }
            }
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(SMALL_NATIVE_AD_CARD_INFO_WEIGHT)
                    .padding(NativeAdCardInfoSpacing)
            ) {
                NativeAdCardInfo(viewModel, parentView)
            }
        }
    }
}

/**
 * The lambda runs only when condition is true. Its result is built on a fresh Modifier and
 * appended after the receiver with then, so the existing chain keeps its order.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) this.then(modifier(Modifier)) else this

@Composable
fun NativeAdCardInfo(viewModel: NativeAdCardViewModel, parentView: ViewGroup) {
    Column {
        // Locale.ROOT keeps the uppercasing the same on every device locale, so letters such as
        // the Turkish dotted i do not change.
        Text(
            string(R.string.label_sponsored_offer).uppercase(Locale.ROOT),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = textStyle_XS.medium(),
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis
        )
        // Each optional field adds its spacer only when the field is present, so a missing field
        // leaves no gap behind.
        viewModel.title?.let {
            Spacer(modifier = Modifier.height(NativeAdCardInfoTitleTopSpacing))
            Text(
                it.uppercase(Locale.ROOT),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = textStyle_M.regular()
            )
        }
        viewModel.content?.let {
            Spacer(modifier = Modifier.height(NativeAdCardInfoAdDescriptionTopSpacing))
            // The description has no line limit, so long text makes the card taller than its
            // minimum height.
            Text(
                text = it,
                style = textStyle_S.regular()
            )
        }
        viewModel.callToAction?.let {
            Spacer(modifier = Modifier.height(NativeAdCardInfoAdDescriptionTopSpacing))
            Text(text = it, style = textStyle_S.regular())
        }
    }
}

@Composable
fun NativeAdCardImage(image: Drawable, height: Float, context: Context) {
    Box(modifier = Modifier.padding(8.dp)) {
        // ContentScale.Crop fills the whole padded box while keeping the image's aspect ratio, and
        // cuts off whatever spills over.
        Image(
            bitmap = image.imageBitmap(context),
            contentDescription = string(R.string.ad_card_accessibility_ad_photos),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // This overlay is drawn over the image. It is transparent down to startY (the height
        // argument, in pixels) and then shades toward 30% black at the bottom of the box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.3f)
                        ),
                        startY = height
                    )
                )
        )
    }
}

@Composable
private fun Drawable.imageBitmap(context: Context): ImageBitmap {
    // Only a BitmapDrawable's own bitmap is used. Any other kind of Drawable is not drawn;
    // instead, the broken-photo resource is decoded and shown in its place.
    return if (this is BitmapDrawable) {
        this.bitmap.asImageBitmap()
    } else
        BitmapFactory.decodeResource(context.resources, ComponentsR.drawable.img_broken_photo)
            .asImageBitmap()
}
