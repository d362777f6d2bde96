package ai.fenribex.obdandroid.features.wheeloffortune;

import ai.fenribex.obdandroid.features.base.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for WheelOfFortuneActivity that injects its fields once, when the activity's context first
 * becomes available.
 */
public abstract class Hilt_WheelOfFortuneActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements d7.b_2 {
   private volatile b7.a_2 cachedComponentManager;
   private final Object componentLock = new Object();
   private b7.g_2 savedStateHandleHolder;
   private boolean injected = false;

   /**
    * Registering in the constructor makes injection run during super.onCreate, before any subclass
    * onCreate code reads injected fields.
    */
   Hilt_WheelOfFortuneActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new Q.b_2() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_WheelOfFortuneActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // When the application does not implement d7.b_2, the holder stays null, which is why
      // onDestroy checks it.
      if (this.getApplication() instanceof d7.b_2) {
         b7.g_2 holder = this.componentManager().b();
         this.savedStateHandleHolder = holder;
         if (holder.b()) {
            this.savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   public final b7.a_2 componentManager() {
      // Double-checked locking: the volatile read skips the lock once set, and the recheck keeps
      // createComponentManager to one call.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   protected b7.a_2 createComponentManager() {
      return new b7.a_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return a7.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag is set before injecting, so a repeated or re-entrant call does nothing.
      if (!this.injected) {
         this.injected = true;
         ((WheelOfFortuneInjector)this.generatedComponent()).inject((WheelOfFortuneActivity)d7.d_2.a(this));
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
      b7.g_2 holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.a();
      }
   }
}
