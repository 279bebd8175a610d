// A stand-in for the leku location picker library's search-result view holder (not served by any registry): the called members only.
package com.fenlelia.leku

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class LekuViewHolder(view: View) : RecyclerView.ViewHolder(view)
