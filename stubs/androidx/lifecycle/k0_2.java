// Adapter for androidx.lifecycle.ViewModelLazy under its R8 name.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class k0_2<VM extends ViewModel> extends ViewModelLazy<VM> {
    public k0_2(KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer, Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
