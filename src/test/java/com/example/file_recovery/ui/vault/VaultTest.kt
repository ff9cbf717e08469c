/*
 * Robolectric tests of the hidden-picture vault: importing picked pictures, name clashes on
 * import, sorting, deleting and restoring. PickedDocuments serves files from shared storage under
 * the authority picked, and it deletes them on request. hidden seeds a vault entry the same way an
 * import leaves one, as a copy in filesDir plus a database row through ServiceLocator. Tests then
 * open the picture list and drive it by taps, using tap to clear the click throttle first and
 * await to poll with real sleeps and looper time.
 */
package com.example.file_recovery.ui.vault

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.database.MatrixCursor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.data.entity.HiddenFileEntity
import app.files.model.FileType
import app.recovery.model.RecycleListItem
import app.sort.SortDialogFragment
import app.startup.ServiceLocator
import app.ui.dialog.AlertDialogFragment
import com.example.file_recovery.ui.MainActivity
import com.example.file_recovery.ui.MainActivityTest
import com.example.file_recovery.ui.vault.home.VaultHomeFragment
import com.example.file_recovery.ui.vault.list.HiddenListActivity
import com.example.file_recovery.ui.vault.result.ImportResultActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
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
import state.RecycleListViewModel

/** The system picker's documents: files on shared storage, read by name, deleted when asked. */
class PickedDocuments : ContentProvider() {
  private fun file(uri: Uri) = File(Environment.getExternalStorageDirectory(), uri.path!!)
  override fun onCreate() = true
  /**
   * Returns one row with the file's name and byte size, which is what a reader of an opened
   * document asks for.
   */
  override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
    MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
  /**
   * Each call opens the file read-only, and a missing file makes ParcelFileDescriptor.open throw.
   */
  override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
  override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
    // A delete request names the document in its uri extra. Removing that file lets the import
    // test check that the originals are gone.
    if (method == "android:deleteDocument") file(extras!!.getParcelable<Uri>("uri")!!).delete()
    return null
  }
  /**
   * The remaining operations are not used by the tests and do nothing.
   */
  override fun getType(uri: Uri): String? = null
  override fun insert(uri: Uri, values: ContentValues?): Uri? = null
  override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
  override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VaultTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Twelve fixed leading bytes; the helpers append a name to them so that each file's content
   * differs.
   */
  private val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D)

  /** A picture already in the vault: its copy in filesDir and its row. */
  private fun hidden(name: String, lastModified: Long = 0): File {
    // Writes the fixed bytes plus the name, so later byte checks can tell which file a copy came
    // from.
    val copy = File(app.filesDir, name).apply { writeBytes(png + name.toByteArray()) }
    val now = OffsetDateTime.now()
    // The size comes from the written copy, and the stored path points at it in filesDir.
    val entity = HiddenFileEntity(copy.length(), lastModified, name, "png", "image/png", "image", "png", copy.path, Duration.ZERO, now, now)
    runBlocking { ServiceLocator.database.hiddenFileDao().insertHiddenFile(entity) }
    return copy
  }

  /**
   * Takes the first emission of the image rows, which is what the database holds at that moment.
   */
  private fun rows() = runBlocking { ServiceLocator.database.hiddenFileDao().observeByMimeMainTypes(listOf("image")).first() }

  private fun openPictures(): HiddenListActivity {
    val intent = Intent(app, HiddenListActivity::class.java).putExtra("params_1", FileType.PICTURE)
    return Robolectric.buildActivity(HiddenListActivity::class.java, intent).setup().get()
  }

  /**
   * At most 200 rounds of 25 ms, about 5 s. A condition that already holds returns without any
   * wait.
   */
  private fun await(condition: () -> Boolean) {
    repeat(200) {
      if (condition()) return
      Thread.sleep(25)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
    }
    throw AssertionError("condition not met")
  }

  private fun tap(view: View?) {
    common.ClickThrottle.lastClickTime = 0
    view!!.performClick()
    // Idle runs what the click posted, such as showing a dialog, before the next step.
    shadowOf(Looper.getMainLooper()).idle()
  }

  /**
   * The adapter also holds items that are not files, so names keeps only file rows, in display
   * order.
   */
  private fun HiddenListActivity.names() =
    adapter.items.filterIsInstance<RecycleListItem.SelectableFileItem>().map { it.file.name }

  /**
   * Dialogs are looked up by their class name used as the fragment tag.
   */
  private fun HiddenListActivity.dialog(tag: Class<*>) = supportFragmentManager.findFragmentByTag(tag.name) as DialogFragment

  /** Long-presses the first file row (selection mode), then selects it by its mark, as a user does. */
  private fun HiddenListActivity.selectFirst() {
    // Position 1 is the first file row, since position 0 is not a file.
    binding.recycleList.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
    // The delete button becomes visible once selection mode is on, and the row may be bound again,
    // so both are awaited before the mark is tapped.
    await { binding.delete.visibility == View.VISIBLE && binding.recycleList.findViewHolderForAdapterPosition(1) != null }
    tap(binding.recycleList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.selector))
    await { selectedCount.value == 1 }
  }

  private fun HiddenListActivity.confirm(button: View) {
    tap(button)
    // The delete and restore buttons each ask in an AlertDialogFragment, and the tap on its
    // confirm button carries out the action.
    tap(dialog(AlertDialogFragment::class.java).requireView().findViewById<View>(R.id.confirm))
  }

  @Test
  fun importingTwoPickedPicturesHidesThemAndTheVaultTabCountsThem() {
    Robolectric.setupContentProvider(PickedDocuments::class.java, "picked")
    val originals = listOf("a.png", "b.png").map { File(Environment.getExternalStorageDirectory(), it).apply { writeBytes(png) } }
    // The static tab index is set before the hub is built, so the hub opens on the vault tab.
    RecycleListViewModel.selectedMainTabIndex = 1
    MainActivityTest.dropDeadComposeWork()
    val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    await { hub.supportFragmentManager.fragments.any { it is VaultHomeFragment && it.view != null } }
    val vault = hub.supportFragmentManager.fragments.single { it is VaultHomeFragment }.requireView()

    tap(vault.findViewById(R.id.nx))
    // Robolectric records the start without launching it, so the list is built by hand from this
    // intent.
    val opened = shadowOf(hub).nextStartedActivity
    assertEquals(FileType.PICTURE, opened.getSerializableExtra("params_1"))
    val list = Robolectric.buildActivity(HiddenListActivity::class.java, opened).setup().get()
    tap(list.binding.btnImport)
    val picker = shadowOf(list).nextStartedActivityForResult
    assertArrayEquals(arrayOf("image/*"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
    // Two URIs in one ClipData are what a multi-select pick returns.
    val picked = ClipData.newRawUri(null, Uri.parse("content://picked/a.png")).apply { addItem(ClipData.Item(Uri.parse("content://picked/b.png"))) }
    shadowOf(list).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })

    await { list.names().size == 2 }
    assertEquals(listOf("a.png", "b.png"), rows().map { it.name }.sorted())
    assertTrue(File(app.filesDir, "a.png").exists() && File(app.filesDir, "b.png").exists())
    // The originals are removed through the provider's delete call, so the import moves the files
    // rather than copying them.
    assertFalse(originals.any { it.exists() })
    // The vault tab's count updates from the database to 2 without reopening the hub.
    await { vault.findViewById<TextView>(R.id.my)!!.text == "2" }
  }

  @Test
  fun importingTwoPicturesOfTheSameNameKeepsBoth() {
    Robolectric.setupContentProvider(PickedDocuments::class.java, "picked")
    listOf("a.png", "x/a.png").forEach { File(Environment.getExternalStorageDirectory(), it).apply { parentFile!!.mkdirs(); writeBytes(png + it.toByteArray()) } }
    val list = openPictures()
    tap(list.binding.btnImport)
    val picker = shadowOf(list).nextStartedActivityForResult
    val picked = ClipData.newRawUri(null, Uri.parse("content://picked/a.png")).apply { addItem(ClipData.Item(Uri.parse("content://picked/x/a.png"))) }
    shadowOf(list).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })

    await { list.names().size == 2 }
    // The second file with the same name gets (1) before its extension, so a.png becomes a(1).png,
    // and the first pick keeps the plain name.
    assertEquals(listOf("a(1).png", "a.png"), rows().map { it.name }.sorted())
    assertArrayEquals(png + "a.png".toByteArray(), File(app.filesDir, "a.png").readBytes())
    assertArrayEquals(png + "x/a.png".toByteArray(), File(app.filesDir, "a(1).png").readBytes())
  }

  @Test
  fun theSortDialogSortsTheHiddenPicturesByNameBothWays() {
    // The rows are inserted out of order, so sorting by name has a visible effect.
    listOf("b.png", "c.png", "a.png").forEach { hidden(it) }
    val activity = openPictures()
    await { activity.names().size == 3 }

    tap(activity.binding.sorted)
    tap(activity.dialog(SortDialogFragment::class.java).requireView().findViewById<View>(R.id.m3))
    await { activity.names() == listOf("a.png", "b.png", "c.png") }
    // Three files give six adapter items in a three-column grid.
    assertEquals(6, activity.adapter.itemCount)
    assertEquals(3, (activity.binding.recycleList.layoutManager as GridLayoutManager).spanCount)

    tap(activity.binding.sorted)
    // Choosing the same option again reverses the order.
    tap(activity.dialog(SortDialogFragment::class.java).requireView().findViewById<View>(R.id.m3))
    await { activity.names() == listOf("c.png", "b.png", "a.png") }
  }

  @Test
  fun deletingASelectedPictureRemovesItsCopyAndRow() {
    // 86_400_000 ms is one day, so a.png is dated two days after the epoch and b.png one day
    // after.
    val deleted = hidden("a.png", 2 * 86_400_000L)
    val kept = hidden("b.png", 86_400_000L)
    val activity = openPictures()
    // a.png is listed first, so selectFirst picks it and b.png stays.
    await { activity.names() == listOf("a.png", "b.png") }

    activity.selectFirst()
    activity.confirm(activity.binding.delete)

    await { activity.names() == listOf("b.png") }
    assertFalse(deleted.exists())
    assertTrue(kept.exists())
    assertEquals(listOf("b.png"), rows().map { it.name })
    assertEquals(0, activity.selectedCount.value)
    // Once the delete finishes, the selection is cleared and the delete button is disabled again.
    assertFalse(activity.binding.delete.isEnabled)
  }

  @Test
  fun restoringASelectedPicturePutsItInMediaStoreAndTheResultLeadsHome() {
    hidden("a.png")
    val activity = openPictures()
    await { activity.names().size == 1 }
    val resolver = shadowOf(app.contentResolver)
    // Insert ids are counted from this value; the stream is registered at id 1, the URI that the
    // restore's single insert yields.
    resolver.setNextDatabaseIdForInserts(0)
    val restored = ByteArrayOutputStream()
    // The registered stream collects whatever the restore writes to that URI.
    resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), restored)

    activity.selectFirst()
    activity.confirm(activity.binding.restore)
    await { activity.isFinishing }

    val insert = resolver.insertStatements.single()
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
    // Restored images go into MediaStore under the Pictures relative path.
    assertEquals("Pictures", insert.contentValues.getAsString("relative_path"))
    assertArrayEquals(png + "a.png".toByteArray(), restored.toByteArray())
    // After the restore no vault image rows remain.
    assertEquals(emptyList<HiddenFileEntity>(), rows())
    val result = shadowOf(activity).nextStartedActivity
    assertEquals(ImportResultActivity::class.java.name, result.component!!.className)

    val screen = Robolectric.buildActivity(ImportResultActivity::class.java, result).setup().get()
    // The result screen's home button leads back to the hub.
    tap(screen.findViewById(R.id.home))
    assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
  }
}
