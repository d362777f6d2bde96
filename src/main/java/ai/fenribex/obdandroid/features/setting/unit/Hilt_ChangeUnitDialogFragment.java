package ai.fenribex.obdandroid.features.setting.unit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injects ChangeUnitDialogFragment when it is attached, and serves a wrapped context instead of
 * the raw one.
 */
public abstract class Hilt_ChangeUnitDialogFragment extends DialogFragment implements d7.b_2 {
   private ContextWrapper contextWrapper;
   private volatile b7.f_2 cachedComponentManager;
   private final Object componentLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;

   Hilt_ChangeUnitDialogFragment() {
   }

   private void initContextWrapper() {
      // Built only once; later calls keep the first wrapper and flag even if the base context
      // changes.
      if (this.contextWrapper == null) {
         this.contextWrapper = b7.f_2.b(super.getContext(), this);
         this.disableGetContextFix = X6.a_2.a(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null while super has no context, unless disableGetContextFix is set; otherwise
      // returns the cached wrapper, creating it first.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return a7.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public final b7.f_2 componentManager() {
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

   protected b7.f_2 createComponentManager() {
      return new b7.f_2(this);
   }

   protected void inject() {
      // Both onAttach overloads call inject; this flag keeps it to one injection per instance.
      if (!this.injected) {
         this.injected = true;
         ((ChangeUnitInjector)this.generatedComponent()).inject((ChangeUnitDialogFragment)d7.d_2.a(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated here get a context from b7.f_2.c, not the inflater's own.
      return inflater.cloneInContext(b7.f_2.c(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // sameActivity is false only when a wrapper already exists and b7.f_2.d(wrapper) differs
      // from the activity now attaching.
      if (wrapper != null && b7.f_2.d(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      d7.c_2.c(
         sameActivity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextWrapper();
      this.inject();
   }
}
