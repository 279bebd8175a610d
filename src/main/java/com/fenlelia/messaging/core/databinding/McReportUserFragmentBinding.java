/*
 * Binds the report-user form layout. Its ScrollView root holds a top app bar and toolbar, a reason
 * picker, a details field, a form group, a progress bar and a submit button. Views reach the
 * object only through bind, either directly or after inflate. bind checks nine ids in a fixed
 * order and builds the object only after every lookup returns non-null. Otherwise the first
 * missing id is turned into a resource name and thrown in a NullPointerException.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class McReportUserFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout mcAppBarTop;

  @NonNull
  public final MaterialToolbar mcInboxToolbar;

  /**
   * This is the outer input layout. The editable field inside it is held separately in
   * mcReportUserDetailsInput, and both ids must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout mcReportUserDetails;

  @NonNull
  public final TextInputEditText mcReportUserDetailsInput;

  /**
   * A constraint Group is itself a View carrying an id, so bind finds it the same way as the other
   * views.
   */
  @NonNull
  public final Group mcReportUserFormGroup;

  @NonNull
  public final ProgressBar mcReportUserProgress;

  /**
   * Like the details pair, this wrapper and the AutoCompleteTextView inside it are looked up under
   * two separate ids.
   */
  @NonNull
  public final TextInputLayout mcReportUserReasons;

  @NonNull
  public final AutoCompleteTextView mcReportUserReasonsAutocomplete;

  @NonNull
  public final Button mcReportUserSubmitButton;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private McReportUserFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout mcAppBarTop, @NonNull MaterialToolbar mcInboxToolbar,
      @NonNull TextInputLayout mcReportUserDetails,
      @NonNull TextInputEditText mcReportUserDetailsInput, @NonNull Group mcReportUserFormGroup,
      @NonNull ProgressBar mcReportUserProgress, @NonNull TextInputLayout mcReportUserReasons,
      @NonNull AutoCompleteTextView mcReportUserReasonsAutocomplete,
      @NonNull Button mcReportUserSubmitButton) {
    this.rootView = rootView;
    this.mcAppBarTop = mcAppBarTop;
    this.mcInboxToolbar = mcInboxToolbar;
    this.mcReportUserDetails = mcReportUserDetails;
    this.mcReportUserDetailsInput = mcReportUserDetailsInput;
    this.mcReportUserFormGroup = mcReportUserFormGroup;
    this.mcReportUserProgress = mcReportUserProgress;
    this.mcReportUserReasons = mcReportUserReasons;
    this.mcReportUserReasonsAutocomplete = mcReportUserReasonsAutocomplete;
    this.mcReportUserSubmitButton = mcReportUserSubmitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static McReportUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the form with no parent. It therefore gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McReportUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView itself, which bind casts.
    // Requesting attachment adds it to parent and needs parent to be non-null.
    View root = inflater.inflate(MessagingResources.layout.mc_report_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McReportUserFragmentBinding bind(@NonNull View rootView) {
    // When a lookup fails and control jumps to the throw, id holds whichever lookup failed.
    int id;
    missingId: {
      id = MessagingResources.id.mc_app_bar_top;
      AppBarLayout mcAppBarTop = ViewBindings.findChildViewById(rootView, id);
      if (mcAppBarTop == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_inbox_toolbar;
      MaterialToolbar mcInboxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxToolbar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_report_user_details;
      TextInputLayout mcReportUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (mcReportUserDetails == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_report_user_details_input;
      // The result is cast to TextInputEditText on assignment, so a view of a different class with
      // this id throws ClassCastException rather than reaching the null check.
      TextInputEditText mcReportUserDetailsInput = ViewBindings.findChildViewById(rootView, id);
      if (mcReportUserDetailsInput == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_report_user_form_group;
      Group mcReportUserFormGroup = ViewBindings.findChildViewById(rootView, id);
      if (mcReportUserFormGroup == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_report_user_progress;
      ProgressBar mcReportUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (mcReportUserProgress == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_report_user_reasons;
      TextInputLayout mcReportUserReasons = ViewBindings.findChildViewById(rootView, id);
      if (mcReportUserReasons == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_report_user_reasons_autocomplete;
      AutoCompleteTextView mcReportUserReasonsAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (mcReportUserReasonsAutocomplete == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_report_user_submit_button;
      Button mcReportUserSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mcReportUserSubmitButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast of rootView to ScrollView throws
      // ClassCastException if the layout's root is of another type.
      return new McReportUserFragmentBinding((ScrollView) rootView, mcAppBarTop, mcInboxToolbar,
          mcReportUserDetails, mcReportUserDetailsInput, mcReportUserFormGroup,
          mcReportUserProgress, mcReportUserReasons, mcReportUserReasonsAutocomplete,
          mcReportUserSubmitButton);
    }
    // Worked example: mc_app_bar_top and mc_inbox_toolbar are found, but mc_report_user_details is
    // not. id still holds the details id here, so the message names it, and the remaining six ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
