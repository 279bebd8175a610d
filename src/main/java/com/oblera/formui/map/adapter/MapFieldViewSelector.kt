/*
 * Picks a layout resource for a form field. Only MAP fields get a visible view, chosen by the
 * field's display string from a table built at construction. Every other field, including null,
 * gets the hidden layout.
 */
package com.oblera.formui.map.adapter

import androidx.annotation.LayoutRes
import com.fenlelia.android.common.lib.frombuilder.formui.map.R_2
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formui.base.adapter.FieldViewSelector

private const val DEFAULT = ""
/**
 * By default we are not going to show anything.
 */
internal val DEFAULT_LAYOUT = R_2.layout.formbuilder_field_hidden_view_holder

internal class MapFieldViewSelector(
        displays: Map<FieldType, Map<String, Int>>? = null,
        @LayoutRes fieldMapViewHolderLayout: Int = R_2.layout.formbuilder_field_map_view_holder
) : FieldViewSelector {
    private val mapViews = HashMap<String, Int>()

    init {
        // The default map layout is stored under the empty key first, so an empty-key entry in
        // displays replaces it.
        mapViews[DEFAULT] = fieldMapViewHolderLayout
        displays?.forEach { (type, map) ->
            when (type) {
                // Entries for other field types are ignored.
                FieldType.MAP -> mapViews.putAll(map)
                else -> {}
            }
        }
    }

    private fun getView(map: Map<String, Int>, display: String): Int? {
        // A display string with no entry falls back to the empty-key layout, so an unknown display
        // still shows the default map view.
        return if (map.containsKey(display)) {
            map[display]
        } else {
            map[DEFAULT]
        }
    }

    /**
     * Delegates are not supported in the MapFieldViewSelector.
     */
    override fun addFieldViewSelectorDelegate(fieldViewSelector: FieldViewSelector) = Unit

    override fun get(field: Field?): Int {
        return if (field?.type == FieldType.MAP) {
            getView(mapViews, field.display) ?: DEFAULT_LAYOUT
        } else {
            DEFAULT_LAYOUT
        }
    }
}
