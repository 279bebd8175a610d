/*
 * Data-free singleton item state; being an object, every use is the same instance.
 */
package com.alberio.features.addetail.viewmodel

object DetailPetsAdviceState : DetailItemViewModel()
