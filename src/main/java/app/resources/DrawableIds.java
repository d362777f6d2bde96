/*
 * Gathers Android drawable resource ids into one class: each field is a public static int copied
 * from the same-named drawable field of an R class, all but the last from the R in this package.
 * The values are assigned by the static initializer, in textual order, the first time the class is
 * initialized, and no code in the class changes them afterwards. Because the fields are not final,
 * the compiler does not inline them into callers; each read fetches the field at run time, so an
 * assignment made anywhere is seen by every later reader.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new, and every member is static, so code reads
 * it as DrawableIds.name; the first such read triggers the static initialization that fills all
 * the fields.
 */
public abstract class DrawableIds {
    /**
     * Each line has the form name = R.drawable.name, so exposing another drawable means adding one
     * such line, and the class fails to compile if the right-hand name does not exist in R. No
     * initializer reads another field of this class, so reordering lines changes no value. Keeping
     * both names equal lets any field be traced to its R entry by name alone.
     */
    public static int tab_color_selector = R.drawable.tab_color_selector;
    public static int bottom_navigation_selector = R.drawable.bottom_navigation_selector;
    public static int btn_action_chooser = R.drawable.btn_action_chooser;
    /**
     * The selected and unselected tab backgrounds are two independent fields; nothing in this
     * class ties them together, so reassigning or removing one leaves the other unchanged.
     */
    public static int tab_background_selected = R.drawable.tab_background_selected;
    public static int tab_background_un_selected = R.drawable.tab_background_un_selected;
    public static int ic_tooltip_pointer = R.drawable.ic_tooltip_pointer;
    public static int ic_car_profile_info = R.drawable.ic_car_profile_info;
    public static int ic_tooltip_close = R.drawable.ic_tooltip_close;
    /**
     * The play/pause selector and the separate ic_chart_play and ic_chart_pause ids just below are
     * distinct values held in distinct fields.
     */
    public static int selector_play_pause = R.drawable.selector_play_pause;
    public static int ic_chart_play = R.drawable.ic_chart_play;
    public static int ic_btn_play = R.drawable.ic_btn_play;
    public static int ic_chart_pause = R.drawable.ic_chart_pause;
    public static int ic_zoom_in_chart = R.drawable.ic_zoom_in_chart;
    public static int ic_zoom_out_chart = R.drawable.ic_zoom_out_chart;
    public static int img_go_premium = R.drawable.img_go_premium;
    public static int img_on_premium = R.drawable.img_on_premium;
    public static int bg_round_pop_up = R.drawable.bg_round_pop_up;
    public static int ic_1000th = R.drawable.ic_1000th;
    /**
     * The three navigation selector ids use the names home, account and search, the same three
     * names that appear as ic_home, ic_search and ic_account with their _selected twins further
     * down.
     */
    public static int nav_home_selector = R.drawable.nav_home_selector;
    public static int nav_account_selector = R.drawable.nav_account_selector;
    public static int nav_search_selector = R.drawable.nav_search_selector;
    /**
     * Four chart backgrounds, one per color: red, green, yellow, blue. The same four colors
     * reappear later as bg_circle_* in the order yellow, green, red, blue, so pairing a chart
     * color with its circle has to go by color name, not by position in the file.
     */
    public static int bg_chart_red = R.drawable.bg_chart_red;
    public static int bg_chart_green = R.drawable.bg_chart_green;
    public static int bg_chart_yellow = R.drawable.bg_chart_yellow;
    public static int bg_chart_blue = R.drawable.bg_chart_blue;
    public static int bg_home = R.drawable.bg_home;
    public static int ic_home = R.drawable.ic_home;
    public static int ic_settings = R.drawable.ic_settings;
    public static int bg_unknown_car_session = R.drawable.bg_unknown_car_session;
    public static int bg_unknown_car_bottom_session = R.drawable.bg_unknown_car_bottom_session;
    public static int ic_unknown_car_warn = R.drawable.ic_unknown_car_warn;
    public static int ic_instruction = R.drawable.ic_instruction;
    /**
     * ic_expand and ic_collapse are separate from ic_expand_instruction and
     * ic_collapse_instruction declared further down; the four are independent ids.
     */
    public static int ic_expand = R.drawable.ic_expand;
    public static int ic_collapse = R.drawable.ic_collapse;
    /**
     * ic_dashboard_2 and the plain ic_dashboard a few lines down are different fields with
     * different R sources.
     */
    public static int ic_dashboard_2 = R.drawable.ic_dashboard_2;
    public static int bg_corner = R.drawable.bg_corner;
    public static int bg_diagnostics_button = R.drawable.bg_diagnostics_button;
    public static int bg_diagnostics_text = R.drawable.bg_diagnostics_text;
    public static int divider_8dp = R.drawable.divider_8dp;
    public static int ic_freeze_frame = R.drawable.ic_freeze_frame;
    public static int ic_freeze_frame_export = R.drawable.ic_freeze_frame_export;
    public static int ic_fault_code_close = R.drawable.ic_fault_code_close;
    public static int ic_dashboard = R.drawable.ic_dashboard;
    public static int ic_diagnosis = R.drawable.ic_diagnosis;
    public static int ic_livedata = R.drawable.ic_livedata;
    /**
     * A second selected/plain tab pair, separate from the tab_background_* pair near the top.
     */
    public static int bg_diagnostics_tab_selected = R.drawable.bg_diagnostics_tab_selected;
    public static int bg_diagnostics_tab = R.drawable.bg_diagnostics_tab;
    public static int ic_live_data_premium = R.drawable.ic_live_data_premium;
    public static int ic_keyboard_backspace = R.drawable.ic_keyboard_backspace;
    public static int ic_live_data_search = R.drawable.ic_live_data_search;
    public static int ic_live_data_close = R.drawable.ic_live_data_close;
    /**
     * ic_sensor_az and its _selected twin sit together here, while selector_sensor_az is declared
     * much later; all three are independent ints.
     */
    public static int ic_sensor_az = R.drawable.ic_sensor_az;
    public static int ic_sensor_az_selected = R.drawable.ic_sensor_az_selected;
    public static int bg_add_sensor = R.drawable.bg_add_sensor;
    public static int bg_corner_founds = R.drawable.bg_corner_founds;
    public static int bg_connection_snake_bar = R.drawable.bg_connection_snake_bar;
    public static int ic_live_data_back = R.drawable.ic_live_data_back;
    public static int ic_live_data_info = R.drawable.ic_live_data_info;
    public static int ic_live_data_info_symbol = R.drawable.ic_live_data_info_symbol;
    public static int bg_live_data_dialog = R.drawable.bg_live_data_dialog;
    public static int ic_how_to_cancel = R.drawable.ic_how_to_cancel;
    public static int ic_info = R.drawable.ic_info;
    public static int ic_expand_instruction = R.drawable.ic_expand_instruction;
    public static int ic_collapse_instruction = R.drawable.ic_collapse_instruction;
    public static int bg_timer = R.drawable.bg_timer;
    /**
     * Normal and picked images for a color choice, listed as a pair of separate ids.
     */
    public static int img_color_normal = R.drawable.img_color_normal;
    public static int img_color_picked = R.drawable.img_color_picked;
    public static int bg_btn_cancel_subscription = R.drawable.bg_btn_cancel_subscription;
    public static int bg_btn_install_native_ads = R.drawable.bg_btn_install_native_ads;
    public static int ic_notifications_active = R.drawable.ic_notifications_active;
    public static int ic_good = R.drawable.ic_good;
    public static int ic_bad = R.drawable.ic_bad;
    public static int bg_btn_add_my_car = R.drawable.bg_btn_add_my_car;
    public static int ic_store = R.drawable.ic_store;
    public static int ic_disconnect_action = R.drawable.ic_disconnect_action;
    public static int bg_home_content_button = R.drawable.bg_home_content_button;
    public static int img_5_star = R.drawable.img_5_star;
    public static int ic_support_agent = R.drawable.ic_support_agent;
    public static int ic_manage_gdpr = R.drawable.ic_manage_gdpr;
    public static int ic_privacy = R.drawable.ic_privacy;
    public static int ic_language = R.drawable.ic_language;
    /**
     * Right-pointing arrows come in several fields: ic_chevron_right here, ic_arrow_right below,
     * and ic_arrow_right_disable and ic_arrow_right_blue near the end.
     */
    public static int ic_chevron_right = R.drawable.ic_chevron_right;
    public static int ic_receipt_long = R.drawable.ic_receipt_long;
    public static int ic_setting_default = R.drawable.ic_setting_default;
    public static int ic_setting_obd = R.drawable.ic_setting_obd;
    public static int ic_share = R.drawable.ic_share;
    public static int ic_review_app = R.drawable.ic_review_app;
    public static int ic_contact_support = R.drawable.ic_contact_support;
    public static int ic_copy = R.drawable.ic_copy;
    public static int bg_settings_session = R.drawable.bg_settings_session;
    public static int bg_pretty_pop_up = R.drawable.bg_pretty_pop_up;
    public static int ic_search = R.drawable.ic_search;
    public static int ic_arrow_right = R.drawable.ic_arrow_right;
    public static int ic_garage_arrow_down = R.drawable.ic_garage_arrow_down;
    public static int ic_edit = R.drawable.ic_edit;
    public static int ic_delete = R.drawable.ic_delete;
    public static int bg_rounded_car_type_picked = R.drawable.bg_rounded_car_type_picked;
    public static int bg_rounded_car_type = R.drawable.bg_rounded_car_type;
    public static int bg_rounded_pick_color = R.drawable.bg_rounded_pick_color;
    public static int ic_garage_close = R.drawable.ic_garage_close;
    /**
     * Checked and unchecked button backgrounds, kept as two plain ids with no selector combining
     * them in this class.
     */
    public static int btn_checked = R.drawable.btn_checked;
    public static int btn_uncheck = R.drawable.btn_uncheck;
    public static int btn_accent = R.drawable.btn_accent;
    public static int btn_gray = R.drawable.btn_gray;
    /**
     * The segmented button comes as three ids, left, center and right.
     */
    public static int btn_segmented_left = R.drawable.btn_segmented_left;
    public static int btn_segmented_center = R.drawable.btn_segmented_center;
    public static int btn_segmented_right = R.drawable.btn_segmented_right;
    public static int ic_my_garage_check = R.drawable.ic_my_garage_check;
    public static int ic_warning = R.drawable.ic_warning;
    public static int bg_corner_tooltip = R.drawable.bg_corner_tooltip;
    public static int bg_corner_other_value = R.drawable.bg_corner_other_value;
    public static int bg_corner_other_value_input_header = R.drawable.bg_corner_other_value_input_header;
    public static int bg_rounded_shade_blue = R.drawable.bg_rounded_shade_blue;
    public static int bg_rounded_shimmer = R.drawable.bg_rounded_shimmer;
    public static int bg_rounded_white_lilac = R.drawable.bg_rounded_white_lilac;
    public static int bg_rounded_btn_disconnect = R.drawable.bg_rounded_btn_disconnect;
    /**
     * Wi-Fi and Bluetooth icons are adjacent but unrelated fields.
     */
    public static int ic_wifi = R.drawable.ic_wifi;
    public static int ic_bluetooth = R.drawable.ic_bluetooth;
    public static int bg_rounded_btn_connect = R.drawable.bg_rounded_btn_connect;
    public static int ic_connected = R.drawable.ic_connected;
    public static int ic_not_connect = R.drawable.ic_not_connect;
    public static int ic_obd = R.drawable.ic_obd;
    /**
     * The Wi-Fi step images declared in this class are step3_wifi, which sits further down, and
     * step4_wifi through step7_wifi here, five in all.
     */
    public static int step4_wifi = R.drawable.step4_wifi;
    public static int step5_wifi = R.drawable.step5_wifi;
    public static int step6_wifi = R.drawable.step6_wifi;
    public static int step7_wifi = R.drawable.step7_wifi;
    public static int ic_right = R.drawable.ic_right;
    public static int ic_error = R.drawable.ic_error;
    public static int bg_white_with_stroke = R.drawable.bg_white_with_stroke;
    public static int bg_home_fab = R.drawable.bg_home_fab;
    public static int ic_fab = R.drawable.ic_fab;
    public static int ic_obd_fab = R.drawable.ic_obd_fab;
    /**
     * Step images use two spellings: no underscore before the number in step1_1, step3_wifi or
     * step4_ble, an underscore in step_2_ble or step_4_bl near the end. Any name built from a step
     * number must match each spelling exactly.
     */
    public static int step1_1 = R.drawable.step1_1;
    public static int step1_2 = R.drawable.step1_2;
    public static int step3_wifi = R.drawable.step3_wifi;
    public static int step4_ble = R.drawable.step4_ble;
    public static int step5_ble = R.drawable.step5_ble;
    public static int bg_normal_item = R.drawable.bg_normal_item;
    public static int bg_only_top_conner = R.drawable.bg_only_top_conner;
    public static int bg_only_top_conner_in_black = R.drawable.bg_only_top_conner_in_black;
    public static int ic_go_back = R.drawable.ic_go_back;
    public static int ic_home_max_dots = R.drawable.ic_home_max_dots;
    /**
     * Seven numbered variants of the SUV in the _color_ set; hatchback, pickup and sedan follow,
     * each numbered 1 to 7, giving 28 ids in this set. No array links a number to its field, so
     * choosing variant 3 for a sedan means naming sedan_color_3 directly or keeping a mapping
     * outside this class.
     */
    public static int suv_color_1 = R.drawable.suv_color_1;
    public static int suv_color_2 = R.drawable.suv_color_2;
    public static int suv_color_3 = R.drawable.suv_color_3;
    public static int suv_color_4 = R.drawable.suv_color_4;
    public static int suv_color_5 = R.drawable.suv_color_5;
    public static int suv_color_6 = R.drawable.suv_color_6;
    public static int suv_color_7 = R.drawable.suv_color_7;
    public static int hatchback_color_1 = R.drawable.hatchback_color_1;
    public static int hatchback_color_2 = R.drawable.hatchback_color_2;
    public static int hatchback_color_3 = R.drawable.hatchback_color_3;
    public static int hatchback_color_4 = R.drawable.hatchback_color_4;
    public static int hatchback_color_5 = R.drawable.hatchback_color_5;
    public static int hatchback_color_6 = R.drawable.hatchback_color_6;
    public static int hatchback_color_7 = R.drawable.hatchback_color_7;
    public static int pickup_color_1 = R.drawable.pickup_color_1;
    public static int pickup_color_2 = R.drawable.pickup_color_2;
    public static int pickup_color_3 = R.drawable.pickup_color_3;
    public static int pickup_color_4 = R.drawable.pickup_color_4;
    public static int pickup_color_5 = R.drawable.pickup_color_5;
    public static int pickup_color_6 = R.drawable.pickup_color_6;
    public static int pickup_color_7 = R.drawable.pickup_color_7;
    public static int sedan_color_1 = R.drawable.sedan_color_1;
    public static int sedan_color_2 = R.drawable.sedan_color_2;
    public static int sedan_color_3 = R.drawable.sedan_color_3;
    public static int sedan_color_4 = R.drawable.sedan_color_4;
    public static int sedan_color_5 = R.drawable.sedan_color_5;
    public static int sedan_color_6 = R.drawable.sedan_color_6;
    public static int sedan_color_7 = R.drawable.sedan_color_7;
    /**
     * A second family of car images, car_<type>_<n>, again seven per type for four types, 28 ids.
     * Its order is hatchback, pickup, sedan, suv, while the _color_ family above starts with suv,
     * so matching an entry in one family to the other goes by type name and number, not by
     * position.
     */
    public static int car_hatchback_1 = R.drawable.car_hatchback_1;
    public static int car_hatchback_2 = R.drawable.car_hatchback_2;
    public static int car_hatchback_3 = R.drawable.car_hatchback_3;
    public static int car_hatchback_4 = R.drawable.car_hatchback_4;
    public static int car_hatchback_5 = R.drawable.car_hatchback_5;
    public static int car_hatchback_6 = R.drawable.car_hatchback_6;
    public static int car_hatchback_7 = R.drawable.car_hatchback_7;
    public static int car_pickup_1 = R.drawable.car_pickup_1;
    public static int car_pickup_2 = R.drawable.car_pickup_2;
    public static int car_pickup_3 = R.drawable.car_pickup_3;
    public static int car_pickup_4 = R.drawable.car_pickup_4;
    public static int car_pickup_5 = R.drawable.car_pickup_5;
    public static int car_pickup_6 = R.drawable.car_pickup_6;
    public static int car_pickup_7 = R.drawable.car_pickup_7;
    public static int car_sedan_1 = R.drawable.car_sedan_1;
    public static int car_sedan_2 = R.drawable.car_sedan_2;
    public static int car_sedan_3 = R.drawable.car_sedan_3;
    public static int car_sedan_4 = R.drawable.car_sedan_4;
    public static int car_sedan_5 = R.drawable.car_sedan_5;
    public static int car_sedan_6 = R.drawable.car_sedan_6;
    public static int car_sedan_7 = R.drawable.car_sedan_7;
    public static int car_suv_1 = R.drawable.car_suv_1;
    public static int car_suv_2 = R.drawable.car_suv_2;
    public static int car_suv_3 = R.drawable.car_suv_3;
    public static int car_suv_4 = R.drawable.car_suv_4;
    public static int car_suv_5 = R.drawable.car_suv_5;
    public static int car_suv_6 = R.drawable.car_suv_6;
    public static int car_suv_7 = R.drawable.car_suv_7;
    public static int bg_chooser_pop_up = R.drawable.bg_chooser_pop_up;
    public static int ic_tire_pressure = R.drawable.ic_tire_pressure;
    public static int ic_clear = R.drawable.ic_clear;
    /**
     * The numbered backgrounds declared here are bg_color_2 through bg_color_5, four ids.
     */
    public static int bg_color_2 = R.drawable.bg_color_2;
    public static int bg_color_3 = R.drawable.bg_color_3;
    public static int bg_color_4 = R.drawable.bg_color_4;
    public static int bg_color_5 = R.drawable.bg_color_5;
    /**
     * Circle backgrounds in the same four colors as the bg_chart_* ids near the top, but listed in
     * a different order.
     */
    public static int bg_circle_yellow = R.drawable.bg_circle_yellow;
    public static int bg_circle_green = R.drawable.bg_circle_green;
    public static int bg_circle_red = R.drawable.bg_circle_red;
    public static int bg_circle_blue = R.drawable.bg_circle_blue;
    /**
     * The ECU icons here have a third variant, ic_ecu_without_text, near the end of the file.
     */
    public static int ic_ecu_connected = R.drawable.ic_ecu_connected;
    public static int ic_ecu = R.drawable.ic_ecu;
    public static int bg_read_button = R.drawable.bg_read_button;
    public static int ic_directions = R.drawable.ic_directions;
    public static int ic_directions_car = R.drawable.ic_directions_car;
    public static int bg_result_item = R.drawable.bg_result_item;
    /**
     * Disabled and visible backgrounds for the register button; selector_btn_garage_register,
     * declared near the end, is a further independent id with the same stem.
     */
    public static int bg_btn_garage_register_disable = R.drawable.bg_btn_garage_register_disable;
    public static int bg_btn_garage_register_visible = R.drawable.bg_btn_garage_register_visible;
    public static int bg_car_style = R.drawable.bg_car_style;
    /**
     * Switch parts come in track/thumb pairs: thumb-first for the car switch, track-first for the
     * demo message switch, then thumb_demo_switch/track_demo_switch and custom_thumb/custom_track
     * below.
     */
    public static int ic_car_track_switch = R.drawable.ic_car_track_switch;
    public static int ic_car_thumb_switch = R.drawable.ic_car_thumb_switch;
    public static int ic_msg_demo_thumb_switch = R.drawable.ic_msg_demo_thumb_switch;
    public static int ic_msg_demo_track_switch = R.drawable.ic_msg_demo_track_switch;
    public static int thumb_demo_switch = R.drawable.thumb_demo_switch;
    public static int track_demo_switch = R.drawable.track_demo_switch;
    public static int ic_return = R.drawable.ic_return;
    public static int custom_thumb = R.drawable.custom_thumb;
    public static int custom_track = R.drawable.custom_track;
    /**
     * Checkbox and radio selector ids; the ds_ checkbox selectors further down are separate
     * entries.
     */
    public static int checkbox_selector = R.drawable.checkbox_selector;
    public static int custom_picker_radio = R.drawable.custom_picker_radio;
    public static int custom_type_picker_radio = R.drawable.custom_type_picker_radio;
    public static int bg_drag_view = R.drawable.bg_drag_view;
    public static int selector_sensor_az = R.drawable.selector_sensor_az;
    /**
     * Real and demo car images, two separate ids.
     */
    public static int img_real_car = R.drawable.img_real_car;
    public static int img_demo_car = R.drawable.img_demo_car;
    public static int bg_item_separated = R.drawable.bg_item_separated;
    public static int divider_item_list_my_garage = R.drawable.divider_item_list_my_garage;
    /**
     * Selected and normal backgrounds for the garage list item, followed by a selector_ id with
     * the same stem; the three are independent fields, so the selector id's value does not depend
     * on the other two here.
     */
    public static int bg_item_list_my_garage_selected = R.drawable.bg_item_list_my_garage_selected;
    public static int bg_item_list_my_garage_normal = R.drawable.bg_item_list_my_garage_normal;
    public static int selector_bg_item_list_my_garage = R.drawable.selector_bg_item_list_my_garage;
    /**
     * The selected and normal backgrounds that share this option-a stem are declared further down,
     * after the ds_ symbol icons.
     */
    public static int selector_bg_item_ds_option_a = R.drawable.selector_bg_item_ds_option_a;
    public static int bg_native_ads_content = R.drawable.bg_native_ads_content;
    public static int bg_native_ad_button = R.drawable.bg_native_ad_button;
    public static int bg_item_normal = R.drawable.bg_item_normal;
    public static int bg_item_promoted = R.drawable.bg_item_promoted;
    public static int bg_unit_item = R.drawable.bg_unit_item;
    public static int bg_unit_selection_item = R.drawable.bg_unit_selection_item;
    public static int ic_toys = R.drawable.ic_toys;
    public static int ic_close = R.drawable.ic_close;
    public static int ic_pro = R.drawable.ic_pro;
    /**
     * Check icons exist in several fields: ic_check_normal and ic_check_small here, ic_check,
     * ic_checked, ic_ds_checked and ic_my_garage_check elsewhere, each a distinct id.
     */
    public static int ic_check_normal = R.drawable.ic_check_normal;
    public static int ic_check_small = R.drawable.ic_check_small;
    public static int ic_no_network = R.drawable.ic_no_network;
    public static int ic_no_internet = R.drawable.ic_no_internet;
    public static int ic_reload = R.drawable.ic_reload;
    public static int ic_account = R.drawable.ic_account;

    public static int ic_check = R.drawable.ic_check;
    public static int bg_native_ads_search = R.drawable.bg_native_ads_search;
    public static int bg_dashboard_gradient = R.drawable.bg_dashboard_gradient;
    public static int ads_rounded_corners_shape = R.drawable.ads_rounded_corners_shape;
    public static int button_check_popup = R.drawable.button_check_popup;

    public static int ic_add = R.drawable.ic_add;
    /**
     * Selected icons for home, search and account; their unselected counterparts ic_home,
     * ic_search and ic_account are declared earlier in the file.
     */
    public static int ic_home_selected = R.drawable.ic_home_selected;
    public static int ic_search_selected = R.drawable.ic_search_selected;
    public static int ic_account_selected = R.drawable.ic_account_selected;

    public static int bg_home_add_your_car = R.drawable.bg_home_add_your_car;
    public static int bg_my_garage_item = R.drawable.bg_my_garage_item;
    public static int bg_main_header_item = R.drawable.bg_main_header_item;
    public static int ic_garage_circle = R.drawable.ic_garage_circle;
    public static int banner_help_us_grow = R.drawable.banner_help_us_grow;
    /**
     * Two checkbox selectors with the ds_ prefix; the matching checked/unchecked icons are
     * ic_ds_checked and ic_ds_uncheck below, and ic_ds_discount_checked and ic_ds_discount_uncheck
     * further down.
     */
    public static int ds_checkbox_selector = R.drawable.ds_checkbox_selector;
    public static int ds_discount_checkbox_selector = R.drawable.ds_discount_checkbox_selector;
    public static int ic_checked = R.drawable.ic_checked;
    public static int bg_wheel_of_fortune = R.drawable.bg_wheel_of_fortune;
    public static int ic_heart = R.drawable.ic_heart;
    public static int ic_ds_checked = R.drawable.ic_ds_checked;
    public static int ic_ds_uncheck = R.drawable.ic_ds_uncheck;
    public static int bg_ds_discount = R.drawable.bg_ds_discount;
    public static int bg_ds_get_reward = R.drawable.bg_ds_get_reward;
    public static int ic_star = R.drawable.ic_star;
    public static int bg_watch_ads_btn = R.drawable.bg_watch_ads_btn;

    public static int bg_item_discount = R.drawable.bg_item_discount;
    public static int ic_discount_light = R.drawable.ic_discount_light;

    public static int ic_symbol_ds_offer = R.drawable.ic_symbol_ds_offer;
    public static int ic_symbol_ds_a = R.drawable.ic_symbol_ds_a;
    public static int ic_symbol_ds_b = R.drawable.ic_symbol_ds_b;
    public static int bg_item_ds_option_a_selected = R.drawable.bg_item_ds_option_a_selected;
    public static int bg_item_ds_option_a_normal = R.drawable.bg_item_ds_option_a_normal;
    /**
     * Subscription item backgrounds in three forms: enabled, disabled and default, the last
     * declared two lines after the first two.
     */
    public static int bg_item_subs_enabled = R.drawable.bg_item_subs_enabled;
    public static int bg_item_subs_disabled = R.drawable.bg_item_subs_disabled;
    public static int ic_diamond_subs = R.drawable.ic_diamond_subs;
    public static int bg_item_subs_default = R.drawable.bg_item_subs_default;
    public static int bg_rounded_white = R.drawable.bg_rounded_white;

    public static int bg_rounded_btn_other_value = R.drawable.bg_rounded_btn_other_value;
    public static int ic_diamond_unit = R.drawable.ic_diamond_unit;

    /**
     * Export icons in three forms: plain, done and locked.
     */
    public static int ic_export = R.drawable.ic_export;
    public static int ic_export_done = R.drawable.ic_export_done;
    public static int ic_export_locked = R.drawable.ic_export_locked;

    public static int bg_discount_item = R.drawable.bg_discount_item;
    public static int bg_rounded_btn_style_your_car = R.drawable.bg_rounded_btn_style_your_car;
    public static int ic_style_your_car = R.drawable.ic_style_your_car;

    /**
     * Status backgrounds are spread out: the good_status light here, bad_status and
     * not_good_status a few groups below.
     */
    public static int bg_good_status_light = R.drawable.bg_good_status_light;
    public static int bg_discount_item_selected = R.drawable.bg_discount_item_selected;
    public static int bg_discount_un_selected = R.drawable.bg_discount_un_selected;
    public static int ic_ds_discount_checked = R.drawable.ic_ds_discount_checked;

    public static int ic_diamond = R.drawable.ic_diamond;

    public static int ic_arrow_right_disable = R.drawable.ic_arrow_right_disable;
    public static int ic_arrow_right_blue = R.drawable.ic_arrow_right_blue;
    public static int bg_hud_item = R.drawable.bg_hud_item;

    public static int bg_bad_status = R.drawable.bg_bad_status;
    public static int bg_not_good_status = R.drawable.bg_not_good_status;

    public static int ic_ds_discount_uncheck = R.drawable.ic_ds_discount_uncheck;

    public static int bg_export_bottom_sheet = R.drawable.bg_export_bottom_sheet;

    /**
     * Show and hide password icons, a pair of separate ids.
     */
    public static int ic_show_password = R.drawable.ic_show_password;
    public static int ic_hide_password = R.drawable.ic_hide_password;
    public static int ic_logo_car_default = R.drawable.ic_logo_car_default;

    /**
     * From here through step_6_bl the lines run in alphabetical order by name. A duplicated field
     * name fails compilation, since Java allows only one field per name in a class.
     */
    public static int bg_go_button = R.drawable.bg_go_button;
    public static int bg_item_add_new_car = R.drawable.bg_item_add_new_car;
    public static int bg_native_ads_action = R.drawable.bg_native_ads_action;
    public static int bg_pro_tire = R.drawable.bg_pro_tire;
    public static int bg_rounded_btn_protocol_data = R.drawable.bg_rounded_btn_protocol_data;
    public static int bg_rounded_btn_unknown_connect = R.drawable.bg_rounded_btn_unknown_connect;
    public static int bg_search_sensor = R.drawable.bg_search_sensor;
    public static int ic_back = R.drawable.ic_back;
    /**
     * Four benefit icons: remove ads, support, unlimited and unlock.
     */
    public static int ic_benefit_remove_ads = R.drawable.ic_benefit_remove_ads;
    public static int ic_benefit_support = R.drawable.ic_benefit_support;
    public static int ic_benefit_unlimited = R.drawable.ic_benefit_unlimited;
    public static int ic_benefit_unlock = R.drawable.ic_benefit_unlock;
    public static int ic_car = R.drawable.ic_car;
    public static int ic_close_export = R.drawable.ic_close_export;
    public static int ic_confirm_delete_symbol = R.drawable.ic_confirm_delete_symbol;
    public static int ic_connection_info = R.drawable.ic_connection_info;
    public static int ic_danger = R.drawable.ic_danger;
    public static int ic_ecu_without_text = R.drawable.ic_ecu_without_text;
    public static int ic_instruction_spinner = R.drawable.ic_instruction_spinner;
    /**
     * Launcher art as three ids: the background, a debug foreground and the regular foreground.
     */
    public static int ic_launcher_background = R.drawable.ic_launcher_background;
    public static int ic_launcher_debug_foreground = R.drawable.ic_launcher_debug_foreground;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static int ic_lock_pro = R.drawable.ic_lock_pro;
    public static int ic_next = R.drawable.ic_next;
    public static int ic_obd_connected = R.drawable.ic_obd_connected;
    public static int ic_open = R.drawable.ic_open;
    public static int ic_units = R.drawable.ic_units;
    public static int play_circle = R.drawable.play_circle;
    public static int ripple_effect = R.drawable.ripple_effect;
    public static int rounded_dialog = R.drawable.rounded_dialog;
    public static int selector_btn_garage_register = R.drawable.selector_btn_garage_register;
    /**
     * The last step images mix _ble and _bl endings: step_3_bl and step_3_ble are two different
     * fields, as are the _bl ids for steps 4 to 6.
     */
    public static int step_2_ble = R.drawable.step_2_ble;
    public static int step_3_bl = R.drawable.step_3_bl;
    public static int step_3_ble = R.drawable.step_3_ble;
    public static int step_4_bl = R.drawable.step_4_bl;
    public static int step_5_bl = R.drawable.step_5_bl;
    public static int step_6_bl = R.drawable.step_6_bl;

    // Ids the code reads that the table above lacks, taken from R.
    public static int bg_layout_ds = ai.fenribex.obdandroid.features.R.drawable.bg_layout_ds;
}
