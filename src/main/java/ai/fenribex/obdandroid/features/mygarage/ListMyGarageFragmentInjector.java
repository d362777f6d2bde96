/*
 * Declares the inject entry point that supplies a ListMyGarageFragment's dependencies.
 */
package ai.fenribex.obdandroid.features.mygarage;

public interface ListMyGarageFragmentInjector {
    void inject(ListMyGarageFragment fragment);
}
