/*
 * Maps each drawable name to a fixed int identifier held in a public static final field, so other
 * code can name a drawable by field instead of by a literal number. The class has no methods and
 * no mutable state, and each of its 876 fields is a compile-time constant that Java copies into
 * every referencing class when that class is compiled, so a changed value here reaches only
 * callers that are recompiled. Values rise strictly in declaration order from 2131232043 to
 * 2131232991, a span of 949 values, so 73 values inside that span belong to no field and no two
 * names share a value. Fields are grouped by name prefix and mostly follow alphabetical order
 * within the file.
 */
package com.mitavik.onboarding;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but every member is static and is read through the class name, for example
 * R$drawable.dot, which yields 2131232316 without any instance.
 */
public final class R$drawable {
    /**
     * Lowest value in the class, and the base for the worked numbers below. The abc_ run climbs by
     * exactly one per field from here, so abc_action_bar_item_background_material is 2131232043 +
     * 1 = 2131232044, and the run stays contiguous through abc_ic_arrow_drop_right_black_24dp at
     * 2131232065.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131232043;
    public static final int abc_action_bar_item_background_material = 2131232044;
    public static final int abc_btn_borderless_material = 2131232045;
    public static final int abc_btn_check_material = 2131232046;
    public static final int abc_btn_check_material_anim = 2131232047;
    /**
     * The _000 and _015 suffixes are part of the names as written. The pair takes neighbouring
     * values 2131232048 and 2131232049, and the radio pair further down repeats the same two
     * suffixes at 2131232054 and 2131232055.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131232048;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131232049;
    public static final int abc_btn_colored_material = 2131232050;
    public static final int abc_btn_default_mtrl_shape = 2131232051;
    public static final int abc_btn_radio_material = 2131232052;
    public static final int abc_btn_radio_material_anim = 2131232053;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131232054;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131232055;
    /**
     * The _00001 and _00012 names take 2131232056 and 2131232057; suffix digits have no arithmetic
     * link to the value, which depends only on where the name falls in the sequence.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131232056;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131232057;
    public static final int abc_cab_background_internal_bg = 2131232058;
    public static final int abc_cab_background_top_material = 2131232059;
    public static final int abc_cab_background_top_mtrl_alpha = 2131232060;
    public static final int abc_control_background_material = 2131232061;
    public static final int abc_dialog_material_background = 2131232062;
    public static final int abc_edit_text_material = 2131232063;
    public static final int abc_ic_ab_back_material = 2131232064;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131232065;
    /**
     * abc_ic_arrow_drop_right_black_24dp above takes 2131232065 and this field takes 2131232067,
     * so 2131232066 belongs to no name here. Code that walks a range of values expecting a step of
     * one must allow for steps like this.
     */
    public static final int abc_ic_clear_material = 2131232067;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131232068;
    public static final int abc_ic_go_search_api_material = 2131232069;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131232070;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131232071;
    public static final int abc_ic_menu_overflow_material = 2131232072;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131232073;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131232074;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131232075;
    /**
     * The step from 2131232075 to 2131232077 leaves 2131232076 without a name, the second such
     * hole in the abc_ run.
     */
    public static final int abc_ic_search_api_material = 2131232077;
    public static final int abc_ic_voice_search_api_material = 2131232078;
    public static final int abc_item_background_holo_dark = 2131232079;
    public static final int abc_item_background_holo_light = 2131232080;
    public static final int abc_list_divider_material = 2131232081;
    public static final int abc_list_divider_mtrl_alpha = 2131232082;
    public static final int abc_list_focused_holo = 2131232083;
    public static final int abc_list_longpressed_holo = 2131232084;
    public static final int abc_list_pressed_holo_dark = 2131232085;
    public static final int abc_list_pressed_holo_light = 2131232086;
    public static final int abc_list_selector_background_transition_holo_dark = 2131232087;
    public static final int abc_list_selector_background_transition_holo_light = 2131232088;
    public static final int abc_list_selector_disabled_holo_dark = 2131232089;
    public static final int abc_list_selector_disabled_holo_light = 2131232090;
    public static final int abc_list_selector_holo_dark = 2131232091;
    public static final int abc_list_selector_holo_light = 2131232092;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131232093;
    public static final int abc_popup_background_mtrl_mult = 2131232094;
    public static final int abc_ratingbar_indicator_material = 2131232095;
    public static final int abc_ratingbar_material = 2131232096;
    public static final int abc_ratingbar_small_material = 2131232097;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131232098;
    /**
     * The _000 and _005 pair sits at 2131232099 and 2131232100, following the same two-suffix
     * pattern as the check and radio pairs earlier in the abc_ run.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131232099;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131232100;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131232101;
    public static final int abc_scrubber_track_mtrl_alpha = 2131232102;
    public static final int abc_seekbar_thumb_material = 2131232103;
    public static final int abc_seekbar_tick_mark_material = 2131232104;
    public static final int abc_seekbar_track_material = 2131232105;
    public static final int abc_spinner_mtrl_am_alpha = 2131232106;
    public static final int abc_spinner_textfield_background_material = 2131232107;
    public static final int abc_star_black_48dp = 2131232108;
    public static final int abc_star_half_black_48dp = 2131232109;
    public static final int abc_switch_thumb_material = 2131232110;
    public static final int abc_switch_track_mtrl_alpha = 2131232111;
    public static final int abc_tab_indicator_material = 2131232112;
    public static final int abc_tab_indicator_mtrl_alpha = 2131232113;
    public static final int abc_text_cursor_material = 2131232114;
    public static final int abc_text_select_handle_left_mtrl = 2131232115;
    public static final int abc_text_select_handle_middle_mtrl = 2131232116;
    public static final int abc_text_select_handle_right_mtrl = 2131232117;
    public static final int abc_textfield_activated_mtrl_alpha = 2131232118;
    public static final int abc_textfield_default_mtrl_alpha = 2131232119;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131232120;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131232121;
    public static final int abc_textfield_search_material = 2131232122;
    /**
     * Last abc_ field, at 2131232123. Counting from 2131232043 the abc_ run covers 81 values, of
     * which two, 2131232066 and 2131232076, belong to no name, which matches its 79 fields.
     */
    public static final int abc_vector_test = 2131232123;
    /**
     * Four values, 2131232124 through 2131232127, lie between abc_vector_test and this field
     * without a name, a step of five. The hide and show pair takes 2131232128 and 2131232129.
     */
    public static final int avd_hide_password = 2131232128;
    public static final int avd_show_password = 2131232129;
    public static final int background_accent_parking_secondary_rounded_all = 2131232130;
    /**
     * The step from 2131232130 to 2131232132 leaves 2131232131 without a name; the background_ run
     * otherwise climbs by one through background_discount_rounded at 2131232158.
     */
    public static final int background_bottom_sheet_light = 2131232132;
    public static final int background_bottomsheet = 2131232133;
    public static final int background_bottomsheetdialog = 2131232134;
    public static final int background_card_editable = 2131232135;
    public static final int background_card_item_rounded_all = 2131232136;
    public static final int background_cell_selectable = 2131232137;
    public static final int background_cell_selectable_neutral = 2131232138;
    public static final int background_cell_selectable_selected = 2131232139;
    public static final int background_cell_selectable_transparent = 2131232140;
    public static final int background_chip_accent = 2131232141;
    public static final int background_chip_accent_parking = 2131232142;
    public static final int background_chip_selected = 2131232143;
    public static final int background_chip_unselected = 2131232144;
    /**
     * The four code_verification_digit names take 2131232145 through 2131232148 in the order
     * default, error, selected, selector, which is alphabetical order and says nothing about which
     * state any selector picks.
     */
    public static final int background_code_verification_digit_default = 2131232145;
    public static final int background_code_verification_digit_error = 2131232146;
    public static final int background_code_verification_digit_selected = 2131232147;
    public static final int background_code_verification_digit_selector = 2131232148;
    public static final int background_confirmation_dialog = 2131232149;
    public static final int background_date_time_picker_tab = 2131232150;
    public static final int background_default_vehicle = 2131232151;
    /**
     * The destructive group spans 2131232152 to 2131232156 in name order: border_button_selector,
     * button, button_border, button_selector, rounded.
     */
    public static final int background_destructive_border_button_selector = 2131232152;
    public static final int background_destructive_button = 2131232153;
    public static final int background_destructive_button_border = 2131232154;
    public static final int background_destructive_button_selector = 2131232155;
    public static final int background_destructive_rounded = 2131232156;
    public static final int background_disabled_button_border = 2131232157;
    public static final int background_discount_rounded = 2131232158;
    /**
     * Three values, 2131232159 through 2131232161, sit between background_discount_rounded at
     * 2131232158 and this field at 2131232162 without a name.
     */
    public static final int background_large_edit_text = 2131232162;
    /**
     * The three licenseplate names take 2131232163, 2131232164 and 2131232165; the bare name comes
     * first because it sorts before its suffixed forms.
     */
    public static final int background_licenseplate = 2131232163;
    public static final int background_licenseplate_be = 2131232164;
    public static final int background_licenseplate_other = 2131232165;
    /**
     * The five list_item_rounded names run 2131232166 to 2131232170 in the order all, all_accent,
     * bottom, middle, top, so value order is alphabetical, not top-to-bottom layout order.
     */
    public static final int background_list_item_rounded_all = 2131232166;
    public static final int background_list_item_rounded_all_accent = 2131232167;
    public static final int background_list_item_rounded_bottom = 2131232168;
    public static final int background_list_item_rounded_middle = 2131232169;
    public static final int background_list_item_rounded_top = 2131232170;
    public static final int background_map_controls_primary_rounded = 2131232171;
    public static final int background_mapbutton_primary_rounded_bottom = 2131232172;
    public static final int background_mapbutton_primary_rounded_top = 2131232173;
    public static final int background_note_selected = 2131232174;
    public static final int background_note_unselected = 2131232175;
    public static final int background_parking_reminder_toggle_off = 2131232176;
    public static final int background_parking_reminder_toggle_off_secondary = 2131232177;
    public static final int background_parking_reminder_toggle_on = 2131232178;
    public static final int background_parking_timer_alternative = 2131232179;
    public static final int background_paypal_button = 2131232180;
    public static final int background_primary_label_button = 2131232181;
    public static final int background_primary_toggle_button_selector = 2131232182;
    public static final int background_radio_button_selector = 2131232183;
    public static final int background_reservation_header = 2131232184;
    public static final int background_rounded_secondary = 2131232185;
    public static final int background_search_bar_plan_button = 2131232186;
    public static final int background_secondary_button = 2131232187;
    public static final int background_secondary_rounded_all = 2131232188;
    public static final int background_secondary_toggle_button_selector = 2131232189;
    public static final int background_splash = 2131232190;
    /**
     * The split_button names form two blocks of three, first at 2131232191 to 2131232193 and
     * second at 2131232194 to 2131232196, so each second_ field equals its first_ counterpart plus
     * three, for example second_selector 2131232196 = first_selector 2131232193 + 3.
     */
    public static final int background_split_button_first_not_selected = 2131232191;
    public static final int background_split_button_first_selected = 2131232192;
    public static final int background_split_button_first_selector = 2131232193;
    public static final int background_split_button_second_not_selected = 2131232194;
    public static final int background_split_button_second_selected = 2131232195;
    public static final int background_split_button_second_selector = 2131232196;
    /**
     * background_step_counter through background_vehicle_selection_circle continue the
     * one-per-field climb from 2131232197 to 2131232204.
     */
    public static final int background_step_counter = 2131232197;
    public static final int background_tag_disabled_color = 2131232198;
    public static final int background_tariff_info_cell = 2131232199;
    public static final int background_transparent_secondary_button = 2131232200;
    public static final int background_upsell_icon_circle = 2131232201;
    public static final int background_vehicle_circle = 2131232202;
    public static final int background_vehicle_circle_border = 2131232203;
    public static final int background_vehicle_selection_circle = 2131232204;
    /**
     * 2131232205 lies between the last background_ field and this one without a name. The five
     * bottom bar selectors then take 2131232206 to 2131232210.
     */
    public static final int bottom_bar_account_selector = 2131232206;
    public static final int bottom_bar_activity_selector = 2131232207;
    public static final int bottom_bar_parking_selector = 2131232208;
    public static final int bottom_bar_reservation_selector = 2131232209;
    public static final int bottom_navigation_bar_selector = 2131232210;
    /**
     * 2131232211 has no name. The eight btn_ fields take 2131232212 through 2131232219, and
     * car_1_overlay follows at 2131232220 with no hole between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131232212;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232213;
    public static final int btn_checkbox_unchecked_mtrl = 2131232214;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232215;
    public static final int btn_radio_off_mtrl = 2131232216;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131232217;
    public static final int btn_radio_on_mtrl = 2131232218;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131232219;
    /**
     * The car_ fields form seven blocks of six contiguous values, 42 in all from 2131232220 to
     * 2131232261. Within block N the order is overlay, overlay_icon, overlay_pin, shape,
     * shape_icon, shape_pin at offsets 0 to 5, so a field's value is 2131232220 + 6 × (N − 1) +
     * offset; car_4_shape_pin gives 2131232220 + 18 + 5 = 2131232243.
     */
    public static final int car_1_overlay = 2131232220;
    public static final int car_1_overlay_icon = 2131232221;
    public static final int car_1_overlay_pin = 2131232222;
    public static final int car_1_shape = 2131232223;
    public static final int car_1_shape_icon = 2131232224;
    public static final int car_1_shape_pin = 2131232225;
    /**
     * Block two starts at 2131232220 + 6 = 2131232226, matching the six-value stride of the car_
     * blocks.
     */
    public static final int car_2_overlay = 2131232226;
    public static final int car_2_overlay_icon = 2131232227;
    public static final int car_2_overlay_pin = 2131232228;
    public static final int car_2_shape = 2131232229;
    public static final int car_2_shape_icon = 2131232230;
    public static final int car_2_shape_pin = 2131232231;
    public static final int car_3_overlay = 2131232232;
    public static final int car_3_overlay_icon = 2131232233;
    public static final int car_3_overlay_pin = 2131232234;
    public static final int car_3_shape = 2131232235;
    public static final int car_3_shape_icon = 2131232236;
    public static final int car_3_shape_pin = 2131232237;
    /**
     * Block four starts at 2131232220 + 18 = 2131232238; its shape field is 2131232238 + 3 =
     * 2131232241.
     */
    public static final int car_4_overlay = 2131232238;
    public static final int car_4_overlay_icon = 2131232239;
    public static final int car_4_overlay_pin = 2131232240;
    public static final int car_4_shape = 2131232241;
    public static final int car_4_shape_icon = 2131232242;
    public static final int car_4_shape_pin = 2131232243;
    public static final int car_5_overlay = 2131232244;
    public static final int car_5_overlay_icon = 2131232245;
    public static final int car_5_overlay_pin = 2131232246;
    public static final int car_5_shape = 2131232247;
    public static final int car_5_shape_icon = 2131232248;
    public static final int car_5_shape_pin = 2131232249;
    public static final int car_6_overlay = 2131232250;
    public static final int car_6_overlay_icon = 2131232251;
    public static final int car_6_overlay_pin = 2131232252;
    public static final int car_6_shape = 2131232253;
    public static final int car_6_shape_icon = 2131232254;
    public static final int car_6_shape_pin = 2131232255;
    /**
     * Block seven starts at 2131232220 + 36 = 2131232256 and its last field, car_7_shape_pin, ends
     * the car_ run at 2131232261.
     */
    public static final int car_7_overlay = 2131232256;
    public static final int car_7_overlay_icon = 2131232257;
    public static final int car_7_overlay_pin = 2131232258;
    public static final int car_7_shape = 2131232259;
    public static final int car_7_shape_icon = 2131232260;
    public static final int car_7_shape_pin = 2131232261;
    /**
     * Stands alone at 2131232263, with both 2131232262 before it and 2131232264 after it taken by
     * no name.
     */
    public static final int circle_image_holder = 2131232263;
    /**
     * The com_ prefixed fields are 22 contiguous values from 2131232265 to 2131232286, ending
     * where the common_ block begins at 2131232287.
     */
    public static final int com_appboy_card_background = 2131232265;
    public static final int com_braze_content_card_background = 2131232266;
    public static final int com_braze_content_card_icon_pinned = 2131232267;
    public static final int com_braze_content_card_icon_read = 2131232268;
    public static final int com_braze_content_card_icon_unread = 2131232269;
    public static final int com_braze_content_card_scrim = 2131232270;
    public static final int com_braze_content_card_scrim_focused = 2131232271;
    public static final int com_braze_content_cards_rounded_corner_background = 2131232272;
    public static final int com_braze_content_cards_unread_bar_background = 2131232273;
    public static final int com_braze_inappmessage_button_background = 2131232274;
    public static final int com_braze_inappmessage_button_close = 2131232275;
    public static final int com_braze_inappmessage_button_close_focused = 2131232276;
    public static final int com_braze_inappmessage_chevron = 2131232277;
    public static final int com_braze_inappmessage_close_button_selector = 2131232278;
    public static final int com_braze_inappmessage_icon_background = 2131232279;
    public static final int com_braze_inappmessage_modal_background = 2131232280;
    public static final int com_braze_inappmessage_slideup_background = 2131232281;
    public static final int com_braze_push_ic_left_arrow = 2131232282;
    public static final int com_braze_push_ic_right_arrow = 2131232283;
    public static final int com_mixpanel_android_close_new = 2131232284;
    public static final int com_mixpanel_android_logo = 2131232285;
    public static final int com_mixpanel_android_mini_inapp_rounded = 2131232286;
    /**
     * The common_ fields are 19 contiguous values from 2131232287 to 2131232305: this one, then a
     * nine-field icon_ block at 2131232288 to 2131232296 and a nine-field text_ block at
     * 2131232297 to 2131232305 listed in the same suffix order, so each text_ field equals its
     * icon_ counterpart plus nine, for example text_light_normal 2131232304 = icon_light_normal
     * 2131232295 + 9.
     */
    public static final int common_full_open_on_phone = 2131232287;
    public static final int common_google_signin_btn_icon_dark = 2131232288;
    public static final int common_google_signin_btn_icon_dark_focused = 2131232289;
    public static final int common_google_signin_btn_icon_dark_normal = 2131232290;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131232291;
    public static final int common_google_signin_btn_icon_disabled = 2131232292;
    public static final int common_google_signin_btn_icon_light = 2131232293;
    public static final int common_google_signin_btn_icon_light_focused = 2131232294;
    public static final int common_google_signin_btn_icon_light_normal = 2131232295;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131232296;
    public static final int common_google_signin_btn_text_dark = 2131232297;
    public static final int common_google_signin_btn_text_dark_focused = 2131232298;
    public static final int common_google_signin_btn_text_dark_normal = 2131232299;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131232300;
    public static final int common_google_signin_btn_text_disabled = 2131232301;
    public static final int common_google_signin_btn_text_light = 2131232302;
    public static final int common_google_signin_btn_text_light_focused = 2131232303;
    public static final int common_google_signin_btn_text_light_normal = 2131232304;
    public static final int common_google_signin_btn_text_light_normal_background = 2131232305;
    /**
     * date_time_picker_tab_item_icon_selector through dot climb by one from 2131232306 to
     * 2131232316.
     */
    public static final int date_time_picker_tab_item_icon_selector = 2131232306;
    public static final int default_vehicle_info = 2131232307;
    public static final int design_fab_background = 2131232308;
    public static final int design_ic_visibility = 2131232309;
    public static final int design_ic_visibility_off = 2131232310;
    public static final int design_password_eye = 2131232311;
    public static final int design_snackbar_background = 2131232312;
    public static final int dialog_header_divider = 2131232313;
    public static final int divider_transparent_big = 2131232314;
    public static final int divider_transparent_small = 2131232315;
    public static final int dot = 2131232316;
    /**
     * 2131232317 lies between dot and this field without a name; this field and its selector
     * companion take 2131232318 and 2131232319.
     */
    public static final int easypark_button_background = 2131232318;
    public static final int easypark_button_background_selector = 2131232319;
    public static final int empty_drawable = 2131232320;
    public static final int ep_logo = 2131232321;
    /**
     * 2131232322 has no name. The seven feedback_banner background names run 2131232323 to
     * 2131232329: three full_width, three inline, then migration, so each inline_ field equals its
     * full_width_ counterpart plus three, for example inline_warning_bg 2131232328 =
     * full_width_warning_bg 2131232325 + 3.
     */
    public static final int feedback_banner_full_width_error_bg = 2131232323;
    public static final int feedback_banner_full_width_info_bg = 2131232324;
    public static final int feedback_banner_full_width_warning_bg = 2131232325;
    public static final int feedback_banner_inline_error_bg = 2131232326;
    public static final int feedback_banner_inline_info_bg = 2131232327;
    public static final int feedback_banner_inline_warning_bg = 2131232328;
    public static final int feedback_banner_migration_bg = 2131232329;
    /**
     * First of 256 flag_ fields, which run without any hole from 2131232330 to 2131232585 in name
     * order. Inside this block a field's value is 2131232330 plus its zero-based position, so
     * flag_ae at position 1 is 2131232331.
     */
    public static final int flag_ad = 2131232330;
    public static final int flag_ae = 2131232331;
    public static final int flag_af = 2131232332;
    public static final int flag_ag = 2131232333;
    public static final int flag_ai = 2131232334;
    public static final int flag_al = 2131232335;
    public static final int flag_am = 2131232336;
    public static final int flag_ao = 2131232337;
    public static final int flag_ar = 2131232338;
    public static final int flag_as = 2131232339;
    public static final int flag_at = 2131232340;
    public static final int flag_au = 2131232341;
    public static final int flag_aw = 2131232342;
    public static final int flag_ax = 2131232343;
    public static final int flag_az = 2131232344;
    public static final int flag_ba = 2131232345;
    public static final int flag_bb = 2131232346;
    public static final int flag_bd = 2131232347;
    /**
     * Position 18 in the flag_ block, giving 2131232330 + 18 = 2131232348.
     */
    public static final int flag_be = 2131232348;
    public static final int flag_bf = 2131232349;
    public static final int flag_bg = 2131232350;
    public static final int flag_bh = 2131232351;
    public static final int flag_bi = 2131232352;
    public static final int flag_bj = 2131232353;
    public static final int flag_bl = 2131232354;
    public static final int flag_bm = 2131232355;
    public static final int flag_bn = 2131232356;
    public static final int flag_bo = 2131232357;
    public static final int flag_br = 2131232358;
    public static final int flag_bs = 2131232359;
    public static final int flag_bt = 2131232360;
    public static final int flag_bv = 2131232361;
    public static final int flag_bw = 2131232362;
    public static final int flag_by = 2131232363;
    public static final int flag_bz = 2131232364;
    public static final int flag_ca = 2131232365;
    public static final int flag_cc = 2131232366;
    public static final int flag_cd = 2131232367;
    public static final int flag_cf = 2131232368;
    public static final int flag_cg = 2131232369;
    public static final int flag_ch = 2131232370;
    public static final int flag_ci = 2131232371;
    public static final int flag_ck = 2131232372;
    public static final int flag_cl = 2131232373;
    public static final int flag_cm = 2131232374;
    public static final int flag_cn = 2131232375;
    public static final int flag_co = 2131232376;
    public static final int flag_cr = 2131232377;
    public static final int flag_cu = 2131232378;
    public static final int flag_cv = 2131232379;
    public static final int flag_cw = 2131232380;
    public static final int flag_cx = 2131232381;
    public static final int flag_cy = 2131232382;
    public static final int flag_cz = 2131232383;
    public static final int flag_de = 2131232384;
    public static final int flag_dj = 2131232385;
    public static final int flag_dk = 2131232386;
    public static final int flag_dm = 2131232387;
    /**
     * Named flag_do_ with a trailing underscore as written; it takes 2131232388, one above flag_dm
     * and one below flag_dz, so the underscore does not disturb the ordering of values.
     */
    public static final int flag_do_ = 2131232388;
    public static final int flag_dz = 2131232389;
    public static final int flag_ec = 2131232390;
    public static final int flag_ee = 2131232391;
    public static final int flag_eg = 2131232392;
    public static final int flag_er = 2131232393;
    public static final int flag_es = 2131232394;
    public static final int flag_et = 2131232395;
    public static final int flag_eu = 2131232396;
    public static final int flag_fi = 2131232397;
    public static final int flag_fj = 2131232398;
    public static final int flag_fk = 2131232399;
    public static final int flag_fm = 2131232400;
    public static final int flag_fo = 2131232401;
    public static final int flag_fr = 2131232402;
    public static final int flag_ga = 2131232403;
    /**
     * flag_gb and its five underscored variants take six consecutive values from 2131232404 to
     * 2131232409; the bare name sorts and counts first.
     */
    public static final int flag_gb = 2131232404;
    public static final int flag_gb_eng = 2131232405;
    public static final int flag_gb_nir = 2131232406;
    public static final int flag_gb_sct = 2131232407;
    public static final int flag_gb_wls = 2131232408;
    public static final int flag_gb_zet = 2131232409;
    public static final int flag_gd = 2131232410;
    public static final int flag_ge = 2131232411;
    public static final int flag_gf = 2131232412;
    public static final int flag_gg = 2131232413;
    public static final int flag_gh = 2131232414;
    public static final int flag_gi = 2131232415;
    public static final int flag_gl = 2131232416;
    public static final int flag_gm = 2131232417;
    public static final int flag_gn = 2131232418;
    public static final int flag_gp = 2131232419;
    public static final int flag_gq = 2131232420;
    public static final int flag_gr = 2131232421;
    public static final int flag_gs = 2131232422;
    public static final int flag_gt = 2131232423;
    public static final int flag_gu = 2131232424;
    public static final int flag_gw = 2131232425;
    public static final int flag_gy = 2131232426;
    public static final int flag_hk = 2131232427;
    public static final int flag_hm = 2131232428;
    public static final int flag_hn = 2131232429;
    public static final int flag_hr = 2131232430;
    public static final int flag_ht = 2131232431;
    public static final int flag_hu = 2131232432;
    public static final int flag_id = 2131232433;
    public static final int flag_ie = 2131232434;
    public static final int flag_il = 2131232435;
    public static final int flag_im = 2131232436;
    public static final int flag_in = 2131232437;
    public static final int flag_io = 2131232438;
    public static final int flag_iq = 2131232439;
    public static final int flag_ir = 2131232440;
    public static final int flag_is = 2131232441;
    public static final int flag_it = 2131232442;
    public static final int flag_je = 2131232443;
    public static final int flag_jm = 2131232444;
    public static final int flag_jo = 2131232445;
    public static final int flag_jp = 2131232446;
    public static final int flag_ke = 2131232447;
    public static final int flag_kg = 2131232448;
    public static final int flag_kh = 2131232449;
    public static final int flag_ki = 2131232450;
    public static final int flag_km = 2131232451;
    public static final int flag_kn = 2131232452;
    public static final int flag_kp = 2131232453;
    public static final int flag_kr = 2131232454;
    public static final int flag_kw = 2131232455;
    public static final int flag_ky = 2131232456;
    public static final int flag_kz = 2131232457;
    public static final int flag_la = 2131232458;
    public static final int flag_lb = 2131232459;
    public static final int flag_lc = 2131232460;
    /**
     * flag_lgbt sorts between flag_lc and flag_li by its letters, so it takes 2131232461 and
     * shifts every later flag_ value up by one compared with a list without it.
     */
    public static final int flag_lgbt = 2131232461;
    public static final int flag_li = 2131232462;
    public static final int flag_lk = 2131232463;
    public static final int flag_lr = 2131232464;
    public static final int flag_ls = 2131232465;
    public static final int flag_lt = 2131232466;
    public static final int flag_lu = 2131232467;
    public static final int flag_lv = 2131232468;
    public static final int flag_ly = 2131232469;
    public static final int flag_ma = 2131232470;
    public static final int flag_mc = 2131232471;
    public static final int flag_md = 2131232472;
    public static final int flag_me = 2131232473;
    public static final int flag_mf = 2131232474;
    public static final int flag_mg = 2131232475;
    public static final int flag_mh = 2131232476;
    public static final int flag_mk = 2131232477;
    public static final int flag_ml = 2131232478;
    public static final int flag_mm = 2131232479;
    public static final int flag_mn = 2131232480;
    public static final int flag_mo = 2131232481;
    public static final int flag_mp = 2131232482;
    public static final int flag_mq = 2131232483;
    public static final int flag_mr = 2131232484;
    public static final int flag_ms = 2131232485;
    public static final int flag_mt = 2131232486;
    public static final int flag_mu = 2131232487;
    public static final int flag_mv = 2131232488;
    public static final int flag_mw = 2131232489;
    public static final int flag_mx = 2131232490;
    public static final int flag_my = 2131232491;
    public static final int flag_mz = 2131232492;
    public static final int flag_na = 2131232493;
    public static final int flag_nc = 2131232494;
    public static final int flag_ne = 2131232495;
    public static final int flag_nf = 2131232496;
    public static final int flag_ng = 2131232497;
    public static final int flag_ni = 2131232498;
    public static final int flag_nl = 2131232499;
    public static final int flag_no = 2131232500;
    public static final int flag_np = 2131232501;
    public static final int flag_nr = 2131232502;
    public static final int flag_nu = 2131232503;
    public static final int flag_nz = 2131232504;
    public static final int flag_om = 2131232505;
    public static final int flag_pa = 2131232506;
    public static final int flag_pe = 2131232507;
    public static final int flag_pf = 2131232508;
    public static final int flag_pg = 2131232509;
    public static final int flag_ph = 2131232510;
    public static final int flag_pk = 2131232511;
    public static final int flag_pl = 2131232512;
    public static final int flag_pm = 2131232513;
    public static final int flag_pn = 2131232514;
    public static final int flag_pr = 2131232515;
    public static final int flag_ps = 2131232516;
    public static final int flag_pt = 2131232517;
    public static final int flag_pw = 2131232518;
    public static final int flag_py = 2131232519;
    public static final int flag_qa = 2131232520;
    public static final int flag_re = 2131232521;
    public static final int flag_ro = 2131232522;
    public static final int flag_rs = 2131232523;
    public static final int flag_ru = 2131232524;
    public static final int flag_rw = 2131232525;
    public static final int flag_sa = 2131232526;
    public static final int flag_sb = 2131232527;
    public static final int flag_sc = 2131232528;
    public static final int flag_sd = 2131232529;
    public static final int flag_se = 2131232530;
    public static final int flag_sg = 2131232531;
    public static final int flag_sh = 2131232532;
    public static final int flag_si = 2131232533;
    public static final int flag_sj = 2131232534;
    public static final int flag_sk = 2131232535;
    public static final int flag_sl = 2131232536;
    public static final int flag_sm = 2131232537;
    public static final int flag_sn = 2131232538;
    public static final int flag_so = 2131232539;
    public static final int flag_sr = 2131232540;
    public static final int flag_ss = 2131232541;
    public static final int flag_st = 2131232542;
    public static final int flag_sv = 2131232543;
    public static final int flag_sx = 2131232544;
    public static final int flag_sy = 2131232545;
    public static final int flag_sz = 2131232546;
    public static final int flag_tc = 2131232547;
    public static final int flag_td = 2131232548;
    public static final int flag_tf = 2131232549;
    public static final int flag_tg = 2131232550;
    public static final int flag_th = 2131232551;
    public static final int flag_tj = 2131232552;
    public static final int flag_tk = 2131232553;
    public static final int flag_tl = 2131232554;
    public static final int flag_tm = 2131232555;
    public static final int flag_tn = 2131232556;
    public static final int flag_to = 2131232557;
    public static final int flag_tr = 2131232558;
    public static final int flag_tt = 2131232559;
    public static final int flag_tv = 2131232560;
    public static final int flag_tw = 2131232561;
    public static final int flag_tz = 2131232562;
    public static final int flag_ua = 2131232563;
    public static final int flag_ug = 2131232564;
    public static final int flag_uk = 2131232565;
    public static final int flag_um = 2131232566;
    /**
     * flag_us and flag_us_ca take 2131232567 and 2131232568, the bare name first, as with the
     * flag_gb variants.
     */
    public static final int flag_us = 2131232567;
    public static final int flag_us_ca = 2131232568;
    public static final int flag_uy = 2131232569;
    public static final int flag_uz = 2131232570;
    public static final int flag_va = 2131232571;
    public static final int flag_vc = 2131232572;
    public static final int flag_ve = 2131232573;
    public static final int flag_vg = 2131232574;
    public static final int flag_vi = 2131232575;
    public static final int flag_vn = 2131232576;
    public static final int flag_vu = 2131232577;
    public static final int flag_wf = 2131232578;
    public static final int flag_ws = 2131232579;
    public static final int flag_xk = 2131232580;
    public static final int flag_ye = 2131232581;
    public static final int flag_yt = 2131232582;
    public static final int flag_za = 2131232583;
    public static final int flag_zm = 2131232584;
    /**
     * Last flag_ field at 2131232585, which is 2131232330 + 255, confirming 256 entries.
     * force_update_error follows at 2131232586 with no hole.
     */
    public static final int flag_zw = 2131232585;
    public static final int force_update_error = 2131232586;
    /**
     * The two color_18 names after force_update_error take 2131232587 and 2131232588, then
     * handle_bar 2131232589.
     */
    public static final int googleg_disabled_color_18 = 2131232587;
    public static final int googleg_standard_color_18 = 2131232588;
    public static final int handle_bar = 2131232589;
    /**
     * Start of the ic_ block at 2131232590. Within the ic_account_ names ten values lack a name:
     * 2131232591, 2131232593, 2131232594, 2131232597, 2131232599, 2131232600, 2131232606,
     * 2131232610, 2131232614 and 2131232615, which is why 17 fields from here through ic_activity
     * spread over 27 values.
     */
    public static final int ic_access_token = 2131232590;
    public static final int ic_account_add_contact = 2131232592;
    /**
     * Follows ic_account_add_contact at 2131232592 with a step of three, so 2131232593 and
     * 2131232594 belong to no field.
     */
    public static final int ic_account_business = 2131232595;
    public static final int ic_account_clock_filled = 2131232596;
    public static final int ic_account_favorites = 2131232598;
    /**
     * Step of three from ic_account_favorites at 2131232598, leaving 2131232599 and 2131232600
     * without a name.
     */
    public static final int ic_account_invoices = 2131232601;
    public static final int ic_account_language = 2131232602;
    public static final int ic_account_logout = 2131232603;
    public static final int ic_account_map_options = 2131232604;
    public static final int ic_account_my_membership = 2131232605;
    public static final int ic_account_payment = 2131232607;
    public static final int ic_account_people = 2131232608;
    public static final int ic_account_profile = 2131232609;
    public static final int ic_account_reminders = 2131232611;
    public static final int ic_account_utilities = 2131232612;
    public static final int ic_account_vehicles = 2131232613;
    /**
     * ic_account_vehicles is 2131232613 and this field is 2131232616; the four ic_activity names
     * then run contiguously to 2131232620.
     */
    public static final int ic_activity = 2131232616;
    public static final int ic_activity_feedback_loading_background = 2131232617;
    public static final int ic_activity_feedback_success = 2131232618;
    public static final int ic_activity_feedback_wrong = 2131232619;
    public static final int ic_activity_fill = 2131232620;
    public static final int ic_add_circle = 2131232621;
    public static final int ic_airplane = 2131232622;
    public static final int ic_airplane_attention = 2131232623;
    /**
     * 2131232624 lies between ic_airplane_attention at 2131232623 and this field without a name;
     * the three arrow_back names take 2131232625 to 2131232627.
     */
    public static final int ic_arrow_back = 2131232625;
    public static final int ic_arrow_back_black = 2131232626;
    public static final int ic_arrow_back_black_24 = 2131232627;
    /**
     * 2131232628 has no name, placed between ic_arrow_back_black_24 and this field.
     */
    public static final int ic_arrow_drop_down = 2131232629;
    public static final int ic_arrow_right = 2131232630;
    public static final int ic_assistant_account = 2131232631;
    public static final int ic_assistant_account_wrapper = 2131232632;
    public static final int ic_assistant_stop_parking = 2131232633;
    public static final int ic_assistant_stop_parking_wrapper = 2131232634;
    /**
     * Thirteen ic_bank_ fields run without a hole from 2131232635 to 2131232647 in name order, so
     * value order among them is purely alphabetical.
     */
    public static final int ic_bank_abn = 2131232635;
    public static final int ic_bank_asn = 2131232636;
    public static final int ic_bank_bunq = 2131232637;
    public static final int ic_bank_handelsbanken = 2131232638;
    public static final int ic_bank_icon = 2131232639;
    public static final int ic_bank_ing = 2131232640;
    public static final int ic_bank_knab = 2131232641;
    public static final int ic_bank_moneyou = 2131232642;
    public static final int ic_bank_rabo = 2131232643;
    public static final int ic_bank_regio = 2131232644;
    public static final int ic_bank_sns = 2131232645;
    public static final int ic_bank_triodos = 2131232646;
    public static final int ic_bank_van_lauschot = 2131232647;
    public static final int ic_bullet_accent = 2131232648;
    public static final int ic_bullet_system_regular = 2131232649;
    public static final int ic_calendar = 2131232650;
    public static final int ic_calendar_fill = 2131232651;
    public static final int ic_calendar_fill_background_accent_brand = 2131232652;
    public static final int ic_calendar_fill_background_primary = 2131232653;
    public static final int ic_calendar_foreground_secondary = 2131232654;
    /**
     * 2131232655 has no name. The six call_ names take 2131232656 to 2131232661 in pairs, each
     * _low form one above its base, for example ic_call_decline 2131232660 and ic_call_decline_low
     * 2131232661.
     */
    public static final int ic_call_answer = 2131232656;
    public static final int ic_call_answer_low = 2131232657;
    public static final int ic_call_answer_video = 2131232658;
    public static final int ic_call_answer_video_low = 2131232659;
    public static final int ic_call_decline = 2131232660;
    public static final int ic_call_decline_low = 2131232661;
    public static final int ic_cancel = 2131232662;
    public static final int ic_check_accent_parking = 2131232663;
    public static final int ic_check_circle = 2131232664;
    public static final int ic_check_circle_not_selected = 2131232665;
    public static final int ic_checkmark = 2131232666;
    /**
     * 2131232667 lies between ic_checkmark at 2131232666 and this field without a name.
     */
    public static final int ic_chevron_down = 2131232668;
    public static final int ic_chevron_right = 2131232669;
    public static final int ic_clear_black_24 = 2131232670;
    public static final int ic_clear_text = 2131232671;
    public static final int ic_clock_black_24dp = 2131232672;
    public static final int ic_close = 2131232673;
    public static final int ic_close_primary = 2131232674;
    public static final int ic_communication_enjoy = 2131232675;
    /**
     * 2131232676 has no name. The entering and leaving date selector names take 2131232677 and
     * 2131232678.
     */
    public static final int ic_date_selector_entering = 2131232677;
    public static final int ic_date_selector_leaving = 2131232678;
    public static final int ic_delete = 2131232679;
    public static final int ic_directions = 2131232680;
    public static final int ic_easy_switching = 2131232681;
    public static final int ic_easypark = 2131232682;
    public static final int ic_easypark_launcher_foreground = 2131232683;
    public static final int ic_easypark_transfer_details = 2131232684;
    public static final int ic_easypark_transfer_to_complete = 2131232685;
    public static final int ic_edit = 2131232686;
    public static final int ic_email = 2131232687;
    public static final int ic_email_toggle = 2131232688;
    public static final int ic_ep_migration = 2131232689;
    public static final int ic_error_fill = 2131232690;
    /**
     * Sits at 2131232692 with 2131232691 before it and 2131232693 and 2131232694 after it
     * belonging to no name.
     */
    public static final int ic_favorite_star = 2131232692;
    /**
     * The feedback_banner icons take 2131232695 to 2131232699: two full_width names, error and
     * warning, then three inline names, error, info and warning, so there is no full_width info
     * icon in this class.
     */
    public static final int ic_feedback_banner_full_width_error = 2131232695;
    public static final int ic_feedback_banner_full_width_warning = 2131232696;
    public static final int ic_feedback_banner_inline_error = 2131232697;
    public static final int ic_feedback_banner_inline_info = 2131232698;
    public static final int ic_feedback_banner_inline_warning = 2131232699;
    /**
     * Four values, 2131232700 through 2131232703, lie without a name between
     * ic_feedback_banner_inline_warning at 2131232699 and this field.
     */
    public static final int ic_feedback_success = 2131232704;
    public static final int ic_finance_bank = 2131232705;
    public static final int ic_finance_credit_card = 2131232706;
    public static final int ic_finance_creditcard_fill = 2131232707;
    public static final int ic_finance_creditcard_fill_secondary = 2131232708;
    public static final int ic_finance_invoice = 2131232709;
    public static final int ic_finance_paypal = 2131232710;
    public static final int ic_finance_paypal_white = 2131232711;
    /**
     * The four garage_map names take 2131232712 to 2131232715, blue then gray, so each gray_ form
     * equals its blue_ form plus two, for example gray_unselected 2131232715 = blue_unselected
     * 2131232713 + 2.
     */
    public static final int ic_garage_map_blue_selected = 2131232712;
    public static final int ic_garage_map_blue_unselected = 2131232713;
    public static final int ic_garage_map_gray_selected = 2131232714;
    public static final int ic_garage_map_gray_unselected = 2131232715;
    public static final int ic_garage_tokens = 2131232716;
    public static final int ic_garage_tokens_confirmed = 2131232717;
    public static final int ic_heart = 2131232718;
    public static final int ic_image_placeholder = 2131232719;
    public static final int ic_info = 2131232720;
    public static final int ic_information = 2131232721;
    public static final int ic_information_announcements = 2131232722;
    public static final int ic_information_bank = 2131232723;
    public static final int ic_information_icon = 2131232724;
    public static final int ic_information_info = 2131232725;
    public static final int ic_information_parking = 2131232726;
    public static final int ic_instruction_garage_entering = 2131232727;
    public static final int ic_instruction_garage_leaving = 2131232728;
    public static final int ic_instruction_information = 2131232729;
    public static final int ic_keyboard_black_24dp = 2131232730;
    public static final int ic_license_plate_recognition = 2131232731;
    public static final int ic_list = 2131232732;
    public static final int ic_location = 2131232733;
    /**
     * 2131232734 has no name. The five lpr names take 2131232735 to 2131232739, the bare name
     * first.
     */
    public static final int ic_lpr = 2131232735;
    public static final int ic_lpr_barrier = 2131232736;
    public static final int ic_lpr_camera = 2131232737;
    public static final int ic_lpr_invoice = 2131232738;
    public static final int ic_lpr_skip_payment = 2131232739;
    public static final int ic_m3_chip_check = 2131232740;
    public static final int ic_m3_chip_checked_circle = 2131232741;
    public static final int ic_m3_chip_close = 2131232742;
    public static final int ic_map = 2131232743;
    public static final int ic_map_airport = 2131232744;
    public static final int ic_map_prediction = 2131232745;
    public static final int ic_map_tools_filter = 2131232746;
    public static final int ic_map_tools_location_automatic = 2131232747;
    public static final int ic_map_tools_location_manual = 2131232748;
    /**
     * 2131232749 lies between ic_map_tools_location_manual at 2131232748 and this field without a
     * name.
     */
    public static final int ic_marker_price_selected = 2131232750;
    public static final int ic_migration_complete_illustration = 2131232751;
    public static final int ic_more = 2131232753;
    /**
     * Widest step in the class: ic_more is 2131232753 and this field is 2131232759, so five
     * values, 2131232754 through 2131232758, belong to no name.
     */
    public static final int ic_mtrl_checked_circle = 2131232759;
    public static final int ic_mtrl_chip_checked_black = 2131232760;
    public static final int ic_mtrl_chip_checked_circle = 2131232761;
    public static final int ic_mtrl_chip_close_circle = 2131232762;
    public static final int ic_new_search_feedback = 2131232763;
    public static final int ic_newsletter = 2131232764;
    public static final int ic_no_availability = 2131232765;
    public static final int ic_no_connection = 2131232766;
    public static final int ic_no_results_illustration = 2131232767;
    public static final int ic_notification = 2131232768;
    public static final int ic_notification_action_clock = 2131232769;
    public static final int ic_notification_action_stop = 2131232770;
    public static final int ic_open_full = 2131232771;
    /**
     * The five parking_availability names take 2131232773 to 2131232777 in alphabetical order, so
     * their values carry no ranking; code must not compare these ints to order availability
     * levels.
     */
    public static final int ic_parking_availability_difficult = 2131232773;
    public static final int ic_parking_availability_easy = 2131232774;
    public static final int ic_parking_availability_good_chance = 2131232775;
    public static final int ic_parking_availability_slim_chance = 2131232776;
    public static final int ic_parking_availability_worth_a_try = 2131232777;
    public static final int ic_parking_barrier = 2131232778;
    public static final int ic_parking_garage_entering_button = 2131232779;
    /**
     * 2131232780 lies between ic_parking_garage_entering_button and this field without a name.
     */
    public static final int ic_parking_stickers_fill = 2131232781;
    public static final int ic_parking_timer = 2131232782;
    public static final int ic_parking_zone = 2131232783;
    public static final int ic_parking_zone_fill = 2131232784;
    public static final int ic_password_check_green = 2131232785;
    public static final int ic_password_gray = 2131232786;
    public static final int ic_password_validation_check = 2131232787;
    public static final int ic_password_validation_circle_default = 2131232788;
    public static final int ic_password_validation_error = 2131232789;
    public static final int ic_payment_account_plan_checkmark = 2131232790;
    /**
     * Step of three from ic_payment_account_plan_checkmark at 2131232790, leaving 2131232791 and
     * 2131232792 without a name.
     */
    public static final int ic_paypal_logo = 2131232793;
    public static final int ic_person_fill = 2131232794;
    public static final int ic_phone = 2131232795;
    public static final int ic_pict_cb = 2131232796;
    public static final int ic_pict_dd = 2131232797;
    public static final int ic_pict_paypal = 2131232798;
    /**
     * 2131232799 has no name. The fourteen ic_poi_ names that follow run contiguously from
     * 2131232801 to 2131232814.
     */
    public static final int ic_plus_circle = 2131232800;
    public static final int ic_poi_airport = 2131232801;
    public static final int ic_poi_art = 2131232802;
    public static final int ic_poi_education = 2131232803;
    public static final int ic_poi_government_buildings = 2131232804;
    public static final int ic_poi_gym = 2131232805;
    public static final int ic_poi_health = 2131232806;
    public static final int ic_poi_hotel = 2131232807;
    public static final int ic_poi_location = 2131232808;
    public static final int ic_poi_nature = 2131232809;
    public static final int ic_poi_purchase = 2131232810;
    public static final int ic_poi_restaurant = 2131232811;
    public static final int ic_poi_service = 2131232812;
    public static final int ic_poi_transport = 2131232813;
    public static final int ic_poi_vehicle = 2131232814;
    public static final int ic_premium_package_crown = 2131232815;
    public static final int ic_premium_package_crown_2_colour = 2131232816;
    public static final int ic_push = 2131232817;
    public static final int ic_push_toggle = 2131232818;
    public static final int ic_qr_code = 2131232819;
    public static final int ic_rebranding_whatsnew = 2131232820;
    public static final int ic_recent = 2131232821;
    /**
     * Out of alphabetical place among the ic_r and ic_s names, yet its value 2131232822 still lies
     * between ic_recent at 2131232821 and ic_search at 2131232824, so value order and name order
     * differ here while values still rise.
     */
    public static final int ic_allaren = 2131232822;
    /**
     * 2131232823 belongs to no name, between ic_allaren and this field.
     */
    public static final int ic_search = 2131232824;
    public static final int ic_search_black_24 = 2131232825;
    /**
     * The seven ic_search_ service names take 2131232826 to 2131232832: two dwm forms, three
     * offstreet forms and two onstreet forms, each group in alphabetical order.
     */
    public static final int ic_search_dwm_parking_service = 2131232826;
    public static final int ic_search_dwm_parking_service_alternative = 2131232827;
    public static final int ic_search_offstreet_parking_service = 2131232828;
    public static final int ic_search_offstreet_parking_service_alternative = 2131232829;
    public static final int ic_search_offstreet_parking_service_unavailable = 2131232830;
    public static final int ic_search_onstreet_parking_service = 2131232831;
    public static final int ic_search_onstreet_parking_service_alternative = 2131232832;
    public static final int ic_security = 2131232833;
    public static final int ic_services_sticker = 2131232834;
    /**
     * 2131232835 lies between ic_services_sticker and this field without a name.
     */
    public static final int ic_sms = 2131232836;
    public static final int ic_sms_toggle = 2131232837;
    public static final int ic_splash_background = 2131232838;
    public static final int ic_splash_logo = 2131232839;
    public static final int ic_sticker_confirmed = 2131232840;
    public static final int ic_stickers = 2131232841;
    public static final int ic_symbol_euro = 2131232842;
    /**
     * 2131232843 has no name, placed after ic_symbol_euro at 2131232842.
     */
    public static final int ic_system_bell = 2131232844;
    public static final int ic_system_chevron_right = 2131232845;
    public static final int ic_system_chevron_up = 2131232846;
    /**
     * 2131232847 has no name, placed after ic_system_chevron_up at 2131232846.
     */
    public static final int ic_timer = 2131232848;
    public static final int ic_transaction_identification_purchase_user_fee = 2131232849;
    public static final int ic_transaction_mtc = 2131232850;
    public static final int ic_transaction_other = 2131232851;
    public static final int ic_transaction_service_fee = 2131232852;
    public static final int ic_transaction_vehicle_fee = 2131232853;
    public static final int ic_transaction_visa = 2131232854;
    public static final int ic_transportation_bus = 2131232855;
    public static final int ic_transportation_human_walking = 2131232856;
    /**
     * 2131232857 lies between ic_transportation_human_walking and this field without a name.
     */
    public static final int ic_transportation_navigate_to_fill = 2131232858;
    public static final int ic_trash_fill = 2131232859;
    public static final int ic_user = 2131232860;
    public static final int ic_user_fill = 2131232861;
    /**
     * Step of three from ic_user_fill at 2131232861, leaving 2131232862 and 2131232863 without a
     * name; the three vehicle selectors and ic_vehicle_default take 2131232864 to 2131232867.
     */
    public static final int ic_vehicle_black_selector = 2131232864;
    public static final int ic_vehicle_color_selector = 2131232865;
    public static final int ic_vehicle_default = 2131232866;
    public static final int ic_vehicle_white_selector = 2131232867;
    public static final int ic_vehicles_empty = 2131232868;
    public static final int ic_warning = 2131232869;
    public static final int ic_weblink = 2131232870;
    public static final int ic_weblink_small = 2131232871;
    public static final int ic_whats_new = 2131232872;
    public static final int ic_zone_map_selected = 2131232873;
    public static final int ic_zone_map_unselected = 2131232874;
    public static final int image_temporary_vehicles = 2131232875;
    public static final int item_tag_background = 2131232876;
    /**
     * Four values, 2131232877 through 2131232880, lie without a name between item_tag_background
     * and this first m3_ field.
     */
    public static final int m3_appbar_background = 2131232881;
    public static final int m3_avd_hide_password = 2131232882;
    public static final int m3_avd_show_password = 2131232883;
    public static final int m3_password_eye = 2131232884;
    public static final int m3_popupmenu_background_overlay = 2131232885;
    public static final int m3_radiobutton_ripple = 2131232886;
    public static final int m3_selection_control_ripple = 2131232887;
    public static final int m3_tabs_background = 2131232888;
    public static final int m3_tabs_line_indicator = 2131232889;
    public static final int m3_tabs_rounded_line_indicator = 2131232890;
    public static final int m3_tabs_transparent_background = 2131232891;
    public static final int map_bg = 2131232892;
    /**
     * Three values, 2131232893 through 2131232895, lie without a name between map_bg at 2131232892
     * and this field.
     */
    public static final int material_cursor_drawable = 2131232896;
    public static final int material_ic_calendar_black_24dp = 2131232897;
    public static final int material_ic_clear_black_24dp = 2131232898;
    public static final int material_ic_edit_black_24dp = 2131232899;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232900;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232901;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232902;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232903;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232904;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232905;
    /**
     * 2131232906 has no name. The 37 mtrl_ fields from here run without a hole to
     * mtrl_tabs_default_indicator at 2131232943.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232907;
    public static final int mtrl_checkbox_button = 2131232908;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232909;
    public static final int mtrl_checkbox_button_icon = 2131232910;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232911;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232912;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232913;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232914;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232915;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232916;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232917;
    public static final int mtrl_dialog_background = 2131232918;
    public static final int mtrl_dropdown_arrow = 2131232919;
    public static final int mtrl_ic_arrow_drop_down = 2131232920;
    public static final int mtrl_ic_arrow_drop_up = 2131232921;
    public static final int mtrl_ic_cancel = 2131232922;
    public static final int mtrl_ic_check_mark = 2131232923;
    public static final int mtrl_ic_checkbox_checked = 2131232924;
    public static final int mtrl_ic_checkbox_unchecked = 2131232925;
    public static final int mtrl_ic_error = 2131232926;
    public static final int mtrl_ic_indeterminate = 2131232927;
    public static final int mtrl_navigation_bar_item_background = 2131232928;
    public static final int mtrl_popupmenu_background = 2131232929;
    public static final int mtrl_popupmenu_background_overlay = 2131232930;
    /**
     * The ten mtrl_switch_thumb names take 2131232931 to 2131232940 in alphabetical order of their
     * suffixes, so the value alone does not tell a checked state from an unchecked one.
     */
    public static final int mtrl_switch_thumb = 2131232931;
    public static final int mtrl_switch_thumb_checked = 2131232932;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232933;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232934;
    public static final int mtrl_switch_thumb_pressed = 2131232935;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232936;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232937;
    public static final int mtrl_switch_thumb_unchecked = 2131232938;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232939;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232940;
    public static final int mtrl_switch_track = 2131232941;
    public static final int mtrl_switch_track_decoration = 2131232942;
    public static final int mtrl_tabs_default_indicator = 2131232943;
    /**
     * From here through parking_timer_with_clock_background the 20 fields run contiguously from
     * 2131232944 to 2131232963.
     */
    public static final int navigation_empty_icon = 2131232944;
    public static final int notification_action_background = 2131232945;
    public static final int notification_bg = 2131232946;
    public static final int notification_bg_low = 2131232947;
    public static final int notification_bg_low_normal = 2131232948;
    public static final int notification_bg_low_pressed = 2131232949;
    public static final int notification_bg_normal = 2131232950;
    public static final int notification_bg_normal_pressed = 2131232951;
    public static final int notification_icon_background = 2131232952;
    public static final int notification_oversize_large_icon_bg = 2131232953;
    public static final int notification_template_icon_bg = 2131232954;
    public static final int notification_template_icon_low_bg = 2131232955;
    public static final int notification_tile_bg = 2131232956;
    public static final int notify_panel_notification_icon_bg = 2131232957;
    public static final int ordinary_button_background = 2131232958;
    public static final int ordinary_button_background_selector = 2131232959;
    public static final int parking_timer_background = 2131232960;
    public static final int parking_timer_inactive_background = 2131232961;
    public static final int parking_timer_inactive_with_clock_background = 2131232962;
    public static final int parking_timer_with_clock_background = 2131232963;
    /**
     * 2131232964 has no name. The three primary_button names take 2131232965 to 2131232967.
     */
    public static final int primary_button_background = 2131232965;
    public static final int primary_button_background_disabled = 2131232966;
    public static final int primary_button_background_selector = 2131232967;
    public static final int promotional_banner_inline_info_bg = 2131232968;
    /**
     * Four values, 2131232969 through 2131232972, lie without a name between
     * promotional_banner_inline_info_bg at 2131232968 and this field.
     */
    public static final int secondary_button_background_selector = 2131232973;
    public static final int secondary_button_transparent_background_selector = 2131232974;
    /**
     * 2131232975 lies between secondary_button_transparent_background_selector and this field
     * without a name.
     */
    public static final int test_level_drawable = 2131232976;
    public static final int timer_artwork = 2131232977;
    public static final int tooltip_frame_dark = 2131232978;
    public static final int tooltip_frame_light = 2131232979;
    /**
     * 2131232980 has no name. The three divider names take 2131232981 to 2131232983.
     */
    public static final int vertical_list_divider = 2131232981;
    public static final int vertical_list_divider_full_width = 2131232982;
    public static final int vertical_section_list_divider = 2131232983;
    /**
     * The eight whats-new names run without a hole from 2131232984 to 2131232991 and end the
     * class.
     */
    public static final int whats_new_app_convergence = 2131232984;
    public static final int whatsnew_lpr_screen_1 = 2131232985;
    public static final int whatsnew_lpr_screen_2 = 2131232986;
    public static final int whatsnew_notifications = 2131232987;
    public static final int whatsnew_prirarex_reservation_page_1 = 2131232988;
    public static final int whatsnew_qpark_pm_be_page_1 = 2131232989;
    public static final int whatsnew_qpark_pm_be_page_2 = 2131232990;
    /**
     * Highest value in the class, 2131232991, which is 2131232043 + 948, so the span holds 949
     * values for 876 fields.
     */
    public static final int whatsnew_schipol_launch = 2131232991;
}
