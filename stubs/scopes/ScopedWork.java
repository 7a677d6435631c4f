// Stand-in for kotlinx-coroutines' internal ScopeCoroutine (a job that belongs to a scope).
package scopes;

public interface ScopedWork {
}
