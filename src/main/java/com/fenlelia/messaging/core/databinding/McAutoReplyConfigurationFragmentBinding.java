/*
 * Binds the auto-reply configuration layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each of thirteen required children by id and
 * throws if any is absent. The resulting object holds the root LinearLayout and direct references
 * to the app bar, guidelines, text inputs, progress bar, switch, submit button, recycler view and
 * toolbar, so callers need no repeated view lookups. Every field is final and assigned once in the
 * private constructor, so a binding always refers to the tree it was bound from.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public final class McAutoReplyConfigurationFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout mcAutoReplyAppBar;
    @NonNull
    public final Guideline mcAutoReplyGuidelineLeft;
    @NonNull
    public final Guideline mcAutoReplyGuidelineRight;
    @NonNull
    public final TextInputLayout mcAutoReplyMessageTextInput;
    @NonNull
    public final ProgressBar mcAutoReplyProgress;
    /**
     * The schedule field is bound as its own child by id, separately from the
     * mcAutoReplyScheduleTextInput wrapper.
     */
    @NonNull
    public final AutoCompleteTextView mcAutoReplyScheduleAutoCompleteText;
    @NonNull
    public final TextView mcAutoReplyScheduleDescriptionText;
    @NonNull
    public final TextInputLayout mcAutoReplyScheduleTextInput;
    @NonNull
    public final Button mcAutoReplySubmitButton;
    @NonNull
    public final RecyclerView mcAutoReplyTimeframeRecyclerView;
    @NonNull
    public final TextView mcAutoReplyToggleDescriptionText;
    @NonNull
    public final SwitchMaterial mcAutoReplyToggleSwitch;
    @NonNull
    public final MaterialToolbar mcAutoReplyToolbar;

    /**
     * Private so that instances come only from bind, which reaches this call only after every
     * lookup returned a non-null view.
     */
    private McAutoReplyConfigurationFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout mcAutoReplyAppBar, @NonNull Guideline mcAutoReplyGuidelineLeft, @NonNull Guideline mcAutoReplyGuidelineRight, @NonNull TextInputLayout mcAutoReplyMessageTextInput, @NonNull ProgressBar mcAutoReplyProgress, @NonNull AutoCompleteTextView mcAutoReplyScheduleAutoCompleteText, @NonNull TextView mcAutoReplyScheduleDescriptionText, @NonNull TextInputLayout mcAutoReplyScheduleTextInput, @NonNull Button mcAutoReplySubmitButton, @NonNull RecyclerView mcAutoReplyTimeframeRecyclerView, @NonNull TextView mcAutoReplyToggleDescriptionText, @NonNull SwitchMaterial mcAutoReplyToggleSwitch, @NonNull MaterialToolbar mcAutoReplyToolbar) {
        this.rootView = rootView;
        this.mcAutoReplyAppBar = mcAutoReplyAppBar;
        this.mcAutoReplyGuidelineLeft = mcAutoReplyGuidelineLeft;
        this.mcAutoReplyGuidelineRight = mcAutoReplyGuidelineRight;
        this.mcAutoReplyMessageTextInput = mcAutoReplyMessageTextInput;
        this.mcAutoReplyProgress = mcAutoReplyProgress;
        this.mcAutoReplyScheduleAutoCompleteText = mcAutoReplyScheduleAutoCompleteText;
        this.mcAutoReplyScheduleDescriptionText = mcAutoReplyScheduleDescriptionText;
        this.mcAutoReplyScheduleTextInput = mcAutoReplyScheduleTextInput;
        this.mcAutoReplySubmitButton = mcAutoReplySubmitButton;
        this.mcAutoReplyTimeframeRecyclerView = mcAutoReplyTimeframeRecyclerView;
        this.mcAutoReplyToggleDescriptionText = mcAutoReplyToggleDescriptionText;
        this.mcAutoReplyToggleSwitch = mcAutoReplyToggleSwitch;
        this.mcAutoReplyToolbar = mcAutoReplyToolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McAutoReplyConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McAutoReplyConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards. That way
        // the call returns the layout's own root rather than the parent, and bind needs that root
        // to cast it to LinearLayout. A non-null parent still supplies layout params during
        // inflation.
        View root = inflater.inflate(MessagingResources.layout.mc_auto_reply_configuration_fragment, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McAutoReplyConfigurationFragmentBinding bind(@NonNull View rootView) {
        // On the first missing child view, breaks out with its id left in "id".
        int id;
        missingId: {
            // Lookups run in a fixed order, and id is updated before each one. When several views
            // are missing, the exception names the first in this sequence: with both guidelines
            // absent, it reports mc_auto_reply_guideline_left.
            id = MessagingResources.id.mc_auto_reply_app_bar;
            // findChildViewById searches the descendants of rootView for the id and yields null
            // when no child has it, which triggers the break.
            AppBarLayout mcAutoReplyAppBar = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyAppBar == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_guideline_left;
            Guideline mcAutoReplyGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyGuidelineLeft == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_guideline_right;
            Guideline mcAutoReplyGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyGuidelineRight == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_message_text_input;
            TextInputLayout mcAutoReplyMessageTextInput = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyMessageTextInput == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_progress;
            ProgressBar mcAutoReplyProgress = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyProgress == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_schedule_auto_complete_text;
            AutoCompleteTextView mcAutoReplyScheduleAutoCompleteText = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyScheduleAutoCompleteText == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_schedule_description_text;
            TextView mcAutoReplyScheduleDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyScheduleDescriptionText == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_schedule_text_input;
            TextInputLayout mcAutoReplyScheduleTextInput = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyScheduleTextInput == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_submit_button;
            Button mcAutoReplySubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplySubmitButton == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_timeframe_recycler_view;
            RecyclerView mcAutoReplyTimeframeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyTimeframeRecyclerView == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_toggle_description_text;
            TextView mcAutoReplyToggleDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyToggleDescriptionText == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_toggle_switch;
            SwitchMaterial mcAutoReplyToggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyToggleSwitch == null) {
                break missingId;
            }

            id = MessagingResources.id.mc_auto_reply_toolbar;
            MaterialToolbar mcAutoReplyToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mcAutoReplyToolbar == null) {
                break missingId;
            }

            // Runs only if all thirteen lookups succeeded. The cast still assumes the root is a
            // LinearLayout, and a different root type throws ClassCastException here even though
            // every child was found.
            return new McAutoReplyConfigurationFragmentBinding((LinearLayout) rootView, mcAutoReplyAppBar,
                    mcAutoReplyGuidelineLeft, mcAutoReplyGuidelineRight, mcAutoReplyMessageTextInput,
                    mcAutoReplyProgress, mcAutoReplyScheduleAutoCompleteText, mcAutoReplyScheduleDescriptionText,
                    mcAutoReplyScheduleTextInput, mcAutoReplySubmitButton, mcAutoReplyTimeframeRecyclerView,
                    mcAutoReplyToggleDescriptionText, mcAutoReplyToggleSwitch, mcAutoReplyToolbar);
        }
        // Reached only through a break, so id still holds the resource that was not found.
        // getResourceName turns it into the readable package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals an absent required view with NullPointerException, so a layout variant lacking
        // any of these ids can never produce a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
