package app.search.binding;

import android.os.Bundle;

/**
 * Declares paired callbacks that restore state from an Android Bundle and save state into one.
 */
public interface StateListener {

    void onRestoreState(Bundle state);

    void onSaveState(Bundle state);

}
