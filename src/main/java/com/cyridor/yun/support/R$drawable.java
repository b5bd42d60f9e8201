/*
 * Maps drawable resource names to fixed int ids, each held in a public static final field of a
 * final class that cannot be instantiated. Callers read an id either by naming the field in
 * source, which inlines the number, or by looking the field up by name through reflection at run
 * time. Nothing changes at run time and no call order is needed, because every value is a constant
 * fixed at compile time. All ids share the upper half 0x7f07 and differ only in their low 16 bits,
 * which rise down the list.
 */
package com.cyridor.yun.support;

/**
 * Holds the integer ids of this package's drawable resources. The class name contains a literal
 * dollar sign, which matches the binary name a nested R.drawable class would have. Reflection
 * lookups such as Class.forName("com.cyridor.yun.support.R$drawable") therefore reach this class.
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * A value changed here does not reach callers that are already compiled until they are rebuilt.
 */
public final class R$drawable {
    /**
     * Private and empty, so no instance can be made from outside this class. Together with final
     * on the class, the type is only a holder of static constants, and nothing in it runs or needs
     * setup.
     */
    private R$drawable() {
    }

    /**
     * Values rise down the list in the same order as the field names compared character by
     * character. A new entry placed by name therefore keeps that order only if its value falls
     * between its neighbours' values. This first value, 0x7f070006, is 2131165190 in decimal.
     * Every id here starts with 0x7f, so the sign bit is clear and each id is a positive int below
     * Integer.MAX_VALUE.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * A name that extends another name sorts right after it. Here abc_btn_check_material holds
     * 0x7f070009 and abc_btn_check_material_anim holds 0x7f07000a.
     */
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    /**
     * The step from 0x7f070044 on the line above to 0x7f070047 here is 3, not 1, so the ids are
     * not contiguous. Deriving an id by adding an offset to another one can give a value that no
     * field here holds, such as 0x7f070045. Each id should be read from its named field.
     */
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    /**
     * Character order places '_' (95) before 'f' (102), so abc_text_cursor_material (0x7f07004b)
     * sorts ahead of every abc_textfield_ entry. The next value after it is 0x7f07004f, another
     * gap of more than one.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    public static final int abc_vector_test = 0x7f070054;
    /**
     * The jump from 0x7f070054 to 0x7f070076 skips 34 positions, and no field in this class holds
     * any value in between.
     */
    public static final int avd_hide_password = 0x7f070076;
    public static final int avd_show_password = 0x7f070077;
    public static final int bg_copy_item_button = 0x7f07008c;
    public static final int bg_copy_item_content = 0x7f07008d;
    public static final int bg_dialog_edit_item_content = 0x7f07008f;
    public static final int bg_dialog_item = 0x7f070090;
    public static final int bg_dialog_save_button = 0x7f070091;
    public static final int bg_item_server_select = 0x7f070096;
    public static final int bg_item_server_unselect = 0x7f070097;
    public static final int btn_checkbox_checked_mtrl = 0x7f0700a2;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700a3;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700a4;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700a5;
    public static final int btn_radio_off_mtrl = 0x7f0700a6;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700a7;
    public static final int btn_radio_on_mtrl = 0x7f0700a8;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700a9;
    public static final int default_android_icon = 0x7f0700b5;
    public static final int design_bottom_navigation_item_background = 0x7f0700b6;
    public static final int design_fab_background = 0x7f0700b7;
    public static final int design_ic_visibility = 0x7f0700b8;
    public static final int design_ic_visibility_off = 0x7f0700b9;
    public static final int design_password_eye = 0x7f0700ba;
    public static final int design_snackbar_background = 0x7f0700bb;
    public static final int dubug_tool_page_title_arrow = 0x7f0700be;
    public static final int ic_mtrl_checked_circle = 0x7f070101;
    public static final int ic_mtrl_chip_checked_black = 0x7f070102;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070103;
    public static final int ic_mtrl_chip_close_circle = 0x7f070104;
    /**
     * The '_' in ic_ (95) sorts before the 'o' in icon (111). As a result, the ic_mtrl_ ids
     * 0x7f070101 to 0x7f070104 come before the icon_ ids, which start at 0x7f070107.
     */
    public static final int icon_arrow_right = 0x7f070107;
    public static final int icon_close = 0x7f070109;
    public static final int icon_select = 0x7f070110;
    public static final int icon_switch_close = 0x7f070111;
    public static final int icon_switch_open = 0x7f070112;
    public static final int material_ic_calendar_black_24dp = 0x7f0701f6;
    public static final int material_ic_clear_black_24dp = 0x7f0701f7;
    public static final int material_ic_edit_black_24dp = 0x7f0701f8;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701f9;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701fa;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701fb;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701fc;
    public static final int mtrl_dialog_background = 0x7f070215;
    public static final int mtrl_dropdown_arrow = 0x7f070216;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070217;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070218;
    public static final int mtrl_ic_cancel = 0x7f070219;
    public static final int mtrl_ic_error = 0x7f07021a;
    public static final int mtrl_popupmenu_background = 0x7f07021b;
    public static final int mtrl_popupmenu_background_dark = 0x7f07021c;
    public static final int mtrl_tabs_default_indicator = 0x7f07021d;
    public static final int navigation_empty_icon = 0x7f07021e;
    public static final int notification_action_background = 0x7f070221;
    public static final int notification_bg = 0x7f070222;
    public static final int notification_bg_low = 0x7f070223;
    public static final int notification_bg_low_normal = 0x7f070224;
    public static final int notification_bg_low_pressed = 0x7f070225;
    public static final int notification_bg_normal = 0x7f070226;
    public static final int notification_bg_normal_pressed = 0x7f070227;
    public static final int notification_icon_background = 0x7f070228;
    public static final int notification_template_icon_bg = 0x7f070229;
    public static final int notification_template_icon_low_bg = 0x7f07022a;
    public static final int notification_tile_bg = 0x7f07022b;
    /**
     * notify_panel sorts after every notification_ entry because, after the shared prefix notif,
     * 'y' is compared with 'i'. Its id, 0x7f07022c, is the next after notification_tile_bg's
     * 0x7f07022b.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f07022c;
    public static final int test_custom_background = 0x7f070262;
    public static final int tooltip_frame_dark = 0x7f070263;
    public static final int tooltip_frame_light = 0x7f070264;
    public static final int utils_toast_bg = 0x7f070277;
    /**
     * A reflection lookup by name, such as getField("xysdk_white_bg") on this class, resolves at
     * run time and throws NoSuchFieldException if the field has been renamed. Code that names the
     * field in source has already inlined the number, so a rename affects it only when that code
     * is rebuilt and the old name no longer compiles.
     */
    public static final int xysdk_ad_logout_btn = 0x7f070296;
    public static final int xysdk_ad_logout_btn_cancel = 0x7f070297;
    public static final int xysdk_ad_logout_btn_red_stroke = 0x7f070298;
    public static final int xysdk_ad_text_tag_bg = 0x7f070299;
    public static final int xysdk_bg_shake_anim = 0x7f07029a;
    public static final int xysdk_bkg_ad_style_16 = 0x7f07029b;
    public static final int xysdk_bkg_ad_style_19 = 0x7f07029c;
    public static final int xysdk_bkg_ad_style_25 = 0x7f07029d;
    /**
     * xysdk_bkg_ad_style_25 (0x7f07029d) comes before xysdk_bkg_adstyle_14 (0x7f07029e). After the
     * shared prefix xysdk_bkg_ad, '_' (95) is compared with 's' (115). Similar names are therefore
     * not grouped by their style number.
     */
    public static final int xysdk_bkg_adstyle_14 = 0x7f07029e;
    public static final int xysdk_bkg_adstyle_23 = 0x7f07029f;
    public static final int xysdk_bkg_adstyle_27 = 0x7f0702a0;
    public static final int xysdk_bkg_adstyle_28 = 0x7f0702a1;
    public static final int xysdk_bkg_adstyle_splash = 0x7f0702a2;
    public static final int xysdk_bkg_btn_ad_style_21 = 0x7f0702a3;
    public static final int xysdk_bkg_corner_12_green = 0x7f0702a4;
    public static final int xysdk_bkg_corner_12_white = 0x7f0702a5;
    public static final int xysdk_bkg_permission_tip = 0x7f0702a6;
    public static final int xysdk_bkg_suanming_btn = 0x7f0702a7;
    public static final int xysdk_bkg_weather_picture_big_ad_btn = 0x7f0702a8;
    public static final int xysdk_business_common_energy_tip_bg = 0x7f0702a9;
    public static final int xysdk_business_common_error_btn_refresh = 0x7f0702aa;
    public static final int xysdk_common_dialog2_reward_info_bg = 0x7f0702ab;
    public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 0x7f0702ac;
    public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 0x7f0702ad;
    public static final int xysdk_common_webview_progress_bg = 0x7f0702ae;
    public static final int xysdk_corners_12_solid_ffffff = 0x7f0702af;
    public static final int xysdk_corners_8_solid_ffffff = 0x7f0702b0;
    public static final int xysdk_default_indicator = 0x7f0702b1;
    public static final int xysdk_default_native_ad_btn_bg_2 = 0x7f0702b2;
    public static final int xysdk_default_native_ad_btn_bg_3 = 0x7f0702b3;
    public static final int xysdk_default_selected_indicator = 0x7f0702b4;
    public static final int xysdk_double_tag_bg = 0x7f0702b5;
    public static final int xysdk_download_ad_btn_bg = 0x7f0702b6;
    public static final int xysdk_download_ad_count_down_close = 0x7f0702b7;
    public static final int xysdk_interaction_style_11_bg = 0x7f0702b8;
    public static final int xysdk_interaction_style_11_btn_bg = 0x7f0702b9;
    public static final int xysdk_interaction_style_11_countdown_bg = 0x7f0702ba;
    public static final int xysdk_interaction_style_13_cancel_btn_bg = 0x7f0702bb;
    public static final int xysdk_interaction_style_13_confirm_btn_bg = 0x7f0702bc;
    /**
     * The xysdk_interction_ names follow the xysdk_interaction_ names because, after inter, 'c'
     * sorts after 'a'. A reflection lookup must use each spelling exactly as declared, since the
     * two sets are separate fields with separate ids.
     */
    public static final int xysdk_interction_countdown_time_bg_2 = 0x7f0702bd;
    public static final int xysdk_interction_style_2_btn_bg = 0x7f0702be;
    public static final int xysdk_interction_style_3_btn_bg = 0x7f0702bf;
    public static final int xysdk_interction_style_4_btn_bg = 0x7f0702c0;
    public static final int xysdk_interction_style_5_countdown_bg = 0x7f0702c1;
    public static final int xysdk_interction_style_7_ad_info_bg = 0x7f0702c2;
    public static final int xysdk_jindou_delegate_userinfo_bg = 0x7f0702c3;
    public static final int xysdk_mask_adstyle_15 = 0x7f0702c5;
    public static final int xysdk_naive_interction_ad_click_btn_bg = 0x7f0702c7;
    public static final int xysdk_naive_interction_ad_container_bg = 0x7f0702c8;
    public static final int xysdk_naive_interction_ad_countdown_time_bg = 0x7f0702c9;
    /**
     * xysdk_native_ad_style_6_btn_bg (0x7f0702ca) precedes the styles_ entries for the same
     * reason: '_' sorts before 's' after the shared text native_ad_style.
     */
    public static final int xysdk_native_ad_style_6_btn_bg = 0x7f0702ca;
    public static final int xysdk_native_ad_style_locker2_btn_bg = 0x7f0702cb;
    /**
     * The numbered styles_ names sort as text, not as numbers: 10, 11, 28, 5, 7, 8. As a result,
     * xysdk_native_ad_styles_5_btn_bg (0x7f0702cf) has a larger id than
     * xysdk_native_ad_styles_28_btn_bg (0x7f0702ce). No id can be computed from the number in a
     * name.
     */
    public static final int xysdk_native_ad_styles_10_btn_bg = 0x7f0702cc;
    public static final int xysdk_native_ad_styles_11_btn_bg = 0x7f0702cd;
    public static final int xysdk_native_ad_styles_28_btn_bg = 0x7f0702ce;
    public static final int xysdk_native_ad_styles_5_btn_bg = 0x7f0702cf;
    public static final int xysdk_native_ad_styles_7_btn_bg = 0x7f0702d0;
    public static final int xysdk_native_ad_styles_8_btn_bg = 0x7f0702d1;
    public static final int xysdk_native_ad_styles_bg_discount = 0x7f0702d2;
    /**
     * xysdk_native_style_no_banner_ names come after all the native_ad_ ones because 's' follows
     * 'a' right after native_. Their ids continue from 0x7f0702d3.
     */
    public static final int xysdk_native_style_no_banner_btn_bg = 0x7f0702d3;
    public static final int xysdk_native_style_no_banner_container_bg = 0x7f0702d4;
    public static final int xysdk_progress_loading_bg = 0x7f0702d5;
    public static final int xysdk_reward_download_giveup_container_bg = 0x7f0702d6;
    public static final int xysdk_reward_download_giveup_container_ok_btn = 0x7f0702d7;
    public static final int xysdk_sdk__double_tag_bg_2 = 0x7f0702d8;
    public static final int xysdk_splash_ad_countdown_time_bg = 0x7f0702d9;
    public static final int xysdk_web_activity_common_web_task_view_bg = 0x7f0702da;
    public static final int xysdk_webview_button_more_list_redpoint = 0x7f0702db;
    /**
     * The last name and the largest value, 0x7f0702dc, which is 2131165916 in decimal. Each field
     * is a constant variable, so any of them can serve as a switch case label. Because the values
     * rise strictly down the list, no two fields share a value, and a switch over several of them
     * has no duplicate labels. A value edited to equal another field's value would make such a
     * switch fail to compile.
     */
    public static final int xysdk_white_bg = 0x7f0702dc;
}
