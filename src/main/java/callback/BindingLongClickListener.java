package callback;

import android.view.View;

/**
 * Long-click listener of the binding classes: forwards the long click with its source id.
 */
public final class BindingLongClickListener implements View.OnLongClickListener {

    public final LongClickCallback callback;
    public final int sourceId;

    public BindingLongClickListener(LongClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return callback._internalCallbackOnLongClick(sourceId, view);
    }

    public interface LongClickCallback {
        boolean _internalCallbackOnLongClick(int sourceId, View view);
    }
}
