/*
 * Forwards each click to the listener together with the id fixed at construction. The listener
 * uses that id to tell which expression's handler to run.
 */
package ai.fenribex.obdandroid.features.generated.callback;

/**
 * Click listener of a binding expression: hands the click back to the binding with the id of the
 * expression, so one binding class can serve several clickable views.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed through unchanged.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
