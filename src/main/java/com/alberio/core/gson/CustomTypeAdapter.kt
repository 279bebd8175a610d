/*
 * Pairs a reflected Type with an adapter object held untyped as Any.
 */
package com.alberio.core.gson

import java.lang.reflect.Type

data class CustomTypeAdapter(val type: Type, val typeAdapter: Any)
