/*
 * Sealed root for detail items, so its subclasses must live in this package and module.
 */
package com.alberio.features.addetail.viewmodel

sealed class DetailItemViewModel
