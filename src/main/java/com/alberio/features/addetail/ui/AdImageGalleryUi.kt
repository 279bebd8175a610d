/*
 * The image gallery screen is a base UI that is also navigation aware.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

interface AdImageGalleryUi : BaseUi, NavigationAwareComponent
