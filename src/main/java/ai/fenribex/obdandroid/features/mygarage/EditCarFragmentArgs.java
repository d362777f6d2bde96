/*
 * Holds the single navigation argument of EditCarFragment: a non-null CarInfoItem under the key
 * "editCarModelArgs". fromBundle is the only way to build an instance. It validates the bundle and
 * stores the item in a map that the getter, equals, hashCode and toString read back.
 */
package ai.fenribex.obdandroid.features.mygarage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class EditCarFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. After fromBundle it holds exactly one entry, and that entry is
   * never null.
   */
  private final HashMap arguments = new HashMap();

  private EditCarFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditCarFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditCarFragmentArgs __result = new EditCarFragmentArgs();
    // Set before reading, so the bundle can unmarshal CarInfoItem with this class's loader.
    bundle.setClassLoader(EditCarFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("editCarModelArgs")) {
      // If CarInfoItem were neither Parcelable nor Serializable, this would throw
      // UnsupportedOperationException even with the key present.
      if (Parcelable.class.isAssignableFrom(CarInfoItem.class) || Serializable.class.isAssignableFrom(CarInfoItem.class)) {
        CarInfoItem editCarModelArgs = (CarInfoItem) bundle.get("editCarModelArgs");
        if (editCarModelArgs == null) {
          throw new IllegalArgumentException("Argument \"editCarModelArgs\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("editCarModelArgs", editCarModelArgs);
      } else {
        throw new UnsupportedOperationException(CarInfoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"editCarModelArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CarInfoItem getEditCarModelArgs() {
    return (CarInfoItem) arguments.get("editCarModelArgs");
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EditCarFragmentArgs that = (EditCarFragmentArgs) object;
    // Key presence is compared first, then the stored items with equals. Two null items count as
    // equal.
    if (arguments.containsKey("editCarModelArgs") != that.arguments.containsKey("editCarModelArgs")) {
      return false;
    }
    if (getEditCarModelArgs() != null ? !getEditCarModelArgs().equals(that.getEditCarModelArgs()) : that.getEditCarModelArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an item whose hashCode is 7 gives 31 * 1 + 7 = 38. A null item gives 31.
    result = 31 * result + (getEditCarModelArgs() != null ? getEditCarModelArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditCarFragmentArgs{"
        + "editCarModelArgs=" + getEditCarModelArgs()
        + "}";
  }
}
