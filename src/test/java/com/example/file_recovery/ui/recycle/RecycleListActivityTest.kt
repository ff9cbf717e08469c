package com.example.file_recovery.ui.recycle

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import app.data.entity.RecycleFileEntity
import app.files.model.FileType
import app.recovery.model.RecycleListItem
import app.sort.SortDialogFragment
import app.startup.ServiceLocator
import app.ui.dialog.AlertDialogFragment
import android.widget.TextView
import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import com.example.file_recovery.ui.recycle.result.ExportResultActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import net.fileminer.android.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RecycleListActivityTest {
  private val app = RuntimeEnvironment.getApplication()
  private val day = 86_400_000L

  /** A recovered picture in the bin: its copy in filesDir/image and its row. */
  private fun inBin(name: String, lastModified: Long): File {
    val copy = File(app.filesDir, "image/$name").apply { parentFile!!.mkdirs(); writeBytes(name.toByteArray()) }
    val now = OffsetDateTime.now()
    val entity = RecycleFileEntity("/sdcard/DCIM/$name", name, "jpg", copy.length(), lastModified, "image/jpeg", "image", "jpeg",
      Duration.ZERO, copy.path, now, now)
    runBlocking { ServiceLocator.database.fileDao().insertFile(entity) }
    return copy
  }

  private fun rowsFor(name: String) = runBlocking { ServiceLocator.database.fileDao().getFileByPath("/sdcard/DCIM/$name") }

  private fun openPictures(): RecycleListActivity {
    val intent = Intent(app, RecycleListActivity::class.java).putExtra("params_1", FileType.PICTURE)
    return Robolectric.buildActivity(RecycleListActivity::class.java, intent).setup().get()
  }

  private fun await(condition: () -> Boolean) {
    repeat(200) {
      if (condition()) return
      Thread.sleep(25)
      shadowOf(Looper.getMainLooper()).idle()
    }
    throw AssertionError("condition not met")
  }

  private fun tap(view: View?) {
    common.FragmentArguments.lastClickTime = 0
    view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun RecycleListActivity.names() =
    adapter.items.filterIsInstance<RecycleListItem.SelectableFileItem>().map { it.file.name }

  private fun RecycleListActivity.dialog(tag: Class<*>) = supportFragmentManager.findFragmentByTag(tag.name) as DialogFragment

  /** Selects the file row at the position by its selection mark, as a user does. */
  private fun RecycleListActivity.select(position: Int) {
    tap(binding.recycleList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.selector))
    await { selectedCount.value == 1 }
  }

  @Test
  fun picturesAreGroupedByDayNewestFirstAndTheSortDialogReversesTheOrder() {
    inBin("a.jpg", 1 * day)
    inBin("b.jpg", 3 * day)
    inBin("c.jpg", 2 * day)
    val activity = openPictures()
    await { activity.names().size == 3 }
    assertEquals(listOf("b.jpg", "c.jpg", "a.jpg"), activity.names())
    assertEquals(6, activity.adapter.itemCount)

    tap(activity.binding.sorted)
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
    resolver.setNextDatabaseIdForInserts(0)
    val exported = ByteArrayOutputStream()
    resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), exported)

    activity.select(3)
    tap(activity.binding.export)
    await { activity.isFinishing }

    val insert = resolver.insertStatements.single()
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
    assertEquals("a.jpg", insert.contentValues.getAsString("_display_name"))
    assertEquals("Pictures", insert.contentValues.getAsString("relative_path"))
    assertArrayEquals("a.jpg".toByteArray(), exported.toByteArray())
    assertFalse(copy.exists())
    assertEquals(0, rowsFor("a.jpg"))
    assertEquals(1, rowsFor("b.jpg"))
    val result = shadowOf(activity).nextStartedActivity
    assertEquals(ExportResultActivity::class.java.name, result.component!!.className)
  }

  @Test
  fun deletingASelectedPictureAfterConfirmingRemovesItsCopyAndRow() {
    val copy = inBin("a.jpg", day)
    val activity = openPictures()
    await { activity.names().size == 1 }

    activity.select(1)
    tap(activity.binding.delete)
    val dialog = activity.dialog(AlertDialogFragment::class.java)
    assertEquals("Delete selected (1)", dialog.requireView().findViewById<TextView>(com.blankj.utilcode.R.id.title)!!.text)
    tap(dialog.requireView().findViewById<View>(R.id.confirm))

    await { activity.adapter.itemCount == 0 }
    assertFalse(copy.exists())
    assertEquals(0, rowsFor("a.jpg"))
    assertEquals(View.VISIBLE, activity.binding.empty.visibility)
  }
}
