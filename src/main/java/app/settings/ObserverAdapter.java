/*
 * Lets a Kotlin one-argument function act as a LiveData Observer, with each onChanged value passed
 * straight to the wrapped function. Equality, hashing and getFunctionDelegate all follow that
 * function. As a result, two adapters built around the same function stand in for each other
 * wherever observers are compared.
 */
package app.settings;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    /**
     * It only selects a switch branch. In onChanged, getFunctionDelegate and hashCode every branch
     * is identical, so its value never changes behaviour.
     */
    public final int kind;
    /**
     * The field is held as a Lambda but every call site invokes it through Function1, and the
     * constructor's cast is what makes it both.
     */
    public final Lambda function;

    /**
     * The cast throws ClassCastException if function1 is not also a Lambda.
     */
    public ObserverAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.function = (Lambda) function1;
    }

    @Override
    public final void onChanged(Object obj) {

        // Null values are passed on unchanged, and the function itself decides what to do with
        // them.
        switch (kind) {
            case 0:
                ((Function1) this.function).invoke(obj);
                break;
            case 1:
                ((Function1) this.function).invoke(obj);
                break;
            case 2:
                ((Function1) this.function).invoke(obj);
                break;

            default:
                ((Function1) this.function).invoke(obj);
                break;


        }
    }

    /**
     * Kind is ignored here. Adapters of any kind that wrap the same function compare equal, and so
     * does any Observer that is also a FunctionAdapter and whose getFunctionDelegate() returns that function.
     */
    @Override
    public final boolean equals(Object obj) {

        switch (kind) {
            case 0: {
                boolean matches = false;
                // Null fails this test and compares unequal. So does an Observer that is not a
                // FunctionAdapter, and a FunctionAdapter that is not an Observer.
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    // This uses the lambda's own equals, which means identity unless the lambda's
                    // class overrides it.
                    matches = this.function.equals(delegate);
                }
                return matches;
            }
            case 1: {
                boolean matches = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    matches = this.function.equals(delegate);
                }
                return matches;
            }

            case 2: {
                boolean matches = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    matches = this.function.equals(delegate);
                }
                return matches;
            }

            default: {
                boolean matches = false;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                    Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    matches = this.function.equals(delegate);
                }
                return matches;
            }

        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // Returns the same object the constructor stored, whatever the kind.
        switch (kind) {
            case 0:
                return (Function1) this.function;
            case 1:
                return (Function1) this.function;
            case 2:
                return (Function1) this.function;

            default:
                return (Function1) this.function;

        }
    }

    @Override
    public final int hashCode() {

        // Hashing only the function keeps this consistent with equals for two adapters that wrap
        // the same function.
        switch (kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();


            default:
                return this.function.hashCode();

        }
    }
}
