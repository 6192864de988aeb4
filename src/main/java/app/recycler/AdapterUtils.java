package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import adapters.FlatPositionEvent;
import adapters.FlatPositionListener;
import adapters.FlatPositionState;
import adapters.NestedAdapterHost;
import adapters.RecycleAwareAdapter;

public class AdapterUtils {

  /**
   * Walk the adapter hierarchy to find an adapter of a given type. This is
   * useful with {@link NestedAdapterHost} implementations to interact with inner adapters.
   *
   * @param adapter Top level adapter to check
   * @param type    Class of adapter to return
   * @return The matching adapter or null, if not found
   */
  public static <T> T findAdapter(RecyclerView.Adapter adapter, Class<T> type) {
    // The adapter itself is checked before its inner adapter, so a matching host wins over
    // anything nested in it. A null adapter matches nothing and yields null.
    if (type.isInstance(adapter)) {
      return type.cast(adapter);
    } else if (adapter instanceof NestedAdapterHost) {
      // Follows one inner adapter per level until it finds a match or reaches an adapter that is
      // not a host.
      return findAdapter(((NestedAdapterHost) adapter).getInnerAdapter(), type);
    }
    return null;
  }

  /**
   * Find the position of the given target adapter and position in a possibly nested adapter hierarchy.
   *
   * @param adapter   The adapter to compute from, may or may not be a nested adapter host
   * @param target    The adapter target to find in the hierarchy, may differ from adapter
   * @param position  The adapter position to find
   * @return The resulting position or -1 if it couldn't be determined
   */
  public static int findFlatPosition(RecyclerView.Adapter adapter, RecyclerView.Adapter target, int position) {
    // Same result rules as computeFlatPosition, with no payload check and no listener.
    return computeFlatPosition(adapter, target, null, position, null);
  }

  /**
   * Find the position of the given target adapter and position in a possibly nested adapter hierarchy
   * with an optional payload that has to match the one reached at the end of the walk.
   *
   * @param adapter   The adapter to compute from, may or may not be a nested adapter host
   * @param target    The adapter target to find in the hierarchy, may differ from adapter
   * @param payload   Optional payload that the walk has to end with
   * @param position  The adapter position to find
   * @param listener  Optional listener that records the steps of the walk
   * @return The resulting position or -1 if it couldn't be determined
   */
  public static int computeFlatPosition(RecyclerView.Adapter adapter, RecyclerView.Adapter target,
                                        Object payload, int position, final FlatPositionListener listener) {
    // One state object is reset and reused for every step of the walk.
    final FlatPositionState state = new FlatPositionState();

    // reset the listener
    if (listener != null) listener.clear();

    // no adapter, no position
    if (adapter == null) return -1;

    // attach the root node
    if (listener != null) listener.addRoot(new FlatPositionEvent(adapter, null));

    // iterate through the adapter tree
    Object target_payload = null;
    // Stops on a lost position, on reaching target, or at a level that can't unwrap. With target
    // null the walk goes as deep as it can. For example, root position 5 mapped to inner position
    // 2 returns 2.
    while (position != -1 && adapter != target) {
      if (adapter instanceof RecycleAwareAdapter) {
        final RecycleAwareAdapter nested_adapter = (RecycleAwareAdapter) adapter;

        // prime the state
        state.reset();

        // delegate the position lookup
        nested_adapter.unwrapPosition(state, position);

        // cursor node
        position = state.position;
        // The payload check later compares by reference, not equals, against this tag from the
        // last step only. If no step ran, the tag stays null and any non-null payload fails.
        target_payload = state.tag;

        // populate flat position listener
        if (state.isValid() && listener != null) listener.addStep(state);

        // reset the adapter
        adapter = state.adapter;

        // target adapter is not in the hierarchy
        if (adapter == null) break;
      } else {
        // the walk can't go deeper than this adapter
        if (target != null) position = -1;
        // With target null, the position reached so far is kept and returned. Otherwise the walk
        // has failed.
        break;
      }
    }

    // reset position in case of end of adapter hierarchy
    if (target != null && adapter != target) position = -1;

    // position is only valid when matching payload
    if (payload != null && target_payload != payload) position = -1;

    // reset the listener if necessary
    if (position == -1 && listener != null) listener.clear();

    // return the position
    return position;
  }
}
