// Stand-in for kotlinx.coroutines' IO dispatcher under a shortened name (outside code under a name no registry serves).
package f6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class b0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private b0_2() {
    }
}
