/*
 * bindView for view holders: the view with that id in the holder's item view, looked up on first
 * read.
 */
package com.fenlelia.android.extensions.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.extensions.view.requiredView
import kotlin.properties.ReadOnlyProperty

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    requiredView(id) { itemView.findViewById(it) }
