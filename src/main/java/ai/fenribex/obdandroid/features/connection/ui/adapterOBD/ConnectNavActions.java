/*
 * Factory methods that return argument-free navigation directions, one for the
 * connect_to_instruction action id and one for connect_to_protocol.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.resources.ViewIds;

public abstract class ConnectNavActions {
  public static NavDirections toConnectInstruction() {
    return new ActionOnlyNavDirections(ViewIds.connect_to_instruction);
  }

  public static NavDirections toConnectProtocol() {
    return new ActionOnlyNavDirections(ViewIds.connect_to_protocol);
  }
}
