// Stand-in for androidx.databinding.ObservableField (databinding-runtime): a value holder that tells
// its observers when the value changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    /**
     * No ObservableField(T) constructor here, unlike the library.
     */
    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
