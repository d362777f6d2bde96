package ai.fenribex.obdandroid.features.livedata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GridSize {
  /**
   * Numbers start at zero: ONE is 0 and FOUR is 3, so getValue() is one less than the size in the
   * name.
   */
  ONE(0),

  TWO(1),

  THREE(2),

  FOUR(3),
  ;

  private static final EnumEntries<GridSize> reverseLookup =
      EnumEntriesKt.enumEntries(GridSize.values());

  private final int value;

  GridSize(int en) {
    this.value = en;
  }

  /**
   * Returns the number corresponding to this item.
   */
  public final int getValue() {
    return value;
  }
}
