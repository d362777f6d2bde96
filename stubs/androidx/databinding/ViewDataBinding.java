// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime): the base of the generated
// binding classes. It finds a layout's views (by the "layout/<name>_0" tag on the root, "binding_N" tags
// and the ids the generated class lists, with included binding layouts bound on their own), watches the
// Observable / LiveData fields a binding registers, and runs the generated executeBindings() on the
// main looper when something changed (at once through executePendingBindings()).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Lacks the library's unbind(), setRootTag(View[]) and the mapBindings overload for multi-root
 * (merge) layouts.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Root view -> the binding made for it (weak both ways, so that views and bindings can go). */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindingsByRoot = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    /**
     * Rebinds are posted to this main-looper handler; the library posts them as a Choreographer
     * frame callback on API 16 and up, so they run on the next frame.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = this::runPendingRebind;
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private StartListener mStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // A component of another type fails with ClassCastException here; the library throws
        // IllegalArgumentException.
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    // ---- what the generated classes implement

    /** Writes the changed expressions into the views; the generated code clears its dirty flags. */
    protected abstract void executeBindings();

    /** A registered field (index localFieldId) reported property fieldId; true when the binding must rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    // ---- public API

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * LiveData fields are observed with this owner; while it is not started, rebinding waits for its start.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.ownerChanged(lifecycleOwner);
            }
        }
        if (lifecycleOwner != null) {
            if (mStartListener == null) {
                mStartListener = new StartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mStartListener);
        }
    }

    /** Runs the pending bindings now (on the calling thread, which must be the main one). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    // ---- for the generated classes

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the owner's start runs them
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        // The binding goes into a static weak map and the view's tags stay as they are; the
        // library stores the binding as the view's tag under R.id.dataBinding, so code reading
        // that tag finds nothing here.
        synchronized (sBindingsByRoot) {
            sBindingsByRoot.put(view, new WeakReference<>(this));
        }
    }

    /** An included layout's binding: its rebind requests go through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Only Observable and LiveData fields register here; the library's ObservableList and
     * ObservableMap overloads are absent.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, true);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Only Boolean and Integer overloads; the library has one for each boxed primitive, so
     * generated code unboxing other types won't compile against this class.
     */
    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T getBinding(View root) {
        if (root == null) {
            return null;
        }
        WeakReference<ViewDataBinding> ref;
        synchronized (sBindingsByRoot) {
            ref = sBindingsByRoot.get(root);
        }
        return ref == null ? null : (T) ref.get();
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: slot N holds the view tagged
     * "binding_N" (the root holds "layout/<name>_0", slot 0), or the view whose id viewsWithIds gives N,
     * or, for an included binding layout, its binding (slot from includes).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void collect(DataBindingComponent component, View view, Object[] bindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return; // the view is the root of a binding made before: its views are that binding's
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int slot = -1;
        boolean tagged = false;
        if (tagText != null && isRoot && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            slot = trailingNumber(tagText);
            tagged = true;
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseNumber(tagText.substring(BINDING_TAG_PREFIX.length()));
            tagged = true;
        }
        if (!tagged && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = includes != null && slot >= 0 && slot < includes.layouts.length
                ? includes.layouts[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeNames != null) {
                int which = findInclude(child, includeNames, nextInclude);
                if (which >= 0) {
                    nextInclude = which + 1;
                    int includeSlot = includes.indexes[slot][which];
                    if (bindings[includeSlot] == null) {
                        // Binds only this one child; for an included merge layout the library
                        // binds the whole run of adjacent children carrying the same tag as one
                        // multi-root binding.
                        bindings[includeSlot] = DataBindingUtil.bind(component, child,
                                includes.layoutIds[slot][which]);
                    }
                    continue;
                }
            }
            collect(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Which of the include names (from index from on) the child's "layout/<name>_0" tag names, or -1. */
    private static int findInclude(View child, String[] names, int from) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        int underscore = text.lastIndexOf('_');
        if (!text.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash) {
            return -1;
        }
        String name = text.substring(slash + 1, underscore);
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int trailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        return underscore < 0 ? -1 : parseNumber(tag.substring(underscore + 1));
    }

    private static int parseNumber(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- rebinding

    private void runPendingRebind() {
        synchronized (this) {
            mPendingRebind = false;
        }
        // Called on every API level; the library makes this check only on API 19 and up, where
        // isAttachedToWindow exists.
        if (!mRoot.isAttachedToWindow()) {
            // bound when the view is attached (or when someone calls executePendingBindings)
            mRoot.removeOnAttachStateChangeListener(mAttachListener);
            mRoot.addOnAttachStateChangeListener(mAttachListener);
            return;
        }
        executePendingBindings();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            // Runs with no OnRebindCallback notifications; the library lets such callbacks halt a
            // rebind first.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    // ---- field observation

    private boolean updateRegistration(int localFieldId, Object observable, boolean liveData) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (observable == null) {
            if (listener == null) {
                return false;
            }
            listener.detach();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.detach();
        }
        listener = liveData
                ? new LiveDataListener(this, localFieldId, (LiveData<?>) observable)
                : new ObservableListener(this, localFieldId, (Observable) observable);
        mLocalFieldObservers[localFieldId] = listener;
        listener.attach(mLifecycleOwner);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object field, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return; // the value delivered on registering is the one executeBindings reads now
        }
        if (onFieldChange(localFieldId, field, fieldId)) {
            requestRebind();
        }
    }

    private abstract static class FieldListener {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void attach(LifecycleOwner owner);

        abstract void detach();

        void ownerChanged(LifecycleOwner owner) {
        }

        void changed(int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                // A listener whose binding is gone unregisters only when its field next changes;
                // the library also clears such listeners from a reference queue before each
                // rebind.
                detach();
            } else if (b.mLocalFieldObservers[localFieldId] == this) {
                b.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    private static final class ObservableListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(propertyId);
            }
        };

        ObservableListener(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        @Override
        void attach(LifecycleOwner owner) {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void detach() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    private static final class LiveDataListener extends FieldListener implements Observer<Object> {
        private boolean observing;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @SuppressWarnings("unchecked")
        @Override
        void attach(LifecycleOwner owner) {
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, this);
                observing = true;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        void detach() {
            if (observing) {
                ((LiveData<Object>) target).removeObserver(this);
                observing = false;
            }
        }

        @Override
        void ownerChanged(LifecycleOwner owner) {
            detach();
            attach(owner);
        }

        @Override
        public void onChanged(Object value) {
            changed(0); // BR._all: the whole value changed
        }
    }

    /** Runs the bindings that waited for the lifecycle owner's start. */
    private static final class StartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        StartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                source.getLifecycle().removeObserver(this);
            } else if (event == Lifecycle.Event.ON_START) {
                b.executePendingBindings();
            }
        }
    }

    /** Which included binding layouts sit under which view of a layout, and the slots their bindings take. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Under the view in slot index: the layouts (by name and id) included there and their binding slots. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
