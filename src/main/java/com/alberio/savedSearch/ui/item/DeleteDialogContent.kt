/*
 * Renders a confirmation panel for deleting a saved search, with a drag handle, a title, a message
 * and two full-width buttons. The class only holds two callbacks, and callers render it by
 * invoking the instance as a composable. Confirming calls `interactions.onRemoveSearch()` and then
 * `onCloseClicked`. Cancelling calls only `onCloseClicked`, so the search is untouched.
 */
package com.alberio.savedSearch.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toTextValue
import com.alberio.searchFilters.R

/**
 * Both callbacks are supplied by the caller and are only read inside the button click lambdas,
 * never during composition.
 */
internal class DeleteDialogContent(
    private val interactions: ItemSavedSearchViewInteractions,
    private val onCloseClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The theme's large shape is copied with its bottom corners set to zero, so only the top
        // corners are rounded; the clip comes before background so the surface colour is drawn
        // inside that shape.
        Column(
            modifier = Modifier
                .clip(
                    MaterialTheme.shapes.large.copy(
                        bottomEnd = CornerSize(0.dp),
                        bottomStart = CornerSize(0.dp)
                    )
                )
                .background(color = MaterialTheme.MAColors.surface)
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // Drag handle
            Divider(
                modifier = Modifier
                    .size(width = 32.dp, height = 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(shape = RoundedCornerShape(2.dp)),
                color = colorResource(id = R.color.v3_neutralL2)
            )
            // Wraps the text and buttons so they share 24dp of space above and 16dp below,
            // separate from the handle.
            Column(modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)) {
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(id = R.string.dialog_title_search_delete),
                    style = TextStyle_XL.medium(),
                    color = colorResource(R.color.black)
                )
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                    text = stringResource(id = R.string.dialog_message_search_delete),
                    style = TextStyle_M.regular(),
                    color = colorResource(R.color.black)
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Because `size(48.dp)` follows `fillMaxWidth()`, the width already fixed by the
                // incoming constraints wins and only the height becomes 48dp; the 24dp side
                // padding then insets the button within that full-width row.
                MAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(48.dp)
                        .padding(start = 24.dp, end = 24.dp),
                    value = R.string.dialog_button_search_delete_accept.toTextValue(),
                    onClick = {
                        interactions.onRemoveSearch()
                        onCloseClicked()
                    },
                    style = MAButtonStyles.fullError
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Passes the close callback directly, so cancelling never reaches `interactions`.
                MAButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(48.dp)
                        .padding(start = 24.dp, end = 24.dp),
                    value = R.string.dialog_button_search_delete_cancel.toTextValue(),
                    onClick = onCloseClicked,
                    style = MAButtonStyles.fullNeutral
                )
            }
        }
    }
}
