/*
 * Drives the read screen's warning row from an integer fault count. setNumOfFault stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x4. executeBindings
 * reads and clears the bits under the instance lock. When either bit is set, it shows or hides
 * layoutWarning and writes the count through ConnectViewBindings.setWarningText. No observables
 * are registered, so only these setters and invalidateAll cause updates.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.customviews.textviews.SFProW400TextView;
import ai.fenribex.obdandroid.customviews.textviews.SFProW700TextView;
import ai.fenribex.obdandroid.features.connection.ui.adapterOBD.ConnectViewBindings;
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class FragmentReadBindingImpl extends FragmentReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are views found by id; slot 0 is the root scroll view, and slots 1 and 2
        // are the warning row and the count, found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.content_warning, 3);
        sViewsWithIds.put(ViewIds.headerVideo, 4);
        sViewsWithIds.put(ViewIds.title, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in this layout watches LiveData or observable properties.
        super(bindingComponent, root, 0
            , (SFProW400TextView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (SFProW700TextView) bindings[2]
            , (SFProW400TextView) bindings[5]
            );
        this.layoutWarning.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.numberWarning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass alone is enough, since 0x4 lies inside the 0x5 mask that
                // executeBindings checks.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // numOfFault is checked first, then viewModel; any other id reports false.
        if (BindingVariables.numOfFault == variableId) {
            setNumOfFault((java.lang.Integer) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((DiagnosticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumOfFault(@Nullable java.lang.Integer NumOfFault) {
        this.mNumOfFault = NumOfFault;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.numOfFault);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DiagnosticsViewModel ViewModel) {
        // Only stores the reference; executeBindings never reads it, so no bit is set and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer numOfFault = mNumOfFault;
        int androidxDatabindingViewDataBindingSafeUnboxNumOfFault = 0;
        int layoutWarningVisibility = 0;

        // Mask 0x5 covers a new count (0x1) and a full pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // safeUnbox turns a null count into 0, so an unset count hides the warning: null
                // gives 0, 0 > 0 is false, and the row is GONE.
                androidxDatabindingViewDataBindingSafeUnboxNumOfFault = androidx.databinding.ViewDataBinding.safeUnbox(numOfFault);
            boolean androidxDatabindingViewDataBindingSafeUnboxNumOfFaultJavaLangInteger0 = ((androidxDatabindingViewDataBindingSafeUnboxNumOfFault) > (0));
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNumOfFaultJavaLangInteger0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the warning is only shown when there is at least one fault
                layoutWarningVisibility = ((androidxDatabindingViewDataBindingSafeUnboxNumOfFaultJavaLangInteger0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a count of 3 makes the row VISIBLE and passes 3 to setWarningText,
            // while a count of 0 or a negative one makes it GONE and still passes that number.
            this.layoutWarning.setVisibility(layoutWarningVisibility);
            ConnectViewBindings.setWarningText(this.numberWarning, androidxDatabindingViewDataBindingSafeUnboxNumOfFault);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
