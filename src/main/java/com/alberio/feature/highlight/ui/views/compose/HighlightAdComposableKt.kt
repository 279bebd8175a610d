/*
 * Compose UI for the screen that highlights an ad. HighlightAdComposable shows a spinner until its
 * HighlightViewModel carries a highlightConfig, then builds a body from that
 * HighlightConfigViewModel: a scrolling list of cards above a fixed column of buttons. The flag
 * notEnoughCredits picks which parts appear. When it is true, the banner and the buy-credits
 * button show; when it is false, the interval picker and the highlight buttons show instead.
 * Clicks, frequency taps and switch changes go to the highlightPresenter of the hosting
 * NewHighlightAdActivity, which is found with getActivity. The unchecked casts there throw unless
 * these composables run inside that activity.
 */
package com.alberio.feature.highlight.ui.views.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MATypography
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.darkColorPalette
import com.alberio.components.ui.theme.lightColorPalette
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.toTextValue
import com.alberio.feature.highlight.R
import com.alberio.feature.highlight.ui.HighlightViewModel
import com.alberio.feature.highlight.ui.NewHighlightAdActivity
import com.alberio.feature.highlight.ui.views.HighlightConfigViewModel
import java.util.Locale

/**
 * Shows the credit balance next to the credit cost of one highlight, in two columns that share the
 * row width equally. Both strings come ready-formatted from the config model, and nothing here
 * changes them.
 */
@Composable
fun HighlightAdAvailableCredits(highlightConfig: HighlightConfigViewModel) {
    // Padding comes after height, so the card surface is inset inside the 100dp box. That leaves
    // 100 − 8 − 15 = 77dp of visible card height.
    Card(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth()
            .padding(
                start = 15.dp,
                top = 8.dp,
                end = 15.dp,
                bottom = 15.dp
            )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 7.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.label_available_credits),
                    style = textStyle_S
                )
                // The balance switches to the warning color only when notEnoughCredits is set.
                // Otherwise it uses the light palette's onSecondary color.
                Text(
                    text = highlightConfig.currentCreditAmount,
                    style = bold(textStyle_2XL).copy(
                        color = if (highlightConfig.notEnoughCredits) colorResource(
                            id = R.color.not_enough_credit_warning
                        ) else lightColorPalette.onSecondary
                    )
                )
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = 7.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.label_every_highlight),
                    style = textStyle_S
                )
                // The cost always uses required_for_highlight, the same color that marks the
                // selected frequency tile's border.
                Text(
                    text = highlightConfig.requiredCredits,
                    style = bold(textStyle_2XL).copy(
                        color = colorResource(
                            id = R.color.required_for_highlight
                        )
                    )
                )
            }
        }
    }
}


/**
 * Picks the action buttons from two flags. If notEnoughCredits is true, only the buy-credits
 * button shows. If it is false and alreadyActive is true, the no-highlight button shows above the
 * highlight button. If it is false and alreadyActive is false, only the highlight button shows.
 */
@Composable
fun HighlightAdButtons(model: HighlightConfigViewModel) {
    // Throws if the composition is not hosted in a NewHighlightAdActivity, because the cast has no
    // null or type check.
    val highlightPresenter = (LocalContext.current.getActivity() as NewHighlightAdActivity).highlightPresenter
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 7.dp), verticalArrangement = Arrangement.Top
    ) {

        // This block comes before the highlight block, so an active ad gets the neutral
        // cancel-style button on top.
        if (!model.notEnoughCredits && model.alreadyActive) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 7.dp)
            ) {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    value = toTextValue(R.string.label_no_highlight_action),
                    loading = false,
                    style = MAButtonStyles.fullNeutral,
                    onClick = highlightPresenter::onNoHighlightButtonClick
                )
            }
        }
        // This condition is exactly the negation of the buy-credits condition below, so the
        // highlight and buy-credits buttons never appear together.
        if (!model.notEnoughCredits) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 7.dp)
            ) {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    value = toTextValue(R.string.label_highlight_action),
                    loading = false,
                    onClick = highlightPresenter::onHighlightButtonClick
                )
            }
        }
        if (model.notEnoughCredits) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 7.dp)
            ) {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    value = toTextValue(R.string.label_buy_credits_action),
                    loading = false,
                    onClick = highlightPresenter::onBuyCreditsClick
                )
            }
        }
    }
}

/**
 * Root of the screen, with a fixed toolbar above a content area. Calling it with no argument, or
 * with a model whose highlightConfig is null, shows only the loading spinner.
 */
@Composable
fun HighlightAdComposable(model: HighlightViewModel? = null) {
    MAScaffold(
        topBar = {
            ToolbarHighLight()
        }
    ) {
        // A non-null highlightConfig is enough to switch from the spinner to the body. When the
        // model is recomposed with a config, the spinner is replaced.
        model?.highlightConfig?.let {
            HighlightBody(model = it)
        } ?: run {
            LoadingBody()
        }
    }
}

/**
 * Static banner shown at the top of the list when credits are short. Only its bottom corners are
 * rounded, so it sits flush against whatever is above it.
 */
@Composable
fun HighlightAdNotEnough() {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 16.dp, bottomEnd = 16.dp)
    ) {
        Row {
            Column {
                MAImage(
                    modifier = Modifier
                        .padding(horizontal = 7.dp, vertical = 45.dp),
                    model = R.drawable.new_highlight_smile_stars,
                    contentScale = ContentScale.Inside
                )
            }
            // Fills the row's height and centers its content, so the two strings sit vertically
            // centered beside the image.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = stringResource(id = R.string.label_highlight_action_not_enough))
                Text(text = stringResource(id = R.string.label_highlight_action_not_enough_full))
            }
        }
    }
}

/**
 * Fixed header with an icon and the bold highlight label. It reads no model state.
 */
@Composable
fun HighlightAdTitle() {
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MAImage(
            modifier = Modifier.padding(end = 15.dp),
            model = R.drawable.ic_highlight_b,
            contentScale = ContentScale.Inside
        )
        Text(text = stringResource(id = R.string.label_highlight), style = bold(MATypography.h3))
    }
}



/**
 * Lays out the loaded screen. The LazyColumn is the only weighted child, so it takes all the
 * height left after HighlightAdButtons has been measured. The buttons therefore stay pinned at the
 * bottom while the cards scroll; the value 6f matters only relative to other weights, and there
 * are none.
 */
@Composable
private fun HighlightBody(model: HighlightConfigViewModel) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        LazyColumn(
            modifier = Modifier
                .weight(6f)
        ) {
            // The not-enough banner and the interval picker below use opposite conditions. Exactly
            // one of them is ever in the list.
            if (model.notEnoughCredits) {
                item {
                    HighlightAdNotEnough()
                }
            }
            item {
                HighlightAdTitle()
            }
            item {
                HighlightAdInfo(highlightConfig = model)
            }
            item {
                HighlightAdAvailableCredits(highlightConfig = model)
            }
            if (!model.notEnoughCredits) {
                item {
                    HighlightAdInterval(model = model)
                }
            }
        }
        HighlightAdButtons(model = model)
    }
}

/**
 * Full-size column that centers an indeterminate progress indicator, used while the config is
 * null.
 */
@Composable
private fun LoadingBody() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Toolbar with an empty title and a white background with no elevation. Its only control is the
 * back arrow, which calls the presenter's toolbarNavigationClick. Like the other presenter
 * lookups, it throws outside a NewHighlightAdActivity.
 */
@Composable
fun ToolbarHighLight() {
    val presenter = (LocalContext.current.getActivity() as NewHighlightAdActivity).highlightPresenter
    TopAppBar(
        title = { Text(text = "") },
        backgroundColor = Color.White,
        elevation = 0.dp,
        navigationIcon = {
            IconButton(onClick = presenter::toolbarNavigationClick) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "back",
                    tint = colorResource(id = R.color.ma_primary_500)
                )
            }
        }
    )
}

/**
 * Summary card for the ad: a thumbnail, its title and reference, and its category. The card is
 * 100dp tall with 15dp top and 8dp bottom padding, which leaves 77dp, so the 75dp thumbnail fits
 * vertically.
 */
@Composable
fun HighlightAdInfo(highlightConfig: HighlightConfigViewModel) {
    Card(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            highlightConfig.adDetails.photo.let {
                // A null or empty photo gets a gray card of the same 75×75 size instead of an
                // image. This keeps the text columns at the same horizontal position either way.
                if (it.isNullOrEmpty()) {
                    Card(
                        modifier = Modifier
                            .height(75.dp)
                            .width(75.dp),
                        shape = RoundedCornerShape(topEnd = 0.dp, bottomEnd = 0.dp),
                        backgroundColor = colorResource(id = R.color.palette_gray_l_2)
                    ) {
                    }
                } else {
                    MAImage(
                        modifier = Modifier
                            .height(75.dp)
                            .width(75.dp),
                        model = highlightConfig.adDetails.photo,
                        contentScale = ContentScale.Inside
                    )
                }
            }
            // The fixed widths add up to 75 + 105 + 15 + 95 = 290dp of content. Longer titles or
            // categories wrap inside their column instead of pushing the others.
            Column(
                modifier = Modifier
                    .width(105.dp)
                    .padding(start = 15.dp)
            ) {
                Text(text = highlightConfig.adDetails.title)
                // The reference is upper-cased with the device's default locale, so the result can
                // differ by locale, for example for the letter i in Turkish.
                Text(
                    text = highlightConfig.adDetails.reference.uppercase(Locale.getDefault()),
                    style = textStyle_S.copy(
                        color = darkColorPalette.onSurfaceLowEmphasis
                    )
                )
            }
            Spacer(modifier = Modifier.width(15.dp))
            Column(
                modifier = Modifier.width(95.dp)
            ) {
                Text(text = stringResource(R.string.label_category))
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = highlightConfig.adDetails.category.capitalized(),
                    style = textStyle_S.copy(
                        color = darkColorPalette.onSurfaceLowEmphasis
                    )
                )
            }
        }
    }
}

/**
 * Frequency picker plus an optional overnight switch. The local selection state drives tile
 * highlighting right away, and each change is also reported to the presenter.
 */
@Composable
fun HighlightAdInterval(model: HighlightConfigViewModel) {
    val presenter = (LocalContext.current.getActivity() as NewHighlightAdActivity).highlightPresenter
    // isSelected is seeded from the model only on first composition; later changes to
    // model.highlightOverNightSelected do not reset it, because its remember has no key.
    var isSelected by remember { mutableStateOf(model.highlightOverNightSelected) }

    // selectedFreq is reset whenever model.selectedFrequency changes and is updated on every tap;
    // the presenter receives the previous value as currentSelected.
    var selectedFreq by remember(model.selectedFrequency) { mutableStateOf(model.selectedFrequency) }
    // Pairs each display label with the value at the same position. zip stops at the shorter
    // array, so 5 labels and 4 values give 4 tiles.
    val frequencyList = stringArrayResource(id = R.array.new_highlight_frequency).zip(
        stringArrayResource(id = R.array.new_highlight_frequency_values)
    )

    Box(
        modifier = Modifier
            .padding(top = 25.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 7.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.label_interval_title),
                    style = bold(textStyle_M)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(id = R.string.label_interval_description),
                    style = textStyle_S
                )
            }
            // A tile counts as selected when its value string equals selectedFreq. If two entries
            // share a value, both show as selected.
            LazyRow(
                content = {
                    itemsIndexed(frequencyList) { index, tile ->
                        val onFrequencySelected: () -> Unit = {
                            val frequency = frequencyList.getOrNull(index)
                            frequency?.let {
                                // The presenter is called before selectedFreq is reassigned, so it
                                // receives the previously selected value and the tapped one.
                                // Tapping the tile that is already selected passes the same value
                                // twice.
                                presenter.onFrequencySelected(
                                    currentSelected = selectedFreq,
                                    tapped = frequency.second
                                )
                                selectedFreq = frequency.second
                            }
                        }
                        // A list with a single entry makes that tile both first and last.
                        HighlightAdFrequencyTile(
                            isFirst = index == 0,
                            isLast = index == frequencyList.size - 1,
                            isSelected = (tile.second == selectedFreq),
                            primaryText = tile.first,
                            secondaryText = tile.second,
                            onSelected = onFrequencySelected
                        )
                    }
                }
            )
            // The switch row is shown only when the model allows it. While hidden, isSelected
            // keeps its remembered value.
            if (model.shouldShowHighlightOverNightSwitch) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .padding(end = 15.dp)
                    ) {
                        // The local state flips first so the switch redraws. The presenter is then
                        // told the new value; it is never asked to confirm.
                        Switch(
                            checked = isSelected,
                            onCheckedChange = {
                                isSelected = it
                                presenter.onNightlyUpdated(shouldNightlyBeSelected = it)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = darkColorPalette.primarySurface,
                                checkedTrackColor = darkColorPalette.primarySurface
                            )
                        )
                    }
                    Column {
                        Text(
                            text =
                            stringResource(id = R.string.label_night_highlight_title),
                            style = textStyle_M
                        )
                        Text(
                            text =
                            stringResource(id = R.string.label_night_highlight_description),
                            style = textStyle_S.copy(
                                color = darkColorPalette.onSurfaceLowEmphasis
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Opting into ExperimentalMaterialApi is needed because the clickable Card overload used below is
 * marked experimental in Material. The outer box sets spacing: a first tile has a card width of 90
 * − 15 − 7 = 68dp, a middle tile 75 − 7 − 7 = 61dp, a last tile 68dp, and a lone tile 90 − 15 − 15
 * = 60dp. Every tile's card is 105 − 30 = 75dp tall.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HighlightAdFrequencyTile(
    primaryText: String,
    secondaryText: String,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isSelected: Boolean,
    onSelected: () -> Unit
) {
    Box(
        modifier = Modifier
            .height(105.dp)
            .width(
                width = if (isLast || isFirst) {
                    90.dp
                } else {
                    75.dp
                }
            )
            .padding(
                start = if (isFirst) 15.dp else 7.dp,
                top = 15.dp,
                end = if (isLast) 15.dp else 7.dp,
                bottom = 15.dp
            )
    ) {
        // Selection changes both the background color resource and the border. A selected tile
        // gets a 2dp border in the required-credits color; an unselected tile gets a 1dp neutral
        // border.
        val background = if (isSelected) {
            colorResource(id = R.color.selected_background)
        } else {
            colorResource(id = R.color.not_selected_background)
        }
        val border = if (isSelected) {
            BorderStroke(2.dp, colorResource(id = R.color.required_for_highlight))
        } else {
            BorderStroke(1.dp, colorResource(id = R.color.not_selected))
        }
        // The whole card is the tap target. onSelected is the closure from HighlightAdInterval,
        // which reports the tap and then updates the selection.
        Card(
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp),
            modifier = Modifier
                .fillMaxSize()
                .shadow(
                    elevation = 0.dp,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
                ),
            border = border,
            backgroundColor = background,
            onClick = onSelected
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The value string is shown small on top, and the label is shown below it in bold
                // extra-large text.
                Text(
                    text = secondaryText,
                    style = textStyle_XS
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = primaryText,
                    style = bold(textStyle_XL)
                )
            }
        }
    }
}

// Walks the ContextWrapper chain up to the hosting AppCompatActivity, if any.
fun Context.getActivity(): AppCompatActivity? {
    // Recurses through each ContextWrapper's baseContext until it reaches an AppCompatActivity. It
    // returns null when the chain ends at a context that is neither, such as a non-wrapper base
    // context.
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}
