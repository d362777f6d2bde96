/*
 * Maps style and theme names to Android style resource ids as mutable public static ints, set when
 * the class initializes: the literal values first, then two ids copied from the feature module's
 * R.style.
 */
package app.resources;

/**
 * As with the string table, the class is abstract only to act as a holder of statics. Its fields
 * are not final, so they cannot serve as switch case labels.
 */
public abstract class StyleResources {
  /**
   * Values rise in name order, with upper-case names ahead of the lower-case corner_btn, dialog
   * and dialogFullscreen. They run from 2132017172 to 2132018671, a range that does not overlap
   * the string ids.
   */
  public static int AppBottomSheetDialogTheme = 2132017172;
  public static int AppModalStyle = 2132017173;
  public static int AppTabLayout = 2132017174;
  public static int ButtonTopTheme = 2132017462;
  public static int CarColorPicker = 2132017463;
  public static int CarTypePickerText = 2132017464;
  public static int ChooserDialogAnimation = 2132017469;
  public static int ChooserDialogBoldFont = 2132017470;
  public static int ChooserDialogRegularFont = 2132017471;
  public static int Circular_Connection = 2132017477;
  public static int CustomAlertDialog = 2132017478;
  public static int CustomDialogAnimation = 2132017479;
  public static int DiagnosticMainTabLayout = 2132017486;
  public static int DiagnosticsTabLayout = 2132017487;
  public static int DiagnosticsTabTextStyle = 2132017488;
  public static int ExpandableStyle = 2132017531;
  public static int MyCustomTabLayout = 2132017586;
  public static int MyCustomTabTextAppearance = 2132017587;
  public static int PickerOfProtocolData = 2132017588;
  public static int PrettyDialogAnimation = 2132017635;
  public static int PrettyDialogBoldFont = 2132017636;
  public static int PrettyDialogRegularFont = 2132017637;
  public static int SelectionOfProtocolData = 2132017655;
  public static int ShapeAppearanceOverlay_MyApp_Button_Connect = 2132017718;
  public static int TabTextStyle = 2132017768;
  public static int TextBoldFont = 2132017898;
  public static int TextFieldApp = 2132017899;
  public static int TextMediumFont = 2132017900;
  public static int TextOfProtocolData = 2132017901;
  public static int TextSetDefaultOfProtocolData = 2132017902;
  public static int Theme_App_Starting = 2132017905;
  public static int Theme_AppTheme = 2132017928;
  public static int TitleBoldFont = 2132018135;
  public static int UnitItemStyle = 2132018138;
  public static int WheelScreenTheme = 2132018139;
  public static int corner_btn = 2132018669;
  public static int dialog = 2132018670;
  public static int dialogFullscreen = 2132018671;

    // Ids the code reads that the table above lacks, taken from R.
    public static int AlertDialogCustom = ai.fenribex.obdandroid.features.R.style.AlertDialogCustom;
    /**
     * AlertDialogCustom and AlertDialogCustomRed take the build's R.style ids rather than
     * literals, so they change whenever the build assigns different ids.
     */
    public static int AlertDialogCustomRed = ai.fenribex.obdandroid.features.R.style.AlertDialogCustomRed;
}
