// Stand-in for kotlinx-coroutines' JobSupport as the future-completing piece uses it (its internal state).
package jobs;

public interface JobNode {
    Object getState();
}
