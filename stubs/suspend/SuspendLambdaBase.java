// Stand-in for the Kotlin runtime's base of coroutine lambdas (outside code under a name no registry
// serves): the jobs extend it as compiled suspend lambdas do, so kotlinx.coroutines runs them.
package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
