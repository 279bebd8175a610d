package com.alberio.core.localization

import android.content.Context
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getString

/**
 * [StringResourcesRepository] over the resources of [context].
 */
class AndroidStringResourcesRepository(private val context: Context) : StringResourcesRepository {

    override fun get(resourceId: Int, vararg formatArgs: Any): String =
        context.getString(resourceId, *formatArgs)

    override fun getPlural(resourceId: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(resourceId, quantity, *formatArgs)

    override fun getString(textValue: TextValue): String = context.getString(textValue)

    override fun getStringArray(resourceId: Int): Array<String> = context.resources.getStringArray(resourceId)
}
