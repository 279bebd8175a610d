package com.alberio.components.ui.composables

// Empty callbacks for the personal information card preview.
internal fun doNothingZero() { }

/**
 * Takes no arguments and returns nothing; calling it has no effect.
 */
internal fun doNothingOne() { }
