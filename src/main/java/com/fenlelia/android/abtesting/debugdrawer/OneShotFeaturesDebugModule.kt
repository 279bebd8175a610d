package com.fenlelia.android.abtesting.debugdrawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlelia.android.abtesting.OneShotFeature
import com.fenlelia.android.abtesting.OneShotFeatureRunner
import com.fenlelia.android.debugdrawer.base.BadgeDebugModule

/**
 * A debug module to toggle one shot features on the fly.
 *
 * @property [oneShotFeatureRunner] The instance of [OneShotFeatureRunner] used to toggle features.
 * @property [oneShots] The list of one shot features available.
 * @property [comparator] Comparator to sort the list of one shot features by name. Default is by alphabetic order ascending.
 * @property [nameMapper] A lambda for converting a [OneShotFeature] into its displayed name. Default is the feature's name.
 */
class OneShotFeaturesDebugModule(
    private val oneShotFeatureRunner: OneShotFeatureRunner,
    private val oneShots: List<OneShotFeature>,
    private val comparator: Comparator<OneShotFeature> = compareBy { it.name },
    private val nameMapper: (OneShotFeature) -> String = { it.name }
): BadgeDebugModule() {

    override val title: String = "One Shots"
    override val iconRes: Int = R.drawable.ic_center_focus_weak_24dp

    // Set in onCreateView; buildOneShotsList must not run before it or lateinit access throws.
    private lateinit var oneShotsListView: ViewGroup

    // Rebuilds every row from scratch, so the displayed ON/OFF state always reflects isEnabled()
    // at call time.
    private fun buildOneShotsList() {
        // Clearing first keeps repeated rebuilds (open, toggle) from stacking duplicate rows.
        oneShotsListView.removeAllViews()
        // Sorts a copy; the constructor list keeps its order.
        oneShots.sortedWith(comparator).forEach { oneShotFeature ->
            val layoutInflater = LayoutInflater.from(oneShotsListView.context)
            val oneShotFeatureItemView = layoutInflater.inflate(R.layout.dd_module_one_shot_feature_item, oneShotsListView, false)
            oneShotFeatureItemView.findViewById<TextView>(R.id.one_shot_feature_name).text = nameMapper(oneShotFeature)
            oneShotFeatureItemView.findViewById<TextView>(R.id.one_shot_feature_enabled).text = if (oneShotFeature.isEnabled()) "ON" else "OFF"
            // Long click toggles and then redraws the whole list so the new state is shown;
            // returning true consumes the event.
            oneShotFeatureItemView.setOnLongClickListener {
                oneShotFeatureRunner.toggle(oneShotFeature)
                buildOneShotsList()
                true
            }
            oneShotsListView.addView(oneShotFeatureItemView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val rootView = inflater.inflate(R.layout.dd_module_one_shot_feature, parent, false)
        oneShotsListView = rootView.findViewById(R.id.one_shots_group)
        buildOneShotsList()
        return rootView
    }

    // Rebuilds on every open because features may have changed while the drawer was closed.
    override fun onOpened() {
        super.onOpened()
        buildOneShotsList()
    }
}
