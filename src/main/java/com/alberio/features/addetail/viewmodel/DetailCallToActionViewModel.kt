/*
 * Sealed root for call-to-action models, so when-expressions over it can be exhaustive.
 */
package com.alberio.features.addetail.viewmodel

sealed class DetailCallToActionViewModel
