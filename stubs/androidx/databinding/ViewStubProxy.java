// Stand-in for androidx.databinding.ViewStubProxy (databinding-runtime): wraps a ViewStub of a binding
// layout; when the stub is inflated, the inflated view is bound (if its layout is a binding layout).
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        viewStub.setOnInflateListener((stub, inflated) -> {
            DataBindingComponent component = mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
            mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
            // Only invalidates the containing binding; the library also forces its bindings to run
            // at once here.
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The binding of the inflated layout; null before inflation or when it is not a binding layout. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
