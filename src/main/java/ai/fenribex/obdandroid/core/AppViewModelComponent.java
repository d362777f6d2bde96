package ai.fenribex.obdandroid.core;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewModel component that DaggerAppComponent.ViewModelComponentImpl implements. Hilt's view-model
 * factory reads the view-model providers through {@link HiltViewModelFactory.ViewModelFactoriesEntryPoint}.
 */
public abstract class AppViewModelComponent implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
