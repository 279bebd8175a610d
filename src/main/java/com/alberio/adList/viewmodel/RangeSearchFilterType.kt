/*
 * Marks whether a range chip shows the lower (FROM) or upper (TO) bound.
 */
package com.alberio.adList.viewmodel

enum class RangeSearchFilterType {
    FROM, TO
}
