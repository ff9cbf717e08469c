/*
 * Continuation state for RecycleListActivity.loadData: it keeps the resumed result and the step
 * label, and resuming calls loadData again with itself as the continuation.
 */
package app.recycle.list;

import com.example.file_recovery.ui.recycle.list.RecycleListActivity;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation;

@DebugMetadata(c = "com.example.file_recovery.ui.recycle.list.RecycleListActivity", f = "RecycleListActivity.kt", l = {186, 194}, m = "loadData")
public final class LoadDataContinuation extends ContinuationImpl {
    // owner, result and label carry loadData's state between its suspensions.
    public RecycleListActivity owner;
    public Object result;
    public int label;
    public final RecycleListActivity activity;

    public LoadDataContinuation(RecycleListActivity recycleListActivity, Continuation<? super LoadDataContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = recycleListActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, which loadData can check
        // for before it clears the bit to read the step.
        this.label |= Integer.MIN_VALUE;
        return RecycleListActivity.loadData(this.activity, null, null, this);
    }
}
