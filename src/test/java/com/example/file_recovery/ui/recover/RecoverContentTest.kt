/*
 * Robolectric UI tests follow the recovery flow from the hub's Recover tab, through the category
 * overview, into one folder's content list, and then check sorting, the selection count, recovery
 * into app storage with its database rows, and the rating dialog on the result screen. Before each
 * test, storageWithPictures resets app-wide scan and tab state, turns on all-files access through
 * the AppOps shadow, empties shared storage and writes four pictures with fixed sizes and
 * modification times. The helpers build on each other: overview builds the hub and waits for the
 * scan, and camera goes from the overview into the Camera folder. At each step, open checks that
 * the started intent names the expected activity before building it.
 */
package com.example.file_recovery.ui.recover

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.files.model.FileType
import app.recover.observers.ScanState
import app.recover.scan.ScanViewModelDefaults
import app.recover.scan.ScanViewModelInitializer
import app.sort.SortDialogFragment
import app.startup.ServiceLocator
import app.ui.overview.CategoryOverviewActivity
import com.example.file_recovery.ui.MainActivity
import com.example.file_recovery.ui.MainActivityTest
import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity
import com.example.file_recovery.ui.recover.result.RecoverResultActivity
import com.example.file_recovery.util.AppStorage
import com.example.file_recovery.util.KV
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import media.model.MediaEntry
import net.fileminer.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import state.RecycleListViewModel
import ui.rating.RatingDialogFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RecoverContentTest {
  private val app = RuntimeEnvironment.getApplication()

  @Before
  fun storageWithPictures() {
    // The scan view model and the selected main tab are app-wide statics, so they are reset before
    // the hub is built; otherwise a scan or tab left by an earlier test would carry over into this
    // one.
    MainActivityTest.dropDeadComposeWork()
    ScanViewModelDefaults.DEFAULT.clear()
    RecycleListViewModel.selectedMainTabIndex = 0
    // Robolectric has no shared volume until one is added, and with the all-files op allowed the
    // hub scans at once instead of showing its permission request.
    ShadowEnvironment.addExternalDir("storage")
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
      app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    // Storage is emptied before writing, so the scan finds exactly these four files.
    emptyStorage()
    // Worked values: in Camera, small (10 bytes, time 3000) is newest, then big (30, 2000), then
    // mid (20, 1000). Newest first gives small, big, mid; by size ascending gives small, mid, big.
    picture("Camera/small.jpg", 10, 3000)
    picture("Camera/big.jpg", 30, 2000)
    picture("Camera/mid.jpg", 20, 1000)
    picture("Download/cat.jpg", 10, 4000)
  }

  /** Shared storage is one folder for the whole run: each test starts and ends with it empty. */
  @After
  fun emptyStorage() = AppStorage.rootDir.listFiles()!!.forEach { it.deleteRecursively() }

  private fun picture(path: String, size: Int, modified: Long) = File(AppStorage.rootDir, path).apply {
    parentFile!!.mkdirs()
    // The file gets a fixed four-byte header followed by size minus 4 counting bytes, so size must
    // be at least 4, because ByteArray with a negative size throws.
    writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + ByteArray(size - 4) { it.toByte() })
    // The time is set after the write, because writing the bytes would change it.
    setLastModified(modified)
  }

  /**
   * Each round sleeps 20 ms of real time so work off the main looper can progress, then runs the
   * main looper's tasks due within the next 50 ms; idle(20) therefore gives about 400 ms of real
   * time and 1 s of looper time.
   */
  private fun idle(times: Int = 1) = repeat(times) {
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
  }

  /**
   * The condition is checked before each round, so a condition that is already true costs no
   * idling. After 200 rounds, about 4 s of sleep and 10 s of looper time, the test fails.
   */
  private fun await(condition: () -> Boolean) {
    repeat(200) {
      if (condition()) return
      idle()
    }
    throw AssertionError("condition not met")
  }

  private fun tap(view: View) {
    // The click throttle's last click time is app-wide; setting it to zero lets each tap act, even
    // right after the previous one.
    common.ClickThrottle.lastClickTime = 0
    view.performClick()
    idle()
  }

  private fun <T : Activity> open(activity: Class<T>, intent: Intent): T {
    // A wrong navigation fails here, rather than the test carrying on with an activity the app
    // never started.
    assertEquals(activity.name, intent.component!!.className)
    return Robolectric.buildActivity(activity, intent).setup().get()
  }

  /**
   * Only attached children are read, not every adapter item, and children lacking a view with this
   * id are dropped by mapNotNull.
   */
  private fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

  /** The hub's Recover tab after its scan; its picture card opens the overview. */
  private fun overview(): CategoryOverviewActivity {
    val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Twenty idle rounds let the hub add its tabs; without them the fragment tagged recover is not
    // found and the !! fails.
    idle(20)
    val tab = hub.supportFragmentManager.findFragmentByTag("recover")!!.requireView()
    await { ScanViewModelInitializer.INSTANCE.invoke().scanState.value == ScanState.FINISHED }
    tap(tab.findViewById<View>(R.id.d_)!!)
    return open(CategoryOverviewActivity::class.java, shadowOf(hub).nextStartedActivity)
  }

  /** The Camera folder's content list, opened from its first preview in the overview. */
  private fun camera(): RecoverableContentListActivity {
    val overview = overview()
    val list = overview.requireViewById<RecyclerView>(R.id.recycleList)
    // Download (1) is listed before Camera (3), so children 0 to 2 are Download's title, its one
    // preview and Camera's title, which makes child 3 Camera's first preview.
    await { list.childCount == 6 }
    tap(list.getChildAt(3))
    return open(RecoverableContentListActivity::class.java, shadowOf(overview).nextStartedActivity)
  }

  /**
   * Only MediaItem entries are kept, so other entry kinds in listController.items do not count
   * towards the sizes and orders checked below.
   */
  private fun RecoverableContentListActivity.names() =
    listController.items.filterIsInstance<MediaEntry.MediaItem>().map { it.mediaFile.name }

  /**
   * Positions are adapter positions, and each must have a bound view holder or the !! fails;
   * tapping a selected position clears it, as select(3) shows below.
   */
  private fun RecoverableContentListActivity.select(vararg positions: Int) = positions.forEach {
    tap(binding.recycleList.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.selector)!!)
  }

  private fun RecoverableContentListActivity.sortBySize() {
    tap(binding.sorted)
    // The dialog is found by using its class name as the tag, and the option by id within the
    // dialog's own view.
    tap((supportFragmentManager.findFragmentByTag(SortDialogFragment::class.java.name) as DialogFragment).requireView().findViewById<View>(R.id.q0)!!)
  }

  @Test
  fun theOverviewShowsEachFolderWithItsCountAndPreviewsNewestFirst() {
    val list = overview().requireViewById<RecyclerView>(R.id.recycleList)
    await { list.childCount == 6 }
    // Of the six children, only the two folder rows hold a title view, so texts returns just these
    // two entries.
    assertEquals(listOf("Download (1)", "Camera (3)"), list.texts(R.id.title))
    // Four of the six positions have view type 1, one for each picture: cat.jpg and the three
    // Camera files.
    assertEquals(4, (0 until 6).count { list.adapter!!.getItemViewType(it) == 1 })
  }

  @Test
  fun theContentListSortsBySizeBothWaysAndCountsTheSelection() {
    val activity = camera()
    await { activity.names().size == 3 }
    // The order is newest first by modification time: small 3000, big 2000, mid 1000.
    assertEquals(listOf("small.jpg", "big.jpg", "mid.jpg"), activity.names())

    activity.sortBySize()
    await { activity.names() == listOf("small.jpg", "mid.jpg", "big.jpg") }
    // All three files are far below 1 MB, so the size sort makes one group, and its header reads
    // this.
    assertEquals("less than 1MB", activity.binding.stickyHeader.title.text)
    activity.sortBySize()
    await { activity.names() == listOf("big.jpg", "mid.jpg", "small.jpg") }

    // After the descending sort, position 1 holds big.jpg and position 3 holds small.jpg, since
    // only big.jpg is left once 3 is tapped again.
    activity.select(1, 3)
    assertEquals(2, activity.selectedCount)
    assertEquals("Recover(2)", activity.binding.countButton.text.toString())
    activity.select(3)
    assertEquals("Recover(1)", activity.binding.countButton.text.toString())

    // The checks stay on the scan's files: the folder opened again counts them, and Recover submits them.
    activity.finish()
    val again = open(RecoverableContentListActivity::class.java, activity.intent)
    await { again.names().size == 3 }
    assertEquals("Recover(1)", again.binding.countButton.text.toString())
    tap(again.binding.export)
    assertEquals(listOf("big.jpg"), again.viewState.value.items.map { it.name })
  }

  @Test
  fun recoveringTwoFilesCopiesThemIntoTheBinAndNumbersAClash() {
    // A file named small.jpg already in filesDir/image forces the recovered copy to be named
    // small(1).jpg, while big.jpg has no clash.
    File(app.filesDir, "image/small.jpg").apply { parentFile!!.mkdirs(); writeText("older copy") }
    val activity = camera()
    await { activity.names().size == 3 }
    // In newest-first order, position 1 is small.jpg and position 2 is big.jpg, which leaves
    // mid.jpg unrecovered.
    activity.select(1, 2)
    tap(activity.binding.export)
    await { activity.isFinishing }

    // The lengths 10 and 30 match the bytes written in setup, so each copy holds the whole source
    // file.
    assertEquals(10L, File(app.filesDir, "image/small(1).jpg").length())
    assertEquals(30L, File(app.filesDir, "image/big.jpg").length())
    val dao = ServiceLocator.database.fileDao()
    for (name in listOf("small.jpg", "big.jpg")) {
      // getFileByPath on the source path gives 1 for each recovered picture and 0 for mid.jpg
      // below.
      assertEquals(1, runBlocking { dao.getFileByPath(File(AppStorage.rootDir, "Camera/$name").path) })
    }
    assertEquals(0, runBlocking { dao.getFileByPath(File(AppStorage.rootDir, "Camera/mid.jpg").path) })
    // open asserts that the activity started after the content list finished is the result screen.
    open(RecoverResultActivity::class.java, shadowOf(activity).nextStartedActivity)
  }

  @Test
  fun rateWithFiveStarsIsStoredAndOpensTheStore() {
    val result = Robolectric.buildActivity(RecoverResultActivity::class.java).setup().get()
    idle()
    val dialog = result.supportFragmentManager.findFragmentByTag(RatingDialogFragment::class.java.name) as RatingDialogFragment
    // The dialog starts at three stars; child 4 of the star group is the fifth star.
    assertEquals(3, dialog.selectedRating)
    tap(dialog.getBinding().starGroup.getChildAt(4))
    tap(dialog.getBinding().comment)

    assertTrue(KV.getBoolean("isAlreadyRating", false))
    assertEquals(1, KV.getInt("ratingShowTime", 0))
    assertEquals(app.getString(R.string.jx), ShadowToast.getTextOfLatestToast())
    assertEquals("https://play.google.com/store/apps/details?id=com.example.app", shadowOf(result).nextStartedActivity.dataString)
    // Once rated, the result screen no longer offers the rating.
    val again = Robolectric.buildActivity(RecoverResultActivity::class.java).setup().get()
    idle()
    assertEquals(null, again.supportFragmentManager.findFragmentByTag(RatingDialogFragment::class.java.name))
  }
}
