/*
 * Base DialogFragment that runs Hilt injection for ChangeUnitDialogFragment. Both onAttach
 * overloads build a context wrapper around the host context and call inject, which casts the
 * lazily built component to ChangeUnitInjector. Null checks and the injected flag make the second
 * call harmless. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts instead of the
 * raw ones, and the default ViewModel factory is Hilt's fragment factory wrapped around the
 * superclass one.
 */
package ai.fenribex.obdandroid.features.setting.unit;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ChangeUnitDialogFragment extends DialogFragment implements GeneratedComponentManager {
   /**
    * Assigned only on the first initContextWrapper call and never cleared here, which is why
    * onAttach(Activity) checks a later attach against the wrapper's activity.
    */
   private ContextWrapper contextWrapper;
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object componentLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;

   Hilt_ChangeUnitDialogFragment() {
   }

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read from the host context at the same time as the wrapper is built; when false,
         // getContext returns null while the fragment has no host context.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With no host context and the fix enabled, this returns null; with the fix disabled, the
      // else branch still runs and can return the wrapper left from an earlier attach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Double-checked locking on the volatile field creates a single manager even when threads race.
    */
   public final FragmentComponentManager componentManager() {
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         // Set before injecting, so calls from both onAttach overloads inject only once.
         this.injected = true;
         ((ChangeUnitInjector)this.generatedComponent()).inject((ChangeUnitDialogFragment)UnsafeCasts.unsafeCast(this));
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
      // Views inflated here get a context from FragmentComponentManager.c, not the inflater's own.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // sameActivity is false only when a wrapper already exists and FragmentComponentManager.findActivity(wrapper) differs
      // from the activity now attaching.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException on a mismatch, which stops a retained fragment from being
      // reused with another activity.
      Preconditions.checkState(
         sameActivity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextWrapper();
      this.inject();
   }
}
