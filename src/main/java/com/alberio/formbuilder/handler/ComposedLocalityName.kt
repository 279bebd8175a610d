/*
 * Province and locality names paired by ComposedLocationNameBuilder.decode.
 */
package com.alberio.formbuilder.handler

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ComposedLocalityName(val provinceName: String, val localityName: String)
