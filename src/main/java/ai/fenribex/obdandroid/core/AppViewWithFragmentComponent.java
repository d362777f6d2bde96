package ai.fenribex.obdandroid.core;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-with-fragment component that DaggerAppComponent.ViewWithFragmentComponentImpl implements.
 * No view of the app is injected through it.
 */
public abstract class AppViewWithFragmentComponent implements ViewWithFragmentComponent,
    GeneratedComponent {
}
