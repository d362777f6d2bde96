/*
 * Declares the hook through which Hilt fills the injected fields of an InstructionWifiFragment.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction;

/**
 * Hilt_InstructionWifiFragment casts generatedComponent() to this type and calls it once per fragment.
 */
public interface InstructionWifiFragmentInjector {
  void injectInstructionWifiFragment(InstructionWifiFragment instructionWifiFragment);
}
