/*
 * Start button handler: forwards the tap to the resolved PermissionListener's onConfirmed.
 */
package app.permission.prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.permission.prompt.MessagePermissionFragment.PermissionListener;

public final class StartClick extends Lambda<Unit> implements Function0<Unit> {
    public final MessagePermissionFragment fragment;

    public StartClick(MessagePermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Lazy resolution happens here on the first tap; when no ancestor or activity implements
        // the listener, the tap does nothing.
        PermissionListener listener = this.fragment.listener.getValue();
        if (listener != null) {
            listener.onConfirmed();
        }
        return Unit.INSTANCE;
    }
}
