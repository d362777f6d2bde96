package ai.fenribex.obdandroid.features.mygarage;

/**
 * Hilt_EditCarFragment casts its component to this type and passes the fragment.
 */
public interface EditCarFragmentInjector {
  void inject(EditCarFragment editCarFragment);
}
