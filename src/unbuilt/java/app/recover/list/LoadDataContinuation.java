/*
 * Holds the state of a suspended loadData call on the activity: the value it was resumed with, a
 * label word and the activity fields. On resume, invokeSuspend stores the incoming result, sets
 * the top bit of resumeLabel and calls the static loadData again with this object as its
 * continuation.
 */
package app.recover.list;

import app.coroutines.Continuation;

import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;

import continuations.ContinuationBase;
import continuations.DebugInfo;

@DebugInfo(className = "com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity", sourceFile = "RecoverableContentListActivity.kt", lineNumbers = {165,
        174}, methodName = "loadData")
public final class LoadDataContinuation extends ContinuationBase {
    public RecoverableContentListActivity activityRef;
    public Object resultValue;
    public int resumeLabel;
    public final RecoverableContentListActivity activity;

    public LoadDataContinuation(RecoverableContentListActivity recoverableContentListActivity, Continuation<? super LoadDataContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = recoverableContentListActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Marks the continuation as being resumed.
        this.resumeLabel |= 0x80000000;
        // The two middle arguments are passed as null, and loadData's own result is returned
        // unchanged.
        return RecoverableContentListActivity.loadData(this.activity, null, null, this);
    }
}
