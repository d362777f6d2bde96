/*
 * Declares the single inject entry point that supplies an AddNewCarActivity's dependencies.
 */
package ai.fenribex.obdandroid.features.mygarage;

public interface AddNewCarActivityInjector {
    void inject(AddNewCarActivity activity);
}
