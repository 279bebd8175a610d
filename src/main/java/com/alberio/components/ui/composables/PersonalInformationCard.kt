/*
 * Renders a card with an icon, a title and a description above a right-aligned row of edit and
 * delete buttons. The public composable applies the caller's modifier to the card and passes the
 * two click callbacks straight to the private Actions row, while Info lays out the text. No state
 * is kept here, so any change after a click must come from the caller.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium

@Composable
fun PersonalInformationCard(
    modifier: Modifier,
    @DrawableRes icon: Int,
    title: String,
    description: String,
    onDeleteClicked: () -> Unit,
    onEditClicked: () -> Unit
) {
    // The caller's modifier goes only on the Card, so size and outer spacing are decided outside.
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp
    ) {
        Column {
            Info(
                icon = icon,
                title = title,
                description = description
            )
            // align(Alignment.End) is available only inside the Column scope, and it pushes the
            // buttons to the right edge.
            Actions(
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp, bottom = 4.dp)
                    .align(Alignment.End),
                onDeleteClicked = onDeleteClicked,
                onEditClicked = onEditClicked
            )
        }
    }
}

@Composable
private fun Info(
    @DrawableRes icon: Int,
    title: String,
    description: String
) {
    // There is no bottom padding here because the Actions row below provides the gap at the card's
    // foot.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With a null contentDescription, the icon is treated as decorative.
            Icon(painter = painterResource(id = icon), contentDescription = null)
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = title,
                style = TextStyle_M.medium()
            )
        }
        // The 40dp start padding lines the description up under the title when the icon is 24dp
        // wide (24 + 16 spacing).
        Text(
            modifier = Modifier.padding(start = 40.dp),
            text = description,
            style = TextStyle_S,
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis
        )
    }
}

@Composable
private fun Actions(
    modifier: Modifier,
    onDeleteClicked: () -> Unit,
    onEditClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Edit comes first, so Close sits at the far right corner.
        IconButton(onClick = onEditClicked) { Icon(Icons.Default.Edit, contentDescription = null) }
        IconButton(onClick = onDeleteClicked) { Icon(Icons.Default.Close, contentDescription = null) }
    }
}
