/*
 * Shows a bottom sheet with a list of options, each with a label, an optional image, a "new" badge
 * and a highlight for the selected one; tapping a row reports that option's id and closes the
 * sheet. The Builder creates the fragment and copies the title, options, selected position and
 * listener into its fields before it is shown. onCreate builds the adapter, onViewCreated binds
 * the title and list, and onStart expands the sheet and scrolls to the selected row. Every way of
 * closing it (back button, cancel, row tap, empty options) goes through dismissDialog, so the
 * dismiss listener runs once for each close.
 */
package com.alberio.components.ui.dialogs

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.extensions.fragment.bindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.R
import com.alberio.components.ui.extensions.loadImage
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getColorCompat
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.setVisible
import com.alberio.core.android.extensions.show
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import timber.log.Timber

class OptionsBottomSheetDialogV3 : BottomSheetDialogFragment() {

    /**
     * Injected lazily and first read in onCreate, where the frontend base path for option images
     * comes from.
     */
    private val environmentRepository: EnvironmentRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val listView: RecyclerView by bindView(R.id.bottomSheetList)
    private val titleView: TextView by bindView(R.id.bottomSheetTitle)
    private val backButton: ImageView by bindView(R.id.bottomSheetBackButton)

    /**
     * Created in onCreate; onViewCreated assumes it is already set when it attaches it to the
     * list.
     */
    private lateinit var adapter: OptionsBottomSheetAdapter
    private var title: TextValue? = null
    private var options: List<DialogOptionV3> = listOf()
    /**
     * Stays -1 when the builder's withSelectedPosition is not called; it is passed unchanged to
     * scrollToPosition in onStart.
     */
    private var selectedPosition = -1
    private var resultListener: (String) -> Unit = {}
    private var dismissListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an empty option list this runs dismissDialog, which calls the dismiss listener, and
        // the adapter is still built afterwards.
        assertOptionsArePresent()
        // resultListener is read here, so the builder must assign it before onCreate; a later
        // change would not reach the rows. Row taps close the sheet through dismissDialog, so they
        // also fire the fragment's dismiss listener.
        adapter = OptionsBottomSheetAdapter(
            basePath = environmentRepository[Backend.FRONTEND],
            lifecycleOwner = this,
            resultListener = resultListener,
            dismissListener = { dismissDialog() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  = inflater.inflate(R.layout.dialog_options_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(title)
        setBackButtonClickListener()
        setOptionList(options)
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        listView.scrollToPosition(selectedPosition)
    }

    /**
     * Back presses and outside touches cancel the dialog; sending them through dismissDialog means
     * the caller's dismiss listener also hears about those closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissDialog()
    }

    private fun setBackButtonClickListener() {
        backButton.setOnClickListener {
            dismissDialog()
        }
    }

    /**
     * The listener runs before dismissal. The safe call lets this run while no dialog exists yet,
     * for example from onCreate.
     */
    internal fun dismissDialog() {
        dismissListener()
        dialog?.dismiss()
    }

    private fun assertOptionsArePresent() {
        if (options.isEmpty()) dismissDialog()
    }

    private fun setOptionList(options: List<DialogOptionV3>) {
        // Attached here and not in onCreate, because the RecyclerView exists only after
        // onCreateView inflates the layout.
        listView.adapter = adapter
        adapter.submitList(options)
    }

    private fun setTitle(title: TextValue?) {
        if (title != null) {
            titleView.setText(title)
            titleView.show()
        } else {
            titleView.hide()
        }
    }

    /**
     * id is the value given to the result listener, and image is a path relative to the adapter's
     * basePath.
     */
    data class DialogOptionV3(
        val id: String,
        val image: String?,
        val text: TextValue,
        val isSelected: Boolean,
        val isNew: Boolean = false
    )

    class OptionsBottomSheetAdapter(
        private val basePath: String,
        private val lifecycleOwner: LifecycleOwner,
        private val resultListener: (String) -> Unit,
        private val dismissListener: () -> Unit
    ) : ListAdapter<DialogOptionV3, OptionsBottomSheetAdapter.OptionsBottomSheetViewHolder>(
        OptionsBottomSheetAdapter.OptionsBottomSheetDiffCallBack()
    ) {

        /**
         * Options are matched by id, so a changed field such as isSelected counts as a content
         * change of the same item and is rebound in place.
         */
        class OptionsBottomSheetDiffCallBack : DiffUtil.ItemCallback<DialogOptionV3>() {

            override fun areItemsTheSame(
                oldItem: DialogOptionV3,
                newItem: DialogOptionV3
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: DialogOptionV3,
                newItem: DialogOptionV3
            ): Boolean = oldItem == newItem

        }

        override fun onBindViewHolder(holder: OptionsBottomSheetViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): OptionsBottomSheetViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_option_list_row_v3, parent, false)
            return OptionsBottomSheetViewHolder(
                view,
                basePath,
                lifecycleOwner,
                resultListener,
                dismissListener
            )
        }

        class OptionsBottomSheetViewHolder(
            itemView: View,
            private val basePath: String,
            private val lifecycleOwner: LifecycleOwner,
            private val resultListener: (String) -> Unit,
            private val dismissListener: () -> Unit
        ) : RecyclerView.ViewHolder(itemView) {

            // Holds the row's current click subscription; it is tied to the lifecycle once per
            // row, not once per bind.
            private val clickDisposable = SerialDisposable().also { it.disposeOnDestroyLifecycle(lifecycleOwner) }

            /**
             * The child views are looked up with findViewById on every bind, and each setter
             * always writes its view. A recycled row therefore never keeps text, style, icon or
             * badge state from the option it showed before.
             */
            fun bind(data: DialogOptionV3) {
                val optionTextView =
                    itemView.findViewById<TextView>(R.id.optionListRowTextView)

                setOptionText(optionTextView, data.text, data.isSelected)

                itemView.findViewById<View>(R.id.optionListRowView).also {
                    setSelectedState(it, data.isSelected)
                }

                itemView.findViewById<ImageView>(R.id.optionListRowIconView).also {
                    val source = data.image
                    // A null or empty image hides the icon instead of loading only the base path.
                    if (!source.isNullOrEmpty()) {
                        setOptionImage(it, source)
                        it.setVisible(true)
                    } else {
                        it.setVisible(false)
                    }
                }
                // The trailing arrow in the shared row layout is always hidden in this list.
                itemView.findViewById<View>(R.id.optionListRowNextIconView).hide()

                // Each bind replaces the row's click subscription, so a recycled row reports only
                // its current id.
                itemView.findViewById<View>(R.id.optionListRowView).also {
                    setOptionClickListener(it, data.id)
                }

                itemView.findViewById<View>(R.id.optionListRowNewBadge).apply {
                    setVisible(data.isNew)
                }
            }

            private fun setOptionText(view: TextView, text: TextValue, isSelected: Boolean) {
                view.setText(text)
                if (isSelected) {
                    view.setTypeface(null, Typeface.BOLD) // bold
                } else {
                    view.setTypeface(null, Typeface.NORMAL) // non-bold
                }
            }

            private fun setOptionImage(view: ImageView, source: String) {
                // The base path and the source are joined with no separator. A base ending in "/"
                // and a source of "icons/car.png" give the base followed directly by
                // "icons/car.png".
                view.loadImage("$basePath$source")
            }

            private fun setOptionClickListener(view: View, id: String) {
                // throttleFirst passes the first click and drops others for 500 ms. With taps at 0
                // ms, 300 ms and 600 ms, the listener runs for the 0 ms and 600 ms taps only.
                // Disposing the old subscription clears the view's click listener, so it happens
                // before the new subscription sets its own.
                clickDisposable.set(null)
                clickDisposable.set(view.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribeByIgnoringErrors {
                        // The error is logged at wtf level and then rethrown, so it is recorded
                        // before it leaves the click handler.
                        try {
                            resultListener(id)
                            dismissListener()
                        } catch (e: Exception) {
                            Timber.wtf(e)
                            throw e
                        }

                    })
            }

            /**
             * Both branches set the background, which keeps a recycled row from keeping the
             * highlight of an option it showed before.
             */
            private fun setSelectedState(view: View, isSelected: Boolean) {
                if (isSelected) {
                    view.setBackgroundColor(
                        view.context.getColorCompat(
                            R.color.poe_100
                        )
                    )
                } else {
                    val outValue = TypedValue()
                    // The last argument (resolveRefs) is true, so resourceId holds the theme's
                    // selectable background drawable and unselected rows keep the standard touch
                    // feedback.
                    view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    view.setBackgroundResource(outValue.resourceId)
                }
            }
        }
    }

    /**
     * Collects configuration with chainable setters, each returning the builder, and then builds a
     * new dialog fragment from it.
     */
    class Builder {
        private var titleValue: TextValue? = null
        private var dialogOptionList: List<DialogOptionV3> = listOf()
        private var dialogSelectedPosition: Int = -1
        private var resultCallback: (String) -> Unit = {}
        private var dismissCallback: () -> Unit = {}

        fun withTitle(title: TextValue?) = apply { this.titleValue = title }
        fun withOptions(dialogOptions: List<DialogOptionV3>) =
            apply { this.dialogOptionList = dialogOptions }
        fun withSelectedPosition(position: Int) =
            apply { this@Builder.dialogSelectedPosition = position }
        fun withListener(onResult: (String) -> Unit) = apply { this.resultCallback = onResult }

        /**
         * The fields are assigned right after construction and before the fragment's onCreate
         * runs, which onCreate needs because it checks the options and passes resultListener to
         * the adapter.
         */
        fun build() = OptionsBottomSheetDialogV3().apply {
            options = this@Builder.dialogOptionList
            title = titleValue
            selectedPosition = dialogSelectedPosition
            resultListener = resultCallback
            dismissListener = dismissCallback
        }
    }
}
