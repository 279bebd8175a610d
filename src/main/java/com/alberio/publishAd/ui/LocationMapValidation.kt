package com.alberio.publishAd.ui

import com.oblera.formbuilder.entities.LocationMap

/**
 * A location picked on the map is usable when it carries coordinates: the picker answers 0,0 when
 * it could not locate anything.
 */
fun LocationMap.validLocation(): Boolean = latitude != 0.0 || longitude != 0.0
