/*
 * Declares the one inject entry point that supplies an AddNewCarFragment's dependencies.
 */
package ai.fenribex.obdandroid.features.mygarage;

public interface AddNewCarFragmentInjector {
    void inject(AddNewCarFragment fragment);
}
