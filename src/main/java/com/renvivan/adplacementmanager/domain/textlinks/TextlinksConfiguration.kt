package com.renvivan.adplacementmanager.domain.textlinks

import com.renvivan.adplacementmanager.domain.shared.ProductConfiguration

/**
 * A textlinks slot: the page that shows it is made from the segmentation alone.
 */
class TextlinksConfiguration : ProductConfiguration
