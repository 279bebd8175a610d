/*
 * Draws one row of a dialog option list. MAOptionRow picks full or dimmed colours from isSelected
 * and passes the same flag to MAOptionRowBase as isEnabled. MAOptionRowBase then lays the content
 * in a vertically centred Row at least 56dp tall and wires up the click.
 */
package com.alberio.components.ui.composables.dialog.options

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim3

@Composable
fun MAOptionRow(
  text: String,
  onClick: (() -> Unit)?,
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int? = null,
  isSelected: Boolean = true,
) {
  // The padding is chained after the caller's modifier, so the caller's modifiers wrap the 24dp by
  // 8dp insets.
  MAOptionRowBase(
    onClick = onClick,
    modifier = modifier.padding(horizontal = 24.dp, vertical = 8.dp),
    isEnabled = isSelected
  ) {
    // With no icon the row holds only the text, so the 8dp spacedBy gap appears only when both are
    // present.
    if (icon != null) {
      Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        tint = if (isSelected) {
          MaterialTheme.MAColors.onSurface
        } else {
          MaterialTheme.MAColors.onSurface.dim3()
        }
      )
    }
    Text(
      text = text,
      color = if (isSelected) {
        MaterialTheme.MAColors.onSurface
      } else {
        MaterialTheme.MAColors.onSurface.dim3()
      },
      style = TextStyle_M
    )
  }
}

@Composable
fun MAOptionRowBase(
  onClick: (() -> Unit)?,
  modifier: Modifier = Modifier,
  isEnabled: Boolean = true,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
  content: @Composable RowScope.() -> Unit,
) {
  Row(
    modifier = modifier
      .heightIn(min = 56.dp)
      .clickable(enabled = isEnabled) { onClick?.invoke() },
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = Alignment.CenterVertically
  ) {
    content()
  }
}
