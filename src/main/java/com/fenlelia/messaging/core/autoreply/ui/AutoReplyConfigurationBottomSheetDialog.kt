/*
 * Renders a bottom sheet for editing auto-reply settings: an on/off switch, the reply message, a
 * schedule type and a list of per-day timeframes. User input goes from widget listeners straight
 * into the view model. Its state flow drives rendering: Loading shows a spinner, Loaded redraws
 * the form and timeframe list, and Completed publishes a fragment result and closes the sheet. Its
 * event flow opens the time picker or shows errors. Picked times come back through a child
 * fragment result listener whose bundle keys match the ones openTimeSelectionDialog writes, and
 * both flows are collected only while the lifecycle is at least STARTED.
 */
package com.fenlelia.messaging.core.autoreply.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.autoreply.ui.adapter.AutoReplyTimeframeAdapter
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.utils.enableScrollInsideBottomSheet
import com.fenlelia.messaging.core.common.ui.utils.hideKeyboard
import com.fenlelia.messaging.core.databinding.McAutoReplyConfigurationFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AutoReplyConfigurationBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Key of the boolean, always true, placed in the result published under TAG when the state
         * reaches Completed, so a parent listening on TAG can tell that the settings were saved.
         */
        const val AUTO_REPLY_UPDATE_KEY = "update"
        const val TAG = "AutoRepliesSettingsBottomSheetDialog"
    }

    /**
     * Builds the dialog with the auto-reply configuration style instead of the default bottom
     * sheet theme.
     */
    override fun getTheme(): Int {
        return R.style.MC_Theme_AutoReplyConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Listens on childFragmentManager because the time picker is shown there. A missing key
        // reads as null for the day and 0 for either time.
        childFragmentManager.setFragmentResultListener("startEndTimeKey", this) { _, bundle ->
            viewModel.onItemTimeIntervalUpdate(
                day = bundle.getString("day"),
                startTimeInMillis = bundle.getLong("startTime"),
                endTimeInMillis = bundle.getLong("endTime")
            )
        }
        // The binding is inflated only to return its root; onViewCreated binds the same view
        // again, so the fragment keeps no binding field that would outlive the view.
        return McAutoReplyConfigurationFragmentBinding.inflate(inflater, container, false).root
    }

    /**
     * Taken from the shared object locator when the fragment is constructed and handed to the
     * timeframe adapter for formatting rows.
     */
    private val autoReplyTimeFormat = MessagingUI.objectLocator.provideAutoReplyTimeFormat()
    private val autoReplyDaysOfTheWeekUtil = MessagingUI.objectLocator.provideAutoReplyDaysOfTheWeekUtil()

    /**
     * Scoped to this fragment, so the view model and its state survive configuration changes; the
     * factory is given this fragment.
     */
    private val viewModel by viewModels<AutoReplyConfigurationViewModel> {
        MessagingUI.objectLocator.provideAutoReplyConfigurationViewModelFactory(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).apply {
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val binding = McAutoReplyConfigurationFragmentBinding.bind(view)

        binding.mcAutoReplyToolbar.setNavigationOnClickListener { dismiss() }

        binding.mcAutoReplyToggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            hideKeyboard(view)
            viewModel.updateAutoReplyConfigurationEnabled(isChecked)
        }

        binding.mcAutoReplyMessageTextInput.editText?.apply {
            enableScrollInsideBottomSheet()
            // afterTextChanged also fires when updateUI calls setText, so each re-render echoes
            // the text back to the view model. The unchanged-text guard in updateUI keeps that
            // round trip from resetting the field and its cursor.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateAutoReplyConfigurationMessage(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
        }

        binding.mcAutoReplyScheduleTextInput.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                // The type is derived by comparing the text with the localized "always" title.
                // That exact title gives IMMEDIATE, and any other text, including an empty field,
                // gives TIMEFRAME.
                override fun afterTextChanged(s: Editable?) {
                    hideKeyboard(view)
                    viewModel.updateAutoReplyConfigurationScheduleType(
                        if (s.toString() == getString(R.string.mc_auto_reply_schedule_item_always_title)) {
                            AutoReplyScheduleType.IMMEDIATE
                        } else {
                            AutoReplyScheduleType.TIMEFRAME
                        }
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
        }

        // Row clicks and switch toggles go straight to the view model. A row click comes back as
        // an OpenTimeSelectionDialog event, not as a direct call here.
        val timeframeAdapter = AutoReplyTimeframeAdapter(
            onItemClicked = viewModel::onTimeframeItemClicked,
            onSwitchClicked = viewModel::onTimeframeSwitchClicked,
            autoReplyTimeFormat = autoReplyTimeFormat,
            autoReplyDaysOfTheWeekUtil = autoReplyDaysOfTheWeekUtil,
            customBackgroundExecutor = MessagingUI.objectLocator.provideCustomAdapterExecutor()
        )
        binding.mcAutoReplyTimeframeRecyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = timeframeAdapter
        }

        // Success arrives later as the Completed state, and failure arrives as an Error event.
        binding.mcAutoReplySubmitButton.setOnClickListener { viewModel.saveAutoReplyConfiguration() }

        // Loading hides the form behind the spinner. Loaded submits the timeframe list and then
        // redraws the rest of the form. Any other state is ignored.
        viewModel.state
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                when {
                    state == AutoReplyConfigurationViewModel.ViewState.Completed -> {
                        setFragmentResult(
                            TAG, bundleOf(AUTO_REPLY_UPDATE_KEY to true)
                        )
                        dismiss()
                    }
                    state == AutoReplyConfigurationViewModel.ViewState.Loading ->
                        toggleProgress(binding, true)
                    state is AutoReplyConfigurationViewModel.ViewState.Loaded -> {
                        timeframeAdapter.submitList(
                            state.customScheduleTimeframes
                        )
                        updateUI(
                            binding,
                            autoReplyIsEnabled = state.autoRepliesEnabled,
                            message = state.message,
                            scheduleType = state.scheduleType,
                            scheduleTypeList = state.scheduleTypeList
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Events are one-shot actions: opening the picker, a typed error that shows a dialog, or a
        // generic error that shows a snackbar.
        viewModel.events
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    is AutoReplyConfigurationViewModel.AutoReplyEvent.OpenTimeSelectionDialog ->
                        openTimeSelectionDialog(event.day, event.startTime, event.endTime)
                    is AutoReplyConfigurationViewModel.AutoReplyEvent.Error ->
                        showError(binding, event.errorType)
                    AutoReplyConfigurationViewModel.AutoReplyEvent.GenericError ->
                        showGenericError(binding.root.rootView)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Dates are converted to epoch milliseconds so they fit in the arguments bundle. The listener
     * in onCreateView reads the result back under the same "day", "startTime" and "endTime" names.
     */
    private fun openTimeSelectionDialog(
        day: String,
        startTime: Date,
        endTime: Date
    ) {
        val bottomSheet = TimeSelectionDialogFragment(
        ).apply {
            arguments = bundleOf(
                "day" to day,
                "startTime" to startTime.time,
                "endTime" to endTime.time
            )
        }
        bottomSheet.show(childFragmentManager, "TimeSelectionDialog")
    }

    /**
     * Progress is turned off first so the form is not left hidden behind the spinner. A FetchError
     * also closes the sheet after showing its alert, while save and empty-timeframe errors keep
     * the sheet open so the user can correct the input and submit again.
     */
    private fun showError(
        binding: McAutoReplyConfigurationFragmentBinding,
        autoReplyError: AutoReplyConfigurationViewModel.AutoReplyError
    ) {
        toggleProgress(binding, false)
        when (autoReplyError) {
            is AutoReplyConfigurationViewModel.AutoReplyError.FetchError -> {
                showErrorDialog(R.string.mc_auto_reply_error_fetch_message)
                dismiss()
            }
            is AutoReplyConfigurationViewModel.AutoReplyError.SubmissionError ->
                showErrorDialog(R.string.mc_auto_reply_error_save_message)
            is AutoReplyConfigurationViewModel.AutoReplyError.EmptyTimeframesError ->
                showErrorDialog(R.string.mc_auto_reply_schedule_empty_timeframes_error)
        }
    }

    /**
     * Not cancelable, so only the OK button closes the alert. OK has no listener and just
     * dismisses it.
     */
    private fun showErrorDialog(@StringRes messageResId: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(messageResId)
            .setPositiveButton(R.string.mc_dialog_ok, null)
            .setCancelable(false)
            .show()
    }

    /**
     * The snackbar attaches to the window's root view instead of the sheet's content.
     */
    private fun showGenericError(view: View) {
        Snackbar.make(
            view,
            getString(R.string.mc_generic_error_message),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * The spinner and the form are mutually exclusive: true shows the spinner and hides all seven
     * form views, false does the reverse. false shows every form view, so callers that need some
     * of them hidden, such as updateUI, must hide them again afterwards.
     */
    private fun toggleProgress(
        binding: McAutoReplyConfigurationFragmentBinding,
        progress: Boolean
    ) = with(binding) {
        mcAutoReplyProgress.visibility = if (progress) View.VISIBLE else View.GONE

        mcAutoReplyToggleSwitch.visibility = if (progress) View.GONE else View.VISIBLE
        mcAutoReplyToggleDescriptionText.visibility = if (progress) View.GONE else View.VISIBLE
        mcAutoReplyMessageTextInput.visibility = if (progress) View.GONE else View.VISIBLE
        mcAutoReplyScheduleTextInput.visibility = if (progress) View.GONE else View.VISIBLE
        mcAutoReplyTimeframeRecyclerView.visibility = if (progress) View.GONE else View.VISIBLE
        mcAutoReplyScheduleDescriptionText.visibility = if (progress) View.GONE else View.VISIBLE
        mcAutoReplySubmitButton.visibility = if (progress) View.GONE else View.VISIBLE
    }

    /**
     * Called for every Loaded emission. It first reveals the whole form and then hides the parts
     * that the enabled flag and schedule type rule out.
     */
    private fun updateUI(
        binding: McAutoReplyConfigurationFragmentBinding,
        autoReplyIsEnabled: Boolean,
        message: String,
        scheduleType: AutoReplyScheduleType,
        scheduleTypeList: List<AutoReplyScheduleType>
    ) = with(binding) {
        toggleProgress(binding, false)

        // Setting isChecked to a different value fires the switch's checked-change listener, so
        // the view model receives its own value back.
        mcAutoReplyToggleSwitch.isChecked = autoReplyIsEnabled
        // Skip the switch animation and show the current state directly
        mcAutoReplyToggleSwitch.jumpDrawablesToCurrentState()

        mcAutoReplyMessageTextInput.visibility =
            if (autoReplyIsEnabled) View.VISIBLE else View.GONE
        mcAutoReplyMessageTextInput.editText?.apply {
            // Only set text when it differs from the current one
            if (this.text.toString() != message) {
                setText(message)
            }
            // Example: an empty message shows the default-message hint, while a message of "Away"
            // clears the hint.
            setHint(
                if (text.isEmpty()) getString(R.string.mc_auto_reply_message_default) else ""
            )
        }

        // A new adapter is built from the current list on every render, so the dropdown always
        // offers exactly the types in the state.
        val scheduleTypeAdapter =
            ScheduleTypeAdapter(requireContext(), scheduleTypeList)
        mcAutoReplyScheduleAutoCompleteText.setAdapter(scheduleTypeAdapter)
        // Only set text when it differs from the current one
        val scheduleStringValue = scheduleTypeToStringTitle(requireContext(), scheduleType)
        if (mcAutoReplyScheduleAutoCompleteText.text.toString() != scheduleStringValue) {
            // Set the text without filtering the dropdown
            mcAutoReplyScheduleAutoCompleteText.setText(
                scheduleStringValue,
                false
            )
        }

        mcAutoReplyScheduleTextInput.visibility =
            if (autoReplyIsEnabled) View.VISIBLE else View.GONE
        mcAutoReplyScheduleDescriptionText.visibility =
            if (autoReplyIsEnabled) View.VISIBLE else View.GONE

        // The list shows only when auto-reply is on and the schedule is TIMEFRAME. For example,
        // enabled with IMMEDIATE hides it, as does TIMEFRAME while disabled.
        mcAutoReplyTimeframeRecyclerView.visibility =
            if (autoReplyIsEnabled && scheduleType == AutoReplyScheduleType.TIMEFRAME)
                View.VISIBLE
            else View.GONE
    }
}
