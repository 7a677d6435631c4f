/*
 * Adapts a stored Kotlin Lambda into a LiveData Observer whose onChanged runs that lambda with
 * each new value. The kind decides which concrete function type the lambda is treated as: 0 means
 * CallbackLambda and any other value means LiveDataSource.
 */
package app.settings;

import androidx.lifecycle.Observer;

import sources.LiveDataSource;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Lambda function;

    /**
     * No type check happens here. A lambda that does not match its kind fails later with
     * ClassCastException, on the first onChanged, getFunctionDelegate or hashCode call, or on an
     * equals call against another adapter.
     */
    public ObserverWrapper(Lambda lambda, int kind) {
        this.kind = kind;
        this.function = lambda;
    }

    @Override
    public final void onChanged(Object obj) {

        // For example, kind 3 takes the default branch and invokes the lambda as a LiveDataSource.
        switch (kind) {
            case 0:
                ((CallbackLambda) this.function).invoke(obj);
                break;


            default:
                ((LiveDataSource) this.function).invoke(obj);
                break;
        }
    }

    /**
     * Equality follows the wrapped function. Two observers wrapping the same function compare
     * equal, even if the other one is a different Observer class that is also a FunctionAdapter.
     */
    @Override
    public final boolean equals(Object obj) {

        switch (kind) {
            case 0:
                boolean matches = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    matches = ((CallbackLambda) this.function).equals(delegate);
                }
                return matches;

            default:
                // Anything that is not both an Observer and a FunctionAdapter, including null, is
                // never equal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((LiveDataSource) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        switch (kind) {
            case 0:

                return (CallbackLambda) this.function;

            default:
                return (LiveDataSource) this.function;

        }
    }

    @Override
    public final int hashCode() {

        switch (kind) {
            case 0:
                return ((CallbackLambda) this.function).hashCode();
            default:
                return ((LiveDataSource) this.function).hashCode();

        }
    }
}
