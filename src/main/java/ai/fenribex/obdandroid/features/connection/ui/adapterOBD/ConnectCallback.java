/*
 * Callback through which the connection UI reports connect, disconnect and first-action events;
 * onConnect carries the connection type, a device string, a timeout and a protocol string.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import ai.fenribex.obdandroid.features.connection.model.ConnectType;

public interface ConnectCallback {
  void onConnect(ConnectType type, String device, int timeout, String protocol);

  abstract class ConnectCallbackDefaults {
    // Bit 0x4 of the mask selects the default timeout, bit 0x8 an empty protocol.
    public static void connectWithDefaults(ConnectCallback $this, ConnectType type, String device,
        int timeout, String protocol, int $mask, Object $handler) {
      // A non-null handler always throws, so only a null handler reaches the defaulting steps;
      // bits 0x1 and 0x2 are ignored, and type and device always pass through unchanged.
      if ($handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onConnect");
      }
      if (($mask & 0x4) != 0) {
        timeout = 35000;
      }
      if (($mask & 0x8) != 0) {
        protocol = "";
      }
      // Example: mask 0xC with timeout 0 and protocol "X" calls onConnect(type, device, 35000,
      // ""), while mask 0 forwards the caller's values as given.
      $this.onConnect(type, device, timeout, protocol);
    }
  }

  void onDisconnect();

  void onFirstAction();
}
