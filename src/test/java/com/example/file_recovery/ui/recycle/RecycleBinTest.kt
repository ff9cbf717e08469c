/*
 * Robolectric tests of the recycle bin. They cover the per-type counts on the hub's bin tab, the
 * grouping and sorting of the picture list, export to MediaStore that takes a file out of the bin,
 * a failed export that keeps it, and a confirmed delete. inBin stands in for a recovered file: it
 * writes a copy under filesDir/<main type> and inserts a RecycleFileEntity through the app
 * database, so the screens read the same store the recovery fills. openPictures opens the picture
 * list directly, without the hub. Here, await runs the main looper until it is idle between 25 ms
 * sleeps, without moving its clock forward.
 */
package com.example.file_recovery.ui.recycle

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import app.data.entity.RecycleFileEntity
import app.files.model.FileType
import app.permission.StoragePermissionHelper
import app.recovery.model.RecycleListItem
import app.sort.SortDialogFragment
import app.startup.ServiceLocator
import app.ui.dialog.AlertDialogFragment
import android.widget.TextView
import com.example.file_recovery.ui.MainActivity
import com.example.file_recovery.ui.MainActivityTest
import com.example.file_recovery.ui.recycle.bin.RecycleBinFragment
import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import com.example.file_recovery.ui.recycle.result.ExportResultActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import net.fileminer.android.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import state.RecycleListViewModel

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RecycleBinTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * This is one day in milliseconds; the tests use multiples of it as modification times, so files
   * fall on different days.
   */
  private val day = 86_400_000L

  /** A recovered file in the bin: its copy in filesDir/<main type> and its row. */
  private fun inBin(name: String, lastModified: Long, mainType: String = "image"): File {
    // The copy's bytes are the name itself, so the export test can compare the bytes written out
    // with the name.
    val copy = File(app.filesDir, "$mainType/$name").apply { parentFile!!.mkdirs(); writeBytes(name.toByteArray()) }
    val now = OffsetDateTime.now()
    // Each row keeps /sdcard/DCIM/<name> as its original path, which is the key rowsFor looks up;
    // the extension is the text after the first dot.
    val entity = RecycleFileEntity("/sdcard/DCIM/$name", name, name.substringAfter('.'), copy.length(), lastModified,
      "$mainType/${name.substringAfter('.')}", mainType, name.substringAfter('.'), Duration.ZERO, copy.path, now, now)
    runBlocking { ServiceLocator.database.fileDao().insertFile(entity) }
    return copy
  }

  /**
   * The tests read the result as a row count: 1 while the file is in the bin and 0 once it is
   * exported or deleted.
   */
  private fun rowsFor(name: String) = runBlocking { ServiceLocator.database.fileDao().getFileByPath("/sdcard/DCIM/$name") }

  private fun openPictures(): RecycleListActivity {
    // The params_1 extra carries the FileType the list shows.
    val intent = Intent(app, RecycleListActivity::class.java).putExtra("params_1", FileType.PICTURE)
    return Robolectric.buildActivity(RecycleListActivity::class.java, intent).setup().get()
  }

  @Test
  fun theTabCountsTheFilesOfEachTypeAndATypeOpensItsList() {
    // Expected counts: two images (a, b), no video, one audio file, and two documents, since the
    // text and application types both fall under documents, as the expected 2 shows.
    inBin("a.jpg", day)
    inBin("b.png", day)
    inBin("c.mp3", day, "audio")
    inBin("d.txt", day, "text")
    inBin("e.pdf", day, "application")
    // A shared storage volume with all-files access on (Robolectric allows every app op); the tab shows the last check.
    ShadowEnvironment.addExternalDir("storage")
    // The permission state is read again after the volume is added, so the tab shows the media
    // list rather than the permission request.
    StoragePermissionHelper.Checker.refreshState()
    // Index 2 opens the hub on the bin tab; the index outlives the test, so the finally block puts
    // 0 back.
    RecycleListViewModel.selectedMainTabIndex = 2
    try {
      MainActivityTest.dropDeadComposeWork()
      val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      await { hub.supportFragmentManager.findFragmentByTag("recycle_bin")?.view != null }
      val tab = hub.supportFragmentManager.findFragmentByTag("recycle_bin") as RecycleBinFragment
      // The wait is on the last count, so all four counts are set before they are compared.
      await { tab.binding.documentCount.text == "2" }
      assertEquals(listOf("2", "0", "1", "2"), with(tab.binding) { listOf(imageCount, videoCount, audioCount, documentCount) }.map { it.text })
      assertEquals(View.VISIBLE, tab.binding.mediaList.visibility)
      assertEquals(View.GONE, tab.binding.permissionRequest.visibility)

      tap(tab.binding.audio)
      val list = shadowOf(hub).nextStartedActivity
      assertEquals(RecycleListActivity::class.java.name, list.component!!.className)
      // The audio card passes FileType.AUDIO in the same extra that openPictures uses.
      assertEquals(FileType.AUDIO, list.getSerializableExtra("params_1"))
    } finally {
      RecycleListViewModel.selectedMainTabIndex = 0
    }
  }

  /**
   * The loop gives up after 200 rounds, about 5 s of sleep.
   */
  private fun await(condition: () -> Boolean) {
    repeat(200) {
      if (condition()) return
      Thread.sleep(25)
      shadowOf(Looper.getMainLooper()).idle()
    }
    throw AssertionError("condition not met")
  }

  private fun tap(view: View?) {
    common.ClickThrottle.lastClickTime = 0
    // The view is nullable so that lookups by id can be passed in directly; a missing view fails
    // the test at the !!.
    view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun RecycleListActivity.names() =
    adapter.items.filterIsInstance<RecycleListItem.SelectableFileItem>().map { it.file.name }

  private fun RecycleListActivity.dialog(tag: Class<*>) = supportFragmentManager.findFragmentByTag(tag.name) as DialogFragment

  /** Selects the file row at the position by its selection mark, as a user does. */
  private fun RecycleListActivity.select(position: Int) {
    tap(binding.recycleList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.selector))
    // The wait is for exactly one selected file, so this only works while nothing else is
    // selected.
    await { selectedCount.value == 1 }
  }

  @Test
  fun picturesAreGroupedByDayNewestFirstAndTheSortDialogReversesTheOrder() {
    // Days 1, 3 and 2 give b, c, a in newest-first order.
    inBin("a.jpg", 1 * day)
    inBin("b.jpg", 3 * day)
    inBin("c.jpg", 2 * day)
    val activity = openPictures()
    await { activity.names().size == 3 }
    assertEquals(listOf("b.jpg", "c.jpg", "a.jpg"), activity.names())
    // There are six items for three files, because each file falls on its own day and gets its own
    // group row.
    assertEquals(6, activity.adapter.itemCount)

    tap(activity.binding.sorted)
    // Choosing time while the list is already sorted by time reverses it, giving a, c, b.
    tap(activity.dialog(SortDialogFragment::class.java).requireView().findViewById<View>(R.id.time))
    await { activity.names() == listOf("a.jpg", "c.jpg", "b.jpg") }
  }

  @Test
  fun exportingASelectedPicturePutsItInMediaStoreAndTakesItOutOfTheBin() {
    val copy = inBin("a.jpg", day)
    inBin("b.jpg", 2 * day)
    val activity = openPictures()
    await { activity.names().size == 2 }
    val resolver = shadowOf(app.contentResolver)
    // With the next id set, the export's insert gets the URI ending in 1, where the stream below
    // is registered, so the bytes written out land in exported.
    resolver.setNextDatabaseIdForInserts(0)
    val exported = ByteArrayOutputStream()
    resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), exported)

    // b.jpg (day 2) comes first, with its day row at 0 and the file at 1; a.jpg's day row is at 2
    // and the file at 3.
    activity.select(3)
    tap(activity.binding.export)
    await { activity.isFinishing }

    // single() fails unless exactly one insert was made.
    val insert = resolver.insertStatements.single()
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
    assertEquals("a.jpg", insert.contentValues.getAsString("_display_name"))
    assertEquals("Pictures", insert.contentValues.getAsString("relative_path"))
    assertArrayEquals("a.jpg".toByteArray(), exported.toByteArray())
    assertFalse(copy.exists())
    // Only the exported picture leaves the bin: its copy and its row are gone, while b.jpg's row
    // stays.
    assertEquals(0, rowsFor("a.jpg"))
    assertEquals(1, rowsFor("b.jpg"))
    val result = shadowOf(activity).nextStartedActivity
    assertEquals(ExportResultActivity::class.java.name, result.component!!.className)
  }

  @Test
  fun anExportWhoseCopyFailsKeepsThePictureInTheBin() {
    val copy = inBin("a.jpg", day)
    val activity = openPictures()
    await { activity.names().size == 1 }
    val resolver = shadowOf(app.contentResolver)
    resolver.setNextDatabaseIdForInserts(0)
    resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(),
      object : OutputStream() { override fun write(b: Int) = throw IOException("No space left on device") })

    activity.select(1)
    tap(activity.binding.export)
    // The activity still finishes, yet the copy and the row both stay.
    await { activity.isFinishing }
    assertTrue(copy.exists())
    assertEquals(1, rowsFor("a.jpg"))
  }

  @Test
  fun deletingASelectedPictureAfterConfirmingRemovesItsCopyAndRow() {
    val copy = inBin("a.jpg", day)
    val activity = openPictures()
    await { activity.names().size == 1 }

    // Position 0 is the day row, so the picture is at position 1.
    activity.select(1)
    tap(activity.binding.delete)
    val dialog = activity.dialog(AlertDialogFragment::class.java)
    // The confirmation title counts the selected files.
    assertEquals("Delete selected (1)", dialog.requireView().findViewById<TextView>(com.blankj.utilcode.R.id.title)!!.text)
    tap(dialog.requireView().findViewById<View>(R.id.confirm))

    await { activity.adapter.itemCount == 0 }
    assertFalse(copy.exists())
    assertEquals(0, rowsFor("a.jpg"))
    // With the last file gone, the empty view is shown.
    assertEquals(View.VISIBLE, activity.binding.empty.visibility)
  }
}
