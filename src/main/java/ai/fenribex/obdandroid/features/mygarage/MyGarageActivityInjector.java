/*
 * Declares the inject entry point that supplies a MyGarageActivity's dependencies.
 */
package ai.fenribex.obdandroid.features.mygarage;

public interface MyGarageActivityInjector {
    void inject(MyGarageActivity activity);
}
