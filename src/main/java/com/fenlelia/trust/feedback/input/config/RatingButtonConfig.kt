/*
 * The look of one rating button of a scale question: the drawable it shows (a selector for its
 * checked state).
 */
package com.fenlelia.trust.feedback.input.config

import android.graphics.drawable.Drawable

class RatingButtonConfig(val drawable: Drawable)
