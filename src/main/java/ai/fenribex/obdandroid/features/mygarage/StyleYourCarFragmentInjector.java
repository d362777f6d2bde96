package ai.fenribex.obdandroid.features.mygarage;

public interface StyleYourCarFragmentInjector {
    /**
     * Hook that receives a StyleYourCarFragment so its members can be set.
     */
    void inject(StyleYourCarFragment fragment);
}
