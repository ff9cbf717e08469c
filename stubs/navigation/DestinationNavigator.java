// Adapter for androidx.navigation.Navigator.
package navigation;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public abstract class DestinationNavigator<D extends NavDestination> extends Navigator<D> {
}
