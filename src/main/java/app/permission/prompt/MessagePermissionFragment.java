/*
 * Permission guide screen: onViewCreated attaches click handlers for notification access,
 * all-files access and a start button, then launches a coroutine in the fragment's lifecycle
 * scope. The handlers reach back into this fragment's public fields: the two permission objects
 * for the requests, and the lazily resolved listener for the start event. The view binding is read
 * through a delegate keyed by the property reference in bindingProperties.
 */
package app.permission.prompt;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentMessagePermissionBinding;

import extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.fileminer.android.R;

import app.permission.AccessStateHolder;
import app.permission.StoragePermissionHelper;

/**
 * 정  보 : 權限引導
 */
public final class MessagePermissionFragment extends Fragment {

    public MessagePermissionFragment() {
        // Fragment inflates this layout, and MessageBindingFactory throws unless all the views it
        // looks up are in it.
        super(R.layout.bp);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // 通知訪問
        {
            MaterialButton button = getBinding().notificationAllow;
            ViewExtensions.setOnClick(button, new NotificationAccessClick(this));
        }

        // 所有文件訪問
        {
            MaterialButton button = getBinding().allFilesAllow;
            ViewExtensions.setOnClick(button, new AllFilesAccessClick(this));
        }

        // 開始
        {
            MaterialButton button = getBinding().start;
            ViewExtensions.setOnClick(button, new StartClick(this));
        }

        // 啟動界面協程
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitObserveScope(this, null));
    }

    /**
     * Resolved on the first getValue, which happens on the first start click rather than at
     * construction, when no parent is attached yet.
     */
    public final Lazy<PermissionListener> listener = LazyKt.lazy(new ListenerResolver(this));
    public final LifecycleAwareViewBinding<MessagePermissionFragment, FragmentMessagePermissionBinding> binding = new LifecycleAwareViewBinding<>(new MessageBindingFactory());

    public final FragmentMessagePermissionBinding getBinding() {
        // Index 0 is the only entry and names the binding property the delegate is read under.
        KProperty<Object> property = bindingProperties[0];
        return (FragmentMessagePermissionBinding) binding.getValue(this, property);
    }

    public interface PermissionListener {
        void onConfirmed();
    }

    public final AccessStateHolder notificationPermission = new AccessStateHolder(this);
    public final StoragePermissionHelper allFilesPermission = new StoragePermissionHelper(this);
    @SuppressWarnings("unchecked")
    public final static KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(MessagePermissionFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/FragmentMessagePermissionBinding;", 0)};
}
