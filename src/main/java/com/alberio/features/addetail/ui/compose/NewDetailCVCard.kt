/*
 * Renders a CV card from a NewDetailCVState as a padded full-width column with up to three
 * sections: background, education and languages. Background and education share the experience
 * layout, and languages use their own. Both layouts show an icon-and-title row, a divider, then
 * one row per item. Experience rows stack a date range above a title, while language rows put
 * language and level side by side. Nothing is remembered between recompositions, so what is shown
 * depends only on the state passed in.
 */
package com.alberio.features.addetail.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailCVExperienceSection
import com.alberio.features.addetail.viewmodel.NewDetailCVLanguageSection
import com.alberio.features.addetail.viewmodel.NewDetailCVState

@Composable
fun NewDetailCVCard(
    state: NewDetailCVState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
    ) {
        // Sections always appear in this order, and a null section is left out entirely, including
        // its title and divider.
        state.background?.let { NewDetailCVExperienceSection(it) }
        state.education?.let { NewDetailCVExperienceSection(it) }
        state.languages?.let { NewDetailCVLanguageSection(it) }
    }
}

@Composable
fun NewDetailCVTitleSection(
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier,
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services read only
        // the title text beside it.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // Filling the width here takes whatever the row has left after the 24dp icon and the 8dp
        // gap.
        Text(
            text = string(titleResId),
            style = TextStyle_M.medium(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun NewDetailCVExperienceSection(section: NewDetailCVExperienceSection) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 16.dp),
    ) {
        NewDetailCVTitleSection(iconResId = section.iconResId, titleResId = section.titleResId)
        // The 8dp top padding sits between the title row and the divider line.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = colorResource(id = R.color.v3_neutralL2),
        )
        Column {
            // An empty items list still shows the title and divider with no rows below them. Each
            // row's 16dp top padding spaces it from the divider or from the row above.
            section.items.forEach { item ->
                NewDetailCVExperienceRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 16.dp),
                    rangeTime = item.rangeTime,
                    title = item.title,
                )
            }
        }
    }
}

/**
 * The caller supplies the modifier, so width and spacing between rows are set by the section, not
 * here.
 */
@Composable
fun NewDetailCVExperienceRow(
    modifier: Modifier,
    rangeTime: String,
    title: String,
) {
    // The 8dp spacing separates the smaller, low-emphasis date range from the title beneath it.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
    ) {
        Text(
            text = rangeTime,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
            style = TextStyle_XS.regular(),
        )
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle_M.regular(),
        )
    }
}

@Composable
fun NewDetailCVLanguageSection(section: NewDetailCVLanguageSection) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 16.dp),
    ) {
        NewDetailCVTitleSection(iconResId = section.iconResId, titleResId = section.titleResId)
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = colorResource(id = R.color.v3_neutralL2),
        )
        // Rows here follow the same spacing rule as experience rows: 16dp of top padding before
        // each one.
        Column {
            section.items.forEach { item ->
                NewDetailCVLanguageRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 16.dp),
                    language = item.language,
                    level = item.level,
                )
            }
        }
    }
}

@Composable
fun NewDetailCVLanguageRow(
    modifier: Modifier,
    language: String,
    level: String,
) {
    Row(
        modifier = modifier,
    ) {
        // Weights 1f and 2f split the row width one third to two thirds. For example, a 300dp row
        // gives the language 100dp and the level 200dp. Longer text wraps within its share instead
        // of pushing the other column.
        Text(
            text = language,
            modifier = Modifier.weight(1f),
            style = TextStyle_M.regular(),
            textAlign = TextAlign.Start,
        )
        Text(
            text = level,
            modifier = Modifier.weight(2f),
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
            style = TextStyle_M.regular(),
            textAlign = TextAlign.Start,
        )
    }
}
