/*
 * A profile picture with an online badge. The view inflates its layout into itself. setOnline
 * shows or hides the badge, and showProfileImage passes the url and shop flag straight to the
 * inner ProfileImageView.
 */
package com.alberio.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import kotlin.jvm.JvmOverloads

class SellerProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageView by bindView<ProfileImageView>(R.id.profileImageView)
    private val onlineBadge by bindView<ImageView>(R.id.onlineBadge)

    init {
        // Runs before either setter can be called, so both bound views exist when they are used.
        LayoutInflater.from(context).inflate(R.layout.view_seller_profile_image, this, true)
    }

    fun setOnline(isOnline: Boolean) {
        if (isOnline) {
            onlineBadge.show()
        } else {
            onlineBadge.hide()
        }
    }

    fun showProfileImage(url: String?, isShop: Boolean) {
        imageView.showProfileImage(url, isShop)
    }
}
