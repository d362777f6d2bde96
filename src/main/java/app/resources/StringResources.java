/*
 * Maps string names to fixed Android string resource ids held in static int fields, so callers
 * pass a field such as StringResources.connect wherever an id is expected and resolve the text
 * through the platform resources. No method runs here. The only work is class initialization,
 * which stores the literal values and then copies thirteen more ids from the feature module's
 * R.string. Every field is public, static and not final, so there is one shared value per name for
 * the life of the process, and any code may reassign it. The literal ids hold only while they
 * match the ids in the built resource table, while the copied ones take whatever ids that build
 * assigns.
 */
package app.resources;

/**
 * The class has no abstract members, so being abstract only stops it from being instantiated, and
 * it serves purely as a holder of statics. A subclass would share these same static fields rather
 * than get its own copies. Because the fields are not final, they are not compile-time constants:
 * each read fetches the current value at run time, and none of them can be used as a switch case
 * label.
 */
public abstract class StringResources {
  /**
   * Entries run in name order by character code, which puts the capitalised Ok ahead of
   * access_all_features, and the values rise in that same order. They are not consecutive: Ok is
   * 2131951617 and the next entry is 2131951646, a step of 29, so no id can be worked out from its
   * neighbour.
   */
  public static int Ok = 2131951617;
  public static int access_all_features = 2131951646;
  public static int ad_attribution = 2131951648;
  public static int adapter_ip_port = 2131951651;
  public static int adapter_wifi_address = 2131951652;
  /**
   * This field, like app_open_ads_id, banner_ads_id and the other ads fields, holds the id of a
   * string resource, not the string's text. Code must resolve the id, for example through
   * Context.getString, to get the value it names.
   */
  public static int ads_mod_app_id = 2131951653;
  /**
   * The five advance_lv fields happen to be consecutive, 2131951655 through 2131951659, yet
   * nothing here links them. Each is a separate field, and reassigning one leaves the others
   * unchanged.
   */
  public static int advance_lv1 = 2131951655;
  public static int advance_lv2 = 2131951656;
  public static int advance_lv3 = 2131951657;
  public static int advance_lv4 = 2131951658;
  public static int advance_lv5 = 2131951659;
  public static int advanced = 2131951660;
  public static int advanced_desc = 2131951661;
  public static int app_name = 2131951667;
  /**
   * app_name and app_name_debug are two different ids, 2131951667 and 2131951668. Which one is
   * shown depends on the caller that reads it; nothing in this table picks between them.
   */
  public static int app_name_debug = 2131951668;
  public static int app_open_ads_id = 2131951669;
  /**
   * Field names repeat their resource names exactly, however long. Renaming a field here breaks
   * every reader of that field, while the id it holds, and so the resource it points to, stays the
   * same.
   */
  public static int as_a_special_offer_we_are_providing_you_with_a_ndiscount_through_our_lucky_wheel_nspin_the_wheel_for_a_chance_to_win_discounts = 2131951685;
  public static int auto_renewal = 2131951686;
  public static int automatic = 2131951687;
  public static int available_devices = 2131951688;
  public static int banner_ads_id = 2131951689;
  public static int ble = 2131951740;
  public static int bluetooth = 2131951741;
  public static int cancel = 2131951758;
  public static int cancel_subscription = 2131951759;
  public static int car_profile_tooltip = 2131951760;
  public static int clear_content = 2131951791;
  public static int clear_dtcs = 2131951792;
  public static int clear_fault_code = 2131951793;
  public static int clear_warn = 2131951795;
  public static int clear_warning = 2131951796;
  public static int clearing_dtcs_instruction = 2131951797;
  public static int confirmed_and_saved_malfunctions_that_can_t_be_erased = 2131951841;
  public static int confirmed_dtcs = 2131951842;
  public static int congrats = 2131951843;
  public static int connect = 2131951844;
  public static int connect_bluetooth_device = 2131951845;
  public static int connect_failed = 2131951846;
  public static int connect_with_car_scanner_and_perform_dtc_clear_procedure = 2131951847;
  public static int connected = 2131951848;
  public static int connection = 2131951849;
  public static int connection_error = 2131951850;
  public static int connection_guild_tooltip = 2131951851;
  public static int connectionlost = 2131951852;
  public static int continue_as_guest = 2131951853;
  public static int copied = 2131951854;
  public static int copy_to_clipboard = 2131951856;
  public static int current_vehicle = 2131951858;
  public static int dashboard = 2131951859;
  public static int data = 2131951860;
  public static int data_info = 2131951861;
  public static int detailed_all_command = 2131951872;
  public static int diagnosing = 2131951873;
  public static int diagnostics_trouble_code = 2131951874;
  public static int disconnect = 2131951876;
  public static int disconnect_question = 2131951877;
  public static int easily_communicate_with_nyour_car_s_obdii_system = 2131951898;
  public static int email = 2131951899;
  public static int empty_email = 2131951900;
  public static int empty_password = 2131951901;
  public static int enhanced_or_manufacturer_codes = 2131951903;
  public static int enhanced_or_manufacturer_codes_desc = 2131951904;
  public static int error_wifi_input = 2131951907;
  public static int explore_app = 2131951962;
  public static int fault_code_found = 2131951970;
  public static int forgot_your_password = 2131951973;
  public static int go = 2131952126;
  public static int hello_blank_fragment = 2131952133;
  public static int hide_dtcs = 2131952135;
  public static int hide_dtcs_marked_as_archive_not_active = 2131952136;
  public static int hide_dtcs_sub = 2131952137;
  public static int how_to_connect = 2131952138;
  public static int how_to_remove_subscription = 2131952139;
  public static int hud = 2131952140;
  public static int indicating_not_confirmed_malfunction = 2131952153;
  public static int input_value_here = 2131952154;
  public static int interstitial_ads_id = 2131952157;
  public static int invalid_email = 2131952158;
  public static int issues = 2131952161;
  public static int item_setting_manage_gdpr = 2131952162;
  public static int km_h = 2131952164;
  /**
   * level_1_pure_obd_ii through level_5_pure_obd_ii are also consecutive, 2131952165 to
   * 2131952169, like the advance_lv group. They are still five independent fields.
   */
  public static int level_1_pure_obd_ii = 2131952165;
  public static int level_2_pure_obd_ii = 2131952166;
  public static int level_3_pure_obd_ii = 2131952167;
  public static int level_4_pure_obd_ii = 2131952168;
  public static int level_5_pure_obd_ii = 2131952169;
  public static int log_in = 2131952171;
  public static int log_in_sign_up = 2131952172;
  public static int log_out = 2131952173;
  public static int log_out_hint = 2131952174;
  public static int manager_subscription = 2131952199;
  public static int metaverse_suport_email = 2131952266;
  public static int msg_add_new_car = 2131952300;
  public static int msg_are_you_sure_that_you_want_to_exit_this_app = 2131952301;
  /**
   * msg_asterisk and msg_colon are resource ids like any other. The character each one stands for
   * comes only from resolving the id, never from the int value itself.
   */
  public static int msg_asterisk = 2131952302;
  public static int msg_cancel = 2131952303;
  public static int msg_car_brand = 2131952304;
  public static int msg_car_color = 2131952305;
  public static int msg_car_profile_optional = 2131952306;
  public static int msg_car_style = 2131952307;
  public static int msg_car_type = 2131952308;
  public static int msg_choose_your_car_brand = 2131952309;
  public static int msg_choose_your_car_model = 2131952310;
  public static int msg_close = 2131952311;
  public static int msg_colon = 2131952312;
  public static int msg_combine_chart_value_empty = 2131952313;
  public static int msg_combined_chat = 2131952314;
  public static int msg_confirm = 2131952315;
  public static int msg_confirm_delete_content = 2131952316;
  public static int msg_confirm_delete_title = 2131952317;
  public static int msg_continue = 2131952318;
  public static int msg_dashboard = 2131952319;
  public static int msg_demo_car = 2131952320;
  public static int msg_demo_obd2 = 2131952321;
  public static int msg_discount_50_description = 2131952322;
  public static int msg_discount_description = 2131952323;
  public static int msg_don_t_show_it_again = 2131952324;
  public static int msg_export = 2131952325;
  public static int msg_exporting = 2131952326;
  public static int msg_founds_warning = 2131952327;
  public static int msg_freeze_frame = 2131952328;
  public static int msg_freeze_frame_description = 2131952329;
  public static int msg_freeze_frame_diagnostic_trouble_code = 2131952330;
  public static int msg_freeze_frame_done = 2131952331;
  public static int msg_freeze_frame_pid = 2131952332;
  public static int msg_freeze_frame_value = 2131952333;
  public static int msg_fuel_type = 2131952334;
  public static int msg_go_premium = 2131952335;
  public static int msg_hatchback = 2131952336;
  public static int msg_help_us_grow = 2131952337;
  public static int msg_help_us_grow_desc = 2131952338;
  public static int msg_info_freeze_frame_content = 2131952339;
  public static int msg_info_freeze_frame_export_content = 2131952340;
  public static int msg_info_my_garage_content = 2131952341;
  public static int msg_info_sensor_content = 2131952342;
  public static int msg_info_switch_demo_car_content = 2131952343;
  public static int msg_info_switch_demo_car_title = 2131952344;
  public static int msg_limited_time_discount = 2131952345;
  public static int msg_live_data = 2131952346;
  public static int msg_live_data_chart_four = 2131952347;
  public static int msg_live_data_chart_one = 2131952348;
  public static int msg_live_data_chart_three = 2131952349;
  public static int msg_live_data_chart_two = 2131952350;
  public static int msg_live_data_ok = 2131952351;
  public static int msg_live_data_search_hint = 2131952352;
  public static int msg_model = 2131952353;
  public static int msg_my_garage = 2131952354;
  public static int msg_no = 2131952355;
  public static int msg_noti_switch_demo = 2131952356;
  public static int msg_pickup = 2131952357;
  public static int msg_please_input_directly_value = 2131952358;
  public static int msg_register = 2131952359;
  public static int msg_save = 2131952360;
  public static int msg_scanning = 2131952361;
  public static int msg_sedan = 2131952362;
  public static int msg_select_sensors = 2131952363;
  public static int msg_separated_chat = 2131952364;
  public static int msg_special_offer_30_off = 2131952365;
  public static int msg_special_offer_50_off = 2131952366;
  public static int msg_style_your_car = 2131952367;
  public static int msg_suv = 2131952368;
  public static int msg_tap_here_to_select_sensors = 2131952369;
  public static int msg_warning = 2131952370;
  public static int msg_welcome = 2131952371;
  public static int msg_welcome_colored = 2131952372;
  public static int msg_why_do_i_have_to_register_my_car = 2131952373;
  public static int msg_why_register_content_key_highlight = 2131952374;
  public static int msg_why_register_my_car_content = 2131952375;
  public static int msg_year = 2131952376;
  public static int msg_yes = 2131952377;
  public static int native_ads_id = 2131952440;
  public static int next = 2131952446;
  public static int next_payment = 2131952447;
  public static int no_connection = 2131952449;
  public static int no_internet = 2131952450;
  public static int no_manage_subs = 2131952451;
  public static int not_connect_desc = 2131952453;
  public static int not_connected = 2131952454;
  public static int not_have_account = 2131952455;
  public static int not_now = 2131952457;
  public static int number_of_data_reconnection = 2131952463;
  public static int number_of_data_request = 2131952464;
  public static int offer_desc = 2131952465;
  public static int open_file = 2131952475;
  public static int paired_devices = 2131952476;
  public static int password = 2131952477;
  public static int pending_dtcs = 2131952483;
  public static int permanent_dtcs = 2131952484;
  public static int please_choice_connection = 2131952485;
  public static int please_confirm = 2131952486;
  public static int please_connect_obd_to_see_the_data = 2131952487;
  public static int please_connect_to_obd = 2131952488;
  public static int please_connect_to_the_internet_in_order_to_use_our_application = 2131952489;
  public static int please_register_vehicle = 2131952490;
  public static int please_register_your_car = 2131952491;
  public static int please_remember_that = 2131952492;
  public static int price_subscription = 2131952494;
  public static int pro = 2131952496;
  public static int protocol = 2131952498;
  /**
   * The ordering by character code is easiest to see among the protocol fields.
   * protocol_J1939_29_S sorts before protocol_and_data, and protocol_j1850_pwm sorts after
   * protocol_info, because digits and upper-case letters come before lower-case ones. The ids
   * follow that order, from 2131952499 up to 2131952515 for protocol_type.
   */
  public static int protocol_14230_4 = 2131952499;
  public static int protocol_14230_4F = 2131952500;
  public static int protocol_15765_11_F = 2131952501;
  public static int protocol_15765_11_S = 2131952502;
  public static int protocol_15765_29_F = 2131952503;
  public static int protocol_15765_29_S = 2131952504;
  public static int protocol_9141_2 = 2131952505;
  public static int protocol_CAN_11_S_125 = 2131952506;
  public static int protocol_CAN_11_S_50 = 2131952507;
  public static int protocol_J1939_29_S = 2131952508;
  public static int protocol_and_data = 2131952509;
  public static int protocol_auto = 2131952510;
  public static int protocol_data_info = 2131952511;
  public static int protocol_info = 2131952512;
  public static int protocol_j1850_pwm = 2131952513;
  public static int protocol_j1850_vpw = 2131952514;
  public static int protocol_type = 2131952515;
  public static int purchased = 2131952517;
  public static int rating_content = 2131952518;
  public static int rating_sorry = 2131952519;
  public static int re_select_item = 2131952520;
  public static int read_dtcs = 2131952521;
  public static int read_fault_code = 2131952522;
  public static int real_time_data_amp_nadvanced_car_dashboard = 2131952523;
  public static int recommended = 2131952524;
  public static int retry = 2131952525;
  public static int reward_ads_id = 2131952526;
  public static int saved_in_memory_code = 2131952534;
  public static int search = 2131952538;
  public static int select_clearing_dtcs_mode = 2131952543;
  public static int set_to_default = 2131952544;
  public static int set_to_default_guild = 2131952545;
  public static int share = 2131952546;
  public static int share_via = 2131952547;
  public static int sign_up = 2131952550;
  public static int skip = 2131952551;
  public static int smart_diagnose_your_car_all_in_one = 2131952552;
  public static int some_error = 2131952553;
  public static int special_offer = 2131952554;
  public static int standard_obd_ii_diagnostic_results = 2131952555;
  public static int start_trial = 2131952556;
  public static int start_your_car_as_usual = 2131952557;
  /**
   * The step fields form a grid with gaps. step1 has only _content, _link_text and _text. step3
   * has no _content and no _wifi_content. step6 and step7 have no _ble fields, and step7 has only
   * its two _wifi fields. Any lookup that expects every variant for every step will find no field
   * for these.
   */
  public static int step1 = 2131952559;
  public static int step1_content = 2131952560;
  public static int step1_link_text = 2131952561;
  public static int step1_text = 2131952562;
  public static int step2 = 2131952563;
  public static int step2_ble_text = 2131952564;
  public static int step2_content = 2131952565;
  public static int step2_link_text = 2131952566;
  public static int step2_text = 2131952567;
  public static int step2_wifi_content = 2131952568;
  public static int step2_wifi_text = 2131952569;
  public static int step3 = 2131952570;
  public static int step3_ble_content = 2131952571;
  public static int step3_ble_text = 2131952572;
  public static int step3_text = 2131952573;
  public static int step3_wifi_text = 2131952574;
  public static int step4 = 2131952575;
  public static int step4_ble_content = 2131952576;
  public static int step4_ble_text = 2131952577;
  public static int step4_content = 2131952578;
  public static int step4_text = 2131952579;
  public static int step4_wifi_content = 2131952580;
  public static int step4_wifi_text = 2131952581;
  public static int step5 = 2131952582;
  public static int step5_ble_text = 2131952583;
  public static int step5_content = 2131952584;
  public static int step5_text = 2131952585;
  public static int step5_wifi_content = 2131952586;
  public static int step5_wifi_text = 2131952587;
  public static int step6 = 2131952588;
  public static int step6_text = 2131952589;
  public static int step6_wifi_content = 2131952590;
  public static int step6_wifi_text = 2131952591;
  public static int step7 = 2131952592;
  public static int step7_wifi_content = 2131952593;
  public static int step7_wifi_text = 2131952594;
  public static int string_adapter_obd = 2131952596;
  public static int string_add_your_very_first_car = 2131952597;
  public static int string_archive = 2131952598;
  public static int string_bullet_point = 2131952603;
  public static int string_clear = 2131952604;
  public static int string_clear_point_1 = 2131952605;
  public static int string_clearing = 2131952606;
  public static int string_dashboard = 2131952610;
  public static int string_demo_car = 2131952611;
  public static int string_demo_year = 2131952612;
  public static int string_diagnostic = 2131952613;
  public static int string_diagnostics = 2131952614;
  public static int string_faq = 2131952616;
  public static int string_freeze_frame = 2131952617;
  public static int string_fuel_level = 2131952618;
  public static int string_garage = 2131952619;
  public static int string_instruction = 2131952620;
  public static int string_language = 2131952621;
  public static int string_live_data = 2131952622;
  public static int string_manage_subs = 2131952625;
  public static int string_notification = 2131952626;
  public static int string_policy = 2131952630;
  public static int string_read = 2131952631;
  public static int string_results = 2131952634;
  public static int string_review = 2131952635;
  public static int string_sensors = 2131952636;
  public static int string_services = 2131952637;
  public static int string_settings = 2131952638;
  public static int string_share_app = 2131952639;
  public static int string_store = 2131952640;
  public static int string_tire_pressure = 2131952641;
  public static int string_units = 2131952643;
  public static int string_unknown_car = 2131952644;
  public static int sub_diagnostics_text = 2131952649;
  public static int subscriber_since = 2131952650;
  public static int switch_mode_tooltip = 2131952654;
  public static int text_document = 2131952661;
  public static int timeout = 2131952663;
  /**
   * titleOBDAdapter keeps its mixed case. It sorts after timeout because m comes before t, and its
   * id, 2131952664, is one above timeout's.
   */
  public static int titleOBDAdapter = 2131952664;
  public static int try_3_day_free_then_00_00_week = 2131952666;
  /**
   * turn_off_ignition is 2131952789, while the entry before it is 2131952666, the widest step in
   * the table at 123. The values are simply what the resource table assigned.
   */
  public static int turn_off_ignition = 2131952789;
  public static int types = 2131952790;
  public static int unabletoconnect_bl = 2131952791;
  public static int unabletoconnect_ble = 2131952792;
  public static int unabletoconnect_wifi = 2131952793;
  public static int watch_ad_to_unlock_this_feature = 2131952798;
  public static int wifi = 2131952802;
  public static int wifi_detail_info = 2131952803;
  public static int wifi_guilde = 2131952804;
  public static int wifi_setting = 2131952805;
  /**
   * wrong_export_resource, 2131952806, is the last and largest literal. Every literal lies between
   * 2131951617 and this value, well below Integer.MAX_VALUE (2147483647), so none overflows an
   * int.
   */
  public static int wrong_export_resource = 2131952806;

    // Ids the code reads that the table above lacks, taken from R.
    public static int default_send_mail_footer_format = ai.fenribex.obdandroid.features.R.string.default_send_mail_footer_format;
    /**
     * Unlike the literals above, this field and its neighbours are read from the feature module's
     * R.string when StringResources initializes, so they follow the build's ids. They sit together
     * at the end instead of being sorted in among the literals.
     */
    public static int default_send_mail_subject_format = ai.fenribex.obdandroid.features.R.string.default_send_mail_subject_format;
    public static int default_send_mail_title = ai.fenribex.obdandroid.features.R.string.default_send_mail_title;
    /**
     * default_support_email and metaverse_suport_email are separate fields from different sources.
     * Reassigning or changing one has no effect on the other.
     */
    public static int default_support_email = ai.fenribex.obdandroid.features.R.string.default_support_email;
    public static int string_btn_no_thank = ai.fenribex.obdandroid.features.R.string.string_btn_no_thank;
    public static int string_btn_update = ai.fenribex.obdandroid.features.R.string.string_btn_update;
    /**
     * string_close here and msg_close above are distinct fields holding distinct ids. Swapping one
     * for the other in a caller changes which resource is resolved.
     */
    public static int string_close = ai.fenribex.obdandroid.features.R.string.string_close;
    public static int string_content_error = ai.fenribex.obdandroid.features.R.string.string_content_error;
    public static int string_content_update = ai.fenribex.obdandroid.features.R.string.string_content_update;
    public static int string_payment_failed = ai.fenribex.obdandroid.features.R.string.string_payment_failed;
    public static int string_title_oops = ai.fenribex.obdandroid.features.R.string.string_title_oops;
    public static int string_warning = ai.fenribex.obdandroid.features.R.string.string_warning;
    /**
     * Static fields initialize in textual order, so every literal above is set before these R
     * reads. No field reads another, so that order does not affect any value.
     */
    public static int subscription_term = ai.fenribex.obdandroid.features.R.string.subscription_term;
}
