/*
 * Builds navigation directions from the settings screen. toInstruction returns an action with no
 * arguments. toConnectBottom returns a ToConnectBottomAction whose only argument, isConnected,
 * lives in an argument map and reads as false when absent. The action's equals, hashCode and
 * toString all go through isConnected and getActionId.
 */
package ai.fenribex.obdandroid.features.setting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.resources.ViewIds;

import java.util.HashMap;

public abstract class SettingFragmentDirections {
  public static ToConnectBottomAction toConnectBottom() {
    return new ToConnectBottomAction();
  }

  public static NavDirections toInstruction() {
    return new ActionOnlyNavDirections(ViewIds.setting_to_instruction);
  }

  public static class ToConnectBottomAction implements NavDirections {
    /**
     * Whether the key is present matters: a missing key reads as false, but equals treats it as
     * different from an explicit value.
     */
    private final HashMap argumentsMap = new HashMap();

    private ToConnectBottomAction() {
    }

    /**
     * @return the value of the isConnected argument.
     */
    @SuppressWarnings("unchecked")
    public boolean isConnected() {
      // With no key, this returns false without reading the map value.
      return argumentsMap.containsKey("isConnected") && (boolean) argumentsMap.get("isConnected");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentsMap.containsKey("isConnected")) {
        boolean isConnected = (boolean) argumentsMap.get("isConnected");
        __result.putBoolean("isConnected", isConnected);
      }
      else {
        // The argument is always written, so the destination receives false when none was set.
        __result.putBoolean("isConnected", false);
      }
      return __result;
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
      ToConnectBottomAction that = (ToConnectBottomAction) object;
      // An action holding an explicit false and one with no key are unequal here, yet hashCode
      // gives both the same value, which equal-hash rules allow.
      if (argumentsMap.containsKey("isConnected") != that.argumentsMap.containsKey("isConnected")) {
        return false;
      }
      if (isConnected() != that.isConnected()) {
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
      // Example: with isConnected false this step gives 31 * 1 + 0 = 31, and the next gives 31 *
      // 31 + actionId = 961 + actionId.
      result = 31 * result + (isConnected() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      return ViewIds.setting_to_connect_bottom;
    }

    @Override
    public String toString() {
      // This prints the action id and isConnected, with false shown when the key is absent.
      return "SettingToConnectBottom(actionId=" + getActionId() + "){"
          + "isConnected=" + isConnected()
          + "}";
    }
  }
}
