/*
 * Closed set of text sources, so when-checks over it stay exhaustive.
 */
package com.fenlelia.android.extensions.view

sealed class TextValue
