/*
 * Maps layout names to integer resource ids, so other code can pick a layout by a readable field
 * instead of a raw number. Most fields are fixed literals, but the last seven copy their values
 * from the generated R layout class when this class is initialized, so only those follow R if its
 * numbers change. Every field is a public, non-final static int. The values are therefore not
 * compile-time constants, and any caller can reassign one, which changes it for every reader in
 * the process.
 */
package app.resources;

/**
 * Abstract, so it cannot be instantiated directly, and it declares only static fields, so all of
 * its state lives at class level.
 */
public abstract class LayoutIds {
    /**
     * Because these fields are not final, they cannot serve as case labels in a switch, which
     * needs constant expressions; compare ids with if/else instead. Across the literal block the
     * values rise as the names go alphabetically, which makes a misplaced or mistyped entry easier
     * to spot.
     */
    public static int activity_add_new_car = 2131558428;
    public static int activity_combined_chart_zoom = 2131558429;
    public static int activity_dashboard = 2131558430;
    public static int activity_diagnostics = 2131558432;
    public static int activity_direct_store_a = 2131558433;
    public static int activity_direct_store_b = 2131558434;
    public static int activity_direct_store_day_1 = 2131558435;
    public static int activity_direct_store_day_2 = 2131558436;
    public static int activity_direct_store_discount = 2131558437;
    public static int activity_direct_store_one = 2131558438;
    public static int activity_fault_codes = 2131558439;
    public static int activity_freeze_frame = 2131558440;
    public static int activity_help_us_grow = 2131558441;
    public static int activity_live_data = 2131558442;
    public static int activity_main = 2131558443;
    public static int activity_my_garage = 2131558445;
    public static int activity_no_network = 2131558446;
    public static int activity_onboard = 2131558447;
    public static int activity_splash = 2131558448;
    public static int activity_store = 2131558449;
    public static int activity_subscription = 2131558450;
    public static int activity_wheel_of_fortune = 2131558451;
    /**
     * content_setting_ds_store stands apart from the numbered step layouts and does not follow
     * their variant pattern.
     */
    public static int content_setting_ds_store = 2131558632;
    /**
     * The step layouts come in connection variants: step1 has a single shared layout, steps 2 to 5
     * each have bl, ble and wifi versions, step 6 has only bl and wifi, and step 7 has only wifi.
     * Code that picks a step layout by step number and variant must handle the combinations that
     * are absent; for example, there is no content_step6_ble.
     */
    public static int content_step1 = 2131558633;
    public static int content_step2_bl = 2131558634;
    public static int content_step2_ble = 2131558635;
    public static int content_step2_wifi = 2131558636;
    public static int content_step3_bl = 2131558637;
    public static int content_step3_ble = 2131558638;
    public static int content_step3_wifi = 2131558639;
    public static int content_step4_bl = 2131558640;
    public static int content_step4_ble = 2131558641;
    public static int content_step4_wifi = 2131558642;
    public static int content_step5_bl = 2131558643;
    public static int content_step5_ble = 2131558644;
    public static int content_step5_wifi = 2131558645;
    public static int content_step6_bl = 2131558646;
    public static int content_step6_wifi = 2131558647;
    public static int content_step7_wifi = 2131558648;
    public static int custom_tooltip = 2131558651;
    /**
     * dialog_exit_app stands alone, while every other dialog layout here shares the
     * dialog_fragment_ prefix.
     */
    public static int dialog_exit_app = 2131558676;
    public static int dialog_fragment_choose_car_brand = 2131558677;
    public static int dialog_fragment_choose_car_item = 2131558678;
    public static int dialog_fragment_choose_car_model = 2131558679;
    public static int dialog_fragment_choose_sensor = 2131558680;
    public static int dialog_fragment_choose_unit = 2131558681;
    public static int dialog_fragment_clear_warning = 2131558682;
    public static int dialog_fragment_confirm_delete_my_car = 2131558683;
    public static int dialog_fragment_confirm_export = 2131558684;
    public static int dialog_fragment_confirm_switch_demo_car = 2131558685;
    public static int dialog_fragment_diagnosing = 2131558686;
    public static int dialog_fragment_export = 2131558687;
    public static int dialog_fragment_freeze_frame = 2131558688;
    public static int dialog_fragment_info_my_garage = 2131558689;
    public static int dialog_fragment_info_register_my_car = 2131558690;
    public static int dialog_fragment_info_sensor = 2131558691;
    public static int dialog_fragment_not_connected = 2131558692;
    public static int dialog_fragment_notice_demo_car = 2131558693;
    public static int dialog_fragment_other_value_input = 2131558694;
    public static int fragment_add_new_car = 2131558711;
    public static int fragment_clear = 2131558712;
    public static int fragment_clear_diagnostics_bottom_sheet = 2131558713;
    public static int fragment_combined_chart = 2131558714;
    /**
     * Connection screens come in the same three variants as the step layouts, bl, ble and wifi.
     * The fragment_instruction entries below repeat these three and add a plain
     * fragment_instruction with no suffix.
     */
    public static int fragment_connect_bl = 2131558715;
    public static int fragment_connect_ble = 2131558716;
    public static int fragment_connect_bottom_list_dialog_header = 2131558717;
    public static int fragment_connect_bottom_list_dialog_item = 2131558718;
    public static int fragment_connect_bottom_wifi_item = 2131558719;
    public static int fragment_connect_wifi = 2131558720;
    public static int fragment_connection = 2131558721;
    public static int fragment_diagnostics_bottom_sheet = 2131558722;
    public static int fragment_direct_store_half_one = 2131558723;
    public static int fragment_edit_car = 2131558724;
    public static int fragment_export_bottom_sheet = 2131558725;
    /**
     * The ordinal names do not line up: the dashboards run from first to fourth, but the _ob
     * fragments stop at third. An index-based lookup over the two sets therefore needs a different
     * bound for each.
     */
    public static int fragment_first_connection = 2131558726;
    public static int fragment_first_dashboard = 2131558727;
    public static int fragment_first_ob = 2131558728;
    public static int fragment_fourth_dashboard = 2131558729;
    public static int fragment_instruction = 2131558730;
    public static int fragment_instruction_bl = 2131558731;
    public static int fragment_instruction_ble = 2131558732;
    public static int fragment_instruction_wifi = 2131558733;
    public static int fragment_list_my_garage = 2131558734;
    public static int fragment_main = 2131558735;
    public static int fragment_protocol_data = 2131558736;
    public static int fragment_read = 2131558737;
    public static int fragment_second_dashboard = 2131558738;
    public static int fragment_second_ob = 2131558739;
    public static int fragment_separated_chart = 2131558740;
    public static int fragment_setting = 2131558741;
    public static int fragment_style_your_car = 2131558742;
    public static int fragment_third_dashboard = 2131558743;
    public static int fragment_third_ob = 2131558744;
    /**
     * The header_step fields follow exactly the same step and variant pattern as the content_step
     * fields, so each content layout has a header of the same step and variant. Keep the two sets
     * matched when adding a step or a variant.
     */
    public static int header_step1 = 2131558815;
    public static int header_step2_bl = 2131558816;
    public static int header_step2_ble = 2131558817;
    public static int header_step2_wifi = 2131558818;
    public static int header_step3_bl = 2131558819;
    public static int header_step3_ble = 2131558820;
    public static int header_step3_wifi = 2131558821;
    public static int header_step4_bl = 2131558822;
    public static int header_step4_ble = 2131558823;
    public static int header_step4_wifi = 2131558824;
    public static int header_step5_bl = 2131558825;
    public static int header_step5_ble = 2131558826;
    public static int header_step5_wifi = 2131558827;
    public static int header_step6_bl = 2131558828;
    public static int header_step6_wifi = 2131558829;
    public static int header_step7_wifi = 2131558830;
    public static int include_unknown_expand_session = 2131558846;
    public static int item_benefit_ds_a = 2131558847;
    public static int item_benefit_view_one = 2131558848;
    public static int item_benefit_view_option_b = 2131558849;
    /**
     * There are five native-ad item layouts: item_big_native_ads here and four item_native_ads
     * forms below, each with its own id.
     */
    public static int item_big_native_ads = 2131558850;
    public static int item_car = 2131558851;
    public static int item_chooose_brand = 2131558852;
    public static int item_chooose_car_item = 2131558853;
    public static int item_chooser_action = 2131558854;
    public static int item_discount_ds_v1 = 2131558855;
    public static int item_ds_offer = 2131558856;
    public static int item_ds_option_a = 2131558857;
    public static int item_ds_option_b = 2131558858;
    public static int item_ds_setting = 2131558859;
    public static int item_ds_v1 = 2131558860;
    public static int item_freeze_frame = 2131558861;
    public static int item_freeze_frame_header = 2131558862;
    public static int item_list_my_garage = 2131558863;
    public static int item_native_ads = 2131558864;
    public static int item_native_ads_back = 2131558865;
    public static int item_native_ads_mygarage = 2131558866;
    public static int item_native_ads_search = 2131558867;
    public static int item_result_header = 2131558869;
    public static int item_result_item = 2131558870;
    public static int item_select_sensor = 2131558871;
    public static int item_separated = 2131558872;
    public static int item_subcription = 2131558874;
    public static int item_unit_three = 2131558875;
    public static int item_unit_two = 2131558876;
    public static int layout_advanced_session = 2131558877;
    public static int layout_automatic_session = 2131558878;
    public static int layout_bottom_sheet_divider = 2131558879;
    public static int layout_sheet_dialog_connectfragment = 2131558880;
    public static int layout_term_policy = 2131558881;
    public static int pop_up = 2131559044;
    public static int pop_up_action_chooser = 2131559045;
    public static int progress_dialog = 2131559062;
    public static int shimmer_layout = 2131559067;
    public static int tooltip_dialog = 2131559074;
    /**
     * The pointer comes as separate top and bottom layouts, kept apart from the two tooltip
     * content layouts that follow.
     */
    public static int tooltip_pointer_bottom = 2131559075;
    public static int tooltip_pointer_top = 2131559076;
    public static int tooltip_sequence_content = 2131559077;
    public static int tooltip_text_content = 2131559078;

    // Ids the code reads that the table above lacks, taken from R.
    public static int item_purchase_store = ai.fenribex.obdandroid.features.R.layout.item_purchase_store;
    /**
     * Like the line above, this value is read from R when the class initializes, so it takes
     * whatever R holds at that time. The literal entries above stay as written even if R is
     * regenerated with different numbers.
     */
    public static int item_setting = ai.fenribex.obdandroid.features.R.layout.item_setting;
    public static int loading_view = ai.fenribex.obdandroid.features.R.layout.loading_view;
    public static int loading_view_ds = ai.fenribex.obdandroid.features.R.layout.loading_view_ds;
    /**
     * setting_fragment and store_fragment put the noun first, unlike the fragment_ prefix used in
     * the literal block, so search for both forms when looking for a screen's layout.
     */
    public static int setting_fragment = ai.fenribex.obdandroid.features.R.layout.setting_fragment;
    public static int store_fragment = ai.fenribex.obdandroid.features.R.layout.store_fragment;
    public static int subcription_terms_view = ai.fenribex.obdandroid.features.R.layout.subcription_terms_view;
}
