package app.resources;

/**
 * The index fields are 0-based positions in the two arrays below. Each index is valid only for its
 * own array, so RangeSliderView_emptyColor and SpeedometerView_circleMargin both being 1 is not a
 * clash.
 */
public abstract class StyleableResources {
  public static int RangeSliderView_barHeightPercent = 0;

  public static int RangeSliderView_emptyColor = 1;

  public static int RangeSliderView_filledColor = 2;

  public static int RangeSliderView_rangeCount = 3;

  public static int RangeSliderView_sliderRadiusPercent = 4;

  public static int RangeSliderView_slotRadiusPercent = 5;

  public static int SpeedometerView_borderSize = 0;

  public static int SpeedometerView_circleMargin = 1;

  public static int SpeedometerView_circleMetricText = 2;

  public static int SpeedometerView_circleStrokeWidth = 3;

  public static int SpeedometerView_circleTitleText = 4;

  public static int SpeedometerView_circleValueText = 5;

  public static int SpeedometerView_fillBorderMarginOutside = 6;

  public static int SpeedometerView_fillCircleMargin = 7;

  public static int SpeedometerView_insideCircleRadius = 8;

  public static int SpeedometerView_majorTickSize = 9;

  public static int SpeedometerView_maxSpeed = 10;

  public static int SpeedometerView_maxValue = 11;

  public static int SpeedometerView_metricTextMargin = 12;

  public static int SpeedometerView_metricTextSize = 13;

  public static int SpeedometerView_minValue = 14;

  public static int SpeedometerView_needleSize = 15;

  public static int SpeedometerView_needleWidth = 16;

  public static int SpeedometerView_tickTextMargin = 17;

  public static int SpeedometerView_tickTextSize = 18;

  public static int SpeedometerView_tickWidth = 19;

  public static int SpeedometerView_titleTextMargin = 20;

  public static int SpeedometerView_titleTextSize = 21;

  public static int SpeedometerView_unit = 22;

  public static int SpeedometerView_valueTextMargin = 23;

  public static int SpeedometerView_valueTextSize = 24;

  /**
   * Six entries for indices 0 to 5, in rising value. Moving an entry without updating its index
   * field leaves that index pointing at another entry.
   */
  public static int[] RangeSliderView = new int[] { 2130968700, 2130969135, 2130969212, 2130969886, 2130969993, 2130969995 };

  /**
   * 25 entries for indices 0 to 24. For example, SpeedometerView_unit is 22, the 23rd entry,
   * 2130970270.
   */
  public static int[] SpeedometerView = new int[] { 2130968740, 2130968844, 2130968845, 2130968847, 2130968848, 2130968849, 2130969210, 2130969211, 2130969461, 2130969632, 2130969693, 2130969694, 2130969708, 2130969709, 2130969716, 2130969793, 2130969794, 2130970199, 2130970200, 2130970202, 2130970221, 2130970222, 2130970270, 2130970285, 2130970286 };

    // Ids the code reads that the table above lacks, taken from R.
    public static int[] AppImageView = ai.fenribex.obdandroid.features.R.styleable.AppImageView;
    public static int AppImageView_initColor = ai.fenribex.obdandroid.features.R.styleable.AppImageView_initColor;
    public static int[] AppTextView = ai.fenribex.obdandroid.features.R.styleable.AppTextView;
    public static int AppTextView_htmlText = ai.fenribex.obdandroid.features.R.styleable.AppTextView_htmlText;
}
