package com.alberio.mycredits;

public final class R {
/**
 * Each field maps a name to an int handle used as a view or tag identifier. The fields are static
 * but not final, so they are not compile-time constants. javac reads them from this class at run
 * time instead of copying the number into callers. No field here can be a case label in a switch
 * statement, so branch on these ids with if/else or a map instead. An assignment to any field
 * changes the value that every later reader sees.
 */
    public static final class id {
  /**
   * All values in this class share the upper half 0x7f0a and differ only in the lower 16 bits.
   * 0x7f0a0001 is 2131361793 in decimal, which is how the same id shows up when an int is printed
   * without hex formatting. The top byte 0x7f is below 0x80, so every value here is a positive
   * int.
   */
  public static int BOTTOM_END = 0x7f0a0001;

  public static int BOTTOM_START = 0x7f0a0002;

  /**
   * Values rise with declaration order but skip numbers: BOTTOM_START is 0x7f0a0002, and NO_DEBUG,
   * the next field, is 0x7f0a0006. Never derive one id by adding an offset to another; refer to
   * each field by name.
   */
  public static int NO_DEBUG = 0x7f0a0006;

  /**
   * Fields are ordered by character code, so all-capital names come before lowercase ones. The
   * capitalised group ends at TOP_START, 0x7f0a000f, and accelerate starts the lowercase run at
   * 0x7f0a0014.
   */
  public static int SHOW_ALL = 0x7f0a000a;

  public static int SHOW_PATH = 0x7f0a000b;

  public static int SHOW_PROGRESS = 0x7f0a000c;

  public static int TOP_END = 0x7f0a000e;

  public static int TOP_START = 0x7f0a000f;

  public static int accelerate = 0x7f0a0014;

  public static int accessibility_action_clickable_span = 0x7f0a0017;

  /**
   * The custom action ids are ordered as text, not as numbers. _0 is 0x7f0a0018 and _1 is
   * 0x7f0a0019. Then _10 through _19 take 0x7f0a001a to 0x7f0a0023, and _2 only arrives at
   * 0x7f0a0024. Base plus index works for indexes 0 and 1 only: _0 plus 2 lands on _10. Look each
   * one up by its own field.
   */
  public static int accessibility_custom_action_0 = 0x7f0a0018;

  public static int accessibility_custom_action_1 = 0x7f0a0019;

  public static int accessibility_custom_action_10 = 0x7f0a001a;

  public static int accessibility_custom_action_11 = 0x7f0a001b;

  public static int accessibility_custom_action_12 = 0x7f0a001c;

  public static int accessibility_custom_action_13 = 0x7f0a001d;

  public static int accessibility_custom_action_14 = 0x7f0a001e;

  public static int accessibility_custom_action_15 = 0x7f0a001f;

  public static int accessibility_custom_action_16 = 0x7f0a0020;

  public static int accessibility_custom_action_17 = 0x7f0a0021;

  public static int accessibility_custom_action_18 = 0x7f0a0022;

  public static int accessibility_custom_action_19 = 0x7f0a0023;

  /**
   * From here the single-digit suffixes interleave with the twenties and thirties: _2, _20 to _29,
   * _3, _30, _31, _4 and so on. The whole set runs from 0x7f0a0018 to 0x7f0a0037 with no gap,
   * which is 0x37 - 0x18 + 1 = 32 fields for suffixes 0 to 31. Only the set is contiguous; the
   * numeric order of the suffixes is not.
   */
  public static int accessibility_custom_action_2 = 0x7f0a0024;

  public static int accessibility_custom_action_20 = 0x7f0a0025;

  public static int accessibility_custom_action_21 = 0x7f0a0026;

  public static int accessibility_custom_action_22 = 0x7f0a0027;

  public static int accessibility_custom_action_23 = 0x7f0a0028;

  public static int accessibility_custom_action_24 = 0x7f0a0029;

  public static int accessibility_custom_action_25 = 0x7f0a002a;

  public static int accessibility_custom_action_26 = 0x7f0a002b;

  public static int accessibility_custom_action_27 = 0x7f0a002c;

  public static int accessibility_custom_action_28 = 0x7f0a002d;

  public static int accessibility_custom_action_29 = 0x7f0a002e;

  public static int accessibility_custom_action_3 = 0x7f0a002f;

  public static int accessibility_custom_action_30 = 0x7f0a0030;

  public static int accessibility_custom_action_31 = 0x7f0a0031;

  public static int accessibility_custom_action_4 = 0x7f0a0032;

  public static int accessibility_custom_action_5 = 0x7f0a0033;

  public static int accessibility_custom_action_6 = 0x7f0a0034;

  public static int accessibility_custom_action_7 = 0x7f0a0035;

  public static int accessibility_custom_action_8 = 0x7f0a0036;

  public static int accessibility_custom_action_9 = 0x7f0a0037;

  public static int action0 = 0x7f0a0039;

  public static int actionDown = 0x7f0a003b;

  public static int actionDownUp = 0x7f0a003c;

  public static int actionUp = 0x7f0a003d;

  public static int action_bar = 0x7f0a003e;

  public static int action_bar_activity_content = 0x7f0a003f;

  public static int action_bar_container = 0x7f0a0040;

  public static int action_bar_root = 0x7f0a0041;

  public static int action_bar_spinner = 0x7f0a0042;

  public static int action_bar_subtitle = 0x7f0a0043;

  public static int action_bar_title = 0x7f0a0044;

  public static int action_container = 0x7f0a0045;

  public static int action_context_bar = 0x7f0a0046;

  public static int action_divider = 0x7f0a0049;

  public static int action_image = 0x7f0a004b;

  public static int action_menu_divider = 0x7f0a004c;

  public static int action_menu_presenter = 0x7f0a004d;

  public static int action_mode_bar = 0x7f0a004e;

  public static int action_mode_bar_stub = 0x7f0a004f;

  public static int action_mode_close_button = 0x7f0a0050;

  public static int action_open_camera = 0x7f0a0051;

  public static int action_text = 0x7f0a0055;

  public static int actions = 0x7f0a0057;

  public static int activity_chooser_view_content = 0x7f0a0059;

  public static int adPriceTextView = 0x7f0a0087;

  public static int add = 0x7f0a009b;

  public static int addButton = 0x7f0a009c;

  public static int adjust_height = 0x7f0a00a6;

  public static int adjust_width = 0x7f0a00a7;

  public static int alertTitle = 0x7f0a00ad;

  public static int aligned = 0x7f0a00ae;

  public static int allStates = 0x7f0a00b0;

  public static int androidx_compose_ui_view_composition_context = 0x7f0a00b3;

  public static int animateToEnd = 0x7f0a00b5;

  public static int animateToStart = 0x7f0a00b6;

  public static int antiClockwise = 0x7f0a00b8;

  public static int anticipate = 0x7f0a00b9;

  public static int arc = 0x7f0a00bc;

  public static int asConfigured = 0x7f0a00be;

  public static int async = 0x7f0a00bf;

  public static int auto = 0x7f0a00cd;

  public static int autoComplete = 0x7f0a00ce;

  public static int autoCompleteToEnd = 0x7f0a00cf;

  public static int autoCompleteToStart = 0x7f0a00d0;

  public static int automatic = 0x7f0a00d1;

  /**
   * availableCreditsLabelView and availableCreditsTextView are adjacent, 0x7f0a00d2 and
   * 0x7f0a00d3, only because their names sort together. The same applies to the reservedCredits
   * pair. Reach each view through its own field, not by adding one to the other.
   */
  public static int availableCreditsLabelView = 0x7f0a00d2;

  public static int availableCreditsTextView = 0x7f0a00d3;

  public static int barrier = 0x7f0a00e0;

  public static int barrier2 = 0x7f0a00e1;

  public static int baseline = 0x7f0a00e4;

  public static int bestChoice = 0x7f0a00e9;

  public static int bettermovementmethod_highlight_background_span = 0x7f0a00ea;

  public static int blocking = 0x7f0a00f4;

  public static int bottom = 0x7f0a00f7;

  public static int bottomSheetBackButton = 0x7f0a00fa;

  public static int bottomSheetList = 0x7f0a00fb;

  public static int bottomSheetTitle = 0x7f0a00fc;

  public static int bottomSheetWindow = 0x7f0a00fd;

  public static int bottom_to_top = 0x7f0a0100;

  public static int bounce = 0x7f0a0101;

  public static int braze_content_cards_swipe_container = 0x7f0a0108;

  public static int braze_feed_swipe_container = 0x7f0a0109;

  public static int button = 0x7f0a0114;

  public static int buttonContent = 0x7f0a0117;

  public static int buttonPanel = 0x7f0a011b;

  public static int buttonsContainer = 0x7f0a014f;

  public static int callMeasure = 0x7f0a0156;

  public static int camera_frame = 0x7f0a0158;

  public static int cancel_action = 0x7f0a015a;

  public static int cancel_button = 0x7f0a015b;

  public static int cardView = 0x7f0a0160;

  public static int carryVelocity = 0x7f0a0162;

  public static int cashPriceLabel = 0x7f0a0163;

  public static int cashPriceTextView = 0x7f0a0164;

  /**
   * center is an id, 0x7f0a016e or 2131362158, not Gravity.CENTER, which is 17. Gravity flags come
   * from the Gravity class. None of the position names in this class (bottom, top, left, right,
   * start, end) hold a flag value.
   */
  public static int center = 0x7f0a016e;

  /**
   * centerCrop, centerInside, matrix and the fit fields are ints, while ImageView.setScaleType
   * takes an ImageView.ScaleType enum value. None of these fields can be passed there.
   */
  public static int centerCrop = 0x7f0a016f;

  public static int centerInside = 0x7f0a0170;

  public static int certifiedLogo = 0x7f0a0174;

  public static int chain = 0x7f0a0175;

  public static int chain2 = 0x7f0a0176;

  public static int checkbox = 0x7f0a017f;

  /**
   * checked, selected, on, off, indeterminate and dropdown_menu also exist in R$string with other
   * values; checked there is 0x7f1300f9. Matching names do not mean matching ints, so pick the
   * class that fits the call.
   */
  public static int checked = 0x7f0a0182;

  public static int chronometer = 0x7f0a018d;

  public static int circle_center = 0x7f0a018e;

  /**
   * clearText (0x7f0a0190) and clear_text (0x7f0a0191) are separate ids that differ only in
   * spelling. A view given one is not found by a lookup with the other, so use exactly the field
   * that was used when the id was assigned.
   */
  public static int clearText = 0x7f0a0190;

  public static int clear_text = 0x7f0a0191;

  public static int clockwise = 0x7f0a0194;

  public static int closest = 0x7f0a0198;

  public static int coil_request_manager = 0x7f0a0199;

  public static int com_braze_captioned_image_card_domain = 0x7f0a01a1;

  public static int com_braze_captioned_image_card_image = 0x7f0a01a2;

  public static int com_braze_captioned_image_card_imageview_stub = 0x7f0a01a3;

  public static int com_braze_captioned_image_card_title_container = 0x7f0a01a4;

  public static int com_braze_captioned_image_description = 0x7f0a01a5;

  public static int com_braze_captioned_image_title = 0x7f0a01a6;

  public static int com_braze_content_cards = 0x7f0a01a7;

  public static int com_braze_content_cards_action_hint = 0x7f0a01a8;

  public static int com_braze_content_cards_captioned_image_card_image = 0x7f0a01a9;

  public static int com_braze_content_cards_captioned_image_card_image_container = 0x7f0a01aa;

  public static int com_braze_content_cards_captioned_image_description = 0x7f0a01ab;

  public static int com_braze_content_cards_captioned_image_title = 0x7f0a01ac;

  public static int com_braze_content_cards_image_only_card_image = 0x7f0a01ad;

  public static int com_braze_content_cards_network_unavailable = 0x7f0a01ae;

  public static int com_braze_content_cards_pinned_icon = 0x7f0a01af;

  public static int com_braze_content_cards_recycler = 0x7f0a01b0;

  public static int com_braze_content_cards_short_news_card_description = 0x7f0a01b1;

  public static int com_braze_content_cards_short_news_card_image = 0x7f0a01b2;

  public static int com_braze_content_cards_short_news_card_image_container = 0x7f0a01b3;

  public static int com_braze_content_cards_short_news_card_title = 0x7f0a01b4;

  public static int com_braze_content_cards_text_announcement_card_description = 0x7f0a01b5;

  public static int com_braze_content_cards_text_announcement_card_title = 0x7f0a01b6;

  public static int com_braze_content_cards_unread_bar = 0x7f0a01b7;

  /**
   * com_braze_feed is also a field of R$layout, at 0x7f0d0057. The same applies to
   * material_clock_display, material_textinput_timepicker, mtrl_picker_fullscreen and several
   * com_braze_inappmessage names. Check the class as well as the name.
   */
  public static int com_braze_feed = 0x7f0a01b8;

  public static int com_braze_feed_empty_feed = 0x7f0a01b9;

  public static int com_braze_feed_loading_spinner = 0x7f0a01ba;

  public static int com_braze_feed_network_error = 0x7f0a01bb;

  public static int com_braze_feed_root = 0x7f0a01bc;

  public static int com_braze_feed_transparent_full_bounds_container_view = 0x7f0a01bd;

  public static int com_braze_image_only_card_imageview_stub = 0x7f0a01be;

  public static int com_braze_inappmessage_button_background_ripple_internal_gradient = 0x7f0a01bf;

  public static int com_braze_inappmessage_full = 0x7f0a01c0;

  public static int com_braze_inappmessage_full_all_content_parent = 0x7f0a01c1;

  public static int com_braze_inappmessage_full_button_dual_one = 0x7f0a01c2;

  public static int com_braze_inappmessage_full_button_dual_two = 0x7f0a01c3;

  public static int com_braze_inappmessage_full_button_layout_dual = 0x7f0a01c4;

  public static int com_braze_inappmessage_full_button_layout_single = 0x7f0a01c5;

  public static int com_braze_inappmessage_full_button_single_one = 0x7f0a01c6;

  public static int com_braze_inappmessage_full_close_button = 0x7f0a01c7;

  public static int com_braze_inappmessage_full_frame = 0x7f0a01c8;

  public static int com_braze_inappmessage_full_header_text = 0x7f0a01c9;

  public static int com_braze_inappmessage_full_imageview = 0x7f0a01ca;

  public static int com_braze_inappmessage_full_message = 0x7f0a01cb;

  public static int com_braze_inappmessage_full_scrollview = 0x7f0a01cc;

  public static int com_braze_inappmessage_full_text_and_button_content_parent = 0x7f0a01cd;

  public static int com_braze_inappmessage_full_text_layout = 0x7f0a01ce;

  public static int com_braze_inappmessage_html = 0x7f0a01cf;

  public static int com_braze_inappmessage_html_full = 0x7f0a01d0;

  public static int com_braze_inappmessage_html_full_webview = 0x7f0a01d1;

  public static int com_braze_inappmessage_html_webview = 0x7f0a01d2;

  public static int com_braze_inappmessage_modal = 0x7f0a01d3;

  public static int com_braze_inappmessage_modal_button_dual_one = 0x7f0a01d4;

  public static int com_braze_inappmessage_modal_button_dual_two = 0x7f0a01d5;

  public static int com_braze_inappmessage_modal_button_layout_dual = 0x7f0a01d6;

  public static int com_braze_inappmessage_modal_button_layout_single = 0x7f0a01d7;

  public static int com_braze_inappmessage_modal_button_single_one = 0x7f0a01d8;

  public static int com_braze_inappmessage_modal_close_button = 0x7f0a01d9;

  public static int com_braze_inappmessage_modal_container = 0x7f0a01da;

  public static int com_braze_inappmessage_modal_frame = 0x7f0a01db;

  public static int com_braze_inappmessage_modal_graphic_bound = 0x7f0a01dc;

  public static int com_braze_inappmessage_modal_header_text = 0x7f0a01dd;

  public static int com_braze_inappmessage_modal_icon = 0x7f0a01de;

  public static int com_braze_inappmessage_modal_image_layout = 0x7f0a01df;

  public static int com_braze_inappmessage_modal_imageview = 0x7f0a01e0;

  public static int com_braze_inappmessage_modal_message = 0x7f0a01e1;

  public static int com_braze_inappmessage_modal_scrollview = 0x7f0a01e2;

  public static int com_braze_inappmessage_modal_text_and_button_layout = 0x7f0a01e3;

  public static int com_braze_inappmessage_modal_text_layout = 0x7f0a01e4;

  public static int com_braze_inappmessage_slideup = 0x7f0a01e5;

  public static int com_braze_inappmessage_slideup_chevron = 0x7f0a01e6;

  public static int com_braze_inappmessage_slideup_container = 0x7f0a01e7;

  public static int com_braze_inappmessage_slideup_icon = 0x7f0a01e8;

  public static int com_braze_inappmessage_slideup_image_layout = 0x7f0a01e9;

  public static int com_braze_inappmessage_slideup_imageview = 0x7f0a01ea;

  public static int com_braze_inappmessage_slideup_message = 0x7f0a01eb;

  public static int com_braze_inline_image_push_app_icon = 0x7f0a01ec;

  public static int com_braze_inline_image_push_app_name_text = 0x7f0a01ed;

  public static int com_braze_inline_image_push_content_text = 0x7f0a01ee;

  public static int com_braze_inline_image_push_header_text_divider = 0x7f0a01ef;

  public static int com_braze_inline_image_push_layout = 0x7f0a01f0;

  public static int com_braze_inline_image_push_side_image = 0x7f0a01f1;

  public static int com_braze_inline_image_push_text_area = 0x7f0a01f2;

  public static int com_braze_inline_image_push_text_area_header_layout = 0x7f0a01f3;

  public static int com_braze_inline_image_push_time_text = 0x7f0a01f4;

  public static int com_braze_inline_image_push_title_text = 0x7f0a01f5;

  public static int com_braze_inline_image_title_content_layout = 0x7f0a01f6;

  public static int com_braze_newsfeed_item_read_indicator_image_switcher = 0x7f0a01f7;

  public static int com_braze_short_news_card_description = 0x7f0a01f8;

  public static int com_braze_short_news_card_domain = 0x7f0a01f9;

  public static int com_braze_short_news_card_image = 0x7f0a01fa;

  public static int com_braze_short_news_card_imageview_stub = 0x7f0a01fb;

  public static int com_braze_short_news_card_title = 0x7f0a01fc;

  public static int com_braze_story_button_next = 0x7f0a01fd;

  public static int com_braze_story_button_previous = 0x7f0a01fe;

  public static int com_braze_story_full_layout = 0x7f0a01ff;

  public static int com_braze_story_image_view = 0x7f0a0200;

  public static int com_braze_story_relative_layout = 0x7f0a0201;

  public static int com_braze_story_text_view = 0x7f0a0202;

  public static int com_braze_story_text_view_container = 0x7f0a0203;

  public static int com_braze_story_text_view_small = 0x7f0a0204;

  public static int com_braze_story_text_view_small_container = 0x7f0a0205;

  public static int com_braze_stubbed_feed_image_view = 0x7f0a0206;

  public static int com_braze_stubbed_feed_image_view_parent = 0x7f0a0207;

  public static int com_braze_text_announcement_card_description = 0x7f0a0208;

  public static int com_braze_text_announcement_card_domain = 0x7f0a0209;

  public static int com_braze_text_announcement_card_title = 0x7f0a020a;

  public static int com_braze_webview_activity_webview = 0x7f0a020b;

  public static int compose_view_saveable_id_tag = 0x7f0a020f;

  public static int compress = 0x7f0a0210;

  public static int conceptDetailTv = 0x7f0a0211;

  public static int conceptTv = 0x7f0a0212;

  public static int confirm_button = 0x7f0a0214;

  public static int constraint = 0x7f0a0216;

  /**
   * View.setTag(int, Object) throws IllegalArgumentException for keys whose top byte is below
   * 0x02. Every value here starts with 0x7f, so any field in this class passes that check when
   * used as a tag key; a small arbitrary int would not.
   */
  public static int consume_window_insets_tag = 0x7f0a0219;

  public static int container = 0x7f0a0222;

  public static int content = 0x7f0a0228;

  public static int contentPanel = 0x7f0a0229;

  public static int contiguous = 0x7f0a022a;

  public static int continuousVelocity = 0x7f0a022b;

  public static int coordinator = 0x7f0a022e;

  public static int cos = 0x7f0a022f;

  public static int counterclockwise = 0x7f0a0231;

  public static int cradle = 0x7f0a0232;

  public static int creditBalanceView = 0x7f0a0239;

  public static int creditsTv = 0x7f0a023e;

  public static int currentState = 0x7f0a0244;

  public static int custom = 0x7f0a0245;

  public static int customPanel = 0x7f0a0246;

  public static int cut = 0x7f0a0247;

  public static int dark = 0x7f0a0249;

  public static int date_picker_actions = 0x7f0a024b;

  public static int decelerate = 0x7f0a0266;

  public static int decelerateAndComplete = 0x7f0a0267;

  public static int decor_content_parent = 0x7f0a0268;

  public static int default_activity_button = 0x7f0a026a;

  public static int deltaRelative = 0x7f0a026f;

  public static int description = 0x7f0a0271;

  public static int design_bottom_sheet = 0x7f0a0274;

  public static int design_menu_item_action_area = 0x7f0a0275;

  public static int design_menu_item_action_area_stub = 0x7f0a0276;

  public static int design_menu_item_text = 0x7f0a0277;

  public static int design_navigation_view = 0x7f0a0278;

  public static int detailContainer = 0x7f0a027a;

  public static int dialog_button = 0x7f0a028b;

  public static int disabled = 0x7f0a0292;

  public static int disjoint = 0x7f0a02a6;

  public static int dragAnticlockwise = 0x7f0a02ab;

  public static int dragClockwise = 0x7f0a02ac;

  public static int dragDown = 0x7f0a02ad;

  public static int dragEnd = 0x7f0a02ae;

  public static int dragLeft = 0x7f0a02af;

  public static int dragRight = 0x7f0a02b0;

  public static int dragStart = 0x7f0a02b1;

  public static int dragUp = 0x7f0a02b2;

  public static int dropdown_menu = 0x7f0a02b7;

  public static int easeIn = 0x7f0a02b8;

  public static int easeInOut = 0x7f0a02b9;

  public static int easeOut = 0x7f0a02ba;

  public static int east = 0x7f0a02bb;

  public static int edge = 0x7f0a02bc;

  public static int edit_query = 0x7f0a02be;

  public static int edit_text_id = 0x7f0a02bf;

  public static int elastic = 0x7f0a02c0;

  public static int emailEditText = 0x7f0a02c2;

  public static int embed = 0x7f0a02c6;

  public static int emptyCaseContainer = 0x7f0a02c8;

  public static int emptyStateView = 0x7f0a02ce;

  public static int enabled = 0x7f0a02d3;

  public static int end = 0x7f0a02d4;

  public static int endToStart = 0x7f0a02d7;

  public static int end_padder = 0x7f0a02d8;

  public static int errorFeedbackView = 0x7f0a02df;

  public static int errorMessage = 0x7f0a02e0;

  public static int expand_activities_button = 0x7f0a02eb;

  public static int expanded_menu = 0x7f0a02ed;

  public static int expiresFullTv = 0x7f0a02f4;

  public static int expiresHourTv = 0x7f0a02f5;

  public static int fade = 0x7f0a02f6;

  public static int fill = 0x7f0a0308;

  public static int filled = 0x7f0a030b;

  public static int financedPriceLabel = 0x7f0a030f;

  public static int financedPriceTextView = 0x7f0a0310;

  public static int financedPriceView = 0x7f0a0311;

  public static int fitCenter = 0x7f0a0313;

  public static int fitEnd = 0x7f0a0314;

  public static int fitStart = 0x7f0a0315;

  public static int fitXY = 0x7f0a0317;

  public static int fixed = 0x7f0a0318;

  public static int flip = 0x7f0a031b;

  public static int floating = 0x7f0a031c;

  public static int floatingTextButtonIcon = 0x7f0a031d;

  public static int floatingTextButtonLoading = 0x7f0a031e;

  public static int floatingTextButtonText = 0x7f0a031f;

  public static int forever = 0x7f0a0323;

  public static int fragment_container = 0x7f0a0329;

  public static int fragment_container_view_tag = 0x7f0a032a;

  public static int frost = 0x7f0a0333;

  public static int fullDateTv = 0x7f0a0335;

  public static int fullscreen_header = 0x7f0a0336;

  public static int gallery_grid = 0x7f0a0337;

  public static int gallery_picker_folder_name = 0x7f0a0338;

  public static int ghost_view = 0x7f0a033a;

  public static int ghost_view_holder = 0x7f0a033b;

  public static int glide_custom_view_target_tag = 0x7f0a033d;

  /**
   * gone is an id, 0x7f0a033e, not View.GONE (8). Likewise, visible and invisible below are not
   * View.VISIBLE (0) or View.INVISIBLE (4). setVisibility takes the View constants.
   */
  public static int gone = 0x7f0a033e;

  public static int group_divider = 0x7f0a0343;

  public static int guideline = 0x7f0a0349;

  public static int guideline2 = 0x7f0a034a;

  public static int guideline3 = 0x7f0a034b;

  public static int hardware = 0x7f0a0350;

  public static int header_title = 0x7f0a0358;

  public static int hide_ime_id = 0x7f0a035c;

  public static int hide_in_inspector_tag = 0x7f0a035d;

  public static int home = 0x7f0a0370;

  public static int honorRequest = 0x7f0a037c;

  /**
   * horizontal and vertical are ids, not the LinearLayout orientation values 0 and 1.
   */
  public static int horizontal = 0x7f0a037d;

  public static int horizontal_only = 0x7f0a037e;

  public static int hourDateTv = 0x7f0a037f;

  public static int icon = 0x7f0a0381;

  public static int iconView = 0x7f0a0385;

  public static int icon_frame = 0x7f0a0387;

  public static int icon_group = 0x7f0a0388;

  public static int icon_only = 0x7f0a0389;

  public static int ignore = 0x7f0a038c;

  public static int ignoreRequest = 0x7f0a038d;

  public static int image = 0x7f0a038e;

  public static int imageView = 0x7f0a0392;

  public static int immediateStop = 0x7f0a03b1;

  public static int included = 0x7f0a03b7;

  public static int indeterminate = 0x7f0a03b8;

  public static int info = 0x7f0a03ba;

  public static int inspection_slot_table_set = 0x7f0a03bf;

  public static int invisible = 0x7f0a03c1;

  public static int inward = 0x7f0a03c2;

  public static int italic = 0x7f0a03c4;

  public static int item_touch_helper_previous_elevation = 0x7f0a03cf;

  public static int jumpToEnd = 0x7f0a03d6;

  public static int jumpToStart = 0x7f0a03d7;

  public static int labeled = 0x7f0a03e0;

  public static int layout = 0x7f0a03e9;

  public static int left = 0x7f0a03f9;

  public static int leftButton = 0x7f0a03fa;

  /**
   * leftToRight (0x7f0a03fc) and left_to_right (0x7f0a03fd) are two different ids, as are
   * rightToLeft and right_to_left further down. The lookup must use the same spelling as the
   * assignment.
   */
  public static int leftToRight = 0x7f0a03fc;

  public static int left_to_right = 0x7f0a03fd;

  public static int legacy = 0x7f0a03fe;

  public static int light = 0x7f0a0404;

  /**
   * line1 and line3 hold adjacent values, 0x7f0a0406 and 0x7f0a0407, so the digit in a name is not
   * an offset. The same holds for barrier2, chain2, guideline2, guideline3, text2 and textView2.
   */
  public static int line1 = 0x7f0a0406;

  public static int line3 = 0x7f0a0407;

  public static int linear = 0x7f0a0408;

  public static int listMode = 0x7f0a040e;

  public static int list_item = 0x7f0a0416;

  public static int loadingStateView = 0x7f0a0426;

  public static int lottie_layer_name = 0x7f0a0439;

  public static int m3_side_sheet = 0x7f0a043b;

  public static int mainButtonLoading = 0x7f0a043d;

  public static int mainText = 0x7f0a043f;

  public static int main_button_image = 0x7f0a0440;

  public static int main_button_text = 0x7f0a0441;

  public static int main_toolbar = 0x7f0a0443;

  public static int marquee = 0x7f0a044a;

  public static int masked = 0x7f0a044b;

  public static int match_constraint = 0x7f0a044c;

  /**
   * match_parent is a view id, 0x7f0a044d, not the LayoutParams size constant -1. Used as a width
   * or height, it would be read as a size of 2131362893 pixels. Take sizes from
   * ViewGroup.LayoutParams, never from this class.
   */
  public static int match_parent = 0x7f0a044d;

  public static int material_clock_display = 0x7f0a044e;

  public static int material_clock_display_and_toggle = 0x7f0a044f;

  public static int material_clock_face = 0x7f0a0450;

  public static int material_clock_hand = 0x7f0a0451;

  public static int material_clock_level = 0x7f0a0452;

  public static int material_clock_period_am_button = 0x7f0a0453;

  public static int material_clock_period_pm_button = 0x7f0a0454;

  public static int material_clock_period_toggle = 0x7f0a0455;

  public static int material_hour_text_input = 0x7f0a0456;

  public static int material_hour_tv = 0x7f0a0457;

  public static int material_label = 0x7f0a0458;

  public static int material_minute_text_input = 0x7f0a0459;

  public static int material_minute_tv = 0x7f0a045a;

  public static int material_textinput_timepicker = 0x7f0a045b;

  public static int material_timepicker_cancel_button = 0x7f0a045c;

  public static int material_timepicker_container = 0x7f0a045d;

  public static int material_timepicker_mode_button = 0x7f0a045e;

  public static int material_timepicker_ok_button = 0x7f0a045f;

  public static int material_timepicker_view = 0x7f0a0460;

  public static int material_value_index = 0x7f0a0461;

  public static int matrix = 0x7f0a0462;

  public static int media_actions = 0x7f0a0559;

  public static int message = 0x7f0a055f;

  public static int middle = 0x7f0a056e;

  public static int mini = 0x7f0a056f;

  public static int month_grid = 0x7f0a0571;

  public static int month_navigation_bar = 0x7f0a0572;

  public static int month_navigation_fragment_toggle = 0x7f0a0573;

  public static int month_navigation_next = 0x7f0a0574;

  public static int month_navigation_previous = 0x7f0a0575;

  public static int month_title = 0x7f0a0576;

  public static int motion_base = 0x7f0a0577;

  public static int mtrl_anchor_parent = 0x7f0a0579;

  public static int mtrl_calendar_day_selector_frame = 0x7f0a057a;

  public static int mtrl_calendar_days_of_week = 0x7f0a057b;

  public static int mtrl_calendar_frame = 0x7f0a057c;

  public static int mtrl_calendar_main_pane = 0x7f0a057d;

  public static int mtrl_calendar_months = 0x7f0a057e;

  public static int mtrl_calendar_selection_frame = 0x7f0a057f;

  public static int mtrl_calendar_text_input_frame = 0x7f0a0580;

  public static int mtrl_calendar_year_selector_frame = 0x7f0a0581;

  public static int mtrl_card_checked_layer_id = 0x7f0a0582;

  public static int mtrl_child_content_container = 0x7f0a0583;

  public static int mtrl_internal_children_alpha_tag = 0x7f0a0584;

  public static int mtrl_motion_snapshot_view = 0x7f0a0585;

  public static int mtrl_picker_fullscreen = 0x7f0a0586;

  public static int mtrl_picker_header = 0x7f0a0587;

  public static int mtrl_picker_header_selection_text = 0x7f0a0588;

  public static int mtrl_picker_header_title_and_selection = 0x7f0a0589;

  public static int mtrl_picker_header_toggle = 0x7f0a058a;

  public static int mtrl_picker_text_input_date = 0x7f0a058b;

  public static int mtrl_picker_text_input_range_end = 0x7f0a058c;

  public static int mtrl_picker_text_input_range_start = 0x7f0a058d;

  public static int mtrl_picker_title_text = 0x7f0a058e;

  public static int mtrl_view_tag_bottom_padding = 0x7f0a058f;

  public static int multiply = 0x7f0a0594;

  /**
   * myCreditsDescription through myCreditsTabs run from 0x7f0a0598 to 0x7f0a059b in name order.
   * The order of these values says nothing about where the views sit on screen.
   */
  public static int myCreditsDescription = 0x7f0a0598;

  public static int myCreditsLabel = 0x7f0a0599;

  public static int myCreditsPager = 0x7f0a059a;

  public static int myCreditsTabs = 0x7f0a059b;

  public static int name = 0x7f0a059c;

  public static int nav_controller_view_tag = 0x7f0a05a1;

  public static int navigation_bar_item_active_indicator_view = 0x7f0a05a2;

  public static int navigation_bar_item_icon_container = 0x7f0a05a3;

  public static int navigation_bar_item_icon_view = 0x7f0a05a4;

  public static int navigation_bar_item_labels_group = 0x7f0a05a5;

  public static int navigation_bar_item_large_label_view = 0x7f0a05a6;

  public static int navigation_bar_item_small_label_view = 0x7f0a05a7;

  public static int navigation_header_container = 0x7f0a05a8;

  public static int neverCompleteToEnd = 0x7f0a05ab;

  public static int neverCompleteToStart = 0x7f0a05ac;

  public static int noState = 0x7f0a05b7;

  public static int no_images_found = 0x7f0a05b8;

  public static int none = 0x7f0a05bd;

  public static int normal = 0x7f0a05be;

  public static int north = 0x7f0a05bf;

  public static int notification_background = 0x7f0a05c2;

  public static int notification_main_column = 0x7f0a05c3;

  public static int notification_main_column_container = 0x7f0a05c4;

  public static int off = 0x7f0a05cf;

  public static int on = 0x7f0a05d6;

  public static int onlineBadge = 0x7f0a05df;

  public static int open_search_bar_text_view = 0x7f0a05e4;

  public static int open_search_view_background = 0x7f0a05e5;

  public static int open_search_view_clear_button = 0x7f0a05e6;

  public static int open_search_view_content_container = 0x7f0a05e7;

  public static int open_search_view_divider = 0x7f0a05e8;

  public static int open_search_view_dummy_toolbar = 0x7f0a05e9;

  public static int open_search_view_edit_text = 0x7f0a05ea;

  public static int open_search_view_header_container = 0x7f0a05eb;

  public static int open_search_view_root = 0x7f0a05ec;

  public static int open_search_view_scrim = 0x7f0a05ed;

  public static int open_search_view_search_prefix = 0x7f0a05ee;

  public static int open_search_view_status_bar_spacer = 0x7f0a05ef;

  public static int open_search_view_toolbar = 0x7f0a05f0;

  public static int open_search_view_toolbar_container = 0x7f0a05f1;

  public static int optionListRow = 0x7f0a05f3;

  public static int optionListRowBottomDivider = 0x7f0a05f4;

  public static int optionListRowHint = 0x7f0a05f5;

  public static int optionListRowIconView = 0x7f0a05f6;

  public static int optionListRowNewBadge = 0x7f0a05f7;

  public static int optionListRowNewIcon = 0x7f0a05f8;

  public static int optionListRowNewLabel = 0x7f0a05f9;

  public static int optionListRowNextIconView = 0x7f0a05fa;

  public static int optionListRowPendingAction = 0x7f0a05fb;

  public static int optionListRowTextView = 0x7f0a05fc;

  public static int optionListRowView = 0x7f0a05fd;

  public static int optionRadioButton = 0x7f0a05fe;

  public static int optionTextView = 0x7f0a05ff;

  public static int optionsContainer = 0x7f0a0600;

  public static int outline = 0x7f0a0602;

  public static int outward = 0x7f0a0603;

  public static int overshoot = 0x7f0a0604;

  public static int packed = 0x7f0a0605;

  public static int parallax = 0x7f0a0606;

  public static int parent = 0x7f0a0607;

  public static int parentPanel = 0x7f0a0608;

  public static int parentRelative = 0x7f0a0609;

  public static int parent_matrix = 0x7f0a060a;

  public static int password_toggle = 0x7f0a060d;

  public static int path = 0x7f0a060e;

  public static int pathRelative = 0x7f0a060f;

  public static int percent = 0x7f0a0622;

  public static int pin = 0x7f0a062f;

  public static int position = 0x7f0a0643;

  public static int postLayout = 0x7f0a0646;

  public static int preferences_detail = 0x7f0a0647;

  public static int preferences_header = 0x7f0a0648;

  public static int preferences_sliding_pane_layout = 0x7f0a0649;

  public static int pressed = 0x7f0a064b;

  public static int profileImageView = 0x7f0a065d;

  public static int progressBar = 0x7f0a066b;

  public static int progressView = 0x7f0a066e;

  public static int progress_circular = 0x7f0a0670;

  public static int progress_horizontal = 0x7f0a0671;

  public static int radial = 0x7f0a068f;

  public static int radio = 0x7f0a0690;

  public static int rechargeCreditsButton = 0x7f0a069d;

  public static int rectangles = 0x7f0a06a2;

  public static int recycler_view = 0x7f0a06a3;

  public static int report_drawn = 0x7f0a06b9;

  public static int reselect_allowed_button = 0x7f0a06ba;

  public static int reselect_allowed_media_banner = 0x7f0a06bb;

  public static int reservedCreditsLabelView = 0x7f0a06bd;

  public static int reservedCreditsTextView = 0x7f0a06be;

  public static int restart = 0x7f0a06c0;

  public static int reverse = 0x7f0a06c3;

  public static int reverseSawtooth = 0x7f0a06c4;

  public static int right = 0x7f0a06c6;

  public static int rightButton = 0x7f0a06c7;

  public static int rightToLeft = 0x7f0a06c9;

  public static int right_icon = 0x7f0a06ca;

  public static int right_side = 0x7f0a06cb;

  public static int right_to_left = 0x7f0a06cc;

  public static int rounded = 0x7f0a06ce;

  public static int row_index_key = 0x7f0a06d2;

  public static int save_non_transition_alpha = 0x7f0a06dd;

  public static int save_overlay_view = 0x7f0a06de;

  public static int sawtooth = 0x7f0a06f2;

  public static int scale = 0x7f0a06f3;

  public static int screen = 0x7f0a06f7;

  public static int scrollIndicatorDown = 0x7f0a06f9;

  public static int scrollIndicatorUp = 0x7f0a06fa;

  public static int scrollView = 0x7f0a06fb;

  public static int scrollable = 0x7f0a0701;

  public static int searchArrow = 0x7f0a0702;

  public static int searchBoxLeftIcon = 0x7f0a0703;

  public static int searchEditText = 0x7f0a0706;

  public static int searchLayout = 0x7f0a0707;

  public static int search_badge = 0x7f0a070b;

  public static int search_bar = 0x7f0a070c;

  public static int search_button = 0x7f0a070d;

  public static int search_close_btn = 0x7f0a070e;

  public static int search_edit_frame = 0x7f0a070f;

  public static int search_go_btn = 0x7f0a0711;

  public static int search_mag_icon = 0x7f0a0712;

  public static int search_plate = 0x7f0a0713;

  public static int search_src_text = 0x7f0a0715;

  public static int search_voice_btn = 0x7f0a0716;

  public static int secondaryText = 0x7f0a071c;

  public static int seekbar = 0x7f0a071e;

  public static int seekbar_value = 0x7f0a071f;

  public static int select_dialog_listview = 0x7f0a0720;

  public static int selected = 0x7f0a0721;

  public static int selectedDataContainer = 0x7f0a0722;

  public static int selectedDataDescription = 0x7f0a0723;

  public static int selectedDataTitle = 0x7f0a0724;

  public static int selected_image = 0x7f0a0726;

  public static int selected_images_size = 0x7f0a0727;

  public static int selected_pictures_grid = 0x7f0a0728;

  public static int selection_type = 0x7f0a0729;

  public static int sendButton = 0x7f0a072c;

  public static int sharedValueSet = 0x7f0a0736;

  public static int sharedValueUnset = 0x7f0a0737;

  public static int shortcut = 0x7f0a0739;

  public static int sin = 0x7f0a0747;

  public static int singleFragmentActivityContainer = 0x7f0a0748;

  public static int size = 0x7f0a074a;

  public static int skipped = 0x7f0a074d;

  public static int slide = 0x7f0a074e;

  public static int snack_compose_view = 0x7f0a0753;

  public static int snackbar_action = 0x7f0a0754;

  public static int snackbar_text = 0x7f0a0755;

  public static int software = 0x7f0a0758;

  public static int south = 0x7f0a075b;

  public static int spacer = 0x7f0a075f;

  public static int special_effects_controller_view_tag = 0x7f0a0760;

  public static int spinner = 0x7f0a0763;

  public static int spline = 0x7f0a0765;

  public static int split_action_bar = 0x7f0a0766;

  public static int spread = 0x7f0a0768;

  public static int spread_inside = 0x7f0a0769;

  public static int spring = 0x7f0a076a;

  public static int square = 0x7f0a076c;

  /**
   * multiply, screen and the src_ fields are ints, not PorterDuff.Mode values. Calls that take a
   * blending mode need the enum.
   */
  public static int src_atop = 0x7f0a076d;

  public static int src_in = 0x7f0a076e;

  public static int src_over = 0x7f0a076f;

  public static int standard = 0x7f0a0770;

  public static int start = 0x7f0a0773;

  public static int startHorizontal = 0x7f0a0775;

  public static int startToEnd = 0x7f0a0777;

  public static int startVertical = 0x7f0a0778;

  public static int staticLayout = 0x7f0a0779;

  public static int staticPostLayout = 0x7f0a077a;

  public static int status_bar_latest_event_content = 0x7f0a0780;

  public static int stop = 0x7f0a0783;

  public static int stretch = 0x7f0a0786;

  public static int submenuarrow = 0x7f0a0790;

  public static int submit_area = 0x7f0a0791;

  public static int submit_button = 0x7f0a0792;

  public static int successFeedbackView = 0x7f0a0795;

  public static int switchWidget = 0x7f0a079b;

  public static int tabMode = 0x7f0a07aa;

  public static int tag = 0x7f0a07ab;

  public static int tag_accessibility_actions = 0x7f0a07ae;

  public static int tag_accessibility_clickable_spans = 0x7f0a07af;

  public static int tag_accessibility_heading = 0x7f0a07b0;

  public static int tag_accessibility_pane_title = 0x7f0a07b1;

  public static int tag_on_apply_window_listener = 0x7f0a07b6;

  public static int tag_on_receive_content_listener = 0x7f0a07b7;

  public static int tag_on_receive_content_mime_types = 0x7f0a07b8;

  public static int tag_screen_reader_focusable = 0x7f0a07b9;

  public static int tag_state_description = 0x7f0a07ba;

  public static int tag_transition_group = 0x7f0a07bb;

  public static int tag_unhandled_key_event_manager = 0x7f0a07bc;

  public static int tag_unhandled_key_listeners = 0x7f0a07bd;

  public static int tag_window_insets_animation_callback = 0x7f0a07be;

  public static int text = 0x7f0a07ca;

  public static int text2 = 0x7f0a07cb;

  public static int textSpacerNoButtons = 0x7f0a07d4;

  public static int textSpacerNoTitle = 0x7f0a07d5;

  public static int textView2 = 0x7f0a07da;

  public static int text_input_end_icon = 0x7f0a0822;

  public static int text_input_error_icon = 0x7f0a0823;

  public static int text_input_start_icon = 0x7f0a0824;

  public static int textinput_counter = 0x7f0a0838;

  public static int textinput_error = 0x7f0a0839;

  public static int textinput_helper_text = 0x7f0a083a;

  public static int textinput_placeholder = 0x7f0a083b;

  public static int textinput_prefix_text = 0x7f0a083c;

  public static int textinput_suffix_text = 0x7f0a083d;

  public static int thumbnail_frame = 0x7f0a0845;

  public static int thumbnail_image = 0x7f0a0846;

  public static int time = 0x7f0a0847;

  public static int title = 0x7f0a084e;

  public static int titleDividerNoCustom = 0x7f0a0850;

  public static int titleTextView = 0x7f0a0851;

  public static int title_template = 0x7f0a0853;

  /**
   * R$layout also has a field named toolbar, 0x7f0d0286; this one is 0x7f0a0859. The two ints are
   * unrelated, so a view lookup with the layout value does not reach this view. Inflating with
   * this value does not load that layout either.
   */
  public static int toolbar = 0x7f0a0859;

  public static int toolbar_and_grid = 0x7f0a085c;

  public static int top = 0x7f0a085f;

  public static int topPanel = 0x7f0a0860;

  public static int top_to_bottom = 0x7f0a0862;

  public static int touch_outside = 0x7f0a0863;

  public static int transactionsHeaderView = 0x7f0a086c;

  public static int transactionsLayout = 0x7f0a086d;

  public static int transactionsListView = 0x7f0a086e;

  public static int transition_current_scene = 0x7f0a0871;

  public static int transition_layout_save = 0x7f0a0872;

  public static int transition_position = 0x7f0a0873;

  public static int transition_scene_layoutid_cache = 0x7f0a0874;

  public static int transition_transform = 0x7f0a0875;

  public static int transparencyDisclaimerTextView = 0x7f0a0876;

  public static int triangle = 0x7f0a0878;

  public static int unchecked = 0x7f0a0886;

  public static int uniform = 0x7f0a0887;

  public static int unlabeled = 0x7f0a0889;

  public static int up = 0x7f0a088a;

  public static int userBarContainer = 0x7f0a0890;

  public static int vatIncludedLabel = 0x7f0a08a9;

  public static int vertical = 0x7f0a08d3;

  public static int vertical_only = 0x7f0a08d4;

  public static int view_offset_helper = 0x7f0a08e2;

  public static int view_transition = 0x7f0a08ee;

  public static int view_tree_lifecycle_owner = 0x7f0a08ef;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a08f0;

  public static int view_tree_saved_state_registry_owner = 0x7f0a08f1;

  public static int view_tree_view_model_store_owner = 0x7f0a08f2;

  public static int visible = 0x7f0a08f4;

  public static int visible_removing_fragment_view_tag = 0x7f0a08f5;

  public static int west = 0x7f0a08f8;

  public static int wide = 0x7f0a08fa;

  public static int with_icon = 0x7f0a08fd;

  public static int withinBounds = 0x7f0a08fe;

  public static int wrap = 0x7f0a0901;

  /**
   * Like match_parent, wrap_content here is a positive id, 0x7f0a0902, not the LayoutParams value
   * -2.
   */
  public static int wrap_content = 0x7f0a0902;

  public static int wrap_content_constrained = 0x7f0a0903;

  public static int wrapped_composition_tag = 0x7f0a0905;

  /**
   * x_left and x_right end the class. The largest value is 0x7f0a0907, or 2131364103 in decimal,
   * and the spread from the first field, 0x7f0a0001, is 0x906 or 2310.
   */
  public static int x_left = 0x7f0a0906;

  public static int x_right = 0x7f0a0907;
    }

/**
 * Each field is an int handle for a layout, the kind of value LayoutInflater.inflate(int, ...) and
 * Activity.setContentView(int) take. As in R$id, the fields are static and not final, so they are
 * not constant expressions. None can be a switch case label or an annotation element value, and
 * callers read the current field value at run time.
 */
    public static final class layout {
  /**
   * Values here share the upper half 0x7f0d, which differs from the 0x7f0a of R$id and the 0x7f13
   * of R$string. A value from one of these classes therefore never equals a value from another.
   * abc_action_bar_title_item, at 0x7f0d0000, is 2131558400 in decimal.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;

  public static int abc_action_bar_up_container = 0x7f0d0001;

  public static int abc_action_menu_item_layout = 0x7f0d0002;

  public static int abc_action_menu_layout = 0x7f0d0003;

  public static int abc_action_mode_bar = 0x7f0d0004;

  public static int abc_action_mode_close_item_material = 0x7f0d0005;

  public static int abc_activity_chooser_view = 0x7f0d0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

  public static int abc_alert_dialog_material = 0x7f0d0009;

  public static int abc_alert_dialog_title_material = 0x7f0d000a;

  public static int abc_cascading_menu_item_layout = 0x7f0d000b;

  public static int abc_dialog_title_material = 0x7f0d000c;

  public static int abc_expanded_menu_layout = 0x7f0d000d;

  public static int abc_list_menu_item_checkbox = 0x7f0d000e;

  public static int abc_list_menu_item_icon = 0x7f0d000f;

  public static int abc_list_menu_item_layout = 0x7f0d0010;

  public static int abc_list_menu_item_radio = 0x7f0d0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

  public static int abc_popup_menu_item_layout = 0x7f0d0013;

  public static int abc_screen_content_include = 0x7f0d0014;

  public static int abc_screen_simple = 0x7f0d0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

  public static int abc_screen_toolbar = 0x7f0d0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

  public static int abc_search_view = 0x7f0d0019;

  public static int abc_select_dialog_material = 0x7f0d001a;

  public static int abc_tooltip = 0x7f0d001b;

  /**
   * Values skip numbers: abc_tooltip is 0x7f0d001b and activity_bottom_sheet is 0x7f0d0022. Never
   * derive one layout from another by an offset.
   */
  public static int activity_bottom_sheet = 0x7f0d0022;

  /**
   * activity_my_credits is 0x7f0d0032, or 2131558450 in decimal. Passing an R$id or R$string value
   * to setContentView instead of this one does not load this layout, even when the names read
   * alike.
   */
  public static int activity_my_credits = 0x7f0d0032;

  public static int activity_single_fragment = 0x7f0d0042;

  public static int com_braze_captioned_image_card = 0x7f0d0050;

  public static int com_braze_captioned_image_content_card = 0x7f0d0051;

  public static int com_braze_content_cards = 0x7f0d0052;

  public static int com_braze_content_cards_activity = 0x7f0d0053;

  public static int com_braze_content_cards_empty = 0x7f0d0054;

  public static int com_braze_default_card = 0x7f0d0055;

  public static int com_braze_default_content_card = 0x7f0d0056;

  public static int com_braze_feed = 0x7f0d0057;

  public static int com_braze_feed_activity = 0x7f0d0058;

  public static int com_braze_feed_footer = 0x7f0d0059;

  public static int com_braze_feed_header = 0x7f0d005a;

  public static int com_braze_feed_read_indicator_holder = 0x7f0d005b;

  public static int com_braze_image_only_card = 0x7f0d005c;

  public static int com_braze_image_only_content_card = 0x7f0d005d;

  public static int com_braze_inappmessage_full = 0x7f0d005e;

  public static int com_braze_inappmessage_full_graphic = 0x7f0d005f;

  public static int com_braze_inappmessage_html = 0x7f0d0060;

  public static int com_braze_inappmessage_html_full = 0x7f0d0061;

  public static int com_braze_inappmessage_modal = 0x7f0d0062;

  public static int com_braze_inappmessage_modal_graphic = 0x7f0d0063;

  public static int com_braze_inappmessage_slideup = 0x7f0d0064;

  public static int com_braze_notification_inline_image = 0x7f0d0065;

  public static int com_braze_push_inline_image_constrained = 0x7f0d0066;

  public static int com_braze_push_story_one_image = 0x7f0d0067;

  public static int com_braze_short_news_card = 0x7f0d0068;

  public static int com_braze_short_news_content_card = 0x7f0d0069;

  public static int com_braze_stubbed_feed_image_view = 0x7f0d006a;

  public static int com_braze_text_announcement_card = 0x7f0d006b;

  public static int com_braze_text_announcement_content_card = 0x7f0d006c;

  public static int com_braze_webview_activity = 0x7f0d006d;

  public static int custom_dialog = 0x7f0d006e;

  public static int design_bottom_navigation_item = 0x7f0d0082;

  public static int design_bottom_sheet_dialog = 0x7f0d0083;

  public static int design_layout_snackbar = 0x7f0d0084;

  public static int design_layout_snackbar_include = 0x7f0d0085;

  public static int design_layout_tab_icon = 0x7f0d0086;

  public static int design_layout_tab_text = 0x7f0d0087;

  public static int design_menu_item_action_area = 0x7f0d0088;

  public static int design_navigation_item = 0x7f0d0089;

  public static int design_navigation_item_header = 0x7f0d008a;

  public static int design_navigation_item_separator = 0x7f0d008b;

  public static int design_navigation_item_subheader = 0x7f0d008c;

  public static int design_navigation_menu = 0x7f0d008d;

  public static int design_navigation_menu_item = 0x7f0d008e;

  public static int design_text_input_end_icon = 0x7f0d008f;

  public static int design_text_input_start_icon = 0x7f0d0090;

  /**
   * dialog_options (0x7f0d0095) and dialog_options_v2 (0x7f0d0096) are separate layouts with
   * unrelated handles, and the _v2 suffix is part of the name. The same holds for
   * view_option_list_row and view_option_list_row_v2. Switching between them means changing the
   * field, not the number.
   */
  public static int dialog_options = 0x7f0d0095;

  public static int dialog_options_v2 = 0x7f0d0096;

  public static int dialog_radio_options = 0x7f0d0097;

  public static int dialog_title_custom = 0x7f0d0099;

  public static int expand_button = 0x7f0d00f9;

  public static int full_screen_progress = 0x7f0d0167;

  public static int gallery_picker_fragment = 0x7f0d0168;

  public static int gallery_picker_main_layout = 0x7f0d0169;

  public static int grid_item_gallery_folder_preview = 0x7f0d016a;

  public static int grid_item_gallery_thumbnail = 0x7f0d016b;

  public static int image_frame = 0x7f0d016c;

  public static int ime_base_split_test_activity = 0x7f0d016d;

  public static int ime_secondary_split_test_activity = 0x7f0d016e;

  public static int item_view_radio_option = 0x7f0d0180;

  public static int layout_certified_ad_label = 0x7f0d0184;

  public static int m3_alert_dialog = 0x7f0d0190;

  public static int m3_alert_dialog_actions = 0x7f0d0191;

  public static int m3_alert_dialog_title = 0x7f0d0192;

  public static int m3_auto_complete_simple_item = 0x7f0d0193;

  public static int m3_side_sheet_dialog = 0x7f0d0194;

  public static int material_chip_input_combo = 0x7f0d01ce;

  /**
   * material_clock_display and material_clock_period_toggle are also fields in R$id. The layout
   * handles here start with 0x7f0d, the view ids with 0x7f0a.
   */
  public static int material_clock_display = 0x7f0d01cf;

  public static int material_clock_display_divider = 0x7f0d01d0;

  public static int material_clock_period_toggle = 0x7f0d01d1;

  public static int material_clock_period_toggle_land = 0x7f0d01d2;

  public static int material_clockface_textview = 0x7f0d01d3;

  public static int material_clockface_view = 0x7f0d01d4;

  public static int material_radial_view_group = 0x7f0d01d5;

  public static int material_textinput_timepicker = 0x7f0d01d6;

  public static int material_time_chip = 0x7f0d01d7;

  public static int material_time_input = 0x7f0d01d8;

  public static int material_timepicker = 0x7f0d01d9;

  public static int material_timepicker_dialog = 0x7f0d01da;

  public static int material_timepicker_textinput_display = 0x7f0d01db;

  public static int mtrl_alert_dialog = 0x7f0d021d;

  public static int mtrl_alert_dialog_actions = 0x7f0d021e;

  public static int mtrl_alert_dialog_title = 0x7f0d021f;

  public static int mtrl_alert_select_dialog_item = 0x7f0d0220;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d0221;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0222;

  public static int mtrl_auto_complete_simple_item = 0x7f0d0223;

  public static int mtrl_calendar_day = 0x7f0d0224;

  public static int mtrl_calendar_day_of_week = 0x7f0d0225;

  public static int mtrl_calendar_days_of_week = 0x7f0d0226;

  public static int mtrl_calendar_horizontal = 0x7f0d0227;

  public static int mtrl_calendar_month = 0x7f0d0228;

  public static int mtrl_calendar_month_labeled = 0x7f0d0229;

  public static int mtrl_calendar_month_navigation = 0x7f0d022a;

  public static int mtrl_calendar_months = 0x7f0d022b;

  public static int mtrl_calendar_vertical = 0x7f0d022c;

  public static int mtrl_calendar_year = 0x7f0d022d;

  public static int mtrl_layout_snackbar = 0x7f0d022e;

  public static int mtrl_layout_snackbar_include = 0x7f0d022f;

  public static int mtrl_navigation_rail_item = 0x7f0d0230;

  public static int mtrl_picker_actions = 0x7f0d0231;

  public static int mtrl_picker_dialog = 0x7f0d0232;

  public static int mtrl_picker_fullscreen = 0x7f0d0233;

  public static int mtrl_picker_header_dialog = 0x7f0d0234;

  public static int mtrl_picker_header_fullscreen = 0x7f0d0235;

  public static int mtrl_picker_header_selection_text = 0x7f0d0236;

  public static int mtrl_picker_header_title_text = 0x7f0d0237;

  public static int mtrl_picker_header_toggle = 0x7f0d0238;

  public static int mtrl_picker_text_input_date = 0x7f0d0239;

  public static int mtrl_picker_text_input_date_range = 0x7f0d023a;

  public static int mtrl_search_bar = 0x7f0d023b;

  public static int mtrl_search_view = 0x7f0d023c;

  /**
   * The my_credits_ layouts sit at 0x7f0d023d to 0x7f0d0243 in name order. So the
   * credit_transactions entries come before loading_layout and purchase_transactions. That order
   * reflects spelling only, not the order in which any screen shows them.
   */
  public static int my_credits_credit_transactions_layout = 0x7f0d023d;

  public static int my_credits_credit_transactions_list_header = 0x7f0d023e;

  public static int my_credits_credit_transactions_list_item = 0x7f0d023f;

  public static int my_credits_loading_layout = 0x7f0d0240;

  public static int my_credits_purchase_transactions_layout = 0x7f0d0241;

  public static int my_credits_purchase_transactions_list_header = 0x7f0d0242;

  public static int my_credits_purchase_transactions_list_item = 0x7f0d0243;

  public static int notification_action = 0x7f0d0245;

  public static int notification_action_tombstone = 0x7f0d0246;

  public static int notification_media_action = 0x7f0d0247;

  public static int notification_media_cancel_action = 0x7f0d0248;

  public static int notification_template_big_media = 0x7f0d0249;

  public static int notification_template_big_media_custom = 0x7f0d024a;

  public static int notification_template_big_media_narrow = 0x7f0d024b;

  public static int notification_template_big_media_narrow_custom = 0x7f0d024c;

  public static int notification_template_custom_big = 0x7f0d024d;

  public static int notification_template_icon_group = 0x7f0d024e;

  public static int notification_template_lines_media = 0x7f0d024f;

  public static int notification_template_media = 0x7f0d0250;

  public static int notification_template_media_custom = 0x7f0d0251;

  public static int notification_template_part_chronometer = 0x7f0d0252;

  public static int notification_template_part_time = 0x7f0d0253;

  public static int preference = 0x7f0d025d;

  public static int preference_category = 0x7f0d025e;

  public static int preference_category_material = 0x7f0d025f;

  public static int preference_dialog_edittext = 0x7f0d0260;

  public static int preference_dropdown = 0x7f0d0261;

  public static int preference_dropdown_material = 0x7f0d0262;

  public static int preference_information = 0x7f0d0263;

  public static int preference_information_material = 0x7f0d0264;

  public static int preference_list_fragment = 0x7f0d0265;

  public static int preference_material = 0x7f0d0266;

  public static int preference_recyclerview = 0x7f0d0267;

  public static int preference_widget_checkbox = 0x7f0d0268;

  public static int preference_widget_seekbar = 0x7f0d0269;

  public static int preference_widget_seekbar_material = 0x7f0d026a;

  public static int preference_widget_switch = 0x7f0d026b;

  public static int preference_widget_switch_compat = 0x7f0d026c;

  public static int select_dialog_item_material = 0x7f0d0274;

  public static int select_dialog_multichoice_material = 0x7f0d0275;

  public static int select_dialog_singlechoice_material = 0x7f0d0276;

  public static int selected_image_viewholder = 0x7f0d0277;

  public static int snackbar_composable = 0x7f0d0279;

  public static int support_simple_spinner_dropdown_item = 0x7f0d027b;

  /**
   * toolbar here is 0x7f0d0286, a layout, while R$id.toolbar is 0x7f0a0859, a view id. Inflate
   * with this one and look views up with the other.
   */
  public static int toolbar = 0x7f0d0286;

  public static int view_ad_price = 0x7f0d02ac;

  public static int view_confirmation = 0x7f0d02b3;

  public static int view_credit_balance = 0x7f0d02b5;

  public static int view_dialog_buttons = 0x7f0d02c3;

  public static int view_financed_ad_price = 0x7f0d02c5;

  public static int view_floating_text_button = 0x7f0d02c6;

  public static int view_homesearchbox = 0x7f0d02c8;

  public static int view_main_button = 0x7f0d02d1;

  public static int view_new_badge = 0x7f0d02d5;

  public static int view_new_empty_case = 0x7f0d02da;

  public static int view_option_list_row = 0x7f0d02de;

  public static int view_option_list_row_v2 = 0x7f0d02df;

  public static int view_searchbox = 0x7f0d02ea;

  public static int view_seller_profile_image = 0x7f0d02eb;

  public static int view_transaction_data_selector = 0x7f0d02f1;

  public static int view_transparency_disclaimer = 0x7f0d02f2;
    }

/**
 * Each field is an int handle for a string resource, not the text itself. The text is resolved
 * through calls such as Context.getString(int) or Resources.getString(int), which pick it for the
 * current configuration, so the same handle can yield different text per locale. The fields are
 * static and not final. They cannot be annotation element values or switch case labels, and
 * readers see the field's current value at run time.
 */
    public static final class string {
  /**
   * All values here share the upper half 0x7f13. abc_action_bar_home_description, at 0x7f130005,
   * is 2131951621 in decimal.
   */
  public static int abc_action_bar_home_description = 0x7f130005;

  public static int abc_action_bar_up_description = 0x7f130006;

  public static int abc_action_menu_overflow_description = 0x7f130007;

  public static int abc_action_mode_done = 0x7f130008;

  public static int abc_activity_chooser_view_see_all = 0x7f130009;

  public static int abc_activitychooserview_choose_application = 0x7f13000a;

  public static int abc_capital_off = 0x7f13000b;

  public static int abc_capital_on = 0x7f13000c;

  public static int abc_menu_alt_shortcut_label = 0x7f13000d;

  public static int abc_menu_ctrl_shortcut_label = 0x7f13000e;

  public static int abc_menu_delete_shortcut_label = 0x7f13000f;

  public static int abc_menu_enter_shortcut_label = 0x7f130010;

  public static int abc_menu_function_shortcut_label = 0x7f130011;

  public static int abc_menu_meta_shortcut_label = 0x7f130012;

  public static int abc_menu_shift_shortcut_label = 0x7f130013;

  public static int abc_menu_space_shortcut_label = 0x7f130014;

  public static int abc_menu_sym_shortcut_label = 0x7f130015;

  public static int abc_prepend_shortcut_label = 0x7f130016;

  public static int abc_search_hint = 0x7f130017;

  public static int abc_searchview_description_clear = 0x7f130018;

  public static int abc_searchview_description_query = 0x7f130019;

  public static int abc_searchview_description_search = 0x7f13001a;

  public static int abc_searchview_description_submit = 0x7f13001b;

  public static int abc_searchview_description_voice = 0x7f13001c;

  public static int abc_shareactionprovider_share_with = 0x7f13001d;

  public static int abc_shareactionprovider_share_with_application = 0x7f13001e;

  public static int abc_toolbar_collapse_description = 0x7f13001f;

  /**
   * accept (0x7f130020), dialog_button_accept (0x7f130188) and label_accept (0x7f130392) are three
   * separate entries. Each can carry its own text and translations, so swapping one for another
   * can change what the user sees even where the words match.
   */
  public static int accept = 0x7f130020;

  public static int accept_terms_conditions = 0x7f130021;

  public static int accessibility_ad_photos = 0x7f130027;

  public static int accessibility_description_drag_icon = 0x7f13002e;

  public static int accessibility_description_icon = 0x7f13002f;

  public static int accessibility_edit = 0x7f130032;

  public static int accessibility_icon_back = 0x7f130033;

  public static int accessibility_icon_close = 0x7f130034;

  public static int accessibility_next_icon = 0x7f130035;

  public static int accessibility_profile_image = 0x7f130037;

  public static int accessibility_profile_online_badge = 0x7f130038;

  public static int allow = 0x7f130097;

  public static int androidx_startup = 0x7f130099;

  public static int app_name = 0x7f13009a;

  public static int appbar_scrolling_view_behavior = 0x7f1300a3;

  public static int bottom_sheet_behavior = 0x7f1300b9;

  public static int bottomsheet_action_collapse = 0x7f1300ba;

  public static int bottomsheet_action_expand = 0x7f1300bb;

  public static int bottomsheet_action_expand_halfway = 0x7f1300bc;

  public static int bottomsheet_drag_handle_clicked = 0x7f1300bd;

  public static int bottomsheet_drag_handle_content_description = 0x7f1300be;

  public static int button_ad_insertion_title = 0x7f1300bf;

  public static int call_notification_answer_action = 0x7f1300c6;

  public static int call_notification_answer_video_action = 0x7f1300c7;

  public static int call_notification_decline_action = 0x7f1300c8;

  public static int call_notification_hang_up_action = 0x7f1300c9;

  public static int call_notification_incoming_text = 0x7f1300ca;

  public static int call_notification_ongoing_text = 0x7f1300cb;

  public static int call_notification_screening_text = 0x7f1300cc;

  /**
   * cancel, label_cancel, dialog_button_cancel, mtrl_picker_cancel and mtrl_timepicker_cancel are
   * five separate handles. Changing the text behind one leaves the others as they are.
   */
  public static int cancel = 0x7f1300cd;

  public static int card_type_info_banner = 0x7f1300d2;

  public static int character_counter_content_description = 0x7f1300f6;

  public static int character_counter_overflowed_content_description = 0x7f1300f7;

  public static int character_counter_pattern = 0x7f1300f8;

  /**
   * checked is also a field of R$id, at 0x7f0a0182, while this one is 0x7f1300f9. Passing the view
   * id to getString does not return this text.
   */
  public static int checked = 0x7f1300f9;

  public static int choose_other_address_content_description = 0x7f1300fa;

  public static int clear_text_end_icon_content_description = 0x7f1300fe;

  public static int close_drawer = 0x7f1300ff;

  public static int close_sheet = 0x7f130100;

  public static int colored_number_view_negative_number_value = 0x7f13010d;

  public static int colored_number_view_positive_number_value = 0x7f13010e;

  public static int com_braze_feed_connection_error_body = 0x7f130110;

  public static int com_braze_feed_connection_error_title = 0x7f130111;

  public static int com_braze_feed_empty = 0x7f130112;

  public static int com_braze_image_is_read_tag_key = 0x7f130113;

  public static int com_braze_image_lru_cache_image_url_key = 0x7f130114;

  public static int com_braze_image_resize_tag_key = 0x7f130115;

  public static int com_braze_inappmessage_close_content_description = 0x7f130116;

  public static int com_braze_inappmessage_icon_content_description = 0x7f130117;

  public static int com_braze_inappmessage_image_content_description = 0x7f130118;

  public static int com_braze_inline_image_push_notification_header_divider_symbol = 0x7f130119;

  public static int common_google_play_services_enable_button = 0x7f13011c;

  public static int common_google_play_services_enable_text = 0x7f13011d;

  public static int common_google_play_services_enable_title = 0x7f13011e;

  public static int common_google_play_services_install_button = 0x7f13011f;

  public static int common_google_play_services_install_text = 0x7f130120;

  public static int common_google_play_services_install_title = 0x7f130121;

  public static int common_google_play_services_notification_channel_name = 0x7f130122;

  public static int common_google_play_services_notification_ticker = 0x7f130123;

  public static int common_google_play_services_unknown_issue = 0x7f130124;

  public static int common_google_play_services_unsupported_text = 0x7f130125;

  public static int common_google_play_services_update_button = 0x7f130126;

  public static int common_google_play_services_update_text = 0x7f130127;

  public static int common_google_play_services_update_title = 0x7f130128;

  public static int common_google_play_services_updating_text = 0x7f130129;

  public static int common_google_play_services_wear_update_text = 0x7f13012a;

  public static int common_open_on_phone = 0x7f13012b;

  public static int common_photo_upload_mode_camera = 0x7f13012c;

  public static int common_photo_upload_mode_gallery = 0x7f13012d;

  public static int common_photo_upload_pta_mode_camera = 0x7f13012e;

  public static int common_photo_upload_pta_mode_gallery = 0x7f13012f;

  public static int common_signin_button_text = 0x7f130130;

  public static int common_signin_button_text_long = 0x7f130131;

  public static int composables_accessibility_icon_close = 0x7f130132;

  public static int composables_banner_cancel = 0x7f130133;

  public static int composables_banner_ok = 0x7f130134;

  public static int composables_my_composables_title = 0x7f130135;

  public static int composables_placeholder_badge = 0x7f130136;

  public static int composables_placeholder_description = 0x7f130137;

  public static int composables_placeholder_title = 0x7f130138;

  public static int connection_error = 0x7f13013a;

  public static int copy = 0x7f13014e;

  public static int credit_balance_description = 0x7f130161;

  public static int credit_balance_label_available_credits = 0x7f130162;

  public static int credit_balance_label_charge_credits = 0x7f130163;

  public static int credit_balance_label_my_credits = 0x7f130164;

  public static int credit_balance_label_reserved_credits = 0x7f130165;

  public static int credit_balance_placeholder_credit_amount = 0x7f130166;

  public static int default_error_message = 0x7f130168;

  public static int default_popup_window_title = 0x7f130169;

  public static int detail_multi_province = 0x7f130179;

  public static int detail_multi_province_all_provinces = 0x7f13017a;

  public static int detail_multi_province_basic_subtitle = 0x7f13017b;

  public static int detail_multi_province_description = 0x7f13017c;

  public static int detail_multi_province_see_all = 0x7f13017d;

  public static int detail_multi_province_see_less = 0x7f13017e;

  public static int detail_multi_province_subtitle = 0x7f13017f;

  public static int dialog_action_apply = 0x7f130183;

  public static int dialog_action_retry = 0x7f130186;

  public static int dialog_action_retry_clicking_anywhere = 0x7f130187;

  public static int dialog_button_accept = 0x7f130188;

  public static int dialog_button_cancel = 0x7f130189;

  public static int dialog_button_close = 0x7f13018a;

  public static int dialog_button_confirm = 0x7f13018b;

  public static int dialog_button_delete = 0x7f13018c;

  public static int dialog_button_no = 0x7f13018e;

  public static int dialog_button_no_thanks = 0x7f13018f;

  public static int dialog_button_ok = 0x7f130190;

  public static int dialog_button_update_now = 0x7f130193;

  public static int dialog_button_yes = 0x7f130194;

  public static int dialog_message_connection_error = 0x7f1301a9;

  public static int dialog_message_generic_error = 0x7f1301ae;

  public static int dialog_message_logout_confirmation = 0x7f1301b6;

  public static int dialog_message_update_app = 0x7f1301be;

  public static int dialog_title_logout_confirmation = 0x7f1301c6;

  public static int dialog_title_warning = 0x7f1301d0;

  public static int dropdown_menu = 0x7f13027e;

  public static int error_a11y_label = 0x7f130293;

  public static int error_icon_content_description = 0x7f130297;

  public static int expand_button_title = 0x7f1302ab;

  public static int exposed_dropdown_menu_content_description = 0x7f1302ac;

  public static int fab_transformation_scrim_behavior = 0x7f1302ad;

  public static int fab_transformation_sheet_behavior = 0x7f1302ae;

  public static int fcm_fallback_notification_channel_label = 0x7f1302b3;

  public static int field_phone_placeholder = 0x7f1302b4;

  public static int gallery_item_description = 0x7f1302e4;

  public static int gallery_picker_action_open_camera = 0x7f1302e5;

  public static int gallery_picker_buton_dialog_close = 0x7f1302e6;

  public static int gallery_picker_error_camera_permission = 0x7f1302e7;

  public static int gallery_picker_error_storage_permission = 0x7f1302e8;

  public static int gallery_picker_error_taking_picture = 0x7f1302e9;

  public static int gallery_picker_folder_all_pictures = 0x7f1302ea;

  public static int gallery_picker_folders_header = 0x7f1302eb;

  public static int gallery_picker_image_selection_limit = 0x7f1302ec;

  public static int gallery_picker_image_selection_limit_from_camera = 0x7f1302ed;

  public static int gallery_picker_item_description = 0x7f1302ee;

  public static int gallery_picker_item_header = 0x7f1302ef;

  public static int gallery_picker_no_images_found = 0x7f1302f0;

  public static int gallery_picker_reselect_allowed_media_btn = 0x7f1302f1;

  public static int gallery_picker_reselect_allowed_media_prompt = 0x7f1302f2;

  public static int gallery_picker_title = 0x7f1302f3;

  public static int google_maps_key = 0x7f1302fa;

  public static int hello_world = 0x7f1302fc;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f1302fe;

  public static int home_hint_homesearchview = 0x7f13030b;

  public static int home_hint_search_box = 0x7f13030c;

  public static int icon_category_picker_total_results = 0x7f130312;

  public static int icon_content_description = 0x7f130313;

  public static int in_progress = 0x7f130318;

  public static int indeterminate = 0x7f130319;

  public static int item_all_categories = 0x7f13032c;

  public static int item_view_role_description = 0x7f130331;

  public static int label_accept = 0x7f130392;

  public static int label_all_from_category = 0x7f13039e;

  public static int label_all_spain = 0x7f13039f;

  public static int label_back = 0x7f1303a8;

  public static int label_buy = 0x7f1303ab;

  public static int label_call = 0x7f1303ad;

  public static int label_cancel = 0x7f1303ae;

  public static int label_certified = 0x7f1303b2;

  public static int label_close = 0x7f1303b3;

  public static int label_confirm = 0x7f1303b4;

  public static int label_continue = 0x7f1303ba;

  public static int label_delete = 0x7f1303c3;

  public static int label_exit = 0x7f1303ca;

  public static int label_location_filter_not_present = 0x7f1303e2;

  public static int label_message = 0x7f1303eb;

  public static int label_new = 0x7f1303f0;

  public static int label_no = 0x7f1303f4;

  public static int label_ok = 0x7f1303fa;

  public static int label_price_cash = 0x7f1303fe;

  public static int label_price_financed = 0x7f1303ff;

  public static int label_province_of = 0x7f130400;

  public static int label_reserved = 0x7f13040a;

  public static int label_retry = 0x7f13040b;

  public static int label_send = 0x7f13040d;

  /**
   * The sort labels take 0x7f13041c to 0x7f130426, eleven handles in name order. That order is not
   * a ranking of the sort options.
   */
  public static int label_sorted_by_boat_length = 0x7f13041c;

  public static int label_sorted_by_car_kilometers = 0x7f13041d;

  public static int label_sorted_by_cheapest = 0x7f13041e;

  public static int label_sorted_by_date = 0x7f13041f;

  public static int label_sorted_by_distance = 0x7f130420;

  public static int label_sorted_by_most_expensive = 0x7f130421;

  public static int label_sorted_by_newest = 0x7f130422;

  public static int label_sorted_by_oldest = 0x7f130423;

  public static int label_sorted_by_relevance = 0x7f130424;

  public static int label_sorted_by_square_meters = 0x7f130425;

  public static int label_sorted_by_tractor_kilometers = 0x7f130426;

  public static int label_tap_to_try_again = 0x7f130429;

  public static int label_terms_more_info = 0x7f13042a;

  public static int label_vat_included = 0x7f130432;

  public static int m3_exceed_max_badge_text_suffix = 0x7f130477;

  public static int m3_ref_typeface_brand_medium = 0x7f130478;

  public static int m3_ref_typeface_brand_regular = 0x7f130479;

  public static int m3_ref_typeface_plain_medium = 0x7f13047a;

  public static int m3_ref_typeface_plain_regular = 0x7f13047b;

  public static int m3_sys_motion_easing_emphasized = 0x7f13047c;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f13047d;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f13047e;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f13047f;

  public static int m3_sys_motion_easing_legacy = 0x7f130480;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f130481;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f130482;

  public static int m3_sys_motion_easing_linear = 0x7f130483;

  public static int m3_sys_motion_easing_standard = 0x7f130484;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f130485;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f130486;

  public static int material_clock_display_divider = 0x7f1304b8;

  public static int material_clock_toggle_content_description = 0x7f1304b9;

  public static int material_hour_24h_suffix = 0x7f1304ba;

  public static int material_hour_selection = 0x7f1304bb;

  public static int material_hour_suffix = 0x7f1304bc;

  public static int material_minute_selection = 0x7f1304bd;

  public static int material_minute_suffix = 0x7f1304be;

  public static int material_motion_easing_accelerated = 0x7f1304bf;

  public static int material_motion_easing_decelerated = 0x7f1304c0;

  public static int material_motion_easing_emphasized = 0x7f1304c1;

  public static int material_motion_easing_linear = 0x7f1304c2;

  public static int material_motion_easing_standard = 0x7f1304c3;

  public static int material_slider_range_end = 0x7f1304c4;

  public static int material_slider_range_start = 0x7f1304c5;

  public static int material_slider_value = 0x7f1304c6;

  public static int material_timepicker_am = 0x7f1304c7;

  public static int material_timepicker_clock_mode_description = 0x7f1304c8;

  public static int material_timepicker_hour = 0x7f1304c9;

  public static int material_timepicker_minute = 0x7f1304ca;

  public static int material_timepicker_pm = 0x7f1304cb;

  public static int material_timepicker_select_time = 0x7f1304cc;

  public static int material_timepicker_text_input_mode_description = 0x7f1304cd;

  public static int more_info = 0x7f130591;

  public static int mtrl_badge_numberless_content_description = 0x7f130592;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7f130593;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f130594;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130595;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f130596;

  public static int mtrl_checkbox_button_path_checked = 0x7f130597;

  public static int mtrl_checkbox_button_path_group_name = 0x7f130598;

  public static int mtrl_checkbox_button_path_name = 0x7f130599;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f13059a;

  public static int mtrl_checkbox_state_description_checked = 0x7f13059b;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f13059c;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f13059d;

  public static int mtrl_chip_close_icon_content_description = 0x7f13059e;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f13059f;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f1305a0;

  public static int mtrl_picker_a11y_next_month = 0x7f1305a1;

  public static int mtrl_picker_a11y_prev_month = 0x7f1305a2;

  public static int mtrl_picker_announce_current_range_selection = 0x7f1305a3;

  public static int mtrl_picker_announce_current_selection = 0x7f1305a4;

  public static int mtrl_picker_announce_current_selection_none = 0x7f1305a5;

  public static int mtrl_picker_cancel = 0x7f1305a6;

  public static int mtrl_picker_confirm = 0x7f1305a7;

  public static int mtrl_picker_date_header_selected = 0x7f1305a8;

  public static int mtrl_picker_date_header_title = 0x7f1305a9;

  public static int mtrl_picker_date_header_unselected = 0x7f1305aa;

  public static int mtrl_picker_day_of_week_column_header = 0x7f1305ab;

  public static int mtrl_picker_end_date_description = 0x7f1305ac;

  public static int mtrl_picker_invalid_format = 0x7f1305ad;

  public static int mtrl_picker_invalid_format_example = 0x7f1305ae;

  public static int mtrl_picker_invalid_format_use = 0x7f1305af;

  public static int mtrl_picker_invalid_range = 0x7f1305b0;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f1305b1;

  public static int mtrl_picker_navigate_to_year_description = 0x7f1305b2;

  public static int mtrl_picker_out_of_range = 0x7f1305b3;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f1305b4;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f1305b5;

  public static int mtrl_picker_range_header_selected = 0x7f1305b6;

  public static int mtrl_picker_range_header_title = 0x7f1305b7;

  public static int mtrl_picker_range_header_unselected = 0x7f1305b8;

  public static int mtrl_picker_save = 0x7f1305b9;

  public static int mtrl_picker_start_date_description = 0x7f1305ba;

  public static int mtrl_picker_text_input_date_hint = 0x7f1305bb;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1305bc;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1305bd;

  public static int mtrl_picker_text_input_day_abbr = 0x7f1305be;

  public static int mtrl_picker_text_input_month_abbr = 0x7f1305bf;

  public static int mtrl_picker_text_input_year_abbr = 0x7f1305c0;

  public static int mtrl_picker_today_description = 0x7f1305c1;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1305c2;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f1305c3;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1305c4;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f1305c5;

  public static int mtrl_switch_thumb_group_name = 0x7f1305c6;

  public static int mtrl_switch_thumb_path_checked = 0x7f1305c7;

  public static int mtrl_switch_thumb_path_morphing = 0x7f1305c8;

  public static int mtrl_switch_thumb_path_name = 0x7f1305c9;

  public static int mtrl_switch_thumb_path_pressed = 0x7f1305ca;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f1305cb;

  public static int mtrl_switch_track_decoration_path = 0x7f1305cc;

  public static int mtrl_switch_track_path = 0x7f1305cd;

  public static int mtrl_timepicker_cancel = 0x7f1305ce;

  public static int mtrl_timepicker_confirm = 0x7f1305cf;

  /**
   * The four list header strings sort as credits, date, expires, type and take 0x7f130611 to
   * 0x7f130614 in that order. The values follow the spelling of the names, so they say nothing
   * about column order on screen.
   */
  public static int my_credits_list_header_credits = 0x7f130611;

  public static int my_credits_list_header_date = 0x7f130612;

  public static int my_credits_list_header_expires = 0x7f130613;

  public static int my_credits_list_header_type = 0x7f130614;

  /**
   * my_credits_my_purchases and its _no_purchases variant are adjacent, 0x7f130615 and 0x7f130616,
   * only because the longer name sorts right after the shorter. Choose between them by name, never
   * by adding one.
   */
  public static int my_credits_my_purchases = 0x7f130615;

  public static int my_credits_my_purchases_no_purchases = 0x7f130616;

  public static int my_credits_my_transactions = 0x7f130617;

  public static int my_credits_my_transactions_no_transactions = 0x7f130618;

  public static int navigation_menu = 0x7f130648;

  public static int next = 0x7f13067e;

  /**
   * no, label_no and dialog_button_no are separate handles, as are yes and dialog_button_yes.
   */
  public static int no = 0x7f13067f;

  public static int not_selected = 0x7f130683;

  public static int not_set = 0x7f130684;

  /**
   * Each notification channel has a _description and a _name handle. For messaging these are
   * 0x7f130685 and 0x7f130686, with description first because d sorts before n. Take each from its
   * own field.
   */
  public static int notification_channel_messaging_description = 0x7f130685;

  public static int notification_channel_messaging_name = 0x7f130686;

  public static int notification_channel_news_description = 0x7f130687;

  public static int notification_channel_news_name = 0x7f130688;

  public static int notification_channel_purchase_updates_description = 0x7f130689;

  public static int notification_channel_purchase_updates_name = 0x7f13068a;

  public static int notification_channel_saved_searches_description = 0x7f13068b;

  public static int notification_channel_saved_searches_name = 0x7f13068c;

  public static int notification_channel_suggestions_description = 0x7f13068d;

  public static int notification_channel_suggestions_name = 0x7f13068e;

  public static int notification_channel_tips_description = 0x7f13068f;

  public static int notification_channel_tips_name = 0x7f130690;

  public static int off = 0x7f13069b;

  /**
   * ok, label_ok and dialog_button_ok are likewise three separate handles: 0x7f130714, 0x7f1303fa
   * and 0x7f130190.
   */
  public static int ok = 0x7f130714;

  public static int on = 0x7f130715;

  public static int password_toggle_content_description = 0x7f130734;

  public static int path_password_eye = 0x7f130735;

  public static int path_password_eye_mask_strike_through = 0x7f130736;

  public static int path_password_eye_mask_visible = 0x7f130737;

  public static int path_password_strike_through = 0x7f130738;

  public static int permissions_denied_go_to_preferences = 0x7f130791;

  public static int permissions_denied_message_camera = 0x7f130792;

  public static int permissions_denied_message_gallery = 0x7f130793;

  public static int permissions_denied_message_location = 0x7f130794;

  public static int permissions_denied_message_notifications = 0x7f130795;

  public static int permissions_rationale_message_camera = 0x7f130796;

  public static int permissions_rationale_message_gallery = 0x7f130797;

  public static int permissions_rationale_message_location = 0x7f130798;

  public static int permissions_rationale_message_notifications = 0x7f130799;

  public static int permissions_rationale_title = 0x7f13079a;

  public static int preference_copied = 0x7f1307b7;

  public static int products_notification_message_purchase_redeemed = 0x7f1307b8;

  public static int products_notification_title_purchase_redeemed = 0x7f1307b9;

  public static int range_end = 0x7f130804;

  public static int range_start = 0x7f130805;

  public static int renew_error_default_message = 0x7f130826;

  public static int renew_error_default_title = 0x7f130827;

  public static int save = 0x7f130839;

  public static int saved_search_default_name = 0x7f13085c;

  public static int saved_search_default_name_with_keyword = 0x7f13085d;

  public static int saved_search_misc_name = 0x7f130865;

  public static int search_box_view_category_hint = 0x7f130866;

  public static int search_box_view_default_hint = 0x7f130867;

  public static int search_filter_boat_length_from = 0x7f130868;

  public static int search_filter_boat_length_to = 0x7f130869;

  public static int search_filter_certified = 0x7f13086a;

  public static int search_filter_custom_zone = 0x7f13086b;

  public static int search_filter_distance_to_beach = 0x7f13086c;

  public static int search_filter_name_ad_type = 0x7f13086d;

  public static int search_filter_name_all_seller_types = 0x7f13086e;

  public static int search_filter_name_area_from = 0x7f13086f;

  public static int search_filter_name_area_to = 0x7f130870;

  public static int search_filter_name_bathrooms_from = 0x7f130871;

  public static int search_filter_name_bathrooms_to = 0x7f130872;

  /**
   * Each filter name comes as a _from and _to pair with adjacent values, such as cash_price_from
   * at 0x7f130873 and cash_price_to at 0x7f130874. The adjacency comes from name order, so reach
   * the partner by its own field.
   */
  public static int search_filter_name_cash_price_from = 0x7f130873;

  public static int search_filter_name_cash_price_to = 0x7f130874;

  public static int search_filter_name_cc_from = 0x7f130875;

  public static int search_filter_name_cc_to = 0x7f130876;

  public static int search_filter_name_doors = 0x7f130877;

  public static int search_filter_name_financed_price_from = 0x7f130878;

  public static int search_filter_name_financed_price_to = 0x7f130879;

  public static int search_filter_name_km_from = 0x7f13087a;

  public static int search_filter_name_km_to = 0x7f13087b;

  public static int search_filter_name_location = 0x7f13087c;

  public static int search_filter_name_power_from = 0x7f13087d;

  public static int search_filter_name_power_to = 0x7f13087e;

  public static int search_filter_name_price_from = 0x7f13087f;

  public static int search_filter_name_price_to = 0x7f130880;

  public static int search_filter_name_rooms_from = 0x7f130881;

  public static int search_filter_name_rooms_to = 0x7f130882;

  public static int search_filter_name_seller_type = 0x7f130883;

  public static int search_filter_name_year_from = 0x7f130884;

  public static int search_filter_name_year_to = 0x7f130885;

  public static int search_filter_value_all = 0x7f130886;

  public static int search_filter_value_automatic = 0x7f130887;

  public static int search_filter_value_buyers = 0x7f130888;

  /**
   * The colour value fields form one unbroken block, 0x7f130889 to 0x7f1308a0, which is 0x8a0 -
   * 0x889 + 1 = 24 handles ordered by the spelling of each name. Iterating the numeric range
   * therefore gives that spelling order, which need not match the order in which choices are
   * offered.
   */
  public static int search_filter_value_color_amarill = 0x7f130889;

  public static int search_filter_value_color_antracita = 0x7f13088a;

  public static int search_filter_value_color_arena = 0x7f13088b;

  public static int search_filter_value_color_azul = 0x7f13088c;

  public static int search_filter_value_color_beig = 0x7f13088d;

  public static int search_filter_value_color_bla = 0x7f13088e;

  public static int search_filter_value_color_bronce = 0x7f13088f;

  public static int search_filter_value_color_burdeo = 0x7f130890;

  public static int search_filter_value_color_celeste = 0x7f130891;

  public static int search_filter_value_color_champan = 0x7f130892;

  public static int search_filter_value_color_crema = 0x7f130893;

  public static int search_filter_value_color_dorad = 0x7f130894;

  public static int search_filter_value_color_granate = 0x7f130895;

  public static int search_filter_value_color_gri = 0x7f130896;

  public static int search_filter_value_color_lila = 0x7f130897;

  public static int search_filter_value_color_marron = 0x7f130898;

  public static int search_filter_value_color_morad = 0x7f130899;

  public static int search_filter_value_color_naranja = 0x7f13089a;

  public static int search_filter_value_color_negr = 0x7f13089b;

  public static int search_filter_value_color_oro = 0x7f13089c;

  public static int search_filter_value_color_plat = 0x7f13089d;

  public static int search_filter_value_color_roj = 0x7f13089e;

  public static int search_filter_value_color_verde = 0x7f13089f;

  public static int search_filter_value_color_violeta = 0x7f1308a0;

  /**
   * The item condition values run from 0x7f1308a1 to 0x7f1308a6 in name order, so acceptable comes
   * first and new last. The value order does not rank condition.
   */
  public static int search_filter_value_item_condition_acceptable = 0x7f1308a1;

  public static int search_filter_value_item_condition_all_states = 0x7f1308a2;

  public static int search_filter_value_item_condition_almost_new = 0x7f1308a3;

  public static int search_filter_value_item_condition_bad_condition = 0x7f1308a4;

  public static int search_filter_value_item_condition_good_condition = 0x7f1308a5;

  public static int search_filter_value_item_condition_new = 0x7f1308a6;

  public static int search_filter_value_manual = 0x7f1308a7;

  public static int search_filter_value_offer = 0x7f1308a8;

  public static int search_filter_value_particulars = 0x7f1308a9;

  /**
   * power_100 holds 0x7f1308aa, which is 2131953834 in decimal, not 100; the number in these names
   * is part of the name. Using the field as a filter amount would pass that large id instead.
   */
  public static int search_filter_value_power_100 = 0x7f1308aa;

  public static int search_filter_value_power_150 = 0x7f1308ab;

  public static int search_filter_value_power_200 = 0x7f1308ac;

  public static int search_filter_value_power_250 = 0x7f1308ad;

  public static int search_filter_value_power_300 = 0x7f1308ae;

  public static int search_filter_value_power_400 = 0x7f1308af;

  public static int search_filter_value_professionals = 0x7f1308b0;

  public static int search_filter_value_sellers = 0x7f1308b1;

  public static int search_filter_warranty = 0x7f1308b2;

  public static int search_menu_title = 0x7f1308b3;

  public static int searchbar_scrolling_view_behavior = 0x7f1308c0;

  public static int searchview_clear_text_content_description = 0x7f1308c1;

  public static int searchview_navigation_content_description = 0x7f1308c2;

  /**
   * selected, on, off and indeterminate also exist in R$id with different values. Only the 0x7f13
   * values here resolve to these strings.
   */
  public static int selected = 0x7f1308c4;

  public static int share_ad = 0x7f1308ec;

  public static int share_ad_content = 0x7f1308f2;

  public static int share_ad_site = 0x7f1308f3;

  public static int share_ad_subject = 0x7f1308f4;

  public static int share_ad_text = 0x7f1308f5;

  public static int share_ad_title = 0x7f1308f6;

  public static int share_profile_subject = 0x7f1308f7;

  public static int share_profile_text = 0x7f1308f8;

  public static int share_profile_title = 0x7f1308f9;

  public static int side_sheet_accessibility_pane_title = 0x7f130908;

  public static int side_sheet_behavior = 0x7f130909;

  public static int skip = 0x7f13091a;

  public static int spotlight_bottom_sheet_done = 0x7f130922;

  public static int spotlight_bottom_sheet_next = 0x7f130923;

  public static int spotlight_bottom_sheet_page = 0x7f130924;

  public static int status_bar_notification_info_overflow = 0x7f13092b;

  public static int summary_collapsed_preference_list = 0x7f130932;

  public static int switch_role = 0x7f130933;

  public static int tab = 0x7f130938;

  public static int template_percent = 0x7f13093a;

  public static int text_activity_export_bottom = 0x7f13093d;

  public static int text_activity_export_bottom_colorized = 0x7f13093e;

  public static int title_activity_my_credits = 0x7f130942;

  public static int tooltip_description = 0x7f130953;

  public static int tooltip_label = 0x7f130954;

  public static int understood = 0x7f1309a3;

  /**
   * v7_preference_off and v7_preference_on are separate from off (0x7f13069b) and on (0x7f130715),
   * and from abc_capital_off and abc_capital_on.
   */
  public static int v7_preference_off = 0x7f1309c8;

  public static int v7_preference_on = 0x7f1309c9;

  public static int where = 0x7f1309d3;

  public static int yes = 0x7f1309d7;
    }
}
