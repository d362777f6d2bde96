// Stand-in for androidx.databinding.BaseObservable (databinding-runtime): keeps the property-change
// callbacks and tells them of changes.
package androidx.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {
    private transient CopyOnWriteArrayList<OnPropertyChangedCallback> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new CopyOnWriteArrayList<>();
            }
        }
        mCallbacks.addIfAbsent(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        CopyOnWriteArrayList<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /** Every property changed: the callbacks get property id 0 (BR._all). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        CopyOnWriteArrayList<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks == null) {
            return;
        }
        // Iterates a snapshot, so a callback removed by an earlier one during this loop is still
        // called; the library's registry skips it.
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
