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
  // attr ids: aapt assigns the attr type its own number (0x7f01), so the arrays are read from R, in the same order
  public static int[] RangeSliderView = ai.fenribex.obdandroid.features.R.styleable.RangeSliderView;

  /**
   * 25 entries for indices 0 to 24. For example, SpeedometerView_unit is 22, the 23rd entry.
   */
  public static int[] SpeedometerView = ai.fenribex.obdandroid.features.R.styleable.SpeedometerView;

    // Ids the code reads that the table above lacks, taken from R.
    public static int[] AppImageView = ai.fenribex.obdandroid.features.R.styleable.AppImageView;
    public static int AppImageView_initColor = ai.fenribex.obdandroid.features.R.styleable.AppImageView_initColor;
    public static int[] AppTextView = ai.fenribex.obdandroid.features.R.styleable.AppTextView;
    public static int AppTextView_htmlText = ai.fenribex.obdandroid.features.R.styleable.AppTextView_htmlText;
}
