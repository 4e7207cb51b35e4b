// Stand-in for Kotlin runtime and stdlib functions under their shortened names (outside code under a
// name no registry serves): hands on to kotlin.text, kotlin.collections and kotlinx.coroutines.
package h3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class a_2 {
    private a_2() {
    }

    /** trimIndent. */
    public static String W(String text) {
        return StringsKt.trimIndent(text);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void U(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** launch. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job B(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** listOf. */
    public static <T> List<T> F(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
