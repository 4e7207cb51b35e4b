// Stand-in for the Kotlin runtime's continuation of a compiled suspend function (outside code under a
// name no registry serves): each resume runs i(result), the function's next step.
package s5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object i(Object obj);

    @Override
    protected final Object invokeSuspend(Object result) {
        return i(result);
    }
}
