/*
 * Enumerates event-name values. Each constant carries a fixed label that get() returns, so what
 * gets emitted is the label and not the constant name. PublishCategorySelection and PublishScreen
 * map to step 1 and step 3 labels.
 */
package com.alberio.segment.internal.data.values

internal enum class SegmentDataLayerEventName(val label: String) : SegmentDataLayerValue {
  LoginAndSignUpLauncher("acceso_login"),
  Login("acceso"),
  SignUp("register"),
  PublishCategorySelection("ad_insertion_step1"),
  PublishScreen("ad_insertion_step3"),
  AdPhotosInsertionScreen("ad_insertion_pics"),
  AdVerificationScreen("ad_insertion_verify"),
  AdRepeatedScreen("ad_insertion_duplicated"),
  AdCVScreen("ad_insertion_curriculum"),
  EditAdForm("ad_modification_form"),
  ContactFormChat("form_chat"),
  ContactFormEmail("contact_form_email"),
  ContactButton("contact_button"),
  AdInsertionConfirmation("ad_insertion_confirmation"),
  AdFilter("ad_filtered"),
  AdRenew("destaca_landing"),
  AdView("ad_view");

  /**
   * Renaming a constant leaves the emitted string unchanged, while editing a label changes what
   * every caller sends.
   */
  override fun get(): String {
    return label
  }
}
