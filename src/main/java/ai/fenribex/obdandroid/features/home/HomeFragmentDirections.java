/*
 * Builds navigation directions for actions leaving the home screen. Three factory methods return
 * argument-less directions with a fixed action id, while homeToConnectBottom returns a builder
 * whose isConnected flag goes into the argument bundle. Its equals, hashCode and toString read the
 * flag, so setConnected should be called first.
 */
package ai.fenribex.obdandroid.features.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.resources.ViewIds;

import java.util.HashMap;

public abstract class HomeFragmentDirections {
	public static HomeToConnectBottomAction homeToConnectBottom() {
		return new HomeToConnectBottomAction();
	}

	public static NavDirections homeToAddNewCar() {
		return new ActionOnlyNavDirections(ViewIds.home_to_add_new_car);
	}

	public static NavDirections homeToStyleYourCar() {
		return new ActionOnlyNavDirections(ViewIds.home_to_style_your_car);
	}

	public static NavDirections homeToSetting() {
		return new ActionOnlyNavDirections(ViewIds.home_to_setting);
	}

	public static class HomeToConnectBottomAction implements NavDirections {
		/**
		 * Raw map keyed by argument name; the key's presence records whether setConnected was
		 * called.
		 */
		private final HashMap arguments = new HashMap();

		private HomeToConnectBottomAction() {
		}

		@SuppressWarnings("unchecked")
		public HomeToConnectBottomAction setConnected(boolean connected) {
			arguments.put("isConnected", connected);
			return this;
		}

		// Builds the argument bundle; isConnected defaults to false when unset.
		@Override
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("isConnected")) {
				boolean isConnected = (boolean) arguments.get("isConnected");
				__result.putBoolean("isConnected", isConnected);
			} else {
				__result.putBoolean("isConnected", false);
			}
			return __result;
		}

		public boolean isConnected() {
			// Unboxes the stored Boolean; without a prior setConnected the lookup yields null and
			// unboxing throws NullPointerException.
			return (boolean) arguments.get("isConnected");
		}

		@Override
		public int getActionId() {
			return ViewIds.home_to_connect_bottom;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			HomeToConnectBottomAction that = (HomeToConnectBottomAction) object;
			// An unset action never equals a set one, even when set to false, though getArguments() writes
			// false for both.
			if (arguments.containsKey("isConnected") != that.arguments.containsKey("isConnected")) {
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
			// With isConnected true: 31*1+1 gives 32, then 31*32 gives 992, plus the action id;
			// with false the steps give 31, then 961 plus the id.
			int result = 1;
			result = 31 * result + (isConnected() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			// With the flag set to true this yields
			// HomeToConnectBottom(actionId=<id>){isConnected=true}.
			return "HomeToConnectBottom(actionId=" + getActionId() + "){"
					+ "isConnected=" + isConnected()
					+ "}";
		}
	}
}
