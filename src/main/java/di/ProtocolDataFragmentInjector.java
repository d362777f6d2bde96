/*
 * Calling injectProtocolDataFragment fills the fragment's injected fields from whichever component
 * implements this interface.
 */
package di;

import ai.fenribex.obdandroid.features.connection.ui.protocoldata.ProtocolDataFragment;

/**
 * Hilt_ProtocolDataFragment casts generatedComponent() to this type and calls it once per fragment.
 */
public interface ProtocolDataFragmentInjector {
  void injectProtocolDataFragment(ProtocolDataFragment protocolDataFragment);
}
