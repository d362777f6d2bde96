/*
 * Declares the hook through which Hilt fills the injected fields of an InstructionFragment.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction;

/**
 * Hilt_InstructionFragment casts generatedComponent() to this type and calls it once per fragment.
 */
public interface InstructionFragmentInjector {
  void injectInstructionFragment(InstructionFragment instructionFragment);
}
