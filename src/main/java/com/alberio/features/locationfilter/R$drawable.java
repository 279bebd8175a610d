package com.alberio.features.locationfilter;

import androidx.annotation.DrawableRes;

/**
 * Holds drawable resource IDs for this feature package; each field is an int handle to pass to
 * resource lookups, not the drawable itself.
 */
public final class R$drawable {

    /**
     * The fields are static but not final, so the compiler cannot inline them as constants and
     * every use reads the current field value.
     */
    @DrawableRes
    public static int abc_ab_share_pack_mtrl_alpha = 2131230807;

    @DrawableRes
    public static int abc_action_bar_item_background_material = 2131230808;

    @DrawableRes
    public static int abc_btn_borderless_material = 2131230809;

    @DrawableRes
    public static int abc_btn_check_material = 2131230810;

    @DrawableRes
    public static int abc_btn_check_material_anim = 2131230811;

    @DrawableRes
    public static int abc_btn_check_to_on_mtrl_000 = 2131230812;

    @DrawableRes
    public static int abc_btn_check_to_on_mtrl_015 = 2131230813;

    @DrawableRes
    public static int abc_btn_colored_material = 2131230814;

    @DrawableRes
    public static int abc_btn_default_mtrl_shape = 2131230815;

    @DrawableRes
    public static int abc_btn_radio_material = 2131230816;

    @DrawableRes
    public static int abc_btn_radio_material_anim = 2131230817;

    @DrawableRes
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230818;

    @DrawableRes
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230819;

    @DrawableRes
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230820;

    @DrawableRes
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230821;

    @DrawableRes
    public static int abc_cab_background_internal_bg = 2131230822;

    @DrawableRes
    public static int abc_cab_background_top_material = 2131230823;

    @DrawableRes
    public static int abc_cab_background_top_mtrl_alpha = 2131230824;

    @DrawableRes
    public static int abc_control_background_material = 2131230825;

    @DrawableRes
    public static int abc_dialog_material_background = 2131230826;

    @DrawableRes
    public static int abc_edit_text_material = 2131230827;

    @DrawableRes
    public static int abc_ic_ab_back_material = 2131230828;

    @DrawableRes
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230829;

    @DrawableRes
    public static int abc_ic_clear_material = 2131230830;

    @DrawableRes
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230831;

    @DrawableRes
    public static int abc_ic_go_search_api_material = 2131230832;

    @DrawableRes
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230833;

    @DrawableRes
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230834;

    @DrawableRes
    public static int abc_ic_menu_overflow_material = 2131230835;

    @DrawableRes
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230836;

    @DrawableRes
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230837;

    @DrawableRes
    public static int abc_ic_menu_share_mtrl_alpha = 2131230838;

    @DrawableRes
    public static int abc_ic_search_api_material = 2131230839;

    @DrawableRes
    public static int abc_ic_voice_search_api_material = 2131230840;

    @DrawableRes
    public static int abc_item_background_holo_dark = 2131230841;

    @DrawableRes
    public static int abc_item_background_holo_light = 2131230842;

    @DrawableRes
    public static int abc_list_divider_material = 2131230843;

    @DrawableRes
    public static int abc_list_divider_mtrl_alpha = 2131230844;

    @DrawableRes
    public static int abc_list_focused_holo = 2131230845;

    @DrawableRes
    public static int abc_list_longpressed_holo = 2131230846;

    @DrawableRes
    public static int abc_list_pressed_holo_dark = 2131230847;

    @DrawableRes
    public static int abc_list_pressed_holo_light = 2131230848;

    @DrawableRes
    public static int abc_list_selector_background_transition_holo_dark = 2131230849;

    @DrawableRes
    public static int abc_list_selector_background_transition_holo_light = 2131230850;

    @DrawableRes
    public static int abc_list_selector_disabled_holo_dark = 2131230851;

    @DrawableRes
    public static int abc_list_selector_disabled_holo_light = 2131230852;

    @DrawableRes
    public static int abc_list_selector_holo_dark = 2131230853;

    @DrawableRes
    public static int abc_list_selector_holo_light = 2131230854;

    @DrawableRes
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230855;

    @DrawableRes
    public static int abc_popup_background_mtrl_mult = 2131230856;

    @DrawableRes
    public static int abc_ratingbar_indicator_material = 2131230857;

    @DrawableRes
    public static int abc_ratingbar_material = 2131230858;

    @DrawableRes
    public static int abc_ratingbar_small_material = 2131230859;

    @DrawableRes
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230860;

    @DrawableRes
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230861;

    @DrawableRes
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230862;

    @DrawableRes
    public static int abc_scrubber_primary_mtrl_alpha = 2131230863;

    @DrawableRes
    public static int abc_scrubber_track_mtrl_alpha = 2131230864;

    @DrawableRes
    public static int abc_seekbar_thumb_material = 2131230865;

    @DrawableRes
    public static int abc_seekbar_tick_mark_material = 2131230866;

    @DrawableRes
    public static int abc_seekbar_track_material = 2131230867;

    @DrawableRes
    public static int abc_spinner_mtrl_am_alpha = 2131230868;

    @DrawableRes
    public static int abc_spinner_textfield_background_material = 2131230869;

    @DrawableRes
    public static int abc_star_black_48dp = 2131230870;

    @DrawableRes
    public static int abc_star_half_black_48dp = 2131230871;

    @DrawableRes
    public static int abc_switch_thumb_material = 2131230872;

    @DrawableRes
    public static int abc_switch_track_mtrl_alpha = 2131230873;

    @DrawableRes
    public static int abc_tab_indicator_material = 2131230874;

    @DrawableRes
    public static int abc_tab_indicator_mtrl_alpha = 2131230875;

    @DrawableRes
    public static int abc_text_cursor_material = 2131230876;

    @DrawableRes
    public static int abc_text_select_handle_left_mtrl = 2131230877;

    @DrawableRes
    public static int abc_text_select_handle_middle_mtrl = 2131230878;

    @DrawableRes
    public static int abc_text_select_handle_right_mtrl = 2131230879;

    @DrawableRes
    public static int abc_textfield_activated_mtrl_alpha = 2131230880;

    @DrawableRes
    public static int abc_textfield_default_mtrl_alpha = 2131230881;

    @DrawableRes
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230882;

    @DrawableRes
    public static int abc_textfield_search_default_mtrl_alpha = 2131230883;

    @DrawableRes
    public static int abc_textfield_search_material = 2131230884;

    @DrawableRes
    public static int abc_vector_test = 2131230885;

    @DrawableRes
    public static int accent_button_background = 2131230886;

    /**
     * The sequence skips from 2131230887 to 2131230890 here, so no ID may be computed by adding an
     * offset to a neighbouring field.
     */
    @DrawableRes
    public static int account_item_new = 2131230887;

    /**
     * IDs resume after a gap, which again shows that ordering by name says nothing about the
     * numeric value.
     */
    @DrawableRes
    public static int apptheme_edit_text_holo_light = 2131230890;

    @DrawableRes
    public static int apptheme_textfield_activated_holo_light = 2131230891;

    @DrawableRes
    public static int apptheme_textfield_default_holo_light = 2131230892;

    @DrawableRes
    public static int apptheme_textfield_disabled_focused_holo_light = 2131230893;

    @DrawableRes
    public static int apptheme_textfield_disabled_holo_light = 2131230894;

    @DrawableRes
    public static int apptheme_textfield_focused_holo_light = 2131230895;

    @DrawableRes
    public static int avd_hide_password = 2131230898;

    @DrawableRes
    public static int avd_show_password = 2131230899;

    @DrawableRes
    public static int background_bordered_error = 2131230901;

    @DrawableRes
    public static int background_bordered_rounded_grey = 2131230903;

    @DrawableRes
    public static int background_bordered_rounded_grey_location = 2131230904;

    @DrawableRes
    public static int background_bordered_rounded_red = 2131230905;

    @DrawableRes
    public static int background_bottomsheet_close_hint = 2131230907;

    @DrawableRes
    public static int background_button_outline_primary = 2131230909;

    @DrawableRes
    public static int background_certified = 2131230914;

    @DrawableRes
    public static int background_clickable = 2131230915;

    @DrawableRes
    public static int background_ma_formbuilder_field = 2131230921;

    @DrawableRes
    public static int background_on_surface_16 = 2131230922;

    @DrawableRes
    public static int background_picker_button_inline = 2131230923;

    @DrawableRes
    public static int background_picker_button_inline_v2_container = 2131230924;

    @DrawableRes
    public static int background_picker_button_inline_v2_item = 2131230925;

    @DrawableRes
    public static int background_picker_button_inline_v2_item_selected = 2131230926;

    @DrawableRes
    public static int background_picker_button_inline_v3_container = 2131230927;

    @DrawableRes
    public static int background_picker_button_inline_v3_item = 2131230928;

    @DrawableRes
    public static int background_picker_button_inline_v3_item_selected = 2131230929;

    @DrawableRes
    public static int background_picker_button_not_selected = 2131230930;

    @DrawableRes
    public static int background_picker_button_selected = 2131230931;

    @DrawableRes
    public static int background_reserved = 2131230934;

    @DrawableRes
    public static int background_searchbar = 2131230938;

    @DrawableRes
    public static int background_searchbar_default = 2131230939;

    @DrawableRes
    public static int background_searchbar_selected = 2131230940;

    @DrawableRes
    public static int background_searchfield_bottom_filtered_list = 2131230941;

    @DrawableRes
    public static int background_tablayout = 2131230943;

    @DrawableRes
    public static int btn_checkbox_checked_mtrl = 2131230946;

    @DrawableRes
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230947;

    @DrawableRes
    public static int btn_checkbox_unchecked_mtrl = 2131230948;

    @DrawableRes
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230949;

    @DrawableRes
    public static int btn_radio_off_mtrl = 2131230950;

    @DrawableRes
    public static int btn_radio_off_to_on_mtrl_animation = 2131230951;

    @DrawableRes
    public static int btn_radio_on_mtrl = 2131230952;

    @DrawableRes
    public static int btn_radio_on_to_off_mtrl_animation = 2131230953;

    @DrawableRes
    public static int button_ad_insertion_active = 2131230954;

    @DrawableRes
    public static int button_ad_insertion_background = 2131230955;

    @DrawableRes
    public static int button_ghost_background = 2131230956;

    @DrawableRes
    public static int card_list_item_background = 2131230957;

    @DrawableRes
    public static int color_font_button_inline = 2131230962;

    @DrawableRes
    public static int color_font_button_inline_v2 = 2131230963;

    @DrawableRes
    public static int com_braze_card_background = 2131230964;

    @DrawableRes
    public static int com_braze_content_card_background = 2131230965;

    @DrawableRes
    public static int com_braze_content_card_icon_pinned = 2131230966;

    @DrawableRes
    public static int com_braze_content_card_icon_read = 2131230967;

    @DrawableRes
    public static int com_braze_content_card_icon_unread = 2131230968;

    @DrawableRes
    public static int com_braze_content_card_scrim = 2131230969;

    @DrawableRes
    public static int com_braze_content_card_scrim_focused = 2131230970;

    @DrawableRes
    public static int com_braze_content_cards_rounded_corner_background = 2131230971;

    @DrawableRes
    public static int com_braze_content_cards_unread_bar_background = 2131230972;

    @DrawableRes
    public static int com_braze_inappmessage_button_background = 2131230973;

    @DrawableRes
    public static int com_braze_inappmessage_button_close = 2131230974;

    @DrawableRes
    public static int com_braze_inappmessage_button_close_focused = 2131230975;

    @DrawableRes
    public static int com_braze_inappmessage_chevron = 2131230976;

    @DrawableRes
    public static int com_braze_inappmessage_close_button_selector = 2131230977;

    @DrawableRes
    public static int com_braze_inappmessage_icon_background = 2131230978;

    @DrawableRes
    public static int com_braze_inappmessage_modal_background = 2131230979;

    @DrawableRes
    public static int com_braze_inappmessage_slideup_background = 2131230980;

    @DrawableRes
    public static int com_braze_push_ic_left_arrow = 2131230981;

    @DrawableRes
    public static int com_braze_push_ic_right_arrow = 2131230982;

    @DrawableRes
    public static int common_full_open_on_phone = 2131230985;

    @DrawableRes
    public static int common_google_signin_btn_icon_dark = 2131230986;

    @DrawableRes
    public static int common_google_signin_btn_icon_dark_focused = 2131230987;

    @DrawableRes
    public static int common_google_signin_btn_icon_dark_normal = 2131230988;

    @DrawableRes
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230989;

    @DrawableRes
    public static int common_google_signin_btn_icon_disabled = 2131230990;

    @DrawableRes
    public static int common_google_signin_btn_icon_light = 2131230991;

    @DrawableRes
    public static int common_google_signin_btn_icon_light_focused = 2131230992;

    @DrawableRes
    public static int common_google_signin_btn_icon_light_normal = 2131230993;

    @DrawableRes
    public static int common_google_signin_btn_icon_light_normal_background = 2131230994;

    @DrawableRes
    public static int common_google_signin_btn_text_dark = 2131230995;

    @DrawableRes
    public static int common_google_signin_btn_text_dark_focused = 2131230996;

    @DrawableRes
    public static int common_google_signin_btn_text_dark_normal = 2131230997;

    @DrawableRes
    public static int common_google_signin_btn_text_dark_normal_background = 2131230998;

    @DrawableRes
    public static int common_google_signin_btn_text_disabled = 2131230999;

    @DrawableRes
    public static int common_google_signin_btn_text_light = 2131231000;

    @DrawableRes
    public static int common_google_signin_btn_text_light_focused = 2131231001;

    @DrawableRes
    public static int common_google_signin_btn_text_light_normal = 2131231002;

    @DrawableRes
    public static int common_google_signin_btn_text_light_normal_background = 2131231003;

    @DrawableRes
    public static int composables_ic_bullhorn_cn = 2131231004;

    @DrawableRes
    public static int composables_ic_bullhorn_ma = 2131231005;

    @DrawableRes
    public static int composables_ic_close = 2131231006;

    @DrawableRes
    public static int composables_ic_error_cn = 2131231007;

    @DrawableRes
    public static int composables_ic_info_cn = 2131231008;

    @DrawableRes
    public static int composables_ic_success_cn = 2131231009;

    @DrawableRes
    public static int composables_ic_warning_cn = 2131231010;

    @DrawableRes
    public static int consents_logo = 2131231011;

    @DrawableRes
    public static int design_fab_background = 2131231017;

    @DrawableRes
    public static int design_ic_visibility = 2131231018;

    @DrawableRes
    public static int design_ic_visibility_off = 2131231019;

    @DrawableRes
    public static int design_password_eye = 2131231020;

    @DrawableRes
    public static int design_snackbar_background = 2131231021;

    @DrawableRes
    public static int drag_indicator = 2131231051;

    @DrawableRes
    public static int edittext_background_disabled = 2131231052;

    @DrawableRes
    public static int edittext_background_enabled = 2131231053;

    @DrawableRes
    public static int edittext_background_error = 2131231054;

    @DrawableRes
    public static int edittext_background_focused = 2131231055;

    @DrawableRes
    public static int edittext_background_focused_disabled = 2131231056;

    @DrawableRes
    public static int edittext_background_selector = 2131231057;

    @DrawableRes
    public static int edittext_icon_tint_selector = 2131231058;

    @DrawableRes
    public static int field_background = 2131231060;

    @DrawableRes
    public static int field_background_checked = 2131231061;

    @DrawableRes
    public static int field_background_checked_disabled = 2131231062;

    @DrawableRes
    public static int field_background_clickable = 2131231063;

    @DrawableRes
    public static int field_background_disabled = 2131231064;

    @DrawableRes
    public static int field_background_error = 2131231065;

    @DrawableRes
    public static int field_background_focused = 2131231066;

    @DrawableRes
    public static int formbuilder_background_picker_button = 2131231070;

    @DrawableRes
    public static int formbuilder_background_picker_button_not_selected = 2131231071;

    @DrawableRes
    public static int formbuilder_background_picker_button_selected = 2131231072;

    @DrawableRes
    public static int formbuilder_buttonflat_color = 2131231073;

    @DrawableRes
    public static int formbuilder_corner_radius_field_card = 2131231074;

    @DrawableRes
    public static int formbuilder_corner_radius_field_card_disabled = 2131231075;

    @DrawableRes
    public static int formbuilder_field_background_clickable = 2131231076;

    @DrawableRes
    public static int formbuilder_field_background_disabled = 2131231077;

    @DrawableRes
    public static int formbuilder_field_background_enabled = 2131231078;

    @DrawableRes
    public static int formbuilder_field_background_error = 2131231079;

    @DrawableRes
    public static int formbuilder_field_background_focused = 2131231080;

    @DrawableRes
    public static int formbuilder_field_background_selector = 2131231081;

    @DrawableRes
    public static int formbuilder_field_range_dropdown_background = 2131231082;

    @DrawableRes
    public static int formbuilder_filteredlist_item_box_background = 2131231083;

    @DrawableRes
    public static int formbuilder_ic_camera_white_10dp = 2131231084;

    @DrawableRes
    public static int formbuilder_ic_camera_white_24dp = 2131231085;

    @DrawableRes
    public static int formbuilder_ic_cc = 2131231086;

    @DrawableRes
    public static int formbuilder_ic_closepicture = 2131231087;

    @DrawableRes
    public static int formbuilder_ic_closepicture_loading = 2131231088;

    @DrawableRes
    public static int formbuilder_ic_delete_grey_24dp = 2131231089;

    @DrawableRes
    public static int formbuilder_ic_distance = 2131231090;

    @DrawableRes
    public static int formbuilder_ic_error_outline_20 = 2131231091;

    @DrawableRes
    public static int formbuilder_ic_euro = 2131231092;

    @DrawableRes
    public static int formbuilder_ic_euro_v2 = 2131231093;

    @DrawableRes
    public static int formbuilder_ic_field_range_drowpdown_down = 2131231094;

    @DrawableRes
    public static int formbuilder_ic_field_tag_delete = 2131231095;

    @DrawableRes
    public static int formbuilder_ic_help = 2131231096;

    @DrawableRes
    public static int formbuilder_ic_horsepower = 2131231097;

    @DrawableRes
    public static int formbuilder_ic_horsepower_v2 = 2131231098;

    @DrawableRes
    public static int formbuilder_ic_kilometers = 2131231099;

    @DrawableRes
    public static int formbuilder_ic_kilometers_v2 = 2131231100;

    @DrawableRes
    public static int formbuilder_ic_meters = 2131231101;

    @DrawableRes
    public static int formbuilder_ic_minus = 2131231102;

    @DrawableRes
    public static int formbuilder_ic_money = 2131231103;

    @DrawableRes
    public static int formbuilder_ic_picker_click = 2131231104;

    @DrawableRes
    public static int formbuilder_ic_plus = 2131231105;

    @DrawableRes
    public static int formbuilder_ic_refresh_grey_16dp = 2131231106;

    @DrawableRes
    public static int formbuilder_ic_refresh_white_48dp = 2131231107;

    @DrawableRes
    public static int formbuilder_ic_reload = 2131231108;

    @DrawableRes
    public static int formbuilder_ic_search = 2131231109;

    @DrawableRes
    public static int formbuilder_ic_size_price = 2131231110;

    @DrawableRes
    public static int formbuilder_ic_square_meters = 2131231111;

    @DrawableRes
    public static int formbuilder_ic_stepper = 2131231112;

    @DrawableRes
    public static int formbuilder_ic_surface = 2131231113;

    @DrawableRes
    public static int formbuilder_image_grid_add_button_background = 2131231114;

    @DrawableRes
    public static int formbuilder_image_grid_camera_button_background = 2131231115;

    @DrawableRes
    public static int formbuilder_image_grid_camera_button_background_filled = 2131231116;

    @DrawableRes
    public static int formbuilder_image_item_background_main_image = 2131231117;

    @DrawableRes
    public static int formbuilder_image_item_background_position = 2131231118;

    @DrawableRes
    public static int formbuilder_img_add_picture = 2131231119;

    @DrawableRes
    public static int formbuilder_img_makefoto2 = 2131231120;

    @DrawableRes
    public static int formbuilder_img_noconection = 2131231121;

    @DrawableRes
    public static int formbuilder_picker_color_circle_non_selected = 2131231122;

    @DrawableRes
    public static int formbuilder_picker_color_circle_selected = 2131231123;

    @DrawableRes
    public static int formbuilder_reload_background = 2131231124;

    @DrawableRes
    public static int formbuilder_rounded_border_add_images_button = 2131231125;

    @DrawableRes
    public static int formbuilder_seek_thumb_normal = 2131231126;

    @DrawableRes
    public static int formbuilder_seek_thumb_pressed = 2131231127;

    @DrawableRes
    public static int formbuilder_tag_multiselection_not_selected = 2131231128;

    @DrawableRes
    public static int formbuilder_tag_multiselection_selected = 2131231129;

    @DrawableRes
    public static int gallery_folder_shape = 2131231130;

    @DrawableRes
    public static int gallery_item_normal_non_selectable = 2131231131;

    @DrawableRes
    public static int gallery_item_normal_shape_non_selectable = 2131231132;

    @DrawableRes
    public static int gallery_item_selected = 2131231133;

    @DrawableRes
    public static int gallery_item_selected_shape = 2131231134;

    @DrawableRes
    public static int gallery_picker_ic_check = 2131231135;

    @DrawableRes
    public static int googleg_disabled_color_18 = 2131231136;

    @DrawableRes
    public static int googleg_standard_color_18 = 2131231137;

    @DrawableRes
    public static int horizontal_divider = 2131231138;

    @DrawableRes
    public static int horizontal_divider_v2 = 2131231139;

    @DrawableRes
    public static int ic_account_avatar_placeholder_activated = 2131231142;

    @DrawableRes
    public static int ic_account_avatar_placeholder_non_logged = 2131231143;

    @DrawableRes
    public static int ic_ad_more_options = 2131231144;

    @DrawableRes
    public static int ic_add = 2131231146;

    @DrawableRes
    public static int ic_adress = 2131231148;

    @DrawableRes
    public static int ic_alert = 2131231150;

    @DrawableRes
    public static int ic_all_categories = 2131231152;

    @DrawableRes
    public static int ic_arrow_back = 2131231155;

    @DrawableRes
    public static int ic_arrow_back_black_24 = 2131231156;

    @DrawableRes
    public static int ic_arrow_down_24dp = 2131231158;

    @DrawableRes
    public static int ic_arrow_right = 2131231159;

    @DrawableRes
    public static int ic_avatar_face = 2131231162;

    @DrawableRes
    public static int ic_back_image_picker = 2131231163;

    @DrawableRes
    public static int ic_bag = 2131231165;

    @DrawableRes
    public static int ic_bank = 2131231166;

    @DrawableRes
    public static int ic_bid = 2131231171;

    @DrawableRes
    public static int ic_bulb = 2131231175;

    @DrawableRes
    public static int ic_bullhorn = 2131231176;

    @DrawableRes
    public static int ic_calendar = 2131231177;

    @DrawableRes
    public static int ic_calendar_small = 2131231178;

    @DrawableRes
    public static int ic_calendar_v2 = 2131231179;

    @DrawableRes
    public static int ic_call = 2131231180;

    @DrawableRes
    public static int ic_call_answer = 2131231181;

    @DrawableRes
    public static int ic_call_answer_low = 2131231182;

    @DrawableRes
    public static int ic_call_answer_video = 2131231183;

    @DrawableRes
    public static int ic_call_answer_video_low = 2131231184;

    @DrawableRes
    public static int ic_call_decline = 2131231185;

    @DrawableRes
    public static int ic_call_decline_low = 2131231186;

    @DrawableRes
    public static int ic_camera = 2131231187;

    @DrawableRes
    public static int ic_camera_image_picker = 2131231188;

    @DrawableRes
    public static int ic_camera_v2 = 2131231189;

    @DrawableRes
    public static int ic_camera_white = 2131231190;

    @DrawableRes
    public static int ic_card_no_photo = 2131231196;

    @DrawableRes
    public static int ic_card_no_photo_big = 2131231197;

    @DrawableRes
    public static int ic_cat_all_categories = 2131231200;

    @DrawableRes
    public static int ic_cat_babies = 2131231201;

    @DrawableRes
    public static int ic_cat_business = 2131231202;

    @DrawableRes
    public static int ic_cat_cars = 2131231203;

    @DrawableRes
    public static int ic_cat_community = 2131231204;

    @DrawableRes
    public static int ic_cat_computers = 2131231205;

    @DrawableRes
    public static int ic_cat_fashion = 2131231206;

    @DrawableRes
    public static int ic_cat_gaming = 2131231207;

    @DrawableRes
    public static int ic_cat_hobbies = 2131231208;

    @DrawableRes
    public static int ic_cat_home_garden = 2131231209;

    @DrawableRes
    public static int ic_cat_image_and_sound = 2131231210;

    @DrawableRes
    public static int ic_cat_jobs = 2131231211;

    @DrawableRes
    public static int ic_cat_mobile = 2131231212;

    @DrawableRes
    public static int ic_cat_motor = 2131231213;

    @DrawableRes
    public static int ic_cat_pets = 2131231214;

    @DrawableRes
    public static int ic_cat_real_estate = 2131231215;

    @DrawableRes
    public static int ic_cat_services = 2131231216;

    @DrawableRes
    public static int ic_cat_sports = 2131231217;

    @DrawableRes
    public static int ic_cat_training = 2131231218;

    @DrawableRes
    public static int ic_categories = 2131231219;

    @DrawableRes
    public static int ic_certified = 2131231221;

    @DrawableRes
    public static int ic_certified_v2 = 2131231222;

    @DrawableRes
    public static int ic_chat_v2 = 2131231223;

    @DrawableRes
    public static int ic_check = 2131231224;

    @DrawableRes
    public static int ic_check_circle = 2131231228;

    @DrawableRes
    public static int ic_check_rounded = 2131231229;

    @DrawableRes
    public static int ic_chevron_down = 2131231230;

    @DrawableRes
    public static int ic_chevron_left = 2131231231;

    @DrawableRes
    public static int ic_chevron_right = 2131231232;

    @DrawableRes
    public static int ic_chevron_up = 2131231233;

    @DrawableRes
    public static int ic_clear_black_24 = 2131231234;

    @DrawableRes
    public static int ic_clear_text = 2131231236;

    @DrawableRes
    public static int ic_clock = 2131231237;

    @DrawableRes
    public static int ic_clock_black_24dp = 2131231238;

    @DrawableRes
    public static int ic_clock_v2 = 2131231239;

    @DrawableRes
    public static int ic_close_geo = 2131231241;

    @DrawableRes
    public static int ic_close_image_picker = 2131231243;

    @DrawableRes
    public static int ic_close_the_circle = 2131231246;

    @DrawableRes
    public static int ic_close_v2 = 2131231247;

    @DrawableRes
    public static int ic_consents = 2131231250;

    @DrawableRes
    public static int ic_contact_ma = 2131231252;

    @DrawableRes
    public static int ic_credit_card = 2131231255;

    @DrawableRes
    public static int ic_credits = 2131231256;

    @DrawableRes
    public static int ic_crosshair = 2131231257;

    @DrawableRes
    public static int ic_deliver = 2131231260;

    @DrawableRes
    public static int ic_deliver20x20 = 2131231261;

    @DrawableRes
    public static int ic_deliver_v2 = 2131231262;

    @DrawableRes
    public static int ic_done_image_picker = 2131231267;

    @DrawableRes
    public static int ic_edit = 2131231269;

    @DrawableRes
    public static int ic_environments = 2131231280;

    @DrawableRes
    public static int ic_error_conection = 2131231281;

    @DrawableRes
    public static int ic_expand_less = 2131231282;

    @DrawableRes
    public static int ic_expand_more = 2131231284;

    @DrawableRes
    public static int ic_favorite = 2131231286;

    @DrawableRes
    public static int ic_favorite_on = 2131231287;

    @DrawableRes
    public static int ic_favourite_search = 2131231288;

    @DrawableRes
    public static int ic_feedback = 2131231289;

    @DrawableRes
    public static int ic_filter = 2131231290;

    @DrawableRes
    public static int ic_formacion = 2131231294;

    @DrawableRes
    public static int ic_gamepad = 2131231297;

    @DrawableRes
    public static int ic_heart = 2131231300;

    @DrawableRes
    public static int ic_heart_filled = 2131231301;

    @DrawableRes
    public static int ic_heart_primary = 2131231302;

    @DrawableRes
    public static int ic_help = 2131231304;

    @DrawableRes
    public static int ic_highlight = 2131231306;

    @DrawableRes
    public static int ic_historial = 2131231309;

    @DrawableRes
    public static int ic_idiomas = 2131231312;

    @DrawableRes
    public static int ic_info = 2131231315;

    @DrawableRes
    public static int ic_info_primary = 2131231316;

    @DrawableRes
    public static int ic_keyboard_black_24dp = 2131231318;

    @DrawableRes
    public static int ic_knocker_notif = 2131231319;

    @DrawableRes
    public static int ic_knocker_snooze = 2131231320;

    @DrawableRes
    public static int ic_laurel = 2131231324;

    @DrawableRes
    public static int ic_location_search = 2131231330;

    @DrawableRes
    public static int ic_logo_coches = 2131231334;

    @DrawableRes
    public static int ic_logo_fotocasa = 2131231335;

    @DrawableRes
    public static int ic_logo_splash = 2131231336;

    @DrawableRes
    public static int ic_logout_v2 = 2131231337;

    @DrawableRes
    public static int ic_m3_chip_check = 2131231338;

    @DrawableRes
    public static int ic_m3_chip_checked_circle = 2131231339;

    @DrawableRes
    public static int ic_m3_chip_close = 2131231340;

    @DrawableRes
    public static int ic_ma_close = 2131231341;

    @DrawableRes
    public static int ic_magnify = 2131231345;

    @DrawableRes
    public static int ic_money = 2131231348;

    @DrawableRes
    public static int ic_moon = 2131231349;

    @DrawableRes
    public static int ic_more_vertical = 2131231350;

    @DrawableRes
    public static int ic_mtrl_checked_circle = 2131231353;

    @DrawableRes
    public static int ic_mtrl_chip_checked_black = 2131231354;

    @DrawableRes
    public static int ic_mtrl_chip_checked_circle = 2131231355;

    @DrawableRes
    public static int ic_mtrl_chip_close_circle = 2131231356;

    @DrawableRes
    public static int ic_myads = 2131231360;

    @DrawableRes
    public static int ic_no_photo = 2131231363;

    @DrawableRes
    public static int ic_notification_logo = 2131231364;

    @DrawableRes
    public static int ic_notifications = 2131231365;

    @DrawableRes
    public static int ic_package = 2131231367;

    @DrawableRes
    public static int ic_package_size_1 = 2131231368;

    @DrawableRes
    public static int ic_package_size_2 = 2131231369;

    @DrawableRes
    public static int ic_package_size_3 = 2131231370;

    @DrawableRes
    public static int ic_package_size_4 = 2131231371;

    @DrawableRes
    public static int ic_package_size_5 = 2131231372;

    @DrawableRes
    public static int ic_package_size_none = 2131231373;

    @DrawableRes
    public static int ic_package_speed = 2131231374;

    @DrawableRes
    public static int ic_payment_method_selector_amex = 2131231377;

    @DrawableRes
    public static int ic_payment_method_selector_mastercard = 2131231378;

    @DrawableRes
    public static int ic_payment_method_selector_others = 2131231379;

    @DrawableRes
    public static int ic_payment_method_selector_visa = 2131231380;

    @DrawableRes
    public static int ic_pencil_v2 = 2131231381;

    @DrawableRes
    public static int ic_phone = 2131231385;

    @DrawableRes
    public static int ic_photo_zoom = 2131231387;

    @DrawableRes
    public static int ic_plus = 2131231388;

    @DrawableRes
    public static int ic_plus_rounded = 2131231389;

    @DrawableRes
    public static int ic_poi = 2131231390;

    @DrawableRes
    public static int ic_poi24 = 2131231391;

    @DrawableRes
    public static int ic_poi_double = 2131231392;

    @DrawableRes
    public static int ic_poi_double24 = 2131231393;

    @DrawableRes
    public static int ic_privacy = 2131231395;

    @DrawableRes
    public static int ic_rate_app = 2131231398;

    @DrawableRes
    public static int ic_renew_v3 = 2131231399;

    @DrawableRes
    public static int ic_reply_time = 2131231400;

    @DrawableRes
    public static int ic_report_v2 = 2131231401;

    @DrawableRes
    public static int ic_reserve = 2131231402;

    @DrawableRes
    public static int ic_reserve_v3 = 2131231403;

    @DrawableRes
    public static int ic_reserved_circle = 2131231404;

    @DrawableRes
    public static int ic_reserved_v2 = 2131231405;

    @DrawableRes
    public static int ic_search = 2131231410;

    @DrawableRes
    public static int ic_search_black_24 = 2131231411;

    @DrawableRes
    public static int ic_search_close = 2131231413;

    @DrawableRes
    public static int ic_selected_image_picker = 2131231414;

    @DrawableRes
    public static int ic_seller_online_badge = 2131231415;

    @DrawableRes
    public static int ic_share_v2 = 2131231422;

    @DrawableRes
    public static int ic_share_v3 = 2131231423;

    @DrawableRes
    public static int ic_shield_check = 2131231425;

    @DrawableRes
    public static int ic_shop_profile_image = 2131231428;

    @DrawableRes
    public static int ic_show_activated = 2131231430;

    @DrawableRes
    public static int ic_show_deactivated = 2131231431;

    @DrawableRes
    public static int ic_show_selector = 2131231432;

    @DrawableRes
    public static int ic_spain_flag = 2131231434;

    @DrawableRes
    public static int ic_star = 2131231435;

    @DrawableRes
    public static int ic_star_filled = 2131231439;

    @DrawableRes
    public static int ic_statistics_v2 = 2131231443;

    @DrawableRes
    public static int ic_statistics_web = 2131231444;

    @DrawableRes
    public static int ic_timer = 2131231456;

    @DrawableRes
    public static int ic_toolbar_save = 2131231457;

    @DrawableRes
    public static int ic_trash = 2131231458;

    @DrawableRes
    public static int ic_truck = 2131231459;

    @DrawableRes
    public static int ic_user = 2131231460;

    @DrawableRes
    public static int ic_user_data = 2131231461;

    @DrawableRes
    public static int ic_vendido = 2131231463;

    @DrawableRes
    public static int ic_verified_user = 2131231467;

    @DrawableRes
    public static int ic_verified_user_black = 2131231468;

    @DrawableRes
    public static int ic_verified_user_blue = 2131231469;

    @DrawableRes
    public static int ic_verified_user_blue_small = 2131231470;

    @DrawableRes
    public static int ic_wallet = 2131231472;

    @DrawableRes
    public static int ic_warning = 2131231473;

    @DrawableRes
    public static int ic_warning_triangle = 2131231474;

    @DrawableRes
    public static int images_count_background = 2131231476;

    @DrawableRes
    public static int img_broken_photo = 2131231481;

    @DrawableRes
    public static int img_camera_trigger = 2131231482;

    @DrawableRes
    public static int img_camera_trigger_disabled = 2131231483;

    @DrawableRes
    public static int img_compra_recarga = 2131231486;

    @DrawableRes
    public static int img_conexion_perdida = 2131231488;

    @DrawableRes
    public static int img_cuenta_creada = 2131231491;

    @DrawableRes
    public static int img_fallo_en_la_transaccion = 2131231500;

    @DrawableRes
    public static int img_kyc_form_nationality = 2131231508;

    @DrawableRes
    public static int img_log_para_chatear = 2131231512;

    @DrawableRes
    public static int img_marca_reservado = 2131231516;

    @DrawableRes
    public static int img_no_ads_v2 = 2131231520;

    @DrawableRes
    public static int img_no_images_found = 2131231523;

    @DrawableRes
    public static int img_no_photo = 2131231524;

    @DrawableRes
    public static int img_no_tienes_anuncios = 2131231527;

    @DrawableRes
    public static int img_pago = 2131231528;

    @DrawableRes
    public static int img_price_recommender_money_help = 2131231529;

    @DrawableRes
    public static int img_profile_background = 2131231530;

    @DrawableRes
    public static int img_vendedor_rechaza_oferta = 2131231549;

    @DrawableRes
    public static int img_weight_selection = 2131231556;

    @DrawableRes
    public static int leku_address_custom_background = 2131231557;

    @DrawableRes
    public static int leku_adress_custom_background_legacy = 2131231558;

    @DrawableRes
    public static int leku_bottom_screen_gradient_background = 2131231559;

    @DrawableRes
    public static int leku_ic_back = 2131231560;

    @DrawableRes
    public static int leku_ic_check_light = 2131231561;

    @DrawableRes
    public static int leku_ic_clean = 2131231562;

    @DrawableRes
    public static int leku_ic_close = 2131231563;

    @DrawableRes
    public static int leku_ic_gps_lime_legacy = 2131231565;

    @DrawableRes
    public static int leku_ic_home_background = 2131231566;

    @DrawableRes
    public static int leku_ic_maps = 2131231567;

    @DrawableRes
    public static int leku_ic_mic = 2131231568;

    @DrawableRes
    public static int leku_ic_mic_legacy = 2131231569;

    @DrawableRes
    public static int leku_ic_poi = 2131231570;

    @DrawableRes
    public static int leku_ic_satellite = 2131231571;

    @DrawableRes
    public static int leku_ic_satellite_off_legacy = 2131231572;

    @DrawableRes
    public static int leku_ic_satellite_on_legacy = 2131231573;

    @DrawableRes
    public static int leku_ic_search = 2131231574;

    @DrawableRes
    public static int leku_search_text_background = 2131231575;

    @DrawableRes
    public static int leku_search_text_with_border_background = 2131231576;

    @DrawableRes
    public static int leku_select_location_button_background = 2131231577;

    @DrawableRes
    public static int leku_toolbar_custom_background = 2131231578;

    @DrawableRes
    public static int leku_top_screen_gradient_background = 2131231579;

    @DrawableRes
    public static int logo_splash = 2131231581;

    @DrawableRes
    public static int m3_avd_hide_password = 2131231582;

    @DrawableRes
    public static int m3_avd_show_password = 2131231583;

    @DrawableRes
    public static int m3_bottom_sheet_drag_handle = 2131231584;

    @DrawableRes
    public static int m3_password_eye = 2131231585;

    @DrawableRes
    public static int m3_popupmenu_background_overlay = 2131231586;

    @DrawableRes
    public static int m3_radiobutton_ripple = 2131231587;

    @DrawableRes
    public static int m3_selection_control_ripple = 2131231588;

    @DrawableRes
    public static int m3_tabs_background = 2131231589;

    @DrawableRes
    public static int m3_tabs_line_indicator = 2131231590;

    @DrawableRes
    public static int m3_tabs_rounded_line_indicator = 2131231591;

    @DrawableRes
    public static int m3_tabs_transparent_background = 2131231592;

    @DrawableRes
    public static int mafb_background_photo_delete_button = 2131231594;

    @DrawableRes
    public static int mafb_field_background_selector = 2131231595;

    @DrawableRes
    public static int main_button_background = 2131231596;

    @DrawableRes
    public static int material_cursor_drawable = 2131231597;

    @DrawableRes
    public static int material_ic_calendar_black_24dp = 2131231598;

    @DrawableRes
    public static int material_ic_clear_black_24dp = 2131231599;

    @DrawableRes
    public static int material_ic_edit_black_24dp = 2131231600;

    @DrawableRes
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231601;

    @DrawableRes
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231602;

    @DrawableRes
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231603;

    @DrawableRes
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231604;

    @DrawableRes
    public static int material_ic_menu_arrow_down_black_24dp = 2131231605;

    @DrawableRes
    public static int material_ic_menu_arrow_up_black_24dp = 2131231606;

    /**
     * A large jump from 2131231606 to 2131231671 comes just before this field, another reason
     * never to iterate over these IDs as a numeric range.
     */
    @DrawableRes
    public static int mtrl_bottomsheet_drag_handle = 2131231671;

    @DrawableRes
    public static int mtrl_checkbox_button = 2131231672;

    @DrawableRes
    public static int mtrl_checkbox_button_checked_unchecked = 2131231673;

    @DrawableRes
    public static int mtrl_checkbox_button_icon = 2131231674;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231675;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231676;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231677;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231678;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231679;

    @DrawableRes
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231680;

    @DrawableRes
    public static int mtrl_checkbox_button_unchecked_checked = 2131231681;

    @DrawableRes
    public static int mtrl_dialog_background = 2131231682;

    @DrawableRes
    public static int mtrl_dropdown_arrow = 2131231683;

    @DrawableRes
    public static int mtrl_ic_arrow_drop_down = 2131231684;

    @DrawableRes
    public static int mtrl_ic_arrow_drop_up = 2131231685;

    @DrawableRes
    public static int mtrl_ic_cancel = 2131231686;

    @DrawableRes
    public static int mtrl_ic_check_mark = 2131231687;

    @DrawableRes
    public static int mtrl_ic_checkbox_checked = 2131231688;

    @DrawableRes
    public static int mtrl_ic_checkbox_unchecked = 2131231689;

    @DrawableRes
    public static int mtrl_ic_error = 2131231690;

    @DrawableRes
    public static int mtrl_ic_indeterminate = 2131231691;

    @DrawableRes
    public static int mtrl_navigation_bar_item_background = 2131231692;

    @DrawableRes
    public static int mtrl_popupmenu_background = 2131231693;

    @DrawableRes
    public static int mtrl_popupmenu_background_overlay = 2131231694;

    @DrawableRes
    public static int mtrl_switch_thumb = 2131231695;

    @DrawableRes
    public static int mtrl_switch_thumb_checked = 2131231696;

    @DrawableRes
    public static int mtrl_switch_thumb_checked_pressed = 2131231697;

    @DrawableRes
    public static int mtrl_switch_thumb_checked_unchecked = 2131231698;

    @DrawableRes
    public static int mtrl_switch_thumb_pressed = 2131231699;

    @DrawableRes
    public static int mtrl_switch_thumb_pressed_checked = 2131231700;

    @DrawableRes
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231701;

    @DrawableRes
    public static int mtrl_switch_thumb_unchecked = 2131231702;

    @DrawableRes
    public static int mtrl_switch_thumb_unchecked_checked = 2131231703;

    @DrawableRes
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231704;

    @DrawableRes
    public static int mtrl_switch_track = 2131231705;

    @DrawableRes
    public static int mtrl_switch_track_decoration = 2131231706;

    @DrawableRes
    public static int mtrl_tabs_default_indicator = 2131231707;

    @DrawableRes
    public static int navigation_empty_icon = 2131231709;

    @DrawableRes
    public static int neutral_button_background = 2131231710;

    @DrawableRes
    public static int notification_action_background = 2131231711;

    @DrawableRes
    public static int notification_bg = 2131231712;

    @DrawableRes
    public static int notification_bg_low = 2131231713;

    @DrawableRes
    public static int notification_bg_low_normal = 2131231714;

    @DrawableRes
    public static int notification_bg_low_pressed = 2131231715;

    @DrawableRes
    public static int notification_bg_normal = 2131231716;

    @DrawableRes
    public static int notification_bg_normal_pressed = 2131231717;

    @DrawableRes
    public static int notification_icon_background = 2131231718;

    @DrawableRes
    public static int notification_oversize_large_icon_bg = 2131231719;

    @DrawableRes
    public static int notification_template_icon_bg = 2131231720;

    @DrawableRes
    public static int notification_template_icon_low_bg = 2131231721;

    @DrawableRes
    public static int notification_tile_bg = 2131231722;

    @DrawableRes
    public static int notify_panel_notification_icon_bg = 2131231723;

    @DrawableRes
    public static int outline_neutral_button_background = 2131231728;

    @DrawableRes
    public static int package_size_selector_divider = 2131231729;

    @DrawableRes
    public static int pending_action_badge_background = 2131231730;

    @DrawableRes
    public static int places_autocomplete_toolbar_shadow = 2131231731;

    @DrawableRes
    public static int places_powered_by_google_dark = 2131231732;

    @DrawableRes
    public static int places_powered_by_google_light = 2131231733;

    @DrawableRes
    public static int preference_list_divider_material = 2131231738;

    @DrawableRes
    public static int profile_image_empty = 2131231739;

    @DrawableRes
    public static int profile_image_empty_selector = 2131231740;

    @DrawableRes
    public static int profile_image_loading_placeholder = 2131231741;

    @DrawableRes
    public static int profile_image_non_logged = 2131231742;

    @DrawableRes
    public static int quantum_ic_arrow_back_grey600_24 = 2131231744;

    @DrawableRes
    public static int quantum_ic_clear_grey600_24 = 2131231745;

    @DrawableRes
    public static int quantum_ic_cloud_off_vd_theme_24 = 2131231746;

    @DrawableRes
    public static int quantum_ic_search_grey600_24 = 2131231747;

    @DrawableRes
    public static int reselect_allowed_media_banner_bg = 2131231748;

    @DrawableRes
    public static int rounded_bottom_sheet_background = 2131231749;

    @DrawableRes
    public static int skeleton_rounded_item = 2131231751;

    @DrawableRes
    public static int snackbar_message_rounded_background_default = 2131231752;

    @DrawableRes
    public static int snackbar_message_rounded_background_error = 2131231753;

    @DrawableRes
    public static int snackbar_message_rounded_background_info = 2131231754;

    @DrawableRes
    public static int snackbar_message_rounded_background_success = 2131231755;

    @DrawableRes
    public static int snackbar_message_rounded_background_warning = 2131231756;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_default = 2131231757;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_error = 2131231758;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_info = 2131231759;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_success = 2131231760;

    @DrawableRes
    public static int snackbar_message_rounded_background_with_margins_warning = 2131231761;

    @DrawableRes
    public static int splash_screen = 2131231762;

    @DrawableRes
    public static int tablayout_indicator = 2131231767;

    @DrawableRes
    public static int test_level_drawable = 2131231768;

    @DrawableRes
    public static int tooltip_frame_dark = 2131231784;

    @DrawableRes
    public static int tooltip_frame_light = 2131231785;

    @DrawableRes
    public static int transparent_feedback_background = 2131231786;

    @DrawableRes
    public static int transparent_unbound_feedback_background = 2131231787;
}
