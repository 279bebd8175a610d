/*
 * Data-free singleton item state, so every use refers to the same object.
 */
package com.alberio.features.addetail.viewmodel

object DetailMAEShippingState : DetailItemViewModel()
