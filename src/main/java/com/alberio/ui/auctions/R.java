package com.alberio.ui.auctions;

public final class R {
/**
 * View id constants, one public static int per name. Each value follows the platform's 0xPPTTEEEE
 * resource id layout: 0x7f is the package byte, 0x0a the type byte shared by every field here, and
 * the low 16 bits the entry index. For example, BOTTOM_END = 0x7f0a0001 is entry 1. The fields are
 * not final, so they are not Java constant expressions. They cannot be switch case labels, and
 * javac does not inline them into callers, so every use reads the current field value.
 */
    public static final class id {
  /**
   * Fields are ordered by name in ASCII order, which puts all upper-case names before lower-case
   * ones, and the values rise in that same order. The numbers are not contiguous: 0x0002 jumps to
   * 0x0006 before NO_DEBUG. Look ids up by name and never derive one from another by adding an
   * offset.
   */
  public static int BOTTOM_END = 0x7f0a0001;

  public static int BOTTOM_START = 0x7f0a0002;

  public static int NO_DEBUG = 0x7f0a0006;

  public static int SHOW_ALL = 0x7f0a000a;

  public static int SHOW_PATH = 0x7f0a000b;

  public static int SHOW_PROGRESS = 0x7f0a000c;

  public static int TOP_END = 0x7f0a000e;

  public static int TOP_START = 0x7f0a000f;

  /**
   * The lower-case block starts here, after TOP_START at 0x000f. Entries 0x0010 to 0x0013 have no
   * field in this class.
   */
  public static int accelerate = 0x7f0a0014;

  public static int accessibility_action_clickable_span = 0x7f0a0017;

  /**
   * The numbered accessibility_custom_action_N ids follow string order, not numeric order: _0, _1,
   * _10 … _19, _2, _20 … _29, _3, _30, _31, _4 … _9. So action 2 is 0x7f0a0024, while 0x7f0a0018 +
   * 2 = 0x7f0a001a is action 10. Pick the field by its exact name, not by arithmetic on the
   * suffix.
   */
  public static int accessibility_custom_action_0 = 0x7f0a0018;

  public static int accessibility_custom_action_1 = 0x7f0a0019;

  /**
   * _10 directly follows _1 (0x0019 then 0x001a) because "10" sorts before "2".
   */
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
   * _2 comes after all of _10 to _19, at 0x0024.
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

  /**
   * _3 sits after _29 at 0x002f. The 32 fields from _0 to _31 fill 0x0018 to 0x0037 with no gaps,
   * one entry each.
   */
  public static int accessibility_custom_action_3 = 0x7f0a002f;

  public static int accessibility_custom_action_30 = 0x7f0a0030;

  public static int accessibility_custom_action_31 = 0x7f0a0031;

  /**
   * _4 through _9 take the last six slots, 0x0032 to 0x0037, in numeric order only because they
   * are single digits.
   */
  public static int accessibility_custom_action_4 = 0x7f0a0032;

  public static int accessibility_custom_action_5 = 0x7f0a0033;

  public static int accessibility_custom_action_6 = 0x7f0a0034;

  public static int accessibility_custom_action_7 = 0x7f0a0035;

  public static int accessibility_custom_action_8 = 0x7f0a0036;

  public static int accessibility_custom_action_9 = 0x7f0a0037;

  /**
   * After the accessibility block the numbering has gaps again: 0x0038 and 0x003a have no field
   * here.
   */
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

  /**
   * The values jump from 0x0059 to 0x0087. The entries in between have no field in this class, so
   * position in this list says nothing about adjacent id values.
   */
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

  public static int auctionActionContainer = 0x7f0a00c0;

  public static int auctionClosedTextView = 0x7f0a00c3;

  public static int auctionMainActionButton = 0x7f0a00c7;

  public static int auctionNeutralActionButton = 0x7f0a00c8;

  public static int auctionStatusColorBar = 0x7f0a00ca;

  public static int auctionStatusContainer = 0x7f0a00cb;

  public static int auto = 0x7f0a00cd;

  public static int autoComplete = 0x7f0a00ce;

  public static int autoCompleteToEnd = 0x7f0a00cf;

  public static int autoCompleteToStart = 0x7f0a00d0;

  public static int automatic = 0x7f0a00d1;

  public static int barrier = 0x7f0a00e0;

  /**
   * A digit suffix sorts right after the bare name, so barrier and barrier2 take neighbouring
   * names. Their ids are still separate and unrelated beyond ordering.
   */
  public static int barrier2 = 0x7f0a00e1;

  public static int baseline = 0x7f0a00e4;

  public static int bestChoice = 0x7f0a00e9;

  public static int bettermovementmethod_highlight_background_span = 0x7f0a00ea;

  public static int bidStatusIconIcon = 0x7f0a00ef;

  public static int bidStatusTextView = 0x7f0a00f0;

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

  /**
   * Within a shared prefix, an upper-case letter sorts before a lower-case one. That is why
   * buttonContent (0x0117) and buttonPanel (0x011b) come before buttonsContainer (0x014f): 's' is
   * 0x73, 'P' is 0x50.
   */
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

  public static int center = 0x7f0a016e;

  public static int centerCrop = 0x7f0a016f;

  public static int centerInside = 0x7f0a0170;

  public static int certifiedLogo = 0x7f0a0174;

  public static int chain = 0x7f0a0175;

  public static int chain2 = 0x7f0a0176;

  public static int checkbox = 0x7f0a017f;

  public static int checked = 0x7f0a0182;

  public static int chronometer = 0x7f0a018d;

  public static int circle_center = 0x7f0a018e;

  /**
   * clearText and clear_text below are two distinct ids (0x0190 and 0x0191). Case and underscores
   * are part of the name, so using one where the other is expected refers to a different view. The
   * camelCase form sorts first because 'T' (0x54) is below '_' (0x5f).
   */
  public static int clearText = 0x7f0a0190;

  /**
   * Separate id from clearText above; the two values differ by one but are not interchangeable.
   */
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

  /**
   * If this or another *_tag id is used as a key for View.setTag(int, Object), the 0x7f top byte
   * meets the platform rule that such keys be application resource ids. A plain small integer key
   * would be rejected there.
   */
  public static int compose_view_saveable_id_tag = 0x7f0a020f;

  public static int compress = 0x7f0a0210;

  public static int confirm_button = 0x7f0a0214;

  public static int constraint = 0x7f0a0216;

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

  public static int enabled = 0x7f0a02d3;

  public static int end = 0x7f0a02d4;

  public static int endToStart = 0x7f0a02d7;

  public static int end_padder = 0x7f0a02d8;

  public static int errorFeedbackView = 0x7f0a02df;

  public static int errorMessage = 0x7f0a02e0;

  public static int expand_activities_button = 0x7f0a02eb;

  public static int expanded_menu = 0x7f0a02ed;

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

  public static int fullscreen_header = 0x7f0a0336;

  public static int gallery_grid = 0x7f0a0337;

  public static int gallery_picker_folder_name = 0x7f0a0338;

  public static int ghost_view = 0x7f0a033a;

  public static int ghost_view_holder = 0x7f0a033b;

  public static int glide_custom_view_target_tag = 0x7f0a033d;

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

  public static int horizontal = 0x7f0a037d;

  public static int horizontal_only = 0x7f0a037e;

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
   * leftToRight and left_to_right are two different ids (0x03fc and 0x03fd). Each name resolves
   * only to its own value.
   */
  public static int leftToRight = 0x7f0a03fc;

  public static int left_to_right = 0x7f0a03fd;

  public static int legacy = 0x7f0a03fe;

  public static int light = 0x7f0a0404;

  public static int line1 = 0x7f0a0406;

  public static int line3 = 0x7f0a0407;

  public static int linear = 0x7f0a0408;

  public static int linearLayout2 = 0x7f0a040a;

  public static int listMode = 0x7f0a040e;

  public static int list_item = 0x7f0a0416;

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

  /**
   * The values skip from 0x0462 to 0x0559, the widest gap in this class. That range has no field
   * here.
   */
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

  public static int openStatusContainer = 0x7f0a05e3;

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

  public static int progressView = 0x7f0a066e;

  public static int progress_circular = 0x7f0a0670;

  public static int progress_horizontal = 0x7f0a0671;

  public static int radial = 0x7f0a068f;

  public static int radio = 0x7f0a0690;

  public static int rectangles = 0x7f0a06a2;

  public static int recycler_view = 0x7f0a06a3;

  public static int report_drawn = 0x7f0a06b9;

  public static int reselect_allowed_button = 0x7f0a06ba;

  public static int reselect_allowed_media_banner = 0x7f0a06bb;

  public static int restart = 0x7f0a06c0;

  public static int reverse = 0x7f0a06c3;

  public static int reverseSawtooth = 0x7f0a06c4;

  public static int right = 0x7f0a06c6;

  public static int rightButton = 0x7f0a06c7;

  /**
   * rightToLeft (0x06c9) and right_to_left (0x06cc) are separate ids, with right_icon and
   * right_side sorting between them.
   */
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

  /**
   * tag is 0x07ab, and the tag_* names start at 0x07ae. The two missing slots between them have no
   * field in this class.
   */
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

  /**
   * text and text2 are distinct ids, with the suffixed name one entry higher.
   */
  public static int text = 0x7f0a07ca;

  public static int text2 = 0x7f0a07cb;

  public static int textSpacerNoButtons = 0x7f0a07d4;

  public static int textSpacerNoTitle = 0x7f0a07d5;

  public static int textView2 = 0x7f0a07da;

  /**
   * The values jump from 0x07da to 0x0822 between textView2 and text_input_end_icon, even though
   * the names sort next to each other.
   */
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

  public static int timeLeftTextView = 0x7f0a0848;

  public static int title = 0x7f0a084e;

  public static int titleDividerNoCustom = 0x7f0a0850;

  public static int titleTextView = 0x7f0a0851;

  public static int title_template = 0x7f0a0853;

  /**
   * The layout class also has a field named toolbar with a different value (0x7f0d0286). Only this
   * 0x0a value belongs in view id lookups.
   */
  public static int toolbar = 0x7f0a0859;

  public static int toolbar_and_grid = 0x7f0a085c;

  public static int top = 0x7f0a085f;

  public static int topPanel = 0x7f0a0860;

  public static int top_to_bottom = 0x7f0a0862;

  public static int touch_outside = 0x7f0a0863;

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

  public static int wrap_content = 0x7f0a0902;

  public static int wrap_content_constrained = 0x7f0a0903;

  public static int wrapped_composition_tag = 0x7f0a0905;

  /**
   * x_left and x_right are the last names in sort order and hold the highest id values in this
   * class, ending at 0x7f0a0907.
   */
  public static int x_left = 0x7f0a0906;

  public static int x_right = 0x7f0a0907;
    }

/**
 * Layout resource constants. They use type byte 0x0d, so a layout value never equals a view id
 * value from the class with type 0x0a, even when entry numbers match. For example, entry 1 is
 * 0x7f0d0001 here and 0x7f0a0001 for BOTTOM_END. Passing a layout value where a view id is
 * expected, or the reverse, finds nothing. As with the id class, the fields are not final, so they
 * cannot be switch case labels and are not inlined at use sites.
 */
    public static final class layout {
  /**
   * The entry index starts at 0, so the first layout value is 0x7f0d0000.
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
   * The values jump from 0x001b to 0x0022. Entries in between have no field here, so neighbouring
   * names do not mean neighbouring values.
   */
  public static int activity_bottom_sheet = 0x7f0d0022;

  public static int activity_single_fragment = 0x7f0d0042;

  public static int com_braze_captioned_image_card = 0x7f0d0050;

  public static int com_braze_captioned_image_content_card = 0x7f0d0051;

  public static int com_braze_content_cards = 0x7f0d0052;

  public static int com_braze_content_cards_activity = 0x7f0d0053;

  public static int com_braze_content_cards_empty = 0x7f0d0054;

  public static int com_braze_default_card = 0x7f0d0055;

  public static int com_braze_default_content_card = 0x7f0d0056;

  /**
   * The same name is also a view id in the id class (0x7f0a01b8). The two constants are unrelated
   * numbers of different resource types.
   */
  public static int com_braze_feed = 0x7f0d0057;

  public static int com_braze_feed_activity = 0x7f0d0058;

  public static int com_braze_feed_footer = 0x7f0d0059;

  public static int com_braze_feed_header = 0x7f0d005a;

  public static int com_braze_feed_read_indicator_holder = 0x7f0d005b;

  public static int com_braze_image_only_card = 0x7f0d005c;

  public static int com_braze_image_only_content_card = 0x7f0d005d;

  /**
   * Shares its name with a view id (0x7f0a01c0). Choose the class that matches the call, layout
   * for inflation and id for view lookup.
   */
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

  public static int dialog_options = 0x7f0d0095;

  /**
   * A separate layout from dialog_options with its own id (0x0096 vs 0x0095). Referencing one
   * never loads the other.
   */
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
   * material_clock_display is both a layout (here) and a view id (0x7f0a044e). Each must be read
   * from its own class.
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

  /**
   * The values jump from 0x01db to 0x021d between the material_* and mtrl_* groups.
   */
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
   * Layout value for the name toolbar. The view id of the same name is 0x7f0a0859, and mixing the
   * two up fails the lookup.
   */
  public static int toolbar = 0x7f0d0286;

  public static int view_ad_price = 0x7f0d02ac;

  public static int view_auction_status = 0x7f0d02af;

  public static int view_confirmation = 0x7f0d02b3;

  public static int view_dialog_buttons = 0x7f0d02c3;

  public static int view_financed_ad_price = 0x7f0d02c5;

  public static int view_floating_text_button = 0x7f0d02c6;

  public static int view_homesearchbox = 0x7f0d02c8;

  public static int view_main_button = 0x7f0d02d1;

  public static int view_new_badge = 0x7f0d02d5;

  public static int view_new_empty_case = 0x7f0d02da;

  public static int view_option_list_row = 0x7f0d02de;

  /**
   * A distinct layout from view_option_list_row (0x02df vs 0x02de). Each name selects only its own
   * layout.
   */
  public static int view_option_list_row_v2 = 0x7f0d02df;

  public static int view_searchbox = 0x7f0d02ea;

  public static int view_seller_profile_image = 0x7f0d02eb;

  public static int view_transaction_data_selector = 0x7f0d02f1;

  /**
   * Last name in sort order and the highest layout value in this class, 0x7f0d02f2.
   */
  public static int view_transparency_disclaimer = 0x7f0d02f2;
    }
}
