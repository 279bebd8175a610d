/*
 * Sealed, parcelable base type, so any step can be saved and restored.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcelable

internal sealed class Step : Parcelable
