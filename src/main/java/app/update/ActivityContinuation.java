package app.update;

import com.app.farswin.MainActivity;

import kotlin.coroutines.Continuation;

public final class ActivityContinuation extends s5.c_2 {
    public MainActivity activity;
    public String domain;
    public int label;
    public Object result;
    public int counter;
    public String url;
    public String token;

    /**
     * Stores the resumed value and sets the top bit of label, then re-enters resolveAndLoadDomain
     * with only this continuation filled in.
     */
    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.resolveAndLoadDomain(null, null, null, this);
    }

    public ActivityContinuation(Continuation completion) {
        super(completion);
    }
}
