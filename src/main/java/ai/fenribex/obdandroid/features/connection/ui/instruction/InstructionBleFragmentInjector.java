/*
 * Declares the hook through which Hilt fills the injected fields of an InstructionBleFragment.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction;

/**
 * Hilt_InstructionBleFragment casts generatedComponent() to this type and calls it once per fragment.
 */
public interface InstructionBleFragmentInjector {
  void injectInstructionBleFragment(InstructionBleFragment instructionBleFragment);
}
