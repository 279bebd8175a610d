package com.alberio.components.ui;

/**
 * Holds one int identifier per view id name for this package. Code looks views, tags and layout
 * targets up by these values, so each value is what matters at run time, not the field name. The
 * fields are static but not final. That means none of them is a compile-time constant, and Java
 * will not accept them as case labels in a switch. Compare them with if/else or equals checks
 * instead.
 */
public final class R$id {
  /**
   * Every field here is a public, mutable static. Assigning to one changes the value for every
   * reader in the process from then on. Any lookup that uses it would then miss the view or tag it
   * used to find. Read these fields, never write them.
   */
  public static int action_divider = 2131361865;
  
  public static int action_image = 2131361867;
  
  public static int action_text = 2131361877;
  
  public static int actions = 2131361879;
  
  public static int adPriceTextView = 2131361927;
  
  public static int addButton = 2131361948;
  
  /**
   * Used as a view tag key rather than a layout id. It only needs to be distinct from every other
   * key set on the same view with setTag(int, Object). Two keys with the same value would
   * overwrite each other's stored object.
   */
  public static int androidx_compose_ui_view_composition_context = 2131361971;
  
  public static int bottomSheetBackButton = 2131362042;
  
  public static int bottomSheetList = 2131362043;
  
  public static int bottomSheetTitle = 2131362044;
  
  public static int bottomSheetWindow = 2131362045;
  
  public static int button = 2131362068;
  
  public static int buttonContent = 2131362071;
  
  public static int buttonsContainer = 2131362127;
  
  public static int cancel_action = 2131362138;
  
  public static int cancel_button = 2131362139;
  
  public static int cardView = 2131362144;
  
  public static int cashPriceLabel = 2131362147;
  
  public static int cashPriceTextView = 2131362148;
  
  public static int certifiedLogo = 2131362164;
  
  public static int clearText = 2131362192;
  
  /**
   * The com_braze_ entries run from 2131362209 through 2131362315 with no gaps. The content cards,
   * feed, in-app message, inline image push and story ids all sit in that one contiguous run. Do
   * not treat the run as a range check for the group, though. Inside the run the numbers follow
   * name order, not any grouping by feature.
   */
  public static int com_braze_captioned_image_card_domain = 2131362209;
  
  public static int com_braze_captioned_image_card_image = 2131362210;
  
  public static int com_braze_captioned_image_card_imageview_stub = 2131362211;
  
  public static int com_braze_captioned_image_card_title_container = 2131362212;
  
  public static int com_braze_captioned_image_description = 2131362213;
  
  public static int com_braze_captioned_image_title = 2131362214;
  
  public static int com_braze_content_cards = 2131362215;
  
  public static int com_braze_content_cards_action_hint = 2131362216;
  
  public static int com_braze_content_cards_captioned_image_card_image = 2131362217;
  
  public static int com_braze_content_cards_captioned_image_card_image_container = 2131362218;
  
  public static int com_braze_content_cards_captioned_image_description = 2131362219;
  
  public static int com_braze_content_cards_captioned_image_title = 2131362220;
  
  public static int com_braze_content_cards_image_only_card_image = 2131362221;
  
  public static int com_braze_content_cards_network_unavailable = 2131362222;
  
  public static int com_braze_content_cards_pinned_icon = 2131362223;
  
  public static int com_braze_content_cards_recycler = 2131362224;
  
  public static int com_braze_content_cards_short_news_card_description = 2131362225;
  
  public static int com_braze_content_cards_short_news_card_image = 2131362226;
  
  public static int com_braze_content_cards_short_news_card_image_container = 2131362227;
  
  public static int com_braze_content_cards_short_news_card_title = 2131362228;
  
  public static int com_braze_content_cards_text_announcement_card_description = 2131362229;
  
  public static int com_braze_content_cards_text_announcement_card_title = 2131362230;
  
  public static int com_braze_content_cards_unread_bar = 2131362231;
  
  public static int com_braze_feed = 2131362232;
  
  public static int com_braze_feed_empty_feed = 2131362233;
  
  public static int com_braze_feed_loading_spinner = 2131362234;
  
  public static int com_braze_feed_network_error = 2131362235;
  
  public static int com_braze_feed_root = 2131362236;
  
  public static int com_braze_feed_transparent_full_bounds_container_view = 2131362237;
  
  public static int com_braze_image_only_card_imageview_stub = 2131362238;
  
  /**
   * The internal_gradient entry shares the com_braze_inappmessage_ prefix, but it is an id in this
   * table like any other. Nothing here marks it as belonging to the button views that follow it.
   */
  public static int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362239;
  
  public static int com_braze_inappmessage_full = 2131362240;
  
  public static int com_braze_inappmessage_full_all_content_parent = 2131362241;
  
  public static int com_braze_inappmessage_full_button_dual_one = 2131362242;
  
  public static int com_braze_inappmessage_full_button_dual_two = 2131362243;
  
  public static int com_braze_inappmessage_full_button_layout_dual = 2131362244;
  
  public static int com_braze_inappmessage_full_button_layout_single = 2131362245;
  
  public static int com_braze_inappmessage_full_button_single_one = 2131362246;
  
  public static int com_braze_inappmessage_full_close_button = 2131362247;
  
  public static int com_braze_inappmessage_full_frame = 2131362248;
  
  public static int com_braze_inappmessage_full_header_text = 2131362249;
  
  public static int com_braze_inappmessage_full_imageview = 2131362250;
  
  public static int com_braze_inappmessage_full_message = 2131362251;
  
  public static int com_braze_inappmessage_full_scrollview = 2131362252;
  
  public static int com_braze_inappmessage_full_text_and_button_content_parent = 2131362253;
  
  public static int com_braze_inappmessage_full_text_layout = 2131362254;
  
  public static int com_braze_inappmessage_html = 2131362255;
  
  public static int com_braze_inappmessage_html_full = 2131362256;
  
  public static int com_braze_inappmessage_html_full_webview = 2131362257;
  
  public static int com_braze_inappmessage_html_webview = 2131362258;
  
  public static int com_braze_inappmessage_modal = 2131362259;
  
  public static int com_braze_inappmessage_modal_button_dual_one = 2131362260;
  
  public static int com_braze_inappmessage_modal_button_dual_two = 2131362261;
  
  public static int com_braze_inappmessage_modal_button_layout_dual = 2131362262;
  
  public static int com_braze_inappmessage_modal_button_layout_single = 2131362263;
  
  public static int com_braze_inappmessage_modal_button_single_one = 2131362264;
  
  public static int com_braze_inappmessage_modal_close_button = 2131362265;
  
  public static int com_braze_inappmessage_modal_container = 2131362266;
  
  public static int com_braze_inappmessage_modal_frame = 2131362267;
  
  public static int com_braze_inappmessage_modal_graphic_bound = 2131362268;
  
  public static int com_braze_inappmessage_modal_header_text = 2131362269;
  
  public static int com_braze_inappmessage_modal_icon = 2131362270;
  
  public static int com_braze_inappmessage_modal_image_layout = 2131362271;
  
  public static int com_braze_inappmessage_modal_imageview = 2131362272;
  
  public static int com_braze_inappmessage_modal_message = 2131362273;
  
  public static int com_braze_inappmessage_modal_scrollview = 2131362274;
  
  public static int com_braze_inappmessage_modal_text_and_button_layout = 2131362275;
  
  public static int com_braze_inappmessage_modal_text_layout = 2131362276;
  
  public static int com_braze_inappmessage_slideup = 2131362277;
  
  public static int com_braze_inappmessage_slideup_chevron = 2131362278;
  
  public static int com_braze_inappmessage_slideup_container = 2131362279;
  
  public static int com_braze_inappmessage_slideup_icon = 2131362280;
  
  public static int com_braze_inappmessage_slideup_image_layout = 2131362281;
  
  public static int com_braze_inappmessage_slideup_imageview = 2131362282;
  
  public static int com_braze_inappmessage_slideup_message = 2131362283;
  
  public static int com_braze_inline_image_push_app_icon = 2131362284;
  
  public static int com_braze_inline_image_push_app_name_text = 2131362285;
  
  public static int com_braze_inline_image_push_content_text = 2131362286;
  
  public static int com_braze_inline_image_push_header_text_divider = 2131362287;
  
  public static int com_braze_inline_image_push_layout = 2131362288;
  
  public static int com_braze_inline_image_push_side_image = 2131362289;
  
  public static int com_braze_inline_image_push_text_area = 2131362290;
  
  public static int com_braze_inline_image_push_text_area_header_layout = 2131362291;
  
  public static int com_braze_inline_image_push_time_text = 2131362292;
  
  public static int com_braze_inline_image_push_title_text = 2131362293;
  
  public static int com_braze_inline_image_title_content_layout = 2131362294;
  
  public static int com_braze_newsfeed_item_read_indicator_image_switcher = 2131362295;
  
  public static int com_braze_short_news_card_description = 2131362296;
  
  public static int com_braze_short_news_card_domain = 2131362297;
  
  public static int com_braze_short_news_card_image = 2131362298;
  
  public static int com_braze_short_news_card_imageview_stub = 2131362299;
  
  public static int com_braze_short_news_card_title = 2131362300;
  
  public static int com_braze_story_button_next = 2131362301;
  
  public static int com_braze_story_button_previous = 2131362302;
  
  public static int com_braze_story_full_layout = 2131362303;
  
  public static int com_braze_story_image_view = 2131362304;
  
  public static int com_braze_story_relative_layout = 2131362305;
  
  public static int com_braze_story_text_view = 2131362306;
  
  public static int com_braze_story_text_view_container = 2131362307;
  
  public static int com_braze_story_text_view_small = 2131362308;
  
  public static int com_braze_story_text_view_small_container = 2131362309;
  
  public static int com_braze_stubbed_feed_image_view = 2131362310;
  
  public static int com_braze_stubbed_feed_image_view_parent = 2131362311;
  
  public static int com_braze_text_announcement_card_description = 2131362312;
  
  public static int com_braze_text_announcement_card_domain = 2131362313;
  
  public static int com_braze_text_announcement_card_title = 2131362314;
  
  public static int com_braze_webview_activity_webview = 2131362315;
  
  /**
   * This is another tag-key id, like the composition context above. It is set on views, not found
   * with findViewById, so it must never collide with a real view id used on the same view's tags.
   */
  public static int compose_view_saveable_id_tag = 2131362319;
  
  public static int confirm_button = 2131362324;
  
  /**
   * This is a tag key too. Its presence on a view is checked by value, so renumbering it alone
   * would desynchronise writers and readers that hold an old copy.
   */
  public static int consume_window_insets_tag = 2131362329;
  
  public static int dialog_button = 2131362443;
  
  public static int edit_text_id = 2131362495;
  
  public static int emailEditText = 2131362498;
  
  public static int errorMessage = 2131362528;
  
  public static int financedPriceLabel = 2131362575;
  
  public static int financedPriceTextView = 2131362576;
  
  public static int financedPriceView = 2131362577;
  
  public static int floatingTextButtonIcon = 2131362589;
  
  public static int floatingTextButtonLoading = 2131362590;
  
  public static int floatingTextButtonText = 2131362591;
  
  /**
   * A short, generic name such as forever is an enum-style value used by layout attributes. It is
   * not a widget in a layout. Several entries in the lower half of this class follow the same
   * pattern.
   */
  public static int forever = 2131362595;
  
  public static int fragment_container_view_tag = 2131362602;
  
  public static int guideline = 2131362633;
  
  public static int guideline2 = 2131362634;
  
  public static int guideline3 = 2131362635;
  
  public static int header_title = 2131362648;
  
  /**
   * Declaration order is not value order. home is 2131362672 but is declared before
   * hide_in_inspector_tag at 2131362653. Never derive one id from a neighbour's position in this
   * file.
   */
  public static int home = 2131362672;
  
  /**
   * Like the other _tag entries, this serves as a key for per-view metadata and not as a lookup
   * target.
   */
  public static int hide_in_inspector_tag = 2131362653;
  
  public static int icon = 2131362689;
  
  public static int iconView = 2131362693;
  
  public static int image = 2131362702;
  
  public static int imageView = 2131362706;
  
  public static int inspection_slot_table_set = 2131362751;
  
  public static int layout = 2131362793;
  
  public static int leftButton = 2131362810;
  
  public static int main_button_image = 2131362880;
  
  public static int main_button_text = 2131362881;
  
  public static int material_clock_display = 2131362894;
  
  public static int material_clock_display_and_toggle = 2131362895;
  
  public static int material_clock_face = 2131362896;
  
  public static int material_clock_hand = 2131362897;
  
  public static int material_clock_level = 2131362898;
  
  public static int material_clock_period_am_button = 2131362899;
  
  public static int material_clock_period_pm_button = 2131362900;
  
  public static int material_clock_period_toggle = 2131362901;
  
  public static int material_hour_text_input = 2131362902;
  
  public static int material_hour_tv = 2131362903;
  
  public static int material_label = 2131362904;
  
  public static int material_minute_text_input = 2131362905;
  
  public static int material_minute_tv = 2131362906;
  
  public static int material_textinput_timepicker = 2131362907;
  
  public static int material_timepicker_cancel_button = 2131362908;
  
  public static int material_timepicker_container = 2131362909;
  
  public static int material_timepicker_mode_button = 2131362910;
  
  public static int material_timepicker_ok_button = 2131362911;
  
  public static int material_timepicker_view = 2131362912;
  
  public static int material_value_index = 2131362913;
  
  /**
   * The mtrl_ block starts at 2131363194, after the material_ block ends at 2131362913. The month_
   * entries (2131363185 to 2131363190) are declared after it even though they are smaller. Again,
   * file order says nothing about numeric order.
   */
  public static int mtrl_calendar_day_selector_frame = 2131363194;
  
  public static int mtrl_calendar_days_of_week = 2131363195;
  
  public static int mtrl_calendar_frame = 2131363196;
  
  public static int mtrl_calendar_main_pane = 2131363197;
  
  public static int mtrl_calendar_months = 2131363198;
  
  public static int mtrl_calendar_selection_frame = 2131363199;
  
  public static int mtrl_calendar_text_input_frame = 2131363200;
  
  public static int mtrl_calendar_year_selector_frame = 2131363201;
  
  public static int mtrl_card_checked_layer_id = 2131363202;
  
  public static int mtrl_child_content_container = 2131363203;
  
  /**
   * The name ends in _tag, so it is used as a view tag key. What was said above for the tag keys
   * holds here as well.
   */
  public static int mtrl_internal_children_alpha_tag = 2131363204;
  
  public static int mtrl_motion_snapshot_view = 2131363205;
  
  public static int mtrl_picker_fullscreen = 2131363206;
  
  public static int mtrl_picker_header = 2131363207;
  
  public static int mtrl_picker_header_selection_text = 2131363208;
  
  public static int mtrl_picker_header_title_and_selection = 2131363209;
  
  public static int mtrl_picker_header_toggle = 2131363210;
  
  public static int mtrl_picker_text_input_date = 2131363211;
  
  public static int mtrl_picker_text_input_range_end = 2131363212;
  
  public static int mtrl_picker_text_input_range_start = 2131363213;
  
  public static int mtrl_picker_title_text = 2131363214;
  
  /**
   * This is a tag key that carries a stored padding value. Reading it from a view that never had
   * it set gives back whatever getTag returns for an unset key, so callers must handle that case.
   */
  public static int mtrl_view_tag_bottom_padding = 2131363215;
  
  /**
   * mainButtonLoading (2131362877) and mainText (2131362879) are declared after the mtrl_ entries
   * despite having smaller values. This is one more reason to search by name, not by scanning
   * position.
   */
  public static int mainButtonLoading = 2131362877;
  
  public static int mainText = 2131362879;
  
  public static int month_grid = 2131363185;
  
  public static int month_navigation_bar = 2131363186;
  
  public static int month_navigation_fragment_toggle = 2131363187;
  
  public static int month_navigation_next = 2131363188;
  
  public static int month_navigation_previous = 2131363189;
  
  public static int month_title = 2131363190;
  
  public static int onlineBadge = 2131363295;
  
  public static int optionListRow = 2131363315;
  
  public static int optionListRowBottomDivider = 2131363316;
  
  public static int optionListRowHint = 2131363317;
  
  public static int optionListRowIconView = 2131363318;
  
  public static int optionListRowNewBadge = 2131363319;
  
  public static int optionListRowNewIcon = 2131363320;
  
  public static int optionListRowNewLabel = 2131363321;
  
  public static int optionListRowNextIconView = 2131363322;
  
  public static int optionListRowPendingAction = 2131363323;
  
  public static int optionListRowTextView = 2131363324;
  
  public static int optionListRowView = 2131363325;
  
  public static int optionRadioButton = 2131363326;
  
  public static int optionTextView = 2131363327;
  
  public static int optionsContainer = 2131363328;
  
  public static int parent = 2131363335;
  
  public static int password_toggle = 2131363341;
  
  public static int preferences_detail = 2131363399;
  
  public static int preferences_header = 2131363400;
  
  public static int preferences_sliding_pane_layout = 2131363401;
  
  public static int profileImageView = 2131363421;
  
  public static int progressView = 2131363438;
  
  public static int recycler_view = 2131363491;
  
  public static int rightButton = 2131363527;
  
  /**
   * row_index_key is used as a key for storing a row index on a view. The stored object, not this
   * int, holds the index. This value only selects the slot.
   */
  public static int row_index_key = 2131363538;
  
  public static int searchArrow = 2131363586;
  
  public static int searchBoxLeftIcon = 2131363587;
  
  public static int searchEditText = 2131363590;
  
  public static int searchLayout = 2131363591;
  
  public static int secondaryText = 2131363612;
  
  public static int seekbar = 2131363614;
  
  public static int seekbar_value = 2131363615;
  
  public static int selectedDataContainer = 2131363618;
  
  public static int selectedDataDescription = 2131363619;
  
  public static int selectedDataTitle = 2131363620;
  
  public static int sendButton = 2131363628;
  
  /**
   * sharedValueSet and sharedValueUnset are two separate ids, 2131363638 and 2131363639. Code that
   * tells them apart must compare against both, since neither is a flag bit inside the other.
   */
  public static int sharedValueSet = 2131363638;
  
  public static int sharedValueUnset = 2131363639;
  
  public static int singleFragmentActivityContainer = 2131363656;
  
  public static int snack_compose_view = 2131363667;
  
  public static int special_effects_controller_view_tag = 2131363680;
  
  public static int spinner = 2131363683;
  
  public static int tabMode = 2131363754;
  
  /**
   * The tag_ run from 2131363758 to 2131363774 holds keys for storing accessibility and listener
   * objects on views. Two of these keys must never share a value, or one stored object would
   * replace the other.
   */
  public static int tag_accessibility_actions = 2131363758;
  
  public static int tag_accessibility_clickable_spans = 2131363759;
  
  public static int tag_accessibility_heading = 2131363760;
  
  public static int tag_accessibility_pane_title = 2131363761;
  
  public static int tag_on_apply_window_listener = 2131363766;
  
  public static int tag_on_receive_content_listener = 2131363767;
  
  public static int tag_on_receive_content_mime_types = 2131363768;
  
  public static int tag_screen_reader_focusable = 2131363769;
  
  public static int tag_state_description = 2131363770;
  
  public static int tag_transition_group = 2131363771;
  
  public static int tag_unhandled_key_event_manager = 2131363772;
  
  public static int tag_unhandled_key_listeners = 2131363773;
  
  public static int tag_window_insets_animation_callback = 2131363774;
  
  /**
   * The text_input_ and textinput_ entries are declared before text, text2 and textView2. Yet the
   * latter have the smaller values (2131363786 to 2131363802), so the ordering here again differs
   * from numeric order.
   */
  public static int text_input_end_icon = 2131363874;
  
  public static int text_input_error_icon = 2131363875;
  
  public static int text_input_start_icon = 2131363876;
  
  public static int textinput_counter = 2131363896;
  
  public static int textinput_error = 2131363897;
  
  public static int textinput_helper_text = 2131363898;
  
  public static int textinput_placeholder = 2131363899;
  
  public static int textinput_prefix_text = 2131363900;
  
  public static int textinput_suffix_text = 2131363901;
  
  /**
   * text is 2131363786, below the textinput_ values declared just above it. A binary search over
   * these fields in declaration order would fail.
   */
  public static int text = 2131363786;
  
  public static int text2 = 2131363787;
  
  public static int textSpacerNoButtons = 2131363796;
  
  public static int textSpacerNoTitle = 2131363797;
  
  public static int textView2 = 2131363802;
  
  public static int title = 2131363918;
  
  public static int titleDividerNoCustom = 2131363920;
  
  public static int titleTextView = 2131363921;
  
  public static int title_template = 2131363923;
  
  public static int toolbar = 2131363929;
  
  public static int transition_current_scene = 2131363953;
  
  public static int transition_layout_save = 2131363954;
  
  public static int transition_position = 2131363955;
  
  public static int transition_scene_layoutid_cache = 2131363956;
  
  public static int transition_transform = 2131363957;
  
  public static int transparencyDisclaimerTextView = 2131363958;
  
  public static int vatIncludedLabel = 2131364009;
  
  /**
   * The view_tree_ ids (2131364079 to 2131364082) are keys under which owner objects are stored on
   * a view. The owner lookup walks up the parents and reads by these exact values, so all four
   * must stay distinct.
   */
  public static int view_tree_lifecycle_owner = 2131364079;
  
  public static int view_tree_on_back_pressed_dispatcher_owner = 2131364080;
  
  public static int view_tree_saved_state_registry_owner = 2131364081;
  
  public static int view_tree_view_model_store_owner = 2131364082;
  
  /**
   * This tag key marks a view by its presence. A missing tag and a tag holding null are both read
   * back as null, so the two cases cannot be told apart through getTag alone.
   */
  public static int visible_removing_fragment_view_tag = 2131364085;
  
  public static int wrapped_composition_tag = 2131364101;
  
  /**
   * Upper-case names such as BOTTOM_END are enum-style attribute values, not widgets. They hold
   * the smallest numbers in this class, 2131361793 to 2131361807, which comes from name ordering
   * and not from any priority.
   */
  public static int BOTTOM_END = 2131361793;
  
  public static int BOTTOM_START = 2131361794;
  
  public static int NO_DEBUG = 2131361798;
  
  public static int SHOW_ALL = 2131361802;
  
  public static int SHOW_PATH = 2131361803;
  
  public static int SHOW_PROGRESS = 2131361804;
  
  public static int TOP_END = 2131361806;
  
  public static int TOP_START = 2131361807;
  
  public static int accelerate = 2131361812;
  
  public static int accessibility_action_clickable_span = 2131361815;
  
  /**
   * The accessibility_custom_action_ ids are numbered by name sort, not by suffix. _1 is
   * 2131361817, _10 is 2131361818 and _2 is 2131361828. So "base + n" does not give action n:
   * 2131361816 + 2 is 2131361818, which is _10, not _2. To map an index to an id, use a table of
   * the 32 fields (suffixes 0 to 31).
   */
  public static int accessibility_custom_action_0 = 2131361816;
  
  public static int accessibility_custom_action_1 = 2131361817;
  
  public static int accessibility_custom_action_10 = 2131361818;
  
  public static int accessibility_custom_action_11 = 2131361819;
  
  public static int accessibility_custom_action_12 = 2131361820;
  
  public static int accessibility_custom_action_13 = 2131361821;
  
  public static int accessibility_custom_action_14 = 2131361822;
  
  public static int accessibility_custom_action_15 = 2131361823;
  
  public static int accessibility_custom_action_16 = 2131361824;
  
  public static int accessibility_custom_action_17 = 2131361825;
  
  public static int accessibility_custom_action_18 = 2131361826;
  
  public static int accessibility_custom_action_19 = 2131361827;
  
  public static int accessibility_custom_action_2 = 2131361828;
  
  public static int accessibility_custom_action_20 = 2131361829;
  
  public static int accessibility_custom_action_21 = 2131361830;
  
  public static int accessibility_custom_action_22 = 2131361831;
  
  public static int accessibility_custom_action_23 = 2131361832;
  
  public static int accessibility_custom_action_24 = 2131361833;
  
  public static int accessibility_custom_action_25 = 2131361834;
  
  public static int accessibility_custom_action_26 = 2131361835;
  
  public static int accessibility_custom_action_27 = 2131361836;
  
  public static int accessibility_custom_action_28 = 2131361837;
  
  public static int accessibility_custom_action_29 = 2131361838;
  
  public static int accessibility_custom_action_3 = 2131361839;
  
  public static int accessibility_custom_action_30 = 2131361840;
  
  public static int accessibility_custom_action_31 = 2131361841;
  
  public static int accessibility_custom_action_4 = 2131361842;
  
  public static int accessibility_custom_action_5 = 2131361843;
  
  public static int accessibility_custom_action_6 = 2131361844;
  
  public static int accessibility_custom_action_7 = 2131361845;
  
  public static int accessibility_custom_action_8 = 2131361846;
  
  public static int accessibility_custom_action_9 = 2131361847;
  
  /**
   * action0 is 2131361849 and sits apart from the action_ entries that follow it. Code that treats
   * every "action" name as one contiguous range would skip or misread it.
   */
  public static int action0 = 2131361849;
  
  public static int actionDown = 2131361851;
  
  public static int actionDownUp = 2131361852;
  
  public static int actionUp = 2131361853;
  
  public static int action_bar = 2131361854;
  
  public static int action_bar_activity_content = 2131361855;
  
  public static int action_bar_container = 2131361856;
  
  public static int action_bar_root = 2131361857;
  
  public static int action_bar_spinner = 2131361858;
  
  public static int action_bar_subtitle = 2131361859;
  
  public static int action_bar_title = 2131361860;
  
  public static int action_container = 2131361861;
  
  public static int action_context_bar = 2131361862;
  
  public static int action_menu_divider = 2131361868;
  
  public static int action_menu_presenter = 2131361869;
  
  public static int action_mode_bar = 2131361870;
  
  public static int action_mode_bar_stub = 2131361871;
  
  public static int action_mode_close_button = 2131361872;
  
  public static int activity_chooser_view_content = 2131361881;
  
  public static int add = 2131361947;
  
  public static int adjust_height = 2131361958;
  
  public static int adjust_width = 2131361959;
  
  public static int alertTitle = 2131361965;
  
  public static int aligned = 2131361966;
  
  public static int allStates = 2131361968;
  
  public static int animateToEnd = 2131361973;
  
  public static int animateToStart = 2131361974;
  
  public static int antiClockwise = 2131361976;
  
  public static int anticipate = 2131361977;
  
  public static int arc = 2131361980;
  
  public static int asConfigured = 2131361982;
  
  public static int async = 2131361983;
  
  public static int auto = 2131361997;
  
  public static int autoComplete = 2131361998;
  
  public static int autoCompleteToEnd = 2131361999;
  
  public static int autoCompleteToStart = 2131362000;
  
  public static int automatic = 2131362001;
  
  public static int barrier = 2131362016;
  
  public static int barrier2 = 2131362017;
  
  public static int baseline = 2131362020;
  
  public static int bestChoice = 2131362025;
  
  public static int bettermovementmethod_highlight_background_span = 2131362026;
  
  public static int blocking = 2131362036;
  
  public static int bottom = 2131362039;
  
  public static int bottom_to_top = 2131362048;
  
  public static int bounce = 2131362049;
  
  /**
   * Both swipe-container ids carry the braze_ prefix without com_, so they fall outside the
   * com_braze_ run (2131362209 to 2131362315). A prefix check on "com_braze_" will not match them.
   */
  public static int braze_content_cards_swipe_container = 2131362056;
  
  public static int braze_feed_swipe_container = 2131362057;
  
  public static int buttonPanel = 2131362075;
  
  public static int callMeasure = 2131362134;
  
  public static int carryVelocity = 2131362146;
  
  public static int center = 2131362158;
  
  public static int centerCrop = 2131362159;
  
  public static int centerInside = 2131362160;
  
  public static int chain = 2131362165;
  
  public static int chain2 = 2131362166;
  
  public static int checkbox = 2131362175;
  
  public static int checked = 2131362178;
  
  public static int chronometer = 2131362189;
  
  public static int circle_center = 2131362190;
  
  public static int clear_text = 2131362193;
  
  public static int clockwise = 2131362196;
  
  public static int closest = 2131362200;
  
  /**
   * coil_request_manager is used as a key to attach an object to a view. Only the value has to
   * stay unique; the view tree never finds it as a layout child.
   */
  public static int coil_request_manager = 2131362201;
  
  public static int compress = 2131362320;
  
  public static int constraint = 2131362326;
  
  public static int container = 2131362338;
  
  public static int content = 2131362344;
  
  public static int contentPanel = 2131362345;
  
  public static int contiguous = 2131362346;
  
  public static int continuousVelocity = 2131362347;
  
  public static int coordinator = 2131362350;
  
  public static int cos = 2131362351;
  
  public static int counterclockwise = 2131362353;
  
  public static int cradle = 2131362354;
  
  public static int currentState = 2131362372;
  
  public static int custom = 2131362373;
  
  public static int customPanel = 2131362374;
  
  public static int cut = 2131362375;
  
  public static int dark = 2131362377;
  
  public static int date_picker_actions = 2131362379;
  
  public static int decelerate = 2131362406;
  
  public static int decelerateAndComplete = 2131362407;
  
  public static int decor_content_parent = 2131362408;
  
  public static int default_activity_button = 2131362410;
  
  public static int deltaRelative = 2131362415;
  
  public static int description = 2131362417;
  
  public static int design_bottom_sheet = 2131362420;
  
  public static int design_menu_item_action_area = 2131362421;
  
  public static int design_menu_item_action_area_stub = 2131362422;
  
  public static int design_menu_item_text = 2131362423;
  
  public static int design_navigation_view = 2131362424;
  
  public static int detailContainer = 2131362426;
  
  public static int disabled = 2131362450;
  
  public static int disjoint = 2131362470;
  
  public static int dragAnticlockwise = 2131362475;
  
  public static int dragClockwise = 2131362476;
  
  public static int dragDown = 2131362477;
  
  public static int dragEnd = 2131362478;
  
  public static int dragLeft = 2131362479;
  
  public static int dragRight = 2131362480;
  
  public static int dragStart = 2131362481;
  
  public static int dragUp = 2131362482;
  
  public static int dropdown_menu = 2131362487;
  
  public static int easeIn = 2131362488;
  
  public static int easeInOut = 2131362489;
  
  public static int easeOut = 2131362490;
  
  public static int east = 2131362491;
  
  public static int edge = 2131362492;
  
  public static int edit_query = 2131362494;
  
  public static int elastic = 2131362496;
  
  public static int embed = 2131362502;
  
  public static int emptyCaseContainer = 2131362504;
  
  public static int enabled = 2131362515;
  
  public static int end = 2131362516;
  
  public static int endToStart = 2131362519;
  
  public static int end_padder = 2131362520;
  
  public static int errorFeedbackView = 2131362527;
  
  public static int expand_activities_button = 2131362539;
  
  public static int expanded_menu = 2131362541;
  
  public static int fade = 2131362550;
  
  public static int fill = 2131362568;
  
  public static int filled = 2131362571;
  
  public static int fitCenter = 2131362579;
  
  public static int fitEnd = 2131362580;
  
  public static int fitStart = 2131362581;
  
  public static int fitXY = 2131362583;
  
  public static int fixed = 2131362584;
  
  public static int flip = 2131362587;
  
  public static int floating = 2131362588;
  
  public static int frost = 2131362611;
  
  public static int fullscreen_header = 2131362614;
  
  public static int ghost_view = 2131362618;
  
  public static int ghost_view_holder = 2131362619;
  
  public static int gone = 2131362622;
  
  public static int group_divider = 2131362627;
  
  public static int hardware = 2131362640;
  
  public static int hide_ime_id = 2131362652;
  
  public static int honorRequest = 2131362684;
  
  public static int horizontal = 2131362685;
  
  public static int horizontal_only = 2131362686;
  
  public static int icon_frame = 2131362695;
  
  public static int icon_group = 2131362696;
  
  public static int icon_only = 2131362697;
  
  public static int ignore = 2131362700;
  
  public static int ignoreRequest = 2131362701;
  
  public static int immediateStop = 2131362737;
  
  public static int included = 2131362743;
  
  public static int indeterminate = 2131362744;
  
  public static int info = 2131362746;
  
  public static int invisible = 2131362753;
  
  public static int inward = 2131362754;
  
  public static int italic = 2131362756;
  
  public static int item_touch_helper_previous_elevation = 2131362767;
  
  public static int jumpToEnd = 2131362774;
  
  public static int jumpToStart = 2131362775;
  
  public static int labeled = 2131362784;
  
  public static int left = 2131362809;
  
  public static int leftToRight = 2131362812;
  
  public static int left_to_right = 2131362813;
  
  public static int legacy = 2131362814;
  
  public static int light = 2131362820;
  
  public static int line1 = 2131362822;
  
  public static int line3 = 2131362823;
  
  public static int linear = 2131362824;
  
  public static int listMode = 2131362830;
  
  public static int list_item = 2131362838;
  
  /**
   * This is a tag-style key that names a layer. Its value has no relation to the layer order.
   */
  public static int lottie_layer_name = 2131362873;
  
  public static int m3_side_sheet = 2131362875;
  
  public static int marquee = 2131362890;
  
  public static int masked = 2131362891;
  
  public static int match_constraint = 2131362892;
  
  public static int match_parent = 2131362893;
  
  public static int matrix = 2131362914;
  
  public static int media_actions = 2131363161;
  
  public static int message = 2131363167;
  
  public static int middle = 2131363182;
  
  public static int mini = 2131363183;
  
  public static int motion_base = 2131363191;
  
  public static int mtrl_anchor_parent = 2131363193;
  
  public static int multiply = 2131363220;
  
  public static int nav_controller_view_tag = 2131363233;
  
  public static int navigation_bar_item_active_indicator_view = 2131363234;
  
  public static int navigation_bar_item_icon_container = 2131363235;
  
  public static int navigation_bar_item_icon_view = 2131363236;
  
  public static int navigation_bar_item_labels_group = 2131363237;
  
  public static int navigation_bar_item_large_label_view = 2131363238;
  
  public static int navigation_bar_item_small_label_view = 2131363239;
  
  public static int navigation_header_container = 2131363240;
  
  public static int neverCompleteToEnd = 2131363243;
  
  public static int neverCompleteToStart = 2131363244;
  
  public static int noState = 2131363255;
  
  public static int none = 2131363261;
  
  public static int normal = 2131363262;
  
  public static int north = 2131363263;
  
  public static int notification_background = 2131363266;
  
  public static int notification_main_column = 2131363267;
  
  public static int notification_main_column_container = 2131363268;
  
  public static int off = 2131363279;
  
  public static int on = 2131363286;
  
  public static int open_search_bar_text_view = 2131363300;
  
  public static int open_search_view_background = 2131363301;
  
  public static int open_search_view_clear_button = 2131363302;
  
  public static int open_search_view_content_container = 2131363303;
  
  public static int open_search_view_divider = 2131363304;
  
  public static int open_search_view_dummy_toolbar = 2131363305;
  
  public static int open_search_view_edit_text = 2131363306;
  
  public static int open_search_view_header_container = 2131363307;
  
  public static int open_search_view_root = 2131363308;
  
  public static int open_search_view_scrim = 2131363309;
  
  public static int open_search_view_search_prefix = 2131363310;
  
  public static int open_search_view_status_bar_spacer = 2131363311;
  
  public static int open_search_view_toolbar = 2131363312;
  
  public static int open_search_view_toolbar_container = 2131363313;
  
  public static int outline = 2131363330;
  
  public static int outward = 2131363331;
  
  public static int overshoot = 2131363332;
  
  public static int packed = 2131363333;
  
  public static int parallax = 2131363334;
  
  public static int parentPanel = 2131363336;
  
  public static int parentRelative = 2131363337;
  
  public static int parent_matrix = 2131363338;
  
  public static int path = 2131363342;
  
  public static int pathRelative = 2131363343;
  
  public static int percent = 2131363362;
  
  public static int pin = 2131363375;
  
  public static int position = 2131363395;
  
  public static int postLayout = 2131363398;
  
  public static int pressed = 2131363403;
  
  public static int progress_circular = 2131363440;
  
  public static int progress_horizontal = 2131363441;
  
  public static int radial = 2131363471;
  
  public static int radio = 2131363472;
  
  public static int rectangles = 2131363490;
  
  /**
   * report_drawn is a key stored on a view, not a layout target. Setting it twice on the same view
   * replaces the earlier object.
   */
  public static int report_drawn = 2131363513;
  
  public static int restart = 2131363520;
  
  public static int reverse = 2131363523;
  
  public static int reverseSawtooth = 2131363524;
  
  public static int right = 2131363526;
  
  public static int rightToLeft = 2131363529;
  
  public static int right_icon = 2131363530;
  
  public static int right_side = 2131363531;
  
  public static int right_to_left = 2131363532;
  
  public static int rounded = 2131363534;
  
  public static int save_non_transition_alpha = 2131363549;
  
  public static int save_overlay_view = 2131363550;
  
  public static int sawtooth = 2131363570;
  
  public static int scale = 2131363571;
  
  public static int screen = 2131363575;
  
  public static int scrollIndicatorDown = 2131363577;
  
  public static int scrollIndicatorUp = 2131363578;
  
  public static int scrollView = 2131363579;
  
  public static int scrollable = 2131363585;
  
  public static int search_badge = 2131363595;
  
  public static int search_bar = 2131363596;
  
  public static int search_button = 2131363597;
  
  public static int search_close_btn = 2131363598;
  
  public static int search_edit_frame = 2131363599;
  
  public static int search_go_btn = 2131363601;
  
  public static int search_mag_icon = 2131363602;
  
  public static int search_plate = 2131363603;
  
  public static int search_src_text = 2131363605;
  
  public static int search_voice_btn = 2131363606;
  
  public static int select_dialog_listview = 2131363616;
  
  public static int selected = 2131363617;
  
  public static int selection_type = 2131363625;
  
  public static int shortcut = 2131363641;
  
  public static int sin = 2131363655;
  
  public static int skipped = 2131363661;
  
  public static int slide = 2131363662;
  
  public static int snackbar_action = 2131363668;
  
  public static int snackbar_text = 2131363669;
  
  public static int software = 2131363672;
  
  public static int south = 2131363675;
  
  public static int spacer = 2131363679;
  
  public static int spline = 2131363685;
  
  public static int split_action_bar = 2131363686;
  
  public static int spread = 2131363688;
  
  public static int spread_inside = 2131363689;
  
  public static int spring = 2131363690;
  
  public static int square = 2131363692;
  
  public static int src_atop = 2131363693;
  
  public static int src_in = 2131363694;
  
  public static int src_over = 2131363695;
  
  public static int standard = 2131363696;
  
  public static int start = 2131363699;
  
  public static int startHorizontal = 2131363701;
  
  public static int startToEnd = 2131363703;
  
  public static int startVertical = 2131363704;
  
  public static int staticLayout = 2131363705;
  
  public static int staticPostLayout = 2131363706;
  
  public static int status_bar_latest_event_content = 2131363712;
  
  public static int stop = 2131363715;
  
  public static int stretch = 2131363718;
  
  public static int submenuarrow = 2131363728;
  
  public static int submit_area = 2131363729;
  
  public static int successFeedbackView = 2131363733;
  
  public static int switchWidget = 2131363739;
  
  public static int tag = 2131363755;
  
  public static int time = 2131363911;
  
  public static int top = 2131363935;
  
  public static int topPanel = 2131363936;
  
  public static int top_to_bottom = 2131363938;
  
  public static int touch_outside = 2131363939;
  
  public static int triangle = 2131363960;
  
  public static int unchecked = 2131363974;
  
  public static int uniform = 2131363975;
  
  public static int unlabeled = 2131363977;
  
  public static int up = 2131363978;
  
  /**
   * view_offset_helper (2131364066) is declared before vertical (2131364051) and vertical_only
   * (2131364052), although its value is higher. Any ordering of ids must sort by value, never by
   * line.
   */
  public static int view_offset_helper = 2131364066;
  
  public static int vertical = 2131364051;
  
  public static int vertical_only = 2131364052;
  
  public static int view_transition = 2131364078;
  
  public static int visible = 2131364084;
  
  public static int west = 2131364088;
  
  public static int wide = 2131364090;
  
  /**
   * withinBounds is 2131364094 and with_icon, declared after it, is 2131364093. Names that look
   * alike do not mean adjacent or ordered values, so match each one on its own.
   */
  public static int withinBounds = 2131364094;
  
  public static int with_icon = 2131364093;
  
  public static int wrap = 2131364097;
  
  public static int wrap_content = 2131364098;
  
  public static int wrap_content_constrained = 2131364099;
  
  /**
   * x_left (2131364102) and x_right (2131364103) are the two largest ids in this class. A loop
   * that needs the highest value should compute the maximum rather than take the last field.
   */
  public static int x_left = 2131364102;
  
  public static int x_right = 2131364103;
}
