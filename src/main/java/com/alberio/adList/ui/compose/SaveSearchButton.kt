/*
 * Renders a pill-shaped save-search button that can slide toward the end edge until only a 48dp
 * strip stays inside its box, and reports each collapse or expand to accessibility services.
 * SaveSearchButton owns the isCollapsed state. Tapping the pill either expands it or calls
 * onSaveSearchClicked, and the trailing icon button collapses it. An animated progress value from
 * 0 to 1 drives a custom alignment that moves the row. SaveSearchButtonAnnouncer gets the same
 * flag and posts a short-lived announcement whenever it changes.
 */
package com.alberio.adList.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.alberio.ads.R
import com.alberio.components.ui.composables.MALottieAnimation
import com.alberio.components.ui.composables.accessibility.AccessibilityAnnouncer
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

@Composable
fun SaveSearchButton(modifier: Modifier = Modifier, isLoading: Boolean, onSaveSearchClicked: () -> Unit) {
  // The strip width is converted to whole pixels because the alignment below returns an IntOffset.
  val collapsedVisibleRegion = with(LocalDensity.current) { 48.dp.toPx().roundToInt() }
  var isCollapsed by remember { mutableStateOf(false) }
  // Animates to 1 when collapsed and to 0 when expanded, so values in between give the lerp
  // fraction during the slide.
  val animationProgress by animateFloatAsState(if (isCollapsed) 1f else 0f)
  val contentDescription = string(R.string.save_search_button_contentDescription)
  val expandIconContentDescription = string(R.string.save_search_button_expand_icon_contentDescription)
  val expandContentDescription = string(R.string.save_search_button_expand_contentDescription)
  val collapseContentDescription = string(R.string.save_search_button_collapse_contentDescription)

  SaveSearchButtonAnnouncer(isCollapsed)

  Box(modifier = modifier.fillMaxWidth()) {
    // The x offset runs from centred to space.width minus the strip. With space 1000px, row 400px
    // and strip 144px, progress 0 gives 300, progress 1 gives 856 and progress 0.5 gives 578, so
    // at full collapse the rest of the row lies outside the box.
    Row(
        modifier =
            Modifier.wrapContentWidth()
                // Slides from centered to showing only the collapsed region at the end
                .align(
                    Alignment { size, space, _ ->
                      IntOffset(
                          lerp(
                              space.width / 2 - size.width / 2,
                              space.width - collapsedVisibleRegion,
                              animationProgress),
                          0)
                    })
                .heightIn(min = 48.dp)
                .background(MaterialTheme.MAColors.main, CircleShape)
                .clip(CircleShape)
                .clickable(enabled = !isLoading) {
                  // A tap on a collapsed pill only expands it, so saving always needs a tap on the
                  // expanded pill, and no tap is handled while loading.
                  if (isCollapsed) {
                    isCollapsed = false
                  } else {
                    onSaveSearchClicked()
                  }
                }
                .semantics {
                  // The click label follows the state, so it names the action a tap will take:
                  // expand or save.
                  role = Role.Button
                  onClick(
                      label = if (isCollapsed) expandContentDescription else contentDescription,
                      action = null)
                }
                .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // Stacks the spinner over the content row. The row is hidden with alpha rather than removed,
      // so it keeps its size and the pill width stays the same while loading.
      Box {
        Row(
            modifier = Modifier.alpha(if (isLoading) 0f else 1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          MALottieAnimation(
              Modifier.size(48.dp).semantics {
                // The description and click label are added only while collapsed, and when
                // expanded the animation adds no semantics of its own.
                if (isCollapsed) {
                  this.contentDescription = expandIconContentDescription
                  set(SemanticsProperties.ContentDescription, listOf(expandIconContentDescription))
                  onClick(label = expandContentDescription, action = null)
                }
              },
              R.raw.heart_button_animation,
              iterations = 2,
              contentScale = ContentScale.FillWidth,
              speed = 0.8f,
          )

          Text(
              text = string(R.string.save_search_button),
              color = MaterialTheme.MAColors.onMain,
              style = TextStyle_M.medium(),
          )
        }

        // The spinner is centred over the transparent row and shows only while loading.
        if (isLoading) {
          CircularProgressIndicator(
              modifier = Modifier.size(16.dp).align(Alignment.Center),
              color = MaterialTheme.MAColors.onMain,
              strokeWidth = 2.dp,
          )
        }
      }

      // This handler only sets the collapsed flag, so it is not blocked by isLoading and does
      // nothing more if the pill is already collapsed.
      IconButton(
          onClick = { isCollapsed = true },
          modifier = Modifier.semantics { onClick(label = collapseContentDescription, action = null) },
      ) {
        // No description here, because the button's spoken label comes from the collapse click
        // label above.
        Icon(
            painter = painterResource(R.drawable.ic_b2c_save_search),
            contentDescription = null)
      }
    }
  }
}

@Composable
fun SaveSearchButtonAnnouncer(isCollapsed: Boolean) {
  // Null until the effect first runs, and null again after each announcement is cleared.
  var announcementText by remember { mutableStateOf<String?>(null) }
  val expandedText = string(R.string.save_search_button_expanded)
  val collapsedText = string(R.string.save_search_button_collapsed)
  val announcementString = if (isCollapsed) collapsedText else expandedText

  // Announces the state change, then clears it after a short while
  LaunchedEffect(isCollapsed) {
    announcementText = announcementString
    // If isCollapsed changes within 1500 ms, LaunchedEffect cancels this coroutine before it
    // clears the text and starts a new one with the new text. On first composition the expanded
    // text is announced, because the effect runs once with false.
    delay(1500L)
    announcementText = null
  }

  AccessibilityAnnouncer(announcementText ?: "")
}
