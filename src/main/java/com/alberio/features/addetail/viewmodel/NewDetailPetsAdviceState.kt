/*
 * Declares a detail item with no data, so one shared singleton serves every use.
 */
package com.alberio.features.addetail.viewmodel

object NewDetailPetsAdviceState : DetailItemViewModel()
