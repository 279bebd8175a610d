/*
 * Round avatar: at construction it sets center-crop scaling and rebuilds the existing shape model
 * with every corner at half the relative size, so a square view renders as a circle while the
 * model's other settings are kept.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import kotlin.jvm.JvmOverloads

class AvatarImage @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ShapeableImageView(context, attrs, defStyle) {

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(
                RelativeCornerSize(0.5f)
            )
            .build()
    }
}
