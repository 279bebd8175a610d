/*
 * RecyclerView adapter that shows each OnboardingScreen of a collection as one page, drawn with
 * Jetpack Compose inside a ComposeView inflated from a layout. The item count and the data for
 * each position come straight from the collection, so adapter positions map one-to-one to
 * collection indices. Each view holder ties the disposal of its composition to the supplied
 * LifecycleOwner, and render replaces that content whenever RecyclerView binds the holder to a
 * position.
 */
package com.alberio.onboarding.ui.pager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.extensions.recycler.bindView
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.onboarding.R
import com.alberio.onboarding.ui.viewmodel.OnboardingScreen
import com.alberio.onboarding.ui.viewmodel.OnboardingScreenCollection

class OnboardingAdapter(
    private val onboardingScreenCollection: OnboardingScreenCollection,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder>() {

    override fun getItemCount(): Int {
        return onboardingScreenCollection.size()
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        // The position is passed to get unchanged, so it stays valid only while it is below the
        // size that getItemCount reported.
        holder.render(onboardingScreenCollection.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself. Passing parent
        // still lets the layout parameters resolve against it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_onboarding_slide_page, parent, false)
        return OnboardingViewHolder(view, lifecycleOwner)
    }

    class OnboardingViewHolder(itemView: View, lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(itemView) {
        private val onboardingView: ComposeView by bindView(R.id.onboardingItemView)

        init {
            // DisposeOnLifecycleDestroyed keeps the composition alive while the view is detached
            // during recycling and disposes it only when lifecycleOwner is destroyed, so a holder
            // can reuse it across binds.
            onboardingView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
            )
        }

        fun render(screen: OnboardingScreen) {
            // Each bind replaces the whole content. The screen's image and its title and
            // description resource ids are resolved inside the composition.
            onboardingView.safeSetContent {
                MATheme {
                    MALanding(
                        screen.image,
                        string(screen.title),
                        string(screen.description),
                        regular(textStyle_S)
                    ) {
                        // No extra content below the landing text
                    }
                }
            }
        }
    }
}
