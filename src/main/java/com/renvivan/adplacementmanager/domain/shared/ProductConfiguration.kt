/*
 * Marker type whose concrete subtype selects which ad product gets built.
 */
package com.renvivan.adplacementmanager.domain.shared

interface ProductConfiguration
