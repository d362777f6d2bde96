/*
 * Declares the hook through which Hilt fills the injected fields of an
 * InstructionBluetoothFragment before it is used.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction;

/**
 * Hilt_InstructionBluetoothFragment casts generatedComponent() to this type and calls it once per fragment.
 */
public interface InstructionBluetoothFragmentInjector {
  void injectInstructionBluetoothFragment(InstructionBluetoothFragment instructionBluetoothFragment);
}
