/*
 * Callback that receives two strings when a unit changes; the shown code does not fix what they
 * mean.
 */
package ai.fenribex.obdandroid.features.setting.unit;

public interface UnitChangeListener {
   void onUnitChanged(String first, String second);
}
