/*
 * Pairs one source id with one listener, so a single Listener method can serve many views told
 * apart by the id. run passes only the id; a null listener fails only when run is called.
 */
package languagecallbacks;

/**
 * A click handler of a generated binding: running it hands its source id back to the binding,
 * which then calls the view model.
 */
public final class RunCallback implements Runnable {

    public interface Listener {
        void onCallbackRun(int sourceId);
    }

    private final Listener listener;
    private final int sourceId;

    public RunCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void run() {
        listener.onCallbackRun(sourceId);
    }
}
