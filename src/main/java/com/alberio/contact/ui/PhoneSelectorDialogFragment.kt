/*
 * Shows a bottom sheet listing one or two phone numbers from the dialog params and passes taps on
 * them to the presenter, which can call back to show a clipboard toast. The params are set through
 * newInstance. The injected presenter and the two lazy phone fields all read them on first access,
 * so they must be set before either is touched. In onViewCreated the rows are filled first and
 * then given listeners.
 */
package com.alberio.contact.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.alberio.components.ui.extensions.argument
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.ads.R
import com.alberio.components.ui.views.OptionListRowView
import com.alberio.contact.PhoneSelectorPresenter
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.dialog.PresenterDrivenBottomSheetDialogFragment
import com.alberio.navigation.contact.PhoneChooserDialogParams
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PhoneSelectorDialogFragment :
  PresenterDrivenBottomSheetDialogFragment<PhoneSelectorUi>(),
  PhoneSelectorUi {

  companion object {
    @JvmStatic
    fun newInstance(phoneChooserDialogParams: PhoneChooserDialogParams) =
      PhoneSelectorDialogFragment().apply {
        // Must be assigned before presenter, phoneNumber1 or phoneNumber2 is first read, since
        // each derives from these params.
        this.params = phoneChooserDialogParams
      }
  }

  private var params: PhoneChooserDialogParams by argument()
  private val phone1: OptionListRowView by bindView(R.id.phone1)
  private val phone2: OptionListRowView by bindView(R.id.phone2)
  private val close: View by bindView(R.id.close)
  /**
   * Koin resolves the presenter on first access and passes the params as its parameter.
   */
  override val presenter: PhoneSelectorPresenter by inject { parametersOf(params) }
  override val ui: PhoneSelectorUi = this
  /**
   * The cast throws if the hosting activity does not implement NavigationAwareComponent.
   */
  override val parentNavigationAwareComponent: NavigationAwareComponent
    get() = requireActivity() as NavigationAwareComponent
  private val phoneNumber1 by lazy { params.phone1 }
  private val phoneNumber2 by lazy { params.phone2 }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_phone_selector, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fillViews()
    setListeners()
  }

  private fun fillViews() {
    phone1.setText(phoneNumber1)
    phone2.setText(phoneNumber2)
    // The second row is hidden when its number is null or empty; the first row is always shown.
    phone2.isVisible = !phoneNumber2.isNullOrEmpty()
  }

  private fun setListeners() {
    close.setOnClickListener { dismiss() }
    phone1.setClickListener { presenter.onPhone1Clicked(phoneNumber1) }
    // This repeats the visibility check, so a tap never forwards a missing number, and the !! is
    // reached only once null is ruled out.
    phone2.setClickListener { if (!phoneNumber2.isNullOrEmpty()) presenter.onPhone2Clicked(phoneNumber2!!) }
  }

  override fun showPhoneCopiedToClipboardToast() {
    Toast.makeText(requireContext(), R.string.dialog_message_phone_copied_to_clipboard, Toast.LENGTH_SHORT).show()
  }
}
