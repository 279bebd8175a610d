package com.alberio.myadresses;

/**
 * Holds one int view ID per name, all sharing the package byte 0x7F and the type byte 0x0B. The
 * low 16 bits are the entry index. The fields are public static but not final, so any code can
 * assign to them. Every read happens at run time, so such an assignment changes what every later
 * lookup finds. Because they are not constant expressions, these fields cannot be used as case
 * labels in a switch; compare them with if/else chains instead. Each value has top byte 0x7F,
 * below 0x80, so every ID is positive and non-zero. No ID can equal View.NO_ID (-1) or 0. No two
 * fields share a value.
 */
public final class R$id {

	/**
	 * Worked example: BOTTOM_END = 0x7F0B0001 splits into package 0x7F, type 0x0B and entry 0x0001
	 * = 1. Every field here lies between 0x7F0B0001 and 0x7F0B0907, so (id >>> 16) == 0x7F0B holds
	 * for all of them. Fields are listed in character order of their names, with uppercase names
	 * before lowercase ones, and the values rise in that same order.
	 */
	public static int BOTTOM_END = 0x7F0B0001;

	public static int BOTTOM_START = 0x7F0B0002;

	/**
	 * The entry index jumps from 0x0002 to 0x0006 here. Values are not contiguous, so never derive
	 * one ID by adding an offset to another.
	 */
	public static int NO_DEBUG = 0x7F0B0006;

	public static int SHOW_ALL = 0x7F0B000A;

	public static int SHOW_PATH = 0x7F0B000B;

	public static int SHOW_PROGRESS = 0x7F0B000C;

	public static int TOP_END = 0x7F0B000E;

	public static int TOP_START = 0x7F0B000F;

	public static int accelerate = 0x7F0B0014;

	public static int accessibility_action_clickable_span = 0x7F0B0017;

	/**
	 * The numbered custom actions are ordered by name as text, not by number. That puts _10
	 * (0x7F0B001A) between _1 (0x7F0B0019) and _2 (0x7F0B0024). Mapping an index n to an ID must
	 * go through an explicit array of these fields, not base + n. For example, 0x7F0B0018 + 2
	 * gives 0x7F0B001A, which is _10, not _2.
	 */
	public static int accessibility_custom_action_0 = 0x7F0B0018;

	public static int accessibility_custom_action_1 = 0x7F0B0019;

	/**
	 * Follows _1 directly because "10" sorts before "2" as text. Entries _10 through _19 take
	 * 0x001A to 0x0023.
	 */
	public static int accessibility_custom_action_10 = 0x7F0B001A;

	public static int accessibility_custom_action_11 = 0x7F0B001B;

	public static int accessibility_custom_action_12 = 0x7F0B001C;

	public static int accessibility_custom_action_13 = 0x7F0B001D;

	public static int accessibility_custom_action_14 = 0x7F0B001E;

	public static int accessibility_custom_action_15 = 0x7F0B001F;

	public static int accessibility_custom_action_16 = 0x7F0B0020;

	public static int accessibility_custom_action_17 = 0x7F0B0021;

	public static int accessibility_custom_action_18 = 0x7F0B0022;

	public static int accessibility_custom_action_19 = 0x7F0B0023;

	/**
	 * Worked gap: 0x0024 - 0x0019 = 11. That covers _10 through _19 plus one, all placed between
	 * _1 and _2.
	 */
	public static int accessibility_custom_action_2 = 0x7F0B0024;

	public static int accessibility_custom_action_20 = 0x7F0B0025;

	public static int accessibility_custom_action_21 = 0x7F0B0026;

	public static int accessibility_custom_action_22 = 0x7F0B0027;

	public static int accessibility_custom_action_23 = 0x7F0B0028;

	public static int accessibility_custom_action_24 = 0x7F0B0029;

	public static int accessibility_custom_action_25 = 0x7F0B002A;

	public static int accessibility_custom_action_26 = 0x7F0B002B;

	public static int accessibility_custom_action_27 = 0x7F0B002C;

	public static int accessibility_custom_action_28 = 0x7F0B002D;

	public static int accessibility_custom_action_29 = 0x7F0B002E;

	/**
	 * Comes after _20 through _29 (0x0025 to 0x002E). Each single-digit suffix from 2 onward sits
	 * ten or eleven entries past the one before it.
	 */
	public static int accessibility_custom_action_3 = 0x7F0B002F;

	public static int accessibility_custom_action_30 = 0x7F0B0030;

	public static int accessibility_custom_action_31 = 0x7F0B0031;

	public static int accessibility_custom_action_4 = 0x7F0B0032;

	public static int accessibility_custom_action_5 = 0x7F0B0033;

	public static int accessibility_custom_action_6 = 0x7F0B0034;

	public static int accessibility_custom_action_7 = 0x7F0B0035;

	public static int accessibility_custom_action_8 = 0x7F0B0036;

	public static int accessibility_custom_action_9 = 0x7F0B0037;

	/**
	 * Only the names and values shown are in this sorted sequence, so neighbouring names do not
	 * imply neighbouring numbers. Here action0 (0x0039) follows accessibility_custom_action_9
	 * (0x0037) with one index skipped.
	 */
	public static int action0 = 0x7F0B0039;

	public static int actionDown = 0x7F0B003B;

	public static int actionDownUp = 0x7F0B003C;

	public static int actionUp = 0x7F0B003D;

	public static int action_bar = 0x7F0B003E;

	public static int action_bar_activity_content = 0x7F0B003F;

	public static int action_bar_container = 0x7F0B0040;

	public static int action_bar_root = 0x7F0B0041;

	public static int action_bar_spinner = 0x7F0B0042;

	public static int action_bar_subtitle = 0x7F0B0043;

	public static int action_bar_title = 0x7F0B0044;

	public static int action_container = 0x7F0B0045;

	public static int action_context_bar = 0x7F0B0046;

	public static int action_divider = 0x7F0B0049;

	public static int action_image = 0x7F0B004B;

	public static int action_menu_divider = 0x7F0B004C;

	public static int action_menu_presenter = 0x7F0B004D;

	public static int action_mode_bar = 0x7F0B004E;

	public static int action_mode_bar_stub = 0x7F0B004F;

	public static int action_mode_close_button = 0x7F0B0050;

	public static int action_open_camera = 0x7F0B0051;

	public static int action_text = 0x7F0B0055;

	public static int actions = 0x7F0B0057;

	public static int activity_chooser_view_content = 0x7F0B0059;

	public static int adPriceTextView = 0x7F0B0087;

	public static int add = 0x7F0B009B;

	public static int addButton = 0x7F0B009C;

	public static int adjust_height = 0x7F0B00A6;

	public static int adjust_width = 0x7F0B00A7;

	public static int alertTitle = 0x7F0B00AD;

	public static int aligned = 0x7F0B00AE;

	public static int allStates = 0x7F0B00B0;

	/**
	 * Names like this one and those ending in _tag can serve as keys for View.setTag(int, Object).
	 * That method rejects keys that do not carry an application package byte. The 0x7F top byte
	 * here meets that rule, whereas a plain small literal such as 1 as the key would throw
	 * IllegalArgumentException.
	 */
	public static int androidx_compose_ui_view_composition_context = 0x7F0B00B3;

	public static int animateToEnd = 0x7F0B00B5;

	public static int animateToStart = 0x7F0B00B6;

	public static int antiClockwise = 0x7F0B00B8;

	public static int anticipate = 0x7F0B00B9;

	public static int arc = 0x7F0B00BC;

	public static int asConfigured = 0x7F0B00BE;

	public static int async = 0x7F0B00BF;

	public static int auto = 0x7F0B00CD;

	public static int autoComplete = 0x7F0B00CE;

	public static int autoCompleteToEnd = 0x7F0B00CF;

	public static int autoCompleteToStart = 0x7F0B00D0;

	public static int automatic = 0x7F0B00D1;

	/**
	 * barrier and barrier2 are separate IDs one apart. Numbered names here are independent views,
	 * not a series to step through.
	 */
	public static int barrier = 0x7F0B00E0;

	public static int barrier2 = 0x7F0B00E1;

	public static int baseline = 0x7F0B00E4;

	public static int bestChoice = 0x7F0B00E9;

	public static int bettermovementmethod_highlight_background_span = 0x7F0B00EA;

	public static int blocking = 0x7F0B00F4;

	public static int bottom = 0x7F0B00F7;

	public static int bottomSheetBackButton = 0x7F0B00FA;

	public static int bottomSheetList = 0x7F0B00FB;

	public static int bottomSheetTitle = 0x7F0B00FC;

	public static int bottomSheetWindow = 0x7F0B00FD;

	public static int bottom_to_top = 0x7F0B0100;

	public static int bounce = 0x7F0B0101;

	public static int braze_content_cards_swipe_container = 0x7F0B0108;

	public static int braze_feed_swipe_container = 0x7F0B0109;

	public static int button = 0x7F0B0114;

	public static int buttonContent = 0x7F0B0117;

	public static int buttonPanel = 0x7F0B011B;

	public static int buttonsContainer = 0x7F0B014F;

	public static int callMeasure = 0x7F0B0156;

	public static int camera_frame = 0x7F0B0158;

	public static int cancel_action = 0x7F0B015A;

	public static int cancel_button = 0x7F0B015B;

	public static int cardView = 0x7F0B0160;

	public static int carryVelocity = 0x7F0B0162;

	public static int cashPriceLabel = 0x7F0B0163;

	public static int cashPriceTextView = 0x7F0B0164;

	public static int center = 0x7F0B016E;

	public static int centerCrop = 0x7F0B016F;

	public static int centerInside = 0x7F0B0170;

	public static int certifiedLogo = 0x7F0B0174;

	public static int chain = 0x7F0B0175;

	public static int chain2 = 0x7F0B0176;

	public static int checkbox = 0x7F0B017F;

	public static int checked = 0x7F0B0182;

	public static int chronometer = 0x7F0B018D;

	public static int circle_center = 0x7F0B018E;

	/**
	 * clearText and clear_text below are two distinct IDs (0x0190 and 0x0191). A lookup with one
	 * never finds a view that was given the other.
	 */
	public static int clearText = 0x7F0B0190;

	public static int clear_text = 0x7F0B0191;

	public static int clockwise = 0x7F0B0194;

	public static int closest = 0x7F0B0198;

	public static int coil_request_manager = 0x7F0B0199;

	public static int com_braze_captioned_image_card_domain = 0x7F0B01A1;

	public static int com_braze_captioned_image_card_image = 0x7F0B01A2;

	public static int com_braze_captioned_image_card_imageview_stub = 0x7F0B01A3;

	public static int com_braze_captioned_image_card_title_container = 0x7F0B01A4;

	public static int com_braze_captioned_image_description = 0x7F0B01A5;

	public static int com_braze_captioned_image_title = 0x7F0B01A6;

	public static int com_braze_content_cards = 0x7F0B01A7;

	public static int com_braze_content_cards_action_hint = 0x7F0B01A8;

	public static int com_braze_content_cards_captioned_image_card_image = 0x7F0B01A9;

	public static int com_braze_content_cards_captioned_image_card_image_container = 0x7F0B01AA;

	public static int com_braze_content_cards_captioned_image_description = 0x7F0B01AB;

	public static int com_braze_content_cards_captioned_image_title = 0x7F0B01AC;

	public static int com_braze_content_cards_image_only_card_image = 0x7F0B01AD;

	public static int com_braze_content_cards_network_unavailable = 0x7F0B01AE;

	public static int com_braze_content_cards_pinned_icon = 0x7F0B01AF;

	public static int com_braze_content_cards_recycler = 0x7F0B01B0;

	public static int com_braze_content_cards_short_news_card_description = 0x7F0B01B1;

	public static int com_braze_content_cards_short_news_card_image = 0x7F0B01B2;

	public static int com_braze_content_cards_short_news_card_image_container = 0x7F0B01B3;

	public static int com_braze_content_cards_short_news_card_title = 0x7F0B01B4;

	public static int com_braze_content_cards_text_announcement_card_description = 0x7F0B01B5;

	public static int com_braze_content_cards_text_announcement_card_title = 0x7F0B01B6;

	public static int com_braze_content_cards_unread_bar = 0x7F0B01B7;

	public static int com_braze_feed = 0x7F0B01B8;

	public static int com_braze_feed_empty_feed = 0x7F0B01B9;

	public static int com_braze_feed_loading_spinner = 0x7F0B01BA;

	public static int com_braze_feed_network_error = 0x7F0B01BB;

	public static int com_braze_feed_root = 0x7F0B01BC;

	public static int com_braze_feed_transparent_full_bounds_container_view = 0x7F0B01BD;

	public static int com_braze_image_only_card_imageview_stub = 0x7F0B01BE;

	public static int com_braze_inappmessage_button_background_ripple_internal_gradient = 0x7F0B01BF;

	public static int com_braze_inappmessage_full = 0x7F0B01C0;

	public static int com_braze_inappmessage_full_all_content_parent = 0x7F0B01C1;

	public static int com_braze_inappmessage_full_button_dual_one = 0x7F0B01C2;

	public static int com_braze_inappmessage_full_button_dual_two = 0x7F0B01C3;

	public static int com_braze_inappmessage_full_button_layout_dual = 0x7F0B01C4;

	public static int com_braze_inappmessage_full_button_layout_single = 0x7F0B01C5;

	public static int com_braze_inappmessage_full_button_single_one = 0x7F0B01C6;

	public static int com_braze_inappmessage_full_close_button = 0x7F0B01C7;

	public static int com_braze_inappmessage_full_frame = 0x7F0B01C8;

	public static int com_braze_inappmessage_full_header_text = 0x7F0B01C9;

	public static int com_braze_inappmessage_full_imageview = 0x7F0B01CA;

	public static int com_braze_inappmessage_full_message = 0x7F0B01CB;

	public static int com_braze_inappmessage_full_scrollview = 0x7F0B01CC;

	public static int com_braze_inappmessage_full_text_and_button_content_parent = 0x7F0B01CD;

	public static int com_braze_inappmessage_full_text_layout = 0x7F0B01CE;

	public static int com_braze_inappmessage_html = 0x7F0B01CF;

	public static int com_braze_inappmessage_html_full = 0x7F0B01D0;

	public static int com_braze_inappmessage_html_full_webview = 0x7F0B01D1;

	public static int com_braze_inappmessage_html_webview = 0x7F0B01D2;

	public static int com_braze_inappmessage_modal = 0x7F0B01D3;

	public static int com_braze_inappmessage_modal_button_dual_one = 0x7F0B01D4;

	public static int com_braze_inappmessage_modal_button_dual_two = 0x7F0B01D5;

	public static int com_braze_inappmessage_modal_button_layout_dual = 0x7F0B01D6;

	public static int com_braze_inappmessage_modal_button_layout_single = 0x7F0B01D7;

	public static int com_braze_inappmessage_modal_button_single_one = 0x7F0B01D8;

	public static int com_braze_inappmessage_modal_close_button = 0x7F0B01D9;

	public static int com_braze_inappmessage_modal_container = 0x7F0B01DA;

	public static int com_braze_inappmessage_modal_frame = 0x7F0B01DB;

	public static int com_braze_inappmessage_modal_graphic_bound = 0x7F0B01DC;

	public static int com_braze_inappmessage_modal_header_text = 0x7F0B01DD;

	public static int com_braze_inappmessage_modal_icon = 0x7F0B01DE;

	public static int com_braze_inappmessage_modal_image_layout = 0x7F0B01DF;

	public static int com_braze_inappmessage_modal_imageview = 0x7F0B01E0;

	public static int com_braze_inappmessage_modal_message = 0x7F0B01E1;

	public static int com_braze_inappmessage_modal_scrollview = 0x7F0B01E2;

	public static int com_braze_inappmessage_modal_text_and_button_layout = 0x7F0B01E3;

	public static int com_braze_inappmessage_modal_text_layout = 0x7F0B01E4;

	public static int com_braze_inappmessage_slideup = 0x7F0B01E5;

	public static int com_braze_inappmessage_slideup_chevron = 0x7F0B01E6;

	public static int com_braze_inappmessage_slideup_container = 0x7F0B01E7;

	public static int com_braze_inappmessage_slideup_icon = 0x7F0B01E8;

	public static int com_braze_inappmessage_slideup_image_layout = 0x7F0B01E9;

	public static int com_braze_inappmessage_slideup_imageview = 0x7F0B01EA;

	public static int com_braze_inappmessage_slideup_message = 0x7F0B01EB;

	public static int com_braze_inline_image_push_app_icon = 0x7F0B01EC;

	public static int com_braze_inline_image_push_app_name_text = 0x7F0B01ED;

	public static int com_braze_inline_image_push_content_text = 0x7F0B01EE;

	public static int com_braze_inline_image_push_header_text_divider = 0x7F0B01EF;

	public static int com_braze_inline_image_push_layout = 0x7F0B01F0;

	public static int com_braze_inline_image_push_side_image = 0x7F0B01F1;

	public static int com_braze_inline_image_push_text_area = 0x7F0B01F2;

	public static int com_braze_inline_image_push_text_area_header_layout = 0x7F0B01F3;

	public static int com_braze_inline_image_push_time_text = 0x7F0B01F4;

	public static int com_braze_inline_image_push_title_text = 0x7F0B01F5;

	public static int com_braze_inline_image_title_content_layout = 0x7F0B01F6;

	public static int com_braze_newsfeed_item_read_indicator_image_switcher = 0x7F0B01F7;

	public static int com_braze_short_news_card_description = 0x7F0B01F8;

	public static int com_braze_short_news_card_domain = 0x7F0B01F9;

	public static int com_braze_short_news_card_image = 0x7F0B01FA;

	public static int com_braze_short_news_card_imageview_stub = 0x7F0B01FB;

	public static int com_braze_short_news_card_title = 0x7F0B01FC;

	public static int com_braze_story_button_next = 0x7F0B01FD;

	public static int com_braze_story_button_previous = 0x7F0B01FE;

	public static int com_braze_story_full_layout = 0x7F0B01FF;

	public static int com_braze_story_image_view = 0x7F0B0200;

	public static int com_braze_story_relative_layout = 0x7F0B0201;

	public static int com_braze_story_text_view = 0x7F0B0202;

	public static int com_braze_story_text_view_container = 0x7F0B0203;

	public static int com_braze_story_text_view_small = 0x7F0B0204;

	public static int com_braze_story_text_view_small_container = 0x7F0B0205;

	public static int com_braze_stubbed_feed_image_view = 0x7F0B0206;

	public static int com_braze_stubbed_feed_image_view_parent = 0x7F0B0207;

	public static int com_braze_text_announcement_card_description = 0x7F0B0208;

	public static int com_braze_text_announcement_card_domain = 0x7F0B0209;

	public static int com_braze_text_announcement_card_title = 0x7F0B020A;

	public static int com_braze_webview_activity_webview = 0x7F0B020B;

	/**
	 * Same rule as other tag-key names: this value works as a View.setTag key because its top byte
	 * is 0x7F. Copying the number into a literal would break if the field were reassigned at run
	 * time.
	 */
	public static int compose_view_saveable_id_tag = 0x7F0B020F;

	public static int compress = 0x7F0B0210;

	public static int confirm_button = 0x7F0B0214;

	public static int constraint = 0x7F0B0216;

	public static int consume_window_insets_tag = 0x7F0B0219;

	public static int container = 0x7F0B0222;

	public static int content = 0x7F0B0228;

	public static int contentPanel = 0x7F0B0229;

	public static int contiguous = 0x7F0B022A;

	public static int continuousVelocity = 0x7F0B022B;

	public static int coordinator = 0x7F0B022E;

	public static int cos = 0x7F0B022F;

	public static int counterclockwise = 0x7F0B0231;

	public static int cradle = 0x7F0B0232;

	public static int createAddressRootView = 0x7F0B0233;

	public static int currentState = 0x7F0B0244;

	public static int custom = 0x7F0B0245;

	public static int customPanel = 0x7F0B0246;

	public static int cut = 0x7F0B0247;

	public static int dark = 0x7F0B0249;

	public static int date_picker_actions = 0x7F0B024B;

	public static int decelerate = 0x7F0B0266;

	public static int decelerateAndComplete = 0x7F0B0267;

	public static int decor_content_parent = 0x7F0B0268;

	public static int default_activity_button = 0x7F0B026A;

	public static int deltaRelative = 0x7F0B026F;

	public static int description = 0x7F0B0271;

	public static int design_bottom_sheet = 0x7F0B0274;

	public static int design_menu_item_action_area = 0x7F0B0275;

	public static int design_menu_item_action_area_stub = 0x7F0B0276;

	public static int design_menu_item_text = 0x7F0B0277;

	public static int design_navigation_view = 0x7F0B0278;

	public static int detailContainer = 0x7F0B027A;

	public static int dialog_button = 0x7F0B028B;

	public static int disabled = 0x7F0B0292;

	public static int disjoint = 0x7F0B02A6;

	public static int dragAnticlockwise = 0x7F0B02AB;

	public static int dragClockwise = 0x7F0B02AC;

	public static int dragDown = 0x7F0B02AD;

	public static int dragEnd = 0x7F0B02AE;

	public static int dragLeft = 0x7F0B02AF;

	public static int dragRight = 0x7F0B02B0;

	public static int dragStart = 0x7F0B02B1;

	public static int dragUp = 0x7F0B02B2;

	public static int dropdown_menu = 0x7F0B02B7;

	public static int easeIn = 0x7F0B02B8;

	public static int easeInOut = 0x7F0B02B9;

	public static int easeOut = 0x7F0B02BA;

	public static int east = 0x7F0B02BB;

	public static int edge = 0x7F0B02BC;

	public static int edit_query = 0x7F0B02BE;

	public static int edit_text_id = 0x7F0B02BF;

	public static int elastic = 0x7F0B02C0;

	public static int emailEditText = 0x7F0B02C2;

	public static int embed = 0x7F0B02C6;

	public static int emptyCaseContainer = 0x7F0B02C8;

	public static int enabled = 0x7F0B02D3;

	public static int end = 0x7F0B02D4;

	public static int endToStart = 0x7F0B02D7;

	public static int end_padder = 0x7F0B02D8;

	public static int errorFeedbackView = 0x7F0B02DF;

	public static int errorMessage = 0x7F0B02E0;

	public static int expand_activities_button = 0x7F0B02EB;

	public static int expanded_menu = 0x7F0B02ED;

	public static int fade = 0x7F0B02F6;

	public static int fill = 0x7F0B0308;

	public static int filled = 0x7F0B030B;

	public static int financedPriceLabel = 0x7F0B030F;

	public static int financedPriceTextView = 0x7F0B0310;

	public static int financedPriceView = 0x7F0B0311;

	public static int fitCenter = 0x7F0B0313;

	public static int fitEnd = 0x7F0B0314;

	public static int fitStart = 0x7F0B0315;

	public static int fitXY = 0x7F0B0317;

	public static int fixed = 0x7F0B0318;

	public static int flip = 0x7F0B031B;

	public static int floating = 0x7F0B031C;

	public static int floatingTextButtonIcon = 0x7F0B031D;

	public static int floatingTextButtonLoading = 0x7F0B031E;

	public static int floatingTextButtonText = 0x7F0B031F;

	public static int forever = 0x7F0B0323;

	public static int fragment_container = 0x7F0B0329;

	public static int fragment_container_view_tag = 0x7F0B032A;

	public static int frost = 0x7F0B0333;

	public static int fullscreen_header = 0x7F0B0336;

	public static int gallery_grid = 0x7F0B0337;

	public static int gallery_picker_folder_name = 0x7F0B0338;

	public static int ghost_view = 0x7F0B033A;

	public static int ghost_view_holder = 0x7F0B033B;

	public static int glide_custom_view_target_tag = 0x7F0B033D;

	public static int gone = 0x7F0B033E;

	public static int group_divider = 0x7F0B0343;

	/**
	 * guideline, guideline2 and guideline3 are three separate IDs (0x0349, 0x034A, 0x034B), each
	 * resolved on its own.
	 */
	public static int guideline = 0x7F0B0349;

	public static int guideline2 = 0x7F0B034A;

	public static int guideline3 = 0x7F0B034B;

	public static int hardware = 0x7F0B0350;

	public static int header_title = 0x7F0B0358;

	public static int hide_ime_id = 0x7F0B035C;

	public static int hide_in_inspector_tag = 0x7F0B035D;

	public static int home = 0x7F0B0370;

	public static int honorRequest = 0x7F0B037C;

	public static int horizontal = 0x7F0B037D;

	public static int horizontal_only = 0x7F0B037E;

	public static int icon = 0x7F0B0381;

	public static int iconView = 0x7F0B0385;

	public static int icon_frame = 0x7F0B0387;

	public static int icon_group = 0x7F0B0388;

	public static int icon_only = 0x7F0B0389;

	public static int ignore = 0x7F0B038C;

	public static int ignoreRequest = 0x7F0B038D;

	public static int image = 0x7F0B038E;

	public static int imageView = 0x7F0B0392;

	public static int immediateStop = 0x7F0B03B1;

	public static int included = 0x7F0B03B7;

	public static int indeterminate = 0x7F0B03B8;

	public static int info = 0x7F0B03BA;

	public static int inspection_slot_table_set = 0x7F0B03BF;

	public static int invisible = 0x7F0B03C1;

	public static int inward = 0x7F0B03C2;

	public static int italic = 0x7F0B03C4;

	public static int item_touch_helper_previous_elevation = 0x7F0B03CF;

	public static int jumpToEnd = 0x7F0B03D6;

	public static int jumpToStart = 0x7F0B03D7;

	public static int labeled = 0x7F0B03E0;

	public static int layout = 0x7F0B03E9;

	public static int left = 0x7F0B03F9;

	public static int leftButton = 0x7F0B03FA;

	/**
	 * leftToRight and left_to_right below are different IDs (0x03FC and 0x03FD). Each one matches
	 * only views declared with exactly that spelling.
	 */
	public static int leftToRight = 0x7F0B03FC;

	public static int left_to_right = 0x7F0B03FD;

	public static int legacy = 0x7F0B03FE;

	public static int light = 0x7F0B0404;

	/**
	 * line1 and line3 are adjacent values (0x0406 and 0x0407) even though their suffixes differ by
	 * two. Do not infer a suffix from an ID.
	 */
	public static int line1 = 0x7F0B0406;

	public static int line3 = 0x7F0B0407;

	public static int linear = 0x7F0B0408;

	public static int listMode = 0x7F0B040E;

	public static int list_item = 0x7F0B0416;

	public static int lottie_layer_name = 0x7F0B0439;

	public static int m3_side_sheet = 0x7F0B043B;

	public static int mainButtonLoading = 0x7F0B043D;

	public static int mainText = 0x7F0B043F;

	public static int main_button_image = 0x7F0B0440;

	public static int main_button_text = 0x7F0B0441;

	public static int main_toolbar = 0x7F0B0443;

	public static int marquee = 0x7F0B044A;

	public static int masked = 0x7F0B044B;

	public static int match_constraint = 0x7F0B044C;

	public static int match_parent = 0x7F0B044D;

	public static int material_clock_display = 0x7F0B044E;

	public static int material_clock_display_and_toggle = 0x7F0B044F;

	public static int material_clock_face = 0x7F0B0450;

	public static int material_clock_hand = 0x7F0B0451;

	public static int material_clock_level = 0x7F0B0452;

	public static int material_clock_period_am_button = 0x7F0B0453;

	public static int material_clock_period_pm_button = 0x7F0B0454;

	public static int material_clock_period_toggle = 0x7F0B0455;

	public static int material_hour_text_input = 0x7F0B0456;

	public static int material_hour_tv = 0x7F0B0457;

	public static int material_label = 0x7F0B0458;

	public static int material_minute_text_input = 0x7F0B0459;

	public static int material_minute_tv = 0x7F0B045A;

	public static int material_textinput_timepicker = 0x7F0B045B;

	public static int material_timepicker_cancel_button = 0x7F0B045C;

	public static int material_timepicker_container = 0x7F0B045D;

	public static int material_timepicker_mode_button = 0x7F0B045E;

	public static int material_timepicker_ok_button = 0x7F0B045F;

	public static int material_timepicker_view = 0x7F0B0460;

	public static int material_value_index = 0x7F0B0461;

	public static int matrix = 0x7F0B0462;

	public static int media_actions = 0x7F0B0559;

	public static int message = 0x7F0B055F;

	public static int middle = 0x7F0B056E;

	public static int mini = 0x7F0B056F;

	public static int month_grid = 0x7F0B0571;

	public static int month_navigation_bar = 0x7F0B0572;

	public static int month_navigation_fragment_toggle = 0x7F0B0573;

	public static int month_navigation_next = 0x7F0B0574;

	public static int month_navigation_previous = 0x7F0B0575;

	public static int month_title = 0x7F0B0576;

	public static int motion_base = 0x7F0B0577;

	public static int mtrl_anchor_parent = 0x7F0B0579;

	public static int mtrl_calendar_day_selector_frame = 0x7F0B057A;

	public static int mtrl_calendar_days_of_week = 0x7F0B057B;

	public static int mtrl_calendar_frame = 0x7F0B057C;

	public static int mtrl_calendar_main_pane = 0x7F0B057D;

	public static int mtrl_calendar_months = 0x7F0B057E;

	public static int mtrl_calendar_selection_frame = 0x7F0B057F;

	public static int mtrl_calendar_text_input_frame = 0x7F0B0580;

	public static int mtrl_calendar_year_selector_frame = 0x7F0B0581;

	public static int mtrl_card_checked_layer_id = 0x7F0B0582;

	public static int mtrl_child_content_container = 0x7F0B0583;

	public static int mtrl_internal_children_alpha_tag = 0x7F0B0584;

	public static int mtrl_motion_snapshot_view = 0x7F0B0585;

	public static int mtrl_picker_fullscreen = 0x7F0B0586;

	public static int mtrl_picker_header = 0x7F0B0587;

	public static int mtrl_picker_header_selection_text = 0x7F0B0588;

	public static int mtrl_picker_header_title_and_selection = 0x7F0B0589;

	public static int mtrl_picker_header_toggle = 0x7F0B058A;

	public static int mtrl_picker_text_input_date = 0x7F0B058B;

	public static int mtrl_picker_text_input_range_end = 0x7F0B058C;

	public static int mtrl_picker_text_input_range_start = 0x7F0B058D;

	public static int mtrl_picker_title_text = 0x7F0B058E;

	public static int mtrl_view_tag_bottom_padding = 0x7F0B058F;

	public static int multiply = 0x7F0B0594;

	public static int name = 0x7F0B059C;

	public static int nav_controller_view_tag = 0x7F0B05A1;

	public static int navigation_bar_item_active_indicator_view = 0x7F0B05A2;

	public static int navigation_bar_item_icon_container = 0x7F0B05A3;

	public static int navigation_bar_item_icon_view = 0x7F0B05A4;

	public static int navigation_bar_item_labels_group = 0x7F0B05A5;

	public static int navigation_bar_item_large_label_view = 0x7F0B05A6;

	public static int navigation_bar_item_small_label_view = 0x7F0B05A7;

	public static int navigation_header_container = 0x7F0B05A8;

	public static int neverCompleteToEnd = 0x7F0B05AB;

	public static int neverCompleteToStart = 0x7F0B05AC;

	public static int noState = 0x7F0B05B7;

	public static int no_images_found = 0x7F0B05B8;

	public static int none = 0x7F0B05BD;

	public static int normal = 0x7F0B05BE;

	public static int north = 0x7F0B05BF;

	public static int notification_background = 0x7F0B05C2;

	public static int notification_main_column = 0x7F0B05C3;

	public static int notification_main_column_container = 0x7F0B05C4;

	public static int off = 0x7F0B05CF;

	public static int on = 0x7F0B05D6;

	public static int onlineBadge = 0x7F0B05DF;

	public static int open_search_bar_text_view = 0x7F0B05E4;

	public static int open_search_view_background = 0x7F0B05E5;

	public static int open_search_view_clear_button = 0x7F0B05E6;

	public static int open_search_view_content_container = 0x7F0B05E7;

	public static int open_search_view_divider = 0x7F0B05E8;

	public static int open_search_view_dummy_toolbar = 0x7F0B05E9;

	public static int open_search_view_edit_text = 0x7F0B05EA;

	public static int open_search_view_header_container = 0x7F0B05EB;

	public static int open_search_view_root = 0x7F0B05EC;

	public static int open_search_view_scrim = 0x7F0B05ED;

	public static int open_search_view_search_prefix = 0x7F0B05EE;

	public static int open_search_view_status_bar_spacer = 0x7F0B05EF;

	public static int open_search_view_toolbar = 0x7F0B05F0;

	public static int open_search_view_toolbar_container = 0x7F0B05F1;

	public static int optionListRow = 0x7F0B05F3;

	public static int optionListRowBottomDivider = 0x7F0B05F4;

	public static int optionListRowHint = 0x7F0B05F5;

	public static int optionListRowIconView = 0x7F0B05F6;

	public static int optionListRowNewBadge = 0x7F0B05F7;

	public static int optionListRowNewIcon = 0x7F0B05F8;

	public static int optionListRowNewLabel = 0x7F0B05F9;

	public static int optionListRowNextIconView = 0x7F0B05FA;

	public static int optionListRowPendingAction = 0x7F0B05FB;

	public static int optionListRowTextView = 0x7F0B05FC;

	public static int optionListRowView = 0x7F0B05FD;

	public static int optionRadioButton = 0x7F0B05FE;

	public static int optionTextView = 0x7F0B05FF;

	public static int optionsContainer = 0x7F0B0600;

	public static int outline = 0x7F0B0602;

	public static int outward = 0x7F0B0603;

	public static int overshoot = 0x7F0B0604;

	public static int packed = 0x7F0B0605;

	public static int parallax = 0x7F0B0606;

	public static int parent = 0x7F0B0607;

	public static int parentPanel = 0x7F0B0608;

	public static int parentRelative = 0x7F0B0609;

	public static int parent_matrix = 0x7F0B060A;

	public static int password_toggle = 0x7F0B060D;

	public static int path = 0x7F0B060E;

	public static int pathRelative = 0x7F0B060F;

	/**
	 * The pdAddress fields are numbered in name order: City, ContinueButton, Cp, Door, Name,
	 * Phone, Street, Surname. Their numeric order therefore says nothing about layout or focus
	 * order on screen.
	 */
	public static int pdAddressCity = 0x7F0B0617;

	public static int pdAddressContinueButton = 0x7F0B0618;

	public static int pdAddressCp = 0x7F0B0619;

	public static int pdAddressDoor = 0x7F0B061A;

	public static int pdAddressName = 0x7F0B061B;

	public static int pdAddressPhone = 0x7F0B061C;

	public static int pdAddressStreet = 0x7F0B061D;

	public static int pdAddressSurname = 0x7F0B061E;

	public static int percent = 0x7F0B0622;

	public static int pin = 0x7F0B062F;

	public static int position = 0x7F0B0643;

	public static int postLayout = 0x7F0B0646;

	public static int preferences_detail = 0x7F0B0647;

	public static int preferences_header = 0x7F0B0648;

	public static int preferences_sliding_pane_layout = 0x7F0B0649;

	public static int pressed = 0x7F0B064B;

	public static int profileImageView = 0x7F0B065D;

	public static int progressView = 0x7F0B066E;

	public static int progress_circular = 0x7F0B0670;

	public static int progress_horizontal = 0x7F0B0671;

	public static int radial = 0x7F0B068F;

	public static int radio = 0x7F0B0690;

	public static int rectangles = 0x7F0B06A2;

	public static int recycler_view = 0x7F0B06A3;

	public static int report_drawn = 0x7F0B06B9;

	public static int reselect_allowed_button = 0x7F0B06BA;

	public static int reselect_allowed_media_banner = 0x7F0B06BB;

	public static int restart = 0x7F0B06C0;

	public static int reverse = 0x7F0B06C3;

	public static int reverseSawtooth = 0x7F0B06C4;

	public static int right = 0x7F0B06C6;

	public static int rightButton = 0x7F0B06C7;

	/**
	 * rightToLeft and right_to_left below are two distinct IDs (0x06C9 and 0x06CC), with
	 * right_icon and right_side between them. They are not interchangeable in lookups.
	 */
	public static int rightToLeft = 0x7F0B06C9;

	public static int right_icon = 0x7F0B06CA;

	public static int right_side = 0x7F0B06CB;

	public static int right_to_left = 0x7F0B06CC;

	public static int rounded = 0x7F0B06CE;

	public static int row_index_key = 0x7F0B06D2;

	public static int save_non_transition_alpha = 0x7F0B06DD;

	public static int save_overlay_view = 0x7F0B06DE;

	public static int sawtooth = 0x7F0B06F2;

	public static int scale = 0x7F0B06F3;

	public static int screen = 0x7F0B06F7;

	public static int scrollIndicatorDown = 0x7F0B06F9;

	public static int scrollIndicatorUp = 0x7F0B06FA;

	/**
	 * scrollView and scrollView2 are separate IDs one apart (0x06FB and 0x06FC). Each refers to
	 * its own view.
	 */
	public static int scrollView = 0x7F0B06FB;

	public static int scrollView2 = 0x7F0B06FC;

	public static int scrollable = 0x7F0B0701;

	public static int searchArrow = 0x7F0B0702;

	public static int searchBoxLeftIcon = 0x7F0B0703;

	public static int searchEditText = 0x7F0B0706;

	public static int searchLayout = 0x7F0B0707;

	public static int search_badge = 0x7F0B070B;

	public static int search_bar = 0x7F0B070C;

	public static int search_button = 0x7F0B070D;

	public static int search_close_btn = 0x7F0B070E;

	public static int search_edit_frame = 0x7F0B070F;

	public static int search_go_btn = 0x7F0B0711;

	public static int search_mag_icon = 0x7F0B0712;

	public static int search_plate = 0x7F0B0713;

	public static int search_src_text = 0x7F0B0715;

	public static int search_voice_btn = 0x7F0B0716;

	public static int secondaryText = 0x7F0B071C;

	public static int seekbar = 0x7F0B071E;

	public static int seekbar_value = 0x7F0B071F;

	public static int select_dialog_listview = 0x7F0B0720;

	public static int selected = 0x7F0B0721;

	public static int selectedDataContainer = 0x7F0B0722;

	public static int selectedDataDescription = 0x7F0B0723;

	public static int selectedDataTitle = 0x7F0B0724;

	public static int selected_image = 0x7F0B0726;

	public static int selected_images_size = 0x7F0B0727;

	public static int selected_pictures_grid = 0x7F0B0728;

	public static int selection_type = 0x7F0B0729;

	public static int sendButton = 0x7F0B072C;

	public static int sharedValueSet = 0x7F0B0736;

	public static int sharedValueUnset = 0x7F0B0737;

	public static int shortcut = 0x7F0B0739;

	public static int sin = 0x7F0B0747;

	public static int singleFragmentActivityContainer = 0x7F0B0748;

	public static int size = 0x7F0B074A;

	public static int skipped = 0x7F0B074D;

	public static int slide = 0x7F0B074E;

	public static int snack_compose_view = 0x7F0B0753;

	public static int snackbar_action = 0x7F0B0754;

	public static int snackbar_text = 0x7F0B0755;

	public static int software = 0x7F0B0758;

	public static int south = 0x7F0B075B;

	public static int spacer = 0x7F0B075F;

	public static int special_effects_controller_view_tag = 0x7F0B0760;

	public static int spinner = 0x7F0B0763;

	public static int spline = 0x7F0B0765;

	public static int split_action_bar = 0x7F0B0766;

	public static int spread = 0x7F0B0768;

	public static int spread_inside = 0x7F0B0769;

	public static int spring = 0x7F0B076A;

	public static int square = 0x7F0B076C;

	public static int src_atop = 0x7F0B076D;

	public static int src_in = 0x7F0B076E;

	public static int src_over = 0x7F0B076F;

	public static int standard = 0x7F0B0770;

	public static int start = 0x7F0B0773;

	public static int startHorizontal = 0x7F0B0775;

	public static int startToEnd = 0x7F0B0777;

	public static int startVertical = 0x7F0B0778;

	public static int staticLayout = 0x7F0B0779;

	public static int staticPostLayout = 0x7F0B077A;

	public static int status_bar_latest_event_content = 0x7F0B0780;

	public static int stop = 0x7F0B0783;

	public static int stretch = 0x7F0B0786;

	public static int submenuarrow = 0x7F0B0790;

	public static int submit_area = 0x7F0B0791;

	public static int submit_button = 0x7F0B0792;

	public static int successFeedbackView = 0x7F0B0795;

	public static int switchWidget = 0x7F0B079B;

	public static int tabMode = 0x7F0B07AA;

	public static int tag = 0x7F0B07AB;

	public static int tag_accessibility_actions = 0x7F0B07AE;

	public static int tag_accessibility_clickable_spans = 0x7F0B07AF;

	public static int tag_accessibility_heading = 0x7F0B07B0;

	public static int tag_accessibility_pane_title = 0x7F0B07B1;

	public static int tag_on_apply_window_listener = 0x7F0B07B6;

	public static int tag_on_receive_content_listener = 0x7F0B07B7;

	public static int tag_on_receive_content_mime_types = 0x7F0B07B8;

	/**
	 * Each tag_ field is its own ID. If these are used as View.setTag keys, each keeps a separate
	 * slot on a view, and writing under one never overwrites another.
	 */
	public static int tag_screen_reader_focusable = 0x7F0B07B9;

	public static int tag_state_description = 0x7F0B07BA;

	public static int tag_transition_group = 0x7F0B07BB;

	public static int tag_unhandled_key_event_manager = 0x7F0B07BC;

	public static int tag_unhandled_key_listeners = 0x7F0B07BD;

	public static int tag_window_insets_animation_callback = 0x7F0B07BE;

	/**
	 * text and text2 are consecutive IDs (0x07CA and 0x07CB) but are separate names. A search for
	 * one does not return the other.
	 */
	public static int text = 0x7F0B07CA;

	public static int text2 = 0x7F0B07CB;

	public static int textSpacerNoButtons = 0x7F0B07D4;

	public static int textSpacerNoTitle = 0x7F0B07D5;

	public static int textView2 = 0x7F0B07DA;

	public static int text_input_end_icon = 0x7F0B0822;

	public static int text_input_error_icon = 0x7F0B0823;

	public static int text_input_start_icon = 0x7F0B0824;

	public static int textinput_counter = 0x7F0B0838;

	public static int textinput_error = 0x7F0B0839;

	public static int textinput_helper_text = 0x7F0B083A;

	public static int textinput_placeholder = 0x7F0B083B;

	public static int textinput_prefix_text = 0x7F0B083C;

	public static int textinput_suffix_text = 0x7F0B083D;

	public static int thumbnail_frame = 0x7F0B0845;

	public static int thumbnail_image = 0x7F0B0846;

	public static int time = 0x7F0B0847;

	public static int title = 0x7F0B084E;

	public static int titleDividerNoCustom = 0x7F0B0850;

	public static int titleTextView = 0x7F0B0851;

	public static int title_template = 0x7F0B0853;

	public static int toolbar = 0x7F0B0859;

	public static int toolbar_and_grid = 0x7F0B085C;

	public static int top = 0x7F0B085F;

	public static int topPanel = 0x7F0B0860;

	public static int top_to_bottom = 0x7F0B0862;

	public static int touch_outside = 0x7F0B0863;

	public static int transition_current_scene = 0x7F0B0871;

	public static int transition_layout_save = 0x7F0B0872;

	public static int transition_position = 0x7F0B0873;

	public static int transition_scene_layoutid_cache = 0x7F0B0874;

	public static int transition_transform = 0x7F0B0875;

	public static int transparencyDisclaimerTextView = 0x7F0B0876;

	public static int triangle = 0x7F0B0878;

	public static int unchecked = 0x7F0B0886;

	public static int uniform = 0x7F0B0887;

	public static int unlabeled = 0x7F0B0889;

	public static int up = 0x7F0B088A;

	public static int vatIncludedLabel = 0x7F0B08A9;

	public static int vertical = 0x7F0B08D3;

	public static int vertical_only = 0x7F0B08D4;

	public static int view_offset_helper = 0x7F0B08E2;

	public static int view_transition = 0x7F0B08EE;

	public static int view_tree_lifecycle_owner = 0x7F0B08EF;

	public static int view_tree_on_back_pressed_dispatcher_owner = 0x7F0B08F0;

	public static int view_tree_saved_state_registry_owner = 0x7F0B08F1;

	public static int view_tree_view_model_store_owner = 0x7F0B08F2;

	public static int visible = 0x7F0B08F4;

	public static int visible_removing_fragment_view_tag = 0x7F0B08F5;

	public static int west = 0x7F0B08F8;

	public static int wide = 0x7F0B08FA;

	public static int with_icon = 0x7F0B08FD;

	public static int withinBounds = 0x7F0B08FE;

	public static int wrap = 0x7F0B0901;

	public static int wrap_content = 0x7F0B0902;

	public static int wrap_content_constrained = 0x7F0B0903;

	public static int wrapped_composition_tag = 0x7F0B0905;

	public static int x_left = 0x7F0B0906;

	/**
	 * The highest entry index in this class is 0x0907 = 2311, well within the 16-bit entry field
	 * (at most 0xFFFF = 65535).
	 */
	public static int x_right = 0x7F0B0907;
}
