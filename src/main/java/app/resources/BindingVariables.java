/*
 * Each value is the id passed to a binding's setVariable for the layout variable of the same name;
 * for example, viewModel is 12. Because the fields are static final, they are compile-time
 * constants and can serve as switch case labels, unlike the fields of RawIds.
 */
package app.resources;

/**
 * Ids of the data-binding variables of the app's layouts (the BR class): 0 stands for "every
 * property", the variables follow in alphabetical order.
 */
public class BindingVariables {
  public static final int _all = 0;

  public static final int changeUnitViewModel = 1;

  public static final int chooseCarBrandViewModel = 2;

  public static final int chooseCarItemViewModel = 3;

  public static final int chooseCarModelViewModel = 4;

  public static final int chooseSensorViewModel = 5;

  public static final int connectViewModel = 6;

  public static final int freezeFrameViewModel = 7;

  public static final int mainViewModel = 8;

  public static final int mapObdResponse = 9;

  public static final int numOfFault = 10;

  public static final int styleCarVM = 11;

  public static final int viewModel = 12;
}
