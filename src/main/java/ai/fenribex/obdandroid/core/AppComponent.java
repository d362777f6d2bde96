/*
 * Supplies the one flag method that Hilt's fragment context fix asks for, by reinterpreting the
 * abstract disabled-module set; every other method is left for the concrete component.
 */
package ai.fenribex.obdandroid.core;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Set;

/**
 * Application-wide component that DaggerAppComponent.AppComponentImpl implements. Hilt_MyApplication
 * casts its generated component to {@link MyApplication_GeneratedInjector}; Hilt's runtime reaches
 * the retained-component builder and the fragment context flag through the entry points.
 */
public abstract class AppComponent implements SingletonComponent, GeneratedComponent,
    MyApplication_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

  /**
   * The modules reported as disabled; the fragment context fix reads it as its flag set.
   */
  public abstract Set getDisabledModules();

  @Override
  @SuppressWarnings("unchecked")
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // The unchecked cast returns the same set object without checking its elements; each element
    // is cast to Boolean only when a reader takes it out.
    return (Set<Boolean>) getDisabledModules();
  }
}
