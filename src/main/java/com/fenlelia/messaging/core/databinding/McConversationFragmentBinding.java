/*
 * Wraps the conversation screen's layout in an object whose typed fields point at its views, so
 * callers can reach each view without looking it up again. Both inflate overloads create the
 * layout and then call bind, and callers that already hold an inflated root can call bind
 * directly. bind finds each child by its ID, wraps the included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. If a required view is absent, binding
 * stops with a NullPointerException that names the missing resource. The two item container app
 * bars are optional and are left null when absent.
 */
package com.fenlelia.messaging.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.messaging.core.MessagingResources;
import com.fenlelia.messaging.core.common.ui.base.view.KeyboardAwareConstraintLayout;
import com.fenlelia.messaging.core.conversation.ui.CustomAreaRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every field is final and is set once by the constructor, which only bind calls, so a binding
 * always holds the references found when it was bound.
 */
public final class McConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final KeyboardAwareConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mcAppBarTop;

  @NonNull
  public final FrameLayout mcConversationAlertContainer;

  @NonNull
  public final McConversationAlertBinding mcConversationAlertLayout;

  @NonNull
  public final CustomAreaRecyclerView mcConversationAreaBottomFirst;

  @NonNull
  public final CustomAreaRecyclerView mcConversationAreaBottomSecond;

  @NonNull
  public final CustomAreaRecyclerView mcConversationAreaTopFirst;

  @NonNull
  public final KeyboardAwareConstraintLayout mcConversationFragmentKeyboardAwareConstraintLayout;

  @Nullable
  public final AppBarLayout mcConversationItemBarContainer;

  /**
   * Optional in the same way as mcConversationItemBarContainer, and null when its ID is not found
   * under the root.
   */
  @Nullable
  public final AppBarLayout mcConversationItemContainer;

  /**
   * Holds the included layout's own binding rather than a raw view, so the header's inner view is
   * reached through this object's fields.
   */
  @NonNull
  public final McConversationItemViewHeaderBinding mcConversationItemHeader;

  @NonNull
  public final McConversationLoginRequiredViewBinding mcConversationLoginRequiredView;

  @NonNull
  public final FragmentContainerView mcConversationReplyBarView;

  @NonNull
  public final Group mcConversationViewGroup;

  @NonNull
  public final CoordinatorLayout mcCoordinator;

  @NonNull
  public final MaterialToolbar mcInboxToolbar;

  @NonNull
  public final RecyclerView mcRecyclerViewMessages;

  private McConversationFragmentBinding(@NonNull KeyboardAwareConstraintLayout rootView,
      @NonNull AppBarLayout mcAppBarTop, @NonNull FrameLayout mcConversationAlertContainer,
      @NonNull McConversationAlertBinding mcConversationAlertLayout,
      @NonNull CustomAreaRecyclerView mcConversationAreaBottomFirst,
      @NonNull CustomAreaRecyclerView mcConversationAreaBottomSecond,
      @NonNull CustomAreaRecyclerView mcConversationAreaTopFirst,
      @NonNull KeyboardAwareConstraintLayout mcConversationFragmentKeyboardAwareConstraintLayout,
      @Nullable AppBarLayout mcConversationItemBarContainer,
      @Nullable AppBarLayout mcConversationItemContainer,
      @NonNull McConversationItemViewHeaderBinding mcConversationItemHeader,
      @NonNull McConversationLoginRequiredViewBinding mcConversationLoginRequiredView,
      @NonNull FragmentContainerView mcConversationReplyBarView,
      @NonNull Group mcConversationViewGroup, @NonNull CoordinatorLayout mcCoordinator,
      @NonNull MaterialToolbar mcInboxToolbar, @NonNull RecyclerView mcRecyclerViewMessages) {
    this.rootView = rootView;
    this.mcAppBarTop = mcAppBarTop;
    this.mcConversationAlertContainer = mcConversationAlertContainer;
    this.mcConversationAlertLayout = mcConversationAlertLayout;
    this.mcConversationAreaBottomFirst = mcConversationAreaBottomFirst;
    this.mcConversationAreaBottomSecond = mcConversationAreaBottomSecond;
    this.mcConversationAreaTopFirst = mcConversationAreaTopFirst;
    this.mcConversationFragmentKeyboardAwareConstraintLayout = mcConversationFragmentKeyboardAwareConstraintLayout;
    this.mcConversationItemBarContainer = mcConversationItemBarContainer;
    this.mcConversationItemContainer = mcConversationItemContainer;
    this.mcConversationItemHeader = mcConversationItemHeader;
    this.mcConversationLoginRequiredView = mcConversationLoginRequiredView;
    this.mcConversationReplyBarView = mcConversationReplyBarView;
    this.mcConversationViewGroup = mcConversationViewGroup;
    this.mcCoordinator = mcCoordinator;
    this.mcInboxToolbar = mcInboxToolbar;
    this.mcRecyclerViewMessages = mcRecyclerViewMessages;
  }

  @Override
  @NonNull
  public KeyboardAwareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout root itself rather
    // than the parent. A non-null parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(MessagingResources.layout.mc_conversation_fragment, parent, false);
    if (attachToParent) {
      // Uses parent without a null check, so passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McConversationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required lookup breaks out of this labeled block while id still holds the ID
    // that failed. The success path returns from inside the block, so the code after it runs only
    // when a required view is missing.
    missingId: {
      id = MessagingResources.id.mc_app_bar_top;
      AppBarLayout mcAppBarTop = ViewBindings.findChildViewById(rootView, id);
      if (mcAppBarTop == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_alert_container;
      FrameLayout mcConversationAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAlertContainer == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_alert_layout;
      // An included layout is fetched as a plain View and then handed to its layout's binding
      // class, which builds the nested binding object.
      View mcConversationAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAlertLayout == null) {
        break missingId;
      }
      McConversationAlertBinding binding_mcConversationAlertLayout = McConversationAlertBinding.bind(mcConversationAlertLayout);

      id = MessagingResources.id.mc_conversation_area_bottom_first;
      CustomAreaRecyclerView mcConversationAreaBottomFirst = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAreaBottomFirst == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_area_bottom_second;
      CustomAreaRecyclerView mcConversationAreaBottomSecond = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAreaBottomSecond == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_area_top_first;
      CustomAreaRecyclerView mcConversationAreaTopFirst = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationAreaTopFirst == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the layout root itself fills this field. A root of any other
      // type throws ClassCastException here, before the constructor call.
      KeyboardAwareConstraintLayout mcConversationFragmentKeyboardAwareConstraintLayout = (KeyboardAwareConstraintLayout) rootView;

      id = MessagingResources.id.mc_conversation_item_bar_container;
      // No null check on this lookup or the next one, so a missing view gives a null field instead
      // of an error.
      AppBarLayout mcConversationItemBarContainer = ViewBindings.findChildViewById(rootView, id);

      id = MessagingResources.id.mc_conversation_item_container;
      AppBarLayout mcConversationItemContainer = ViewBindings.findChildViewById(rootView, id);

      id = MessagingResources.id.mc_conversation_item_header;
      View mcConversationItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationItemHeader == null) {
        break missingId;
      }
      // McConversationItemViewHeaderBinding.bind casts the found view to ConversationItemView. A
      // header view of another type therefore fails with ClassCastException, not with the
      // missing-view message.
      McConversationItemViewHeaderBinding binding_mcConversationItemHeader = McConversationItemViewHeaderBinding.bind(mcConversationItemHeader);

      id = MessagingResources.id.mc_conversation_login_required_view;
      View mcConversationLoginRequiredView = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationLoginRequiredView == null) {
        break missingId;
      }
      // McConversationLoginRequiredViewBinding.bind casts this view to FullScreenAlert, so a view
      // of the wrong type fails here with ClassCastException.
      McConversationLoginRequiredViewBinding binding_mcConversationLoginRequiredView = McConversationLoginRequiredViewBinding.bind(mcConversationLoginRequiredView);

      id = MessagingResources.id.mc_conversation_reply_bar_view;
      FragmentContainerView mcConversationReplyBarView = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationReplyBarView == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_conversation_view_group;
      Group mcConversationViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (mcConversationViewGroup == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_coordinator;
      CoordinatorLayout mcCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mcCoordinator == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_inbox_toolbar;
      MaterialToolbar mcInboxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcInboxToolbar == null) {
        break missingId;
      }

      id = MessagingResources.id.mc_recycler_view_messages;
      RecyclerView mcRecyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (mcRecyclerViewMessages == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView and as the keyboard-aware layout field,
      // so getRoot and that field return the same object.
      return new McConversationFragmentBinding((KeyboardAwareConstraintLayout) rootView, mcAppBarTop,
          mcConversationAlertContainer, binding_mcConversationAlertLayout,
          mcConversationAreaBottomFirst, mcConversationAreaBottomSecond,
          mcConversationAreaTopFirst, mcConversationFragmentKeyboardAwareConstraintLayout,
          mcConversationItemBarContainer, mcConversationItemContainer,
          binding_mcConversationItemHeader, binding_mcConversationLoginRequiredView,
          mcConversationReplyBarView, mcConversationViewGroup, mcCoordinator, mcInboxToolbar,
          mcRecyclerViewMessages);
    }
    // Turns the numeric ID left by the failing step into its full resource name, in the
    // package:type/entry form, so the message says which view is missing. For example, if every
    // lookup up to mc_coordinator succeeds but mc_inbox_toolbar is absent, id holds
    // mc_inbox_toolbar's value and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
