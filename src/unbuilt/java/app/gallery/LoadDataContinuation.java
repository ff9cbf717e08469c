/*
 * A saved frame for HiddenListActivity.loadAndRefresh, holding the host activity along with the
 * result, label and activity fields.
 */
package app.gallery;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import coroutine.Resumable;
import coroutine.impl.DebugInfo;
import coroutine.impl.ResumableFrame;

@DebugInfo(c = "com.example.file_recovery.ui.vault.list.HiddenListActivity", f = "HiddenListActivity.kt", l = {226, 234}, m = "loadData")
public final class LoadDataContinuation extends ResumableFrame {

    public final HiddenListActivity hostActivity;
    public HiddenListActivity activity;
    public Object result;
    public int label;


    public LoadDataContinuation(HiddenListActivity hiddenListActivity, Resumable<? super LoadDataContinuation> continuation) {
        super((Resumable) continuation);
        this.hostActivity = hiddenListActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set while the lower bits are kept. The frame then re-enters
        // loadAndRefresh with itself and null for the other two arguments, and that call's return
        // value is passed back unchanged.
        this.label |= 0x80000000;
        return HiddenListActivity.loadAndRefresh(this.hostActivity, null, null, this);
    }
}
