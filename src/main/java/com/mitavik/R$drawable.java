/*
 * Maps each of 949 drawable names to a fixed int resource ID, so other code can name an image or
 * shape by a constant instead of a bare number. The class holds no state and has no methods. Every
 * field is a public static final int set from a hex literal, and reading one is the only way to
 * use it. Values run without a gap from 0x7f08052b to 0x7f0808df, and each is one greater than the
 * field above it. Declaration order and numeric order therefore agree, and no two fields share a
 * value.
 */
package com.mitavik;

/**
 * The class is final and has only static fields, so it cannot be subclassed and an instance would
 * carry no data. No constructor is declared, so Java supplies an implicit public no-argument one.
 * Each field is a constant variable under Java rules, so javac copies its value into every class
 * that reads it. A changed value here reaches those classes only when they are compiled again. The
 * fields are also legal as case labels in a switch, and no two labels could collide because every
 * value differs.
 */
public final class R$drawable {
  /**
   * Each value follows the packed layout of Android resource IDs. The top byte is 0x7f, the next
   * byte is 0x08, shared by every field here, and the low 16 bits hold an entry index. Here the
   * index is 0x052b = 5*256 + 2*16 + 11 = 1323, the lowest in the class. Counting fields from
   * zero, the k-th field has index 1323 + k, so the next field gets 1324, or 0x052c.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08052b;

  public static final int abc_action_bar_item_background_material = 0x7f08052c;

  public static final int abc_btn_borderless_material = 0x7f08052d;

  public static final int abc_btn_check_material = 0x7f08052e;

  public static final int abc_btn_check_material_anim = 0x7f08052f;

  /**
   * Digits at the end of a name carry no numeric weight in the value. abc_btn_check_to_on_mtrl_000
   * is 0x7f080530 (index 1328) and abc_btn_check_to_on_mtrl_015 is 0x7f080531 (index 1329). They
   * are one apart, like any two neighbouring fields, and the 15 in the name adds nothing.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080530;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080531;

  public static final int abc_btn_colored_material = 0x7f080532;

  public static final int abc_btn_default_mtrl_shape = 0x7f080533;

  public static final int abc_btn_radio_material = 0x7f080534;

  public static final int abc_btn_radio_material_anim = 0x7f080535;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080536;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080537;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080538;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080539;

  public static final int abc_cab_background_internal_bg = 0x7f08053a;

  public static final int abc_cab_background_top_material = 0x7f08053b;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08053c;

  public static final int abc_control_background_material = 0x7f08053d;

  public static final int abc_dialog_material_background = 0x7f08053e;

  public static final int abc_edit_text_material = 0x7f08053f;

  public static final int abc_ic_ab_back_material = 0x7f080540;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080541;

  public static final int abc_ic_arrow_forward = 0x7f080542;

  public static final int abc_ic_clear_material = 0x7f080543;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080544;

  public static final int abc_ic_go_search_api_material = 0x7f080545;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080546;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080547;

  public static final int abc_ic_menu_overflow_material = 0x7f080548;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080549;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08054a;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08054b;

  public static final int abc_ic_permission = 0x7f08054c;

  public static final int abc_ic_search_api_material = 0x7f08054d;

  public static final int abc_ic_voice_search_api_material = 0x7f08054e;

  /**
   * The abc_ run holds five _holo_dark/_holo_light pairs, and in each pair the _light field is the
   * _dark field plus one. For example, abc_item_background_holo_dark is 0x054f = 1359 and
   * abc_item_background_holo_light is 0x0550 = 1360. The step from 0x054f to 0x0550 is a plain add
   * of one that carries into the next hex digit.
   */
  public static final int abc_item_background_holo_dark = 0x7f08054f;

  public static final int abc_item_background_holo_light = 0x7f080550;

  public static final int abc_list_divider_material = 0x7f080551;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080552;

  public static final int abc_list_focused_holo = 0x7f080553;

  public static final int abc_list_longpressed_holo = 0x7f080554;

  public static final int abc_list_pressed_holo_dark = 0x7f080555;

  public static final int abc_list_pressed_holo_light = 0x7f080556;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080557;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080558;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080559;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08055a;

  public static final int abc_list_selector_holo_dark = 0x7f08055b;

  public static final int abc_list_selector_holo_light = 0x7f08055c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08055d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08055e;

  public static final int abc_ratingbar_indicator_material = 0x7f08055f;

  public static final int abc_ratingbar_material = 0x7f080560;

  public static final int abc_ratingbar_small_material = 0x7f080561;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080562;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080563;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080564;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080565;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080566;

  public static final int abc_seekbar_thumb_material = 0x7f080567;

  public static final int abc_seekbar_tick_mark_material = 0x7f080568;

  public static final int abc_seekbar_track_material = 0x7f080569;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08056a;

  public static final int abc_spinner_textfield_background_material = 0x7f08056b;

  public static final int abc_star_black_48dp = 0x7f08056c;

  public static final int abc_star_half_black_48dp = 0x7f08056d;

  public static final int abc_switch_thumb_material = 0x7f08056e;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08056f;

  public static final int abc_tab_indicator_material = 0x7f080570;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080571;

  public static final int abc_text_cursor_material = 0x7f080572;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080573;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080574;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080575;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080576;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080577;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080578;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080579;

  public static final int abc_textfield_search_material = 0x7f08057a;

  /**
   * Closes the run of names that start with abc_. That run has 81 fields with indices 1323 through
   * 1403, since 0x057b = 5*256 + 7*16 + 11 = 1403. The next field, account_item_bg, therefore
   * takes 1404, or 0x057c.
   */
  public static final int abc_vector_test = 0x7f08057b;

  public static final int account_item_bg = 0x7f08057c;

  public static final int amu_bubble_mask = 0x7f08057d;

  public static final int amu_bubble_shadow = 0x7f08057e;

  public static final int app_rate_vertical_list_divider = 0x7f08057f;

  /**
   * avd_hide_password (0x0580 = 1408) and avd_show_password (1409) are neighbours here. They have
   * no numeric tie to m3_avd_hide_password and m3_avd_show_password further down, which hold
   * 0x7f080872 and 0x7f080873, 754 higher. Similar names give no hint of similar values, so each
   * field has to be looked up by its exact name.
   */
  public static final int avd_hide_password = 0x7f080580;

  public static final int avd_show_password = 0x7f080581;

  /**
   * Starts the 75 fields whose names begin with background_, indices 1410 (0x0582) through 1484
   * (0x05cc). Because the run is contiguous, any of them has index 1410 plus its zero-based
   * position in the run. For example, background_bottom_sheet_light is third, at position 2, so
   * its index is 1412 = 0x0584.
   */
  public static final int background_accent_parking_secondary_rounded_all = 0x7f080582;

  public static final int background_booking_success = 0x7f080583;

  public static final int background_bottom_sheet_light = 0x7f080584;

  public static final int background_bottomsheet = 0x7f080585;

  public static final int background_bottomsheetdialog = 0x7f080586;

  public static final int background_card_editable = 0x7f080587;

  public static final int background_card_item_rounded_all = 0x7f080588;

  public static final int background_cell_selectable = 0x7f080589;

  public static final int background_cell_selectable_neutral = 0x7f08058a;

  public static final int background_cell_selectable_selected = 0x7f08058b;

  public static final int background_cell_selectable_transparent = 0x7f08058c;

  public static final int background_chip_accent = 0x7f08058d;

  public static final int background_chip_accent_parking = 0x7f08058e;

  public static final int background_chip_selected = 0x7f08058f;

  public static final int background_chip_unselected = 0x7f080590;

  /**
   * The four background_code_verification_digit_ fields hold consecutive values 0x7f080591 through
   * 0x7f080594 (indices 1425 to 1428). They are ordered default, error, selected, selector, and
   * that order follows their declaration, not any ranking of the states the names mention.
   */
  public static final int background_code_verification_digit_default = 0x7f080591;

  public static final int background_code_verification_digit_error = 0x7f080592;

  public static final int background_code_verification_digit_selected = 0x7f080593;

  public static final int background_code_verification_digit_selector = 0x7f080594;

  public static final int background_confirmation_dialog = 0x7f080595;

  public static final int background_date_time_picker_tab = 0x7f080596;

  public static final int background_default_vehicle = 0x7f080597;

  public static final int background_destructive_border_button_selector = 0x7f080598;

  public static final int background_destructive_button = 0x7f080599;

  public static final int background_destructive_button_border = 0x7f08059a;

  public static final int background_destructive_button_selector = 0x7f08059b;

  public static final int background_destructive_rounded = 0x7f08059c;

  public static final int background_disabled_button_border = 0x7f08059d;

  public static final int background_discount_rounded = 0x7f08059e;

  public static final int background_feedback_predictions_bad = 0x7f08059f;

  public static final int background_feedback_predictions_good = 0x7f0805a0;

  public static final int background_feedback_predictions_neutral = 0x7f0805a1;

  public static final int background_large_edit_text = 0x7f0805a2;

  public static final int background_licenseplate = 0x7f0805a3;

  public static final int background_licenseplate_be = 0x7f0805a4;

  public static final int background_licenseplate_other = 0x7f0805a5;

  public static final int background_list_item_rounded_all = 0x7f0805a6;

  public static final int background_list_item_rounded_all_accent = 0x7f0805a7;

  public static final int background_list_item_rounded_bottom = 0x7f0805a8;

  public static final int background_list_item_rounded_middle = 0x7f0805a9;

  public static final int background_list_item_rounded_top = 0x7f0805aa;

  public static final int background_map_controls_primary_rounded = 0x7f0805ab;

  public static final int background_mapbutton_primary_rounded_bottom = 0x7f0805ac;

  public static final int background_mapbutton_primary_rounded_top = 0x7f0805ad;

  public static final int background_note_selected = 0x7f0805ae;

  public static final int background_note_unselected = 0x7f0805af;

  /**
   * background_parking_reminder_toggle_on (0x05b2 = 1458) is two above
   * background_parking_reminder_toggle_off (0x05b0 = 1456), not one. The reason is that
   * background_parking_reminder_toggle_off_secondary takes 1457 between them, so an on/off pair
   * cannot be assumed to be adjacent.
   */
  public static final int background_parking_reminder_toggle_off = 0x7f0805b0;

  public static final int background_parking_reminder_toggle_off_secondary = 0x7f0805b1;

  public static final int background_parking_reminder_toggle_on = 0x7f0805b2;

  public static final int background_parking_timer_alternative = 0x7f0805b3;

  public static final int background_paypal_button = 0x7f0805b4;

  public static final int background_primary_label_button = 0x7f0805b5;

  public static final int background_primary_toggle_button_selector = 0x7f0805b6;

  public static final int background_radio_button_selector = 0x7f0805b7;

  public static final int background_reservation_header = 0x7f0805b8;

  public static final int background_rounded_secondary = 0x7f0805b9;

  public static final int background_search_bar_plan_button = 0x7f0805ba;

  public static final int background_secondary_button = 0x7f0805bb;

  public static final int background_secondary_rounded_all = 0x7f0805bc;

  public static final int background_secondary_toggle_button_selector = 0x7f0805bd;

  public static final int background_splash = 0x7f0805be;

  /**
   * The six background_split_button_ fields run from 0x05bf = 1471 to 0x05c4 = 1476. Each second_
   * field is three above the first_ field with the same ending. For example, ..._first_selected is
   * 0x05c0 = 1472 and ..._second_selected is 0x05c3 = 1475. Inserting a field among them would
   * break that spacing.
   */
  public static final int background_split_button_first_not_selected = 0x7f0805bf;

  public static final int background_split_button_first_selected = 0x7f0805c0;

  public static final int background_split_button_first_selector = 0x7f0805c1;

  public static final int background_split_button_second_not_selected = 0x7f0805c2;

  public static final int background_split_button_second_selected = 0x7f0805c3;

  public static final int background_split_button_second_selector = 0x7f0805c4;

  public static final int background_step_counter = 0x7f0805c5;

  public static final int background_tag_disabled_color = 0x7f0805c6;

  public static final int background_tariff_info_cell = 0x7f0805c7;

  public static final int background_transparent_secondary_button = 0x7f0805c8;

  public static final int background_upsell_icon_circle = 0x7f0805c9;

  public static final int background_vehicle_circle = 0x7f0805ca;

  public static final int background_vehicle_circle_border = 0x7f0805cb;

  public static final int background_vehicle_selection_circle = 0x7f0805cc;

  public static final int bmw_connected_vehicle_background = 0x7f0805cd;

  /**
   * The four bottom_bar_ selectors take indices 1486 through 1489 (0x05ce to 0x05d1), in the order
   * account, activity, parking, reservation. The move from 0x05cf to 0x05d0 looks like a jump in
   * hex but is only a carry, so the values stay consecutive. bottom_navigation_bar_selector
   * follows at 1490.
   */
  public static final int bottom_bar_account_selector = 0x7f0805ce;

  public static final int bottom_bar_activity_selector = 0x7f0805cf;

  public static final int bottom_bar_parking_selector = 0x7f0805d0;

  public static final int bottom_bar_reservation_selector = 0x7f0805d1;

  public static final int bottom_navigation_bar_selector = 0x7f0805d2;

  public static final int brand_logo_semi_transp = 0x7f0805d3;

  public static final int btn_checkbox_checked_mtrl = 0x7f0805d4;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0805d5;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0805d6;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0805d7;

  public static final int btn_radio_off_mtrl = 0x7f0805d8;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0805d9;

  public static final int btn_radio_on_mtrl = 0x7f0805da;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0805db;

  /**
   * Seven groups of six fields follow, car_1_ through car_7_. Each group lists overlay,
   * overlay_icon, overlay_pin, shape, shape_icon, shape_pin. car_1_overlay is 0x05dc = 1500, and a
   * field in group g sits 6 * (g - 1) above its car_1_ counterpart. So car_7_overlay is 1500 + 36
   * = 1536 = 0x0600, and car_7_shape_pin, the last of the 42, is 1541 = 0x0605.
   */
  public static final int car_1_overlay = 0x7f0805dc;

  public static final int car_1_overlay_icon = 0x7f0805dd;

  public static final int car_1_overlay_pin = 0x7f0805de;

  public static final int car_1_shape = 0x7f0805df;

  public static final int car_1_shape_icon = 0x7f0805e0;

  public static final int car_1_shape_pin = 0x7f0805e1;

  public static final int car_2_overlay = 0x7f0805e2;

  public static final int car_2_overlay_icon = 0x7f0805e3;

  public static final int car_2_overlay_pin = 0x7f0805e4;

  public static final int car_2_shape = 0x7f0805e5;

  public static final int car_2_shape_icon = 0x7f0805e6;

  public static final int car_2_shape_pin = 0x7f0805e7;

  public static final int car_3_overlay = 0x7f0805e8;

  public static final int car_3_overlay_icon = 0x7f0805e9;

  public static final int car_3_overlay_pin = 0x7f0805ea;

  public static final int car_3_shape = 0x7f0805eb;

  public static final int car_3_shape_icon = 0x7f0805ec;

  public static final int car_3_shape_pin = 0x7f0805ed;

  public static final int car_4_overlay = 0x7f0805ee;

  public static final int car_4_overlay_icon = 0x7f0805ef;

  public static final int car_4_overlay_pin = 0x7f0805f0;

  public static final int car_4_shape = 0x7f0805f1;

  public static final int car_4_shape_icon = 0x7f0805f2;

  public static final int car_4_shape_pin = 0x7f0805f3;

  public static final int car_5_overlay = 0x7f0805f4;

  public static final int car_5_overlay_icon = 0x7f0805f5;

  public static final int car_5_overlay_pin = 0x7f0805f6;

  public static final int car_5_shape = 0x7f0805f7;

  public static final int car_5_shape_icon = 0x7f0805f8;

  public static final int car_5_shape_pin = 0x7f0805f9;

  public static final int car_6_overlay = 0x7f0805fa;

  public static final int car_6_overlay_icon = 0x7f0805fb;

  public static final int car_6_overlay_pin = 0x7f0805fc;

  public static final int car_6_shape = 0x7f0805fd;

  public static final int car_6_shape_icon = 0x7f0805fe;

  public static final int car_6_shape_pin = 0x7f0805ff;

  /**
   * Here the entry index goes from 0x05ff on car_6_shape_pin to 0x0600. The carry moves between
   * bytes of the index and leaves the top bytes 0x7f and 0x08 unchanged. The packed int still
   * grows by exactly one.
   */
  public static final int car_7_overlay = 0x7f080600;

  public static final int car_7_overlay_icon = 0x7f080601;

  public static final int car_7_overlay_pin = 0x7f080602;

  public static final int car_7_shape = 0x7f080603;

  public static final int car_7_shape_icon = 0x7f080604;

  public static final int car_7_shape_pin = 0x7f080605;

  /**
   * circle_button_bg follows the car_ fields at 0x0606 = 1542, which is 1500 + 42. This confirms
   * that the 42 car_ values from 1500 have no gap and no repeat.
   */
  public static final int circle_button_bg = 0x7f080606;

  public static final int circle_image_holder = 0x7f080607;

  public static final int color_picker_platform = 0x7f080608;

  /**
   * Names starting with com_ take 22 consecutive indices, 1545 (0x0609) through 1566 (0x061e).
   * They share the same 0x7f08 top half as every other field. Nothing in a value marks which
   * prefix its name carries, so grouping by prefix can only be done by name.
   */
  public static final int com_appboy_card_background = 0x7f080609;

  public static final int com_braze_content_card_background = 0x7f08060a;

  public static final int com_braze_content_card_icon_pinned = 0x7f08060b;

  public static final int com_braze_content_card_icon_read = 0x7f08060c;

  public static final int com_braze_content_card_icon_unread = 0x7f08060d;

  public static final int com_braze_content_card_scrim = 0x7f08060e;

  public static final int com_braze_content_card_scrim_focused = 0x7f08060f;

  public static final int com_braze_content_cards_rounded_corner_background = 0x7f080610;

  public static final int com_braze_content_cards_unread_bar_background = 0x7f080611;

  public static final int com_braze_inappmessage_button_background = 0x7f080612;

  public static final int com_braze_inappmessage_button_close = 0x7f080613;

  public static final int com_braze_inappmessage_button_close_focused = 0x7f080614;

  public static final int com_braze_inappmessage_chevron = 0x7f080615;

  public static final int com_braze_inappmessage_close_button_selector = 0x7f080616;

  public static final int com_braze_inappmessage_icon_background = 0x7f080617;

  public static final int com_braze_inappmessage_modal_background = 0x7f080618;

  public static final int com_braze_inappmessage_slideup_background = 0x7f080619;

  public static final int com_braze_push_ic_left_arrow = 0x7f08061a;

  public static final int com_braze_push_ic_right_arrow = 0x7f08061b;

  public static final int com_mixpanel_android_close_new = 0x7f08061c;

  public static final int com_mixpanel_android_logo = 0x7f08061d;

  public static final int com_mixpanel_android_mini_inapp_rounded = 0x7f08061e;

  /**
   * The 19 names beginning with common_ span indices 1567 (0x061f) to 1585 (0x0631). Each
   * ..._btn_text_ field is nine above the ..._btn_icon_ field with the same ending. For example,
   * ..._btn_icon_dark is 0x0620 = 1568 and ..._btn_text_dark is 0x0629 = 1577, because nine icon_
   * fields come before the first text_ field.
   */
  public static final int common_full_open_on_phone = 0x7f08061f;

  public static final int common_google_signin_btn_icon_dark = 0x7f080620;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080621;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080622;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080623;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080624;

  public static final int common_google_signin_btn_icon_light = 0x7f080625;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080626;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080627;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080628;

  public static final int common_google_signin_btn_text_dark = 0x7f080629;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08062a;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08062b;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08062c;

  public static final int common_google_signin_btn_text_disabled = 0x7f08062d;

  public static final int common_google_signin_btn_text_light = 0x7f08062e;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08062f;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080630;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080631;

  public static final int date_time_picker_tab_item_icon_selector = 0x7f080632;

  public static final int default_vehicle_info = 0x7f080633;

  public static final int design_fab_background = 0x7f080634;

  public static final int design_ic_visibility = 0x7f080635;

  public static final int design_ic_visibility_off = 0x7f080636;

  public static final int design_password_eye = 0x7f080637;

  public static final int design_snackbar_background = 0x7f080638;

  public static final int dialog_header_divider = 0x7f080639;

  public static final int divider_transparent_big = 0x7f08063a;

  public static final int divider_transparent_small = 0x7f08063b;

  public static final int dot = 0x7f08063c;

  public static final int e_learing_present = 0x7f08063d;

  public static final int easypark_button_background = 0x7f08063e;

  public static final int easypark_button_background_selector = 0x7f08063f;

  /**
   * empty_drawable is an ordinary entry with index 0x0640 = 1600 and no special value. Every field
   * here has 0x7f in its top byte, so no value in the class is zero or negative, and a zero int
   * never equals any of them.
   */
  public static final int empty_drawable = 0x7f080640;

  public static final int ep_logo = 0x7f080641;

  public static final int favorite_selector = 0x7f080642;

  /**
   * The three feedback_banner_full_width_ backgrounds hold 0x0643 to 0x0645 (error, info,
   * warning). The three feedback_banner_inline_ backgrounds hold 0x0646 to 0x0648 in the same
   * order. Each inline_ field is therefore three above the full_width_ field with the same ending:
   * error 1603 vs 1606, info 1604 vs 1607, warning 1605 vs 1608.
   */
  public static final int feedback_banner_full_width_error_bg = 0x7f080643;

  public static final int feedback_banner_full_width_info_bg = 0x7f080644;

  public static final int feedback_banner_full_width_warning_bg = 0x7f080645;

  public static final int feedback_banner_inline_error_bg = 0x7f080646;

  public static final int feedback_banner_inline_info_bg = 0x7f080647;

  public static final int feedback_banner_inline_warning_bg = 0x7f080648;

  public static final int feedback_banner_migration_bg = 0x7f080649;

  /**
   * Starts a run of 256 flag_ fields, from 1610 (0x064a) to 1865 (0x0749). Any of them has index
   * 1610 plus its zero-based position in the run. flag_at is eleventh, at position 10, so it holds
   * 1620 = 0x0654.
   */
  public static final int flag_ad = 0x7f08064a;

  public static final int flag_ae = 0x7f08064b;

  public static final int flag_af = 0x7f08064c;

  public static final int flag_ag = 0x7f08064d;

  public static final int flag_ai = 0x7f08064e;

  public static final int flag_al = 0x7f08064f;

  public static final int flag_am = 0x7f080650;

  public static final int flag_ao = 0x7f080651;

  public static final int flag_ar = 0x7f080652;

  public static final int flag_as = 0x7f080653;

  public static final int flag_at = 0x7f080654;

  public static final int flag_au = 0x7f080655;

  public static final int flag_aw = 0x7f080656;

  public static final int flag_ax = 0x7f080657;

  public static final int flag_az = 0x7f080658;

  public static final int flag_ba = 0x7f080659;

  public static final int flag_bb = 0x7f08065a;

  public static final int flag_bd = 0x7f08065b;

  public static final int flag_be = 0x7f08065c;

  public static final int flag_bf = 0x7f08065d;

  public static final int flag_bg = 0x7f08065e;

  public static final int flag_bh = 0x7f08065f;

  public static final int flag_bi = 0x7f080660;

  public static final int flag_bj = 0x7f080661;

  public static final int flag_bl = 0x7f080662;

  public static final int flag_bm = 0x7f080663;

  public static final int flag_bn = 0x7f080664;

  public static final int flag_bo = 0x7f080665;

  public static final int flag_br = 0x7f080666;

  public static final int flag_bs = 0x7f080667;

  public static final int flag_bt = 0x7f080668;

  public static final int flag_bv = 0x7f080669;

  public static final int flag_bw = 0x7f08066a;

  public static final int flag_by = 0x7f08066b;

  public static final int flag_bz = 0x7f08066c;

  public static final int flag_ca = 0x7f08066d;

  public static final int flag_cc = 0x7f08066e;

  public static final int flag_cd = 0x7f08066f;

  public static final int flag_cf = 0x7f080670;

  public static final int flag_cg = 0x7f080671;

  public static final int flag_ch = 0x7f080672;

  public static final int flag_ci = 0x7f080673;

  public static final int flag_ck = 0x7f080674;

  public static final int flag_cl = 0x7f080675;

  public static final int flag_cm = 0x7f080676;

  public static final int flag_cn = 0x7f080677;

  public static final int flag_co = 0x7f080678;

  public static final int flag_cr = 0x7f080679;

  public static final int flag_cu = 0x7f08067a;

  public static final int flag_cv = 0x7f08067b;

  public static final int flag_cw = 0x7f08067c;

  public static final int flag_cx = 0x7f08067d;

  public static final int flag_cy = 0x7f08067e;

  public static final int flag_cz = 0x7f08067f;

  public static final int flag_de = 0x7f080680;

  public static final int flag_dj = 0x7f080681;

  public static final int flag_dk = 0x7f080682;

  public static final int flag_dm = 0x7f080683;

  /**
   * flag_do_ ends in an underscore where its neighbours do not. Its value, 0x0684 = 1668, still
   * just follows flag_dm at 1667, so the suffix changes only the identifier callers must write,
   * not the numbering.
   */
  public static final int flag_do_ = 0x7f080684;

  public static final int flag_dz = 0x7f080685;

  public static final int flag_ec = 0x7f080686;

  public static final int flag_ee = 0x7f080687;

  public static final int flag_eg = 0x7f080688;

  public static final int flag_er = 0x7f080689;

  public static final int flag_es = 0x7f08068a;

  public static final int flag_et = 0x7f08068b;

  public static final int flag_eu = 0x7f08068c;

  public static final int flag_fi = 0x7f08068d;

  public static final int flag_fj = 0x7f08068e;

  public static final int flag_fk = 0x7f08068f;

  public static final int flag_fm = 0x7f080690;

  public static final int flag_fo = 0x7f080691;

  public static final int flag_fr = 0x7f080692;

  public static final int flag_ga = 0x7f080693;

  /**
   * flag_gb and the five flag_gb_ fields with a further suffix take six consecutive indices, 1684
   * through 1689 (0x0694 to 0x0699). flag_gd follows at 1690. The longer names are declared after
   * flag_gb and so hold higher values.
   */
  public static final int flag_gb = 0x7f080694;

  public static final int flag_gb_eng = 0x7f080695;

  public static final int flag_gb_nir = 0x7f080696;

  public static final int flag_gb_sct = 0x7f080697;

  public static final int flag_gb_wls = 0x7f080698;

  public static final int flag_gb_zet = 0x7f080699;

  public static final int flag_gd = 0x7f08069a;

  public static final int flag_ge = 0x7f08069b;

  public static final int flag_gf = 0x7f08069c;

  public static final int flag_gg = 0x7f08069d;

  public static final int flag_gh = 0x7f08069e;

  public static final int flag_gi = 0x7f08069f;

  public static final int flag_gl = 0x7f0806a0;

  public static final int flag_gm = 0x7f0806a1;

  public static final int flag_gn = 0x7f0806a2;

  public static final int flag_gp = 0x7f0806a3;

  public static final int flag_gq = 0x7f0806a4;

  public static final int flag_gr = 0x7f0806a5;

  public static final int flag_gs = 0x7f0806a6;

  public static final int flag_gt = 0x7f0806a7;

  public static final int flag_gu = 0x7f0806a8;

  public static final int flag_gw = 0x7f0806a9;

  public static final int flag_gy = 0x7f0806aa;

  public static final int flag_hk = 0x7f0806ab;

  public static final int flag_hm = 0x7f0806ac;

  public static final int flag_hn = 0x7f0806ad;

  public static final int flag_hr = 0x7f0806ae;

  public static final int flag_ht = 0x7f0806af;

  public static final int flag_hu = 0x7f0806b0;

  public static final int flag_id = 0x7f0806b1;

  public static final int flag_ie = 0x7f0806b2;

  public static final int flag_il = 0x7f0806b3;

  public static final int flag_im = 0x7f0806b4;

  public static final int flag_in = 0x7f0806b5;

  public static final int flag_io = 0x7f0806b6;

  public static final int flag_iq = 0x7f0806b7;

  public static final int flag_ir = 0x7f0806b8;

  public static final int flag_is = 0x7f0806b9;

  public static final int flag_it = 0x7f0806ba;

  public static final int flag_je = 0x7f0806bb;

  public static final int flag_jm = 0x7f0806bc;

  public static final int flag_jo = 0x7f0806bd;

  public static final int flag_jp = 0x7f0806be;

  public static final int flag_ke = 0x7f0806bf;

  public static final int flag_kg = 0x7f0806c0;

  public static final int flag_kh = 0x7f0806c1;

  public static final int flag_ki = 0x7f0806c2;

  public static final int flag_km = 0x7f0806c3;

  public static final int flag_kn = 0x7f0806c4;

  public static final int flag_kp = 0x7f0806c5;

  public static final int flag_kr = 0x7f0806c6;

  public static final int flag_kw = 0x7f0806c7;

  public static final int flag_ky = 0x7f0806c8;

  public static final int flag_kz = 0x7f0806c9;

  public static final int flag_la = 0x7f0806ca;

  public static final int flag_lb = 0x7f0806cb;

  public static final int flag_lc = 0x7f0806cc;

  public static final int flag_lgbt = 0x7f0806cd;

  public static final int flag_li = 0x7f0806ce;

  public static final int flag_lk = 0x7f0806cf;

  public static final int flag_lr = 0x7f0806d0;

  public static final int flag_ls = 0x7f0806d1;

  public static final int flag_lt = 0x7f0806d2;

  public static final int flag_lu = 0x7f0806d3;

  public static final int flag_lv = 0x7f0806d4;

  public static final int flag_ly = 0x7f0806d5;

  public static final int flag_ma = 0x7f0806d6;

  public static final int flag_mc = 0x7f0806d7;

  public static final int flag_md = 0x7f0806d8;

  public static final int flag_me = 0x7f0806d9;

  public static final int flag_mf = 0x7f0806da;

  public static final int flag_mg = 0x7f0806db;

  public static final int flag_mh = 0x7f0806dc;

  public static final int flag_mk = 0x7f0806dd;

  public static final int flag_ml = 0x7f0806de;

  public static final int flag_mm = 0x7f0806df;

  public static final int flag_mn = 0x7f0806e0;

  public static final int flag_mo = 0x7f0806e1;

  public static final int flag_mp = 0x7f0806e2;

  public static final int flag_mq = 0x7f0806e3;

  public static final int flag_mr = 0x7f0806e4;

  public static final int flag_ms = 0x7f0806e5;

  public static final int flag_mt = 0x7f0806e6;

  public static final int flag_mu = 0x7f0806e7;

  public static final int flag_mv = 0x7f0806e8;

  public static final int flag_mw = 0x7f0806e9;

  public static final int flag_mx = 0x7f0806ea;

  public static final int flag_my = 0x7f0806eb;

  public static final int flag_mz = 0x7f0806ec;

  public static final int flag_na = 0x7f0806ed;

  public static final int flag_nc = 0x7f0806ee;

  public static final int flag_ne = 0x7f0806ef;

  public static final int flag_nf = 0x7f0806f0;

  public static final int flag_ng = 0x7f0806f1;

  public static final int flag_ni = 0x7f0806f2;

  public static final int flag_nl = 0x7f0806f3;

  public static final int flag_no = 0x7f0806f4;

  public static final int flag_np = 0x7f0806f5;

  public static final int flag_nr = 0x7f0806f6;

  public static final int flag_nu = 0x7f0806f7;

  public static final int flag_nz = 0x7f0806f8;

  public static final int flag_om = 0x7f0806f9;

  public static final int flag_pa = 0x7f0806fa;

  public static final int flag_pe = 0x7f0806fb;

  public static final int flag_pf = 0x7f0806fc;

  public static final int flag_pg = 0x7f0806fd;

  public static final int flag_ph = 0x7f0806fe;

  public static final int flag_pk = 0x7f0806ff;

  /**
   * flag_pl is where the index crosses from 0x06ff, on flag_pk, to 0x0700. This is the second
   * carry of that kind after car_7_overlay, and a third comes at ic_notification. Each is still a
   * plain step of one in the packed value.
   */
  public static final int flag_pl = 0x7f080700;

  public static final int flag_pm = 0x7f080701;

  public static final int flag_pn = 0x7f080702;

  public static final int flag_pr = 0x7f080703;

  public static final int flag_ps = 0x7f080704;

  public static final int flag_pt = 0x7f080705;

  public static final int flag_pw = 0x7f080706;

  public static final int flag_py = 0x7f080707;

  public static final int flag_qa = 0x7f080708;

  public static final int flag_re = 0x7f080709;

  public static final int flag_ro = 0x7f08070a;

  public static final int flag_rs = 0x7f08070b;

  public static final int flag_ru = 0x7f08070c;

  public static final int flag_rw = 0x7f08070d;

  public static final int flag_sa = 0x7f08070e;

  public static final int flag_sb = 0x7f08070f;

  public static final int flag_sc = 0x7f080710;

  public static final int flag_sd = 0x7f080711;

  public static final int flag_se = 0x7f080712;

  public static final int flag_sg = 0x7f080713;

  public static final int flag_sh = 0x7f080714;

  public static final int flag_si = 0x7f080715;

  public static final int flag_sj = 0x7f080716;

  public static final int flag_sk = 0x7f080717;

  public static final int flag_sl = 0x7f080718;

  public static final int flag_sm = 0x7f080719;

  public static final int flag_sn = 0x7f08071a;

  public static final int flag_so = 0x7f08071b;

  public static final int flag_sr = 0x7f08071c;

  public static final int flag_ss = 0x7f08071d;

  public static final int flag_st = 0x7f08071e;

  public static final int flag_sv = 0x7f08071f;

  public static final int flag_sx = 0x7f080720;

  public static final int flag_sy = 0x7f080721;

  public static final int flag_sz = 0x7f080722;

  public static final int flag_tc = 0x7f080723;

  public static final int flag_td = 0x7f080724;

  public static final int flag_tf = 0x7f080725;

  public static final int flag_tg = 0x7f080726;

  public static final int flag_th = 0x7f080727;

  public static final int flag_tj = 0x7f080728;

  public static final int flag_tk = 0x7f080729;

  public static final int flag_tl = 0x7f08072a;

  public static final int flag_tm = 0x7f08072b;

  public static final int flag_tn = 0x7f08072c;

  public static final int flag_to = 0x7f08072d;

  public static final int flag_tr = 0x7f08072e;

  public static final int flag_tt = 0x7f08072f;

  public static final int flag_tv = 0x7f080730;

  public static final int flag_tw = 0x7f080731;

  public static final int flag_tz = 0x7f080732;

  public static final int flag_ua = 0x7f080733;

  public static final int flag_ug = 0x7f080734;

  /**
   * flag_uk and flag_gb are separate fields with different values, 0x0735 = 1845 and 0x0694 =
   * 1684. The class has no two names with the same value, so each name resolves to its own entry
   * and comparing one of them with == against the other is false.
   */
  public static final int flag_uk = 0x7f080735;

  public static final int flag_um = 0x7f080736;

  public static final int flag_us = 0x7f080737;

  public static final int flag_us_ca = 0x7f080738;

  public static final int flag_uy = 0x7f080739;

  public static final int flag_uz = 0x7f08073a;

  public static final int flag_va = 0x7f08073b;

  public static final int flag_vc = 0x7f08073c;

  public static final int flag_ve = 0x7f08073d;

  public static final int flag_vg = 0x7f08073e;

  public static final int flag_vi = 0x7f08073f;

  public static final int flag_vn = 0x7f080740;

  public static final int flag_vu = 0x7f080741;

  public static final int flag_wf = 0x7f080742;

  public static final int flag_ws = 0x7f080743;

  public static final int flag_xk = 0x7f080744;

  public static final int flag_ye = 0x7f080745;

  public static final int flag_yt = 0x7f080746;

  public static final int flag_za = 0x7f080747;

  public static final int flag_zm = 0x7f080748;

  public static final int flag_zw = 0x7f080749;

  /**
   * force_update_error takes 1866 = 0x074a, the first index after the flag_ run ends at 1865.
   */
  public static final int force_update_error = 0x7f08074a;

  public static final int googleg_disabled_color_18 = 0x7f08074b;

  public static final int googleg_standard_color_18 = 0x7f08074c;

  public static final int handle_bar = 0x7f08074d;

  /**
   * Starts the 285 fields whose names begin with ic_, the largest group by prefix, covering
   * indices 1870 (0x074e) through 2154 (0x086a). Their position in this run, not any pattern in
   * their names, fixes each value.
   */
  public static final int ic_access_token = 0x7f08074e;

  public static final int ic_accoount_email = 0x7f08074f;

  public static final int ic_account_add_contact = 0x7f080750;

  public static final int ic_account_announcements = 0x7f080751;

  public static final int ic_account_bank = 0x7f080752;

  public static final int ic_account_business = 0x7f080753;

  public static final int ic_account_clock_filled = 0x7f080754;

  public static final int ic_account_edit = 0x7f080755;

  public static final int ic_account_favorites = 0x7f080756;

  public static final int ic_account_impressum = 0x7f080757;

  public static final int ic_account_info = 0x7f080758;

  public static final int ic_account_invoices = 0x7f080759;

  public static final int ic_account_language = 0x7f08075a;

  public static final int ic_account_logout = 0x7f08075b;

  public static final int ic_account_map_options = 0x7f08075c;

  public static final int ic_account_my_membership = 0x7f08075d;

  public static final int ic_account_parking = 0x7f08075e;

  public static final int ic_account_payment = 0x7f08075f;

  public static final int ic_account_people = 0x7f080760;

  public static final int ic_account_profile = 0x7f080761;

  public static final int ic_account_promotions = 0x7f080762;

  public static final int ic_account_reminders = 0x7f080763;

  public static final int ic_account_utilities = 0x7f080764;

  public static final int ic_account_vehicles = 0x7f080765;

  public static final int ic_action_extend = 0x7f080766;

  public static final int ic_action_stop = 0x7f080767;

  public static final int ic_activity = 0x7f080768;

  public static final int ic_activity_feedback_loading_background = 0x7f080769;

  public static final int ic_activity_feedback_success = 0x7f08076a;

  public static final int ic_activity_feedback_wrong = 0x7f08076b;

  public static final int ic_activity_fill = 0x7f08076c;

  public static final int ic_add_circle = 0x7f08076d;

  public static final int ic_airplane = 0x7f08076e;

  public static final int ic_airplane_attention = 0x7f08076f;

  public static final int ic_alert = 0x7f080770;

  public static final int ic_arrow_back = 0x7f080771;

  public static final int ic_arrow_back_black = 0x7f080772;

  public static final int ic_arrow_back_black_24 = 0x7f080773;

  public static final int ic_arrow_down_24dp = 0x7f080774;

  public static final int ic_arrow_drop_down = 0x7f080775;

  public static final int ic_arrow_right = 0x7f080776;

  public static final int ic_assistant_account = 0x7f080777;

  public static final int ic_assistant_account_wrapper = 0x7f080778;

  public static final int ic_assistant_stop_parking = 0x7f080779;

  public static final int ic_assistant_stop_parking_wrapper = 0x7f08077a;

  /**
   * The thirteen ic_bank_ fields run from 1915 (0x077b) to 1927 (0x0787). ic_bank_icon sits inside
   * the run, in declaration order, at 1919 = 0x077f.
   */
  public static final int ic_bank_abn = 0x7f08077b;

  public static final int ic_bank_asn = 0x7f08077c;

  public static final int ic_bank_bunq = 0x7f08077d;

  public static final int ic_bank_handelsbanken = 0x7f08077e;

  public static final int ic_bank_icon = 0x7f08077f;

  public static final int ic_bank_ing = 0x7f080780;

  public static final int ic_bank_knab = 0x7f080781;

  public static final int ic_bank_moneyou = 0x7f080782;

  public static final int ic_bank_rabo = 0x7f080783;

  public static final int ic_bank_regio = 0x7f080784;

  public static final int ic_bank_sns = 0x7f080785;

  public static final int ic_bank_triodos = 0x7f080786;

  public static final int ic_bank_van_lauschot = 0x7f080787;

  public static final int ic_bullet_accent = 0x7f080788;

  public static final int ic_bullet_system_regular = 0x7f080789;

  public static final int ic_calendar = 0x7f08078a;

  public static final int ic_calendar_fill = 0x7f08078b;

  public static final int ic_calendar_fill_background_accent_brand = 0x7f08078c;

  public static final int ic_calendar_fill_background_primary = 0x7f08078d;

  public static final int ic_calendar_foreground_secondary = 0x7f08078e;

  public static final int ic_calendar_oval = 0x7f08078f;

  /**
   * In the six ic_call_ fields, each _low variant is its base plus one. ic_call_answer is 0x0790 =
   * 1936 and ic_call_answer_low is 1937. The _video pair holds 1938/1939 and the decline pair
   * holds 1940/1941.
   */
  public static final int ic_call_answer = 0x7f080790;

  public static final int ic_call_answer_low = 0x7f080791;

  public static final int ic_call_answer_video = 0x7f080792;

  public static final int ic_call_answer_video_low = 0x7f080793;

  public static final int ic_call_decline = 0x7f080794;

  public static final int ic_call_decline_low = 0x7f080795;

  public static final int ic_cancel = 0x7f080796;

  public static final int ic_check_accent_parking = 0x7f080797;

  public static final int ic_check_circle = 0x7f080798;

  public static final int ic_check_circle_not_selected = 0x7f080799;

  public static final int ic_checkmark = 0x7f08079a;

  public static final int ic_checkmark_button = 0x7f08079b;

  public static final int ic_chevron_down = 0x7f08079c;

  public static final int ic_chevron_right = 0x7f08079d;

  public static final int ic_clear_black_24 = 0x7f08079e;

  public static final int ic_clear_text = 0x7f08079f;

  public static final int ic_clock_black_24dp = 0x7f0807a0;

  public static final int ic_close = 0x7f0807a1;

  public static final int ic_close_primary = 0x7f0807a2;

  public static final int ic_communication_enjoy = 0x7f0807a3;

  public static final int ic_content_copy = 0x7f0807a4;

  public static final int ic_date_selector_entering = 0x7f0807a5;

  public static final int ic_date_selector_leaving = 0x7f0807a6;

  public static final int ic_delete = 0x7f0807a7;

  public static final int ic_directions = 0x7f0807a8;

  public static final int ic_easy_switching = 0x7f0807a9;

  public static final int ic_easypark = 0x7f0807aa;

  public static final int ic_easypark_launcher_foreground = 0x7f0807ab;

  public static final int ic_easypark_transfer_details = 0x7f0807ac;

  public static final int ic_easypark_transfer_to_complete = 0x7f0807ad;

  public static final int ic_edit = 0x7f0807ae;

  public static final int ic_email = 0x7f0807af;

  public static final int ic_email_toggle = 0x7f0807b0;

  public static final int ic_ep_migration = 0x7f0807b1;

  public static final int ic_error_fill = 0x7f0807b2;

  public static final int ic_error_v = 0x7f0807b3;

  public static final int ic_favorite_star = 0x7f0807b4;

  /**
   * For bad, good and neutral, each ic_feedback_..._unselected field is its _selected partner plus
   * one. Bad is 1973/1974 (0x07b5/0x07b6), good is 1980/1981, and neutral is 1982/1983. The five
   * ic_feedback_banner_ fields and ic_feedback_good_ fields are not next to each other in value,
   * since the banner icons lie between bad and good.
   */
  public static final int ic_feedback_bad_selected = 0x7f0807b5;

  public static final int ic_feedback_bad_unselected = 0x7f0807b6;

  /**
   * No fixed offset links these icon fields to the feedback_banner_ backgrounds.
   * ic_feedback_banner_full_width_error (0x07b7 = 1975) is 372 above
   * feedback_banner_full_width_error_bg (1603). ic_feedback_banner_inline_error (0x07b9 = 1977) is
   * only 371 above feedback_banner_inline_error_bg (1606), because no full_width info icon is
   * declared. Each icon must be named directly.
   */
  public static final int ic_feedback_banner_full_width_error = 0x7f0807b7;

  public static final int ic_feedback_banner_full_width_warning = 0x7f0807b8;

  public static final int ic_feedback_banner_inline_error = 0x7f0807b9;

  public static final int ic_feedback_banner_inline_info = 0x7f0807ba;

  public static final int ic_feedback_banner_inline_warning = 0x7f0807bb;

  public static final int ic_feedback_good_selected = 0x7f0807bc;

  public static final int ic_feedback_good_unselected = 0x7f0807bd;

  public static final int ic_feedback_neutral_selected = 0x7f0807be;

  public static final int ic_feedback_neutral_unselected = 0x7f0807bf;

  public static final int ic_feedback_success = 0x7f0807c0;

  public static final int ic_finance_bank = 0x7f0807c1;

  public static final int ic_finance_credit_card = 0x7f0807c2;

  public static final int ic_finance_creditcard_fill = 0x7f0807c3;

  public static final int ic_finance_creditcard_fill_secondary = 0x7f0807c4;

  public static final int ic_finance_invoice = 0x7f0807c5;

  public static final int ic_finance_paypal = 0x7f0807c6;

  public static final int ic_finance_paypal_white = 0x7f0807c7;

  /**
   * The four ic_garage_map_ fields put _selected one below _unselected: blue is 1992/1993 and gray
   * is 1994/1995. ic_zone_map_selected/unselected follow the same order at 2153/2154.
   * ic_marker_price_selected (0x07ee = 2030) is instead one above ic_marker_price (2029), so the
   * selected state is not always the lower value.
   */
  public static final int ic_garage_map_blue_selected = 0x7f0807c8;

  public static final int ic_garage_map_blue_unselected = 0x7f0807c9;

  public static final int ic_garage_map_gray_selected = 0x7f0807ca;

  public static final int ic_garage_map_gray_unselected = 0x7f0807cb;

  public static final int ic_garage_tokens = 0x7f0807cc;

  public static final int ic_garage_tokens_confirmed = 0x7f0807cd;

  public static final int ic_heart = 0x7f0807ce;

  public static final int ic_image_placeholder = 0x7f0807cf;

  public static final int ic_info = 0x7f0807d0;

  public static final int ic_information = 0x7f0807d1;

  public static final int ic_information_announcements = 0x7f0807d2;

  public static final int ic_information_bank = 0x7f0807d3;

  public static final int ic_information_icon = 0x7f0807d4;

  public static final int ic_information_info = 0x7f0807d5;

  public static final int ic_information_parking = 0x7f0807d6;

  public static final int ic_instruction_garage_entering = 0x7f0807d7;

  public static final int ic_instruction_garage_leaving = 0x7f0807d8;

  public static final int ic_instruction_information = 0x7f0807d9;

  public static final int ic_keyboard_black_24dp = 0x7f0807da;

  public static final int ic_license_plate_recognition = 0x7f0807db;

  public static final int ic_list = 0x7f0807dc;

  public static final int ic_location = 0x7f0807dd;

  public static final int ic_location_oval = 0x7f0807de;

  public static final int ic_lpr = 0x7f0807df;

  public static final int ic_lpr_barrier = 0x7f0807e0;

  public static final int ic_lpr_camera = 0x7f0807e1;

  public static final int ic_lpr_invoice = 0x7f0807e2;

  public static final int ic_lpr_skip_payment = 0x7f0807e3;

  public static final int ic_m3_chip_check = 0x7f0807e4;

  public static final int ic_m3_chip_checked_circle = 0x7f0807e5;

  public static final int ic_m3_chip_close = 0x7f0807e6;

  public static final int ic_map = 0x7f0807e7;

  public static final int ic_map_airport = 0x7f0807e8;

  public static final int ic_map_prediction = 0x7f0807e9;

  public static final int ic_map_tools_filter = 0x7f0807ea;

  public static final int ic_map_tools_location_automatic = 0x7f0807eb;

  public static final int ic_map_tools_location_manual = 0x7f0807ec;

  public static final int ic_marker_price = 0x7f0807ed;

  public static final int ic_marker_price_selected = 0x7f0807ee;

  public static final int ic_migration_complete_illustration = 0x7f0807ef;

  public static final int ic_minus = 0x7f0807f0;

  public static final int ic_more = 0x7f0807f1;

  public static final int ic_more_actions_directions = 0x7f0807f2;

  public static final int ic_more_actions_favourite = 0x7f0807f3;

  public static final int ic_more_actions_favourite_fill = 0x7f0807f4;

  public static final int ic_more_actions_park_another_vehicle = 0x7f0807f5;

  public static final int ic_more_actions_share = 0x7f0807f6;

  public static final int ic_mtrl_checked_circle = 0x7f0807f7;

  public static final int ic_mtrl_chip_checked_black = 0x7f0807f8;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0807f9;

  public static final int ic_mtrl_chip_close_circle = 0x7f0807fa;

  public static final int ic_new_search_feedback = 0x7f0807fb;

  public static final int ic_newsletter = 0x7f0807fc;

  public static final int ic_no_availability = 0x7f0807fd;

  public static final int ic_no_connection = 0x7f0807fe;

  public static final int ic_no_results_illustration = 0x7f0807ff;

  /**
   * ic_notification holds 0x7f080800. The digits 08 appear twice in that value but mean different
   * things. The first 0x08 is the byte shared by every field here, and the second is the high byte
   * of the entry index 0x0800 = 2048, reached by the carry from 0x07ff on
   * ic_no_results_illustration.
   */
  public static final int ic_notification = 0x7f080800;

  public static final int ic_notification_action_clock = 0x7f080801;

  public static final int ic_notification_action_stop = 0x7f080802;

  public static final int ic_open_full = 0x7f080803;

  public static final int ic_overlay_menu = 0x7f080804;

  /**
   * The five ic_parking_availability_ fields hold 2053 to 2057 (0x0805 to 0x0809), in the order
   * difficult, easy, good_chance, slim_chance, worth_a_try. Adding 0 to 4 to the first value walks
   * them in that order, which is their declaration order and not a scale from easy to difficult.
   */
  public static final int ic_parking_availability_difficult = 0x7f080805;

  public static final int ic_parking_availability_easy = 0x7f080806;

  public static final int ic_parking_availability_good_chance = 0x7f080807;

  public static final int ic_parking_availability_slim_chance = 0x7f080808;

  public static final int ic_parking_availability_worth_a_try = 0x7f080809;

  public static final int ic_parking_barrier = 0x7f08080a;

  public static final int ic_parking_garage_entering_button = 0x7f08080b;

  public static final int ic_parking_oval = 0x7f08080c;

  public static final int ic_parking_stickers_fill = 0x7f08080d;

  public static final int ic_parking_timer = 0x7f08080e;

  public static final int ic_parking_zone = 0x7f08080f;

  public static final int ic_parking_zone_fill = 0x7f080810;

  public static final int ic_password_check_green = 0x7f080811;

  public static final int ic_password_gray = 0x7f080812;

  public static final int ic_password_validation_check = 0x7f080813;

  public static final int ic_password_validation_circle_default = 0x7f080814;

  public static final int ic_password_validation_error = 0x7f080815;

  public static final int ic_payment_account_plan_checkmark = 0x7f080816;

  public static final int ic_payment_method_v = 0x7f080817;

  public static final int ic_payments = 0x7f080818;

  public static final int ic_paypal_logo = 0x7f080819;

  public static final int ic_person_fill = 0x7f08081a;

  public static final int ic_phone = 0x7f08081b;

  public static final int ic_pict_cb = 0x7f08081c;

  public static final int ic_pict_dd = 0x7f08081d;

  public static final int ic_pict_paypal = 0x7f08081e;

  public static final int ic_plus = 0x7f08081f;

  public static final int ic_plus_circle = 0x7f080820;

  /**
   * The fourteen ic_poi_ fields run from 2081 (0x0821) to 2094 (0x082e). ic_poi_location is
   * eighth, at position 7, so its value is 2088 = 0x0828.
   */
  public static final int ic_poi_airport = 0x7f080821;

  public static final int ic_poi_art = 0x7f080822;

  public static final int ic_poi_education = 0x7f080823;

  public static final int ic_poi_government_buildings = 0x7f080824;

  public static final int ic_poi_gym = 0x7f080825;

  public static final int ic_poi_health = 0x7f080826;

  public static final int ic_poi_hotel = 0x7f080827;

  public static final int ic_poi_location = 0x7f080828;

  public static final int ic_poi_nature = 0x7f080829;

  public static final int ic_poi_purchase = 0x7f08082a;

  public static final int ic_poi_restaurant = 0x7f08082b;

  public static final int ic_poi_service = 0x7f08082c;

  public static final int ic_poi_transport = 0x7f08082d;

  public static final int ic_poi_vehicle = 0x7f08082e;

  public static final int ic_premium_package_crown = 0x7f08082f;

  public static final int ic_premium_package_crown_2_colour = 0x7f080830;

  public static final int ic_push = 0x7f080831;

  public static final int ic_push_toggle = 0x7f080832;

  public static final int ic_qr_code = 0x7f080833;

  public static final int ic_rebranding_whatsnew = 0x7f080834;

  public static final int ic_recent = 0x7f080835;

  /**
   * ic_allaren lies between ic_recent (2101) and ic_schedule (2103) and takes 2102 = 0x0836 from
   * that position. Its value depends on where it is declared, not on its name.
   */
  public static final int ic_allaren = 0x7f080836;

  public static final int ic_schedule = 0x7f080837;

  public static final int ic_search = 0x7f080838;

  public static final int ic_search_black_24 = 0x7f080839;

  /**
   * In the ic_search_ service group, each _alternative field is its base plus one: 0x083a/0x083b,
   * 0x083c/0x083d and 0x083f/0x0840. The offstreet set also has _unavailable at 0x083e, so the
   * onstreet pair starts at 2111 rather than 2110.
   */
  public static final int ic_search_dwm_parking_service = 0x7f08083a;

  public static final int ic_search_dwm_parking_service_alternative = 0x7f08083b;

  public static final int ic_search_offstreet_parking_service = 0x7f08083c;

  public static final int ic_search_offstreet_parking_service_alternative = 0x7f08083d;

  public static final int ic_search_offstreet_parking_service_unavailable = 0x7f08083e;

  public static final int ic_search_onstreet_parking_service = 0x7f08083f;

  public static final int ic_search_onstreet_parking_service_alternative = 0x7f080840;

  public static final int ic_security = 0x7f080841;

  public static final int ic_services_sticker = 0x7f080842;

  public static final int ic_settings = 0x7f080843;

  public static final int ic_sms = 0x7f080844;

  public static final int ic_sms_toggle = 0x7f080845;

  public static final int ic_splash_background = 0x7f080846;

  public static final int ic_splash_logo = 0x7f080847;

  public static final int ic_sticker_confirmed = 0x7f080848;

  public static final int ic_stickers = 0x7f080849;

  public static final int ic_symbol_euro = 0x7f08084a;

  public static final int ic_system_back = 0x7f08084b;

  public static final int ic_system_bell = 0x7f08084c;

  public static final int ic_system_chevron_right = 0x7f08084d;

  public static final int ic_system_chevron_up = 0x7f08084e;

  public static final int ic_system_share = 0x7f08084f;

  public static final int ic_timer = 0x7f080850;

  public static final int ic_transaction_identification_purchase_user_fee = 0x7f080851;

  public static final int ic_transaction_mtc = 0x7f080852;

  public static final int ic_transaction_other = 0x7f080853;

  public static final int ic_transaction_service_fee = 0x7f080854;

  public static final int ic_transaction_vehicle_fee = 0x7f080855;

  public static final int ic_transaction_visa = 0x7f080856;

  public static final int ic_transportation_bus = 0x7f080857;

  public static final int ic_transportation_human_walking = 0x7f080858;

  public static final int ic_transportation_navigate_to = 0x7f080859;

  public static final int ic_transportation_navigate_to_fill = 0x7f08085a;

  public static final int ic_trash_fill = 0x7f08085b;

  public static final int ic_user = 0x7f08085c;

  public static final int ic_user_fill = 0x7f08085d;

  public static final int ic_user_star = 0x7f08085e;

  public static final int ic_user_star_fill = 0x7f08085f;

  public static final int ic_vehicle_black_selector = 0x7f080860;

  public static final int ic_vehicle_color_selector = 0x7f080861;

  public static final int ic_vehicle_default = 0x7f080862;

  public static final int ic_vehicle_white_selector = 0x7f080863;

  public static final int ic_vehicles_empty = 0x7f080864;

  public static final int ic_warning = 0x7f080865;

  public static final int ic_weblink = 0x7f080866;

  public static final int ic_weblink_small = 0x7f080867;

  public static final int ic_whats_new = 0x7f080868;

  public static final int ic_zone_map_selected = 0x7f080869;

  public static final int ic_zone_map_unselected = 0x7f08086a;

  public static final int image_temporary_vehicles = 0x7f08086b;

  public static final int item_tag_background = 0x7f08086c;

  /**
   * left_arrow, left_arrow_disabled, left_arrow_pressed and left_arrow_selector take 2157 to 2160
   * (0x086d to 0x0870). The right_arrow set further down repeats the four suffixes in the same
   * order at 2249 to 2252. Each matching left/right pair therefore differs by 92.
   */
  public static final int left_arrow = 0x7f08086d;

  public static final int left_arrow_disabled = 0x7f08086e;

  public static final int left_arrow_pressed = 0x7f08086f;

  public static final int left_arrow_selector = 0x7f080870;

  public static final int m3_appbar_background = 0x7f080871;

  /**
   * m3_avd_hide_password (2162) and m3_avd_show_password (2163) keep the hide-then-show order of
   * the earlier avd_ pair. m3_password_eye follows at 2164, which is 573 above design_password_eye
   * at 1591.
   */
  public static final int m3_avd_hide_password = 0x7f080872;

  public static final int m3_avd_show_password = 0x7f080873;

  public static final int m3_password_eye = 0x7f080874;

  public static final int m3_popupmenu_background_overlay = 0x7f080875;

  public static final int m3_radiobutton_ripple = 0x7f080876;

  public static final int m3_selection_control_ripple = 0x7f080877;

  public static final int m3_tabs_background = 0x7f080878;

  public static final int m3_tabs_line_indicator = 0x7f080879;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08087a;

  public static final int m3_tabs_transparent_background = 0x7f08087b;

  public static final int map_bg = 0x7f08087c;

  public static final int map_quickview_ams = 0x7f08087d;

  public static final int map_quickview_ein = 0x7f08087e;

  public static final int map_quickview_rtm = 0x7f08087f;

  /**
   * material_cursor_drawable is 0x0880 = 2176. The nine material_ic_ fields after it take 2177 to
   * 2185. Among them the four keyboard_arrow_ fields run left, next, previous, right at 2180 to
   * 2183.
   */
  public static final int material_cursor_drawable = 0x7f080880;

  public static final int material_ic_calendar_black_24dp = 0x7f080881;

  public static final int material_ic_clear_black_24dp = 0x7f080882;

  public static final int material_ic_edit_black_24dp = 0x7f080883;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080884;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080885;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080886;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080887;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080888;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080889;

  public static final int migration_item_bg = 0x7f08088a;

  /**
   * Starts the 37 fields beginning with mtrl_, indices 2187 (0x088b) through 2223 (0x08af). The
   * ten mtrl_checkbox_button fields come first and the tab indicator comes last.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f08088b;

  public static final int mtrl_checkbox_button = 0x7f08088c;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08088d;

  public static final int mtrl_checkbox_button_icon = 0x7f08088e;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08088f;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080890;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080891;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080892;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080893;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080894;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080895;

  public static final int mtrl_dialog_background = 0x7f080896;

  public static final int mtrl_dropdown_arrow = 0x7f080897;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080898;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080899;

  public static final int mtrl_ic_cancel = 0x7f08089a;

  public static final int mtrl_ic_check_mark = 0x7f08089b;

  public static final int mtrl_ic_checkbox_checked = 0x7f08089c;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f08089d;

  public static final int mtrl_ic_error = 0x7f08089e;

  public static final int mtrl_ic_indeterminate = 0x7f08089f;

  public static final int mtrl_navigation_bar_item_background = 0x7f0808a0;

  public static final int mtrl_popupmenu_background = 0x7f0808a1;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0808a2;

  /**
   * The ten mtrl_switch_thumb fields run 2211 to 2220. Names with the same two state words in
   * swapped order are separate entries. mtrl_switch_thumb_checked_pressed (0x08a5 = 2213) and
   * mtrl_switch_thumb_pressed_checked (0x08a8 = 2216) are three apart and not interchangeable.
   */
  public static final int mtrl_switch_thumb = 0x7f0808a3;

  public static final int mtrl_switch_thumb_checked = 0x7f0808a4;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0808a5;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0808a6;

  public static final int mtrl_switch_thumb_pressed = 0x7f0808a7;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0808a8;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0808a9;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0808aa;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0808ab;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0808ac;

  public static final int mtrl_switch_track = 0x7f0808ad;

  public static final int mtrl_switch_track_decoration = 0x7f0808ae;

  public static final int mtrl_tabs_default_indicator = 0x7f0808af;

  public static final int navigation_empty_icon = 0x7f0808b0;

  /**
   * The twelve notification_ fields take 2225 (0x08b1) through 2236 (0x08bc).
   * notify_panel_notification_icon_bg, with a different prefix, follows at 2237.
   */
  public static final int notification_action_background = 0x7f0808b1;

  public static final int notification_bg = 0x7f0808b2;

  public static final int notification_bg_low = 0x7f0808b3;

  public static final int notification_bg_low_normal = 0x7f0808b4;

  public static final int notification_bg_low_pressed = 0x7f0808b5;

  public static final int notification_bg_normal = 0x7f0808b6;

  public static final int notification_bg_normal_pressed = 0x7f0808b7;

  public static final int notification_icon_background = 0x7f0808b8;

  public static final int notification_oversize_large_icon_bg = 0x7f0808b9;

  public static final int notification_template_icon_bg = 0x7f0808ba;

  public static final int notification_template_icon_low_bg = 0x7f0808bb;

  public static final int notification_tile_bg = 0x7f0808bc;

  public static final int notify_panel_notification_icon_bg = 0x7f0808bd;

  public static final int ordinary_button_background = 0x7f0808be;

  public static final int ordinary_button_background_selector = 0x7f0808bf;

  /**
   * The four parking_timer_ fields hold 2240 to 2243 in the order background, inactive,
   * inactive_with_clock, with_clock. background_parking_timer_alternative, at 1459, lies far away
   * despite the shared words.
   */
  public static final int parking_timer_background = 0x7f0808c0;

  public static final int parking_timer_inactive_background = 0x7f0808c1;

  public static final int parking_timer_inactive_with_clock_background = 0x7f0808c2;

  public static final int parking_timer_with_clock_background = 0x7f0808c3;

  public static final int preference_list_divider_material = 0x7f0808c4;

  /**
   * The three primary_button_background fields hold 2245, 2246 and 2247 for plain, _disabled and
   * _selector. secondary_button_background_selector sits at 2253, not at a fixed offset from them.
   */
  public static final int primary_button_background = 0x7f0808c5;

  public static final int primary_button_background_disabled = 0x7f0808c6;

  public static final int primary_button_background_selector = 0x7f0808c7;

  public static final int promotional_banner_inline_info_bg = 0x7f0808c8;

  public static final int right_arrow = 0x7f0808c9;

  public static final int right_arrow_disabled = 0x7f0808ca;

  public static final int right_arrow_pressed = 0x7f0808cb;

  public static final int right_arrow_selector = 0x7f0808cc;

  public static final int secondary_button_background_selector = 0x7f0808cd;

  public static final int secondary_button_transparent_background_selector = 0x7f0808ce;

  public static final int set_end_time_onboarding = 0x7f0808cf;

  public static final int test_level_drawable = 0x7f0808d0;

  public static final int timer_artwork = 0x7f0808d1;

  public static final int tooltip_frame_dark = 0x7f0808d2;

  public static final int tooltip_frame_light = 0x7f0808d3;

  public static final int trial_full_page_upsell_logo = 0x7f0808d4;

  public static final int vertical_list_divider = 0x7f0808d5;

  public static final int vertical_list_divider_full_width = 0x7f0808d6;

  public static final int vertical_section_list_divider = 0x7f0808d7;

  /**
   * whats_new_app_convergence (2264) and the seven whatsnew_ fields after it (2265 to 2271) use
   * different prefixes. ic_whats_new, at 2152, belongs to the ic_ run instead.
   */
  public static final int whats_new_app_convergence = 0x7f0808d8;

  public static final int whatsnew_lpr_screen_1 = 0x7f0808d9;

  public static final int whatsnew_lpr_screen_2 = 0x7f0808da;

  public static final int whatsnew_notifications = 0x7f0808db;

  public static final int whatsnew_prirarex_reservation_page_1 = 0x7f0808dc;

  public static final int whatsnew_qpark_pm_be_page_1 = 0x7f0808dd;

  public static final int whatsnew_qpark_pm_be_page_2 = 0x7f0808de;

  /**
   * The highest value is 0x7f0808df, with index 0x08df = 8*256 + 13*16 + 15 = 2271, or 1323 + 948.
   * This matches a zero-based position of 948 for the last of 949 fields. It is far below
   * Integer.MAX_VALUE (0x7fffffff), so it stays positive. The 16-bit index has room up to 0xffff =
   * 65535 before the packed form would overflow into the 0x08 byte.
   */
  public static final int whatsnew_schipol_launch = 0x7f0808df;
}
