/*
 * Adapts TextViewBindingAdapter.OnTextChanged to the binding. Each change goes to the listener
 * with the fixed source id and the four arguments exactly as received: the text, the start of the
 * change, the count of replaced characters and the count of new ones.
 */
package ai.fenribex.obdandroid.features.generated.callback;

/**
 * Text-changed listener of a binding expression: hands the change back to the binding with the id
 * of the expression.
 */
public final class TextChangedCallback implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final TextChangedListener mListener;
    final int mSourceId;

    public TextChangedCallback(TextChangedListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Nothing is filtered, so the listener gets every change, including ones where the text
        // stays the same.
        mListener._internalCallbackOnTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface TextChangedListener {
        void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
