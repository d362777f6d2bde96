/*
 * Maps the diagnostics bottom sheet's views into the fields of its base binding and forwards
 * lifecycle, invalidation and execution to the included automatic-session binding. It binds no
 * expressions of its own: its one observed slot, 0, is that included binding. executeBindings only
 * clears the flags and runs the included binding's pending work, and the home view model is stored
 * but not read.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.features.home.HomeViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class FragmentDiagnosticsBottomSheetBindingImpl extends FragmentDiagnosticsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Uses 11 binding slots; slot 1, the content container, includes layout_automatic_session,
        // whose binding lands at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_automatic_session"}, new int[]{3}, new int[]{LayoutIds.layout_automatic_session});
        // The advanced session at slot 2 is reached by id and bound separately in the constructor,
        // not as an include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.advancedSession, 2);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.tvSelectType, 5);
        sViewsWithIds.put(ViewIds.tabLayout, 6);
        sViewsWithIds.put(ViewIds.automaticButton, 7);
        sViewsWithIds.put(ViewIds.advancedButton, 8);
        sViewsWithIds.put(ViewIds.txtAdvanced, 9);
        sViewsWithIds.put(ViewIds.btnDoAction, 10);
    }

    public FragmentDiagnosticsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11 slots using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDiagnosticsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, slot 0, which setContainedBinding fills with the automatic
        // session. The advanced session binding is created only when its view exists; otherwise
        // that field is null.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
                bindings[2] != null ? ai.fenribex.obdandroid.features.databinding.LayoutAdvancedSessionBinding.bind((android.view.View) bindings[2]) : null,
                (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[7],
                (ai.fenribex.obdandroid.features.databinding.LayoutAutomaticSessionBinding) bindings[3],
                (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[6],
                (ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView) bindings[5],
                (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[4],
                (ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView) bindings[9]);
        // Registers the included binding as a contained binding, so its changes come back through
        // onFieldChange with id 0.
        setContainedBinding(this.automaticSession);
        this.contentSession.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 marks a full rebind; invalidation is then passed to the included binding so
                // it refreshes its own views too.
                mDirtyFlags = 0x4L;
        }
        automaticSession.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (automaticSession.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no view
        // in this binding reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAutomaticSession((ai.fenribex.obdandroid.features.databinding.LayoutAutomaticSessionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutomaticSession(ai.fenribex.obdandroid.features.databinding.LayoutAutomaticSessionBinding AutomaticSession, int fieldId) {
        // A whole-value change in the included binding sets bit 0x1 and returns true, which makes
        // the base class schedule a rebind of this binding.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe LiveData under the same
        // lifecycle as this one.
        this.automaticSession.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because every dirty case ends in the same
            // single action below.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(automaticSession);
    }
}
