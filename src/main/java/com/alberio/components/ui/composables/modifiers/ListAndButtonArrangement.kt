/*
 * The vertical arrangement of a list that ends with a button: the items stacked from the top and
 * the last item (the button) at the bottom of the available height, as Arrangement.spaceBeforeLast.
 */
package com.alberio.components.ui.composables.modifiers

import androidx.compose.foundation.layout.Arrangement
import com.alberio.components.ui.composables.spaceBeforeLast

val ListAndButtonArrangement: Arrangement.Vertical
    get() = Arrangement.spaceBeforeLast
