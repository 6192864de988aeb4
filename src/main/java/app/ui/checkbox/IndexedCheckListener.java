/*
 * Lets one ItemCheckCallback serve many buttons. Each listener carries the fixed position it was
 * built with and passes that position along on every check change.
 */
package app.ui.checkbox;

import android.widget.CompoundButton;

public final class IndexedCheckListener implements CompoundButton.OnCheckedChangeListener {
    final int position;
    final ItemCheckCallback callback;

    public IndexedCheckListener(ItemCheckCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface ItemCheckCallback {
        void onItemChecked(int position, CompoundButton buttonView, boolean isChecked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onItemChecked(position, buttonView, isChecked);
    }
}
