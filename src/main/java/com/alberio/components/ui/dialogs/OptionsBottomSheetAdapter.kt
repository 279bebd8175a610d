package com.alberio.components.ui.dialogs

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.R
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getColorCompat
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.setVisible
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Options are matched by id, so toggling isSelected or isNew counts as a content change of the
 * same item.
 */
class OptionsBottomSheetAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val resultListener: (String) -> Unit,
    private val dismissListener: () -> Unit
) : ListAdapter<DialogOptionV2, OptionsBottomSheetAdapter.OptionsBottomSheetViewHolder>(OptionsBottomSheetAdapter.OptionsBottomSheetDiffCallBack()) {

    class OptionsBottomSheetDiffCallBack : DiffUtil.ItemCallback<DialogOptionV2>() {
        override fun areItemsTheSame(oldItem: DialogOptionV2, newItem: DialogOptionV2): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DialogOptionV2, newItem: DialogOptionV2): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsBottomSheetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_option_list_row_v2, parent, false)
        return OptionsBottomSheetViewHolder(view, lifecycleOwner, resultListener, dismissListener)
    }

    override fun onBindViewHolder(holder: OptionsBottomSheetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class OptionsBottomSheetViewHolder(
        itemView: View,
        private val lifecycleOwner: LifecycleOwner,
        private val resultListener: (String) -> Unit,
        private val dismissListener: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        // Holds the row's current click subscription; it is tied to the lifecycle once per row,
        // not once per bind.
        private val clickDisposable = SerialDisposable().also { it.disposeOnDestroyLifecycle(lifecycleOwner) }

        fun bind(data: DialogOptionV2) {
            // Selection is shown twice: bold text here and a row background below.
            setOptionText(itemView.findViewById(R.id.optionListRowTextView), data.text, data.isSelected)
            setSelectedState(itemView.findViewById(R.id.optionListRowView), data.isSelected)
            // With a null image the icon view is cleared, so a recycled row does not keep the
            // icon from its previous item.
            val iconView = itemView.findViewById<ImageView>(R.id.optionListRowIconView)
            data.image?.let { setOptionIcon(iconView, it) } ?: iconView.setImageDrawable(null)
            itemView.findViewById<View>(R.id.optionListRowNextIconView).hide()
            setOptionClickListener(itemView.findViewById(R.id.optionListRowView), data.id)
            itemView.findViewById<View>(R.id.optionListRowNewBadge).setVisible(data.isNew)
        }

        private fun setOptionIcon(imageView: ImageView, iconRes: Int) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, iconRes))
        }

        private fun setOptionText(textView: TextView, text: TextValue, selected: Boolean) {
            textView.setText(text)
            textView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }

        /**
         * Sets the background on the row view itself.
         */
        private fun setSelectedState(view: View, selected: Boolean) {
            if (selected) {
                view.setBackgroundColor(view.context.getColorCompat(R.color.v3_neutralL3))
            } else {
                val typedValue = TypedValue()
                // Resolving selectableItemBackground restores the theme's ripple when a row goes
                // from selected to unselected.
                view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                view.setBackgroundResource(typedValue.resourceId)
            }
        }

        private fun setOptionClickListener(view: View, id: String) {
            // Every bind disposes the previous subscription on the same view before adding a new
            // one, so a recycled row emits only its current id per click. Disposing clears the
            // view's click listener, so it happens before the new subscription sets its own.
            clickDisposable.set(null)
            clickDisposable.set(view.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribeByIgnoringErrors {
                    try {
                        resultListener(id)
                        // dismissListener runs only if resultListener returns normally.
                        dismissListener()
                    } catch (throwable: Exception) {
                        Timber.wtf(throwable)
                        // The exception is logged and rethrown; subscribeByIgnoringErrors then
                        // handles the resulting stream error.
                        throw throwable
                    }
                })
        }
    }
}
