/*
 * Chooses which child screen fills the chat container from two stored flags and two permission
 * checks. While message_already_next is unset, the action-button screen is shown. Once it is set,
 * the chats screen appears only if message_already_start is set and both checks pass; otherwise
 * the permission prompt is shown. Each child callback stores its flag and then routes again in the
 * same call.
 */
package app.chat;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.file_recovery.util.KV;


import app.permission.AccessStateHolder;
import app.permission.StoragePermissionHelper;
import app.permission.prompt.MessagePermissionFragment;

public final class RouterFragment extends Fragment implements ActionButtonFragment.ActionListener, MessagePermissionFragment.PermissionListener {
    public RouterFragment() {
        super(net.fileminer.android.R.layout.bn);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showNextScreen();
    }

    @Override
    public void onAction() {
        // Stored before routing, so showNextScreen already sees the new value and moves past the
        // action-button screen.
        KV.putBoolean("message_already_next", true);
        showNextScreen();
    }

    @Override
    public void onConfirmed() {
        KV.putBoolean("message_already_start", true);
        showNextScreen();
    }

    public void showNextScreen() {
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();

        final Class<?> fragment;
        if (!KV.getBoolean("message_already_next", false)) {
            fragment = ActionButtonFragment.class;
        } else {
            // Both checks run whenever message_already_next is set, even when
            // message_already_start is false, because they are evaluated before the condition.
            boolean flag = StoragePermissionHelper.Checker.refreshState();
            boolean flag2 = AccessStateHolder.Checker.refreshState();
            if (KV.getBoolean("message_already_start", false) && flag && flag2) {
                fragment = ChatsFragment.class;
            }
            else {
                fragment = MessagePermissionFragment.class;
            }
        }
        transaction.replace(net.fileminer.android.R.id.chat_container, (Class<? extends Fragment>) fragment, null);
        // Unlike commit, this doesn't throw if the state was already saved, so a late callback
        // still swaps the screen; the change may then be missing after a state restore.
        transaction.commitAllowingStateLoss();
    }
}
