/*
 * Holds the single TextView of a suggestion row for CustomLocationsAdapter to fill.
 */
package com.alberio.publishAd

import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.fenlelia.leku.LekuViewHolder

@StabilityInferred(parameters = 0)
class SearchViewHolder(val textView: TextView) : LekuViewHolder(textView)
