/*
 * Builds navigation directions for leaving the first-connection screen: an argument-free action
 * for first_to_instruction, and FirstToConnectBottomAction, which carries an int type argument to
 * first_to_connect_bottom. A caller gets the action from toFirstToConnectBottom, optionally calls
 * setType, and the navigation library then reads getActionId and getArguments. Value-based equals
 * and hashCode make two actions with the same type and id compare equal.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.resources.ViewIds;

import java.util.HashMap;

public abstract class FirstConnectionNavActions {
  public static NavDirections toFirstToInstruction() {
    return new ActionOnlyNavDirections(ViewIds.first_to_instruction);
  }

  public static ai.fenribex.obdandroid.features.connection.ui.adapterOBD.FirstConnectionNavActions.FirstToConnectBottomAction toFirstToConnectBottom() {
    return new ai.fenribex.obdandroid.features.connection.ui.adapterOBD.FirstConnectionNavActions.FirstToConnectBottomAction();
  }

  public static class FirstToConnectBottomAction implements NavDirections {
    /**
     * Holds the value passed to setType under the key "type"; when the key is absent, setType was
     * never called.
     */
    private final HashMap arguments = new HashMap();

    private FirstToConnectBottomAction() {
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // Unboxes the stored Integer, so calling this before setType throws NullPointerException;
      // hashCode, toString, and equals between two unset actions share that precondition.
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public FirstToConnectBottomAction setType(int type) {
      this .arguments.put("type", type);
      // Returns this so calls chain, e.g. toFirstToConnectBottom().setType(2).
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked","CheckResult"})
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      } else {
        // An unset type is sent as 0, so setType(2) yields type=2 in the Bundle, and no call
        // yields type=0.
        __result.putInt("type", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.first_to_connect_bottom;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      FirstToConnectBottomAction that = (FirstToConnectBottomAction) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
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
      // With type 2, the first step gives 31*1+2 = 33 and the next gives 33*31 = 1023 plus the
      // action id.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "FirstToConnectBottom(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
