// Stand-in for the Kotlin runtime's suspend function type of two arguments (outside code under a name no
// registry serves): the jobs implement it, so launch and withContext take them as suspend blocks.
package functions;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object>, SuspendFunction {
}
