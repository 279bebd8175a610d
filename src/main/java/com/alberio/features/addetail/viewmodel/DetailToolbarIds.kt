/*
 * Gives each toolbar action a fixed integer id, from 123 to 126.
 */
package com.alberio.features.addetail.viewmodel

enum class DetailToolbarIds(val id: Int) {
    Favorite(123),
    Share(124),
    Report(125),
    Stats(126)
}
