/*
 * Holds the integer ids of the messaging library's resources, with one nested class per resource
 * kind: anim, animator, attr, bool, color, dimen, drawable, id, integer, layout, menu, plurals,
 * raw, string, style and styleable. Code reaches an id through the kind, as in
 * MessagingResources.color.mc_text_color. Every member is a public static field set by its
 * initializer when its nested class is loaded, and every class has a private constructor, so none
 * is ever instantiated. The styleable class ties back to attr: its int arrays list attribute ids,
 * mostly copied from attr fields, and its index constants give each attribute's position in those
 * arrays. One name can appear under several kinds with a different number under each, so the kind,
 * not the name, selects the resource.
 */
package com.fenlelia.messaging.core;

/**
 * Resource ids of the messaging library.
 */
public final class MessagingResources {

  /**
   * The outer class holds no fields of its own and serves only as a namespace for the nested kind
   * classes. The private constructor stops anyone from creating an instance, and the nested
   * classes are static, so none of them needs one either.
   */
  private MessagingResources() {
    // Do nothing
  }

  /**
   * Helper class for animation resources.
   */
  public static final class anim {

    /**
     * Every field in these classes is a static int without final, so it is not a compile-time
     * constant. Code that reads it gets the value at run time, and the Java language does not
     * allow such a field as a switch case label or as an annotation element value. If code needs
     * to branch on one of these ids, it has to use if/else comparisons.
     */
    public static int slide_down = 2130772026;
    /**
     * slide_up is one more than slide_down, but that only reflects the order of the two names.
     * Code must reference each field by its name rather than compute one id from the other.
     */
    public static int slide_up = 2130772027;

    /**
     * Each nested kind class has a private, empty constructor like this one, so no code outside
     * the class can create an instance. Its static fields are the class's only content.
     */
    private anim() {
    }
  }

  /**
   * Helper class for animator resources.
   */
  public static final class animator {

    /**
     * Animator ids form a separate kind from the anim ids above and have no gaps shared with them.
     * Within this class the numbers are sparse: down_animation 2130837507 is followed by
     * in_animation 2130837514, out_animation 2130837540 and up_animation 2130837543. Taking an
     * id's distance from another id tells you nothing about any resource.
     */
    public static int down_animation = 2130837507;
    public static int in_animation = 2130837514;
    public static int out_animation = 2130837540;
    public static int up_animation = 2130837543;

    private animator() {
    }
  }

  /**
   * Helper class for attr resources.
   */
  public static final class attr {

    /**
     * activate is the only entry in styleable.IntegrationImageButton: that array is {2130968615},
     * this same number, and IntegrationImageButton_activate = 0 is its position. If this value
     * changed, the array would have to change with it, or the two would stop matching.
     */
    public static int activate = 2130968615;
    /**
     * highlight_default_style (2130969349) does not appear in any styleable array in this file.
     * The HighlightLayout array starts its attr entries one higher, with
     * highlight_layout_arrow_ratio, so adding this attribute to an array would move every index
     * constant after it.
     */
    public static int highlight_default_style = 2130969349;
    /**
     * The eleven ids from highlight_layout_arrow_ratio (2130969350) to highlight_max_width
     * (2130969360) are copied in this order into styleable.HighlightLayout at positions 2 to 12.
     * For example, highlight_layout_padding is 2130969356, and HighlightLayout[8] holds
     * 2130969356, matching HighlightLayout_highlight_layout_padding = 8. Renumbering a field here
     * without changing the array breaks that match.
     */
    public static int highlight_layout_arrow_ratio = 2130969350;
    public static int highlight_layout_background_color = 2130969351;
    public static int highlight_layout_corner_radius = 2130969352;
    public static int highlight_layout_elevation = 2130969353;
    public static int highlight_layout_font = 2130969354;
    public static int highlight_layout_overlay_style = 2130969355;
    public static int highlight_layout_padding = 2130969356;
    /**
     * highlight_layout_repeat_animation_count (2130969357) and
     * highlight_overlay_repeat_animation_count (2130969362) are separate attributes with similar
     * names. The first sits at HighlightLayout position 9, and the second sits at HighlightOverlay
     * position 4.
     */
    public static int highlight_layout_repeat_animation_count = 2130969357;
    public static int highlight_layout_stroke_color = 2130969358;
    public static int highlight_layout_stroke_weight = 2130969359;
    public static int highlight_max_width = 2130969360;
    /**
     * highlight_overlay_duration (2130969361) and highlight_overlay_repeat_animation_count
     * (2130969362) go to the HighlightOverlay array at positions 3 and 4, not to HighlightLayout.
     * That is why HighlightLayout goes straight from 2130969360 at position 12 to 2130969363 at
     * position 13.
     */
    public static int highlight_overlay_duration = 2130969361;
    public static int highlight_overlay_repeat_animation_count = 2130969362;
    /**
     * highlight_text is 2130969363 and sits at HighlightLayout position 13. with_arrow
     * (2130969364) and with_overlay (2130969365) follow it at 14 and 15, which are the last three
     * entries of that 16-element array.
     */
    public static int highlight_text = 2130969363;
    public static int highlight_with_arrow = 2130969364;
    public static int highlight_with_overlay = 2130969365;
    /**
     * The 201 attributes from mcAdInfoBarDividerStyle (2130969666) to mcWebViewTitle (2130969866)
     * have consecutive ids and are listed in ASCII name order. Many of them share a name with a
     * field in the style class but have a different number, for example
     * attr.mcAdInfoBarDividerStyle 2130969666 and style.mcAdInfoBarDividerStyle 2132019012. An
     * attribute id and a style id are not interchangeable, so code must take the one from the
     * class it needs.
     */
    public static int mcAdInfoBarDividerStyle = 2130969666;
    public static int mcAdInfoBarImageStyle = 2130969667;
    public static int mcAdInfoBarPriceTextStyle = 2130969668;
    public static int mcAdInfoBarStyle = 2130969669;
    public static int mcAdInfoBarSubjectTextStyle = 2130969670;
    public static int mcAddCameraIcon = 2130969671;
    public static int mcAddDocumentsIcon = 2130969672;
    public static int mcAddLocationIcon = 2130969673;
    public static int mcAddPicturesIcon = 2130969674;
    /**
     * The name of an attr does not always match the name of a style field. This attr,
     * mcAutoReplyConfigCustomScheduleStyle, has no field of the same name in the style class,
     * which instead holds mcAutoReplyConfigCustomScheduleTimeStyle (2132019014). A style id can
     * only be found by looking it up in the style class, not by reusing the attr's name.
     */
    public static int mcAutoReplyConfigCustomScheduleStyle = 2130969675;
    public static int mcAutoReplyConfigDateRangeErrorStyle = 2130969676;
    public static int mcAutoReplyConfigMessageStyle = 2130969677;
    public static int mcAutoReplyConfigProgressStyle = 2130969678;
    public static int mcAutoReplyConfigScheduleDescriptionStyle = 2130969679;
    public static int mcAutoReplyConfigScheduleListItemDescriptionStyle = 2130969680;
    public static int mcAutoReplyConfigScheduleListItemTitleStyle = 2130969681;
    public static int mcAutoReplyConfigScheduleStyle = 2130969682;
    public static int mcAutoReplyConfigSubmitButtonStyle = 2130969683;
    public static int mcAutoReplyConfigTimeSelectionButtonStyle = 2130969684;
    public static int mcAutoReplyConfigTimeSelectionDialogDayTextStyle = 2130969685;
    public static int mcAutoReplyConfigTimeframeItemDayTextStyle = 2130969686;
    public static int mcAutoReplyConfigTimeframeItemSelectTimeTextStyle = 2130969687;
    public static int mcAutoReplyConfigToggleDescriptionStyle = 2130969688;
    public static int mcAutoReplyConfigToggleStyle = 2130969689;
    /**
     * mcAutoReplyConfigToolbarTheme (2130969690) is another attr whose style-side name is
     * different. The style class has mcAutoReplyConfigToolbar (2132019030) and no
     * mcAutoReplyConfigToolbarTheme.
     */
    public static int mcAutoReplyConfigToolbarTheme = 2130969690;
    public static int mcBackground = 2130969691;
    public static int mcBackgroundConversation = 2130969692;
    public static int mcBubbleDateStyle = 2130969693;
    public static int mcBubbleInMessageStyle = 2130969694;
    public static int mcBubbleInStatusStyle = 2130969695;
    public static int mcBubbleIntegrationActionStyle = 2130969696;
    public static int mcBubbleIntegrationImageButtonStyle = 2130969697;
    public static int mcBubbleIntegrationProviderBackgroundStyle = 2130969698;
    public static int mcBubbleIntegrationProviderImageStyle = 2130969699;
    public static int mcBubbleIntegrationProviderStyle = 2130969700;
    public static int mcBubbleMessageTemplateStyle = 2130969701;
    public static int mcBubbleOutMessageStyle = 2130969702;
    public static int mcBubbleOutStatusStyle = 2130969703;
    public static int mcCheckIcon = 2130969704;
    public static int mcConfirmShareMessageBody = 2130969705;
    public static int mcConfirmShareMessageButtonDoNotShare = 2130969706;
    public static int mcConfirmShareMessageButtonShare = 2130969707;
    public static int mcConfirmShareMessageImage = 2130969708;
    public static int mcConfirmShareMessageTitle = 2130969709;
    public static int mcConfirmShareMessageToolbar = 2130969710;
    public static int mcConversationAlertActionStyle = 2130969711;
    public static int mcConversationAlertActionsStyle = 2130969712;
    public static int mcConversationAlertCloseStyle = 2130969713;
    public static int mcConversationAlertIconStyle = 2130969714;
    public static int mcConversationAlertLayoutStyle = 2130969715;
    public static int mcConversationAlertTextStyle = 2130969716;
    public static int mcConversationAlertTitleStyle = 2130969717;
    public static int mcConversationAnchor = 2130969718;
    public static int mcConversationAnchorIcon = 2130969719;
    public static int mcConversationAttachmentStyle = 2130969720;
    public static int mcConversationBlockUserImage = 2130969721;
    public static int mcConversationBlockUserImageSrc = 2130969722;
    public static int mcConversationBlockUserMessage = 2130969723;
    public static int mcConversationBlockUserTitle = 2130969724;
    public static int mcConversationBlockUserViewStyle = 2130969725;
    public static int mcConversationCameraStyle = 2130969726;
    public static int mcConversationCustomAreaBottomRecyclerView = 2130969727;
    public static int mcConversationCustomAreaTopRecyclerView = 2130969728;
    public static int mcConversationErrorStyle = 2130969729;
    public static int mcConversationFileMessageDownloadingErrorImage = 2130969730;
    public static int mcConversationFileMessageInFileSubTitle = 2130969731;
    public static int mcConversationFileMessageInFileTitle = 2130969732;
    public static int mcConversationFileMessageInIconContainer = 2130969733;
    public static int mcConversationFileMessageInProgressBar = 2130969734;
    public static int mcConversationFileMessageOutFileSubTitle = 2130969735;
    public static int mcConversationFileMessageOutFileTitle = 2130969736;
    public static int mcConversationFileMessageOutIconContainer = 2130969737;
    public static int mcConversationFileMessageOutProgressBar = 2130969738;
    public static int mcConversationHeaderBackground = 2130969739;
    public static int mcConversationHeaderContainerStyle = 2130969740;
    public static int mcConversationHeaderContentStyle = 2130969741;
    public static int mcConversationHeaderShowMoreStyle = 2130969742;
    public static int mcConversationHeaderTitleStyle = 2130969743;
    public static int mcConversationImageMessageForegroundShadowStyle = 2130969744;
    public static int mcConversationImageMessageImageShapeAppearance = 2130969745;
    public static int mcConversationImageMessageImageStyle = 2130969746;
    public static int mcConversationImageMessageProgressBar = 2130969747;
    public static int mcConversationImageMessageRemainingItemsText = 2130969748;
    public static int mcConversationIntegrationMessageHeader = 2130969749;
    public static int mcConversationIntegrationMessageLinearLayout = 2130969750;
    public static int mcConversationIntegrationMessageLink = 2130969751;
    public static int mcConversationIntegrationMessageSubText = 2130969752;
    public static int mcConversationIntegrationMessageText = 2130969753;
    public static int mcConversationLocationStyle = 2130969754;
    public static int mcConversationLoginRequiredStyle = 2130969755;
    public static int mcConversationReplyBarEditTextStyle = 2130969756;
    public static int mcConversationReplyBarStyle = 2130969757;
    public static int mcConversationSendMessageStyle = 2130969758;
    public static int mcConversationShowAttachmentOptionsStyle = 2130969759;
    public static int mcConversationSystemMessageHeader = 2130969760;
    public static int mcConversationSystemMessageLinearLayout = 2130969761;
    public static int mcConversationSystemMessageLink = 2130969762;
    public static int mcConversationSystemMessageSubText = 2130969763;
    public static int mcConversationSystemMessageText = 2130969764;
    public static int mcConversationTrustSignalsAvatarImageShapeAppearanceStyle = 2130969765;
    public static int mcConversationTrustSignalsAvatarImageStyle = 2130969766;
    public static int mcConversationTrustSignalsIsVerifiedStyle = 2130969767;
    public static int mcConversationTrustSignalsLayoutStyle = 2130969768;
    public static int mcConversationTrustSignalsListItemIconStyle = 2130969769;
    public static int mcConversationTrustSignalsListItemTextStyle = 2130969770;
    public static int mcConversationTrustSignalsNameStyle = 2130969771;
    public static int mcConversationTrustSignalsRatingStyle = 2130969772;
    public static int mcConversationTrustSignalsReviewsStyle = 2130969773;
    public static int mcConversationTrustSignalsStarsStyle = 2130969774;
    public static int mcConversationTrustSignalsStatusBulletStyle = 2130969775;
    public static int mcConversationTrustSignalsStatusStyle = 2130969776;
    public static int mcConversationUnreadMessagesIndicatorLine = 2130969777;
    public static int mcConversationUnreadMessagesIndicatorParent = 2130969778;
    public static int mcConversationUnreadMessagesIndicatorText = 2130969779;
    /**
     * The four mcDirectReply* attributes (2130969780 to 2130969783) correspond by name to style
     * fields that have no mc prefix and start with a lowercase letter: directReplyAdTitleStyle
     * 2132018921 through directReplyWindowStyle 2132018924. A search for the attr name will not
     * find them.
     */
    public static int mcDirectReplyAdTitleStyle = 2130969780;
    public static int mcDirectReplyItemContentStyle = 2130969781;
    public static int mcDirectReplyItemStyle = 2130969782;
    public static int mcDirectReplyWindowStyle = 2130969783;
    public static int mcDocumentPreviewCheckIcon = 2130969784;
    public static int mcDocumentPreviewCloseButtonColor = 2130969785;
    public static int mcDocumentPreviewExtraToolbarCloseButtonColor = 2130969786;
    public static int mcDocumentPreviewExtraToolbarDeleteButtonColor = 2130969787;
    public static int mcDocumentPreviewExtraToolbarStyle = 2130969788;
    public static int mcDocumentPreviewFloatingActionButtonStyle = 2130969789;
    public static int mcDocumentPreviewIconStyle = 2130969790;
    public static int mcDocumentPreviewLayoutStyle = 2130969791;
    public static int mcDocumentPreviewSelectedItemIconStyle = 2130969792;
    public static int mcDocumentPreviewSendMessageStyle = 2130969793;
    public static int mcExpandMoreIcon = 2130969794;
    public static int mcForwardMessageBottomDivider = 2130969795;
    public static int mcForwardMessageButtonSelectedConversationsLimitStyle = 2130969796;
    public static int mcForwardMessageButtonSendMessageStyle = 2130969797;
    public static int mcForwardMessageEditTextStyle = 2130969798;
    public static int mcFullScreenSubtitleStyle = 2130969799;
    public static int mcFullScreenTitleStyle = 2130969800;
    public static int mcInboxAutoReplyBarTextStyle = 2130969801;
    public static int mcInboxAutoReplyBarTimeTextStyle = 2130969802;
    public static int mcInboxCounterBubbleStyle = 2130969803;
    public static int mcInboxEmptyStyle = 2130969804;
    public static int mcInboxErrorStyle = 2130969805;
    public static int mcInboxExtraToolbarCloseButtonColor = 2130969806;
    public static int mcInboxExtraToolbarDeleteButtonColor = 2130969807;
    public static int mcInboxExtraToolbarOptionsButtonColor = 2130969808;
    public static int mcInboxExtraToolbarStyle = 2130969809;
    public static int mcInboxExtraToolbarTextStyle = 2130969810;
    public static int mcInboxLoginRequiredStyle = 2130969811;
    public static int mcInboxRowAdImageStyle = 2130969812;
    public static int mcInboxRowExpandMoreStyle = 2130969813;
    public static int mcInboxRowMessagePreviewStyle = 2130969814;
    public static int mcInboxRowPartnerNameStyle = 2130969815;
    public static int mcInboxRowSelectedItemIconStyle = 2130969816;
    public static int mcInboxRowStyle = 2130969817;
    public static int mcInboxRowSubjectStyle = 2130969818;
    public static int mcLocationAutocompleteEditTextStyle = 2130969819;
    public static int mcLocationAutocompleteSuggestPlaceTitleStyle = 2130969820;
    public static int mcLocationAutocompleteSuggestionsAddressStyle = 2130969821;
    public static int mcLocationAutocompleteSuggestionsCityStyle = 2130969822;
    public static int mcLocationAutocompleteUseMyCurrentLocationStyle = 2130969823;
    public static int mcLocationBubbleDirectionIn = 2130969824;
    public static int mcLocationBubbleDirectionOut = 2130969825;
    public static int mcLocationBubbleNameIn = 2130969826;
    public static int mcLocationBubbleNameOut = 2130969827;
    public static int mcLocationMarkerBubble = 2130969828;
    public static int mcLocationMarkerIcon = 2130969829;
    public static int mcLocationMarkerPlaceAddressStyle = 2130969830;
    public static int mcLocationMarkerSendButtonStyle = 2130969831;
    public static int mcLocationMarkerShadow = 2130969832;
    public static int mcPictureOpenerPreviewActionBar = 2130969833;
    public static int mcPictureOpenerPreviewBackgroundColor = 2130969834;
    public static int mcPictureOpenerPreviewCloseButtonColor = 2130969835;
    public static int mcPictureOpenerPreviewInfoBar = 2130969836;
    public static int mcPictureOpenerPreviewMessageDate = 2130969837;
    public static int mcPictureOpenerPreviewMessageStatus = 2130969838;
    public static int mcPictureOpenerPreviewMessageText = 2130969839;
    public static int mcPictureOpenerPreviewTabLayout = 2130969840;
    public static int mcPicturePreviewCancelButton = 2130969841;
    public static int mcPicturePreviewCloseButtonColor = 2130969842;
    public static int mcPicturePreviewDeleteButton = 2130969843;
    public static int mcPicturePreviewDeleteButtonColor = 2130969844;
    public static int mcPicturePreviewExceedLimitText = 2130969845;
    public static int mcPicturePreviewLinearLayout = 2130969846;
    public static int mcPicturePreviewReplyBarEditTextStyle = 2130969847;
    public static int mcPicturePreviewSendButton = 2130969848;
    public static int mcPicturePreviewSendMessageStyle = 2130969849;
    public static int mcPicturePreviewTabLayout = 2130969850;
    public static int mcReportUserButtonStyle = 2130969851;
    public static int mcReportUserExposedDropdownMenuStyle = 2130969852;
    public static int mcReportUserProgress = 2130969853;
    public static int mcReportUserTextInputStyle = 2130969854;
    public static int mcSendMessageButtonDisabledColor = 2130969855;
    public static int mcSendMessageButtonEnabledColor = 2130969856;
    public static int mcShowAttachmentOptionsIcon = 2130969857;
    /**
     * mcSubtitleText (2130969858) and mcTitleText (2130969859) make up the two-entry
     * styleable.mcAlertView array, at positions 0 and 1. The same two names also appear in the id
     * class (2131362915 and 2131362917) and in the style class (2132019175 and 2132019178), each
     * time with a different number.
     */
    public static int mcSubtitleText = 2130969858;
    public static int mcTitleText = 2130969859;
    public static int mcToolbarAvatarImageStyle = 2130969860;
    public static int mcToolbarAvatarImageStyleShapeAppearance = 2130969861;
    public static int mcToolbarReconnectingTextStyle = 2130969862;
    public static int mcToolbarStatusTextStyle = 2130969863;
    public static int mcToolbarTheme = 2130969864;
    public static int mcToolbarUserNameTextStyle = 2130969865;
    public static int mcWebViewTitle = 2130969866;
    /**
     * The nine typing_indicator_* attributes take consecutive ids, from auto_play 2130970574 to
     * loop_start_delay 2130970582, and fill styleable.TypingIndicatorView in the same order. Their
     * positions 0 to 8 are the value minus 2130970574; for example, jump_height 2130970580 is at
     * position 6. That arithmetic holds only for this block.
     */
    public static int typing_indicator_auto_play = 2130970574;
    public static int typing_indicator_dots_color = 2130970575;
    public static int typing_indicator_dots_count = 2130970576;
    public static int typing_indicator_dots_size = 2130970577;
    public static int typing_indicator_dots_space = 2130970578;
    public static int typing_indicator_jump_duration = 2130970579;
    public static int typing_indicator_jump_height = 2130970580;
    public static int typing_indicator_loop_duration = 2130970581;
    public static int typing_indicator_loop_start_delay = 2130970582;
    /**
     * zoom_enabled (2130970632) is the only entry of styleable.TouchImageView, whose index
     * constant TouchImageView_zoom_enabled is 0.
     */
    public static int zoom_enabled = 2130970632;

    private attr() {
    }
  }

  /**
   * Helper class for bool resources.
   */
  public static final class bool {

    /**
     * The five bool ids run consecutively from 2131034120 to 2131034124. Only the ids are stored
     * here. The true or false value of each flag lives in the resource that the id points to, and
     * this class says nothing about it.
     */
    public static int isTablet = 2131034120;
    public static int mc_force_dark_allowed = 2131034121;
    public static int mc_open_keyboard_new_conversation = 2131034122;
    public static int mc_show_offline_bar_in_conversation = 2131034123;
    public static int mc_show_offline_bar_in_inbox = 2131034124;

    private bool() {
    }
  }

  /**
   * Helper class for color resources.
   */
  public static final class color {

    /**
     * The 169 mc_-prefixed colors from mc_ad_info_background (2131100589) to mc_white_pure
     * (2131100757) have consecutive ids. A color shares names with other kinds:
     * color.mc_bullet_online is 2131100610, while drawable.mc_bullet_online is 2131231611. Code
     * has to pass the id of the kind that the receiving call expects.
     */
    public static int mc_ad_info_background = 2131100589;
    public static int mc_add_attachment_disable_icon_color = 2131100590;
    public static int mc_add_attachment_enable_icon_color = 2131100591;
    public static int mc_auto_reply_config_button_tint_color = 2131100592;
    public static int mc_auto_reply_config_schedule_type_list_item_title_color = 2131100593;
    public static int mc_auto_reply_config_submit_button_text_color = 2131100594;
    public static int mc_auto_reply_config_timeframe_item_day_text_color = 2131100595;
    public static int mc_auto_reply_config_timeframe_item_time_select_text_color = 2131100596;
    public static int mc_avatar_circle_color = 2131100597;
    public static int mc_avatar_icon_color = 2131100598;
    public static int mc_black_06_alpha = 2131100599;
    public static int mc_bluish_grey = 2131100600;
    public static int mc_bubble_counter = 2131100601;
    public static int mc_bubble_in_color = 2131100602;
    public static int mc_bubble_in_file_color = 2131100603;
    public static int mc_bubble_in_ripple_color = 2131100604;
    public static int mc_bubble_in_stroke_color = 2131100605;
    public static int mc_bubble_out_color = 2131100606;
    public static int mc_bubble_out_file_color = 2131100607;
    public static int mc_bubble_out_ripple_color = 2131100608;
    public static int mc_bubble_out_stroke_color = 2131100609;
    public static int mc_bullet_online = 2131100610;
    public static int mc_cloudy_blue_two = 2131100611;
    public static int mc_color_on_primary = 2131100612;
    public static int mc_color_on_secondary = 2131100613;
    public static int mc_color_primary = 2131100614;
    public static int mc_color_primary_dark = 2131100615;
    public static int mc_color_secondary = 2131100616;
    public static int mc_confirm_share_message_do_not_share_button_text_color = 2131100617;
    public static int mc_confirm_share_message_title_color = 2131100618;
    public static int mc_conversation_alert_action_color = 2131100619;
    public static int mc_conversation_alert_background_color = 2131100620;
    public static int mc_conversation_alert_close_color = 2131100621;
    public static int mc_conversation_alert_text_color = 2131100622;
    public static int mc_conversation_alert_title_color = 2131100623;
    public static int mc_conversation_anchor_background = 2131100624;
    public static int mc_conversation_anchor_icon = 2131100625;
    public static int mc_conversation_anchor_stroke = 2131100626;
    public static int mc_conversation_background = 2131100627;
    public static int mc_conversation_block_bubble_background = 2131100628;
    public static int mc_conversation_block_bubble_border_line = 2131100629;
    public static int mc_conversation_block_user_image_background_color = 2131100630;
    public static int mc_conversation_header_background = 2131100631;
    public static int mc_conversation_integration_action_bubble_background_color = 2131100632;
    public static int mc_conversation_integration_action_bubble_pressed_background_color = 2131100633;
    public static int mc_conversation_integration_action_image_color = 2131100634;
    public static int mc_conversation_integration_action_label_color = 2131100635;
    public static int mc_conversation_message_template_bubble_background_color = 2131100636;
    public static int mc_conversation_message_template_bubble_border_color = 2131100637;
    public static int mc_conversation_message_template_bubble_pressed_background_color = 2131100638;
    public static int mc_conversation_message_template_label_color = 2131100639;
    public static int mc_conversation_preview_color = 2131100640;
    public static int mc_conversation_reply_bar_background = 2131100641;
    public static int mc_conversation_reply_bar_edit_text_background = 2131100642;
    public static int mc_conversation_reply_bar_edit_text_border = 2131100643;
    public static int mc_conversation_trust_signals_bubble_color = 2131100644;
    public static int mc_conversation_trust_signals_bubble_stroke_color = 2131100645;
    public static int mc_conversation_trust_signals_is_verified_color = 2131100646;
    public static int mc_conversation_trust_signals_list_item_icon_color = 2131100647;
    public static int mc_conversation_trust_signals_list_item_text_color = 2131100648;
    public static int mc_conversation_trust_signals_name_color = 2131100649;
    public static int mc_conversation_trust_signals_rating_color = 2131100650;
    public static int mc_conversation_trust_signals_reviews_color = 2131100651;
    public static int mc_conversation_trust_signals_status_color = 2131100652;
    public static int mc_conversation_unread_messages_indicator_line_color = 2131100653;
    public static int mc_dark_sky_blue = 2131100654;
    public static int mc_document_preview_bulk_selected_close_icon_color = 2131100655;
    public static int mc_document_preview_close_button_color = 2131100656;
    public static int mc_document_preview_exceed_limit_name_color = 2131100657;
    public static int mc_document_preview_exceed_limit_size_color = 2131100658;
    public static int mc_document_preview_icon_background_color = 2131100659;
    public static int mc_document_preview_icon_selected_background_color = 2131100660;
    public static int mc_document_preview_layout_background_color = 2131100661;
    public static int mc_document_preview_name_color = 2131100662;
    public static int mc_document_preview_send_button_background_color = 2131100663;
    public static int mc_document_preview_send_button_color = 2131100664;
    public static int mc_document_preview_size_color = 2131100665;
    public static int mc_extra_toolbar_background_color = 2131100666;
    public static int mc_extra_toolbar_close_button_color = 2131100667;
    public static int mc_extra_toolbar_delete_button_color = 2131100668;
    public static int mc_extra_toolbar_options_button_color = 2131100669;
    public static int mc_extra_toolbar_text_color = 2131100670;
    public static int mc_file_message_in_icon_color = 2131100671;
    public static int mc_file_message_in_progress_bar_color = 2131100672;
    public static int mc_file_message_out_icon_color = 2131100673;
    public static int mc_file_message_out_progress_bar_color = 2131100674;
    public static int mc_forward_message_divider_color = 2131100675;
    public static int mc_forward_message_input_hint_color = 2131100676;
    public static int mc_forward_message_input_text_color = 2131100677;
    public static int mc_forward_message_send_button_icon_color = 2131100678;
    public static int mc_grey = 2131100679;
    public static int mc_grey1 = 2131100680;
    public static int mc_grey_line = 2131100681;
    public static int mc_header_container_background_text_color = 2131100682;
    public static int mc_header_content_text_color = 2131100683;
    public static int mc_header_show_more_text_color = 2131100684;
    public static int mc_header_title_text_color = 2131100685;
    public static int mc_highlight_background_color = 2131100686;
    public static int mc_highlight_color = 2131100687;
    public static int mc_image_message_progress_bar_color = 2131100688;
    public static int mc_image_message_shadow_color = 2131100689;
    public static int mc_inbox_item_typing_color = 2131100690;
    public static int mc_inbox_preview_color = 2131100691;
    public static int mc_integration_inbox_image = 2131100692;
    public static int mc_integration_message_bubble_color = 2131100693;
    public static int mc_integration_message_bubble_stroke_color = 2131100694;
    public static int mc_integration_message_header_color = 2131100695;
    public static int mc_integration_message_image_color = 2131100696;
    public static int mc_integration_message_link_background_color = 2131100697;
    public static int mc_integration_message_link_color = 2131100698;
    public static int mc_integration_message_link_pressed_background_color = 2131100699;
    public static int mc_integration_message_subtext_color = 2131100700;
    public static int mc_integration_message_text_color = 2131100701;
    public static int mc_item_background = 2131100702;
    public static int mc_item_selector = 2131100703;
    public static int mc_location_autocomplete_edit_text_hint_color = 2131100704;
    public static int mc_location_background_end_color = 2131100705;
    public static int mc_location_background_start_color = 2131100706;
    public static int mc_location_marker_bubble_background_tint = 2131100707;
    public static int mc_location_marker_send_button_background_color = 2131100708;
    public static int mc_location_marker_send_button_text_color = 2131100709;
    public static int mc_message_document_title_text_color_in = 2131100710;
    public static int mc_message_document_title_text_color_out = 2131100711;
    public static int mc_message_error_icon_color = 2131100712;
    public static int mc_message_error_tap_to_retry_color = 2131100713;
    public static int mc_picture_opener_preview_background_color = 2131100714;
    public static int mc_picture_opener_preview_close_button_color = 2131100715;
    public static int mc_picture_opener_preview_layout_background_color = 2131100716;
    public static int mc_picture_opener_preview_message_date_color = 2131100717;
    public static int mc_picture_opener_preview_message_status_color = 2131100718;
    public static int mc_picture_opener_preview_message_text_color = 2131100719;
    public static int mc_picture_opener_preview_message_text_scrollbar_color = 2131100720;
    public static int mc_picture_preview_close_button_color = 2131100721;
    public static int mc_picture_preview_delete_button_color = 2131100722;
    public static int mc_picture_preview_exceed_limit_color = 2131100723;
    public static int mc_picture_preview_layout_background_color = 2131100724;
    public static int mc_picture_preview_send_button_background_color = 2131100725;
    public static int mc_picture_preview_send_button_color = 2131100726;
    public static int mc_picture_preview_tab_indicator_default_color = 2131100727;
    public static int mc_picture_preview_tab_indicator_selected_color = 2131100728;
    public static int mc_picture_preview_tab_layout_background_color = 2131100729;
    public static int mc_push_notification_color = 2131100730;
    public static int mc_push_notification_lights_color = 2131100731;
    public static int mc_report_user_progress_bar_color = 2131100732;
    public static int mc_screen_background = 2131100733;
    public static int mc_send_message_disabled_color = 2131100734;
    public static int mc_send_message_edit_text_hint_color = 2131100735;
    public static int mc_send_message_enabled_color = 2131100736;
    public static int mc_silver_two = 2131100737;
    public static int mc_soft_grey = 2131100738;
    public static int mc_status_bar_bg_color = 2131100739;
    public static int mc_steel_grey = 2131100740;
    public static int mc_system_message_bubble_color = 2131100741;
    public static int mc_system_message_bubble_stroke_color = 2131100742;
    public static int mc_system_message_header_color = 2131100743;
    public static int mc_system_message_image_color = 2131100744;
    public static int mc_system_message_link_background_color = 2131100745;
    public static int mc_system_message_link_color = 2131100746;
    public static int mc_system_message_link_pressed_background_color = 2131100747;
    public static int mc_system_message_subtext_color = 2131100748;
    public static int mc_system_message_text_color = 2131100749;
    public static int mc_text_color = 2131100750;
    public static int mc_text_field_primary = 2131100751;
    public static int mc_toolbar_status_indicator_color_online = 2131100752;
    public static int mc_transparent = 2131100753;
    public static int mc_typing_color = 2131100754;
    public static int mc_undo_color = 2131100755;
    public static int mc_web_view_color = 2131100756;
    public static int mc_white_pure = 2131100757;
    /**
     * orange_red (2131100830), pale_grey (2131100833) and white_smoke (2131101380) fall outside
     * the consecutive mc_ block that ends at 2131100757. The gaps between them show that color ids
     * are not dense, so no color id can be computed from another.
     */
    public static int orange_red = 2131100830;
    public static int pale_grey = 2131100833;
    public static int white_smoke = 2131101380;

    private color() {
    }
  }

  /**
   * Helper class for dimen resources.
   */
  public static final class dimen {

    /**
     * The 264 dimen ids run consecutively from mc_attachment_map_height (2131165982) to
     * mc_xxxlarge_gap (2131166245) in ASCII name order. Only the ids are stored here; the
     * measurements live in the resources they point to.
     */
    public static int mc_attachment_map_height = 2131165982;
    public static int mc_auto_reply_config_custom_schedule_range_margin_top = 2131165983;
    public static int mc_auto_reply_config_date_range_error_text_size = 2131165984;
    public static int mc_auto_reply_config_message_margin_top = 2131165985;
    public static int mc_auto_reply_config_schedule_description_margin_top = 2131165986;
    public static int mc_auto_reply_config_schedule_margin_top = 2131165987;
    public static int mc_auto_reply_config_schedule_type_list_item_padding = 2131165988;
    public static int mc_auto_reply_config_schedule_type_list_item_title_size = 2131165989;
    public static int mc_auto_reply_config_screen_margin_end = 2131165990;
    public static int mc_auto_reply_config_screen_margin_start = 2131165991;
    public static int mc_auto_reply_config_submit_button_margin_bottom = 2131165992;
    public static int mc_auto_reply_config_submit_button_margin_top = 2131165993;
    public static int mc_auto_reply_config_time_selection_dialog_day_text_size = 2131165994;
    public static int mc_auto_reply_config_timeframe_item_padding_end = 2131165995;
    public static int mc_auto_reply_config_timeframe_item_padding_start = 2131165996;
    public static int mc_auto_reply_config_timeframe_list_item_select_time_text_size = 2131165997;
    public static int mc_auto_reply_config_toggle_margin_top = 2131165998;
    public static int mc_avatar_border_size = 2131165999;
    public static int mc_avatar_conversation_toolbar_size = 2131166000;
    public static int mc_avatar_large_size = 2131166001;
    public static int mc_avatar_size = 2131166002;
    /**
     * mc_bubble_no_rounded_corner (2131166003) and mc_bubble_no_rounded_corner_image (2131166004)
     * are two independent dimen resources. The _image one is a separate id, not an offset or
     * variant computed from the first. The same holds for mc_small_rounded_corner and
     * mc_small_rounded_corner_image further down.
     */
    public static int mc_bubble_no_rounded_corner = 2131166003;
    public static int mc_bubble_no_rounded_corner_image = 2131166004;
    public static int mc_bullet_size = 2131166005;
    public static int mc_confirm_share_message_body_margin_top = 2131166006;
    public static int mc_confirm_share_message_body_text_size = 2131166007;
    public static int mc_confirm_share_message_buttons_bottom_margin = 2131166008;
    public static int mc_confirm_share_message_buttons_inner_margin = 2131166009;
    public static int mc_confirm_share_message_buttons_top_margin = 2131166010;
    public static int mc_confirm_share_message_content_horizontal_padding = 2131166011;
    public static int mc_confirm_share_message_image_top_margin = 2131166012;
    public static int mc_confirm_share_message_title_text_size = 2131166013;
    public static int mc_confirm_share_message_title_top_margin = 2131166014;
    public static int mc_conversation_alert_action_margin_end = 2131166015;
    public static int mc_conversation_alert_action_size = 2131166016;
    public static int mc_conversation_alert_close_margin_end = 2131166017;
    public static int mc_conversation_alert_close_margin_top = 2131166018;
    public static int mc_conversation_alert_elevation = 2131166019;
    public static int mc_conversation_alert_icon_margin_start = 2131166020;
    public static int mc_conversation_alert_icon_margin_top = 2131166021;
    public static int mc_conversation_alert_icon_size = 2131166022;
    public static int mc_conversation_alert_text_margin_bottom = 2131166023;
    public static int mc_conversation_alert_text_padding_top = 2131166024;
    public static int mc_conversation_alert_text_size = 2131166025;
    public static int mc_conversation_alert_title_margin_end = 2131166026;
    public static int mc_conversation_alert_title_margin_start = 2131166027;
    public static int mc_conversation_alert_title_margin_top = 2131166028;
    public static int mc_conversation_alert_title_size = 2131166029;
    public static int mc_conversation_anchor_corner_radius = 2131166030;
    public static int mc_conversation_anchor_icon_size = 2131166031;
    public static int mc_conversation_anchor_margin_bottom = 2131166032;
    public static int mc_conversation_anchor_padding_horizontal = 2131166033;
    public static int mc_conversation_anchor_stroke_width = 2131166034;
    public static int mc_conversation_app_bar_elevation = 2131166035;
    public static int mc_conversation_block_user_image_width = 2131166036;
    public static int mc_conversation_block_user_message_size = 2131166037;
    public static int mc_conversation_block_user_title_size = 2131166038;
    public static int mc_conversation_divider_height = 2131166039;
    public static int mc_conversation_file_message_file_title_margin = 2131166040;
    public static int mc_conversation_file_message_icon_container_margin = 2131166041;
    public static int mc_conversation_file_message_icon_container_padding = 2131166042;
    public static int mc_conversation_file_message_icon_container_size = 2131166043;
    public static int mc_conversation_file_message_icon_downloading_error_margin = 2131166044;
    public static int mc_conversation_file_message_progress_bar_size = 2131166045;
    public static int mc_conversation_header_container_border_width = 2131166046;
    public static int mc_conversation_header_container_radius = 2131166047;
    public static int mc_conversation_header_padding = 2131166048;
    public static int mc_conversation_header_title_icon_padding = 2131166049;
    public static int mc_conversation_image_message_item_size = 2131166050;
    public static int mc_conversation_image_message_item_space = 2131166051;
    public static int mc_conversation_image_message_progress_bar_size = 2131166052;
    public static int mc_conversation_image_message_unique_item_height = 2131166053;
    public static int mc_conversation_input_action_gap_between_items = 2131166054;
    public static int mc_conversation_input_action_padding = 2131166055;
    public static int mc_conversation_integration_action_bubble_corner = 2131166056;
    public static int mc_conversation_integration_action_image_button_size = 2131166057;
    public static int mc_conversation_integration_action_image_padding_end = 2131166058;
    public static int mc_conversation_integration_action_label_bottom_top_padding = 2131166059;
    public static int mc_conversation_integration_action_label_left_right_padding = 2131166060;
    public static int mc_conversation_integration_action_label_size = 2131166061;
    public static int mc_conversation_integration_image_button_size = 2131166062;
    public static int mc_conversation_integration_message_header_image_size = 2131166063;
    public static int mc_conversation_integration_message_header_left_padding = 2131166064;
    public static int mc_conversation_integration_message_header_size = 2131166065;
    public static int mc_conversation_integration_message_linear_layout_margin = 2131166066;
    public static int mc_conversation_integration_message_linear_layout_padding = 2131166067;
    public static int mc_conversation_integration_message_linear_layout_radius = 2131166068;
    public static int mc_conversation_integration_message_link_padding = 2131166069;
    public static int mc_conversation_integration_message_link_size = 2131166070;
    public static int mc_conversation_integration_message_subtext_padding_top = 2131166071;
    public static int mc_conversation_integration_message_subtext_size = 2131166072;
    public static int mc_conversation_integration_message_text_padding_top = 2131166073;
    public static int mc_conversation_integration_message_text_size = 2131166074;
    public static int mc_conversation_item_image_height = 2131166075;
    public static int mc_conversation_item_image_width = 2131166076;
    public static int mc_conversation_message_bubble_max_width = 2131166077;
    public static int mc_conversation_message_in_bubble_margin_end = 2131166078;
    public static int mc_conversation_message_in_bubble_margin_start = 2131166079;
    public static int mc_conversation_message_out_bubble_margin_end = 2131166080;
    public static int mc_conversation_message_out_bubble_margin_start = 2131166081;
    public static int mc_conversation_message_template_border_width = 2131166082;
    public static int mc_conversation_message_template_label_bottom_top_padding = 2131166083;
    public static int mc_conversation_message_template_label_left_right_padding = 2131166084;
    public static int mc_conversation_message_template_label_size = 2131166085;
    public static int mc_conversation_reply_divider = 2131166086;
    public static int mc_conversation_system_message_header_image_size = 2131166087;
    public static int mc_conversation_system_message_header_left_padding = 2131166088;
    public static int mc_conversation_system_message_header_size = 2131166089;
    public static int mc_conversation_system_message_linear_layout_margin = 2131166090;
    public static int mc_conversation_system_message_linear_layout_radius = 2131166091;
    public static int mc_conversation_system_message_link_padding = 2131166092;
    public static int mc_conversation_system_message_link_radius = 2131166093;
    public static int mc_conversation_system_message_link_size = 2131166094;
    public static int mc_conversation_system_message_subtext_padding_top = 2131166095;
    public static int mc_conversation_system_message_subtext_size = 2131166096;
    public static int mc_conversation_system_message_text_padding_bottom = 2131166097;
    public static int mc_conversation_system_message_text_size = 2131166098;
    public static int mc_conversation_trust_signals_avatar_size = 2131166099;
    public static int mc_conversation_trust_signals_is_verified_margin_start = 2131166100;
    public static int mc_conversation_trust_signals_is_verified_size = 2131166101;
    public static int mc_conversation_trust_signals_layout_margin = 2131166102;
    public static int mc_conversation_trust_signals_layout_padding = 2131166103;
    public static int mc_conversation_trust_signals_layout_radius = 2131166104;
    public static int mc_conversation_trust_signals_list_item_icon_size = 2131166105;
    public static int mc_conversation_trust_signals_list_item_margin_top = 2131166106;
    public static int mc_conversation_trust_signals_list_item_text_margin = 2131166107;
    public static int mc_conversation_trust_signals_list_item_text_size = 2131166108;
    public static int mc_conversation_trust_signals_name_margin_start = 2131166109;
    public static int mc_conversation_trust_signals_name_text_size = 2131166110;
    public static int mc_conversation_trust_signals_rating_height = 2131166111;
    public static int mc_conversation_trust_signals_rating_margin_top = 2131166112;
    public static int mc_conversation_trust_signals_rating_text_size = 2131166113;
    public static int mc_conversation_trust_signals_reviews_margin_start = 2131166114;
    public static int mc_conversation_trust_signals_reviews_margin_top = 2131166115;
    public static int mc_conversation_trust_signals_reviews_text_size = 2131166116;
    public static int mc_conversation_trust_signals_stars_height = 2131166117;
    public static int mc_conversation_trust_signals_stars_margin_start = 2131166118;
    public static int mc_conversation_trust_signals_stars_margin_top = 2131166119;
    public static int mc_conversation_trust_signals_status_bullet_margin_start = 2131166120;
    public static int mc_conversation_trust_signals_status_bullet_margin_top = 2131166121;
    public static int mc_conversation_trust_signals_status_bullet_size = 2131166122;
    public static int mc_conversation_trust_signals_status_margin_start = 2131166123;
    public static int mc_conversation_trust_signals_status_text_size = 2131166124;
    public static int mc_conversation_unread_messages_indicator_line_height = 2131166125;
    public static int mc_conversation_unread_messages_indicator_text_margin = 2131166126;
    public static int mc_direct_reply_recycler_view_height = 2131166127;
    public static int mc_document_preview_icon_padding = 2131166128;
    public static int mc_document_preview_send_message_icon_margin = 2131166129;
    public static int mc_document_preview_send_message_max_image_size = 2131166130;
    public static int mc_forward_message_divider_height = 2131166131;
    public static int mc_forward_message_divider_margin_bottom = 2131166132;
    public static int mc_forward_message_input_margin_bottom = 2131166133;
    public static int mc_forward_message_input_margin_left = 2131166134;
    public static int mc_forward_message_input_margin_right = 2131166135;
    public static int mc_forward_message_input_text_size = 2131166136;
    public static int mc_forward_message_limit_label_margin = 2131166137;
    public static int mc_forward_message_send_button_end_margin = 2131166138;
    public static int mc_highlight_default_corner_radius = 2131166139;
    public static int mc_highlight_default_elevation = 2131166140;
    public static int mc_highlight_default_padding = 2131166141;
    public static int mc_highlight_default_stroke_weight = 2131166142;
    public static int mc_highlight_default_width = 2131166143;
    public static int mc_inbox_fragment_size = 2131166144;
    public static int mc_inbox_item_counter_bubble_size = 2131166145;
    public static int mc_inbox_message_preview_drawable_size = 2131166146;
    public static int mc_inbox_message_preview_padding = 2131166147;
    public static int mc_inbox_message_preview_padding_top = 2131166148;
    public static int mc_large_gap = 2131166149;
    public static int mc_location_autocomplete_edit_text_margin_top = 2131166150;
    public static int mc_location_autocomplete_edit_text_padding = 2131166151;
    public static int mc_location_autocomplete_layout_corner_radius = 2131166152;
    public static int mc_location_autocomplete_suggest_place_title_size = 2131166153;
    public static int mc_location_autocomplete_suggestions_address_text_size = 2131166154;
    public static int mc_location_autocomplete_suggestions_city_text_size = 2131166155;
    public static int mc_location_autocomplete_use_my_current_location_text_size = 2131166156;
    public static int mc_location_background_gradient_color_height = 2131166157;
    public static int mc_location_bubble_elevation = 2131166158;
    public static int mc_location_bubble_margin_bottom = 2131166159;
    public static int mc_location_close_icon_padding = 2131166160;
    public static int mc_location_marker_layout_padding = 2131166161;
    public static int mc_location_marker_layout_padding_bottom = 2131166162;
    public static int mc_location_marker_padding_bottom = 2131166163;
    public static int mc_location_marker_padding_top = 2131166164;
    public static int mc_location_marker_send_button_margin_top = 2131166165;
    public static int mc_location_marker_text_size = 2131166166;
    public static int mc_location_my_current_location_margin = 2131166167;
    public static int mc_location_name_text_size = 2131166168;
    public static int mc_location_send_button_height = 2131166169;
    public static int mc_mini_tiny_gap = 2131166170;
    public static int mc_normal_gap = 2131166171;
    public static int mc_picture_opener_preview_image_thumbnail_padding = 2131166172;
    public static int mc_picture_opener_preview_image_thumbnail_size = 2131166173;
    public static int mc_picture_opener_preview_layout_bottom_padding_bottom = 2131166174;
    public static int mc_picture_opener_preview_layout_bottom_padding_left = 2131166175;
    public static int mc_picture_opener_preview_layout_bottom_padding_right = 2131166176;
    public static int mc_picture_opener_preview_layout_bottom_padding_top = 2131166177;
    public static int mc_picture_opener_preview_layout_top_padding_bottom = 2131166178;
    public static int mc_picture_opener_preview_layout_top_padding_left = 2131166179;
    public static int mc_picture_opener_preview_layout_top_padding_right = 2131166180;
    public static int mc_picture_opener_preview_layout_top_padding_top = 2131166181;
    public static int mc_picture_opener_preview_message_date_size = 2131166182;
    public static int mc_picture_opener_preview_message_status_size = 2131166183;
    public static int mc_picture_opener_preview_message_text_padding_bottom = 2131166184;
    public static int mc_picture_opener_preview_message_text_size = 2131166185;
    public static int mc_picture_opener_preview_tab_layout_margin_top = 2131166186;
    public static int mc_picture_opener_preview_tab_layout_tab_indicator_height = 2131166187;
    public static int mc_picture_opener_preview_tab_layout_tab_min_width = 2131166188;
    public static int mc_picture_opener_preview_tab_layout_tab_padding_end = 2131166189;
    public static int mc_picture_opener_preview_tab_layout_tab_padding_start = 2131166190;
    public static int mc_picture_preview_exceed_limit_padding_end = 2131166191;
    public static int mc_picture_preview_exceed_limit_padding_start = 2131166192;
    public static int mc_picture_preview_exceed_limit_padding_top = 2131166193;
    public static int mc_picture_preview_image_thumbnail_corner_radius = 2131166194;
    public static int mc_picture_preview_image_thumbnail_padding = 2131166195;
    public static int mc_picture_preview_image_thumbnail_size = 2131166196;
    public static int mc_picture_preview_layout_padding_bottom = 2131166197;
    public static int mc_picture_preview_layout_padding_left = 2131166198;
    public static int mc_picture_preview_layout_padding_right = 2131166199;
    public static int mc_picture_preview_layout_padding_top = 2131166200;
    public static int mc_picture_preview_send_button_bottom_padding = 2131166201;
    public static int mc_picture_preview_send_button_left_padding = 2131166202;
    public static int mc_picture_preview_send_button_right_padding = 2131166203;
    public static int mc_picture_preview_send_button_top_padding = 2131166204;
    public static int mc_picture_preview_tab_indicator_default_padding = 2131166205;
    public static int mc_picture_preview_tab_indicator_default_radius = 2131166206;
    public static int mc_picture_preview_tab_indicator_default_stroke_width = 2131166207;
    public static int mc_picture_preview_tab_indicator_selected_padding = 2131166208;
    public static int mc_picture_preview_tab_indicator_selected_radius = 2131166209;
    public static int mc_picture_preview_tab_indicator_selected_stroke_width = 2131166210;
    public static int mc_picture_preview_tab_layout_margin_end = 2131166211;
    public static int mc_picture_preview_tab_layout_margin_start = 2131166212;
    public static int mc_picture_preview_tab_layout_margin_top = 2131166213;
    public static int mc_picture_preview_tab_layout_tab_indicator_height = 2131166214;
    public static int mc_picture_preview_tab_layout_tab_min_width = 2131166215;
    public static int mc_picture_preview_tab_layout_tab_padding_end = 2131166216;
    public static int mc_picture_preview_tab_layout_tab_padding_start = 2131166217;
    public static int mc_reply_bar_icon_size = 2131166218;
    public static int mc_reply_bar_text_size = 2131166219;
    public static int mc_report_user_additional_details_margin = 2131166220;
    public static int mc_report_user_reasons_margin = 2131166221;
    public static int mc_report_user_submit_button_height = 2131166222;
    public static int mc_report_user_submit_button_margin = 2131166223;
    public static int mc_report_user_submit_button_padding_bottom = 2131166224;
    public static int mc_report_user_submit_button_padding_top = 2131166225;
    public static int mc_simple_action_padding = 2131166226;
    public static int mc_small_gap = 2131166227;
    public static int mc_small_rounded_corner = 2131166228;
    public static int mc_small_rounded_corner_image = 2131166229;
    public static int mc_status_text_size = 2131166230;
    public static int mc_tiny_gap = 2131166231;
    public static int mc_tiny_rounded_corner = 2131166232;
    /**
     * These typing-indicator dimens are dimen ids, not the attr ids of the same family.
     * dimen.mc_typing_indicator_dots_size is 2131166233, while attr.typing_indicator_dots_size is
     * 2130970577. Each size and space has a separate _default id (2131166234 and 2131166236), and
     * jump height has only a _default id (2131166237), so there are five dimen ids for this
     * family.
     */
    public static int mc_typing_indicator_dots_size = 2131166233;
    public static int mc_typing_indicator_dots_size_default = 2131166234;
    public static int mc_typing_indicator_dots_space = 2131166235;
    public static int mc_typing_indicator_dots_space_default = 2131166236;
    public static int mc_typing_indicator_jump_height_default = 2131166237;
    public static int mc_web_view_bottom_rounded_radius = 2131166238;
    public static int mc_web_view_padding_bottom = 2131166239;
    public static int mc_web_view_title_padding = 2131166240;
    public static int mc_web_view_title_size = 2131166241;
    public static int mc_web_view_top_rounded_radius = 2131166242;
    public static int mc_xlarge_gap = 2131166243;
    public static int mc_xxlarge_gap = 2131166244;
    public static int mc_xxxlarge_gap = 2131166245;

    private dimen() {
    }
  }

  /**
   * Helper class for drawable resources.
   */
  public static final class drawable {

    /**
     * The ic_* drawable ids are sparse, for example 2131231157, 2131231160, 2131231169 and
     * 2131231225 for the first four. They are listed in ASCII name order, and their numbers grow
     * in that order.
     */
    public static int ic_arrow_down_24 = 2131231157;
    public static int ic_attach_picture_black_24dp = 2131231160;
    public static int ic_baseline_reply_24 = 2131231169;
    public static int ic_check_24dp = 2131231225;
    public static int ic_close_black_24dp = 2131231240;
    public static int ic_close_grey_24dp = 2131231242;
    public static int ic_close_picture_opener_preview = 2131231244;
    public static int ic_close_picture_preview = 2131231245;
    public static int ic_close_white_24dp = 2131231248;
    public static int ic_delete_picture_preview = 2131231258;
    public static int ic_delete_white_24dp = 2131231259;
    public static int ic_document_preview_close = 2131231263;
    public static int ic_document_preview_delete = 2131231264;
    public static int ic_document_preview_extra_toolbar_close = 2131231265;
    public static int ic_document_preview_send = 2131231266;
    public static int ic_integration_placeholder = 2131231317;
    public static int ic_location_marker = 2131231327;
    public static int ic_location_marker_shadow = 2131231328;
    public static int ic_location_on_black_24dp = 2131231329;
    public static int ic_more_vertical_24dp = 2131231351;
    public static int ic_more_vertical_white_24dp = 2131231352;
    public static int ic_my_location_black_24dp = 2131231359;
    public static int ic_photo_camera_black_24dp = 2131231386;
    public static int ic_right_chevron_24dp = 2131231407;
    public static int ic_search_black_24dp = 2131231412;
    public static int ic_send = 2131231416;
    public static int ic_send_message_24dp = 2131231418;
    public static int ic_send_picture_preview = 2131231419;
    public static int location_marker_bubble = 2131231580;
    public static int mc_attach_file = 2131231607;
    public static int mc_avatar_placeholder = 2131231608;
    public static int mc_block_white = 2131231609;
    public static int mc_broken_image = 2131231610;
    public static int mc_bullet_online = 2131231611;
    public static int mc_circle_background = 2131231612;
    public static int mc_conversation_anchor_bg = 2131231613;
    public static int mc_conversation_block_message = 2131231614;
    public static int mc_conversation_block_message_image_background = 2131231615;
    public static int mc_conversation_confirm_share_message_image = 2131231616;
    public static int mc_conversation_header_background = 2131231617;
    public static int mc_conversation_integration_action_bubble = 2131231618;
    public static int mc_conversation_integration_message_background = 2131231619;
    public static int mc_conversation_integration_message_link_background = 2131231620;
    /**
     * The twelve message-bubble drawables from 2131231621 to 2131231632 combine direction (in or
     * out), content (plain, with_file, with_image) and an optional _same_group variant. Within
     * each direction the order is plain, plain_same_group, file, file_same_group, image,
     * image_same_group, so bubble_in is 2131231621 and bubble_out_with_image_same_group is
     * 2131231632.
     */
    public static int mc_conversation_message_bubble_in = 2131231621;
    public static int mc_conversation_message_bubble_in_same_group = 2131231622;
    public static int mc_conversation_message_bubble_in_with_file = 2131231623;
    public static int mc_conversation_message_bubble_in_with_file_same_group = 2131231624;
    public static int mc_conversation_message_bubble_in_with_image = 2131231625;
    public static int mc_conversation_message_bubble_in_with_image_same_group = 2131231626;
    public static int mc_conversation_message_bubble_out = 2131231627;
    public static int mc_conversation_message_bubble_out_same_group = 2131231628;
    public static int mc_conversation_message_bubble_out_with_file = 2131231629;
    public static int mc_conversation_message_bubble_out_with_file_same_group = 2131231630;
    public static int mc_conversation_message_bubble_out_with_image = 2131231631;
    public static int mc_conversation_message_bubble_out_with_image_same_group = 2131231632;
    public static int mc_conversation_message_template_bubble = 2131231633;
    public static int mc_conversation_system_message_background = 2131231634;
    public static int mc_conversation_system_message_link_background = 2131231635;
    public static int mc_conversation_trust_signals_background = 2131231636;
    public static int mc_conversation_trust_signals_is_verified = 2131231637;
    public static int mc_conversation_trust_signals_location = 2131231638;
    public static int mc_conversation_trust_signals_member_since = 2131231639;
    public static int mc_conversation_trust_signals_reply_time = 2131231640;
    public static int mc_conversation_trust_signals_stars = 2131231641;
    /**
     * The mc_ drawable block is not fully consecutive. mc_error_outline_24 is 2131231647, and the
     * next listed field, mc_image_placeholder, is 2131231651, so three numbers in between have no
     * field in this class.
     */
    public static int mc_counter_circle_background = 2131231642;
    public static int mc_delete_18_dp = 2131231643;
    public static int mc_document_preview_icon_background = 2131231644;
    public static int mc_document_preview_selected_check_background = 2131231645;
    public static int mc_download = 2131231646;
    public static int mc_error_outline_24 = 2131231647;
    public static int mc_image_placeholder = 2131231651;
    public static int mc_inbox_empty_background = 2131231652;
    public static int mc_inbox_row_item_selector = 2131231653;
    public static int mc_inbox_selected_check_background = 2131231654;
    public static int mc_location_autocomplete_layout_background = 2131231655;
    public static int mc_location_gradient_background = 2131231656;
    public static int mc_message_in_file_background = 2131231657;
    public static int mc_message_out_file_background = 2131231658;
    public static int mc_picture_preview_send_button = 2131231659;
    public static int mc_picture_preview_tab_indicator_default = 2131231660;
    public static int mc_picture_preview_tab_indicator_selected = 2131231661;
    public static int mc_picture_preview_tab_selector = 2131231662;
    public static int mc_reply_bar_border = 2131231663;
    public static int mc_search_autocomplete_icon_selector = 2131231664;
    public static int mc_star = 2131231665;
    public static int mc_star_border = 2131231666;
    public static int mc_typing_indicator_dot = 2131231667;
    public static int mc_web_view_header_rounded = 2131231668;
    public static int mc_web_view_rounded = 2131231669;
    /**
     * typing_bubble_animation (2131231832) and white_ripple (2131231834) are listed after the mc_
     * drawables because, in ASCII order, t and w sort after m. Their ids are larger for the same
     * reason.
     */
    public static int typing_bubble_animation = 2131231832;
    public static int white_ripple = 2131231834;

    private drawable() {
    }
  }

  /**
   * Helper class for id resources.
   */
  public static final class id {

    /**
     * View ids are sorted by ASCII name, so camelCase names such as barrierRating (2131362018)
     * come before the mc names. Within the mc names, mcSubtitleText, mcTimeframeItemLayout and
     * mcTitleText come before mc_add_camera, because uppercase letters sort below the underscore.
     * The ids from mcSubtitleText (2131362915) through mc_web_view_text_view_display_name
     * (2131363160) are consecutive.
     */
    public static int barrierRating = 2131362018;
    public static int conversationFragmentContainer = 2131362348;
    public static int frameLayout = 2131362604;
    public static int imageView = 2131362706;
    public static int linearLayout = 2131362825;
    public static int mcSubtitleText = 2131362915;
    public static int mcTimeframeItemLayout = 2131362916;
    public static int mcTitleText = 2131362917;
    public static int mc_add_camera = 2131362918;
    public static int mc_add_documents = 2131362919;
    public static int mc_add_location = 2131362920;
    public static int mc_add_pictures = 2131362921;
    public static int mc_app_bar_top = 2131362922;
    public static int mc_auto_reply_app_bar = 2131362923;
    public static int mc_auto_reply_bar_divider = 2131362924;
    public static int mc_auto_reply_bar_time_text = 2131362925;
    public static int mc_auto_reply_date_range_error = 2131362926;
    public static int mc_auto_reply_dialog_day_text = 2131362927;
    public static int mc_auto_reply_guideline_left = 2131362928;
    public static int mc_auto_reply_guideline_right = 2131362929;
    public static int mc_auto_reply_message_text_input = 2131362930;
    public static int mc_auto_reply_progress = 2131362931;
    public static int mc_auto_reply_schedule_auto_complete_text = 2131362932;
    public static int mc_auto_reply_schedule_description_text = 2131362933;
    public static int mc_auto_reply_schedule_text_input = 2131362934;
    public static int mc_auto_reply_submit_button = 2131362935;
    public static int mc_auto_reply_timeframe_from_field = 2131362936;
    public static int mc_auto_reply_timeframe_recycler_view = 2131362937;
    public static int mc_auto_reply_timeframe_to_field = 2131362938;
    public static int mc_auto_reply_toggle_description_text = 2131362939;
    public static int mc_auto_reply_toggle_switch = 2131362940;
    public static int mc_auto_reply_toolbar = 2131362941;
    public static int mc_autocomplete_edit_text = 2131362942;
    public static int mc_autocomplete_layout_content = 2131362943;
    public static int mc_autocomplete_recycler_view = 2131362944;
    public static int mc_blocked_user = 2131362945;
    public static int mc_confirm_share_message_app_bar = 2131362946;
    public static int mc_confirm_share_message_body = 2131362947;
    public static int mc_confirm_share_message_do_not_share_button = 2131362948;
    public static int mc_confirm_share_message_image = 2131362949;
    public static int mc_confirm_share_message_share_button = 2131362950;
    public static int mc_confirm_share_message_title = 2131362951;
    public static int mc_confirm_share_message_toolbar = 2131362952;
    public static int mc_container_bottom_sheet = 2131362953;
    public static int mc_conversation_alert_action_text = 2131362954;
    public static int mc_conversation_alert_actions = 2131362955;
    public static int mc_conversation_alert_close = 2131362956;
    public static int mc_conversation_alert_container = 2131362957;
    public static int mc_conversation_alert_icon = 2131362958;
    public static int mc_conversation_alert_layout = 2131362959;
    public static int mc_conversation_alert_text = 2131362960;
    public static int mc_conversation_alert_title = 2131362961;
    public static int mc_conversation_anchor = 2131362962;
    public static int mc_conversation_anchor_icon = 2131362963;
    /**
     * The three custom-area container ids (2131362964 to 2131362966) cover two bottom slots (first
     * and second) and one top slot (first). Code looking up a second top slot will find no field
     * for it in this class.
     */
    public static int mc_conversation_area_bottom_first = 2131362964;
    public static int mc_conversation_area_bottom_second = 2131362965;
    public static int mc_conversation_area_top_first = 2131362966;
    public static int mc_conversation_block = 2131362967;
    public static int mc_conversation_delete = 2131362968;
    public static int mc_conversation_fragment_keyboard_aware_constraint_layout = 2131362969;
    public static int mc_conversation_header_container = 2131362970;
    public static int mc_conversation_header_content = 2131362971;
    public static int mc_conversation_header_show_more = 2131362972;
    public static int mc_conversation_header_title = 2131362973;
    public static int mc_conversation_item_bar_container = 2131362974;
    public static int mc_conversation_item_container = 2131362975;
    public static int mc_conversation_item_header = 2131362976;
    public static int mc_conversation_item_image = 2131362977;
    public static int mc_conversation_login_required_error = 2131362978;
    public static int mc_conversation_login_required_view = 2131362979;
    public static int mc_conversation_mark_as_read = 2131362980;
    public static int mc_conversation_partner_name = 2131362981;
    public static int mc_conversation_remove_message_button = 2131362982;
    public static int mc_conversation_reply_bar_view = 2131362983;
    public static int mc_conversation_report = 2131362984;
    public static int mc_conversation_trust_signals_avatar = 2131362985;
    public static int mc_conversation_trust_signals_container = 2131362986;
    public static int mc_conversation_trust_signals_header_barrier = 2131362987;
    public static int mc_conversation_trust_signals_is_verified = 2131362988;
    public static int mc_conversation_trust_signals_location = 2131362989;
    public static int mc_conversation_trust_signals_location_text = 2131362990;
    public static int mc_conversation_trust_signals_member_since = 2131362991;
    public static int mc_conversation_trust_signals_member_since_text = 2131362992;
    public static int mc_conversation_trust_signals_name = 2131362993;
    public static int mc_conversation_trust_signals_rating = 2131362994;
    public static int mc_conversation_trust_signals_reply_time = 2131362995;
    public static int mc_conversation_trust_signals_reply_time_text = 2131362996;
    public static int mc_conversation_trust_signals_reviews = 2131362997;
    public static int mc_conversation_trust_signals_stars = 2131362998;
    public static int mc_conversation_trust_signals_status = 2131362999;
    public static int mc_conversation_trust_signals_status_bullet = 2131363000;
    public static int mc_conversation_unblock = 2131363001;
    public static int mc_conversation_user_blocked_view = 2131363002;
    public static int mc_conversation_view_group = 2131363003;
    public static int mc_coordinator = 2131363004;
    public static int mc_counter_bubble = 2131363005;
    public static int mc_custom_item_view = 2131363006;
    public static int mc_direct_reply_item_content = 2131363007;
    public static int mc_direct_reply_recycler_view = 2131363008;
    public static int mc_direct_reply_title = 2131363009;
    public static int mc_divider = 2131363010;
    public static int mc_document_preview_action_bar = 2131363011;
    public static int mc_document_preview_execute_bulk_delete = 2131363012;
    public static int mc_document_preview_extra_toolbar = 2131363013;
    public static int mc_document_preview_image_view = 2131363014;
    public static int mc_document_preview_linear_layout = 2131363015;
    public static int mc_document_preview_name = 2131363016;
    public static int mc_document_preview_recycler_view = 2131363017;
    public static int mc_document_preview_selected = 2131363018;
    public static int mc_document_preview_send_button = 2131363019;
    public static int mc_document_preview_size = 2131363020;
    public static int mc_document_preview_toolbar = 2131363021;
    public static int mc_empty_conversation = 2131363022;
    public static int mc_empty_inbox = 2131363023;
    public static int mc_forward_message_bottom_divider = 2131363024;
    public static int mc_forward_message_conversations = 2131363025;
    public static int mc_forward_message_conversations_selected_limit_text = 2131363026;
    public static int mc_forward_message_send_button = 2131363027;
    public static int mc_forward_message_text_input = 2131363028;
    public static int mc_forward_message_toolbar = 2131363029;
    public static int mc_forward_message_top = 2131363030;
    public static int mc_from_text_field = 2131363031;
    public static int mc_image_avatar = 2131363032;
    public static int mc_image_view_integration_provider = 2131363033;
    public static int mc_inbox_activate_bulk_delete = 2131363034;
    public static int mc_inbox_auto_replies_settings = 2131363035;
    public static int mc_inbox_auto_reply_bar = 2131363036;
    public static int mc_inbox_auto_reply_bar_text = 2131363037;
    public static int mc_inbox_badge = 2131363038;
    public static int mc_inbox_bulk_delete_cancel_selection = 2131363039;
    public static int mc_inbox_bulk_delete_options = 2131363040;
    public static int mc_inbox_bulk_select_all = 2131363041;
    public static int mc_inbox_execute_bulk_delete = 2131363042;
    public static int mc_inbox_execute_bulk_mark_as_read = 2131363043;
    public static int mc_inbox_extra_toolbar = 2131363044;
    public static int mc_inbox_item_circle_container = 2131363045;
    public static int mc_inbox_item_menu_container = 2131363046;
    public static int mc_inbox_item_selected = 2131363047;
    public static int mc_inbox_login_required_error = 2131363048;
    public static int mc_inbox_mark_all_conversations_as_read = 2131363049;
    public static int mc_inbox_toolbar = 2131363050;
    public static int mc_item_image = 2131363051;
    public static int mc_item_linear_layout = 2131363052;
    public static int mc_item_title = 2131363053;
    public static int mc_item_view_expand_more = 2131363054;
    public static int mc_linear_layout_bubble = 2131363055;
    public static int mc_linear_layout_integration_provider = 2131363056;
    public static int mc_location_autocomplete_address = 2131363057;
    public static int mc_location_autocomplete_city = 2131363058;
    public static int mc_location_close = 2131363059;
    public static int mc_location_map_fragment = 2131363060;
    public static int mc_location_marker = 2131363061;
    public static int mc_location_marker_shadow = 2131363062;
    public static int mc_location_marker_title = 2131363063;
    public static int mc_location_message_container = 2131363064;
    public static int mc_location_message_title = 2131363065;
    public static int mc_message_attachment_list = 2131363066;
    public static int mc_message_container = 2131363067;
    public static int mc_message_copy = 2131363068;
    public static int mc_message_date = 2131363069;
    public static int mc_message_document_downloading_error = 2131363070;
    public static int mc_message_document_subtitle = 2131363071;
    public static int mc_message_document_title = 2131363072;
    public static int mc_message_error = 2131363073;
    public static int mc_message_error_tap_to_retry_text = 2131363074;
    public static int mc_message_file = 2131363075;
    public static int mc_message_forward = 2131363076;
    public static int mc_message_image = 2131363077;
    public static int mc_message_image_container = 2131363078;
    public static int mc_message_image_shadow = 2131363079;
    public static int mc_message_link = 2131363080;
    public static int mc_message_map_view = 2131363081;
    public static int mc_message_preview = 2131363082;
    public static int mc_message_remaining_items_text = 2131363083;
    public static int mc_message_status = 2131363084;
    public static int mc_message_view_avatar = 2131363085;
    public static int mc_message_view_header = 2131363086;
    public static int mc_message_view_linear_layout = 2131363087;
    public static int mc_message_view_message_content = 2131363088;
    public static int mc_message_view_subtext = 2131363089;
    public static int mc_message_view_text = 2131363090;
    public static int mc_partner_status_container = 2131363091;
    public static int mc_picture_opener_preview_action_bar = 2131363092;
    public static int mc_picture_opener_preview_close_image_view = 2131363093;
    public static int mc_picture_opener_preview_container = 2131363094;
    public static int mc_picture_opener_preview_image_view_pager = 2131363095;
    public static int mc_picture_opener_preview_message_date_text_view = 2131363096;
    public static int mc_picture_opener_preview_message_info_bar = 2131363097;
    public static int mc_picture_opener_preview_message_status_text_view = 2131363098;
    public static int mc_picture_opener_preview_message_text_text_view = 2131363099;
    public static int mc_picture_opener_preview_tab_layout = 2131363100;
    public static int mc_picture_preview_action_bar = 2131363101;
    public static int mc_picture_preview_cancel_button = 2131363102;
    public static int mc_picture_preview_delete_button = 2131363103;
    public static int mc_picture_preview_exceed_limit_text = 2131363104;
    public static int mc_picture_preview_image_view = 2131363105;
    public static int mc_picture_preview_indicator_image_view = 2131363106;
    public static int mc_picture_preview_keyboard_aware_relative_layout = 2131363107;
    public static int mc_picture_preview_message_text = 2131363108;
    public static int mc_picture_preview_reply_bar_container = 2131363109;
    public static int mc_picture_preview_send_button = 2131363110;
    public static int mc_picture_preview_tab_layout = 2131363111;
    public static int mc_picture_preview_view_pager = 2131363112;
    public static int mc_progress_wheel = 2131363113;
    public static int mc_reconnecting_view = 2131363114;
    public static int mc_recycler_view = 2131363115;
    public static int mc_recycler_view_messages = 2131363116;
    public static int mc_reply_error_view = 2131363117;
    public static int mc_report_user_details = 2131363118;
    public static int mc_report_user_details_input = 2131363119;
    public static int mc_report_user_form_group = 2131363120;
    public static int mc_report_user_progress = 2131363121;
    public static int mc_report_user_reasons = 2131363122;
    public static int mc_report_user_reasons_autocomplete = 2131363123;
    public static int mc_report_user_submit_button = 2131363124;
    public static int mc_root_view_location = 2131363125;
    public static int mc_schedule_type_list_description = 2131363126;
    public static int mc_schedule_type_list_title = 2131363127;
    public static int mc_send_button = 2131363128;
    public static int mc_send_location_button = 2131363129;
    public static int mc_show_attachment_options = 2131363130;
    public static int mc_status_bullet = 2131363131;
    public static int mc_system_message_date = 2131363132;
    public static int mc_system_message_linear_layout = 2131363133;
    public static int mc_system_message_link = 2131363134;
    public static int mc_system_message_view_header = 2131363135;
    public static int mc_system_message_view_subtext = 2131363136;
    public static int mc_system_message_view_text = 2131363137;
    public static int mc_text_message = 2131363138;
    public static int mc_text_view_integration_action = 2131363139;
    public static int mc_text_view_integration_provider = 2131363140;
    public static int mc_text_view_message_template = 2131363141;
    public static int mc_timeframe_day_text = 2131363142;
    public static int mc_timeframe_select_time_text = 2131363143;
    public static int mc_to_text_field = 2131363144;
    public static int mc_toolbar_avatar = 2131363145;
    public static int mc_toolbar_status = 2131363146;
    public static int mc_toolbar_user_name = 2131363147;
    public static int mc_typing_indicator_view = 2131363148;
    public static int mc_typing_view_avatar = 2131363149;
    public static int mc_unread_indicator_line_left = 2131363150;
    public static int mc_unread_indicator_line_right = 2131363151;
    public static int mc_unread_indicator_text = 2131363152;
    public static int mc_use_my_current_location = 2131363153;
    public static int mc_user_is_blocked = 2131363154;
    public static int mc_user_is_blocked_message = 2131363155;
    public static int mc_view_switcher = 2131363156;
    public static int mc_web_view = 2131363157;
    public static int mc_web_view_image_view_close = 2131363158;
    public static int mc_web_view_progress = 2131363159;
    public static int mc_web_view_text_view_display_name = 2131363160;
    /**
     * midGuideline (2131363181), reply_fragment (2131363509), rowMessageContent (2131363537) and
     * singlePaneContainer (2131363657) follow the mc block in name order, with wide numeric gaps
     * between them.
     */
    public static int midGuideline = 2131363181;
    public static int reply_fragment = 2131363509;
    public static int rowMessageContent = 2131363537;
    public static int singlePaneContainer = 2131363657;

    private id() {
    }
  }

  /**
   * Helper class for integer resources.
   */
  public static final class integer {

    /**
     * The 33 integer ids run consecutively from 2131427385 to 2131427417. Each one is only a
     * handle to the integer resource, so names such as mc_inbox_item_selected_length_half
     * (2131427403) describe their resource, not a value that can be computed from another id here.
     */
    public static int mc_auto_reply_config_message_max_lines = 2131427385;
    public static int mc_auto_reply_config_schedule_custom_range = 2131427386;
    public static int mc_conversation_alert_actions_alignment = 2131427387;
    public static int mc_conversation_alert_actions_orientation = 2131427388;
    public static int mc_conversation_alert_text_max_lines = 2131427389;
    public static int mc_conversation_alert_title_max_lines = 2131427390;
    public static int mc_conversation_file_message_file_sub_title_max_lines = 2131427391;
    public static int mc_conversation_file_message_file_title_max_lines = 2131427392;
    public static int mc_conversation_image_message_list_columns = 2131427393;
    public static int mc_conversation_image_message_list_max_size = 2131427394;
    public static int mc_conversation_integration_action_bubble_max_lines = 2131427395;
    public static int mc_conversation_integration_message_width_percentage = 2131427396;
    public static int mc_conversation_message_template_bubble_max_lines = 2131427397;
    public static int mc_conversation_system_message_width_percentage = 2131427398;
    public static int mc_conversation_trust_signals_stars_amount = 2131427399;
    public static int mc_forward_message_input_max_lines = 2131427400;
    public static int mc_forward_message_max_selected_conversations = 2131427401;
    public static int mc_inbox_item_selected_length = 2131427402;
    public static int mc_inbox_item_selected_length_half = 2131427403;
    public static int mc_location_autocomplete_edit_text_max_lines = 2131427404;
    public static int mc_location_marker_address_text_max_lines = 2131427405;
    public static int mc_picture_opener_preview_message_date_max_lines = 2131427406;
    public static int mc_picture_opener_preview_message_status_max_lines = 2131427407;
    public static int mc_picture_opener_preview_message_text_max_lines = 2131427408;
    public static int mc_report_user_additional_details_max_lines = 2131427409;
    public static int mc_toolbar_animation_duration = 2131427410;
    public static int mc_toolbar_animation_height = 2131427411;
    public static int mc_toolbar_user_name_max_lines = 2131427412;
    /**
     * These integer ids complete the typing-indicator defaults that the dimen class does not
     * cover: dots count (2131427413), jump duration (2131427414) and loop duration (2131427415).
     * Each is a separate kind from the attr of the same family, for example
     * attr.typing_indicator_dots_count 2130970576.
     */
    public static int mc_typing_indicator_dots_count = 2131427413;
    public static int mc_typing_indicator_jump_duration = 2131427414;
    public static int mc_typing_indicator_loop_duration = 2131427415;
    public static int mc_web_view_height_percentage = 2131427416;
    public static int mc_web_view_width_percentage = 2131427417;

    private integer() {
    }
  }

  /**
   * Helper class for layout resources.
   */
  public static final class layout {

    /**
     * The 64 layout ids run consecutively from 2131558876 to 2131558939 in ASCII name order.
     * mc_autoreply_timeframe_list_item (2131558878) sorts after the mc_auto_reply_ names because
     * an underscore sorts below r, so it sits next to them even though its name is written
     * differently.
     */
    public static int mc_auto_reply_configuration_fragment = 2131558876;
    public static int mc_auto_reply_timeframe_dialog = 2131558877;
    public static int mc_autoreply_timeframe_list_item = 2131558878;
    public static int mc_conversation_alert = 2131558879;
    public static int mc_conversation_alert_action = 2131558880;
    public static int mc_conversation_anchor = 2131558881;
    public static int mc_conversation_confirm_share_dialog = 2131558882;
    public static int mc_conversation_fragment = 2131558883;
    public static int mc_conversation_header = 2131558884;
    public static int mc_conversation_integration_action_item = 2131558885;
    public static int mc_conversation_integration_provider_item = 2131558886;
    public static int mc_conversation_item_view_header = 2131558887;
    public static int mc_conversation_login_required_view = 2131558888;
    public static int mc_conversation_message_file_in = 2131558889;
    public static int mc_conversation_message_file_out = 2131558890;
    public static int mc_conversation_message_image = 2131558891;
    public static int mc_conversation_message_template_item = 2131558892;
    /**
     * The message-view layouts come in in/out pairs with adjacent ids: view_in 2131558893 and
     * view_out 2131558894, then with_file 2131558895 and 2131558896, with_image 2131558897 and
     * 2131558898, and with_map 2131558899 and 2131558900. Choosing a direction means choosing the
     * matching field of the pair.
     */
    public static int mc_conversation_message_view_in = 2131558893;
    public static int mc_conversation_message_view_out = 2131558894;
    public static int mc_conversation_message_with_file_view_in = 2131558895;
    public static int mc_conversation_message_with_file_view_out = 2131558896;
    public static int mc_conversation_message_with_image_view_in = 2131558897;
    public static int mc_conversation_message_with_image_view_out = 2131558898;
    public static int mc_conversation_message_with_map_view_in = 2131558899;
    public static int mc_conversation_message_with_map_view_out = 2131558900;
    public static int mc_conversation_reply_layout = 2131558901;
    public static int mc_conversation_toolbar = 2131558902;
    public static int mc_conversation_trust_signals = 2131558903;
    public static int mc_conversation_typing_indicator_footer = 2131558904;
    public static int mc_conversation_unread_indicator = 2131558905;
    public static int mc_conversation_user_blocked_view = 2131558906;
    public static int mc_custom_item_view = 2131558907;
    public static int mc_direct_reply_activity = 2131558908;
    public static int mc_direct_reply_notification_message = 2131558909;
    public static int mc_document_preview = 2131558910;
    public static int mc_document_preview_item = 2131558911;
    public static int mc_empty_conversation_fragment = 2131558912;
    public static int mc_forward_message_fragment = 2131558913;
    public static int mc_highlight_textview = 2131558914;
    public static int mc_inbox_content_view = 2131558915;
    public static int mc_inbox_dual_pane_fragment = 2131558916;
    public static int mc_inbox_empty_fragment = 2131558917;
    public static int mc_inbox_empty_view = 2131558918;
    public static int mc_inbox_error_layout = 2131558919;
    public static int mc_inbox_extra_toolbar = 2131558920;
    public static int mc_inbox_fragment = 2131558921;
    public static int mc_inbox_item_view = 2131558922;
    public static int mc_inbox_login_required_view = 2131558923;
    public static int mc_inbox_single_pane_fragment = 2131558924;
    public static int mc_integration_message = 2131558925;
    public static int mc_location_activity = 2131558926;
    public static int mc_location_autocomplete_item_view = 2131558927;
    public static int mc_location_autocomplete_view = 2131558928;
    public static int mc_location_map_view = 2131558929;
    public static int mc_location_marker_view = 2131558930;
    public static int mc_message_error_tap_to_retry = 2131558931;
    public static int mc_picture_item_indicator_preview = 2131558932;
    public static int mc_picture_opener_preview_activity = 2131558933;
    public static int mc_picture_preview = 2131558934;
    public static int mc_picture_preview_item = 2131558935;
    public static int mc_report_user_fragment = 2131558936;
    public static int mc_schedule_type_list_item = 2131558937;
    public static int mc_system_message = 2131558938;
    public static int mc_web_view_fragment = 2131558939;

    private layout() {
    }
  }

  /**
   * Helper class for menu resources.
   */
  public static final class menu {

    /**
     * The five menu ids run consecutively from 2131689474 to 2131689478.
     */
    public static int mc_conversation_menu = 2131689474;
    public static int mc_document_preview_bulk_mode_menu = 2131689475;
    public static int mc_inbox_bulk_mode_menu = 2131689476;
    public static int mc_inbox_menu = 2131689477;
    public static int mc_message_menu = 2131689478;

    private menu() {
    }
  }

  /**
   * Helper class for plural resources.
   */
  public static final class plurals {

    /**
     * The six plurals ids run consecutively from 2131820545 to 2131820550. A plurals id differs
     * from a string id: mc_conversation_trust_signals_reply_time here is 2131820546, while a
     * drawable and a view id of the same name are 2131231640 and 2131362995.
     */
    public static int mc_check_delete_conversation_plural = 2131820545;
    public static int mc_conversation_trust_signals_reply_time = 2131820546;
    public static int mc_document_preview_selected_action_bar = 2131820547;
    public static int mc_inbox_number_of_attachments = 2131820548;
    public static int mc_inbox_selected_action_bar = 2131820549;
    public static int mc_removed_conversation_plural = 2131820550;

    private plurals() {
    }
  }

  /**
   * Helper class for raw resources.
   */
  public static final class raw {

    /**
     * The two raw ids are adjacent: gmaps_dark_mode_style 2131886087 and gmaps_light_mode_style
     * 2131886088. Each names its own raw resource, so code must pick the field it wants by name.
     */
    public static int gmaps_dark_mode_style = 2131886087;
    public static int gmaps_light_mode_style = 2131886088;

    private raw() {
    }
  }

  /**
   * Helper class for string resources.
   */
  public static final class string {

    /**
     * String ids are sparse even inside the mc_ run. For example, mc_auto_reply_message_hint is
     * 2131952859 and mc_auto_reply_schedule_custom_hours_title is 2131952861, and
     * mc_confirm_share_message_toolbar_title 2131952884 is followed by
     * mc_connectivity_error_message 2131952886. No string id can be derived from its neighbour.
     */
    public static int conversation_alert_url_not_valid_error = 2131951942;
    public static int integration_message_header_content_description = 2131952422;
    public static int integration_message_link_content_description = 2131952423;
    public static int integration_message_subtext_content_description = 2131952424;
    public static int integration_message_text_content_description = 2131952425;
    public static int mc_accessibility_camera = 2131952846;
    public static int mc_accessibility_edit_text_send_message = 2131952847;
    public static int mc_accessibility_location = 2131952848;
    public static int mc_accessibility_photos_documents = 2131952849;
    public static int mc_accessibility_selected = 2131952850;
    public static int mc_accessibility_send_message = 2131952851;
    public static int mc_accessibility_show_attachment_options = 2131952852;
    public static int mc_auto_reply_bar_selected_time_text = 2131952853;
    public static int mc_auto_reply_bar_text = 2131952854;
    public static int mc_auto_reply_error_fetch_message = 2131952855;
    public static int mc_auto_reply_error_save_message = 2131952856;
    public static int mc_auto_reply_from = 2131952857;
    public static int mc_auto_reply_message_default = 2131952858;
    public static int mc_auto_reply_message_hint = 2131952859;
    public static int mc_auto_reply_schedule_custom_hours_title = 2131952861;
    public static int mc_auto_reply_schedule_description = 2131952862;
    public static int mc_auto_reply_schedule_empty_timeframes_error = 2131952863;
    public static int mc_auto_reply_schedule_item_always_description = 2131952864;
    public static int mc_auto_reply_schedule_item_always_title = 2131952865;
    public static int mc_auto_reply_schedule_item_custom_description = 2131952866;
    public static int mc_auto_reply_schedule_item_custom_title = 2131952867;
    public static int mc_auto_reply_schedule_title = 2131952868;
    public static int mc_auto_reply_screen_title = 2131952869;
    public static int mc_auto_reply_select_time = 2131952870;
    public static int mc_auto_reply_submit = 2131952871;
    public static int mc_auto_reply_time_range_dialog_error_message = 2131952872;
    public static int mc_auto_reply_timeframe_selected_time_text = 2131952873;
    public static int mc_auto_reply_to = 2131952874;
    public static int mc_auto_reply_toggle_description = 2131952875;
    public static int mc_auto_reply_toggle_title = 2131952876;
    public static int mc_block_user = 2131952877;
    public static int mc_camera_attachment_provider_message = 2131952878;
    public static int mc_can_t_receive_or_send_messages = 2131952879;
    public static int mc_confirm_share_message_body = 2131952880;
    public static int mc_confirm_share_message_do_not_share_button = 2131952881;
    public static int mc_confirm_share_message_share_button = 2131952882;
    public static int mc_confirm_share_message_title = 2131952883;
    public static int mc_confirm_share_message_toolbar_title = 2131952884;
    public static int mc_connectivity_error_message = 2131952886;
    public static int mc_conversation_error_loading_messages_subtitle = 2131952887;
    public static int mc_conversation_error_loading_messages_title = 2131952888;
    public static int mc_conversation_integration_auth_error = 2131952889;
    public static int mc_conversation_loading_error = 2131952890;
    public static int mc_conversation_message_attachment_downloading_error_content_description = 2131952891;
    public static int mc_conversation_message_copied_to_clipboard = 2131952892;
    public static int mc_conversation_message_delete_message_content_description = 2131952893;
    public static int mc_conversation_message_file_content_description = 2131952894;
    public static int mc_conversation_message_image_remaining_items = 2131952895;
    public static int mc_conversation_message_menu_copy = 2131952896;
    public static int mc_conversation_message_menu_forward = 2131952897;
    public static int mc_conversation_no_ad_title = 2131952898;
    public static int mc_conversation_tab_to_resend = 2131952899;
    /**
     * mc_conversation_trust_signals_member_since is a string id (2131952900). A drawable
     * (2131231639) and a view id (2131362991) share that name, so the class in front of the name
     * decides which of the three a call receives.
     */
    public static int mc_conversation_trust_signals_member_since = 2131952900;
    public static int mc_conversation_trust_signals_status_online = 2131952901;
    public static int mc_conversation_unread_messages_indicator = 2131952902;
    public static int mc_conversation_user_online = 2131952903;
    public static int mc_conversation_write_your_text = 2131952904;
    public static int mc_default_notification_body = 2131952905;
    public static int mc_default_notification_inline_reply_hint = 2131952906;
    public static int mc_default_notification_title = 2131952907;
    public static int mc_delete_conversation_menu = 2131952908;
    public static int mc_device_offline = 2131952909;
    public static int mc_device_offline_error = 2131952910;
    public static int mc_device_offline_error_title = 2131952911;
    public static int mc_dialog_cancel = 2131952912;
    public static int mc_dialog_no = 2131952913;
    public static int mc_dialog_ok = 2131952914;
    public static int mc_dialog_yes = 2131952915;
    public static int mc_direct_reply_error = 2131952916;
    public static int mc_document_preview_document_exceed_limit = 2131952917;
    public static int mc_document_preview_document_exceeds_size_limit = 2131952918;
    public static int mc_document_preview_document_not_sent = 2131952919;
    public static int mc_document_preview_title = 2131952920;
    public static int mc_documents_attachment_provider_message = 2131952921;
    public static int mc_empty_inbox_content_description = 2131952922;
    public static int mc_error_block_not_available_when_integration_on_going = 2131952923;
    public static int mc_error_blocking_user = 2131952924;
    public static int mc_error_delete_not_available_when_integration_on_going = 2131952925;
    public static int mc_error_google_play_service_not_available = 2131952926;
    public static int mc_error_google_play_service_outdated = 2131952927;
    public static int mc_error_removing_conversation = 2131952928;
    public static int mc_error_selection_not_available_when_integration_on_going = 2131952929;
    public static int mc_error_unblocking_user = 2131952930;
    public static int mc_failed = 2131952931;
    public static int mc_file_opener_app_not_found = 2131952934;
    public static int mc_file_sharing_attachment_extension_type_mismatch_error = 2131952935;
    public static int mc_file_sharing_attachment_extension_type_mismatch_error_title = 2131952936;
    public static int mc_forward_message_confirmation_dialog_action = 2131952937;
    public static int mc_forward_message_confirmation_dialog_text = 2131952938;
    public static int mc_forward_message_confirmation_dialog_title = 2131952939;
    public static int mc_forward_message_conversations_exceed_limit = 2131952940;
    public static int mc_forward_message_input_text_hint = 2131952941;
    public static int mc_forward_message_title = 2131952942;
    public static int mc_generic_error_message = 2131952944;
    public static int mc_highlight_default_text = 2131952945;
    public static int mc_inbox_auto_replies_settings = 2131952946;
    public static int mc_inbox_cancel_selection = 2131952947;
    public static int mc_inbox_delete_menu = 2131952951;
    public static int mc_inbox_empty_inbox_subtitle = 2131952952;
    public static int mc_inbox_empty_inbox_title = 2131952953;
    public static int mc_inbox_error_loading_messages_subtitle = 2131952955;
    public static int mc_inbox_error_loading_messages_title = 2131952956;
    public static int mc_inbox_item_last_message_preview = 2131952958;
    public static int mc_inbox_item_not_available = 2131952959;
    public static int mc_inbox_mark_all_conversations_as_read = 2131952960;
    public static int mc_inbox_mark_conversation_as_read = 2131952961;
    public static int mc_inbox_messages = 2131952962;
    public static int mc_inbox_more_menu = 2131952963;
    public static int mc_inbox_options_menu = 2131952964;
    public static int mc_inbox_preview_attachment = 2131952965;
    public static int mc_inbox_select_all = 2131952966;
    public static int mc_inbox_select_messages_menu = 2131952967;
    public static int mc_inbox_user_has_been_blocked = 2131952968;
    public static int mc_inbox_user_has_been_unblocked = 2131952969;
    public static int mc_integration_modal_dismiss_dialog_message = 2131952970;
    public static int mc_integration_modal_dismiss_dialog_negative = 2131952971;
    public static int mc_integration_modal_dismiss_dialog_positive = 2131952972;
    public static int mc_integration_modal_dismiss_dialog_title = 2131952973;
    public static int mc_location_attachment_provider_message = 2131952975;
    public static int mc_location_autocomplete_edit_text_hint = 2131952976;
    public static int mc_location_autocomplete_suggest_place_title = 2131952977;
    public static int mc_location_autocomplete_use_my_current_location = 2131952978;
    public static int mc_location_coordinates = 2131952979;
    public static int mc_location_marker_send_button = 2131952980;
    public static int mc_location_position_content_description = 2131952981;
    public static int mc_location_send_location_error = 2131952982;
    public static int mc_login_required_error_subtitle = 2131952983;
    public static int mc_login_required_error_title = 2131952984;
    public static int mc_mark_as_read = 2131952985;
    public static int mc_message_file_downloading = 2131952986;
    public static int mc_message_file_tap_to_download = 2131952987;
    public static int mc_message_file_text = 2131952988;
    public static int mc_message_tap_to_open = 2131952990;
    public static int mc_message_view_sending = 2131952991;
    public static int mc_missing_write_permissions = 2131952992;
    public static int mc_notification_failed_message = 2131952993;
    public static int mc_notification_id_error_suffix = 2131952994;
    public static int mc_picture_opener_preview_image_content_description = 2131952995;
    public static int mc_picture_preview_image_content_description = 2131952996;
    public static int mc_picture_preview_image_exceed_limit = 2131952997;
    public static int mc_picture_preview_write_your_text = 2131952998;
    public static int mc_pictures_attachment_provider_message = 2131952999;
    public static int mc_reconnecting = 2131953000;
    public static int mc_report_user = 2131953001;
    public static int mc_report_user_additional_details_hint = 2131953002;
    public static int mc_report_user_additional_details_placeholder = 2131953003;
    public static int mc_report_user_reason_hint = 2131953004;
    public static int mc_report_user_reason_placeholder = 2131953005;
    public static int mc_report_user_required_field = 2131953006;
    public static int mc_report_user_required_field_error = 2131953007;
    public static int mc_report_user_submit = 2131953008;
    public static int mc_report_user_submit_result_dialog_block_button = 2131953009;
    public static int mc_report_user_submit_result_dialog_cancel_button = 2131953010;
    public static int mc_report_user_submit_result_dialog_error_message = 2131953011;
    public static int mc_report_user_submit_result_dialog_success_message = 2131953012;
    public static int mc_report_user_submit_result_dialog_success_message_block_user = 2131953013;
    public static int mc_report_user_submit_result_dialog_title = 2131953014;
    public static int mc_report_user_title = 2131953015;
    public static int mc_seen = 2131953016;
    public static int mc_sent = 2131953017;
    public static int mc_ui_timedisplay_today = 2131953018;
    public static int mc_ui_timedisplay_yesterday = 2131953019;
    public static int mc_unblock_user = 2131953020;
    public static int mc_undo_action = 2131953021;
    public static int mc_user_is_blocked = 2131953022;
    public static int mc_user_typing = 2131953023;
    public static int system_message_header_content_description = 2131953972;
    public static int system_message_link_content_description = 2131953973;
    public static int system_message_subtext_content_description = 2131953974;
    public static int system_message_text_content_description = 2131953975;
    public static int web_view_close_button_content_description = 2131954130;

    private string() {
    }
  }

  /**
   * Helper class for style resources.
   */
  public static final class style {

    /**
     * Style names with an underscore follow directly after their base name in number, even though
     * the listing puts them elsewhere. BubbleMessageStyle is 2132017648, and its _In and _Out
     * variants are 2132017649 and 2132017650.
     */
    public static int BubbleMessageStyle = 2132017648;
    public static int BubbleMessageStyle_In = 2132017649;
    public static int BubbleMessageStyle_Out = 2132017650;
    public static int Conversation = 2132017659;
    public static int ConversationAttachmentIcon = 2132017663;
    public static int ConversationCameraIcon = 2132017664;
    public static int ConversationLocationIcon = 2132017665;
    public static int ConversationSendMessageIcon = 2132017666;
    /**
     * This field is listed after ConversationSendMessageIcon (2132017666) because in ASCII an
     * underscore sorts after uppercase letters. Its number, 2132017660, is smaller, though, and
     * sits right after Conversation (2132017659), as does Conversation_ReplyBar_EditText
     * (2132017661). In the style class, listing order and numeric order differ.
     */
    public static int Conversation_ReplyBar = 2132017660;
    public static int Conversation_ReplyBar_EditText = 2132017661;
    public static int HighlightLayoutDefaultStyle = 2132017738;
    public static int HighlightOverlayDefaultStyle = 2132017739;
    public static int HighlightTextStyle = 2132017740;
    public static int LocationBubbleDirectionIn = 2132017742;
    public static int LocationBubbleDirectionOut = 2132017743;
    public static int LocationBubbleNameIn = 2132017744;
    public static int LocationBubbleNameOut = 2132017745;
    /**
     * The ten MC_Theme styles take consecutive ids from 2132017814 to 2132017823. MC_Theme itself
     * comes first, and the nine screen-specific themes follow in name order, ending with
     * MC_Theme_ReportUser.
     */
    public static int MC_Theme = 2132017814;
    public static int MC_Theme_AutoReplyConfig = 2132017815;
    public static int MC_Theme_ConfirmShareMessage = 2132017816;
    public static int MC_Theme_Conversation = 2132017817;
    public static int MC_Theme_DirectReply = 2132017818;
    public static int MC_Theme_ForwardMessage = 2132017819;
    public static int MC_Theme_Inbox = 2132017820;
    public static int MC_Theme_Location = 2132017821;
    public static int MC_Theme_PictureOpenerPreview = 2132017822;
    public static int MC_Theme_ReportUser = 2132017823;
    public static int ShowAttachmentOptionsIcon = 2132018074;
    /**
     * These four style names start with lowercase directReply and have no mc prefix. The matching
     * attr fields are the mc-prefixed mcDirectReply* ones (2130969780 to 2130969783).
     */
    public static int directReplyAdTitleStyle = 2132018921;
    public static int directReplyItemContentStyle = 2132018922;
    public static int directReplyItemStyle = 2132018923;
    public static int directReplyWindowStyle = 2132018924;
    /**
     * The mc-prefixed styles from mcAdInfo (2132019011) through mcWebViewTitle (2132019186) have
     * 176 consecutive ids. Variant names here also follow their base directly: mcBubbleStatusText
     * is 2132019039, and its _In and _Out variants are 2132019040 and 2132019041.
     */
    public static int mcAdInfo = 2132019011;
    public static int mcAdInfoBarDividerStyle = 2132019012;
    public static int mcAttachmentPreviewDialog = 2132019013;
    public static int mcAutoReplyConfigCustomScheduleTimeStyle = 2132019014;
    public static int mcAutoReplyConfigDateRangeErrorStyle = 2132019015;
    public static int mcAutoReplyConfigMessageStyle = 2132019016;
    public static int mcAutoReplyConfigProgressStyle = 2132019017;
    public static int mcAutoReplyConfigScheduleDescriptionStyle = 2132019018;
    public static int mcAutoReplyConfigScheduleListItemDescriptionStyle = 2132019019;
    public static int mcAutoReplyConfigScheduleListItemTitleStyle = 2132019020;
    public static int mcAutoReplyConfigScheduleStyle = 2132019021;
    public static int mcAutoReplyConfigSubmitButtonStyle = 2132019022;
    public static int mcAutoReplyConfigTextInputTheme = 2132019023;
    public static int mcAutoReplyConfigTimeSelectionButtonStyle = 2132019024;
    public static int mcAutoReplyConfigTimeSelectionDialogDayTextStyle = 2132019025;
    public static int mcAutoReplyConfigTimeframeItemDayTextStyle = 2132019026;
    public static int mcAutoReplyConfigTimeframeItemSelectTimeTextStyle = 2132019027;
    public static int mcAutoReplyConfigToggleDescriptionStyle = 2132019028;
    public static int mcAutoReplyConfigToggleStyle = 2132019029;
    public static int mcAutoReplyConfigToolbar = 2132019030;
    public static int mcBubbleDateText = 2132019031;
    public static int mcBubbleIntegrationAction = 2132019032;
    public static int mcBubbleIntegrationActionBackground = 2132019033;
    public static int mcBubbleIntegrationImageButton = 2132019034;
    public static int mcBubbleIntegrationProvider = 2132019035;
    public static int mcBubbleIntegrationProviderBackground = 2132019036;
    public static int mcBubbleIntegrationProviderImage = 2132019037;
    public static int mcBubbleMessageTemplate = 2132019038;
    public static int mcBubbleStatusText = 2132019039;
    public static int mcBubbleStatusText_In = 2132019040;
    public static int mcBubbleStatusText_Out = 2132019041;
    public static int mcConfirmShareMessageBody = 2132019042;
    public static int mcConfirmShareMessageButtonDoNotShare = 2132019043;
    public static int mcConfirmShareMessageButtonShare = 2132019044;
    public static int mcConfirmShareMessageImage = 2132019045;
    public static int mcConfirmShareMessageTitle = 2132019046;
    public static int mcConfirmShareMessageToolbar = 2132019047;
    public static int mcConversationAlertActionStyle = 2132019048;
    public static int mcConversationAlertActionsStyle = 2132019049;
    public static int mcConversationAlertCloseStyle = 2132019050;
    public static int mcConversationAlertIconStyle = 2132019051;
    public static int mcConversationAlertLayoutStyle = 2132019052;
    public static int mcConversationAlertTextStyle = 2132019053;
    public static int mcConversationAlertTitleStyle = 2132019054;
    public static int mcConversationAnchor = 2132019055;
    public static int mcConversationAnchorIcon = 2132019056;
    public static int mcConversationBlockUserImage = 2132019057;
    public static int mcConversationBlockUserMessage = 2132019058;
    public static int mcConversationBlockUserTitle = 2132019059;
    public static int mcConversationBlockUserViewStyle = 2132019060;
    public static int mcConversationCustomAreaRecyclerView = 2132019061;
    public static int mcConversationCustomAreaRecyclerView_Bottom = 2132019062;
    public static int mcConversationCustomAreaRecyclerView_Top = 2132019063;
    public static int mcConversationFileMessageDownloadingErrorImage = 2132019064;
    public static int mcConversationFileMessageFileSubTitle = 2132019065;
    public static int mcConversationFileMessageFileSubTitle_In = 2132019066;
    public static int mcConversationFileMessageFileSubTitle_Out = 2132019067;
    public static int mcConversationFileMessageFileTitle = 2132019068;
    public static int mcConversationFileMessageFileTitle_In = 2132019069;
    public static int mcConversationFileMessageFileTitle_Out = 2132019070;
    public static int mcConversationFileMessageIconContainer = 2132019071;
    public static int mcConversationFileMessageIconContainer_In = 2132019072;
    public static int mcConversationFileMessageIconContainer_Out = 2132019073;
    public static int mcConversationFileMessageProgressBar = 2132019074;
    public static int mcConversationFileMessageProgressBar_In = 2132019075;
    public static int mcConversationFileMessageProgressBar_Out = 2132019076;
    public static int mcConversationFullScreenStyle = 2132019077;
    public static int mcConversationFullScreenStyle_Error = 2132019078;
    public static int mcConversationFullScreenStyle_LoginRequired = 2132019079;
    public static int mcConversationHeaderContainer = 2132019080;
    public static int mcConversationHeaderContent = 2132019081;
    public static int mcConversationHeaderShowMore = 2132019082;
    public static int mcConversationHeaderTitle = 2132019083;
    public static int mcConversationImageMessageForegroundShadowStyle = 2132019084;
    public static int mcConversationImageMessageImageShapeAppearance = 2132019085;
    public static int mcConversationImageMessageImageStyle = 2132019086;
    public static int mcConversationImageMessageProgressBar = 2132019087;
    public static int mcConversationImageMessageRemainingItemsText = 2132019088;
    public static int mcConversationIntegrationMessageHeader = 2132019089;
    public static int mcConversationIntegrationMessageLinearLayout = 2132019090;
    public static int mcConversationIntegrationMessageLink = 2132019091;
    public static int mcConversationIntegrationMessageSubText = 2132019092;
    public static int mcConversationIntegrationMessageText = 2132019093;
    public static int mcConversationMessagePreview = 2132019094;
    public static int mcConversationPartnerName = 2132019095;
    public static int mcConversationPriceTitle = 2132019096;
    public static int mcConversationSystemMessageHeader = 2132019097;
    public static int mcConversationSystemMessageLinearLayout = 2132019098;
    public static int mcConversationSystemMessageLink = 2132019099;
    public static int mcConversationSystemMessageSubText = 2132019100;
    public static int mcConversationSystemMessageText = 2132019101;
    public static int mcConversationToolbar = 2132019102;
    public static int mcConversationTrustSignalsAvatarImageShapeAppearanceStyle = 2132019103;
    public static int mcConversationTrustSignalsAvatarImageStyle = 2132019104;
    public static int mcConversationTrustSignalsIsVerifiedStyle = 2132019105;
    public static int mcConversationTrustSignalsLayoutStyle = 2132019106;
    public static int mcConversationTrustSignalsListItemIconStyle = 2132019107;
    public static int mcConversationTrustSignalsListItemTextStyle = 2132019108;
    public static int mcConversationTrustSignalsNameStyle = 2132019109;
    public static int mcConversationTrustSignalsRatingStyle = 2132019110;
    public static int mcConversationTrustSignalsReviewsStyle = 2132019111;
    public static int mcConversationTrustSignalsStarsStyle = 2132019112;
    public static int mcConversationTrustSignalsStatusBulletStyle = 2132019113;
    public static int mcConversationTrustSignalsStatusStyle = 2132019114;
    public static int mcConversationUnreadMessagesIndicatorLine = 2132019115;
    public static int mcConversationUnreadMessagesIndicatorParent = 2132019116;
    public static int mcConversationUnreadMessagesIndicatorText = 2132019117;
    public static int mcCounterBubble = 2132019118;
    public static int mcDialog = 2132019119;
    public static int mcDocumentPreviewDialog = 2132019120;
    public static int mcDocumentPreviewExtraToolbarStyle = 2132019121;
    public static int mcDocumentPreviewFloatingActionButtonStyle = 2132019122;
    public static int mcDocumentPreviewIcon = 2132019123;
    public static int mcDocumentPreviewLayoutStyle = 2132019124;
    public static int mcDocumentPreviewSelectedItemIcon = 2132019125;
    public static int mcForwardMessageBottomDivider = 2132019126;
    public static int mcForwardMessageButtonSelectedConversationsLimitStyle = 2132019127;
    public static int mcForwardMessageButtonSendMessageStyle = 2132019128;
    public static int mcForwardMessageEditTextStyle = 2132019129;
    public static int mcForwardMessageToolbar = 2132019130;
    public static int mcFullScreenSubtitle = 2132019131;
    public static int mcFullScreenTitle = 2132019132;
    public static int mcInboxAutoReplyBarTextStyle = 2132019133;
    public static int mcInboxAutoReplyBarTimeTextStyle = 2132019134;
    public static int mcInboxExtraToolbar = 2132019135;
    public static int mcInboxFullScreenStyle = 2132019136;
    public static int mcInboxFullScreenStyle_Empty = 2132019137;
    public static int mcInboxFullScreenStyle_Error = 2132019138;
    public static int mcInboxFullScreenStyle_LoginRequired = 2132019139;
    public static int mcInboxItemViewItemImage = 2132019140;
    public static int mcInboxItemViewItemTitle = 2132019141;
    public static int mcInboxItemViewPartnerName = 2132019142;
    public static int mcInboxRow = 2132019143;
    public static int mcInboxRowExpandMore = 2132019144;
    public static int mcInboxRowSelectedItemIcon = 2132019145;
    public static int mcInboxToolbar = 2132019146;
    public static int mcLocationAutocompleteEditText = 2132019147;
    public static int mcLocationAutocompleteSuggestPlaceTitle = 2132019148;
    public static int mcLocationAutocompleteSuggestionsAddress = 2132019149;
    public static int mcLocationAutocompleteSuggestionsCity = 2132019150;
    public static int mcLocationAutocompleteUseMyCurrentLocation = 2132019151;
    public static int mcLocationMarkerBubble = 2132019152;
    public static int mcLocationMarkerIcon = 2132019153;
    public static int mcLocationMarkerPlaceAddress = 2132019154;
    public static int mcLocationMarkerSendButton = 2132019155;
    public static int mcLocationMarkerShadow = 2132019156;
    public static int mcPictureOpenerPreviewActionBar = 2132019157;
    public static int mcPictureOpenerPreviewInfoBar = 2132019158;
    public static int mcPictureOpenerPreviewMessageDate = 2132019159;
    public static int mcPictureOpenerPreviewMessageStatus = 2132019160;
    public static int mcPictureOpenerPreviewMessageText = 2132019161;
    public static int mcPictureOpenerPreviewTabLayout = 2132019162;
    public static int mcPicturePreviewExceedLimitText = 2132019163;
    public static int mcPicturePreviewLinearLayout = 2132019164;
    public static int mcPicturePreviewReplyBarEditText = 2132019165;
    public static int mcPicturePreviewSendMessageStyle = 2132019166;
    public static int mcPicturePreviewTabLayout = 2132019167;
    public static int mcPopupMenu = 2132019168;
    public static int mcReportUserButton = 2132019169;
    public static int mcReportUserExposedDropdownMenu = 2132019170;
    public static int mcReportUserProgress = 2132019171;
    public static int mcReportUserTextInput = 2132019172;
    public static int mcReportUserTextInputTheme = 2132019173;
    public static int mcReportUserToolbar = 2132019174;
    public static int mcSubtitleText = 2132019175;
    public static int mcTextInputTheme = 2132019176;
    public static int mcTimePickerTheme = 2132019177;
    public static int mcTitleText = 2132019178;
    public static int mcToolbarAvatarImageStyle = 2132019179;
    public static int mcToolbarAvatarImageStyleShapeAppearance = 2132019180;
    public static int mcToolbarReconnectingTextStyle = 2132019181;
    public static int mcToolbarStatusTextStyle = 2132019182;
    public static int mcToolbarTitleAppearance = 2132019183;
    public static int mcToolbarUserNameTextStyle = 2132019184;
    public static int mcWebViewAnimation = 2132019185;
    public static int mcWebViewTitle = 2132019186;

    private style() {
    }
  }

  /**
   * Helper class for styleable resources.
   */
  public static final class styleable {

    /**
     * Index constants are listed by name, not by position: android_gravity = 1 appears before
     * android_textAppearance = 0. Positions 0 and 1 of HighlightLayout hold 16842804 and 16842927,
     * values that no attr field in this file declares. Each constant must equal the position of
     * its attribute in the matching array.
     */
    public static int HighlightLayout_android_gravity = 1;
    public static int HighlightLayout_android_textAppearance = 0;
    /**
     * Traced for one case: HighlightLayout_highlight_layout_arrow_ratio = 2, HighlightLayout[2] =
     * 2130969350, and attr.highlight_layout_arrow_ratio = 2130969350. Positions 2 to 11 follow the
     * highlight_layout_* attr fields in order.
     */
    public static int HighlightLayout_highlight_layout_arrow_ratio = 2;
    public static int HighlightLayout_highlight_layout_background_color = 3;
    public static int HighlightLayout_highlight_layout_corner_radius = 4;
    public static int HighlightLayout_highlight_layout_elevation = 5;
    public static int HighlightLayout_highlight_layout_font = 6;
    public static int HighlightLayout_highlight_layout_overlay_style = 7;
    public static int HighlightLayout_highlight_layout_padding = 8;
    public static int HighlightLayout_highlight_layout_repeat_animation_count = 9;
    public static int HighlightLayout_highlight_layout_stroke_color = 10;
    public static int HighlightLayout_highlight_layout_stroke_weight = 11;
    /**
     * highlight_max_width = 12 points to 2130969360 and highlight_text = 13 points to 2130969363.
     * The position moves up by one while the id jumps by three, because the two overlay attributes
     * in between belong to HighlightOverlay.
     */
    public static int HighlightLayout_highlight_max_width = 12;
    public static int HighlightLayout_highlight_text = 13;
    public static int HighlightLayout_highlight_with_arrow = 14;
    public static int HighlightLayout_highlight_with_overlay = 15;
    /**
     * HighlightOverlay's three android_ constants run in reverse position order as listed: alpha
     * 2, color 1, layout_margin 0. Positions 0 to 2 of that array hold 16842998, 16843173 and
     * 16843551, none of which matches an attr field in this file.
     */
    public static int HighlightOverlay_android_alpha = 2;
    public static int HighlightOverlay_android_color = 1;
    public static int HighlightOverlay_android_layout_margin = 0;
    /**
     * HighlightOverlay_highlight_overlay_duration = 3 points to 2130969361, and
     * repeat_animation_count = 4 points to 2130969362. These are the attr values of
     * highlight_overlay_duration and highlight_overlay_repeat_animation_count.
     */
    public static int HighlightOverlay_highlight_overlay_duration = 3;
    public static int HighlightOverlay_highlight_overlay_repeat_animation_count = 4;
    /**
     * Both single-attribute arrays use position 0: IntegrationImageButton[0] is attr.activate
     * (2130968615) and TouchImageView[0] is attr.zoom_enabled (2130970632).
     */
    public static int IntegrationImageButton_activate = 0;
    public static int TouchImageView_zoom_enabled = 0;
    /**
     * The nine TypingIndicatorView constants are 0 to 8 in the same order as the
     * typing_indicator_* attr ids, so for example dots_space = 4 points to 2130970578.
     */
    public static int TypingIndicatorView_typing_indicator_auto_play = 0;
    public static int TypingIndicatorView_typing_indicator_dots_color = 1;
    public static int TypingIndicatorView_typing_indicator_dots_count = 2;
    public static int TypingIndicatorView_typing_indicator_dots_size = 3;
    public static int TypingIndicatorView_typing_indicator_dots_space = 4;
    public static int TypingIndicatorView_typing_indicator_jump_duration = 5;
    public static int TypingIndicatorView_typing_indicator_jump_height = 6;
    public static int TypingIndicatorView_typing_indicator_loop_duration = 7;
    public static int TypingIndicatorView_typing_indicator_loop_start_delay = 8;
    /**
     * mcAlertView_mcSubtitleText = 0 points to 2130969858 (attr.mcSubtitleText), and
     * mcAlertView_mcTitleText = 1 points to 2130969859 (attr.mcTitleText).
     */
    public static int mcAlertView_mcSubtitleText = 0;
    public static int mcAlertView_mcTitleText = 1;
    /**
     * The 16 entries are in ascending numeric order, and the index constants above follow that
     * order. Inserting, removing or reordering an entry shifts every later position, so every
     * affected HighlightLayout_* constant would have to change with it. Entries 2 to 15 repeat
     * values declared in the attr class.
     */
    public static int[] HighlightLayout = new int[]{
        16842804, 16842927, 2130969350, 2130969351, 2130969352, 2130969353,
        2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
        2130969360, 2130969363, 2130969364, 2130969365
    };
    /**
     * Five entries in ascending order: three values not declared in this file at positions 0 to 2,
     * then the two highlight_overlay attr ids at 3 and 4. These positions are the ones the
     * HighlightOverlay_* constants name.
     */
    public static int[] HighlightOverlay = new int[]{
        16842998, 16843173, 16843551, 2130969361, 2130969362
    };
    /**
     * The array literal is a copy of the number in attr.activate, not a reference to that field.
     * If one of the two changes, the other has to be changed by hand.
     */
    public static int[] IntegrationImageButton = new int[]{2130968615};
    public static int[] TouchImageView = new int[]{2130970632};
    /**
     * The nine consecutive attr ids 2130970574 to 2130970582 appear here in ascending order. Their
     * positions equal the TypingIndicatorView_* constants, from auto_play at 0 to loop_start_delay
     * at 8.
     */
    public static int[] TypingIndicatorView = new int[]{
        2130970574, 2130970575, 2130970576, 2130970577, 2130970578,
        2130970579, 2130970580, 2130970581, 2130970582
    };
    /**
     * The two entries are attr.mcSubtitleText and attr.mcTitleText, in ascending order. That is
     * why the constant for the subtitle is 0 and the one for the title is 1.
     */
    public static int[] mcAlertView = new int[]{2130969858, 2130969859};

    private styleable() {
    }
  }
}
