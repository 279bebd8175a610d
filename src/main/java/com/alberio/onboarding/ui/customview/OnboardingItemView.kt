/*
 * Shows one onboarding page as an image, a title and a description: the constructor inflates the
 * item layout into the view itself, and update copies a screen's values into the bound child
 * views.
 */
package com.alberio.onboarding.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.onboarding.R
import com.alberio.onboarding.ui.viewmodel.OnboardingScreen

class OnboardingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val image: ImageView by bindView(R.id.ivOnboardingImage)
    private val title: TextView by bindView(R.id.tvOnboardingTitle)
    private val description: TextView by bindView(R.id.tvOnboardingDescription)

    init {
        // Attaching the layout to this view is what lets the bound properties find their child
        // views by id.
        LayoutInflater.from(context).inflate(R.layout.onboarding_item_view, this, true)
    }

    fun update(viewModel: OnboardingScreen) {
        image.setImageResource(viewModel.image)
        title.setText(viewModel.title)
        description.setText(viewModel.description)
    }
}
