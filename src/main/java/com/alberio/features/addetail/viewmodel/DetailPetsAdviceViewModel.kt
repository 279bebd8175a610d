/*
 * A singleton detail item with no data, so every use shares one instance.
 */
package com.alberio.features.addetail.viewmodel

object DetailPetsAdviceViewModel : DetailItemViewModel()
