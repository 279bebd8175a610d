package com.alberio.kollection

import android.content.Context
import android.widget.LinearLayout

/**
 * A LinearLayout item view for a KollectionView; subclasses inflate their children and bind them.
 */
abstract class LinearItemView<T>(context: Context) : LinearLayout(context), KollectionItemView<T>
