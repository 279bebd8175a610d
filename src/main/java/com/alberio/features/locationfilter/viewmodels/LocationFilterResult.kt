/*
 * Sealed marker type whose implementations must share this package and module.
 */
package com.alberio.features.locationfilter.viewmodels

sealed interface LocationFilterResult
