/*
 * Declares the splash screen binding, which exposes the layout's PlayerView. Its static factories
 * either inflate the splash layout or attach to a view already inflated from it. The shorter
 * overloads pass a null component down to the component-taking overloads, which hand the layout id
 * to the ViewDataBinding runtime.
 */
package ai.fenribex.obdandroid.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.resources.LayoutIds;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView introVideo;

  /**
   * Receives views that a subclass has already located. The local field count tells the runtime
   * how many observable fields it must watch.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView introVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introVideo = introVideo;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from the splash layout, since that layout id
    // is what the runtime binds against.
    return ViewDataBinding.bind(component, view, LayoutIds.activity_splash);
  }
}
