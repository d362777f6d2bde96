// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime): a boolean holder that tells
// its observers when the value changes.
package androidx.databinding;

import java.io.Serializable;

/**
 * Lacks the library's no-argument constructor and Parcelable support.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
