/*
 * Builds the navigation directions that lead away from the garage list. One plain action goes to
 * the add-car screen, and one edit-car action carries a CarInfoItem. The edit action keeps its
 * argument in a map and turns it into a Bundle when asked. It compares and hashes by that argument
 * and its action id, so directions built from equal items are equal.
 */
package ai.fenribex.obdandroid.features.mygarage;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import app.resources.ViewIds;

import java.io.Serializable;
import java.util.HashMap;

public abstract class MyGarageFragmentDirections {
    /**
     * Carries no arguments, so only the add-car action id is passed on.
     */
    public static NavDirections addNewCarAction() {
        return new ActionOnlyNavDirections(ViewIds.action_list_my_garage_to_add_new_car);
    }

    public static ActionListMyGarageToEditCar editCarAction(CarInfoItem editCarModelArgs) {
        return new ActionListMyGarageToEditCar(editCarModelArgs);
    }

    public static class ActionListMyGarageToEditCar implements NavDirections {
        /**
         * Keyed by argument name. The only constructor always stores editCarModelArgs, so
         * getArguments always finds that key.
         */
        private final HashMap arguments = new HashMap();

        private ActionListMyGarageToEditCar(CarInfoItem editCarModelArgs) {
            // Rejects null up front, so every built action carries an item.
            if (editCarModelArgs == null) {
                throw new IllegalArgumentException("Argument \"editCarModelArgs\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editCarModelArgs", editCarModelArgs);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("editCarModelArgs")) {
                CarInfoItem editCarModelArgs = ((CarInfoItem) this.arguments.get("editCarModelArgs"));
                // The branch depends only on CarInfoItem's declared type, so every call takes the
                // same path. Parcelable is tried before Serializable.
                if (Parcelable.class.isAssignableFrom(CarInfoItem.class) || editCarModelArgs == null) {
                    __result.putParcelable("editCarModelArgs", Parcelable.class.cast(editCarModelArgs));
                } else if (Serializable.class.isAssignableFrom(CarInfoItem.class)) {
                    __result.putSerializable("editCarModelArgs", Serializable.class.cast(editCarModelArgs));
                } else {
                    // Reached only when CarInfoItem implements neither interface, and then it is
                    // reached on every call.
                    throw new UnsupportedOperationException(CarInfoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Equality and hashCode both include this id alongside the item.
            return ViewIds.action_list_my_garage_to_edit_car;
        }

        public CarInfoItem getEditCarModelArgs() {
            return ((CarInfoItem) this.arguments.get("editCarModelArgs"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionListMyGarageToEditCar that = (ActionListMyGarageToEditCar) object;
            // Both sides always hold the key, so this check only matters for a subclass-free equal
            // class with a different map.
            if (this.arguments.containsKey("editCarModelArgs") != that.arguments.containsKey("editCarModelArgs")) {
                return false;
            }
            // Null-aware comparison: two null items match, while one null and one set item do not.
            if (getEditCarModelArgs() != null ? !getEditCarModelArgs().equals(that.getEditCarModelArgs()) : that.getEditCarModelArgs() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: an item hash h and action id a give 31 * (31 + h) + a, which is 961 + 31h +
            // a, with int wraparound.
            result = 31 * result + (getEditCarModelArgs() != null ? getEditCarModelArgs().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionListMyGarageToEditCar(actionId=" + getActionId() + "){"
                    + "editCarModelArgs=" + getEditCarModelArgs()
                    + "}";
        }
    }
}
