/*
 * Exposes drag state as Compose snapshot state, starting at END; only this module may set it.
 */
package com.google.maps.android.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

public class MarkerDragState {
  public var dragState: DragState by mutableStateOf(DragState.END)
    internal set
}
