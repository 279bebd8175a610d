/*
 * Payload-free detail event; as a data object it has one instance and prints by name.
 */
package com.alberio.features.addetail.ui

data object FinancedPriceCtaClick : DetailItemEvent()
