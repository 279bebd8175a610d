package com.alberio.core.localization

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.alberio.core.android.extensions.TextValue

/**
 * Reads the app's localized strings outside of views.
 */
interface StringResourcesRepository {
    operator fun get(@StringRes resourceId: Int, vararg formatArgs: Any): String

    fun getPlural(@PluralsRes resourceId: Int, quantity: Int, vararg formatArgs: Any): String

    fun getString(textValue: TextValue): String

    fun getStringArray(@ArrayRes resourceId: Int): Array<String>
}
