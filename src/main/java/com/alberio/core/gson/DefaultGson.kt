/*
 * Wraps a Gson instance in its own type, separate from GsonWithMATypeAdapter.
 */
package com.alberio.core.gson

import com.google.gson.Gson

data class DefaultGson(
    val gson: Gson
)
