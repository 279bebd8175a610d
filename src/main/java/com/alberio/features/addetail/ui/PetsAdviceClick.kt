/*
 * Singleton DetailItemEvent for the pets advice click, holding no fields.
 */
package com.alberio.features.addetail.ui

internal object PetsAdviceClick : DetailItemEvent()
