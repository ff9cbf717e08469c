/*
 * onCreate titles the toolbar from the type and lays the list out as a three-column grid. It then
 * collects the app-wide scan's foundFiles flow and replaces all items on each emission with the
 * output of folders(). Preview tiles take one column each, so a folder's up to three previews
 * share a row under their header. Every other entry spans the full width.
 */
package app.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AbstractSelectableItem
import app.databinding.ItemAudioBinding
import app.databinding.ItemVideoBinding
import app.files.model.FileType
import app.files.model.FileTypes
import app.recover.scan.ScanViewModelInitializer
import app.ui.holder.AudioViewHolder
import app.ui.holder.DocumentViewHolder
import app.ui.holder.ImageViewHolder
import app.ui.holder.VideoViewHolder
import base.BaseActivity
import com.example.file_recovery.util.AppStorage
import databinding.ItemDateHeaderBinding
import databinding.ItemStickyHeaderBinding
import decoration.addStickyHeader
import kotlinx.coroutines.launch
import media.file.LastModifiedDescendingComparator
import media.file.MediaFile
import media.file.MediaFiles
import media.model.MediaEntry
import navigation.NavigationBackListener
import net.fileminer.android.R
import recovery.viewholder.TextViewHolder

/**
 * The found files of one type (extra "type", a FileType, as FileTypeScreens.openOverview puts
 * it) by folder, newest first: pictures and videos as a header with the count and up to three
 * previews, audio and documents as one row each. A folder opens its content list.
 */
class CategoryOverviewActivity : BaseActivity() {
    /**
     * Lazy, so the intent is read only on first use after creation. A missing extra fails the
     * non-null cast with NullPointerException, and a value of another type throws
     * ClassCastException.
     */
    private val type by lazy { intent.getSerializableExtra("type") as FileType }
    /**
     * The adapter is a field so the span lookup below can query items by position.
     */
    private val adapter = FolderAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.category_overview)
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(FileTypes.title(type))
        toolbar.setNavigationOnClickListener(NavigationBackListener(toolbar))
        val list = requireViewById<RecyclerView>(R.id.recycleList)
        list.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For example, the entries TitleHeader, tile, tile, tile, TitleHeader give spans
                // 3, 1, 1, 1, 3, which makes one header row, one row of three tiles and one header
                // row.
                override fun getSpanSize(position: Int) = if (adapter.getItem(position) is MediaEntry.IndexedMediaItem) 1 else 3
            }
        }
        list.addStickyHeader()
        list.adapter = adapter
        // The scan is app-wide: folders fill in while it runs.
        lifecycleScope.launch {
            // The list is rebuilt from all files found so far, so folders and counts grow while
            // the scan still runs.
            ScanViewModelInitializer.INSTANCE.invoke().foundFiles.collect { adapter.setItems(folders(it)) }
        }
    }

    /**
     * Files are filtered to this type, sorted newest first, then grouped by folder. groupBy keeps
     * first-seen order, so folders come in order of their newest file and files stay newest first
     * within each folder. For example, a.jpg in X (newest), b.jpg in Y and c.jpg in X become "X
     * (2)" with tiles a(1) and c(2), then "Y (1)" with b(1).
     */
    private fun folders(files: List<MediaFile>): List<MediaEntry> =
        files.filter { MediaFiles.fileType(it) == type }.sortedWith(LastModifiedDescendingComparator<MediaFile>())
            .groupBy { AppStorage.folderOf(it.path) }
            .flatMap { (folder, inFolder) ->
                when (type) {
                    // The count in the header covers every file in the folder, but only the three
                    // newest become tiles, numbered 1 to 3.
                    FileType.PICTURE -> listOf(MediaEntry.TitleHeader("$folder (${inFolder.size})")) +
                        inFolder.take(3).mapIndexed { i, file -> MediaEntry.ImageItem(folder, file, i + 1) }
                    FileType.VIDEO -> listOf(MediaEntry.TitleHeader("$folder (${inFolder.size})")) +
                        inFolder.take(3).mapIndexed { i, file -> MediaEntry.ClipItem(folder, file, i + 1) }
                    // Audio and document folders each yield a single row that carries the folder
                    // and its file count, with no previews.
                    FileType.AUDIO -> listOf(MediaEntry.CountedGroupHeader(folder, inFolder.size))
                    FileType.DOCUMENT -> listOf(MediaEntry.CountedGroupFooter(folder, inFolder.size))
                }
            }

    /** Headers, preview tiles (one grid column each, by their number) and folder rows. */
    private class FolderAdapter : AbstractSelectableItem() {
        /**
         * Title headers and any unknown entry fall to type 0, which gets the sticky header layout.
         */
        override fun getItemType(item: Any?) = when (item) {
            is MediaEntry.ImageItem -> 1
            is MediaEntry.ClipItem -> 2
            is MediaEntry.CountedGroupHeader -> 3
            is MediaEntry.CountedGroupFooter -> 4
            else -> 0
        }

        override fun createViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                1 -> ImageViewHolder(ItemDateHeaderBinding.inflate(inflater, parent))
                2 -> VideoViewHolder(ItemVideoBinding.inflate(inflater, parent))
                3 -> AudioViewHolder(ItemAudioBinding.inflate(inflater, parent))
                // Document rows reuse the audio row layout but bind through DocumentViewHolder.
                4 -> DocumentViewHolder(ItemAudioBinding.inflate(inflater, parent))
                else -> TextViewHolder(ItemStickyHeaderBinding.inflate(inflater, parent))
            }
        }

        /**
         * This turns a tile's 1-based index into a 0-based place, so tiles 1 to 3 give 0 to 2.
         * Rows that are not tiles default to index 1 and give 0.
         */
        override fun getPositionInSection(position: Int) = ((getItem(position) as? MediaEntry.IndexedMediaItem)?.index ?: 1) - 1

        override fun isSelectable(position: Int) = getItem(position) !is MediaEntry.IndexedMediaItem
    }
}
