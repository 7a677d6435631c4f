// Stand-in for kotlinx-coroutines' internal Incomplete job state.
package jobs;

/**
 * Empty, whereas Incomplete declares isActive and list.
 */
public interface IncompleteState {
}
