/*
 * Shows a bottom sheet where the user edits an auto-reply setup: an on/off switch, the reply
 * message, a schedule type and a custom number of hours. Each input sends its change to the view
 * model as it happens, and the submit button asks the view model to save. The view model's
 * viewState flow drives all rendering. The collector dismisses the sheet on completion, shows a
 * spinner during progress, reports errors, and otherwise writes the current configuration back
 * into the views. Those writes go through the same text fields the watchers listen to, so the
 * render code compares values before calling setText.
 */
package com.oblera.domain.messaging.ui.autoreply

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblera.domain.messaging.model.AutoReplyConfiguration
import com.oblera.domain.messaging.model.AutoReplyScheduleType
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.databinding.McAutoReplyConfigurationFragmentBinding
import com.oblera.domain.messaging.ui.utils.enableScrollInsideBottomSheet
import com.oblera.domain.messaging.ui.utils.hideKeyboard

internal class AutoReplyConfigurationBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "AutoRepliesSettingsBottomSheetDialog"
    }

    /**
     * Scoped to this fragment and built by the factory that MessagingUI.objectLocator supplies, so
     * its state outlives configuration changes of the sheet.
     */
    private val viewModel: AutoReplyConfigurationViewModel by viewModels {
        MessagingUI.objectLocator.provideAutoReplyConfigurationViewModelProvider()
    }

    override fun getTheme(): Int = R.style.MC_Theme_AutoReplyConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = McAutoReplyConfigurationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = McAutoReplyConfigurationFragmentBinding.bind(view)
        with(binding) {
            with(mcAutoReplyToolbar) {
                setNavigationOnClickListener { dismiss() }
            }

            with(mcAutoReplyToggleSwitch) {
                setOnCheckedChangeListener { _, isTurningOn ->
                    hideKeyboard(view)
                    viewModel.updateAutoReplyConfigurationEnabled(isTurningOn)
                }
            }

            with(mcAutoReplyMessageTextInput.editText) {
                this?.let {
                    it.enableScrollInsideBottomSheet()
                }
                this?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit, down to a single keystroke, reaches the view model; nothing
                        // is held back until submit.
                        viewModel.updateAutoReplyConfigurationMessage(s.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                })
            }

            with(mcAutoReplyScheduleTextInput.editText) {
                this?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        hideKeyboard(view)
                        // Only an exact match with the localized "always" title means Immediate;
                        // any other text, including an empty field, counts as Custom.
                        val scheduleType = if (s.toString() == getString(R.string.mc_auto_reply_schedule_item_always_title)) {
                            AutoReplyScheduleType.Immediate
                        } else {
                            AutoReplyScheduleType.Custom
                        }
                        viewModel.updateAutoReplyConfigurationScheduleType(scheduleType)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                })
            }

            with(mcAutoReplyCustomScheduleTimeTextInput.editText) {
                this?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The digits-only check rejects signs and spaces. The blank check is
                        // needed because an empty string passes the digits-only check. toIntOrNull
                        // turns overflow into null. So "12" gives 12, while "-3", "" and
                        // "99999999999" all give null.
                        viewModel.updateAutoReplyConfigurationCustomScheduleRange(
                            s.toString().takeIf { TextUtils.isDigitsOnly(it) && it.isNotBlank() }?.toIntOrNull()
                        )
                        // Typing clears any InvalidCustomRange message set by showError, before
                        // the view model checks the new value.
                        mcAutoReplyCustomScheduleTimeTextInput.isErrorEnabled = false
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                })
            }

            with(mcAutoReplySubmitButton) {
                setOnClickListener { viewModel.saveAutoReplyConfiguration() }
            }

            val viewStateFlow = viewModel.viewState
            // Collection pauses while the view is below STARTED and ends with the view lifecycle,
            // so no state is applied to a destroyed binding.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewStateFlow.collect {
                    when {
                        // Completed is checked first and closes the sheet; any state not matched
                        // by the first three branches renders the configuration.
                        it.state == AutoReplyConfigurationViewModel.State.Completed -> dismiss()
                        it.state == AutoReplyConfigurationViewModel.State.Progress -> toggleProgress(binding, true)
                        it.state is AutoReplyConfigurationViewModel.State.Error -> {
                            showError(binding, it.state.autoReplyError)
                        }
                        else -> setupConfig(binding, it.autoReplyConfiguration, it.scheduleTypeList)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root sits inside the bottom sheet container; its behavior is used here to
        // open the sheet fully expanded and stop it from being dragged shut.
        val viewGroup = requireView().parent as View
        BottomSheetBehavior.from(viewGroup).apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupConfig(
        binding: McAutoReplyConfigurationFragmentBinding,
        autoReplyConfiguration: AutoReplyConfiguration?,
        scheduleTypeList: List<AutoReplyScheduleType>?
    ) = with(binding) {
        // This runs first because it makes the message field visible again; the enabled check
        // below then hides the field when auto-reply is off. If the configuration is null, this
        // reset is the only change.
        toggleProgress(binding, false)
        autoReplyConfiguration?.let {
            with(mcAutoReplyToggleSwitch) {
                isChecked = autoReplyConfiguration.enabled
                // Skips the switch animation so a restored value appears at once.
                jumpDrawablesToCurrentState()
            }

            with(mcAutoReplyMessageTextInput) {
                visibility = if (autoReplyConfiguration.enabled) View.VISIBLE else View.GONE
                with(editText) {
                    // setText would fire the message watcher and send the same text back to the
                    // view model, so it runs only when the text differs.
                    if (this?.text.toString() != autoReplyConfiguration.message) {
                        this?.setText(autoReplyConfiguration.message)
                    }
                }
            }

            scheduleTypeList?.let { nonNullScheduleTypeList ->
                val adapter = ScheduleTypeAdapter(requireContext(), nonNullScheduleTypeList)
                with(mcAutoReplyScheduleAutoCompleteText) {
                    // A new adapter is built on every render from the latest schedule type list.
                    setAdapter(adapter)
                    autoReplyConfiguration.scheduleType?.let { scheduleType ->
                        val scheduleTypeStringTitle = scheduleTypeToStringTitle(requireContext(), scheduleType)
                        if (text.toString() != scheduleTypeStringTitle) {
                            // The false argument turns off filtering, so setting the title does
                            // not open the dropdown; the schedule watcher still fires and reports
                            // the type.
                            setText(scheduleTypeStringTitle, false)
                        }
                    }
                }
            }

            with(mcAutoReplyCustomScheduleTimeTextInput.editText) {
                // A null range leaves whatever the user has typed in the hours field untouched.
                autoReplyConfiguration.customScheduleRangeInHours?.let {
                    if (this?.text.toString() != it.toString()) {
                        this?.setText(it.toString())
                    }
                }
            }

            // The hours field is shown only for an enabled configuration with a Custom schedule;
            // for example, an enabled configuration with Immediate hides it.
            mcAutoReplyCustomScheduleTimeTextInput.visibility =
                if (autoReplyConfiguration.enabled && autoReplyConfiguration.scheduleType == AutoReplyScheduleType.Custom) {
                    View.VISIBLE
                } else View.GONE
        }
    }

    private fun showError(
        binding: McAutoReplyConfigurationFragmentBinding,
        autoReplyError: AutoReplyConfigurationViewModel.AutoReplyError?
    ) {
        toggleProgress(binding, false)
        // A FetchError shows its dialog and then closes the sheet. A SubmissionError only shows
        // the dialog and leaves the user's edits in place.
        when (autoReplyError) {
            is AutoReplyConfigurationViewModel.AutoReplyError.FetchError -> {
                showErrorDialog(R.string.mc_auto_reply_error_fetch_message)
                dismiss()
            }
            is AutoReplyConfigurationViewModel.AutoReplyError.SubmissionError -> {
                showErrorDialog(R.string.mc_auto_reply_error_save_message)
            }
            is AutoReplyConfigurationViewModel.AutoReplyError.InvalidCustomRange -> {
                // The sheet stays open with the message on the hours field; typing there clears it.
                binding.mcAutoReplyCustomScheduleTimeTextInput.error =
                    getString(R.string.mc_auto_reply_schedule_custom_hours_error)
            }
            else -> Unit
        }
    }

    private fun showErrorDialog(@StringRes errorResId: Int) {
        // Back and outside taps cannot dismiss this dialog, so the OK button, which has no
        // listener, is the only way to close it.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(errorResId)
            .setPositiveButton(R.string.mc_dialog_ok, null)
            .setCancelable(false)
            .show()
    }

    private fun toggleProgress(binding: McAutoReplyConfigurationFragmentBinding, showProgress: Boolean) {
        with(binding) {
            // Hidden controls become INVISIBLE rather than GONE, so the layout keeps its size
            // while the spinner shows; the schedule and hours fields are not changed here.
            mcAutoReplyProgress.visibility = if (showProgress) View.VISIBLE else View.GONE
            mcAutoReplyToggleSwitch.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
            mcAutoReplyToggleDescriptionText.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
            mcAutoReplyMessageTextInput.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
            mcAutoReplySubmitButton.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
        }
    }
}
