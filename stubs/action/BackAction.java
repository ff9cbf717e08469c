// Adapter for kotlin.jvm.functions.Function0 under a renamed name.
package action;

import kotlin.jvm.functions.Function0;

public interface BackAction extends Function0<Object> {
}
