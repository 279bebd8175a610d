/*
 * Pairs a radius with a map distance; plain class, compared by reference.
 */
package com.alberio.features.locationfilter.viewmodels

class ZoomOption(val radius: Int, val mapDistance: Int)
