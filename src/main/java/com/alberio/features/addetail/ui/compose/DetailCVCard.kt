/*
 * Renders the CV block of an ad detail screen from a DetailCVState, with up to three optional
 * sections: background and education as lists of dated entries, and languages as a two-column
 * list. Every section has the same header, an icon and a heading text with a divider under it,
 * followed by one row per item. Sections appear in a fixed order, and a null section is left out
 * entirely. A section with an empty item list still shows its header and divider.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.components.ui.theme.getTextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.features.addetail.viewmodel.DetailCVExperienceSection
import com.alberio.features.addetail.viewmodel.DetailCVLanguageSection
import com.alberio.features.addetail.viewmodel.DetailCVState

/**
 * Fills the width with 16dp side padding and stacks the sections; any vertical spacing comes from
 * each section's own 16dp top and bottom padding.
 */
@Composable
fun DetailCVCard(state: DetailCVState) {
    Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
    ) {
        // Background always comes before education, and education before languages; a null field
        // adds nothing to the layout.
        state.background?.let { section -> DetailCVExperienceSection(section) }
        state.education?.let { section -> DetailCVExperienceSection(section) }
        state.languages?.let { section -> DetailCVLanguageSection(section) }
    }
}

/**
 * Spacing around one entry is set by the caller's modifier, while this column adds only the 8dp
 * gap between the date range and the title.
 */
@Composable
fun DetailCVExperienceRow(modifier: Modifier, rangeTime: String, title: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The date range goes above the title, in the smaller caption-coloured style.
        Text(modifier = Modifier.fillMaxWidth(),
            text = rangeTime,
            color = MaterialTheme.MAColors.typoCaption,
            style = regular(getTextStyle_XS())
        )
        Text(modifier = Modifier.fillMaxWidth(),
            text = title,
            style = regular(getTextStyle_M())
        )
    }
}

@Composable
fun DetailCVExperienceSection(section: DetailCVExperienceSection) {
    Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 16.dp)
    ) {
        // The icon and title resource ids come from the section itself, so both experience-type
        // sections share this layout.
        DetailCVTitleSection(section.iconResId, section.titleResId,)
        // The 8dp top padding puts the gap between the header and the line.
        Divider(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            color = MaterialTheme.MAColors.outline,
        )
        Column {
            // Each row gets 16dp of top padding, so the first row sits 16dp below the divider; the
            // last row has no bottom padding of its own and relies on the section's vertical
            // padding.
            section.items.forEach { item ->
                DetailCVExperienceRow(
                    modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = 16.dp),
                    rangeTime = item.rangeTime,
                    title = item.title
                )
            }
        }
    }
}

@Composable
fun DetailCVLanguageRow(modifier: Modifier, language: String, level: String) {
    // Takes the same outer modifier pattern as the experience row and lays the language and its
    // level side by side.
    Row(
        modifier = modifier,
    ) {
        // The weights 1f and 2f split the row width into thirds; for a 300dp row the language gets
        // 100dp and the level gets 200dp.
        Text(
            text = language,
            style = regular(getTextStyle_M()),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )
        Text(
            text = level,
            color = MaterialTheme.MAColors.typoCaption,
            style = regular(getTextStyle_M()),
            modifier = Modifier.weight(2f),
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun DetailCVLanguageSection(section: DetailCVLanguageSection) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(vertical = 16.dp)
    ) {
        DetailCVTitleSection(section.iconResId, section.titleResId,)
        Divider(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            color = MaterialTheme.MAColors.outline,
        )
        Column {
            // This mirrors the experience section, using language rows in place of dated rows.
            section.items.forEach { item ->
                DetailCVLanguageRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 16.dp),
                    language = item.language,
                    level = item.level
                )
            }
        }
    }
}

@Composable
fun DetailCVTitleSection(@DrawableRes iconResId: Int, @StringRes titleResId: Int ) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ){
        // A null contentDescription marks the icon as decorative, because the title text next to
        // it carries the meaning.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = string(titleResId),
            modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        heading()
                    },
            style = medium(getTextStyle_M())
        )
    }
}
