/*
 * Interleaves advertising rows and preloader rows among the rows of another RecyclerView adapter.
 * A ListedPositionsAdapter, built once from the configuration list, the preload flag and
 * rowsPerPage, decides for each wrapper position whether it is an ad slot, a preloader slot or an
 * organic row, and maps between wrapper and wrapped positions. The count, id, view type and bind
 * calls all consult it first; organic rows are then delegated to the wrapped adapter with the
 * translated position. Ad and preloader rows are ComposeView holders whose content is set from a
 * main-thread coroutine scope. Changes in the wrapped adapter reach this wrapper through an
 * observer registered at construction.
 */
package com.fenlelia.android.saitama.ui.listadapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.ui.SaitamaAd
import com.fenlelia.android.saitama.ui.SaitamaAdsPreloader
import com.fenlelia.android.saitama.ui.listadapter.strategy.PreLoadStrategyProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

private const val TAG = "Saitama-ListWrapper"
/**
 * Negative view types keep ad holders apart from the wrapped adapter's types; onCreateViewHolder
 * checks these two values before delegating, so a wrapped adapter that used them would receive ad
 * holders.
 */
private const val ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE = -100_000
private const val ADVERTISING_ITEM_PRE_LOADER_VIEW_TYPE = -100_001

/**
 * RecyclerView.Adapter that wraps a given RecyclerView.Adapter, but add different Advertising positions every
 * N (see [rowsPerPage]) rows.
 * Provide a list of [positionsConfigurationList] to configure the Advertising positions to show
 * along with some initial modifier for each Advertising composable
 *
 * @param wrappedAdapter original adapter where to add the Advertising positions
 * @param rowsPerPage rows per page in which divide the content. After each content's page,
 * an Advertising Position will be shown
 * @param positionsConfigurationList list with the list of advertising positions and the initial UI configuration for each one
 * @param preloadAds this boolean will configure this wrapper as a preloader of next positions
 */
class SaitamaAdListAdapterWrapper<VH : RecyclerView.ViewHolder> constructor(
    private val wrappedAdapter: RecyclerView.Adapter<VH>,
    rowsPerPage: Int,
    private val positionsConfigurationList: List<PositionConfiguration> = listOf(),
    val preloadAds: Boolean = false,
    preLoadStrategyProvider: PreLoadStrategyProvider = KoinJavaComponent.get(PreLoadStrategyProvider::class.java)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Main-dispatcher scope used by both ad holders, so setContent runs on the UI thread.
     */
    private val layoutScope = MainScope()

    /**
     * Keyed by organicPosition: if two configurations share one, associateBy keeps the later one.
     * Every entry starts with the ad view type, and the provider then lays out slots and preload
     * entries from this map and rowsPerPage.
     */
    private val listedPositionsAdapter: ListedPositionsAdapter =
        positionsConfigurationList.associateBy(
            keySelector = { it.organicPosition },
            valueTransform = {
                AdapterPosition(
                    positionId = PositionId(it.id),
                    viewTypeId = ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE
                )
            }
        ).let { preLoadStrategyProvider.createPositionWithPreLoad(preloadAds, it, rowsPerPage) }

    init {
        // The observer gets listedPositionsAdapter so that wrapped-adapter change events can be
        // re-expressed in wrapper positions.
        wrappedAdapter.registerAdapterDataObserver(
            ForwardingDataSetObserver(this, listedPositionsAdapter)
        )
        initRecyclerView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        // Stable ids mirror the wrapped adapter; ad and preloader rows get ids derived from
        // their own position.
        setHasStableIds(wrappedAdapter.hasStableIds())
        notifyDataSetChanged()
    }

    private fun isSaitamaPreLoaderPosition(position: Int): Boolean {
        return listedPositionsAdapter.isPreLoadSaitamaAdPosition(position)
    }

    override fun getItemCount(): Int {
        return listedPositionsAdapter.getItemCount(wrappedAdapter.itemCount)
    }

    override fun getItemId(position: Int): Long {
        if (listedPositionsAdapter.isSaitamaAdPosition(position) || isSaitamaPreLoaderPosition(position)) {
            // Ad and preloader rows get ids counted up from Long.MIN_VALUE, e.g. position 5 gives
            // Long.MIN_VALUE + 5. These ids are unique per wrapper position, but stay clear of
            // wrapped ids only if the wrapped adapter never returns values that low.
            return Long.MIN_VALUE + position
        }
        val verticalHolderPosition = getPositionInWrappedAdapter(position)
        return wrappedAdapter.getItemId(verticalHolderPosition)
    }

    override fun getItemViewType(position: Int): Int {
        // The ad check comes before the preloader check, so a position matching both is treated as
        // an ad; onBindViewHolder keeps the same order so type and holder agree.
        if (listedPositionsAdapter.isSaitamaAdPosition(position)) {
            return ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE
        }
        if (isSaitamaPreLoaderPosition(position)) {
            return ADVERTISING_ITEM_PRE_LOADER_VIEW_TYPE
        }

        val verticalAdapterPosition = getPositionInWrappedAdapter(position)
        return wrappedAdapter.getItemViewType(verticalAdapterPosition)
    }

    @VisibleForTesting
    fun getPositionInWrappedAdapter(position: Int): Int {
        // A negative translated position is clamped to 0, so the wrapped adapter is never asked
        // for a negative index.
        return listedPositionsAdapter.getPositionInWrappedAdapter(position).coerceAtLeast(0)
    }

    /**
     * Inverse of getPositionInWrappedAdapter, left unclamped, for callers that need to locate a
     * wrapped row in the combined list.
     */
    fun getPositionInWrapper(positionInWrappedAdapter: Int): Int {
        return listedPositionsAdapter.getPositionInWrapper(positionInWrappedAdapter)
    }

    /**
     * Attach and detach are forwarded so the wrapped adapter sees the same RecyclerView lifecycle
     * it would see unwrapped.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (listedPositionsAdapter.isSaitamaAdPosition(position)) {
            Log.d(TAG, "onBindViewHolder saitama ad: in position $position")
            (holder as SaitamaAdViewHolder).bind(position)
        } else if (isSaitamaPreLoaderPosition(position)) {
            Log.d(TAG, "onBindViewHolder preloader: in position $position")
            (holder as SaitamaPreLoaderViewHolder).bind(position)
        } else {
            // The unchecked cast is needed because onBindViewHolder takes VH. It holds because
            // this position's view type came from the wrapped adapter, whose onCreateViewHolder
            // built the holder.
            val verticalAdapterPosition = getPositionInWrappedAdapter(position)
            (wrappedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(
                holder,
                verticalAdapterPosition
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE -> {
                Log.d(TAG, "onCreateViewHolder: ADVERTISING_ITEM_SAITAMA_AD_VIEW_TYPE")
                SaitamaAdViewHolder(ComposeView(parent.context))
            }
            ADVERTISING_ITEM_PRE_LOADER_VIEW_TYPE -> {
                Log.d(TAG, "onCreateViewHolder: ADVERTISING_ITEM_PRE_LOADER_VIEW_TYPE")
                SaitamaPreLoaderViewHolder(ComposeView(parent.context))
            }
            else -> wrappedAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    inner class SaitamaAdViewHolder(val container: ComposeView) :
        RecyclerView.ViewHolder(container) {
        fun bind(position: Int) {
            // The page-relative index is matched against organicPosition to pick the configured
            // modifier; without a match the ad fills the width.
            val getPositionInCurrentPage = listedPositionsAdapter.getPositionInCurrentPage(position)

            val modifier = positionsConfigurationList
                .firstOrNull { it.organicPosition == getPositionInCurrentPage }
                ?.modifier
                ?: Modifier.fillMaxWidth()

            // When no PositionId is found, setContent is not called, and a recycled ComposeView
            // keeps whatever it showed before.
            listedPositionsAdapter.getPositionId(position)?.let {
                Log.d(TAG, "holder bind key: $it, in position: $position")
                // Launching defers setContent until after bind returns; the PositionId and
                // modifier are captured beforehand.
                layoutScope.launch {
                    container.setContent {
                        SaitamaAd(positionId = it, modifier = modifier)
                    }
                }
            }
        }
    }

    inner class SaitamaPreLoaderViewHolder(val container: ComposeView) :
        RecyclerView.ViewHolder(container) {

        fun bind(position: Int) {
            layoutScope.launch {
                // Unlike the ad holder, the PositionId is looked up inside the coroutine, and only
                // this one position is handed to the preloader.
                listedPositionsAdapter.getPositionId(position)?.let { positionId ->
                    container.setContent {
                        SaitamaAdsPreloader(listOf(positionId))
                    }
                }
            }
        }
    }
}
