package com.alberio.features.trust.common;

public final class R {
/**
 * Holds the view and tag identifiers this module can reference. The fields are public static but
 * not final, so the values are not compile-time constants. They can be read in code, but they
 * cannot serve as switch case labels. Every value has the form 0x7f0a____, where the top byte 0x7f
 * is the package byte and the next byte 0x0a is the id type byte. Only the low 16 bits tell
 * entries apart. Fields are listed in ASCII name order, and values rise in that same order. The
 * numbering has gaps because entries are numbered across one shared table and only some of them
 * appear here. Example: SHOW_ALL is 0x7f0a000a and SHOW_PATH is 0x7f0a000b, but NO_DEBUG at
 * 0x7f0a0006 leaves 0x7f0a0007 to 0x7f0a0009 unused in this class. Code should never do arithmetic
 * on these values or assume neighbouring ids are consecutive.
 */
    public static final class id {
    /**
     * Upper-case names come first because ASCII upper-case letters sort before lower-case ones, so
     * their values are the smallest in the class.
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
     * The four TRUST_TAG_ entries, 0x7f0a0010 to 0x7f0a0013, share one prefix. They are the only
     * upper-case entries that carry the trust prefix. Two of them differ only by a suffix, so a
     * rename has to keep each one distinct.
     */
    public static int TRUST_TAG_CURRENT_STEP = 0x7f0a0010;
    public static int TRUST_TAG_RATE_BUTTON = 0x7f0a0011;
    public static int TRUST_TAG_RATE_BUTTON_ID = 0x7f0a0012;
    public static int TRUST_TAG_RATE_BUTTON_SELECTED = 0x7f0a0013;
    public static int accelerate = 0x7f0a0014;
    public static int accessibility_action_clickable_span = 0x7f0a0017;
    /**
     * Each suffix is ordered as text, not as a number. So _10 to _19 (0x7f0a001a to 0x7f0a0023)
     * fall between _1 (0x7f0a0019) and _2 (0x7f0a0024). A loop that maps action index n to an id
     * cannot add n to the value of _0. For example, _0 + 2 gives 0x7f0a001a, which is _10, not _2.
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
     * _2 at 0x7f0a0024 comes straight after _19 at 0x7f0a0023, which shows the text ordering of
     * the suffixes.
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
    /**
     * The set covers suffixes 0 to 31, so there are 32 entries in total. Any lookup by index must
     * stay inside that range.
     */
    public static int accessibility_custom_action_30 = 0x7f0a0030;
    public static int accessibility_custom_action_31 = 0x7f0a0031;
    public static int accessibility_custom_action_4 = 0x7f0a0032;
    public static int accessibility_custom_action_5 = 0x7f0a0033;
    public static int accessibility_custom_action_6 = 0x7f0a0034;
    public static int accessibility_custom_action_7 = 0x7f0a0035;
    public static int accessibility_custom_action_8 = 0x7f0a0036;
    public static int accessibility_custom_action_9 = 0x7f0a0037;
    /**
     * action0 and actionDown differ in the character after "action", and the digit sorts before
     * the letter. That explains the order here, not any link in meaning.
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
    public static int adPriceTextView = 0x7f0a0087;
    public static int add = 0x7f0a009b;
    public static int addButton = 0x7f0a009c;
    public static int adjust_height = 0x7f0a00a6;
    public static int adjust_width = 0x7f0a00a7;
    public static int alertTitle = 0x7f0a00ad;
    public static int aligned = 0x7f0a00ae;
    public static int allStates = 0x7f0a00b0;
    public static int alternative_hint_label = 0x7f0a00b1;
    /**
     * The value is 0x7f0a00b3. Code that reads this tag gets back whatever was stored under it;
     * the constant itself only names the slot.
     */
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
    public static int avatar_reply = 0x7f0a00d4;
    public static int badge = 0x7f0a00d6;
    public static int badge_container = 0x7f0a00d7;
    public static int badge_icon = 0x7f0a00d8;
    public static int badge_title = 0x7f0a00d9;
    public static int barrier = 0x7f0a00e0;
    /**
     * barrier and barrier2 are separate ids (0x7f0a00e0 and 0x7f0a00e1). A layout using both needs
     * both fields to stay distinct.
     */
    public static int barrier2 = 0x7f0a00e1;
    public static int barrier_score = 0x7f0a00e3;
    public static int baseline = 0x7f0a00e4;
    public static int baseline_hack_helper = 0x7f0a00e5;
    public static int bestChoice = 0x7f0a00e9;
    public static int bettermovementmethod_highlight_background_span = 0x7f0a00ea;
    public static int blocking = 0x7f0a00f4;
    public static int bottom = 0x7f0a00f7;
    public static int bottomSheetBackButton = 0x7f0a00fa;
    public static int bottomSheetList = 0x7f0a00fb;
    public static int bottomSheetTitle = 0x7f0a00fc;
    public static int bottomSheetWindow = 0x7f0a00fd;
    public static int bottom_hint_view = 0x7f0a00fe;
    public static int bottom_margin_spacer = 0x7f0a00ff;
    public static int bottom_to_top = 0x7f0a0100;
    public static int bounce = 0x7f0a0101;
    /**
     * Entries named after the Braze SDK sit in the same id space as app ids. A clash of name with
     * a library id would resolve to a single value.
     */
    public static int braze_content_cards_swipe_container = 0x7f0a0108;
    public static int braze_feed_swipe_container = 0x7f0a0109;
    public static int bubble = 0x7f0a0113;
    public static int button = 0x7f0a0114;
    public static int buttonContent = 0x7f0a0117;
    public static int buttonPanel = 0x7f0a011b;
    public static int button_cancel = 0x7f0a011c;
    public static int button_close = 0x7f0a011d;
    public static int button_primary = 0x7f0a0134;
    public static int button_primary_confirm = 0x7f0a0135;
    public static int button_rate = 0x7f0a0140;
    public static int button_retry = 0x7f0a0141;
    public static int button_secondary_confirm = 0x7f0a0143;
    public static int button_send = 0x7f0a0144;
    public static int button_send_comment = 0x7f0a0145;
    public static int button_skip = 0x7f0a0146;
    public static int button_submit = 0x7f0a0149;
    public static int button_user_not_in_list = 0x7f0a014b;
    public static int buttons = 0x7f0a014e;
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
    public static int character_counter = 0x7f0a017c;
    public static int checkbox = 0x7f0a017f;
    public static int checked = 0x7f0a0182;
    public static int chip = 0x7f0a018a;
    public static int chipsList = 0x7f0a018b;
    public static int chronometer = 0x7f0a018d;
    public static int circle_center = 0x7f0a018e;
    public static int clearText = 0x7f0a0190;
    public static int clear_text = 0x7f0a0191;
    public static int clockwise = 0x7f0a0194;
    public static int closest = 0x7f0a0198;
    public static int coil_request_manager = 0x7f0a0199;
    public static int column = 0x7f0a019f;
    public static int column_reverse = 0x7f0a01a0;
    /**
     * This com_braze_ block runs from 0x7f0a01a1 to 0x7f0a020b with no gaps. Even so, code should
     * look each entry up by name, not by offset.
     */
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
    public static int comment_input = 0x7f0a020c;
    /**
     * Tag-style ids such as this one are used as keys for View.setTag(int, Object). Keeping the
     * value unique keeps such tags from overwriting each other on the same view.
     */
    public static int compose_view_saveable_id_tag = 0x7f0a020f;
    public static int compress = 0x7f0a0210;
    public static int confirm_button = 0x7f0a0214;
    public static int constraint = 0x7f0a0216;
    /**
     * This is another tag key, like the one above. Reuse of one value for two purposes would make
     * one tag overwrite the other.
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
    public static int currentState = 0x7f0a0244;
    public static int custom = 0x7f0a0245;
    public static int customPanel = 0x7f0a0246;
    public static int cut = 0x7f0a0247;
    public static int dark = 0x7f0a0249;
    public static int date = 0x7f0a024a;
    public static int date_picker_actions = 0x7f0a024b;
    public static int date_reply = 0x7f0a024c;
    public static int decelerate = 0x7f0a0266;
    public static int decelerateAndComplete = 0x7f0a0267;
    public static int decor_content_parent = 0x7f0a0268;
    public static int default_activity_button = 0x7f0a026a;
    public static int default_avatar_reply = 0x7f0a026b;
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
    public static int dispute_reply_button = 0x7f0a02a7;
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
    public static int empty_text = 0x7f0a02d2;
    public static int enabled = 0x7f0a02d3;
    public static int end = 0x7f0a02d4;
    public static int endToStart = 0x7f0a02d7;
    public static int end_padder = 0x7f0a02d8;
    public static int errorFeedbackView = 0x7f0a02df;
    public static int errorMessage = 0x7f0a02e0;
    public static int error_text = 0x7f0a02e7;
    public static int error_view = 0x7f0a02e8;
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
    public static int flex_end = 0x7f0a0319;
    public static int flex_start = 0x7f0a031a;
    public static int flip = 0x7f0a031b;
    public static int floating = 0x7f0a031c;
    public static int floatingTextButtonIcon = 0x7f0a031d;
    public static int floatingTextButtonLoading = 0x7f0a031e;
    public static int floatingTextButtonText = 0x7f0a031f;
    public static int forever = 0x7f0a0323;
    public static int fragment_container = 0x7f0a0329;
    /**
     * This is a tag key on a view. It lives in the same numbering as plain view ids, so it must
     * not be given to a layout view as well.
     */
    public static int fragment_container_view_tag = 0x7f0a032a;
    public static int frost = 0x7f0a0333;
    public static int fullscreen_header = 0x7f0a0336;
    public static int gallery_grid = 0x7f0a0337;
    public static int gallery_picker_folder_name = 0x7f0a0338;
    public static int ghost_view = 0x7f0a033a;
    public static int ghost_view_holder = 0x7f0a033b;
    public static int given_score = 0x7f0a033c;
    /**
     * This is a tag key, value 0x7f0a033d. It shares the id type byte 0x0a with every other entry.
     */
    public static int glide_custom_view_target_tag = 0x7f0a033d;
    public static int gone = 0x7f0a033e;
    public static int group_content = 0x7f0a0342;
    public static int group_divider = 0x7f0a0343;
    public static int group_empty = 0x7f0a0344;
    public static int group_error = 0x7f0a0345;
    public static int guideline = 0x7f0a0349;
    /**
     * guideline, guideline2 and guideline3 are three ids in a row (0x7f0a0349 to 0x7f0a034b). The
     * suffix numbers do not carry over into the values.
     */
    public static int guideline2 = 0x7f0a034a;
    public static int guideline3 = 0x7f0a034b;
    public static int hardware = 0x7f0a0350;
    public static int header_title = 0x7f0a0358;
    public static int hide_ime_id = 0x7f0a035c;
    public static int hide_in_inspector_tag = 0x7f0a035d;
    public static int hint_content = 0x7f0a036b;
    public static int hint_header = 0x7f0a036c;
    public static int hint_sheet = 0x7f0a036d;
    public static int hint_text = 0x7f0a036e;
    public static int hint_title = 0x7f0a036f;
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
    public static int indicator_open_close = 0x7f0a03b9;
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
    public static int lead_check = 0x7f0a03f4;
    public static int lead_image = 0x7f0a03f5;
    public static int lead_last_message = 0x7f0a03f6;
    public static int lead_name = 0x7f0a03f7;
    public static int leads_list = 0x7f0a03f8;
    public static int left = 0x7f0a03f9;
    public static int leftButton = 0x7f0a03fa;
    public static int leftToRight = 0x7f0a03fc;
    public static int left_to_right = 0x7f0a03fd;
    public static int legacy = 0x7f0a03fe;
    public static int light = 0x7f0a0404;
    public static int light_bulb = 0x7f0a0405;
    /**
     * line1 and line3 are adjacent values (0x7f0a0406 and 0x7f0a0407) even though their names skip
     * 2. Name suffixes say nothing about the numbers.
     */
    public static int line1 = 0x7f0a0406;
    public static int line3 = 0x7f0a0407;
    public static int linear = 0x7f0a0408;
    public static int listMode = 0x7f0a040e;
    public static int list_item = 0x7f0a0416;
    public static int loader = 0x7f0a041f;
    public static int loader_root = 0x7f0a0420;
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
     * The jump from 0x7f0a0462 (matrix) to 0x7f0a0559 leaves 246 values unused between them. This
     * is the largest single gap in the class.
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
    public static int name_reply = 0x7f0a05a0;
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
    public static int nowrap = 0x7f0a05c9;
    public static int numerical = 0x7f0a05cd;
    public static int numerical_score_container = 0x7f0a05ce;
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
    public static int progressView = 0x7f0a066e;
    public static int progress_circular = 0x7f0a0670;
    public static int progress_horizontal = 0x7f0a0671;
    public static int publicFeedbackListing = 0x7f0a0674;
    public static int public_extra_bottom_margin = 0x7f0a067a;
    public static int question = 0x7f0a068a;
    public static int questionStep = 0x7f0a068b;
    public static int question_label = 0x7f0a068c;
    public static int question_subtitle = 0x7f0a068d;
    public static int questions_view_pager = 0x7f0a068e;
    public static int radial = 0x7f0a068f;
    public static int radio = 0x7f0a0690;
    public static int ratingItem = 0x7f0a0695;
    public static int ratingList = 0x7f0a0696;
    public static int rating_icon = 0x7f0a0698;
    public static int rating_input_view = 0x7f0a0699;
    public static int rectangles = 0x7f0a06a2;
    public static int recycler_view = 0x7f0a06a3;
    public static int reply_button = 0x7f0a06b4;
    public static int reply_group = 0x7f0a06b6;
    public static int reply_text = 0x7f0a06b7;
    public static int report_button = 0x7f0a06b8;
    public static int report_drawn = 0x7f0a06b9;
    public static int reselect_allowed_button = 0x7f0a06ba;
    public static int reselect_allowed_media_banner = 0x7f0a06bb;
    public static int restart = 0x7f0a06c0;
    public static int reverse = 0x7f0a06c3;
    public static int reverseSawtooth = 0x7f0a06c4;
    public static int review_text = 0x7f0a06c5;
    public static int right = 0x7f0a06c6;
    public static int rightButton = 0x7f0a06c7;
    public static int rightToLeft = 0x7f0a06c9;
    public static int right_icon = 0x7f0a06ca;
    public static int right_side = 0x7f0a06cb;
    public static int right_to_left = 0x7f0a06cc;
    public static int role = 0x7f0a06cd;
    public static int rounded = 0x7f0a06ce;
    public static int row = 0x7f0a06cf;
    /**
     * row_index_key is read as a tag key, not as a view id in a layout.
     */
    public static int row_index_key = 0x7f0a06d2;
    public static int row_reverse = 0x7f0a06d3;
    public static int save_non_transition_alpha = 0x7f0a06dd;
    public static int save_overlay_view = 0x7f0a06de;
    public static int sawtooth = 0x7f0a06f2;
    public static int scale = 0x7f0a06f3;
    public static int scoreText = 0x7f0a06f6;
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
    public static int space_around = 0x7f0a075c;
    public static int space_between = 0x7f0a075d;
    public static int space_evenly = 0x7f0a075e;
    public static int spacer = 0x7f0a075f;
    /**
     * This is a tag key; setting it on a view stores an object under 0x7f0a0760.
     */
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
    public static int stars = 0x7f0a0771;
    public static int stars_view = 0x7f0a0772;
    public static int start = 0x7f0a0773;
    public static int startHorizontal = 0x7f0a0775;
    public static int startToEnd = 0x7f0a0777;
    public static int startVertical = 0x7f0a0778;
    public static int staticLayout = 0x7f0a0779;
    public static int staticPostLayout = 0x7f0a077a;
    public static int status_bar_latest_event_content = 0x7f0a0780;
    public static int stepList = 0x7f0a0781;
    public static int step_indicator_container = 0x7f0a0782;
    public static int stop = 0x7f0a0783;
    public static int stretch = 0x7f0a0786;
    public static int submenuarrow = 0x7f0a0790;
    public static int submit_area = 0x7f0a0791;
    public static int submit_button = 0x7f0a0792;
    public static int subtitle = 0x7f0a0793;
    public static int successFeedbackView = 0x7f0a0795;
    public static int sv_star = 0x7f0a0799;
    public static int switchWidget = 0x7f0a079b;
    public static int tabMode = 0x7f0a07aa;
    public static int tag = 0x7f0a07ab;
    /**
     * The tag_ entries from 0x7f0a07ae to 0x7f0a07be are tag keys. There are gaps inside the run,
     * so the values cannot be used as a range.
     */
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
    /**
     * text and text2 are consecutive (0x7f0a07ca and 0x7f0a07cb). textView2 at 0x7f0a07da does not
     * follow them directly.
     */
    public static int text2 = 0x7f0a07cb;
    public static int textSpacerNoButtons = 0x7f0a07d4;
    public static int textSpacerNoTitle = 0x7f0a07d5;
    public static int textView2 = 0x7f0a07da;
    public static int text_input = 0x7f0a0821;
    public static int text_input_end_icon = 0x7f0a0822;
    public static int text_input_error_icon = 0x7f0a0823;
    public static int text_input_start_icon = 0x7f0a0824;
    public static int textinput_counter = 0x7f0a0838;
    public static int textinput_error = 0x7f0a0839;
    public static int textinput_helper_text = 0x7f0a083a;
    public static int textinput_placeholder = 0x7f0a083b;
    public static int textinput_prefix_text = 0x7f0a083c;
    public static int textinput_suffix_text = 0x7f0a083d;
    public static int thank_you_icon = 0x7f0a083f;
    public static int thank_you_page = 0x7f0a0840;
    public static int thank_you_root = 0x7f0a0841;
    public static int thank_you_subtitle = 0x7f0a0842;
    public static int thank_you_title = 0x7f0a0843;
    public static int thumbnail_frame = 0x7f0a0845;
    public static int thumbnail_image = 0x7f0a0846;
    public static int time = 0x7f0a0847;
    public static int title = 0x7f0a084e;
    public static int titleDividerNoCustom = 0x7f0a0850;
    public static int titleTextView = 0x7f0a0851;
    public static int title_template = 0x7f0a0853;
    public static int toolbar = 0x7f0a0859;
    public static int toolbar_and_grid = 0x7f0a085c;
    public static int tooltip = 0x7f0a085e;
    public static int top = 0x7f0a085f;
    public static int topPanel = 0x7f0a0860;
    public static int top_to_bottom = 0x7f0a0862;
    public static int touch_outside = 0x7f0a0863;
    /**
     * trace_id, trace_id_group and trace_id_label form one run, 0x7f0a0865 to 0x7f0a0867, in name
     * order.
     */
    public static int trace_id = 0x7f0a0865;
    public static int trace_id_group = 0x7f0a0866;
    public static int trace_id_label = 0x7f0a0867;
    public static int transition_current_scene = 0x7f0a0871;
    public static int transition_layout_save = 0x7f0a0872;
    public static int transition_position = 0x7f0a0873;
    public static int transition_scene_layoutid_cache = 0x7f0a0874;
    public static int transition_transform = 0x7f0a0875;
    public static int transparencyDisclaimerTextView = 0x7f0a0876;
    public static int triangle = 0x7f0a0878;
    public static int trustCommentFoodNote = 0x7f0a0879;
    public static int tv_score = 0x7f0a0884;
    public static int unchecked = 0x7f0a0886;
    public static int uniform = 0x7f0a0887;
    public static int unlabeled = 0x7f0a0889;
    public static int up = 0x7f0a088a;
    public static int vatIncludedLabel = 0x7f0a08a9;
    public static int vertical = 0x7f0a08d3;
    public static int vertical_only = 0x7f0a08d4;
    public static int view_offset_helper = 0x7f0a08e2;
    public static int view_transition = 0x7f0a08ee;
    /**
     * The view_tree_ entries, 0x7f0a08ef to 0x7f0a08f2, are tag keys under which owner objects are
     * stored on a view. Each must keep its own value so that one owner does not replace another.
     */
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
    public static int wrap_reverse = 0x7f0a0904;
    /**
     * This is a tag key. Like every other entry, it is a plain int and can be changed at run time
     * because the field is not final.
     */
    public static int wrapped_composition_tag = 0x7f0a0905;
    /**
     * x_left and x_right are the last two values, 0x7f0a0906 and 0x7f0a0907, so 0x7f0a0907 is the
     * highest id in this class.
     */
    public static int x_left = 0x7f0a0906;
    public static int x_right = 0x7f0a0907;
    }

/**
 * Generated layout resource IDs; values must match the packaged resources, so edit the layouts
 * rather than these numbers.
 */
    public static final class layout {
    /**
     * IDs are sorted by name, and gaps such as the jump before activity_bottom_sheet belong to
     * layouts not listed in this class.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * Only the layouts this module can reach appear here, so the numbers are not consecutive.
     */
    public static int activity_bottom_sheet = 2131558434;
    public static int activity_feedback_input = 2131558443;
    public static int activity_pick_a_buyer = 2131558456;
    public static int activity_single_fragment = 2131558466;
    /**
     * The IDs are fields rather than constants, so they are read when used and cannot serve as
     * switch case labels.
     */
    public static int com_braze_captioned_image_card = 2131558480;
    public static int com_braze_captioned_image_content_card = 2131558481;
    public static int com_braze_content_cards = 2131558482;
    public static int com_braze_content_cards_activity = 2131558483;
    public static int com_braze_content_cards_empty = 2131558484;
    public static int com_braze_default_card = 2131558485;
    public static int com_braze_default_content_card = 2131558486;
    public static int com_braze_feed = 2131558487;
    public static int com_braze_feed_activity = 2131558488;
    public static int com_braze_feed_footer = 2131558489;
    public static int com_braze_feed_header = 2131558490;
    public static int com_braze_feed_read_indicator_holder = 2131558491;
    public static int com_braze_image_only_card = 2131558492;
    public static int com_braze_image_only_content_card = 2131558493;
    public static int com_braze_inappmessage_full = 2131558494;
    public static int com_braze_inappmessage_full_graphic = 2131558495;
    public static int com_braze_inappmessage_html = 2131558496;
    public static int com_braze_inappmessage_html_full = 2131558497;
    public static int com_braze_inappmessage_modal = 2131558498;
    public static int com_braze_inappmessage_modal_graphic = 2131558499;
    public static int com_braze_inappmessage_slideup = 2131558500;
    public static int com_braze_notification_inline_image = 2131558501;
    public static int com_braze_push_inline_image_constrained = 2131558502;
    public static int com_braze_push_story_one_image = 2131558503;
    public static int com_braze_short_news_card = 2131558504;
    public static int com_braze_short_news_content_card = 2131558505;
    public static int com_braze_stubbed_feed_image_view = 2131558506;
    public static int com_braze_text_announcement_card = 2131558507;
    public static int com_braze_text_announcement_content_card = 2131558508;
    public static int com_braze_webview_activity = 2131558509;
    public static int custom_dialog = 2131558510;
    public static int design_bottom_navigation_item = 2131558530;
    public static int design_bottom_sheet_dialog = 2131558531;
    public static int design_layout_snackbar = 2131558532;
    public static int design_layout_snackbar_include = 2131558533;
    public static int design_layout_tab_icon = 2131558534;
    public static int design_layout_tab_text = 2131558535;
    public static int design_menu_item_action_area = 2131558536;
    public static int design_navigation_item = 2131558537;
    public static int design_navigation_item_header = 2131558538;
    public static int design_navigation_item_separator = 2131558539;
    public static int design_navigation_item_subheader = 2131558540;
    public static int design_navigation_menu = 2131558541;
    public static int design_navigation_menu_item = 2131558542;
    public static int design_text_input_end_icon = 2131558543;
    public static int design_text_input_start_icon = 2131558544;
    public static int dialog_options = 2131558549;
    public static int dialog_options_v2 = 2131558550;
    public static int dialog_radio_options = 2131558551;
    public static int dialog_title_custom = 2131558553;
    public static int expand_button = 2131558649;
    public static int full_screen_progress = 2131558759;
    public static int gallery_picker_fragment = 2131558760;
    public static int gallery_picker_main_layout = 2131558761;
    public static int grid_item_gallery_folder_preview = 2131558762;
    public static int grid_item_gallery_thumbnail = 2131558763;
    public static int image_frame = 2131558764;
    public static int ime_base_split_test_activity = 2131558765;
    public static int ime_secondary_split_test_activity = 2131558766;
    public static int item_view_radio_option = 2131558784;
    public static int layout_certified_ad_label = 2131558788;
    public static int m3_alert_dialog = 2131558800;
    public static int m3_alert_dialog_actions = 2131558801;
    public static int m3_alert_dialog_title = 2131558802;
    public static int m3_auto_complete_simple_item = 2131558803;
    public static int m3_side_sheet_dialog = 2131558804;
    public static int material_chip_input_combo = 2131558862;
    public static int material_clock_display = 2131558863;
    public static int material_clock_display_divider = 2131558864;
    public static int material_clock_period_toggle = 2131558865;
    public static int material_clock_period_toggle_land = 2131558866;
    public static int material_clockface_textview = 2131558867;
    public static int material_clockface_view = 2131558868;
    public static int material_radial_view_group = 2131558869;
    public static int material_textinput_timepicker = 2131558870;
    public static int material_time_chip = 2131558871;
    public static int material_time_input = 2131558872;
    public static int material_timepicker = 2131558873;
    public static int material_timepicker_dialog = 2131558874;
    public static int material_timepicker_textinput_display = 2131558875;
    public static int mtrl_alert_dialog = 2131558941;
    public static int mtrl_alert_dialog_actions = 2131558942;
    public static int mtrl_alert_dialog_title = 2131558943;
    public static int mtrl_alert_select_dialog_item = 2131558944;
    public static int mtrl_alert_select_dialog_multichoice = 2131558945;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558946;
    public static int mtrl_auto_complete_simple_item = 2131558947;
    public static int mtrl_calendar_day = 2131558948;
    public static int mtrl_calendar_day_of_week = 2131558949;
    public static int mtrl_calendar_days_of_week = 2131558950;
    public static int mtrl_calendar_horizontal = 2131558951;
    public static int mtrl_calendar_month = 2131558952;
    public static int mtrl_calendar_month_labeled = 2131558953;
    public static int mtrl_calendar_month_navigation = 2131558954;
    public static int mtrl_calendar_months = 2131558955;
    public static int mtrl_calendar_vertical = 2131558956;
    public static int mtrl_calendar_year = 2131558957;
    public static int mtrl_layout_snackbar = 2131558958;
    public static int mtrl_layout_snackbar_include = 2131558959;
    public static int mtrl_navigation_rail_item = 2131558960;
    public static int mtrl_picker_actions = 2131558961;
    public static int mtrl_picker_dialog = 2131558962;
    public static int mtrl_picker_fullscreen = 2131558963;
    public static int mtrl_picker_header_dialog = 2131558964;
    public static int mtrl_picker_header_fullscreen = 2131558965;
    public static int mtrl_picker_header_selection_text = 2131558966;
    public static int mtrl_picker_header_title_text = 2131558967;
    public static int mtrl_picker_header_toggle = 2131558968;
    public static int mtrl_picker_text_input_date = 2131558969;
    public static int mtrl_picker_text_input_date_range = 2131558970;
    public static int mtrl_search_bar = 2131558971;
    public static int mtrl_search_view = 2131558972;
    public static int notification_action = 2131558981;
    public static int notification_action_tombstone = 2131558982;
    public static int notification_media_action = 2131558983;
    public static int notification_media_cancel_action = 2131558984;
    public static int notification_template_big_media = 2131558985;
    public static int notification_template_big_media_custom = 2131558986;
    public static int notification_template_big_media_narrow = 2131558987;
    public static int notification_template_big_media_narrow_custom = 2131558988;
    public static int notification_template_custom_big = 2131558989;
    public static int notification_template_icon_group = 2131558990;
    public static int notification_template_lines_media = 2131558991;
    public static int notification_template_media = 2131558992;
    public static int notification_template_media_custom = 2131558993;
    public static int notification_template_part_chronometer = 2131558994;
    public static int notification_template_part_time = 2131558995;
    public static int preference = 2131559005;
    public static int preference_category = 2131559006;
    public static int preference_category_material = 2131559007;
    public static int preference_dialog_edittext = 2131559008;
    public static int preference_dropdown = 2131559009;
    public static int preference_dropdown_material = 2131559010;
    public static int preference_information = 2131559011;
    public static int preference_information_material = 2131559012;
    public static int preference_list_fragment = 2131559013;
    public static int preference_material = 2131559014;
    public static int preference_recyclerview = 2131559015;
    public static int preference_widget_checkbox = 2131559016;
    public static int preference_widget_seekbar = 2131559017;
    public static int preference_widget_seekbar_material = 2131559018;
    public static int preference_widget_switch = 2131559019;
    public static int preference_widget_switch_compat = 2131559020;
    public static int select_dialog_item_material = 2131559028;
    public static int select_dialog_multichoice_material = 2131559029;
    public static int select_dialog_singlechoice_material = 2131559030;
    public static int selected_image_viewholder = 2131559031;
    public static int snackbar_composable = 2131559033;
    public static int support_simple_spinner_dropdown_item = 2131559035;
    public static int toolbar = 2131559046;
    /**
     * The trust layouts form one unbroken run of IDs, from trust_badge_view to
     * trust_view_question.
     */
    public static int trust_badge_view = 2131559047;
    public static int trust_bottom_hint_layout = 2131559048;
    public static int trust_comment_layout = 2131559049;
    public static int trust_error_layout = 2131559050;
    public static int trust_feedback_participant = 2131559051;
    public static int trust_feedback_participant_buttons = 2131559052;
    public static int trust_fragment_comment_question = 2131559053;
    public static int trust_fragment_feedback_input = 2131559054;
    public static int trust_fragment_multiselect_question = 2131559055;
    public static int trust_fragment_scale_question = 2131559056;
    public static int trust_highlight_textview = 2131559057;
    public static int trust_multiselect_question_chip_item = 2131559058;
    public static int trust_pick_buyer_header_item = 2131559059;
    public static int trust_pick_buyer_layout = 2131559060;
    public static int trust_pick_buyer_subheader_item = 2131559061;
    public static int trust_pick_buyer_user_lead_item = 2131559062;
    public static int trust_public_feedback_listing_multiselect_item = 2131559063;
    public static int trust_public_feedback_listing_view_test = 2131559064;
    public static int trust_rating_button_item = 2131559065;
    public static int trust_rating_input_list = 2131559066;
    public static int trust_send_text_list_item = 2131559067;
    public static int trust_send_text_view = 2131559068;
    public static int trust_step_counter_item = 2131559069;
    public static int trust_step_indicator_list = 2131559070;
    public static int trust_text_input_view = 2131559071;
    public static int trust_thanks_layout = 2131559072;
    public static int trust_view_question = 2131559073;
    public static int view_ad_price = 2131559084;
    public static int view_confirmation = 2131559091;
    public static int view_dialog_buttons = 2131559107;
    public static int view_financed_ad_price = 2131559109;
    public static int view_floating_text_button = 2131559110;
    public static int view_homesearchbox = 2131559112;
    public static int view_main_button = 2131559121;
    public static int view_new_badge = 2131559125;
    public static int view_new_empty_case = 2131559130;
    public static int view_option_list_row = 2131559134;
    public static int view_option_list_row_v2 = 2131559135;
    public static int view_searchbox = 2131559146;
    public static int view_seller_profile_image = 2131559147;
    public static int view_transaction_data_selector = 2131559153;
    public static int view_transparency_disclaimer = 2131559154;
    public static int view_user_score = 2131559155;
    public static int view_user_score_star_number = 2131559156;
    }
}
