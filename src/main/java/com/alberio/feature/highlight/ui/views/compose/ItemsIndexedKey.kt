/*
 * Turns a two-argument key function into a key lookup by index over a fixed list of pairs.
 */
package com.alberio.feature.highlight.ui.views.compose

private class ItemsIndexedKey(
    private val key: (Int, Pair<String, String>) -> Any,
    private val items: List<Pair<String, String>>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
