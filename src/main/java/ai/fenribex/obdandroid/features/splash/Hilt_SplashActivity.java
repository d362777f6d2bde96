/*
 * Base splash activity that wires Hilt injection into SplashActivity. A listener added in the
 * constructor calls inject when the activity's context becomes available. inject then casts the
 * component to SplashActivityInjector to fill in the activity's fields. The component manager is
 * created on first use and also supplies the SavedStateHandleHolder that onCreate fetches and
 * onDestroy clears. getDefaultViewModelProviderFactory returns Hilt's activity factory built
 * around the superclass factory.
 */
package ai.fenribex.obdandroid.features.splash;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import ai.fenribex.obdandroid.features.base.BaseOBDSplashActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SplashActivity<VB extends ViewDataBinding> extends BaseOBDSplashActivity<VB> implements GeneratedComponentManager {
   /**
    * Written once under componentLock; volatile makes the finished manager visible to other
    * threads without locking.
    */
   private volatile ActivityComponentManager cachedComponentManager;
   private final Object componentLock = new Object();
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Once true, inject does nothing, so injection happens at most once per activity instance.
    */
   private boolean injected = false;

   Hilt_SplashActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SplashActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // When the application does not implement GeneratedComponentManager, the holder stays null, which is why
      // onDestroy checks it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // Only an invalid holder gets the default view-model creation extras.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: after the first call the lock is skipped, and the second check
      // inside it keeps a racing thread from building a second manager.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // Set before calling the injector so that a re-entrant call cannot inject twice.
         this.injected = true;
         ((SplashActivityInjector)this.generatedComponent()).inject((SplashActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
