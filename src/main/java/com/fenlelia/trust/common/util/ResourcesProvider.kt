package com.fenlelia.trust.common.util

import android.content.res.Resources
import androidx.annotation.StringRes

/** Texts of [resources], for presenters that hold no context. */
class ResourcesProvider(private val resources: Resources) {
    fun getString(@StringRes id: Int): String = resources.getString(id)
}
