/*
 * Holds the paused state of MainActivity.resolveAndLoadDomain between suspension points, so the
 * work can resume where it stopped.
 */
package app.update;

import com.app.farswin.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {
    public MainActivity activity;
    public String domain;
    public int label;
    public Object result;
    public int counter;
    public String url;
    public String token;

    @Override
    protected final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets the sign bit of label, so the re-entered method can
        // tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.resolveAndLoadDomain(null, null, null, this);
    }

    public ActivityContinuation(Continuation completion) {
        super(completion);
    }
}
