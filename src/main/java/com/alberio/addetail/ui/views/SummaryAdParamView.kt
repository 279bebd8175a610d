/*
 * Groups a parameter row's container with its key and value text views.
 */
package com.alberio.addetail.ui.views

import android.widget.LinearLayout
import android.widget.TextView

data class SummaryAdParamView(
    val adParamContainer: LinearLayout,
    val adParamKeyView: TextView,
    val adParamValueView: TextView
)
