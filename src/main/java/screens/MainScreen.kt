/*
 * Builds the app's hub in Compose: a bottom navigation bar with one item per Tab entry, over a
 * NavHost whose destinations are the tab routes. A destination draws nothing itself. When it
 * enters composition, it asks the callback to show that tab's fragment in the single
 * FragmentContainerView with id main_tab_container, so the NavHost only tracks which tab is
 * current. The bar's selection follows the current back stack entry's route. The start route comes
 * from the static RecycleListViewModel.selectedMainTabIndex, which must hold a valid Tab index
 * before this is composed.
 */
@file:JvmName("MainScreen")

package screens

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import app.chat.RouterFragment
import apptheme.AppTheme
import com.example.file_recovery.ui.MainContentCallback
import com.example.file_recovery.ui.recover.RecoverFragment
import com.example.file_recovery.ui.recycle.bin.RecycleBinFragment
import com.example.file_recovery.ui.vault.home.VaultHomeFragment
import net.fileminer.android.R
import state.RecycleListViewModel

/** The hub's tabs in bar order; [fragment] makes the tab's fragment (null until it is in the build). */
private enum class Tab(val route: String, @StringRes val label: Int, val icon: ImageVector, val fragment: (() -> Fragment)?) {
    /**
     * Entry order is the bar order and the meaning of selectedMainTabIndex (0 is Recover, 3 is
     * Chat). Routes must be unique, since each is both a NavHost destination and the key matched
     * to mark the selected item.
     */
    Recover("recover", R.string.tab_recover, Icons.Filled.Refresh, { RecoverFragment() }),
    Vault("vault", R.string.tab_vault, Icons.Filled.Lock, { VaultHomeFragment() }),
    RecycleBin("recycle_bin", R.string.tab_recycle_bin, Icons.Filled.Delete, { RecycleBinFragment() }),
    /**
     * The constructor reference yields a new RouterFragment on each call, just as the lambdas
     * above do.
     */
    Chat("chat", R.string.tab_chat, Icons.Filled.Email, ::RouterFragment),
}

/**
 * The hub: a NavHost whose routes are the tabs, with a bottom bar. The current route shows its
 * tab's fragment in the one fragment container; it opens on [RecycleListViewModel.selectedMainTabIndex].
 */
@Composable
fun content(darkTheme: Boolean, navController: NavHostController, callback: MainContentCallback) {
    AppTheme.apply(darkTheme) {
        // Read as state so the bar recomposes whenever navigation changes the current entry. It is
        // null before any destination is set, and then no item is selected.
        val backStackEntry by navController.currentBackStackEntryAsState()
        Scaffold(bottomBar = {
            NavigationBar {
                Tab.entries.forEach { tab ->
                    NavigationBarItem(
                        selected = backStackEntry?.destination?.route == tab.route,
                        onClick = {
                            navController.navigate(tab.route) {
                                // Popping to the start destination keeps the back stack to the
                                // start tab plus the chosen one. Back then returns to the start
                                // tab instead of replaying every tab visited.
                                popUpTo(navController.graph.findStartDestination().id)
                                // Tapping the tab already on top pushes no second copy, so its
                                // LaunchedEffect does not run again.
                                launchSingleTop = true
                            }
                        },
                        icon = { Icon(tab.icon, contentDescription = null) },
                        label = { Text(stringResource(tab.label), textAlign = TextAlign.Center) },
                    )
                }
            }
        }) { padding ->
            Box(Modifier.padding(padding)) {
                // All tabs share this one container. The id passed to showTab below must match
                // this id.
                AndroidView({ FragmentContainerView(it).apply { id = R.id.main_tab_container } }, Modifier.fillMaxSize())
                // For example, selectedMainTabIndex = 1 opens on "vault". An index outside 0..3
                // throws IndexOutOfBoundsException.
                NavHost(navController, Tab.entries[RecycleListViewModel.selectedMainTabIndex].route) {
                    Tab.entries.forEach { tab ->
                        composable(tab.route) {
                            // Runs each time this destination enters composition, so returning to
                            // a tab calls showTab again with its route and fragment factory.
                            LaunchedEffect(Unit) { callback.showTab(R.id.main_tab_container, tab.route, tab.fragment) }
                        }
                    }
                }
            }
        }
    }
}
