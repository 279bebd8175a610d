/*
 * Renders the saved-search item and its parts with fixed sample data so each can be viewed alone.
 * The full item preview passes one hard-coded car search, with an available but unchecked alert,
 * into ItemSavedSearchView, and the dialog previews pass empty callbacks. Every interactions
 * object is an empty implementation of ItemSavedSearchViewInteractions, so nothing shown reacts to
 * taps. The two row helpers extend RowScope and must be called inside a Row, because
 * Modifier.weight exists only there.
 */
package com.alberio.savedSearch.ui.item

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.toTextValue
import com.alberio.savedSearch.ui.viewModel.AlertStatus
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel
import com.alberio.searchFilters.R
import com.alberio.searchFilters.ui.viewModel.SearchInfoViewModel
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun ItemSavedSearchViewPreview() {
    // The flow never emits again, so collectAsState just yields its initial value and the view
    // always gets the sample item below.
    ItemSavedSearchView(
        savedSearch = MutableStateFlow(
            SavedSearchListItemViewModel.SavedSearch(
                SearchInfoViewModel(
                    categoryId = "13",
                    header = "Coches",
                    body = "Coches, Alfa Romeo, 147, Albacete, financiado desde 1.000€ hasta 100.000€, desde 2000 hasta 2022. Financiado desde 1.000€ hasta 100.000€, desde 2000 hasta 2022",
                    iconId = R.drawable.ic_cat_motor,
                    saleSearcher = true
                ),
                AlertStatus.Available(
                    isAvailable = true,
                    isChecked = false
                ),
                false
            )
        ).collectAsState().value,
        interactions = object : ItemSavedSearchViewInteractions {
            // The interface gives no default bodies, so each callback must be overridden, here
            // with an empty body.
            override fun onClicked() { }
            override fun onEmailNotificationsCheckChanged() { }
            override fun onPushNotificationsCheckChanged() { }
            override fun onListAds() { }
            override fun onEditFilters() { }
            override fun onRemoveSearch() { }
        }
    )
}

@Composable
internal fun RowScope.AlertSwitchRowPreview() {
    Text(
        text = stringResource(R.string.saved_search_list_item_alert_switch),
        color = MaterialTheme.MAColors.onSurface,
        style = regular(textStyle_M)
    )
    // A weight of 1f takes all leftover row width, which pushes anything placed after this call in
    // the same Row to the far end.
    Spacer(
        modifier = Modifier
            .weight(1f)
    )
}

@Composable
internal fun RowScope.PushSwitchRowPreview() {
    Text(
        text = stringResource(R.string.saved_search_list_item_push_switch),
        color = MaterialTheme.MAColors.onSurface,
        style = regular(textStyle_M)
    )
    // This is the same layout as the alert row: the label comes first, then a flexible gap that
    // fills the rest of the row.
    Spacer(
        modifier = Modifier
            .weight(1f)
    )
}

@Composable
internal fun OptionsDialogPreview() {
    // Only interactions is named here; the two empty lambdas fill the other positional parameters
    // of OptionsDialog.
    OptionsDialog(
        { },
        interactions = object : ItemSavedSearchViewInteractions {
            override fun onClicked() { }
            override fun onEditFilters() { }
            override fun onListAds() { }
            override fun onEmailNotificationsCheckChanged() { }
            override fun onPushNotificationsCheckChanged() { }
            override fun onRemoveSearch() { }
        },
        { }
    )
}

@Composable
internal fun DeleteDialogPreview() {
    // This follows the same pattern, with one positional empty lambda ahead of the named
    // interactions.
    DeleteDialog(
        { },
        interactions = object : ItemSavedSearchViewInteractions {
            override fun onClicked() { }
            override fun onEditFilters() { }
            override fun onListAds() { }
            override fun onEmailNotificationsCheckChanged() { }
            override fun onPushNotificationsCheckChanged() { }
            override fun onRemoveSearch() { }
        }
    )
}

@Composable
internal fun MoreVertIconPreview() {

    // rememberVectorPainter keeps one painter for the MoreVert vector across recompositions; the
    // tint comes from the standard Material palette, not MAColors.
    Icon(
        painter = rememberVectorPainter(Icons.Default.MoreVert),
        contentDescription = "",
        tint = MaterialTheme.colors.onBackground
    )
}

@Composable
internal fun DeleteDialogButtonPreview() {
    // The label passes a string resource id through toTextValue instead of a plain string.
    DialogRowButton(
        text = R.string.dialog_button_search_delete_accept.toTextValue(),
        icon = R.drawable.ic_edit,
        onClick = {}
    )
}
