package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import navigation.ActionDirections;
import navigation.NavAction;

import app.resources.ViewIds;

public abstract class ConnectNavActions {
  /**
   * Each action holds only a ViewIds id and carries no arguments.
   */
  public static NavAction toConnectInstruction() {
    return new ActionDirections(ViewIds.connect_to_instruction);
  }

  public static NavAction toConnectProtocol() {
    return new ActionDirections(ViewIds.connect_to_protocol);
  }
}
