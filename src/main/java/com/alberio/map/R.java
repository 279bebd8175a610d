package com.alberio.map;

public final class R {
/**
 * Holds the resource ID of every color this code can look up, one int field per color name. Each
 * value packs three parts: the top byte 0x7f is the package, the next byte 0x06 is the resource
 * type shared by every field here, and the low 16 bits are the entry index. For example,
 * 0x7f060000 is entry 0 and white = 0x7f0606c3 is entry 0x06c3, which is 1731. The fields are
 * static but not final, so they are not compile-time constants. Java does not accept them as case
 * labels in a switch, so comparisons against these IDs have to use if/else chains or lookups
 * instead. Callers read each value at run time rather than having it inlined, which means a
 * rebuilt resource table is picked up without recompiling the readers. Nothing in the class stops
 * a field from being reassigned. An assignment would change the ID every later reader gets, and
 * Resources.getColor would then return a different color or throw Resources.NotFoundException.
 * Treat every field as read-only.
 */
    public static final class color {
  /**
   * IDs start at entry 0 and rise with the field names in sorted order. The only meaningful
   * operation on a value is an equality check or passing it to a resource lookup. Its size
   * relative to another ID carries no meaning for color or theme. Do not persist these ints, for
   * example in saved instance state or preferences. The values rise with the sorted names, so
   * adding or renaming a color can shift the ID of every color that sorts after it in the next
   * build.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

  public static int abc_btn_colored_borderless_text_material = 0x7f060002;

  public static int abc_btn_colored_text_material = 0x7f060003;

  public static int abc_color_highlight_material = 0x7f060004;

  public static int abc_decor_view_status_guard = 0x7f060005;

  public static int abc_decor_view_status_guard_light = 0x7f060006;

  public static int abc_hint_foreground_material_dark = 0x7f060007;

  public static int abc_hint_foreground_material_light = 0x7f060008;

  public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

  public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

  public static int abc_primary_text_material_dark = 0x7f06000b;

  public static int abc_primary_text_material_light = 0x7f06000c;

  public static int abc_search_url_text = 0x7f06000d;

  public static int abc_search_url_text_normal = 0x7f06000e;

  public static int abc_search_url_text_pressed = 0x7f06000f;

  public static int abc_search_url_text_selected = 0x7f060010;

  public static int abc_secondary_text_material_dark = 0x7f060011;

  public static int abc_secondary_text_material_light = 0x7f060012;

  public static int abc_tint_btn_checkable = 0x7f060013;

  public static int abc_tint_default = 0x7f060014;

  public static int abc_tint_edittext = 0x7f060015;

  public static int abc_tint_seek_thumb = 0x7f060016;

  public static int abc_tint_spinner = 0x7f060017;

  public static int abc_tint_switch_track = 0x7f060018;

  public static int accent_button_color = 0x7f060019;

  public static int accent_button_disabled_color = 0x7f06001a;

  public static int accent_button_text_color = 0x7f06001b;

  public static int accent_material_dark = 0x7f06001c;

  public static int accent_material_light = 0x7f06001d;

  public static int amber = 0x7f06001e;

  public static int amber_dark = 0x7f06001f;

  public static int amber_light = 0x7f060020;

  public static int androidx_core_ripple_material_light = 0x7f060021;

  public static int androidx_core_secondary_text_default_material_light = 0x7f060022;

  public static int background_floating_material_dark = 0x7f060023;

  public static int background_floating_material_light = 0x7f060024;

  public static int background_material_dark = 0x7f060025;

  public static int background_material_light = 0x7f060026;

  public static int background_new_label = 0x7f060027;

  public static int background_semi_transparent = 0x7f060028;

  public static int background_transparent_95 = 0x7f060029;

  public static int background_transparent_image = 0x7f06002a;

  public static int black = 0x7f06002b;

  public static int bright_foreground_disabled_material_dark = 0x7f06002c;

  public static int bright_foreground_disabled_material_light = 0x7f06002d;

  public static int bright_foreground_inverse_material_dark = 0x7f06002e;

  public static int bright_foreground_inverse_material_light = 0x7f06002f;

  public static int bright_foreground_material_dark = 0x7f060030;

  public static int bright_foreground_material_light = 0x7f060031;

  /**
   * The IDs are not consecutive. bright_foreground_material_light is 0x7f060031 but this field is
   * 0x7f060036, a jump of 5. An ID can never be derived from a neighbour by adding an offset;
   * always refer to the named field.
   */
  public static int button_ad_insertion_background_color = 0x7f060036;

  public static int button_ad_insertion_background_color_pressed = 0x7f060037;

  public static int button_ad_insertion_text_color = 0x7f060038;

  public static int button_material_dark = 0x7f06003b;

  public static int button_material_light = 0x7f06003c;

  public static int call_notification_answer_color = 0x7f06003d;

  public static int call_notification_decline_color = 0x7f06003e;

  public static int cardview_dark_background = 0x7f06003f;

  public static int cardview_light_background = 0x7f060040;

  public static int cardview_shadow_end_color = 0x7f060041;

  public static int cardview_shadow_start_color = 0x7f060042;

  /**
   * Names are sorted by character code, and upper-case letters come before lower-case ones and
   * before '_'. That is why colorOnSurface (0x7f060044) and colorSurface (0x7f060045) come ahead
   * of colored_number_view_negative_number (0x7f06004b). The mixed-case name follows the same rule
   * as every other field.
   */
  public static int colorOnSurface = 0x7f060044;

  public static int colorSurface = 0x7f060045;

  public static int colored_number_view_negative_number = 0x7f06004b;

  public static int colored_number_view_positive_number = 0x7f06004c;

  public static int com_braze_card_background = 0x7f06004d;

  public static int com_braze_card_background_border = 0x7f06004e;

  public static int com_braze_card_background_shadow = 0x7f06004f;

  public static int com_braze_card_title_container = 0x7f060050;

  public static int com_braze_content_card_background = 0x7f060051;

  public static int com_braze_content_card_background_border = 0x7f060052;

  public static int com_braze_content_card_background_shadow = 0x7f060053;

  public static int com_braze_content_card_empty_text_color = 0x7f060054;

  public static int com_braze_content_card_focus_scrim = 0x7f060055;

  public static int com_braze_content_cards_action_hint_text_color = 0x7f060056;

  public static int com_braze_content_cards_description = 0x7f060057;

  public static int com_braze_content_cards_display_background_color = 0x7f060058;

  public static int com_braze_content_cards_swipe_refresh_color_1 = 0x7f060059;

  public static int com_braze_content_cards_swipe_refresh_color_2 = 0x7f06005a;

  public static int com_braze_content_cards_swipe_refresh_color_3 = 0x7f06005b;

  public static int com_braze_content_cards_swipe_refresh_color_4 = 0x7f06005c;

  public static int com_braze_content_cards_title = 0x7f06005d;

  public static int com_braze_content_cards_unread_bar_color = 0x7f06005e;

  public static int com_braze_description = 0x7f06005f;

  public static int com_braze_domain = 0x7f060060;

  public static int com_braze_inappmessage_background_light = 0x7f060061;

  public static int com_braze_inappmessage_background_slideup = 0x7f060062;

  public static int com_braze_inappmessage_button_bg_light = 0x7f060063;

  public static int com_braze_inappmessage_button_ripple = 0x7f060064;

  public static int com_braze_inappmessage_button_text_light = 0x7f060065;

  public static int com_braze_inappmessage_chevron = 0x7f060066;

  public static int com_braze_inappmessage_frame_light = 0x7f060067;

  public static int com_braze_inappmessage_header_text = 0x7f060068;

  public static int com_braze_inappmessage_icon = 0x7f060069;

  public static int com_braze_inappmessage_icon_background = 0x7f06006a;

  public static int com_braze_inappmessage_text = 0x7f06006b;

  public static int com_braze_inappmessage_text_slideup = 0x7f06006c;

  public static int com_braze_newsfeed_swipe_refresh_color_1 = 0x7f06006d;

  public static int com_braze_newsfeed_swipe_refresh_color_2 = 0x7f06006e;

  public static int com_braze_newsfeed_swipe_refresh_color_3 = 0x7f06006f;

  public static int com_braze_newsfeed_swipe_refresh_color_4 = 0x7f060070;

  public static int com_braze_title = 0x7f060071;

  public static int common_google_signin_btn_text_dark = 0x7f060072;

  public static int common_google_signin_btn_text_dark_default = 0x7f060073;

  public static int common_google_signin_btn_text_dark_disabled = 0x7f060074;

  public static int common_google_signin_btn_text_dark_focused = 0x7f060075;

  public static int common_google_signin_btn_text_dark_pressed = 0x7f060076;

  public static int common_google_signin_btn_text_light = 0x7f060077;

  public static int common_google_signin_btn_text_light_default = 0x7f060078;

  public static int common_google_signin_btn_text_light_disabled = 0x7f060079;

  public static int common_google_signin_btn_text_light_focused = 0x7f06007a;

  public static int common_google_signin_btn_text_light_pressed = 0x7f06007b;

  public static int common_google_signin_btn_tint = 0x7f06007c;

  public static int design_bottom_navigation_shadow_color = 0x7f06007e;

  public static int design_box_stroke_color = 0x7f06007f;

  public static int design_dark_default_color_background = 0x7f060080;

  public static int design_dark_default_color_error = 0x7f060081;

  public static int design_dark_default_color_on_background = 0x7f060082;

  public static int design_dark_default_color_on_error = 0x7f060083;

  public static int design_dark_default_color_on_primary = 0x7f060084;

  public static int design_dark_default_color_on_secondary = 0x7f060085;

  public static int design_dark_default_color_on_surface = 0x7f060086;

  public static int design_dark_default_color_primary = 0x7f060087;

  public static int design_dark_default_color_primary_dark = 0x7f060088;

  public static int design_dark_default_color_primary_variant = 0x7f060089;

  public static int design_dark_default_color_secondary = 0x7f06008a;

  public static int design_dark_default_color_secondary_variant = 0x7f06008b;

  public static int design_dark_default_color_surface = 0x7f06008c;

  public static int design_default_color_background = 0x7f06008d;

  public static int design_default_color_error = 0x7f06008e;

  public static int design_default_color_on_background = 0x7f06008f;

  public static int design_default_color_on_error = 0x7f060090;

  public static int design_default_color_on_primary = 0x7f060091;

  public static int design_default_color_on_secondary = 0x7f060092;

  public static int design_default_color_on_surface = 0x7f060093;

  public static int design_default_color_primary = 0x7f060094;

  public static int design_default_color_primary_dark = 0x7f060095;

  public static int design_default_color_primary_variant = 0x7f060096;

  public static int design_default_color_secondary = 0x7f060097;

  public static int design_default_color_secondary_variant = 0x7f060098;

  public static int design_default_color_surface = 0x7f060099;

  public static int design_error = 0x7f06009a;

  public static int design_fab_shadow_end_color = 0x7f06009b;

  public static int design_fab_shadow_mid_color = 0x7f06009c;

  public static int design_fab_shadow_start_color = 0x7f06009d;

  public static int design_fab_stroke_end_inner_color = 0x7f06009e;

  public static int design_fab_stroke_end_outer_color = 0x7f06009f;

  public static int design_fab_stroke_top_inner_color = 0x7f0600a0;

  public static int design_fab_stroke_top_outer_color = 0x7f0600a1;

  public static int design_icon_tint = 0x7f0600a2;

  public static int design_snackbar_background_color = 0x7f0600a3;

  public static int dialog_background = 0x7f0600a4;

  public static int dialog_text_color = 0x7f0600a5;

  public static int dialog_title_text_color = 0x7f0600a6;

  /**
   * Another gap. dialog_title_text_color is 0x7f0600a6 and this field is 0x7f0600c9, so 35 entry
   * indexes lie between them with no field in this class.
   */
  public static int dim_foreground_disabled_material_dark = 0x7f0600c9;

  public static int dim_foreground_disabled_material_light = 0x7f0600ca;

  public static int dim_foreground_material_dark = 0x7f0600cb;

  public static int dim_foreground_material_light = 0x7f0600cc;

  public static int edittext_background_color_disabled = 0x7f0600cd;

  public static int edittext_border_color_disabled = 0x7f0600ce;

  public static int edittext_border_color_disabled_focused = 0x7f0600cf;

  public static int edittext_border_color_focused = 0x7f0600d0;

  public static int error_24 = 0x7f0600d2;

  public static int error_color_material_dark = 0x7f0600d3;

  public static int error_color_material_light = 0x7f0600d4;

  public static int favorite_disabled = 0x7f0600d5;

  public static int favorite_enabled = 0x7f0600d6;

  public static int foreground_material_dark = 0x7f0600dc;

  public static int foreground_material_light = 0x7f0600dd;

  public static int formbuilder_field_picker_value = 0x7f060114;

  public static int fourth_text = 0x7f060124;

  public static int full_screen_progress_overlay_background = 0x7f060125;

  public static int gallery_buckets_no_image_text = 0x7f060126;

  public static int gallery_picker_fab_done = 0x7f060127;

  public static int gallery_picker_gradient = 0x7f060128;

  public static int gallery_picker_item_background = 0x7f060129;

  public static int gallery_picker_list_background = 0x7f06012a;

  public static int gallery_picker_menu_item_color = 0x7f06012b;

  public static int gallery_picker_selected_item_foreground = 0x7f06012c;

  public static int gallery_picker_selected_item_stroke = 0x7f06012d;

  public static int goron = 0x7f06012e;

  public static int goron_dark = 0x7f06012f;

  public static int goron_light = 0x7f060130;

  public static int goron_light_2 = 0x7f060131;

  public static int gray_1 = 0x7f060132;

  public static int grey_alpha_4 = 0x7f060133;

  public static int highlight_label_text = 0x7f060134;

  public static int highlighted_text_material_dark = 0x7f060135;

  public static int highlighted_text_material_light = 0x7f060136;

  public static int ic_launcher_background = 0x7f060137;

  public static int icon_dark = 0x7f060138;

  public static int jade = 0x7f060139;

  public static int jade_dark = 0x7f06013a;

  public static int jade_dark_24 = 0x7f06013b;

  public static int jade_light = 0x7f06013c;

  public static int jade_variant = 0x7f06013d;

  public static int jedi = 0x7f06013e;

  public static int kokiri = 0x7f06013f;

  public static int kokiri_dark = 0x7f060140;

  public static int kokiri_light = 0x7f060141;

  public static int kokiri_light_2 = 0x7f060142;

  public static int lapislazuli = 0x7f060143;

  public static int lapislazuli_24 = 0x7f060144;

  public static int lapislazuli_light = 0x7f060145;

  public static int m3_appbar_overlay_color = 0x7f060153;

  public static int m3_assist_chip_icon_tint_color = 0x7f060154;

  public static int m3_assist_chip_stroke_color = 0x7f060155;

  public static int m3_bottom_sheet_drag_handle_color = 0x7f060156;

  public static int m3_button_background_color_selector = 0x7f060157;

  public static int m3_button_foreground_color_selector = 0x7f060158;

  public static int m3_button_outline_color_selector = 0x7f060159;

  public static int m3_button_ripple_color = 0x7f06015a;

  public static int m3_button_ripple_color_selector = 0x7f06015b;

  public static int m3_calendar_item_disabled_text = 0x7f06015c;

  public static int m3_calendar_item_stroke_color = 0x7f06015d;

  public static int m3_card_foreground_color = 0x7f06015e;

  public static int m3_card_ripple_color = 0x7f06015f;

  public static int m3_card_stroke_color = 0x7f060160;

  public static int m3_checkbox_button_icon_tint = 0x7f060161;

  public static int m3_checkbox_button_tint = 0x7f060162;

  public static int m3_chip_assist_text_color = 0x7f060163;

  public static int m3_chip_background_color = 0x7f060164;

  public static int m3_chip_ripple_color = 0x7f060165;

  public static int m3_chip_stroke_color = 0x7f060166;

  public static int m3_chip_text_color = 0x7f060167;

  public static int m3_dark_default_color_primary_text = 0x7f060168;

  public static int m3_dark_default_color_secondary_text = 0x7f060169;

  public static int m3_dark_highlighted_text = 0x7f06016a;

  public static int m3_dark_hint_foreground = 0x7f06016b;

  public static int m3_dark_primary_text_disable_only = 0x7f06016c;

  public static int m3_default_color_primary_text = 0x7f06016d;

  public static int m3_default_color_secondary_text = 0x7f06016e;

  public static int m3_dynamic_dark_default_color_primary_text = 0x7f06016f;

  public static int m3_dynamic_dark_default_color_secondary_text = 0x7f060170;

  public static int m3_dynamic_dark_highlighted_text = 0x7f060171;

  public static int m3_dynamic_dark_hint_foreground = 0x7f060172;

  public static int m3_dynamic_dark_primary_text_disable_only = 0x7f060173;

  public static int m3_dynamic_default_color_primary_text = 0x7f060174;

  public static int m3_dynamic_default_color_secondary_text = 0x7f060175;

  public static int m3_dynamic_highlighted_text = 0x7f060176;

  public static int m3_dynamic_hint_foreground = 0x7f060177;

  public static int m3_dynamic_primary_text_disable_only = 0x7f060178;

  public static int m3_efab_ripple_color_selector = 0x7f060179;

  public static int m3_elevated_chip_background_color = 0x7f06017a;

  public static int m3_fab_efab_background_color_selector = 0x7f06017b;

  public static int m3_fab_efab_foreground_color_selector = 0x7f06017c;

  public static int m3_fab_ripple_color_selector = 0x7f06017d;

  public static int m3_filled_icon_button_container_color_selector = 0x7f06017e;

  public static int m3_highlighted_text = 0x7f06017f;

  public static int m3_hint_foreground = 0x7f060180;

  public static int m3_icon_button_icon_color_selector = 0x7f060181;

  public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060182;

  public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060183;

  public static int m3_navigation_bar_ripple_color_selector = 0x7f060184;

  public static int m3_navigation_item_background_color = 0x7f060185;

  public static int m3_navigation_item_icon_tint = 0x7f060186;

  public static int m3_navigation_item_ripple_color = 0x7f060187;

  public static int m3_navigation_item_text_color = 0x7f060188;

  public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060189;

  public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f06018a;

  public static int m3_navigation_rail_ripple_color_selector = 0x7f06018b;

  public static int m3_popupmenu_overlay_color = 0x7f06018c;

  public static int m3_primary_text_disable_only = 0x7f06018d;

  public static int m3_radiobutton_button_tint = 0x7f06018e;

  public static int m3_radiobutton_ripple_tint = 0x7f06018f;

  public static int m3_ref_palette_black = 0x7f060190;

  /**
   * The numeric suffixes sort as text, not as numbers. Entries run neutral0, neutral10,
   * neutral100, neutral12, neutral17, and so on, so neutral100 (0x7f060193) sits between neutral10
   * (0x7f060192) and neutral12 (0x7f060194). Code that walks a palette by tone must list the
   * fields in the order it wants. It cannot rely on ID order.
   */
  public static int m3_ref_palette_dynamic_neutral0 = 0x7f060191;

  public static int m3_ref_palette_dynamic_neutral10 = 0x7f060192;

  /**
   * Entry 0x0193 sorts right after neutral10 because "neutral100" starts with "neutral10". The
   * same placement of the 100 suffix repeats in every palette group below.
   */
  public static int m3_ref_palette_dynamic_neutral100 = 0x7f060193;

  public static int m3_ref_palette_dynamic_neutral12 = 0x7f060194;

  public static int m3_ref_palette_dynamic_neutral17 = 0x7f060195;

  public static int m3_ref_palette_dynamic_neutral20 = 0x7f060196;

  public static int m3_ref_palette_dynamic_neutral22 = 0x7f060197;

  public static int m3_ref_palette_dynamic_neutral24 = 0x7f060198;

  public static int m3_ref_palette_dynamic_neutral30 = 0x7f060199;

  /**
   * The single-digit suffix neutral4 sorts after neutral30 and before neutral40, since '4' is
   * compared with the '3' and '4' that start the two-digit suffixes.
   */
  public static int m3_ref_palette_dynamic_neutral4 = 0x7f06019a;

  public static int m3_ref_palette_dynamic_neutral40 = 0x7f06019b;

  public static int m3_ref_palette_dynamic_neutral50 = 0x7f06019c;

  public static int m3_ref_palette_dynamic_neutral6 = 0x7f06019d;

  public static int m3_ref_palette_dynamic_neutral60 = 0x7f06019e;

  public static int m3_ref_palette_dynamic_neutral70 = 0x7f06019f;

  public static int m3_ref_palette_dynamic_neutral80 = 0x7f0601a0;

  public static int m3_ref_palette_dynamic_neutral87 = 0x7f0601a1;

  public static int m3_ref_palette_dynamic_neutral90 = 0x7f0601a2;

  public static int m3_ref_palette_dynamic_neutral92 = 0x7f0601a3;

  public static int m3_ref_palette_dynamic_neutral94 = 0x7f0601a4;

  public static int m3_ref_palette_dynamic_neutral95 = 0x7f0601a5;

  public static int m3_ref_palette_dynamic_neutral96 = 0x7f0601a6;

  public static int m3_ref_palette_dynamic_neutral98 = 0x7f0601a7;

  public static int m3_ref_palette_dynamic_neutral99 = 0x7f0601a8;

  public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601a9;

  public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601aa;

  public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601ab;

  public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0601ac;

  public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0601ad;

  public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601ae;

  public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0601af;

  public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0601b0;

  public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601b1;

  public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0601b2;

  public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601b3;

  public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601b4;

  public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0601b5;

  public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601b6;

  public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601b7;

  public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601b8;

  public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0601b9;

  public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601ba;

  public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0601bb;

  public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0601bc;

  public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601bd;

  public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0601be;

  public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0601bf;

  public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601c0;

  /**
   * The dynamic primary group has no 12, 17, 22 or 24 suffixes, unlike the dynamic neutral groups
   * above. Any code that assumes every palette group has the same set of suffixes will miss
   * fields.
   */
  public static int m3_ref_palette_dynamic_primary0 = 0x7f0601c1;

  public static int m3_ref_palette_dynamic_primary10 = 0x7f0601c2;

  public static int m3_ref_palette_dynamic_primary100 = 0x7f0601c3;

  public static int m3_ref_palette_dynamic_primary20 = 0x7f0601c4;

  public static int m3_ref_palette_dynamic_primary30 = 0x7f0601c5;

  public static int m3_ref_palette_dynamic_primary40 = 0x7f0601c6;

  public static int m3_ref_palette_dynamic_primary50 = 0x7f0601c7;

  public static int m3_ref_palette_dynamic_primary60 = 0x7f0601c8;

  public static int m3_ref_palette_dynamic_primary70 = 0x7f0601c9;

  public static int m3_ref_palette_dynamic_primary80 = 0x7f0601ca;

  public static int m3_ref_palette_dynamic_primary90 = 0x7f0601cb;

  public static int m3_ref_palette_dynamic_primary95 = 0x7f0601cc;

  public static int m3_ref_palette_dynamic_primary99 = 0x7f0601cd;

  public static int m3_ref_palette_dynamic_secondary0 = 0x7f0601ce;

  public static int m3_ref_palette_dynamic_secondary10 = 0x7f0601cf;

  public static int m3_ref_palette_dynamic_secondary100 = 0x7f0601d0;

  public static int m3_ref_palette_dynamic_secondary20 = 0x7f0601d1;

  public static int m3_ref_palette_dynamic_secondary30 = 0x7f0601d2;

  public static int m3_ref_palette_dynamic_secondary40 = 0x7f0601d3;

  public static int m3_ref_palette_dynamic_secondary50 = 0x7f0601d4;

  public static int m3_ref_palette_dynamic_secondary60 = 0x7f0601d5;

  public static int m3_ref_palette_dynamic_secondary70 = 0x7f0601d6;

  public static int m3_ref_palette_dynamic_secondary80 = 0x7f0601d7;

  public static int m3_ref_palette_dynamic_secondary90 = 0x7f0601d8;

  public static int m3_ref_palette_dynamic_secondary95 = 0x7f0601d9;

  public static int m3_ref_palette_dynamic_secondary99 = 0x7f0601da;

  public static int m3_ref_palette_dynamic_tertiary0 = 0x7f0601db;

  public static int m3_ref_palette_dynamic_tertiary10 = 0x7f0601dc;

  public static int m3_ref_palette_dynamic_tertiary100 = 0x7f0601dd;

  public static int m3_ref_palette_dynamic_tertiary20 = 0x7f0601de;

  public static int m3_ref_palette_dynamic_tertiary30 = 0x7f0601df;

  public static int m3_ref_palette_dynamic_tertiary40 = 0x7f0601e0;

  public static int m3_ref_palette_dynamic_tertiary50 = 0x7f0601e1;

  public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0601e2;

  public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0601e3;

  public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0601e4;

  public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0601e5;

  public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0601e6;

  public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0601e7;

  public static int m3_ref_palette_error0 = 0x7f0601e8;

  public static int m3_ref_palette_error10 = 0x7f0601e9;

  public static int m3_ref_palette_error100 = 0x7f0601ea;

  public static int m3_ref_palette_error20 = 0x7f0601eb;

  public static int m3_ref_palette_error30 = 0x7f0601ec;

  public static int m3_ref_palette_error40 = 0x7f0601ed;

  public static int m3_ref_palette_error50 = 0x7f0601ee;

  public static int m3_ref_palette_error60 = 0x7f0601ef;

  public static int m3_ref_palette_error70 = 0x7f0601f0;

  public static int m3_ref_palette_error80 = 0x7f0601f1;

  public static int m3_ref_palette_error90 = 0x7f0601f2;

  public static int m3_ref_palette_error95 = 0x7f0601f3;

  public static int m3_ref_palette_error99 = 0x7f0601f4;

  public static int m3_ref_palette_neutral0 = 0x7f0601f5;

  public static int m3_ref_palette_neutral10 = 0x7f0601f6;

  public static int m3_ref_palette_neutral100 = 0x7f0601f7;

  public static int m3_ref_palette_neutral12 = 0x7f0601f8;

  public static int m3_ref_palette_neutral17 = 0x7f0601f9;

  public static int m3_ref_palette_neutral20 = 0x7f0601fa;

  public static int m3_ref_palette_neutral22 = 0x7f0601fb;

  public static int m3_ref_palette_neutral24 = 0x7f0601fc;

  public static int m3_ref_palette_neutral30 = 0x7f0601fd;

  public static int m3_ref_palette_neutral4 = 0x7f0601fe;

  public static int m3_ref_palette_neutral40 = 0x7f0601ff;

  public static int m3_ref_palette_neutral50 = 0x7f060200;

  public static int m3_ref_palette_neutral6 = 0x7f060201;

  public static int m3_ref_palette_neutral60 = 0x7f060202;

  public static int m3_ref_palette_neutral70 = 0x7f060203;

  public static int m3_ref_palette_neutral80 = 0x7f060204;

  public static int m3_ref_palette_neutral87 = 0x7f060205;

  public static int m3_ref_palette_neutral90 = 0x7f060206;

  public static int m3_ref_palette_neutral92 = 0x7f060207;

  public static int m3_ref_palette_neutral94 = 0x7f060208;

  public static int m3_ref_palette_neutral95 = 0x7f060209;

  public static int m3_ref_palette_neutral96 = 0x7f06020a;

  public static int m3_ref_palette_neutral98 = 0x7f06020b;

  public static int m3_ref_palette_neutral99 = 0x7f06020c;

  public static int m3_ref_palette_neutral_variant0 = 0x7f06020d;

  public static int m3_ref_palette_neutral_variant10 = 0x7f06020e;

  public static int m3_ref_palette_neutral_variant100 = 0x7f06020f;

  public static int m3_ref_palette_neutral_variant20 = 0x7f060210;

  public static int m3_ref_palette_neutral_variant30 = 0x7f060211;

  public static int m3_ref_palette_neutral_variant40 = 0x7f060212;

  public static int m3_ref_palette_neutral_variant50 = 0x7f060213;

  public static int m3_ref_palette_neutral_variant60 = 0x7f060214;

  public static int m3_ref_palette_neutral_variant70 = 0x7f060215;

  public static int m3_ref_palette_neutral_variant80 = 0x7f060216;

  public static int m3_ref_palette_neutral_variant90 = 0x7f060217;

  public static int m3_ref_palette_neutral_variant95 = 0x7f060218;

  public static int m3_ref_palette_neutral_variant99 = 0x7f060219;

  public static int m3_ref_palette_primary0 = 0x7f06021a;

  public static int m3_ref_palette_primary10 = 0x7f06021b;

  public static int m3_ref_palette_primary100 = 0x7f06021c;

  public static int m3_ref_palette_primary20 = 0x7f06021d;

  public static int m3_ref_palette_primary30 = 0x7f06021e;

  public static int m3_ref_palette_primary40 = 0x7f06021f;

  public static int m3_ref_palette_primary50 = 0x7f060220;

  public static int m3_ref_palette_primary60 = 0x7f060221;

  public static int m3_ref_palette_primary70 = 0x7f060222;

  public static int m3_ref_palette_primary80 = 0x7f060223;

  public static int m3_ref_palette_primary90 = 0x7f060224;

  public static int m3_ref_palette_primary95 = 0x7f060225;

  public static int m3_ref_palette_primary99 = 0x7f060226;

  public static int m3_ref_palette_secondary0 = 0x7f060227;

  public static int m3_ref_palette_secondary10 = 0x7f060228;

  public static int m3_ref_palette_secondary100 = 0x7f060229;

  public static int m3_ref_palette_secondary20 = 0x7f06022a;

  public static int m3_ref_palette_secondary30 = 0x7f06022b;

  public static int m3_ref_palette_secondary40 = 0x7f06022c;

  public static int m3_ref_palette_secondary50 = 0x7f06022d;

  public static int m3_ref_palette_secondary60 = 0x7f06022e;

  public static int m3_ref_palette_secondary70 = 0x7f06022f;

  public static int m3_ref_palette_secondary80 = 0x7f060230;

  public static int m3_ref_palette_secondary90 = 0x7f060231;

  public static int m3_ref_palette_secondary95 = 0x7f060232;

  public static int m3_ref_palette_secondary99 = 0x7f060233;

  public static int m3_ref_palette_tertiary0 = 0x7f060234;

  public static int m3_ref_palette_tertiary10 = 0x7f060235;

  public static int m3_ref_palette_tertiary100 = 0x7f060236;

  public static int m3_ref_palette_tertiary20 = 0x7f060237;

  public static int m3_ref_palette_tertiary30 = 0x7f060238;

  public static int m3_ref_palette_tertiary40 = 0x7f060239;

  public static int m3_ref_palette_tertiary50 = 0x7f06023a;

  public static int m3_ref_palette_tertiary60 = 0x7f06023b;

  public static int m3_ref_palette_tertiary70 = 0x7f06023c;

  public static int m3_ref_palette_tertiary80 = 0x7f06023d;

  public static int m3_ref_palette_tertiary90 = 0x7f06023e;

  public static int m3_ref_palette_tertiary95 = 0x7f06023f;

  public static int m3_ref_palette_tertiary99 = 0x7f060240;

  public static int m3_ref_palette_white = 0x7f060241;

  public static int m3_selection_control_ripple_color_selector = 0x7f060242;

  public static int m3_simple_item_ripple_color = 0x7f060243;

  public static int m3_slider_active_track_color = 0x7f060244;

  public static int m3_slider_halo_color = 0x7f060245;

  public static int m3_slider_inactive_track_color = 0x7f060246;

  public static int m3_slider_thumb_color = 0x7f060247;

  public static int m3_switch_thumb_tint = 0x7f060248;

  public static int m3_switch_track_tint = 0x7f060249;

  public static int m3_sys_color_dark_background = 0x7f06024a;

  /**
   * Each _dark and _light name is its own resource entry with its own ID. Choosing between them is
   * up to the caller; the resource system never swaps one name's ID for the other.
   */
  public static int m3_sys_color_dark_error = 0x7f06024b;

  public static int m3_sys_color_dark_error_container = 0x7f06024c;

  public static int m3_sys_color_dark_inverse_on_surface = 0x7f06024d;

  public static int m3_sys_color_dark_inverse_primary = 0x7f06024e;

  public static int m3_sys_color_dark_inverse_surface = 0x7f06024f;

  public static int m3_sys_color_dark_on_background = 0x7f060250;

  public static int m3_sys_color_dark_on_error = 0x7f060251;

  public static int m3_sys_color_dark_on_error_container = 0x7f060252;

  public static int m3_sys_color_dark_on_primary = 0x7f060253;

  public static int m3_sys_color_dark_on_primary_container = 0x7f060254;

  public static int m3_sys_color_dark_on_secondary = 0x7f060255;

  public static int m3_sys_color_dark_on_secondary_container = 0x7f060256;

  public static int m3_sys_color_dark_on_surface = 0x7f060257;

  public static int m3_sys_color_dark_on_surface_variant = 0x7f060258;

  public static int m3_sys_color_dark_on_tertiary = 0x7f060259;

  public static int m3_sys_color_dark_on_tertiary_container = 0x7f06025a;

  public static int m3_sys_color_dark_outline = 0x7f06025b;

  public static int m3_sys_color_dark_outline_variant = 0x7f06025c;

  public static int m3_sys_color_dark_primary = 0x7f06025d;

  public static int m3_sys_color_dark_primary_container = 0x7f06025e;

  public static int m3_sys_color_dark_secondary = 0x7f06025f;

  public static int m3_sys_color_dark_secondary_container = 0x7f060260;

  public static int m3_sys_color_dark_surface = 0x7f060261;

  public static int m3_sys_color_dark_surface_bright = 0x7f060262;

  public static int m3_sys_color_dark_surface_container = 0x7f060263;

  public static int m3_sys_color_dark_surface_container_high = 0x7f060264;

  public static int m3_sys_color_dark_surface_container_highest = 0x7f060265;

  public static int m3_sys_color_dark_surface_container_low = 0x7f060266;

  public static int m3_sys_color_dark_surface_container_lowest = 0x7f060267;

  public static int m3_sys_color_dark_surface_dim = 0x7f060268;

  public static int m3_sys_color_dark_surface_variant = 0x7f060269;

  public static int m3_sys_color_dark_tertiary = 0x7f06026a;

  public static int m3_sys_color_dark_tertiary_container = 0x7f06026b;

  /**
   * The dynamic and non-dynamic system colors are separate entries too. For example,
   * m3_sys_color_dynamic_dark_background (0x7f06026c) and m3_sys_color_dark_background
   * (0x7f06024a) are different IDs, so switching between the two sets means passing a different
   * field.
   */
  public static int m3_sys_color_dynamic_dark_background = 0x7f06026c;

  public static int m3_sys_color_dynamic_dark_error = 0x7f06026d;

  public static int m3_sys_color_dynamic_dark_error_container = 0x7f06026e;

  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06026f;

  public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060270;

  public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060271;

  public static int m3_sys_color_dynamic_dark_on_background = 0x7f060272;

  public static int m3_sys_color_dynamic_dark_on_error = 0x7f060273;

  public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f060274;

  public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060275;

  public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060276;

  public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f060277;

  public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060278;

  public static int m3_sys_color_dynamic_dark_on_surface = 0x7f060279;

  public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06027a;

  public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06027b;

  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06027c;

  public static int m3_sys_color_dynamic_dark_outline = 0x7f06027d;

  public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f06027e;

  public static int m3_sys_color_dynamic_dark_primary = 0x7f06027f;

  public static int m3_sys_color_dynamic_dark_primary_container = 0x7f060280;

  public static int m3_sys_color_dynamic_dark_secondary = 0x7f060281;

  public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060282;

  public static int m3_sys_color_dynamic_dark_surface = 0x7f060283;

  public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060284;

  public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060285;

  public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060286;

  public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060287;

  public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060288;

  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060289;

  public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f06028a;

  public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f06028b;

  public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06028c;

  public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06028d;

  public static int m3_sys_color_dynamic_light_background = 0x7f06028e;

  public static int m3_sys_color_dynamic_light_error = 0x7f06028f;

  public static int m3_sys_color_dynamic_light_error_container = 0x7f060290;

  public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060291;

  public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060292;

  public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060293;

  public static int m3_sys_color_dynamic_light_on_background = 0x7f060294;

  public static int m3_sys_color_dynamic_light_on_error = 0x7f060295;

  public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060296;

  public static int m3_sys_color_dynamic_light_on_primary = 0x7f060297;

  public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060298;

  public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060299;

  public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06029a;

  public static int m3_sys_color_dynamic_light_on_surface = 0x7f06029b;

  public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06029c;

  public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06029d;

  public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06029e;

  public static int m3_sys_color_dynamic_light_outline = 0x7f06029f;

  public static int m3_sys_color_dynamic_light_outline_variant = 0x7f0602a0;

  public static int m3_sys_color_dynamic_light_primary = 0x7f0602a1;

  public static int m3_sys_color_dynamic_light_primary_container = 0x7f0602a2;

  public static int m3_sys_color_dynamic_light_secondary = 0x7f0602a3;

  public static int m3_sys_color_dynamic_light_secondary_container = 0x7f0602a4;

  public static int m3_sys_color_dynamic_light_surface = 0x7f0602a5;

  public static int m3_sys_color_dynamic_light_surface_bright = 0x7f0602a6;

  public static int m3_sys_color_dynamic_light_surface_container = 0x7f0602a7;

  public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f0602a8;

  public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f0602a9;

  public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f0602aa;

  public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f0602ab;

  public static int m3_sys_color_dynamic_light_surface_dim = 0x7f0602ac;

  public static int m3_sys_color_dynamic_light_surface_variant = 0x7f0602ad;

  public static int m3_sys_color_dynamic_light_tertiary = 0x7f0602ae;

  public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602af;

  /**
   * These fixed-color names carry neither dark nor light in their names, so the same ID is used
   * whichever of the two sets a caller is working with.
   */
  public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f0602b0;

  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0602b1;

  public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0602b2;

  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0602b3;

  public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0602b4;

  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0602b5;

  public static int m3_sys_color_dynamic_primary_fixed = 0x7f0602b6;

  public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0602b7;

  public static int m3_sys_color_dynamic_secondary_fixed = 0x7f0602b8;

  public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0602b9;

  public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f0602ba;

  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0602bb;

  public static int m3_sys_color_light_background = 0x7f0602bc;

  public static int m3_sys_color_light_error = 0x7f0602bd;

  public static int m3_sys_color_light_error_container = 0x7f0602be;

  public static int m3_sys_color_light_inverse_on_surface = 0x7f0602bf;

  public static int m3_sys_color_light_inverse_primary = 0x7f0602c0;

  public static int m3_sys_color_light_inverse_surface = 0x7f0602c1;

  public static int m3_sys_color_light_on_background = 0x7f0602c2;

  public static int m3_sys_color_light_on_error = 0x7f0602c3;

  public static int m3_sys_color_light_on_error_container = 0x7f0602c4;

  public static int m3_sys_color_light_on_primary = 0x7f0602c5;

  public static int m3_sys_color_light_on_primary_container = 0x7f0602c6;

  public static int m3_sys_color_light_on_secondary = 0x7f0602c7;

  public static int m3_sys_color_light_on_secondary_container = 0x7f0602c8;

  public static int m3_sys_color_light_on_surface = 0x7f0602c9;

  public static int m3_sys_color_light_on_surface_variant = 0x7f0602ca;

  public static int m3_sys_color_light_on_tertiary = 0x7f0602cb;

  public static int m3_sys_color_light_on_tertiary_container = 0x7f0602cc;

  public static int m3_sys_color_light_outline = 0x7f0602cd;

  public static int m3_sys_color_light_outline_variant = 0x7f0602ce;

  public static int m3_sys_color_light_primary = 0x7f0602cf;

  public static int m3_sys_color_light_primary_container = 0x7f0602d0;

  public static int m3_sys_color_light_secondary = 0x7f0602d1;

  public static int m3_sys_color_light_secondary_container = 0x7f0602d2;

  public static int m3_sys_color_light_surface = 0x7f0602d3;

  public static int m3_sys_color_light_surface_bright = 0x7f0602d4;

  public static int m3_sys_color_light_surface_container = 0x7f0602d5;

  public static int m3_sys_color_light_surface_container_high = 0x7f0602d6;

  public static int m3_sys_color_light_surface_container_highest = 0x7f0602d7;

  public static int m3_sys_color_light_surface_container_low = 0x7f0602d8;

  public static int m3_sys_color_light_surface_container_lowest = 0x7f0602d9;

  public static int m3_sys_color_light_surface_dim = 0x7f0602da;

  public static int m3_sys_color_light_surface_variant = 0x7f0602db;

  public static int m3_sys_color_light_tertiary = 0x7f0602dc;

  public static int m3_sys_color_light_tertiary_container = 0x7f0602dd;

  public static int m3_sys_color_on_primary_fixed = 0x7f0602de;

  public static int m3_sys_color_on_primary_fixed_variant = 0x7f0602df;

  public static int m3_sys_color_on_secondary_fixed = 0x7f0602e0;

  public static int m3_sys_color_on_secondary_fixed_variant = 0x7f0602e1;

  public static int m3_sys_color_on_tertiary_fixed = 0x7f0602e2;

  public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f0602e3;

  public static int m3_sys_color_primary_fixed = 0x7f0602e4;

  public static int m3_sys_color_primary_fixed_dim = 0x7f0602e5;

  public static int m3_sys_color_secondary_fixed = 0x7f0602e6;

  public static int m3_sys_color_secondary_fixed_dim = 0x7f0602e7;

  public static int m3_sys_color_tertiary_fixed = 0x7f0602e8;

  public static int m3_sys_color_tertiary_fixed_dim = 0x7f0602e9;

  public static int m3_tabs_icon_color = 0x7f0602ea;

  public static int m3_tabs_icon_color_secondary = 0x7f0602eb;

  public static int m3_tabs_ripple_color = 0x7f0602ec;

  public static int m3_tabs_ripple_color_secondary = 0x7f0602ed;

  public static int m3_tabs_text_color = 0x7f0602ee;

  public static int m3_tabs_text_color_secondary = 0x7f0602ef;

  public static int m3_text_button_background_color_selector = 0x7f0602f0;

  public static int m3_text_button_foreground_color_selector = 0x7f0602f1;

  public static int m3_text_button_ripple_color_selector = 0x7f0602f2;

  public static int m3_textfield_filled_background_color = 0x7f0602f3;

  public static int m3_textfield_indicator_text_color = 0x7f0602f4;

  public static int m3_textfield_input_text_color = 0x7f0602f5;

  public static int m3_textfield_label_color = 0x7f0602f6;

  public static int m3_textfield_stroke_color = 0x7f0602f7;

  public static int m3_timepicker_button_background_color = 0x7f0602f8;

  public static int m3_timepicker_button_ripple_color = 0x7f0602f9;

  public static int m3_timepicker_button_text_color = 0x7f0602fa;

  public static int m3_timepicker_clock_text_color = 0x7f0602fb;

  public static int m3_timepicker_display_background_color = 0x7f0602fc;

  public static int m3_timepicker_display_ripple_color = 0x7f0602fd;

  public static int m3_timepicker_display_text_color = 0x7f0602fe;

  public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602ff;

  public static int m3_timepicker_secondary_text_button_text_color = 0x7f060300;

  public static int m3_timepicker_time_input_stroke_color = 0x7f060301;

  public static int m3_tonal_button_ripple_color_selector = 0x7f060302;

  public static int ma_grey_4 = 0x7f060303;

  public static int ma_grey_7 = 0x7f060304;

  public static int main_button_color = 0x7f060305;

  public static int main_button_disabled_color = 0x7f060306;

  public static int map_border = 0x7f060307;

  public static int map_fill = 0x7f060308;

  public static int material_blue_grey_800 = 0x7f060309;

  public static int material_blue_grey_900 = 0x7f06030a;

  public static int material_blue_grey_950 = 0x7f06030b;

  public static int material_cursor_color = 0x7f06030c;

  public static int material_deep_teal_200 = 0x7f06030d;

  public static int material_deep_teal_500 = 0x7f06030e;

  public static int material_divider_color = 0x7f06030f;

  public static int material_dynamic_color_dark_error = 0x7f060310;

  public static int material_dynamic_color_dark_error_container = 0x7f060311;

  public static int material_dynamic_color_dark_on_error = 0x7f060312;

  public static int material_dynamic_color_dark_on_error_container = 0x7f060313;

  public static int material_dynamic_color_light_error = 0x7f060314;

  public static int material_dynamic_color_light_error_container = 0x7f060315;

  public static int material_dynamic_color_light_on_error = 0x7f060316;

  public static int material_dynamic_color_light_on_error_container = 0x7f060317;

  public static int material_dynamic_neutral0 = 0x7f060318;

  public static int material_dynamic_neutral10 = 0x7f060319;

  public static int material_dynamic_neutral100 = 0x7f06031a;

  public static int material_dynamic_neutral20 = 0x7f06031b;

  public static int material_dynamic_neutral30 = 0x7f06031c;

  public static int material_dynamic_neutral40 = 0x7f06031d;

  public static int material_dynamic_neutral50 = 0x7f06031e;

  public static int material_dynamic_neutral60 = 0x7f06031f;

  public static int material_dynamic_neutral70 = 0x7f060320;

  public static int material_dynamic_neutral80 = 0x7f060321;

  public static int material_dynamic_neutral90 = 0x7f060322;

  public static int material_dynamic_neutral95 = 0x7f060323;

  public static int material_dynamic_neutral99 = 0x7f060324;

  public static int material_dynamic_neutral_variant0 = 0x7f060325;

  public static int material_dynamic_neutral_variant10 = 0x7f060326;

  public static int material_dynamic_neutral_variant100 = 0x7f060327;

  public static int material_dynamic_neutral_variant20 = 0x7f060328;

  public static int material_dynamic_neutral_variant30 = 0x7f060329;

  public static int material_dynamic_neutral_variant40 = 0x7f06032a;

  public static int material_dynamic_neutral_variant50 = 0x7f06032b;

  public static int material_dynamic_neutral_variant60 = 0x7f06032c;

  public static int material_dynamic_neutral_variant70 = 0x7f06032d;

  public static int material_dynamic_neutral_variant80 = 0x7f06032e;

  public static int material_dynamic_neutral_variant90 = 0x7f06032f;

  public static int material_dynamic_neutral_variant95 = 0x7f060330;

  public static int material_dynamic_neutral_variant99 = 0x7f060331;

  public static int material_dynamic_primary0 = 0x7f060332;

  public static int material_dynamic_primary10 = 0x7f060333;

  public static int material_dynamic_primary100 = 0x7f060334;

  public static int material_dynamic_primary20 = 0x7f060335;

  public static int material_dynamic_primary30 = 0x7f060336;

  public static int material_dynamic_primary40 = 0x7f060337;

  public static int material_dynamic_primary50 = 0x7f060338;

  public static int material_dynamic_primary60 = 0x7f060339;

  public static int material_dynamic_primary70 = 0x7f06033a;

  public static int material_dynamic_primary80 = 0x7f06033b;

  public static int material_dynamic_primary90 = 0x7f06033c;

  public static int material_dynamic_primary95 = 0x7f06033d;

  public static int material_dynamic_primary99 = 0x7f06033e;

  public static int material_dynamic_secondary0 = 0x7f06033f;

  public static int material_dynamic_secondary10 = 0x7f060340;

  public static int material_dynamic_secondary100 = 0x7f060341;

  public static int material_dynamic_secondary20 = 0x7f060342;

  public static int material_dynamic_secondary30 = 0x7f060343;

  public static int material_dynamic_secondary40 = 0x7f060344;

  public static int material_dynamic_secondary50 = 0x7f060345;

  public static int material_dynamic_secondary60 = 0x7f060346;

  public static int material_dynamic_secondary70 = 0x7f060347;

  public static int material_dynamic_secondary80 = 0x7f060348;

  public static int material_dynamic_secondary90 = 0x7f060349;

  public static int material_dynamic_secondary95 = 0x7f06034a;

  public static int material_dynamic_secondary99 = 0x7f06034b;

  public static int material_dynamic_tertiary0 = 0x7f06034c;

  public static int material_dynamic_tertiary10 = 0x7f06034d;

  public static int material_dynamic_tertiary100 = 0x7f06034e;

  public static int material_dynamic_tertiary20 = 0x7f06034f;

  public static int material_dynamic_tertiary30 = 0x7f060350;

  public static int material_dynamic_tertiary40 = 0x7f060351;

  public static int material_dynamic_tertiary50 = 0x7f060352;

  public static int material_dynamic_tertiary60 = 0x7f060353;

  public static int material_dynamic_tertiary70 = 0x7f060354;

  public static int material_dynamic_tertiary80 = 0x7f060355;

  public static int material_dynamic_tertiary90 = 0x7f060356;

  public static int material_dynamic_tertiary95 = 0x7f060357;

  public static int material_dynamic_tertiary99 = 0x7f060358;

  public static int material_grey_100 = 0x7f060359;

  public static int material_grey_300 = 0x7f06035a;

  public static int material_grey_50 = 0x7f06035b;

  public static int material_grey_600 = 0x7f06035c;

  public static int material_grey_800 = 0x7f06035d;

  public static int material_grey_850 = 0x7f06035e;

  public static int material_grey_900 = 0x7f06035f;

  public static int material_harmonized_color_error = 0x7f060360;

  public static int material_harmonized_color_error_container = 0x7f060361;

  public static int material_harmonized_color_on_error = 0x7f060362;

  public static int material_harmonized_color_on_error_container = 0x7f060363;

  public static int material_on_background_disabled = 0x7f060364;

  public static int material_on_background_emphasis_high_type = 0x7f060365;

  public static int material_on_background_emphasis_medium = 0x7f060366;

  public static int material_on_primary_disabled = 0x7f060367;

  public static int material_on_primary_emphasis_high_type = 0x7f060368;

  public static int material_on_primary_emphasis_medium = 0x7f060369;

  public static int material_on_surface_disabled = 0x7f06036a;

  public static int material_on_surface_emphasis_high_type = 0x7f06036b;

  public static int material_on_surface_emphasis_medium = 0x7f06036c;

  public static int material_on_surface_stroke = 0x7f06036d;

  /**
   * The double underscore sorts before any letter, so this field (0x7f06036e) lands ahead of
   * material_personalized_color_background (0x7f060370). Use the name exactly as spelled; a
   * single-underscore spelling is not a field of this class.
   */
  public static int material_personalized__highlighted_text = 0x7f06036e;

  public static int material_personalized__highlighted_text_inverse = 0x7f06036f;

  public static int material_personalized_color_background = 0x7f060370;

  public static int material_personalized_color_control_activated = 0x7f060371;

  public static int material_personalized_color_control_highlight = 0x7f060372;

  public static int material_personalized_color_control_normal = 0x7f060373;

  public static int material_personalized_color_error = 0x7f060374;

  public static int material_personalized_color_error_container = 0x7f060375;

  public static int material_personalized_color_on_background = 0x7f060376;

  public static int material_personalized_color_on_error = 0x7f060377;

  public static int material_personalized_color_on_error_container = 0x7f060378;

  public static int material_personalized_color_on_primary = 0x7f060379;

  public static int material_personalized_color_on_primary_container = 0x7f06037a;

  public static int material_personalized_color_on_secondary = 0x7f06037b;

  public static int material_personalized_color_on_secondary_container = 0x7f06037c;

  public static int material_personalized_color_on_surface = 0x7f06037d;

  public static int material_personalized_color_on_surface_inverse = 0x7f06037e;

  public static int material_personalized_color_on_surface_variant = 0x7f06037f;

  public static int material_personalized_color_on_tertiary = 0x7f060380;

  public static int material_personalized_color_on_tertiary_container = 0x7f060381;

  public static int material_personalized_color_outline = 0x7f060382;

  public static int material_personalized_color_outline_variant = 0x7f060383;

  public static int material_personalized_color_primary = 0x7f060384;

  public static int material_personalized_color_primary_container = 0x7f060385;

  public static int material_personalized_color_primary_inverse = 0x7f060386;

  public static int material_personalized_color_primary_text = 0x7f060387;

  public static int material_personalized_color_primary_text_inverse = 0x7f060388;

  public static int material_personalized_color_secondary = 0x7f060389;

  public static int material_personalized_color_secondary_container = 0x7f06038a;

  public static int material_personalized_color_secondary_text = 0x7f06038b;

  public static int material_personalized_color_secondary_text_inverse = 0x7f06038c;

  public static int material_personalized_color_surface = 0x7f06038d;

  public static int material_personalized_color_surface_bright = 0x7f06038e;

  public static int material_personalized_color_surface_container = 0x7f06038f;

  public static int material_personalized_color_surface_container_high = 0x7f060390;

  public static int material_personalized_color_surface_container_highest = 0x7f060391;

  public static int material_personalized_color_surface_container_low = 0x7f060392;

  public static int material_personalized_color_surface_container_lowest = 0x7f060393;

  public static int material_personalized_color_surface_dim = 0x7f060394;

  public static int material_personalized_color_surface_inverse = 0x7f060395;

  public static int material_personalized_color_surface_variant = 0x7f060396;

  public static int material_personalized_color_tertiary = 0x7f060397;

  public static int material_personalized_color_tertiary_container = 0x7f060398;

  public static int material_personalized_color_text_hint_foreground_inverse = 0x7f060399;

  public static int material_personalized_color_text_primary_inverse = 0x7f06039a;

  public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f06039b;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f06039c;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f06039d;

  public static int material_personalized_hint_foreground = 0x7f06039e;

  public static int material_personalized_hint_foreground_inverse = 0x7f06039f;

  public static int material_personalized_primary_inverse_text_disable_only = 0x7f0603a0;

  public static int material_personalized_primary_text_disable_only = 0x7f0603a1;

  public static int material_slider_active_tick_marks_color = 0x7f0603a2;

  public static int material_slider_active_track_color = 0x7f0603a3;

  public static int material_slider_halo_color = 0x7f0603a4;

  public static int material_slider_inactive_tick_marks_color = 0x7f0603a5;

  public static int material_slider_inactive_track_color = 0x7f0603a6;

  public static int material_slider_thumb_color = 0x7f0603a7;

  public static int material_timepicker_button_background = 0x7f0603a8;

  public static int material_timepicker_button_stroke = 0x7f0603a9;

  public static int material_timepicker_clock_text_color = 0x7f0603aa;

  public static int material_timepicker_clockface = 0x7f0603ab;

  public static int material_timepicker_modebutton_tint = 0x7f0603ac;

  /**
   * This is the largest gap so far. material_timepicker_modebutton_tint is 0x7f0603ac and this
   * field is 0x7f060456. That is 940 to 1110 in entry index, a jump of 170.
   */
  public static int mtrl_btn_bg_color_selector = 0x7f060456;

  public static int mtrl_btn_ripple_color = 0x7f060457;

  public static int mtrl_btn_stroke_color_selector = 0x7f060458;

  public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060459;

  public static int mtrl_btn_text_btn_ripple_color = 0x7f06045a;

  public static int mtrl_btn_text_color_disabled = 0x7f06045b;

  public static int mtrl_btn_text_color_selector = 0x7f06045c;

  public static int mtrl_btn_transparent_bg_color = 0x7f06045d;

  public static int mtrl_calendar_item_stroke_color = 0x7f06045e;

  public static int mtrl_calendar_selected_range = 0x7f06045f;

  public static int mtrl_card_view_foreground = 0x7f060460;

  public static int mtrl_card_view_ripple = 0x7f060461;

  public static int mtrl_chip_background_color = 0x7f060462;

  public static int mtrl_chip_close_icon_tint = 0x7f060463;

  public static int mtrl_chip_surface_color = 0x7f060464;

  public static int mtrl_chip_text_color = 0x7f060465;

  public static int mtrl_choice_chip_background_color = 0x7f060466;

  public static int mtrl_choice_chip_ripple_color = 0x7f060467;

  public static int mtrl_choice_chip_text_color = 0x7f060468;

  public static int mtrl_error = 0x7f060469;

  public static int mtrl_fab_bg_color_selector = 0x7f06046a;

  public static int mtrl_fab_icon_text_color_selector = 0x7f06046b;

  public static int mtrl_fab_ripple_color = 0x7f06046c;

  public static int mtrl_filled_background_color = 0x7f06046d;

  public static int mtrl_filled_icon_tint = 0x7f06046e;

  public static int mtrl_filled_stroke_color = 0x7f06046f;

  public static int mtrl_indicator_text_color = 0x7f060470;

  public static int mtrl_navigation_bar_colored_item_tint = 0x7f060471;

  public static int mtrl_navigation_bar_colored_ripple_color = 0x7f060472;

  public static int mtrl_navigation_bar_item_tint = 0x7f060473;

  public static int mtrl_navigation_bar_ripple_color = 0x7f060474;

  public static int mtrl_navigation_item_background_color = 0x7f060475;

  public static int mtrl_navigation_item_icon_tint = 0x7f060476;

  public static int mtrl_navigation_item_text_color = 0x7f060477;

  public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060478;

  public static int mtrl_on_surface_ripple_color = 0x7f060479;

  public static int mtrl_outlined_icon_tint = 0x7f06047a;

  public static int mtrl_outlined_stroke_color = 0x7f06047b;

  public static int mtrl_popupmenu_overlay_color = 0x7f06047c;

  public static int mtrl_scrim_color = 0x7f06047d;

  public static int mtrl_switch_thumb_icon_tint = 0x7f06047e;

  public static int mtrl_switch_thumb_tint = 0x7f06047f;

  public static int mtrl_switch_track_decoration_tint = 0x7f060480;

  public static int mtrl_switch_track_tint = 0x7f060481;

  public static int mtrl_tabs_colored_ripple_color = 0x7f060482;

  public static int mtrl_tabs_icon_color_selector = 0x7f060483;

  public static int mtrl_tabs_icon_color_selector_colored = 0x7f060484;

  public static int mtrl_tabs_legacy_text_color_selector = 0x7f060485;

  public static int mtrl_tabs_ripple_color = 0x7f060486;

  public static int mtrl_text_btn_text_color_selector = 0x7f060487;

  public static int mtrl_textinput_default_box_stroke_color = 0x7f060488;

  public static int mtrl_textinput_disabled_color = 0x7f060489;

  public static int mtrl_textinput_filled_box_default_background_color = 0x7f06048a;

  public static int mtrl_textinput_focused_box_stroke_color = 0x7f06048b;

  public static int mtrl_textinput_hovered_box_stroke_color = 0x7f06048c;

  public static int neutral_button_color = 0x7f06048e;

  public static int neutral_button_disabled_color = 0x7f06048f;

  public static int neutral_button_disabled_text_color = 0x7f060490;

  public static int neutral_button_text_color = 0x7f060491;

  public static int new_label_text = 0x7f060492;

  public static int notification_action_color_filter = 0x7f060496;

  public static int notification_icon_bg_color = 0x7f060497;

  public static int notification_material_background_media_default_color = 0x7f060498;

  public static int on_surface = 0x7f060499;

  public static int on_surface_16 = 0x7f06049a;

  public static int on_surface_38 = 0x7f06049b;

  public static int on_surface_50 = 0x7f06049c;

  public static int on_surface_60 = 0x7f06049d;

  public static int outline_neutral_button_color = 0x7f06049f;

  public static int outline_neutral_button_disabled_color = 0x7f0604a0;

  public static int palette_accent = 0x7f0604a2;

  public static int palette_accentd_1 = 0x7f0604a3;

  public static int palette_accentd_2 = 0x7f0604a4;

  public static int palette_accentd_3 = 0x7f0604a5;

  public static int palette_accentd_4 = 0x7f0604a6;

  public static int palette_accentl_1 = 0x7f0604a7;

  public static int palette_accentl_2 = 0x7f0604a8;

  public static int palette_accentl_3 = 0x7f0604a9;

  public static int palette_accentl_4 = 0x7f0604aa;

  public static int palette_accentl_5 = 0x7f0604ab;

  public static int palette_alert = 0x7f0604ac;

  public static int palette_alertd_1 = 0x7f0604ad;

  public static int palette_alertd_2 = 0x7f0604ae;

  public static int palette_alertd_3 = 0x7f0604af;

  public static int palette_alertd_4 = 0x7f0604b0;

  public static int palette_alertl_1 = 0x7f0604b1;

  public static int palette_alertl_2 = 0x7f0604b2;

  public static int palette_alertl_3 = 0x7f0604b3;

  public static int palette_alertl_4 = 0x7f0604b4;

  public static int palette_alertl_5 = 0x7f0604b5;

  public static int palette_black = 0x7f0604b6;

  public static int palette_error = 0x7f0604b7;

  public static int palette_errord_1 = 0x7f0604b8;

  public static int palette_errord_2 = 0x7f0604b9;

  public static int palette_errord_3 = 0x7f0604ba;

  public static int palette_errord_4 = 0x7f0604bb;

  public static int palette_errorl_1 = 0x7f0604bc;

  public static int palette_errorl_2 = 0x7f0604bd;

  public static int palette_errorl_3 = 0x7f0604be;

  public static int palette_errorl_4 = 0x7f0604bf;

  public static int palette_errorl_5 = 0x7f0604c0;

  public static int palette_gray = 0x7f0604c1;

  public static int palette_gray_d = 0x7f0604c2;

  public static int palette_gray_d_2 = 0x7f0604c3;

  public static int palette_gray_l = 0x7f0604c4;

  public static int palette_gray_l_2 = 0x7f0604c5;

  public static int palette_gray_l_3 = 0x7f0604c6;

  public static int palette_grey = 0x7f0604c7;

  public static int palette_greyd_1 = 0x7f0604c8;

  public static int palette_greyd_2 = 0x7f0604c9;

  public static int palette_greyd_3 = 0x7f0604ca;

  public static int palette_greyd_4 = 0x7f0604cb;

  public static int palette_greyd_4_alpha60 = 0x7f0604cc;

  public static int palette_greyl_1 = 0x7f0604cd;

  public static int palette_greyl_2 = 0x7f0604ce;

  public static int palette_greyl_3 = 0x7f0604cf;

  public static int palette_greyl_4 = 0x7f0604d0;

  public static int palette_greyl_5 = 0x7f0604d1;

  public static int palette_popup_blue = 0x7f0604d2;

  public static int palette_white = 0x7f0604d3;

  public static int preference_fallback_accent_color = 0x7f0604e5;

  public static int primary_16 = 0x7f0604e6;

  public static int primary_dark_material_dark = 0x7f0604e7;

  public static int primary_dark_material_light = 0x7f0604e8;

  public static int primary_material_dark = 0x7f0604e9;

  public static int primary_material_light = 0x7f0604ea;

  public static int primary_text = 0x7f0604eb;

  public static int primary_text_default_material_dark = 0x7f0604ec;

  public static int primary_text_default_material_light = 0x7f0604ed;

  public static int primary_text_disabled_material_dark = 0x7f0604ee;

  public static int primary_text_disabled_material_light = 0x7f0604ef;

  /**
   * Another wide gap. primary_text_disabled_material_light is entry 0x04ef (1263) and this field
   * is entry 0x0647 (1607), a jump of 344.
   */
  public static int renew_label_text = 0x7f060647;

  public static int ripple_material_dark = 0x7f060649;

  public static int ripple_material_light = 0x7f06064a;

  public static int screen_background_semi_transparent = 0x7f06064b;

  public static int secondary_24 = 0x7f06064c;

  public static int secondary_button_color = 0x7f06064d;

  public static int secondary_text_default_material_dark = 0x7f06064e;

  public static int secondary_text_default_material_light = 0x7f06064f;

  public static int secondary_text_disabled_material_dark = 0x7f060650;

  public static int secondary_text_disabled_material_light = 0x7f060651;

  public static int selected_pictures_count_background = 0x7f060653;

  public static int selected_pictures_count_text = 0x7f060654;

  public static int selected_pictures_list_background = 0x7f060655;

  public static int sith = 0x7f060657;

  public static int snackbar_background_default = 0x7f060658;

  public static int snackbar_background_error = 0x7f060659;

  public static int snackbar_background_info = 0x7f06065a;

  public static int snackbar_background_success = 0x7f06065b;

  public static int snackbar_background_warning = 0x7f06065c;

  public static int splash_background = 0x7f06065d;

  public static int stone = 0x7f06065e;

  public static int stone_25 = 0x7f06065f;

  public static int switch_thumb_disabled_material_dark = 0x7f060660;

  public static int switch_thumb_disabled_material_light = 0x7f060661;

  public static int switch_thumb_material_dark = 0x7f060662;

  public static int switch_thumb_material_light = 0x7f060663;

  public static int switch_thumb_normal_material_dark = 0x7f060664;

  public static int switch_thumb_normal_material_light = 0x7f060665;

  public static int tab_text_color_selector = 0x7f060666;

  public static int text_black = 0x7f060667;

  public static int text_error = 0x7f060668;

  public static int text_help = 0x7f060669;

  public static int text_primary = 0x7f06066b;

  public static int text_quaternary_label = 0x7f06066c;

  public static int text_secondary_label = 0x7f06066e;

  public static int text_tertiary_label = 0x7f06066f;

  public static int textinput_error_stroke_color = 0x7f060670;

  public static int textinput_stroke_color = 0x7f060671;

  public static int tooltip_background_dark = 0x7f06067e;

  public static int tooltip_background_light = 0x7f06067f;

  public static int transparent = 0x7f060681;

  public static int v3_black = 0x7f06069e;

  public static int v3_error = 0x7f06069f;

  /**
   * Here the suffixes are camel-case letters with digits, such as D1 and L1. They sort by
   * character code like every other name, so v3_error comes before v3_errorD1, and the D entries
   * come before the L entries.
   */
  public static int v3_errorD1 = 0x7f0606a0;

  public static int v3_errorD2 = 0x7f0606a1;

  public static int v3_errorL1 = 0x7f0606a2;

  public static int v3_errorL2 = 0x7f0606a3;

  public static int v3_info = 0x7f0606a4;

  public static int v3_infoD1 = 0x7f0606a5;

  public static int v3_infoD2 = 0x7f0606a6;

  public static int v3_infoL1 = 0x7f0606a7;

  public static int v3_infoL2 = 0x7f0606a8;

  public static int v3_neutral = 0x7f0606a9;

  public static int v3_neutralD1 = 0x7f0606aa;

  public static int v3_neutralD2 = 0x7f0606ab;

  public static int v3_neutralL1 = 0x7f0606ac;

  public static int v3_neutralL2 = 0x7f0606ad;

  public static int v3_neutralL3 = 0x7f0606ae;

  public static int v3_primary = 0x7f0606af;

  public static int v3_primaryD1 = 0x7f0606b0;

  public static int v3_primaryD2 = 0x7f0606b1;

  public static int v3_primaryL1 = 0x7f0606b2;

  public static int v3_primaryL2 = 0x7f0606b3;

  public static int v3_primaryL3 = 0x7f0606b4;

  public static int v3_secondary = 0x7f0606b5;

  public static int v3_secondaryD1 = 0x7f0606b6;

  public static int v3_secondaryD2 = 0x7f0606b7;

  public static int v3_secondaryL1 = 0x7f0606b8;

  public static int v3_secondaryL2 = 0x7f0606b9;

  public static int v3_tertiary = 0x7f0606ba;

  public static int v3_tertiaryD1 = 0x7f0606bb;

  public static int v3_tertiaryD2 = 0x7f0606bc;

  public static int v3_tertiaryL1 = 0x7f0606bd;

  public static int v3_tertiaryL2 = 0x7f0606be;

  public static int v3_white = 0x7f0606bf;

  public static int vector_tint_color = 0x7f0606c0;

  public static int vector_tint_theme_color = 0x7f0606c1;

  public static int white = 0x7f0606c3;

  public static int zora = 0x7f0606c5;

  public static int zora_24 = 0x7f0606c6;

  public static int zora_dark = 0x7f0606c7;

  public static int zora_light = 0x7f0606c8;

  /**
   * This is the highest entry index in the class, 0x06c9, which is 1737. The entry part has 16
   * bits, so indexes up to 0xffff fit without touching the type byte.
   */
  public static int zora_light_2 = 0x7f0606c9;
    }

/**
 * Every field is a view or tag identifier for this module, packed as 0xPPTTEEEE: package byte,
 * type byte, then a 16-bit entry index. For example, 0x7f0a0001 splits into package 0x7f, type
 * 0x0a and entry 0x0001. All fields here share 0x7f0a, so only the low 16 bits tell them apart.
 * Two fields must never share a value, or lookups by id would find the wrong view.
 */
    public static final class id {
    /**
     * The fields are static but not final, so Java does not treat them as compile-time constants.
     * They cannot be case labels in a switch, and callers read the current value at run time
     * instead of copying the number into their own code. Keep them non-final unless every user is
     * rebuilt together with this class.
     */
    public static int BOTTOM_END = 0x7f0a0001;
    public static int BOTTOM_START = 0x7f0a0002;
    /**
     * The entry numbers are not contiguous: 0x0002 jumps to 0x0006 here. The skipped indices
     * belong to identifiers not listed in this class, so no value in this file may be reassigned
     * into a gap.
     */
    public static int NO_DEBUG = 0x7f0a0006;
    public static int SHOW_ALL = 0x7f0a000a;
    public static int SHOW_PATH = 0x7f0a000b;
    public static int SHOW_PROGRESS = 0x7f0a000c;
    public static int TOP_END = 0x7f0a000e;
    public static int TOP_START = 0x7f0a000f;
    /**
     * Names sort by character code, so upper-case names come before every lower-case name. That is
     * why TOP_START, at entry 0x000f, precedes accelerate, at 0x0014. The entry indices rise in
     * that same order through the whole class.
     */
    public static int accelerate = 0x7f0a0014;
    public static int accessibility_action_clickable_span = 0x7f0a0017;
    /**
     * These thirty-two slots, _0 through _31, are the whole set of custom accessibility action
     * ids. A thirty-third action would have no identifier in this class.
     */
    public static int accessibility_custom_action_0 = 0x7f0a0018;
    public static int accessibility_custom_action_1 = 0x7f0a0019;
    /**
     * Numeric suffixes sort as text, not as numbers, so _10 through _19 come between _1 and _2.
     * The values still rise by one in this listing order: _1 is 0x0019, _10 is 0x001a and _2 is
     * 0x0024. Never compute an action's id by adding its number to the id of action 0.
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
    /**
     * action0 is a separate identifier from actionDown and the accessibility actions, even though
     * the names look alike. Its entry 0x0039 is not part of any numbered series.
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
    /**
     * Fields ending in _tag, and several others such as this one, hold keys for attaching objects
     * to a view, not ids of views in a layout. They still use the same 0x7f0a type byte, so the
     * two kinds can be told apart only by name.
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
    /**
     * Each value is a plain int with no check behind it. Passing one of these to a lookup in a
     * layout that lacks the matching element yields no view rather than an error at this point.
     */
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
     * clearText and clear_text are two distinct identifiers, 0x0190 and 0x0191, despite differing
     * only in case style. Swapping one for the other would address a different view.
     */
    public static int clearText = 0x7f0a0190;
    public static int clear_text = 0x7f0a0191;
    public static int clockwise = 0x7f0a0194;
    public static int closest = 0x7f0a0198;
    public static int coil_request_manager = 0x7f0a0199;
    /**
     * The com_braze_ fields form one alphabetical block from 0x01a1 to 0x020b with no gaps inside
     * it. Their entries are consecutive, but code should still refer to each by name and not by an
     * offset within the block.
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
    /**
     * compose_view_saveable_id_tag and the other _tag fields near it are used as keys, so reusing
     * the same number for a layout view id would let a tag lookup and a view lookup collide on one
     * key.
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
    public static int hybrid = 0x7f0a0380;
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
    public static int leftToRight = 0x7f0a03fc;
    /**
     * left_to_right and leftToRight are likewise separate entries, 0x03fd and 0x03fc, as are
     * right_to_left and rightToLeft further down.
     */
    public static int left_to_right = 0x7f0a03fd;
    public static int legacy = 0x7f0a03fe;
    public static int light = 0x7f0a0404;
    /**
     * line1 is followed directly by line3 at the next entry, 0x0406 then 0x0407. There is no line2
     * field, so a name between them must not be assumed to exist.
     */
    public static int line1 = 0x7f0a0406;
    public static int line3 = 0x7f0a0407;
    public static int linear = 0x7f0a0408;
    public static int listMode = 0x7f0a040e;
    public static int list_item = 0x7f0a0416;
    public static int lottie_layer_name = 0x7f0a0439;
    public static int m3_side_sheet = 0x7f0a043b;
    public static int mainButtonLoading = 0x7f0a043d;
    public static int mainText = 0x7f0a043f;
    public static int main_button_image = 0x7f0a0440;
    public static int main_button_text = 0x7f0a0441;
    public static int main_toolbar = 0x7f0a0443;
    public static int mapContainer = 0x7f0a0446;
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
     * The entry index jumps from 0x0462 to 0x0559 here. That range of 0xf7, or 247 indices, has no
     * field in this class, so code must not assume the ids are dense or iterate over a numeric
     * range to find views.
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
    public static int rightToLeft = 0x7f0a06c9;
    public static int right_icon = 0x7f0a06ca;
    public static int right_side = 0x7f0a06cb;
    public static int right_to_left = 0x7f0a06cc;
    public static int rounded = 0x7f0a06ce;
    public static int row_index_key = 0x7f0a06d2;
    public static int satellite = 0x7f0a06d9;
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
    public static int terrain = 0x7f0a07c9;
    public static int text = 0x7f0a07ca;
    public static int text2 = 0x7f0a07cb;
    public static int textSpacerNoButtons = 0x7f0a07d4;
    public static int textSpacerNoTitle = 0x7f0a07d5;
    /**
     * textView2 is the only textView field in this class, and text2 is a separate entry. Neither
     * implies a text1 or textView1 id here.
     */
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
     * x_left and x_right close the list at entries 0x0906 and 0x0907. The highest entry index is
     * therefore 0x0907, or 2311, and any new field slots into its alphabetical position,
     * renumbering all later values. Code that stored one of these numbers across runs would then
     * refer to another view.
     */
    public static int x_left = 0x7f0a0906;
    public static int x_right = 0x7f0a0907;
    }

/**
 * Layout resource identifiers for this module. Each value must match the id of a layout packaged
 * in the app, or inflating it fails or loads the wrong layout.
 */
    public static final class layout {
    /**
     * The fields are static but not final, so code can reassign them at runtime and every later
     * reader sees the new value.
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
     * Values are not contiguous across the whole table. Do not compute one id from another by
     * offset.
     */
    public static int activity_bottom_sheet = 2131558434;
    public static int activity_single_fragment = 2131558466;
    /**
     * These entries reference layouts supplied by the Braze SDK. They must stay in step with the
     * SDK's packaged resources.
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
    public static int view_ad_price = 2131559084;
    public static int view_confirmation = 2131559091;
    public static int view_dialog_buttons = 2131559107;
    public static int view_financed_ad_price = 2131559109;
    public static int view_floating_text_button = 2131559110;
    public static int view_homesearchbox = 2131559112;
    public static int view_main_button = 2131559121;
    /**
     * The map view layout used by this module. Renaming the field breaks every lookup that uses
     * it.
     */
    public static int view_map = 2131559122;
    public static int view_new_badge = 2131559125;
    public static int view_new_empty_case = 2131559130;
    public static int view_option_list_row = 2131559134;
    public static int view_option_list_row_v2 = 2131559135;
    public static int view_searchbox = 2131559146;
    public static int view_seller_profile_image = 2131559147;
    public static int view_transaction_data_selector = 2131559153;
    public static int view_transparency_disclaimer = 2131559154;
    }

/**
 * Raw resource identifiers for files bundled with the app.
 */
    public static final class raw {
    public static int countries = 2131886083;
    public static int firebase_common_keep = 2131886084;
    /**
     * Map style resource. Its id must match the packaged file for the style to load.
     */
    public static int map_style_json = 2131886090;
    public static int optimizely_empty_datafile = 2131886093;
    }
}
