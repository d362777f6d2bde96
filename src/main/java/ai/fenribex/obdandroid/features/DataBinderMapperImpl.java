/*
 * Turns the root view of an inflated layout into its binding object, picking the binding class
 * from the layout resource id and from the tag that the root view carries. A static table maps
 * each resource id in LayoutIds to a dense local number from 1 to 85. getDataBinder looks that
 * number up and requires a non-null tag. It then sends numbers 1 to 50 to createFirstGroupBinding
 * and 51 to 85 to createSecondGroupBinding. Each group method switches on the local number and
 * builds the matching binding only when the tag is exactly "layout/<layout name>_0", throwing
 * otherwise. Ids that are not in the table yield null, and collectDependencies returns the data
 * binding library's base adapters mapper as this mapper's one dependency.
 */
package ai.fenribex.obdandroid.features;

import ai.fenribex.obdandroid.features.databinding.ActivityAddNewCarBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityCombinedChartZoomBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityDashboardBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityDiagnosticsBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityDirectStoreDiscountBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityDirectStoreOneBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityFaultCodesBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityFreezeFrameBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityHelpUsGrowBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityLiveDataBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityMainBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityMyGarageBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityNoNetworkBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityOnboardBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivitySplashBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityStoreBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivitySubscriptionBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ActivityWheelOfFortuneBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogExitAppBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseCarBrandBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseCarItemBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseCarModelBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseSensorBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseUnitBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentClearWarningBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentConfirmDeleteMyCarBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentConfirmExportBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentConfirmSwitchDemoCarBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentDiagnosingBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentExportBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentFreezeFrameBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentInfoMyGarageBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentInfoRegisterMyCarBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentInfoSensorBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentNotConnectedBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentNoticeDemoCarBindingImpl;
import ai.fenribex.obdandroid.features.databinding.DialogFragmentOtherValueInputBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentAddNewCarBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentClearBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentClearDiagnosticsBottomSheetBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentCombinedChartBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentConnectBlBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentConnectBleBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentConnectWifiBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentConnectionBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentDiagnosticsBottomSheetBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentDirectStoreHalfOneBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentEditCarBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentExportBottomSheetBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentFirstConnectionBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentFirstDashboardBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentFirstObBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentFourthDashboardBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentInstructionBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentInstructionBlBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentInstructionBleBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentInstructionWifiBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentListMyGarageBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentMainBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentProtocolDataBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentReadBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentSecondDashboardBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentSecondObBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentSeparatedChartBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentSettingBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentStyleYourCarBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentThirdDashboardBindingImpl;
import ai.fenribex.obdandroid.features.databinding.FragmentThirdObBindingImpl;
import ai.fenribex.obdandroid.features.databinding.IncludeUnknownExpandSessionBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemCarBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemChoooseBrandBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemChoooseCarItemBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemFreezeFrameBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemFreezeFrameHeaderBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemListMyGarageBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemNativeAdsBackBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemNativeAdsMygarageBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemResultHeaderBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemResultItemBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemSelectSensorBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemSeparatedBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemUnitThreeBindingImpl;
import ai.fenribex.obdandroid.features.databinding.ItemUnitTwoBindingImpl;
import ai.fenribex.obdandroid.features.databinding.LayoutAutomaticSessionBindingImpl;
import ai.fenribex.obdandroid.features.databinding.TooltipDialogBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. The library calls the two getDataBinder
 * overloads with a root view or a view array plus a layout resource id, and calls
 * collectDependencies to find further mappers. All state is static and is set up during class
 * initialization, and instances hold no fields of their own, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because getDataBinder reads a lookup result of 0 as "not one of these
   * layouts". SparseIntArray.get returns 0 for a missing key, so a layout numbered 0 could not be
   * told apart from an unknown one. Each constant is a static final int with a literal value,
   * which makes it a compile-time constant and lets it serve as a case label in the group methods.
   * Two constants with the same value in one group method would be a duplicate label and would not
   * compile.
   */
  private static final int LAYOUT_ACTIVITYADDNEWCAR = 1;

  private static final int LAYOUT_ACTIVITYCOMBINEDCHARTZOOM = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICS = 4;

  private static final int LAYOUT_ACTIVITYDIRECTSTOREDISCOUNT = 5;

  private static final int LAYOUT_ACTIVITYDIRECTSTOREONE = 6;

  private static final int LAYOUT_ACTIVITYFAULTCODES = 7;

  private static final int LAYOUT_ACTIVITYFREEZEFRAME = 8;

  private static final int LAYOUT_ACTIVITYHELPUSGROW = 9;

  private static final int LAYOUT_ACTIVITYLIVEDATA = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMYGARAGE = 12;

  private static final int LAYOUT_ACTIVITYNONETWORK = 13;

  private static final int LAYOUT_ACTIVITYONBOARD = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSTORE = 16;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 17;

  /**
   * 18 is the last activity layout. All eighteen activities fall in group 0, because (18 - 1) / 50
   * = 0.
   */
  private static final int LAYOUT_ACTIVITYWHEELOFFORTUNE = 18;

  /**
   * Dialog layouts take 19 through 37. Like the activities before them, they are all built in
   * createFirstGroupBinding, since even the last one gives (37 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGEXITAPP = 19;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSECARBRAND = 20;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSECARITEM = 21;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSECARMODEL = 22;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSESENSOR = 23;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSEUNIT = 24;

  private static final int LAYOUT_DIALOGFRAGMENTCLEARWARNING = 25;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRMDELETEMYCAR = 26;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRMEXPORT = 27;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIRMSWITCHDEMOCAR = 28;

  private static final int LAYOUT_DIALOGFRAGMENTDIAGNOSING = 29;

  private static final int LAYOUT_DIALOGFRAGMENTEXPORT = 30;

  private static final int LAYOUT_DIALOGFRAGMENTFREEZEFRAME = 31;

  private static final int LAYOUT_DIALOGFRAGMENTINFOMYGARAGE = 32;

  private static final int LAYOUT_DIALOGFRAGMENTINFOREGISTERMYCAR = 33;

  private static final int LAYOUT_DIALOGFRAGMENTINFOSENSOR = 34;

  private static final int LAYOUT_DIALOGFRAGMENTNOTCONNECTED = 35;

  private static final int LAYOUT_DIALOGFRAGMENTNOTICEDEMOCAR = 36;

  /**
   * 37 ends the dialog range. The next number goes to the first fragment layout, with no gap in
   * the sequence.
   */
  private static final int LAYOUT_DIALOGFRAGMENTOTHERVALUEINPUT = 37;

  /**
   * Fragment layouts start at 38 and straddle the group boundary: 38 to 50 are built in
   * createFirstGroupBinding and 51 to 68 in createSecondGroupBinding.
   */
  private static final int LAYOUT_FRAGMENTADDNEWCAR = 38;

  private static final int LAYOUT_FRAGMENTCLEAR = 39;

  private static final int LAYOUT_FRAGMENTCLEARDIAGNOSTICSBOTTOMSHEET = 40;

  private static final int LAYOUT_FRAGMENTCOMBINEDCHART = 41;

  private static final int LAYOUT_FRAGMENTCONNECTBL = 42;

  private static final int LAYOUT_FRAGMENTCONNECTBLE = 43;

  private static final int LAYOUT_FRAGMENTCONNECTWIFI = 44;

  private static final int LAYOUT_FRAGMENTCONNECTION = 45;

  private static final int LAYOUT_FRAGMENTDIAGNOSTICSBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTDIRECTSTOREHALFONE = 47;

  private static final int LAYOUT_FRAGMENTEDITCAR = 48;

  private static final int LAYOUT_FRAGMENTEXPORTBOTTOMSHEET = 49;

  /**
   * 50 is the highest number that group 0 takes, because (50 - 1) / 50 = 0. This constant is
   * therefore the last case in createFirstGroupBinding.
   */
  private static final int LAYOUT_FRAGMENTFIRSTCONNECTION = 50;

  /**
   * (51 - 1) / 50 = 1, so from this constant on every layout is built by createSecondGroupBinding.
   * If a constant is renumbered across the 50/51 line, its case has to move to the other group
   * method. Otherwise getDataBinder routes it to a switch without that case and returns null.
   */
  private static final int LAYOUT_FRAGMENTFIRSTDASHBOARD = 51;

  private static final int LAYOUT_FRAGMENTFIRSTOB = 52;

  private static final int LAYOUT_FRAGMENTFOURTHDASHBOARD = 53;

  private static final int LAYOUT_FRAGMENTINSTRUCTION = 54;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONBL = 55;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONBLE = 56;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONWIFI = 57;

  private static final int LAYOUT_FRAGMENTLISTMYGARAGE = 58;

  private static final int LAYOUT_FRAGMENTMAIN = 59;

  private static final int LAYOUT_FRAGMENTPROTOCOLDATA = 60;

  private static final int LAYOUT_FRAGMENTREAD = 61;

  private static final int LAYOUT_FRAGMENTSECONDDASHBOARD = 62;

  private static final int LAYOUT_FRAGMENTSECONDOB = 63;

  private static final int LAYOUT_FRAGMENTSEPARATEDCHART = 64;

  private static final int LAYOUT_FRAGMENTSETTING = 65;

  private static final int LAYOUT_FRAGMENTSTYLEYOURCAR = 66;

  private static final int LAYOUT_FRAGMENTTHIRDDASHBOARD = 67;

  private static final int LAYOUT_FRAGMENTTHIRDOB = 68;

  /**
   * From 69 to 85 come the include, item and remaining layouts, all in group 1 since (69 - 1) / 50
   * = 1 and (85 - 1) / 50 = 1.
   */
  private static final int LAYOUT_INCLUDEUNKNOWNEXPANDSESSION = 69;

  private static final int LAYOUT_ITEMCAR = 70;

  private static final int LAYOUT_ITEMCHOOOSEBRAND = 71;

  private static final int LAYOUT_ITEMCHOOOSECARITEM = 72;

  /**
   * The header takes 74 while the plain freeze-frame item, declared after it, takes 73. Lookup and
   * switch dispatch match by value only, so the order in which these two are declared has no
   * effect.
   */
  private static final int LAYOUT_ITEMFREEZEFRAMEHEADER = 74;

  /**
   * Both freeze-frame numbers fall in group 1: (73 - 1) / 50 = 1 and (74 - 1) / 50 = 1. Swapping
   * their values would therefore not move either layout to another group method.
   */
  private static final int LAYOUT_ITEMFREEZEFRAME = 73;

  private static final int LAYOUT_ITEMLISTMYGARAGE = 75;

  private static final int LAYOUT_ITEMNATIVEADSBACK = 76;

  private static final int LAYOUT_ITEMNATIVEADSMYGARAGE = 77;

  private static final int LAYOUT_ITEMRESULTHEADER = 78;

  private static final int LAYOUT_ITEMRESULTITEM = 79;

  private static final int LAYOUT_ITEMSELECTSENSOR = 80;

  private static final int LAYOUT_ITEMSEPARATED = 81;

  private static final int LAYOUT_ITEMUNITTHREE = 82;

  private static final int LAYOUT_ITEMUNITTWO = 83;

  /**
   * 84 and 85 close the sequence, so the local numbers run from 1 to 85 with none skipped.
   */
  private static final int LAYOUT_LAYOUTAUTOMATICSESSION = 84;

  /**
   * 85 is the highest local number, and (85 - 1) / 50 = 1, so the table fills groups 0 and 1 only.
   * A new constant above 100 would compute group 2. getDataBinder has no case for group 2, so it
   * would return null instead of a binding.
   */
  private static final int LAYOUT_TOOLTIPDIALOG = 85;

  /**
   * The capacity of 85 equals the number of put calls in the static block, so the array is sized
   * for every entry up front. Keys are resource ids from LayoutIds and values are the local
   * numbers above. The array is only written during class initialization and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // The static block runs once when the class is initialized, so the table is filled before any
    // getDataBinder call can read it. SparseIntArray.put replaces an existing key, so if two
    // LayoutIds fields ever held the same value, the later put would win and the earlier layout
    // would be treated as the later one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_add_new_car, LAYOUT_ACTIVITYADDNEWCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_combined_chart_zoom, LAYOUT_ACTIVITYCOMBINEDCHARTZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_diagnostics, LAYOUT_ACTIVITYDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_direct_store_discount, LAYOUT_ACTIVITYDIRECTSTOREDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_direct_store_one, LAYOUT_ACTIVITYDIRECTSTOREONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_fault_codes, LAYOUT_ACTIVITYFAULTCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_freeze_frame, LAYOUT_ACTIVITYFREEZEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_help_us_grow, LAYOUT_ACTIVITYHELPUSGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_live_data, LAYOUT_ACTIVITYLIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_my_garage, LAYOUT_ACTIVITYMYGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_no_network, LAYOUT_ACTIVITYNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_wheel_of_fortune, LAYOUT_ACTIVITYWHEELOFFORTUNE);
    // From here the keys are dialog layouts, mapped to 19 through 37 in the same order as their
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_choose_car_brand, LAYOUT_DIALOGFRAGMENTCHOOSECARBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_choose_car_item, LAYOUT_DIALOGFRAGMENTCHOOSECARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_choose_car_model, LAYOUT_DIALOGFRAGMENTCHOOSECARMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_choose_sensor, LAYOUT_DIALOGFRAGMENTCHOOSESENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_choose_unit, LAYOUT_DIALOGFRAGMENTCHOOSEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_clear_warning, LAYOUT_DIALOGFRAGMENTCLEARWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_confirm_delete_my_car, LAYOUT_DIALOGFRAGMENTCONFIRMDELETEMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_confirm_export, LAYOUT_DIALOGFRAGMENTCONFIRMEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_confirm_switch_demo_car, LAYOUT_DIALOGFRAGMENTCONFIRMSWITCHDEMOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_diagnosing, LAYOUT_DIALOGFRAGMENTDIAGNOSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_export, LAYOUT_DIALOGFRAGMENTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_freeze_frame, LAYOUT_DIALOGFRAGMENTFREEZEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_info_my_garage, LAYOUT_DIALOGFRAGMENTINFOMYGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_info_register_my_car, LAYOUT_DIALOGFRAGMENTINFOREGISTERMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_info_sensor, LAYOUT_DIALOGFRAGMENTINFOSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_not_connected, LAYOUT_DIALOGFRAGMENTNOTCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_notice_demo_car, LAYOUT_DIALOGFRAGMENTNOTICEDEMOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_other_value_input, LAYOUT_DIALOGFRAGMENTOTHERVALUEINPUT);
    // Fragment layouts start here. Their local numbers, not the order of these puts, decide which
    // group method builds each binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_add_new_car, LAYOUT_FRAGMENTADDNEWCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_clear, LAYOUT_FRAGMENTCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_clear_diagnostics_bottom_sheet, LAYOUT_FRAGMENTCLEARDIAGNOSTICSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_combined_chart, LAYOUT_FRAGMENTCOMBINEDCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_connect_bl, LAYOUT_FRAGMENTCONNECTBL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_connect_ble, LAYOUT_FRAGMENTCONNECTBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_connect_wifi, LAYOUT_FRAGMENTCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_connection, LAYOUT_FRAGMENTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_diagnostics_bottom_sheet, LAYOUT_FRAGMENTDIAGNOSTICSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_direct_store_half_one, LAYOUT_FRAGMENTDIRECTSTOREHALFONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_edit_car, LAYOUT_FRAGMENTEDITCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_export_bottom_sheet, LAYOUT_FRAGMENTEXPORTBOTTOMSHEET);
    // fragment_first_connection maps to 50 and the next put maps fragment_first_dashboard to 51,
    // so these two entries sit on either side of the group boundary.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_first_connection, LAYOUT_FRAGMENTFIRSTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_first_dashboard, LAYOUT_FRAGMENTFIRSTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_first_ob, LAYOUT_FRAGMENTFIRSTOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_fourth_dashboard, LAYOUT_FRAGMENTFOURTHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_instruction, LAYOUT_FRAGMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_instruction_bl, LAYOUT_FRAGMENTINSTRUCTIONBL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_instruction_ble, LAYOUT_FRAGMENTINSTRUCTIONBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_instruction_wifi, LAYOUT_FRAGMENTINSTRUCTIONWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_list_my_garage, LAYOUT_FRAGMENTLISTMYGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_protocol_data, LAYOUT_FRAGMENTPROTOCOLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_second_dashboard, LAYOUT_FRAGMENTSECONDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_second_ob, LAYOUT_FRAGMENTSECONDOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_separated_chart, LAYOUT_FRAGMENTSEPARATEDCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_style_your_car, LAYOUT_FRAGMENTSTYLEYOURCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_third_dashboard, LAYOUT_FRAGMENTTHIRDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_third_ob, LAYOUT_FRAGMENTTHIRDOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.include_unknown_expand_session, LAYOUT_INCLUDEUNKNOWNEXPANDSESSION);
    // Item layouts, mapped to 70 through 83 and all handled in group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_chooose_brand, LAYOUT_ITEMCHOOOSEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_chooose_car_item, LAYOUT_ITEMCHOOOSECARITEM);
    // The header is put before the plain freeze-frame item, mirroring the constant declarations.
    // Each put uses its own key, so their order matters only if two keys are equal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_freeze_frame_header, LAYOUT_ITEMFREEZEFRAMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_freeze_frame, LAYOUT_ITEMFREEZEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_list_my_garage, LAYOUT_ITEMLISTMYGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_native_ads_back, LAYOUT_ITEMNATIVEADSBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_native_ads_mygarage, LAYOUT_ITEMNATIVEADSMYGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_result_header, LAYOUT_ITEMRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_result_item, LAYOUT_ITEMRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_select_sensor, LAYOUT_ITEMSELECTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_separated, LAYOUT_ITEMSEPARATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_unit_three, LAYOUT_ITEMUNITTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_unit_two, LAYOUT_ITEMUNITTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_automatic_session, LAYOUT_LAYOUTAUTOMATICSESSION);
    // Last of the 85 puts, which matches the capacity given to the array above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tooltip_dialog, LAYOUT_TOOLTIPDIALOG);
  }

  /**
   * Returns a fresh list on each call holding one new base adapters mapper from the data binding
   * library. That is the only mapper this class names as a dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single entry added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so two calls never return lists that share a mapper
    // object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. The steps are: translate the resource id to a local number,
   * return null if there is none, insist on a tag, then choose the group method from the local
   * number. For example, fragment_setting maps to 65, and (65 - 1) / 50 = 1, so
   * createSecondGroupBinding builds FragmentSettingBindingImpl when the tag is
   * "layout/fragment_setting_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put into the table, get returns 0, so the test below fails and the
    // method returns null without touching the view. No negative number is stored, so this test
    // works the same as != 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so views from any other layout may be
      // untagged without causing an error here.
      final Object tag = view.getTag();
      // A null tag fails here with a RuntimeException. If it reached a group method instead,
      // "layout/..._0".equals(null) would be false and the error would become an
      // IllegalArgumentException reporting "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layouts each
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers local numbers 1 to 50. For example, activity_main is 11, and (11 - 1) /
        // 50 = 0.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 100, and with numbering ending at 85 it holds 35 layouts. For
        // example, tooltip_dialog is 85, and (85 - 1) / 50 = 1.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown ids, and also for a group value that has no case. The present numbers 1
    // to 85 only ever give groups 0 and 1, so that second path is not taken with the current
    // table.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50: the activities, the dialogs and the first
   * thirteen fragment layouts. Each case either returns a new binding or throws, and none falls
   * through to the next case. So for a number with a case, the result depends only on whether the
   * tag matches.
   */
  private ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only numbers 1 to 50 are routed here, and each of them has a case below. Every call from
    // getDataBinder therefore ends in a returned binding or an exception.
    switch(localizedLayoutId) {
      // This is the pattern for every case: the expected tag is "layout/", then the layout name,
      // then the suffix "_0". The binding constructor receives the same component and view that
      // were passed to getDataBinder.
      case  LAYOUT_ACTIVITYADDNEWCAR: {
        // equals is called on the string literal, not on the tag. A tag of some other type
        // therefore just compares false and reaches the throw below.
        if ("layout/activity_add_new_car_0".equals(tag)) {
          return new ActivityAddNewCarBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, which calls its toString.
        // The error therefore shows both the layout expected and what the view actually carried.
        throw new IllegalArgumentException("The tag for activity_add_new_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMBINEDCHARTZOOM: {
        if ("layout/activity_combined_chart_zoom_0".equals(tag)) {
          return new ActivityCombinedChartZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combined_chart_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOSTICS: {
        if ("layout/activity_diagnostics_0".equals(tag)) {
          return new ActivityDiagnosticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnostics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTSTOREDISCOUNT: {
        if ("layout/activity_direct_store_discount_0".equals(tag)) {
          return new ActivityDirectStoreDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_direct_store_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTSTOREONE: {
        if ("layout/activity_direct_store_one_0".equals(tag)) {
          return new ActivityDirectStoreOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_direct_store_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAULTCODES: {
        if ("layout/activity_fault_codes_0".equals(tag)) {
          return new ActivityFaultCodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fault_codes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEZEFRAME: {
        if ("layout/activity_freeze_frame_0".equals(tag)) {
          return new ActivityFreezeFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_freeze_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPUSGROW: {
        if ("layout/activity_help_us_grow_0".equals(tag)) {
          return new ActivityHelpUsGrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_us_grow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEDATA: {
        if ("layout/activity_live_data_0".equals(tag)) {
          return new ActivityLiveDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_data is invalid. Received: " + tag);
      }
      // activity_main, local number 11, follows the same exact-match rule as the other cases.
      // Which case runs depends only on the number, never on the position of the case in the
      // switch.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGARAGE: {
        if ("layout/activity_my_garage_0".equals(tag)) {
          return new ActivityMyGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNONETWORK: {
        if ("layout/activity_no_network_0".equals(tag)) {
          return new ActivityNoNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARD: {
        if ("layout/activity_onboard_0".equals(tag)) {
          return new ActivityOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHEELOFFORTUNE: {
        if ("layout/activity_wheel_of_fortune_0".equals(tag)) {
          return new ActivityWheelOfFortuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wheel_of_fortune is invalid. Received: " + tag);
      }
      // First dialog layout, number 19. Dialog cases share this method with the activity cases
      // because both ranges lie at or below 50.
      case  LAYOUT_DIALOGEXITAPP: {
        if ("layout/dialog_exit_app_0".equals(tag)) {
          return new DialogExitAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHOOSECARBRAND: {
        if ("layout/dialog_fragment_choose_car_brand_0".equals(tag)) {
          return new DialogFragmentChooseCarBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_choose_car_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHOOSECARITEM: {
        if ("layout/dialog_fragment_choose_car_item_0".equals(tag)) {
          return new DialogFragmentChooseCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_choose_car_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHOOSECARMODEL: {
        if ("layout/dialog_fragment_choose_car_model_0".equals(tag)) {
          return new DialogFragmentChooseCarModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_choose_car_model is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHOOSESENSOR: {
        if ("layout/dialog_fragment_choose_sensor_0".equals(tag)) {
          return new DialogFragmentChooseSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_choose_sensor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHOOSEUNIT: {
        if ("layout/dialog_fragment_choose_unit_0".equals(tag)) {
          return new DialogFragmentChooseUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_choose_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCLEARWARNING: {
        if ("layout/dialog_fragment_clear_warning_0".equals(tag)) {
          return new DialogFragmentClearWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_clear_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONFIRMDELETEMYCAR: {
        if ("layout/dialog_fragment_confirm_delete_my_car_0".equals(tag)) {
          return new DialogFragmentConfirmDeleteMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_confirm_delete_my_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONFIRMEXPORT: {
        if ("layout/dialog_fragment_confirm_export_0".equals(tag)) {
          return new DialogFragmentConfirmExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_confirm_export is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONFIRMSWITCHDEMOCAR: {
        if ("layout/dialog_fragment_confirm_switch_demo_car_0".equals(tag)) {
          return new DialogFragmentConfirmSwitchDemoCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_confirm_switch_demo_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDIAGNOSING: {
        if ("layout/dialog_fragment_diagnosing_0".equals(tag)) {
          return new DialogFragmentDiagnosingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_diagnosing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTEXPORT: {
        if ("layout/dialog_fragment_export_0".equals(tag)) {
          return new DialogFragmentExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_export is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTFREEZEFRAME: {
        if ("layout/dialog_fragment_freeze_frame_0".equals(tag)) {
          return new DialogFragmentFreezeFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_freeze_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINFOMYGARAGE: {
        if ("layout/dialog_fragment_info_my_garage_0".equals(tag)) {
          return new DialogFragmentInfoMyGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_info_my_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINFOREGISTERMYCAR: {
        if ("layout/dialog_fragment_info_register_my_car_0".equals(tag)) {
          return new DialogFragmentInfoRegisterMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_info_register_my_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINFOSENSOR: {
        if ("layout/dialog_fragment_info_sensor_0".equals(tag)) {
          return new DialogFragmentInfoSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_info_sensor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNOTCONNECTED: {
        if ("layout/dialog_fragment_not_connected_0".equals(tag)) {
          return new DialogFragmentNotConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_not_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNOTICEDEMOCAR: {
        if ("layout/dialog_fragment_notice_demo_car_0".equals(tag)) {
          return new DialogFragmentNoticeDemoCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_notice_demo_car is invalid. Received: " + tag);
      }
      // dialog_fragment_other_value_input is 37, the last dialog layout. The fragment cases that
      // follow continue the same numbering.
      case  LAYOUT_DIALOGFRAGMENTOTHERVALUEINPUT: {
        if ("layout/dialog_fragment_other_value_input_0".equals(tag)) {
          return new DialogFragmentOtherValueInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_other_value_input is invalid. Received: " + tag);
      }
      // fragment_add_new_car, number 38, begins the fragment layouts that still belong to group 0.
      case  LAYOUT_FRAGMENTADDNEWCAR: {
        if ("layout/fragment_add_new_car_0".equals(tag)) {
          return new FragmentAddNewCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEAR: {
        if ("layout/fragment_clear_0".equals(tag)) {
          return new FragmentClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEARDIAGNOSTICSBOTTOMSHEET: {
        if ("layout/fragment_clear_diagnostics_bottom_sheet_0".equals(tag)) {
          return new FragmentClearDiagnosticsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clear_diagnostics_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMBINEDCHART: {
        if ("layout/fragment_combined_chart_0".equals(tag)) {
          return new FragmentCombinedChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combined_chart is invalid. Received: " + tag);
      }
      // fragment_connect_bl (42) and fragment_connect_ble (43) have tags that differ by one
      // letter. The whole-string comparison keeps a view from one layout from being bound with the
      // other layout's class.
      case  LAYOUT_FRAGMENTCONNECTBL: {
        if ("layout/fragment_connect_bl_0".equals(tag)) {
          return new FragmentConnectBlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_bl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTBLE: {
        if ("layout/fragment_connect_ble_0".equals(tag)) {
          return new FragmentConnectBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_ble is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTWIFI: {
        if ("layout/fragment_connect_wifi_0".equals(tag)) {
          return new FragmentConnectWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTION: {
        if ("layout/fragment_connection_0".equals(tag)) {
          return new FragmentConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGNOSTICSBOTTOMSHEET: {
        if ("layout/fragment_diagnostics_bottom_sheet_0".equals(tag)) {
          return new FragmentDiagnosticsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnostics_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIRECTSTOREHALFONE: {
        if ("layout/fragment_direct_store_half_one_0".equals(tag)) {
          return new FragmentDirectStoreHalfOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direct_store_half_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCAR: {
        if ("layout/fragment_edit_car_0".equals(tag)) {
          return new FragmentEditCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTBOTTOMSHEET: {
        if ("layout/fragment_export_bottom_sheet_0".equals(tag)) {
          return new FragmentExportBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_bottom_sheet is invalid. Received: " + tag);
      }
      // fragment_first_connection, number 50, is the last case this method handles. The next
      // fragment layout, 51, is in createSecondGroupBinding.
      case  LAYOUT_FRAGMENTFIRSTCONNECTION: {
        if ("layout/fragment_first_connection_0".equals(tag)) {
          return new FragmentFirstConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_connection is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder with the current numbering, since every number from 1 to 50
    // has a case above. It is reached only if a number without a case here is passed in.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 85: the rest of the fragment layouts, then the
   * include, item and remaining layouts. The contract is the same as in createFirstGroupBinding:
   * an exact tag match returns a new binding, and any other non-null tag throws
   * IllegalArgumentException.
   */
  private ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every number from 51 to 85 has a case below. Numbers 86 to 100 would also be routed here,
    // but no constant takes them.
    switch(localizedLayoutId) {
      // fragment_first_dashboard, number 51, is the first layout of this group, since (51 - 1) /
      // 50 = 1.
      case  LAYOUT_FRAGMENTFIRSTDASHBOARD: {
        if ("layout/fragment_first_dashboard_0".equals(tag)) {
          return new FragmentFirstDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTOB: {
        if ("layout/fragment_first_ob_0".equals(tag)) {
          return new FragmentFirstObBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_ob is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOURTHDASHBOARD: {
        if ("layout/fragment_fourth_dashboard_0".equals(tag)) {
          return new FragmentFourthDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fourth_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTRUCTION: {
        if ("layout/fragment_instruction_0".equals(tag)) {
          return new FragmentInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
      }
      // fragment_instruction_bl and fragment_instruction_ble are told apart only by the exact tag
      // string, the same as the two connect layouts in the first group method.
      case  LAYOUT_FRAGMENTINSTRUCTIONBL: {
        if ("layout/fragment_instruction_bl_0".equals(tag)) {
          return new FragmentInstructionBlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instruction_bl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTRUCTIONBLE: {
        if ("layout/fragment_instruction_ble_0".equals(tag)) {
          return new FragmentInstructionBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instruction_ble is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTRUCTIONWIFI: {
        if ("layout/fragment_instruction_wifi_0".equals(tag)) {
          return new FragmentInstructionWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instruction_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTMYGARAGE: {
        if ("layout/fragment_list_my_garage_0".equals(tag)) {
          return new FragmentListMyGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_my_garage is invalid. Received: " + tag);
      }
      // fragment_main (59) and activity_main (11) are separate layouts with separate tags and
      // classes, and each is handled in a different group method.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROTOCOLDATA: {
        if ("layout/fragment_protocol_data_0".equals(tag)) {
          return new FragmentProtocolDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_protocol_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREAD: {
        if ("layout/fragment_read_0".equals(tag)) {
          return new FragmentReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECONDDASHBOARD: {
        if ("layout/fragment_second_dashboard_0".equals(tag)) {
          return new FragmentSecondDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECONDOB: {
        if ("layout/fragment_second_ob_0".equals(tag)) {
          return new FragmentSecondObBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_ob is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEPARATEDCHART: {
        if ("layout/fragment_separated_chart_0".equals(tag)) {
          return new FragmentSeparatedChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_separated_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTYLEYOURCAR: {
        if ("layout/fragment_style_your_car_0".equals(tag)) {
          return new FragmentStyleYourCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_your_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDDASHBOARD: {
        if ("layout/fragment_third_dashboard_0".equals(tag)) {
          return new FragmentThirdDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDOB: {
        if ("layout/fragment_third_ob_0".equals(tag)) {
          return new FragmentThirdObBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_ob is invalid. Received: " + tag);
      }
      // include_unknown_expand_session, number 69, gets its binding the same way as a full screen.
      // The root view passed in must carry this layout's own tag, not the tag of the layout that
      // includes it.
      case  LAYOUT_INCLUDEUNKNOWNEXPANDSESSION: {
        if ("layout/include_unknown_expand_session_0".equals(tag)) {
          return new IncludeUnknownExpandSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_unknown_expand_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAR: {
        if ("layout/item_car_0".equals(tag)) {
          return new ItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
      // The tag literal repeats the layout name exactly as item_chooose_brand, and the comparison
      // is character for character.
      case  LAYOUT_ITEMCHOOOSEBRAND: {
        if ("layout/item_chooose_brand_0".equals(tag)) {
          return new ItemChoooseBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chooose_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOOSECARITEM: {
        if ("layout/item_chooose_car_item_0".equals(tag)) {
          return new ItemChoooseCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chooose_car_item is invalid. Received: " + tag);
      }
      // item_freeze_frame (73) is listed before item_freeze_frame_header (74) here, the reverse of
      // the constants and the table. The order of cases has no effect on which case runs.
      case  LAYOUT_ITEMFREEZEFRAME: {
        if ("layout/item_freeze_frame_0".equals(tag)) {
          return new ItemFreezeFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeze_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEZEFRAMEHEADER: {
        if ("layout/item_freeze_frame_header_0".equals(tag)) {
          return new ItemFreezeFrameHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeze_frame_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTMYGARAGE: {
        if ("layout/item_list_my_garage_0".equals(tag)) {
          return new ItemListMyGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_my_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADSBACK: {
        if ("layout/item_native_ads_back_0".equals(tag)) {
          return new ItemNativeAdsBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ads_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADSMYGARAGE: {
        if ("layout/item_native_ads_mygarage_0".equals(tag)) {
          return new ItemNativeAdsMygarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ads_mygarage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTHEADER: {
        if ("layout/item_result_header_0".equals(tag)) {
          return new ItemResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTITEM: {
        if ("layout/item_result_item_0".equals(tag)) {
          return new ItemResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSENSOR: {
        if ("layout/item_select_sensor_0".equals(tag)) {
          return new ItemSelectSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_sensor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEPARATED: {
        if ("layout/item_separated_0".equals(tag)) {
          return new ItemSeparatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separated is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNITTHREE: {
        if ("layout/item_unit_three_0".equals(tag)) {
          return new ItemUnitThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unit_three is invalid. Received: " + tag);
      }
      // item_unit_two (83) comes after item_unit_three (82) both here and in the numbering, so the
      // cases follow ascending numbers in this part of the switch.
      case  LAYOUT_ITEMUNITTWO: {
        if ("layout/item_unit_two_0".equals(tag)) {
          return new ItemUnitTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unit_two is invalid. Received: " + tag);
      }
      // layout_automatic_session is 84, one below the highest number in use.
      case  LAYOUT_LAYOUTAUTOMATICSESSION: {
        if ("layout/layout_automatic_session_0".equals(tag)) {
          return new LayoutAutomaticSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_automatic_session is invalid. Received: " + tag);
      }
      // tooltip_dialog, number 85, is the last case and the highest local number in the table.
      case  LAYOUT_TOOLTIPDIALOG: {
        if ("layout/tooltip_dialog_0".equals(tag)) {
          return new TooltipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_dialog is invalid. Received: " + tag);
      }
    }
    // As in the first group method, this line is not reached from getDataBinder with the present
    // constants, because every number from 51 to 85 has a case above.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. It validates the same way as the
   * single-view overload: a null or empty array gives null, and a known id whose first view is
   * untagged throws. It builds no binding for any id, so every call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot be read from an empty array, and so that a null
    // array returns null rather than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. An unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array supplies the tag. The other views are not examined at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, for known and unknown layouts alike. No
    // binding is built from a view array in this method.
    return null;
  }
}
