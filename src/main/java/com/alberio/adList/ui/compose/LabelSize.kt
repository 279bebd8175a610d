/*
 * Size options passed to AdCardLabels; both label classes here use BIG.
 */
package com.alberio.adList.ui.compose

enum class LabelSize {
    BIG,
    SMALL
}
