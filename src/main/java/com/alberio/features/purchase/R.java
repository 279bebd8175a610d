package com.alberio.features.purchase;

public final class R {
  public static final class drawable {
    public static int abc_ab_share_pack_mtrl_alpha = 2131230807;

    public static int abc_action_bar_item_background_material = 2131230808;

    public static int abc_btn_borderless_material = 2131230809;

    public static int abc_btn_check_material = 2131230810;

    public static int abc_btn_check_material_anim = 2131230811;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230812;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230813;

    public static int abc_btn_colored_material = 2131230814;

    public static int abc_btn_default_mtrl_shape = 2131230815;

    public static int abc_btn_radio_material = 2131230816;

    public static int abc_btn_radio_material_anim = 2131230817;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230818;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230819;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230820;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230821;

    public static int abc_cab_background_internal_bg = 2131230822;

    public static int abc_cab_background_top_material = 2131230823;

    public static int abc_cab_background_top_mtrl_alpha = 2131230824;

    public static int abc_control_background_material = 2131230825;

    public static int abc_dialog_material_background = 2131230826;

    public static int abc_edit_text_material = 2131230827;

    public static int abc_ic_ab_back_material = 2131230828;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230829;

    public static int abc_ic_clear_material = 2131230830;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230831;

    public static int abc_ic_go_search_api_material = 2131230832;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230833;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230834;

    public static int abc_ic_menu_overflow_material = 2131230835;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230836;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230837;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230838;

    public static int abc_ic_search_api_material = 2131230839;

    public static int abc_ic_voice_search_api_material = 2131230840;

    public static int abc_item_background_holo_dark = 2131230841;

    public static int abc_item_background_holo_light = 2131230842;

    public static int abc_list_divider_material = 2131230843;

    public static int abc_list_divider_mtrl_alpha = 2131230844;

    public static int abc_list_focused_holo = 2131230845;

    public static int abc_list_longpressed_holo = 2131230846;

    public static int abc_list_pressed_holo_dark = 2131230847;

    public static int abc_list_pressed_holo_light = 2131230848;

    public static int abc_list_selector_background_transition_holo_dark = 2131230849;

    public static int abc_list_selector_background_transition_holo_light = 2131230850;

    public static int abc_list_selector_disabled_holo_dark = 2131230851;

    public static int abc_list_selector_disabled_holo_light = 2131230852;

    public static int abc_list_selector_holo_dark = 2131230853;

    public static int abc_list_selector_holo_light = 2131230854;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230855;

    public static int abc_popup_background_mtrl_mult = 2131230856;

    public static int abc_ratingbar_indicator_material = 2131230857;

    public static int abc_ratingbar_material = 2131230858;

    public static int abc_ratingbar_small_material = 2131230859;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230860;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230861;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230862;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230863;

    public static int abc_scrubber_track_mtrl_alpha = 2131230864;

    public static int abc_seekbar_thumb_material = 2131230865;

    public static int abc_seekbar_tick_mark_material = 2131230866;

    public static int abc_seekbar_track_material = 2131230867;

    public static int abc_spinner_mtrl_am_alpha = 2131230868;

    public static int abc_spinner_textfield_background_material = 2131230869;

    public static int abc_star_black_48dp = 2131230870;

    public static int abc_star_half_black_48dp = 2131230871;

    public static int abc_switch_thumb_material = 2131230872;

    public static int abc_switch_track_mtrl_alpha = 2131230873;

    public static int abc_tab_indicator_material = 2131230874;

    public static int abc_tab_indicator_mtrl_alpha = 2131230875;

    public static int abc_text_cursor_material = 2131230876;

    public static int abc_text_select_handle_left_mtrl = 2131230877;

    public static int abc_text_select_handle_middle_mtrl = 2131230878;

    public static int abc_text_select_handle_right_mtrl = 2131230879;

    public static int abc_textfield_activated_mtrl_alpha = 2131230880;

    public static int abc_textfield_default_mtrl_alpha = 2131230881;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230882;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230883;

    public static int abc_textfield_search_material = 2131230884;

    public static int abc_vector_test = 2131230885;

    public static int accent_button_background = 2131230886;

    public static int account_item_new = 2131230887;

    public static int apptheme_edit_text_holo_light = 2131230890;

    public static int apptheme_textfield_activated_holo_light = 2131230891;

    public static int apptheme_textfield_default_holo_light = 2131230892;

    public static int apptheme_textfield_disabled_focused_holo_light = 2131230893;

    public static int apptheme_textfield_disabled_holo_light = 2131230894;

    public static int apptheme_textfield_focused_holo_light = 2131230895;

    public static int avd_hide_password = 2131230898;

    public static int avd_show_password = 2131230899;

    public static int background_bordered_error = 2131230901;

    public static int background_bordered_rounded_grey = 2131230903;

    public static int background_bordered_rounded_grey_location = 2131230904;

    public static int background_bordered_rounded_red = 2131230905;

    public static int background_bottomsheet_close_hint = 2131230907;

    public static int background_button_outline_primary = 2131230909;

    public static int background_certified = 2131230914;

    public static int background_clickable = 2131230915;

    public static int background_on_surface_16 = 2131230922;

    public static int background_purchasable_product = 2131230933;

    public static int background_reserved = 2131230934;

    public static int background_searchbar = 2131230938;

    public static int background_searchbar_default = 2131230939;

    public static int background_searchbar_selected = 2131230940;

    public static int background_tablayout = 2131230943;

    public static int btn_checkbox_checked_mtrl = 2131230946;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230947;

    public static int btn_checkbox_unchecked_mtrl = 2131230948;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230949;

    public static int btn_radio_off_mtrl = 2131230950;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230951;

    public static int btn_radio_on_mtrl = 2131230952;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230953;

    public static int button_ad_insertion_active = 2131230954;

    public static int button_ad_insertion_background = 2131230955;

    public static int button_ghost_background = 2131230956;

    public static int card_list_item_background = 2131230957;

    public static int com_braze_card_background = 2131230964;

    public static int com_braze_content_card_background = 2131230965;

    public static int com_braze_content_card_icon_pinned = 2131230966;

    public static int com_braze_content_card_icon_read = 2131230967;

    public static int com_braze_content_card_icon_unread = 2131230968;

    public static int com_braze_content_card_scrim = 2131230969;

    public static int com_braze_content_card_scrim_focused = 2131230970;

    public static int com_braze_content_cards_rounded_corner_background = 2131230971;

    public static int com_braze_content_cards_unread_bar_background = 2131230972;

    public static int com_braze_inappmessage_button_background = 2131230973;

    public static int com_braze_inappmessage_button_close = 2131230974;

    public static int com_braze_inappmessage_button_close_focused = 2131230975;

    public static int com_braze_inappmessage_chevron = 2131230976;

    public static int com_braze_inappmessage_close_button_selector = 2131230977;

    public static int com_braze_inappmessage_icon_background = 2131230978;

    public static int com_braze_inappmessage_modal_background = 2131230979;

    public static int com_braze_inappmessage_slideup_background = 2131230980;

    public static int com_braze_push_ic_left_arrow = 2131230981;

    public static int com_braze_push_ic_right_arrow = 2131230982;

    public static int common_full_open_on_phone = 2131230985;

    public static int common_google_signin_btn_icon_dark = 2131230986;

    public static int common_google_signin_btn_icon_dark_focused = 2131230987;

    public static int common_google_signin_btn_icon_dark_normal = 2131230988;

    public static int common_google_signin_btn_icon_dark_normal_background = 2131230989;

    public static int common_google_signin_btn_icon_disabled = 2131230990;

    public static int common_google_signin_btn_icon_light = 2131230991;

    public static int common_google_signin_btn_icon_light_focused = 2131230992;

    public static int common_google_signin_btn_icon_light_normal = 2131230993;

    public static int common_google_signin_btn_icon_light_normal_background = 2131230994;

    public static int common_google_signin_btn_text_dark = 2131230995;

    public static int common_google_signin_btn_text_dark_focused = 2131230996;

    public static int common_google_signin_btn_text_dark_normal = 2131230997;

    public static int common_google_signin_btn_text_dark_normal_background = 2131230998;

    public static int common_google_signin_btn_text_disabled = 2131230999;

    public static int common_google_signin_btn_text_light = 2131231000;

    public static int common_google_signin_btn_text_light_focused = 2131231001;

    public static int common_google_signin_btn_text_light_normal = 2131231002;

    public static int common_google_signin_btn_text_light_normal_background = 2131231003;

    public static int composables_ic_bullhorn_cn = 2131231004;

    public static int composables_ic_bullhorn_ma = 2131231005;

    public static int composables_ic_close = 2131231006;

    public static int composables_ic_error_cn = 2131231007;

    public static int composables_ic_info_cn = 2131231008;

    public static int composables_ic_success_cn = 2131231009;

    public static int composables_ic_warning_cn = 2131231010;

    public static int consents_logo = 2131231011;

    public static int design_fab_background = 2131231017;

    public static int design_ic_visibility = 2131231018;

    public static int design_ic_visibility_off = 2131231019;

    public static int design_password_eye = 2131231020;

    public static int design_snackbar_background = 2131231021;

    public static int drag_indicator = 2131231051;

    public static int edittext_background_disabled = 2131231052;

    public static int edittext_background_enabled = 2131231053;

    public static int edittext_background_error = 2131231054;

    public static int edittext_background_focused = 2131231055;

    public static int edittext_background_focused_disabled = 2131231056;

    public static int edittext_background_selector = 2131231057;

    public static int edittext_icon_tint_selector = 2131231058;

    public static int gallery_folder_shape = 2131231130;

    public static int gallery_item_normal_non_selectable = 2131231131;

    public static int gallery_item_normal_shape_non_selectable = 2131231132;

    public static int gallery_item_selected = 2131231133;

    public static int gallery_item_selected_shape = 2131231134;

    public static int gallery_picker_ic_check = 2131231135;

    public static int googleg_disabled_color_18 = 2131231136;

    public static int googleg_standard_color_18 = 2131231137;

    public static int horizontal_divider = 2131231138;

    public static int horizontal_divider_v2 = 2131231139;

    public static int ic_account_avatar_placeholder_activated = 2131231142;

    public static int ic_account_avatar_placeholder_non_logged = 2131231143;

    public static int ic_ad_more_options = 2131231144;

    public static int ic_add = 2131231146;

    public static int ic_adress = 2131231148;

    public static int ic_alert = 2131231150;

    public static int ic_arrow_back = 2131231155;

    public static int ic_arrow_back_black_24 = 2131231156;

    public static int ic_arrow_down_24dp = 2131231158;

    public static int ic_arrow_right = 2131231159;

    public static int ic_avatar_face = 2131231162;

    public static int ic_back_image_picker = 2131231163;

    public static int ic_bank = 2131231166;

    public static int ic_bid = 2131231171;

    public static int ic_bulb = 2131231175;

    public static int ic_bullhorn = 2131231176;

    public static int ic_calendar = 2131231177;

    public static int ic_calendar_small = 2131231178;

    public static int ic_call = 2131231180;

    public static int ic_call_answer = 2131231181;

    public static int ic_call_answer_low = 2131231182;

    public static int ic_call_answer_video = 2131231183;

    public static int ic_call_answer_video_low = 2131231184;

    public static int ic_call_decline = 2131231185;

    public static int ic_call_decline_low = 2131231186;

    public static int ic_camera = 2131231187;

    public static int ic_camera_image_picker = 2131231188;

    public static int ic_camera_v2 = 2131231189;

    public static int ic_camera_white = 2131231190;

    public static int ic_card_no_photo = 2131231196;

    public static int ic_card_no_photo_big = 2131231197;

    public static int ic_categories = 2131231219;

    public static int ic_certified = 2131231221;

    public static int ic_certified_v2 = 2131231222;

    public static int ic_chat_v2 = 2131231223;

    public static int ic_check = 2131231224;

    public static int ic_check_circle = 2131231228;

    public static int ic_check_rounded = 2131231229;

    public static int ic_chevron_down = 2131231230;

    public static int ic_chevron_left = 2131231231;

    public static int ic_chevron_right = 2131231232;

    public static int ic_chevron_up = 2131231233;

    public static int ic_clear_black_24 = 2131231234;

    public static int ic_clear_text = 2131231236;

    public static int ic_clock = 2131231237;

    public static int ic_clock_black_24dp = 2131231238;

    public static int ic_clock_v2 = 2131231239;

    public static int ic_close_geo = 2131231241;

    public static int ic_close_image_picker = 2131231243;

    public static int ic_close_the_circle = 2131231246;

    public static int ic_close_v2 = 2131231247;

    public static int ic_consents = 2131231250;

    public static int ic_contact_ma = 2131231252;

    public static int ic_credit_card = 2131231255;

    public static int ic_credits = 2131231256;

    public static int ic_deliver = 2131231260;

    public static int ic_deliver20x20 = 2131231261;

    public static int ic_deliver_v2 = 2131231262;

    public static int ic_done_image_picker = 2131231267;

    public static int ic_edit = 2131231269;

    public static int ic_environments = 2131231280;

    public static int ic_error_conection = 2131231281;

    public static int ic_expand_more = 2131231284;

    public static int ic_favorite = 2131231286;

    public static int ic_favorite_on = 2131231287;

    public static int ic_favourite_search = 2131231288;

    public static int ic_feedback = 2131231289;

    public static int ic_filter = 2131231290;

    public static int ic_gamepad = 2131231297;

    public static int ic_heart = 2131231300;

    public static int ic_heart_filled = 2131231301;

    public static int ic_heart_primary = 2131231302;

    public static int ic_help = 2131231304;

    public static int ic_highlight = 2131231306;

    public static int ic_historial = 2131231309;

    public static int ic_info = 2131231315;

    public static int ic_info_primary = 2131231316;

    public static int ic_keyboard_black_24dp = 2131231318;

    public static int ic_knocker_notif = 2131231319;

    public static int ic_knocker_snooze = 2131231320;

    public static int ic_laurel = 2131231324;

    public static int ic_logo_splash = 2131231336;

    public static int ic_logout_v2 = 2131231337;

    public static int ic_m3_chip_check = 2131231338;

    public static int ic_m3_chip_checked_circle = 2131231339;

    public static int ic_m3_chip_close = 2131231340;

    public static int ic_ma_close = 2131231341;

    public static int ic_magnify = 2131231345;

    public static int ic_money = 2131231348;

    public static int ic_moon = 2131231349;

    public static int ic_more_vertical = 2131231350;

    public static int ic_mtrl_checked_circle = 2131231353;

    public static int ic_mtrl_chip_checked_black = 2131231354;

    public static int ic_mtrl_chip_checked_circle = 2131231355;

    public static int ic_mtrl_chip_close_circle = 2131231356;

    public static int ic_myads = 2131231360;

    public static int ic_no_photo = 2131231363;

    public static int ic_notification_logo = 2131231364;

    public static int ic_notifications = 2131231365;

    public static int ic_package = 2131231367;

    public static int ic_package_speed = 2131231374;

    public static int ic_payment_method_selector_amex = 2131231377;

    public static int ic_payment_method_selector_mastercard = 2131231378;

    public static int ic_payment_method_selector_others = 2131231379;

    public static int ic_payment_method_selector_visa = 2131231380;

    public static int ic_pencil_v2 = 2131231381;

    public static int ic_phone = 2131231385;

    public static int ic_photo_zoom = 2131231387;

    public static int ic_plus = 2131231388;

    public static int ic_plus_rounded = 2131231389;

    public static int ic_poi = 2131231390;

    public static int ic_poi24 = 2131231391;

    public static int ic_poi_double = 2131231392;

    public static int ic_poi_double24 = 2131231393;

    public static int ic_privacy = 2131231395;

    public static int ic_rate_app = 2131231398;

    public static int ic_renew_v3 = 2131231399;

    public static int ic_reply_time = 2131231400;

    public static int ic_report_v2 = 2131231401;

    public static int ic_reserve = 2131231402;

    public static int ic_reserve_v3 = 2131231403;

    public static int ic_reserved_circle = 2131231404;

    public static int ic_reserved_v2 = 2131231405;

    public static int ic_search = 2131231410;

    public static int ic_search_black_24 = 2131231411;

    public static int ic_selected_image_picker = 2131231414;

    public static int ic_seller_online_badge = 2131231415;

    public static int ic_share_v2 = 2131231422;

    public static int ic_share_v3 = 2131231423;

    public static int ic_shield_check = 2131231425;

    public static int ic_shop_profile_image = 2131231428;

    public static int ic_show_activated = 2131231430;

    public static int ic_show_deactivated = 2131231431;

    public static int ic_show_selector = 2131231432;

    public static int ic_spain_flag = 2131231434;

    public static int ic_star = 2131231435;

    public static int ic_star_filled = 2131231439;

    public static int ic_statistics_v2 = 2131231443;

    public static int ic_statistics_web = 2131231444;

    public static int ic_timer = 2131231456;

    public static int ic_toolbar_save = 2131231457;

    public static int ic_trash = 2131231458;

    public static int ic_truck = 2131231459;

    public static int ic_user = 2131231460;

    public static int ic_user_data = 2131231461;

    public static int ic_vendido = 2131231463;

    public static int ic_verified_user = 2131231467;

    public static int ic_verified_user_black = 2131231468;

    public static int ic_verified_user_blue = 2131231469;

    public static int ic_verified_user_blue_small = 2131231470;

    public static int ic_wallet = 2131231472;

    public static int ic_warning = 2131231473;

    public static int ic_warning_triangle = 2131231474;

    public static int images_count_background = 2131231476;

    public static int img_broken_photo = 2131231481;

    public static int img_camera_trigger = 2131231482;

    public static int img_camera_trigger_disabled = 2131231483;

    public static int img_compra_recarga = 2131231486;

    public static int img_conexion_perdida = 2131231488;

    public static int img_cuenta_creada = 2131231491;

    public static int img_fallo_en_la_transaccion = 2131231500;

    public static int img_kyc_form_nationality = 2131231508;

    public static int img_log_para_chatear = 2131231512;

    public static int img_marca_reservado = 2131231516;

    public static int img_no_ads_v2 = 2131231520;

    public static int img_no_images_found = 2131231523;

    public static int img_no_photo = 2131231524;

    public static int img_no_tienes_anuncios = 2131231527;

    public static int img_pago = 2131231528;

    public static int img_profile_background = 2131231530;

    public static int img_purchase_failed = 2131231535;

    public static int img_purchase_ok = 2131231536;

    public static int img_purchase_products = 2131231537;

    public static int img_purchase_waiting = 2131231538;

    public static int img_vendedor_rechaza_oferta = 2131231549;

    public static int img_weight_selection = 2131231556;

    public static int logo_splash = 2131231581;

    public static int m3_avd_hide_password = 2131231582;

    public static int m3_avd_show_password = 2131231583;

    public static int m3_bottom_sheet_drag_handle = 2131231584;

    public static int m3_password_eye = 2131231585;

    public static int m3_popupmenu_background_overlay = 2131231586;

    public static int m3_radiobutton_ripple = 2131231587;

    public static int m3_selection_control_ripple = 2131231588;

    public static int m3_tabs_background = 2131231589;

    public static int m3_tabs_line_indicator = 2131231590;

    public static int m3_tabs_rounded_line_indicator = 2131231591;

    public static int m3_tabs_transparent_background = 2131231592;

    public static int main_button_background = 2131231596;

    public static int material_cursor_drawable = 2131231597;

    public static int material_ic_calendar_black_24dp = 2131231598;

    public static int material_ic_clear_black_24dp = 2131231599;

    public static int material_ic_edit_black_24dp = 2131231600;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231601;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231602;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231603;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231604;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231605;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231606;

    public static int mtrl_bottomsheet_drag_handle = 2131231671;

    public static int mtrl_checkbox_button = 2131231672;

    public static int mtrl_checkbox_button_checked_unchecked = 2131231673;

    public static int mtrl_checkbox_button_icon = 2131231674;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231675;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231676;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231677;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231678;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231679;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231680;

    public static int mtrl_checkbox_button_unchecked_checked = 2131231681;

    public static int mtrl_dialog_background = 2131231682;

    public static int mtrl_dropdown_arrow = 2131231683;

    public static int mtrl_ic_arrow_drop_down = 2131231684;

    public static int mtrl_ic_arrow_drop_up = 2131231685;

    public static int mtrl_ic_cancel = 2131231686;

    public static int mtrl_ic_check_mark = 2131231687;

    public static int mtrl_ic_checkbox_checked = 2131231688;

    public static int mtrl_ic_checkbox_unchecked = 2131231689;

    public static int mtrl_ic_error = 2131231690;

    public static int mtrl_ic_indeterminate = 2131231691;

    public static int mtrl_navigation_bar_item_background = 2131231692;

    public static int mtrl_popupmenu_background = 2131231693;

    public static int mtrl_popupmenu_background_overlay = 2131231694;

    public static int mtrl_switch_thumb = 2131231695;

    public static int mtrl_switch_thumb_checked = 2131231696;

    public static int mtrl_switch_thumb_checked_pressed = 2131231697;

    public static int mtrl_switch_thumb_checked_unchecked = 2131231698;

    public static int mtrl_switch_thumb_pressed = 2131231699;

    public static int mtrl_switch_thumb_pressed_checked = 2131231700;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131231701;

    public static int mtrl_switch_thumb_unchecked = 2131231702;

    public static int mtrl_switch_thumb_unchecked_checked = 2131231703;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131231704;

    public static int mtrl_switch_track = 2131231705;

    public static int mtrl_switch_track_decoration = 2131231706;

    public static int mtrl_tabs_default_indicator = 2131231707;

    public static int navigation_empty_icon = 2131231709;

    public static int neutral_button_background = 2131231710;

    public static int notification_action_background = 2131231711;

    public static int notification_bg = 2131231712;

    public static int notification_bg_low = 2131231713;

    public static int notification_bg_low_normal = 2131231714;

    public static int notification_bg_low_pressed = 2131231715;

    public static int notification_bg_normal = 2131231716;

    public static int notification_bg_normal_pressed = 2131231717;

    public static int notification_icon_background = 2131231718;

    public static int notification_oversize_large_icon_bg = 2131231719;

    public static int notification_template_icon_bg = 2131231720;

    public static int notification_template_icon_low_bg = 2131231721;

    public static int notification_tile_bg = 2131231722;

    public static int notify_panel_notification_icon_bg = 2131231723;

    public static int outline_neutral_button_background = 2131231728;

    public static int pending_action_badge_background = 2131231730;

    public static int preference_list_divider_material = 2131231738;

    public static int profile_image_empty = 2131231739;

    public static int profile_image_empty_selector = 2131231740;

    public static int profile_image_loading_placeholder = 2131231741;

    public static int profile_image_non_logged = 2131231742;

    public static int reselect_allowed_media_banner_bg = 2131231748;

    public static int rounded_bottom_sheet_background = 2131231749;

    public static int skeleton_rounded_item = 2131231751;

    public static int snackbar_message_rounded_background_default = 2131231752;

    public static int snackbar_message_rounded_background_error = 2131231753;

    public static int snackbar_message_rounded_background_info = 2131231754;

    public static int snackbar_message_rounded_background_success = 2131231755;

    public static int snackbar_message_rounded_background_warning = 2131231756;

    public static int snackbar_message_rounded_background_with_margins_default = 2131231757;

    public static int snackbar_message_rounded_background_with_margins_error = 2131231758;

    public static int snackbar_message_rounded_background_with_margins_info = 2131231759;

    public static int snackbar_message_rounded_background_with_margins_success = 2131231760;

    public static int snackbar_message_rounded_background_with_margins_warning = 2131231761;

    public static int splash_screen = 2131231762;

    public static int tablayout_indicator = 2131231767;

    public static int test_level_drawable = 2131231768;

    public static int tooltip_frame_dark = 2131231784;

    public static int tooltip_frame_light = 2131231785;

    public static int transparent_feedback_background = 2131231786;

    public static int transparent_unbound_feedback_background = 2131231787;
  }

/**
 * Each field holds the integer ID of one layout resource. Views are inflated by passing these IDs,
 * never by name. The IDs share the value 2131558400 as a base and rise alphabetically by field
 * name. The numbering is not contiguous: for example, abc_tooltip is 2131558427 while
 * activity_bottom_sheet is 2131558434. Code must therefore never compute one ID from another by
 * adding an offset.
 */
  public static final class layout {
    /**
     * The fields are static but not final, so they are not compile-time constants. Java rejects
     * them as case labels in a switch statement, and code that needs to branch on a layout ID must
     * use if/else comparisons instead. Because a field can also be reassigned at run time, callers
     * should read the field each time rather than copy its value into their own constants.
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
     * The activity_ and view_ entries, and the item_view_purchasable_product entry, are the
     * layouts this purchase feature inflates for its screens and rows. The other entries come from
     * the UI libraries the module depends on, such as AppCompat (abc_), Material (mtrl_, m3_,
     * material_, design_), preferences and notifications. Renaming one of these layout files
     * changes its field name here, so every reference to the old name must be updated with it.
     */
    public static int activity_bottom_sheet = 2131558434;
    public static int activity_purchasable_products = 2131558460;
    public static int activity_single_fragment = 2131558466;
    /**
     * The com_braze_ entries are the layouts used by the Braze SDK for content cards, the feed,
     * in-app messages and push notifications. They appear here only because this module's
     * resources are merged with that library's resources.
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
    /**
     * This ID is used for a single purchasable product row, while view_purchasable_product_list at
     * 2131559136 is a separate layout. The two have different IDs and are not interchangeable, so
     * passing one where the other is expected inflates the wrong view.
     */
    public static int item_view_purchasable_product = 2131558783;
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
    public static int view_new_badge = 2131559125;
    public static int view_new_empty_case = 2131559130;
    public static int view_option_list_row = 2131559134;
    public static int view_option_list_row_v2 = 2131559135;
    public static int view_purchasable_product_list = 2131559136;
    public static int view_purchase_result = 2131559137;
    public static int view_searchbox = 2131559146;
    public static int view_seller_profile_image = 2131559147;
    public static int view_transaction_data_selector = 2131559153;
    public static int view_transparency_disclaimer = 2131559154;
  }
}
