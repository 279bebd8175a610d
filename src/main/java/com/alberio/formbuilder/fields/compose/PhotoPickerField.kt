/*
 * Renders a photo-picker form field: a header with a photo count and previous/next buttons, a
 * horizontally scrolling row of square cards, and an optional advice button. The image list is
 * turned into card types (filled photos, one add action, empty placeholders). A two-phase
 * SubcomposeLayout measures and places those cards. During layout, PhotoPickerRow reports the card
 * stride in pixels into scrollPage. The header buttons step pageIndex and scroll to pageIndex
 * times that stride. Long-press-free dragging on a filled card shares draggingIndex, dragOffsetX
 * and one Animatable per card, shifting neighbours live and calling onImageMove with the drop
 * index when the drag ends or is cancelled.
 */
package com.alberio.formbuilder.fields.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.focusBorder
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.ImageContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable as foundationClickable

/**
 * Total slot count of the row; buildCardListItems pads up to this many cards and the header shows
 * it as the maximum.
 */
private const val MAX_IMAGES = 9
/**
 * URL suffix that getImageModel swaps for RULE_HW_396 when a remote image path ends with it.
 */
private const val RULE_HW_160 = "?rule=hw160"
private const val RULE_HW_396 = "?rule=hw396"
/**
 * Bounds applied in calculateCardSize to the widest natural width of the non-filled cards, so
 * every card in the row shares one square size within this range.
 */
private val minCardSize = 124.dp
private val maxCardSize = 182.dp
/**
 * Gap between cards and outer padding at both row ends; spacing also forms part of the stride used
 * by scrolling and drag index math.
 */
private val cardSpacing = 16.dp
private val cardGutter = 16.dp

/**
 * Owns the paging state shared by the header and the row: scrollPage holds the card stride in
 * pixels, written by the row during layout, and pageIndex counts how many strides the buttons have
 * scrolled. Back is enabled while pageIndex is above zero. Forward is enabled while pageIndex is
 * below the last index of the filled and action cards only, so placeholders never count as pages.
 * For example, with three photos the visible list has four entries and forward works for pageIndex
 * 0 to 2.
 */
@Composable
private fun PhotoPicker(
    modifier: Modifier = Modifier,
    images: List<ImageContainer>,
    maxImages: Int,
    showAdvice: Boolean,
    onAddImage: () -> Unit,
    onSelectImage: (ImageContainer) -> Unit,
    onRemoveImage: (ImageContainer) -> Unit,
    onImageMove: (ImageContainer, Int) -> Unit,
    onImageAdviceClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Pixel distance of one page step; stays 0 until the row's first layout pass calls
    // onIndexChanged, so a click before that scrolls to 0.
    val scrollPage = remember { mutableIntStateOf(0) }
    // Number of page steps taken; only onNextClick and onPreviousClick change it, and it is not
    // tied to the actual scroll position, so a manual swipe leaves it unchanged.
    val pageIndex = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    // Rebuilt on every recomposition from images, so the remember keys below see a new list each
    // time the images change.
    val listItems = buildCardListItems(images, maxImages)
    // Keyed on listItems so the filtered list is recomputed whenever the card list changes rather
    // than staying pinned to the first one.
    val visibleItems = remember(listItems) { derivedStateOf { filterCardItems(listItems) } }
    // No remember key is needed because derivedStateOf re-reads pageIndex, which is snapshot
    // state, each time it changes.
    val canScrollBack = remember { derivedStateOf { hasPreviousIndex(pageIndex) } }
    // Keyed on both inputs so the derived flag is rebuilt when either the visible list or the page
    // index changes.
    val canScrollForward = remember(visibleItems.value, pageIndex.intValue) {
        derivedStateOf { hasNextIndex(pageIndex, visibleItems) }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Receives images.size for the count but MAX_IMAGES for the maximum, independent of the
        // maxImages parameter.
        PhotoPickerHeader(
            images = images.size,
            max = MAX_IMAGES,
            canPrevious = canScrollBack.value,
            canNext = canScrollForward.value,
            onPrevious = { onPreviousClick(scope, canScrollBack, pageIndex, scrollState, scrollPage) },
            onNext = { onNextClick(scope, canScrollForward, pageIndex, scrollState, scrollPage) }
        )

        // The row receives the full list including placeholders, while paging limits above use
        // only the filtered visible list.
        PhotoPickerRow(
            items = listItems,
            scrollState = scrollState,
            onAddImage = onAddImage,
            onSelectImage = onSelectImage,
            onRemoveImage = onRemoveImage,
            onImageMove = onImageMove,
            onIndexChanged = { index -> setPageIndex(scrollPage, index) },
            scope = scope
        )

        if (showAdvice) {
            MAButton(
                text = string(R.string.mafb_photo_picker_advice_text),
                style = MAButtonStyles.flatPrimary,
                onClick = onImageAdviceClick
            )
        }
    }
}

/**
 * Public entry point that adds top padding and fixes the slot limit to MAX_IMAGES; every callback
 * is passed straight through to PhotoPicker.
 */
@Composable
fun PhotoPickerField(
    images: List<ImageContainer>,
    showAdvice: Boolean,
    onAddImage: () -> Unit,
    onSelectImage: (ImageContainer) -> Unit,
    onRemoveImage: (ImageContainer) -> Unit,
    onImageMove: (ImageContainer, Int) -> Unit,
    onImageAdviceClick: () -> Unit
) {
    PhotoPicker(
        modifier = Modifier.padding(top = 8.dp),
        images = images,
        maxImages = MAX_IMAGES,
        showAdvice = showAdvice,
        onAddImage = onAddImage,
        onSelectImage = onSelectImage,
        onRemoveImage = onRemoveImage,
        onImageMove = onImageMove,
        onImageAdviceClick = onImageAdviceClick
    )
}

/**
 * The whole header is merged into one accessibility node whose description states the count and
 * maximum. The title's own semantics are cleared, so screen readers do not read the count twice,
 * while the two chevron buttons keep their own descriptions.
 */
@Composable
private fun PhotoPickerHeader(
    images: Int,
    max: Int,
    canPrevious: Boolean,
    canNext: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Formatted with the current count and the maximum, for example 3 and 9.
    val headerContentDescription = string(R.string.mafb_photo_picker_header_contentDescription, images, max)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics(mergeDescendants = true) { contentDescription = headerContentDescription },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clearAndSetSemantics with an empty block removes the title's text from the merged header
        // node, leaving only headerContentDescription.
        PhotoPickerHeaderTitle(
            images = images,
            max = max,
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
                .clearAndSetSemantics {}
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            PhotoPickerHeaderIconButton(
                enabled = canPrevious,
                icon = R.drawable.ic_chevron_left,
                description = string(R.string.mafb_photo_picker_previous_photo_contentDescription),
                onClick = onPrevious
            )
            PhotoPickerHeaderIconButton(
                enabled = canNext,
                icon = R.drawable.ic_chevron_right,
                description = string(R.string.mafb_photo_picker_next_photo_contentDescription),
                onClick = onNext
            )
        }
    }
}

/**
 * Disabled state is expressed three ways that must stay in sync. The colours are dimmed, clicks
 * are turned off through clickable's enabled flag, and the node is marked disabled for
 * accessibility. The same interactionSource feeds both focusBorder and clickable, so keyboard
 * focus draws the border.
 */
@Composable
private fun PhotoPickerHeaderIconButton(
    enabled: Boolean,
    @DrawableRes icon: Int,
    description: String,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // A disabled button keeps its container and icon but shows them in dim3 variants of the
    // enabled colours.
    val containerColor = if (enabled) MaterialTheme.MAColors.neutralContainer else MaterialTheme.MAColors.neutralContainer.dim3()
    val iconColor = if (enabled) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.onSurface.dim3()
    Box(
        modifier = Modifier
            .size(40.dp)
            .focusBorder(interactionSource)
            .background(color = containerColor, shape = MaterialTheme.shapes.small)
            .foundationClickable(
                indication = ripple(bounded = true),
                interactionSource = interactionSource,
                enabled = enabled,
                onClick = onClick
            )
            .semantics {
                // The icon below has a null description, so this node's description is the only
                // one announced for the button.
                contentDescription = description
                if (!enabled) disabled()
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(IconSize.XL.dp),
            tint = iconColor
        )
    }
}

/**
 * Subtitle is indented by the icon size plus the 8dp row spacing so it lines up under the title
 * text rather than under the icon.
 */
@Composable
private fun PhotoPickerHeaderTitle(
    images: Int,
    max: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_image),
                contentDescription = null,
                modifier = Modifier.size(IconSize.XL.dp),
                tint = MaterialTheme.MAColors.onSurface
            )
            Text(
                text = string(R.string.mafb_photo_picker_title),
                style = TextStyle_M.medium(),
                color = MaterialTheme.MAColors.onSurface
            )
        }
        // Shows the same count and maximum as the header's merged description; its semantics are
        // cleared by the caller.
        Text(
            text = string(R.string.mafb_new_label_number_of_photos, images, max),
            modifier = Modifier.padding(start = 8.dp + IconSize.XL.dp),
            color = MaterialTheme.MAColors.onSurface.dim2(),
            style = TextStyle_XS.regular()
        )
    }
}

/**
 * Placeholder slot with only a camera icon; it is not clickable, and its accessibility description
 * is added by the row.
 */
@Composable
private fun PhotoPickerImageCardEmpty(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.MAColors.neutralContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.MAColors.neutralContainer),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_camera),
                contentDescription = null,
                modifier = Modifier.size(IconSize.XXL.dp),
                tint = MaterialTheme.MAColors.onSurfaceVariant
            )
        }
    }
}

/**
 * Add-photo card with a 2dp main-colour border. With multiline the label may wrap to two lines,
 * otherwise it stays on one; overflow is cut with an ellipsis in both cases.
 */
@Composable
private fun PhotoPickerImageCardAction(
    @StringRes labelResId: Int,
    multiline: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.MAColors.surface),
        border = BorderStroke(2.dp, MaterialTheme.MAColors.main),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_image),
                contentDescription = null,
                modifier = Modifier.size(IconSize.XL.dp),
                tint = MaterialTheme.MAColors.main
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = string(labelResId),
                style = TextStyle_M.medium(),
                color = MaterialTheme.MAColors.main,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (multiline) 2 else 1
            )
        }
    }
}

/**
 * Tapping the card calls onSelect, and the top-end close button calls onRemove, both with this
 * card's container. The first image gets a cover banner along its bottom edge. The close button's
 * interactionSource is shared with focusBorder so focus draws a circular border around it.
 */
@Composable
private fun PhotoPickerImageCardFilled(
    container: ImageContainer,
    cover: Boolean,
    onSelect: (ImageContainer) -> Unit,
    onRemove: (ImageContainer) -> Unit,
    modifier: Modifier = Modifier
) {
    // Resolved during composition; in inspection mode a bundled drawable replaces the real path.
    val imageModel = getImageModel(container)
    val interactionSource = remember { MutableInteractionSource() }
    Card(
        modifier = modifier
            .clickable { onSelect(container) },
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.MAColors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            MAImage(
                modifier = Modifier.fillMaxSize(),
                model = imageModel,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // Cover is true only for the first filled card, as set in buildCardListItems.
            if (cover) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .background(MaterialTheme.MAColors.onSurface.dim2())
                        .padding(6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = string(R.string.mafb_photo_picker_cover_photo),
                        style = TextStyle_XS.medium(),
                        color = MaterialTheme.MAColors.surface
                    )
                }
            }
            // Wrapped in its own Box so align can pin the button to the top-end corner above the
            // image.
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                IconButton(
                    modifier = Modifier
                        .focusBorder(
                            shape = CircleShape,
                            borderPadding = 0.dp,
                            interactionSource = interactionSource,
                            borderAlignment = BorderAlignment.Center
                        ),
                    onClick = { onRemove(container) },
                    interactionSource = interactionSource
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Lays out every card at one square size chosen in a first measuring pass. Phase 1 subcomposes
 * only the action and empty cards with unbounded constraints to learn their natural width. Phase 2
 * subcomposes all cards again at the clamped size. Dp values are converted to whole pixels once
 * here, so drag math, stride and placement all use the same rounded numbers.
 */
@Composable
private fun PhotoPickerRow(
    items: List<PhotoPickerCardType>,
    scrollState: ScrollState,
    onAddImage: () -> Unit,
    onSelectImage: (ImageContainer) -> Unit,
    onRemoveImage: (ImageContainer) -> Unit,
    onImageMove: (ImageContainer, Int) -> Unit,
    onIndexChanged: (Int) -> Unit,
    scope: CoroutineScope,
    spacing: Dp = cardSpacing,
    gutter: Dp = cardGutter,
    minSize: Dp = minCardSize,
    maxSize: Dp = maxCardSize
) {
    val density = LocalDensity.current
    val minCardPx = with(density) { minSize.roundToPx() }
    val maxCardPx = with(density) { maxSize.roundToPx() }
    val spacingPx = with(density) { spacing.roundToPx() }
    val gutterPx = with(density) { gutter.roundToPx() }
    val emptyRowDescription = string(R.string.accessibility_empty_image_slot)
    // Index of the card being dragged, or null when no drag is active; set and cleared by
    // dragPointerHandler.
    val draggingIndex = remember { mutableStateOf<Int?>(null) }
    val dragOffsetX = remember { mutableFloatStateOf(0f) }
    // One offset per card, recreated at 0 whenever items changes, so a new list never inherits
    // offsets from the old positions.
    val animatedOffsets = remember(items) { items.map { Animatable(0f) } }

    // collectionInfo reports all items, placeholders included, as one row; each card later sets
    // its own collectionItemInfo at its index.
    SubcomposeLayout(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { collectionInfo = CollectionInfo(items.size, 1) }
            .horizontalScroll(scrollState)
            .padding(vertical = 8.dp)
    ) { constraints ->
        // Phase 1: measure non-filled cards to determine card size
        val nonFilledMeasurables = items.mapIndexedNotNull { index, item ->
            if (item is PhotoPickerCardType.Filled) {
                null
            } else {
                // Constraints() is unbounded, so the result is the card's natural size rather than
                // a size forced by the parent.
                item to subcompose(
                    if (index == 0) "phase1-0" else "phase1-$index"
                ) {
                    // These phase-1 copies are only measured, never placed, so the no-op click and
                    // default label are never seen. The Filled branch cannot occur here because
                    // filled items were filtered out just above.
                    when (item) {
                        is PhotoPickerCardType.Action -> PhotoPickerImageCardAction(
                            labelResId = R.string.mafb_label_add_photo,
                            multiline = true,
                            onClick = {}
                        )
                        is PhotoPickerCardType.Empty -> PhotoPickerImageCardEmpty()
                        is PhotoPickerCardType.Filled -> Unit
                    }
                }.first().measure(Constraints())
            }
        }

        // For example, at density 2 the bounds are 248 and 364 px; an action card measuring 300 px
        // wide gives 300, one measuring 200 gives 248.
        val cardSizePx = calculateCardSize(nonFilledMeasurables, minCardPx, maxCardPx)
        val cardSizeDp = with(density) { cardSizePx.toDp() }
        // Publishes the stride, card plus spacing, into scrollPage during measurement; this is the
        // pixel step the header buttons multiply by pageIndex.
        onIndexChanged(cardSizePx + spacingPx)

        // Phase 2: measure all items at the resolved card size
        val placeables = items.mapIndexed { index, item ->
            subcompose(
                if (index == 0) "phase2-0" else "phase2-$index"
            ) {
                // Same slot keys are used on every pass, so each card keeps its composition across
                // remeasures. Only filled cards get a drag handler; action and empty cards cannot
                // be dragged.
                when (item) {
                    is PhotoPickerCardType.Action -> PhotoPickerImageCardAction(
                        labelResId = item.labelResId,
                        multiline = true,
                        modifier = Modifier
                            .size(cardSizeDp)
                            .semantics(mergeDescendants = true) {
                                collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                            },
                        onClick = onAddImage
                    )
                    is PhotoPickerCardType.Empty -> PhotoPickerImageCardEmpty(
                        modifier = Modifier
                            .size(cardSizeDp)
                            .semantics {
                                collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                                contentDescription = emptyRowDescription
                            }
                    )
                    is PhotoPickerCardType.Filled -> PhotoPickerImageCardFilled(
                        container = item.imageContainer,
                        cover = item.isCover,
                        onSelect = onSelectImage,
                        onRemove = onRemoveImage,
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {
                                collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                            }
                            .size(cardSizeDp)
                            .pointerInput(items) {
                                // pointerInput is keyed on items, so the gesture detector restarts
                                // with the new list and indices whenever the cards change.
                                dragPointerHandler(
                                    index = index,
                                    draggingIndex = draggingIndex,
                                    coroutineScope = scope,
                                    cardSizePx = cardSizePx,
                                    spacingPx = spacingPx,
                                    items = items,
                                    dragOffsetX = dragOffsetX,
                                    animatedOffsets = animatedOffsets,
                                    onMove = onImageMove
                                )
                            }
                    )
                }
            }.first().measure(Constraints.fixed(cardSizePx, cardSizePx))
        }

        // Every placeable is measured at exactly cardSizePx square, so placement only has to step
        // x by a fixed stride.
        placeCards(this, placeables, animatedOffsets, spacingPx, gutterPx, constraints.maxWidth)
    }
}

/**
 * Returns the widest non-filled card's natural width, clamped to the min and max. If there are no
 * non-filled cards, as when all nine slots hold photos, it falls back to the minimum size.
 */
private fun calculateCardSize(
    nonFilledMeasurables: List<Pair<PhotoPickerCardType, Placeable>>,
    minCardPx: Int,
    maxCardPx: Int
): Int = nonFilledMeasurables.maxOfOrNull { (_, placeable) -> placeable.width }
    ?.coerceIn(minCardPx, maxCardPx)
    ?: minCardPx

/**
 * Maps a drag to the slot whose cell contains the dragged card's centre, clamped to valid indices.
 * Adding half a card moves the switch point to the centre rather than the left edge. For example,
 * with card 300 and spacing 40 the stride is 340. From index 2 with +200 px: (680 + 200 + 150) /
 * 340 ≈ 3.03, giving 3. From index 1 with −200 px: (340 − 200 + 150) / 340 ≈ 0.85, giving 0.
 */
private fun calculateFinalIndex(
    fromIndex: Int,
    dragOffsetX: Float,
    cardSizePx: Int,
    spacingPx: Int,
    totalItems: Int
): Int {
    val cellStride = cardSizePx + spacingPx
    // cardSizePx / 2 is integer division, and toInt truncates toward zero; coerceIn keeps the
    // result within 0 to totalItems − 1 even for large offsets.
    return ((fromIndex * cellStride + dragOffsetX + cardSizePx / 2) / cellStride).toInt().coerceIn(0, totalItems - 1)
}

/**
 * Places cards left to right from the gutter, one stride apart, each shifted by its current
 * animated offset and centred vertically. The shift happens at placement only, so dragged or
 * displaced cards move visually without changing the reported layout width.
 */
private fun placeCards(
    scope: MeasureScope,
    placeables: List<Placeable>,
    animatedOffsets: List<Animatable<Float, AnimationVector1D>>,
    spacingPx: Int,
    gutterPx: Int,
    maxWidth: Int
): MeasureResult {
    // Content width is all card widths plus spacing between them plus a gutter on each side. For
    // example, three 248 px cards with spacing and gutter 32 give 744 + 64 + 64 = 872. The
    // coerceAtLeast keeps a single card from subtracting spacing.
    val width = (placeables.sumOf { it.width } + spacingPx * (placeables.size - 1).coerceAtLeast(
        0
    ) + 2 * gutterPx).coerceAtMost(maxWidth)
    // maxOf needs a non-empty list; buildCardListItems always returns at least one card.
    val height = placeables.maxOf { it.height }
    return scope.layout(width, height) {
        var x = gutterPx
        placeables.forEachIndexed { idx, placeable ->
            val xx = x + (animatedOffsets.getOrNull(idx)?.value?.toInt() ?: 0)
            // The animated value is truncated to whole pixels; placeRelative mirrors the position
            // in right-to-left layouts.
            placeable.placeRelative(xx, (height - placeable.height) / 2)
            x += placeable.width + spacingPx
        }
    }
}

/**
 * Stores the given value, the pixel stride from PhotoPickerRow, into scrollPage.
 */
private fun setPageIndex(
    scrollPage: MutableIntState,
    i: Int
) {
    scrollPage.intValue = i
}

/**
 * Back is possible whenever at least one forward step has been taken.
 */
private fun hasPreviousIndex(pageIndex: MutableIntState): Boolean = 0 < pageIndex.intValue

/**
 * Compares against the last index of the filtered list, so with four visible cards pageIndex can
 * reach at most 3.
 */
private fun hasNextIndex(
    pageIndex: MutableIntState,
    visibleItems: State<List<PhotoPickerCardType>>
): Boolean = pageIndex.intValue < visibleItems.value.lastIndex

/**
 * The index is incremented before the launch, so the coroutine scrolls to the new page. For
 * example, with a stride of 280, moving to page 2 scrolls to 560. The guard re-reads the derived
 * flag, so a click that arrives after the limit was reached does nothing.
 */
private fun onNextClick(
    scope: CoroutineScope,
    canScrollForward: State<Boolean>,
    pageIndex: MutableIntState,
    scrollState: ScrollState,
    scrollPage: MutableIntState
) {
    if (canScrollForward.value) {
        pageIndex.intValue += 1
        scope.launch { scrollState.animateScrollTo(pageIndex.intValue * scrollPage.intValue) }
    }
}

/**
 * Mirror of onNextClick: it decrements first, then animates to the new index times the stride.
 */
private fun onPreviousClick(
    scope: CoroutineScope,
    canScrollBack: State<Boolean>,
    pageIndex: MutableIntState,
    scrollState: ScrollState,
    scrollPage: MutableIntState
) {
    if (canScrollBack.value) {
        pageIndex.intValue -= 1
        scope.launch { scrollState.animateScrollTo(pageIndex.intValue * scrollPage.intValue) }
    }
}

/**
 * Keeps filled and action cards, dropping placeholders, so the page limit only counts cards that
 * hold content or the add action.
 */
private fun filterCardItems(items: List<PhotoPickerCardType>): List<PhotoPickerCardType> =
    items.filter { it is PhotoPickerCardType.Filled || it is PhotoPickerCardType.Action }

/**
 * Runs a drag detector for one filled card at index. Every drag event updates the shared
 * dragOffsetX and retargets all card offsets through updateAnimatedOffsets. On end or cancel,
 * onFinish reports the move when the drop slot differs from the start, then animates every offset
 * back to zero and clears the drag state. Order matters there: the final index must be computed
 * from dragOffsetX before the offset is reset.
 */
private suspend fun PointerInputScope.dragPointerHandler(
    index: Int,
    draggingIndex: MutableState<Int?>,
    coroutineScope: CoroutineScope,
    cardSizePx: Int,
    spacingPx: Int,
    items: List<PhotoPickerCardType>,
    dragOffsetX: MutableFloatState,
    animatedOffsets: List<Animatable<Float, AnimationVector1D>>,
    onMove: (ImageContainer, Int) -> Unit
) {
    // Handles both end and cancel, so a cancelled drag also commits a move if the card was already
    // over another slot.
    fun onFinish() {
        val newIndex = calculateFinalIndex(index, dragOffsetX.floatValue, cardSizePx, spacingPx, items.count { it is PhotoPickerCardType.Filled })
        if (newIndex != index) {
            // newIndex is clamped to the filled cards, which always come first, so it never falls
            // on an action or placeholder slot.
            val container = (items[index] as? PhotoPickerCardType.Filled)?.imageContainer
            if (container != null) onMove(container, newIndex)
        }
        animateOffsetsToZero(animatedOffsets, coroutineScope)
        draggingIndex.value = null
        dragOffsetX.floatValue = 0f
    }

    // change.consume() in onDrag stops the horizontalScroll parent from also scrolling while a
    // card is dragged.
    detectDragGestures(
        onDragStart = {
            draggingIndex.value = index
            dragOffsetX.floatValue = 0f
        },
        onDrag = { change, dragAmount ->
            change.consume()
            if (index == 0) {
                // The first card can only be dragged to the right, and the last card only to the
                // left, so neither offset points past the row's ends.
                dragOffsetX.floatValue = (dragOffsetX.floatValue + dragAmount.x).coerceAtLeast(0f)
            } else if (index == items.size - 1) {
                // The last index can only be a filled card when every slot holds a photo, since
                // otherwise the action and placeholders come after the photos.
                dragOffsetX.floatValue = (dragOffsetX.floatValue + dragAmount.x).coerceAtMost(0f)
            } else {
                dragOffsetX.floatValue = dragOffsetX.floatValue + dragAmount.x
            }
            updateAnimatedOffsets(
                index,
                dragOffsetX.floatValue,
                items,
                cardSizePx,
                spacingPx,
                animatedOffsets,
                coroutineScope
            )
        },
        onDragEnd = { onFinish() },
        onDragCancel = { onFinish() }
    )
}

/**
 * Launches one tween per card so all offsets return to 0 over 300 ms at once. Items that moved in
 * the data will recompose at their new positions, because remember(items) recreates the offsets.
 */
private fun animateOffsetsToZero(
    animatedOffsets: List<Animatable<Float, AnimationVector1D>>,
    coroutineScope: CoroutineScope
) {
    animatedOffsets.forEach {
        coroutineScope.launch {
            it.animateTo(0f, animationSpec = tween(durationMillis = 300))
        }
    }
}

/**
 * Computes the drop slot for the current offset and gives each card a target. The dragged card
 * follows the finger exactly, cards between its origin and the drop slot move one stride toward
 * the origin, and all others return to 0. For example, dragging index 1 to slot 3 sends cards 2
 * and 3 to −stride, opening a gap at slot 3.
 */
private fun updateAnimatedOffsets(
    draggingIndex: Int,
    dragOffsetX: Float,
    items: List<PhotoPickerCardType>,
    finalSizePx: Int,
    spacingPx: Int,
    animatedOffsets: List<Animatable<Float, AnimationVector1D>>,
    coroutineScope: CoroutineScope
) {
    val finalIndex = calculateFinalIndex(
        fromIndex = draggingIndex,
        dragOffsetX = dragOffsetX,
        cardSizePx = finalSizePx,
        spacingPx = spacingPx,
        totalItems = items.count { it is PhotoPickerCardType.Filled }
    )
    // A coroutine is launched for every card on every drag event; each new animateTo on an
    // Animatable cancels that Animatable's previous animation.
    animatedOffsets.forEachIndexed { i, animatable ->
        coroutineScope.launch {
            val target = when {
                i == draggingIndex -> dragOffsetX
                // Dragging right: the cards the dragged card passes over slide one stride left to
                // fill its old slot.
                draggingIndex < finalIndex && i in (draggingIndex + 1)..finalIndex -> {
                    -finalSizePx.toFloat() - spacingPx
                }
                // Dragging left: cards from the drop slot up to the origin slide one stride right.
                draggingIndex > finalIndex && i in finalIndex until draggingIndex -> {
                    finalSizePx.toFloat() + spacingPx
                }
                else -> 0f
            }
            // snapTo keeps the dragged card under the finger with no lag; the others use a
            // medium-stiffness spring.
            if (i == draggingIndex) {
                animatable.snapTo(target)
            } else {
                animatable.animateTo(
                    targetValue = target,
                    animationSpec = spring(stiffness = Spring.StiffnessMedium)
                )
            }
        }
    }
}

/**
 * Always produces a list of maxImages cards when fewer images are given: the photos first, with
 * the first one marked as cover, then one add action, then placeholders. For example, 3 images
 * with max 9 give 3 filled, 1 action and 5 empty. No images give an action plus 8 empty. A full
 * set gives only filled cards with no action.
 */
private fun buildCardListItems(images: List<ImageContainer>, maxImages: Int): List<PhotoPickerCardType> {
    return images.toList().mapIndexed { i, container ->
        PhotoPickerCardType.Filled(container, i == 0)
    }.let {
        // return exits buildCardListItems itself, not just the let block, so the empty case uses
        // its own add-photos label.
        if (images.isEmpty()) {
            return listOf(
                PhotoPickerCardType.Action(R.string.mafb_photo_picker_add_photos_button)
            ) + buildPlaceholderCards(maxImages, 1)
        }
        // The action card uses the add-more label here, and placeholders fill what remains after
        // the photos and the action.
        if (images.size < maxImages) {
            it + PhotoPickerCardType.Action(R.string.mafb_photo_picker_add_more_photos_button) +
                    buildPlaceholderCards(maxImages, images.size + 1)
        } else {
            it
        }
    }
}

/**
 * Returns maxImages − used empty cards, or none when that is zero or negative.
 */
private fun buildPlaceholderCards(maxImages: Int, used: Int): List<PhotoPickerCardType> {
    val count = maxImages - used
    return if (count > 0) List(count) { PhotoPickerCardType.Empty } else emptyList()
}

private fun buildImageList(size: Int): List<ImageContainer> =
    List(size) { i ->
        ImageContainer(
            i.toString(),
            "https://via.placeholder.com/150?text=Image+$i",
            ""
        )
    }

/**
 * Returns either a drawable resource id or a path string as the image model for MAImage.
 * Inspection mode uses a bundled drawable. Otherwise a non-blank localPath wins, and when it is
 * blank the remote urlPath is used with its RULE_HW_160 suffix replaced by RULE_HW_396.
 */
@Composable
private fun getImageModel(container: ImageContainer): Any =
    if (LocalInspectionMode.current) {
        R.drawable.img_offer_accepted
    } else {
        // The !! throws if localPath is null; only a blank path falls back to the remote URL.
        container.localPath!!
            .takeIf { it.isNotBlank() }
            ?: container.urlPath.increaseImageQuality(
                oldSuffix = RULE_HW_160,
                newSuffix = RULE_HW_396
            )
    }

/**
 * Replaces oldSuffix only when the string ends with it; any other string, including one containing
 * the suffix elsewhere, is returned unchanged.
 */
private fun String.increaseImageQuality(oldSuffix: String, newSuffix: String): String =
    if (endsWith(oldSuffix)) {
        removeSuffix(oldSuffix) + newSuffix
    } else {
        this
    }
