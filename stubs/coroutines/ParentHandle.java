// Stand-in for kotlinx-coroutines' ChildHandle as the flow context check uses it: the handle a job holds on its parent.
package coroutines;

import kotlinx.coroutines.Job;

public interface ParentHandle {
    Job getParent();
}
