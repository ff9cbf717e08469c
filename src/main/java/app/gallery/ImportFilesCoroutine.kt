/*
 * Moves each picked document into the app's vault. It reads the document's display name, copies
 * its bytes under a free name in private storage, detects its type with Tika, stores a
 * HiddenFileEntity row and then asks the provider to delete the original. Uris are handled one
 * after another, and each file's copy and store sits in its own try, so one failing file does not
 * stop the rest. The work is blocking file, provider and database I/O, so the caller runs it on an
 * I/O dispatcher.
 */
package app.gallery

import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import app.data.entity.HiddenFileEntity
import media.file.MediaFiles
import org.apache.tika.Tika
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.time.OffsetDateTime

internal suspend fun ImportFilesCoroutine(
    viewModel: HiddenListViewModel,
    uris: List<Uri>
) {
    // One detector is reused for every uri.
    val tika = Tika()
    // The display name comes from the provider's first cursor row; a missing row or a null cursor
    // gives an empty name.
    uris.forEach {
        (viewModel.application.contentResolver.query(it, null, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    .also {
                        cursor.getColumnIndex(OpenableColumns.SIZE).apply {
                            if (!cursor.isNull(this)) {
                                cursor.getString(this).toLong()
                            } else {
                                0L
                            }
                        }
                    }
            } else {
                ""
            }
        } ?: "").also { fileName ->
            // Any failure while copying or storing a file is logged and the next uri is processed
            try {
                viewModel.application.contentResolver.openInputStream(it)?.use { input ->
                    // Only the last segment of the provider-supplied name is used
                    val name = File(fileName)
                    // Copies land in the app's private files directory, and the stored path points
                    // there.
                    var file = File(viewModel.application.filesDir, name.name)
                    // A name already in the vault gets a number, "a(1).png", so no hidden copy is overwritten.
                    var counter = 0
                    while (file.exists()) {
                        counter++
                        file = File(viewModel.application.filesDir, "${name.nameWithoutExtension}($counter)" + if (name.extension.isEmpty()) "" else ".${name.extension}")
                    }
                    FileOutputStream(file).use { output ->
                        input.copyTo(
                            output,
                            DEFAULT_BUFFER_SIZE
                        )
                    }
                    // If detection throws, the type becomes "N/A", which splits into main "N" and
                    // sub "A"; "image/png" splits into "image" and "png".
                    val mime = kotlin.runCatching {
                        tika.detect(file)
                    }.getOrDefault("N/A")
                    with(viewModel.hiddenFileStore) {
                        HiddenFileEntity(
                            file.length(),
                            file.lastModified(),
                            file.name,
                            file.extension,
                            mime,
                            mime.split("/")[0],
                            mime.split("/")[1],
                            file.path,
                            Duration.ZERO,
                            OffsetDateTime.now(),
                            OffsetDateTime.now()
                        ).apply {
                            // Only video and audio get a measured duration; every other type keeps
                            // zero.
                            if (mimeMainType == "VIDEO".lowercase() || mimeMainType == "AUDIO".lowercase()) {
                                duration = MediaFiles.duration(viewModel.application, file)
                            }
                        }.also {
                            // The row is stored before the source is removed, so a failed insert
                            // jumps to the catch and leaves the source in place.
                            hiddenFileDao.insertHiddenFile(it)
                        }
                        kotlin.runCatching {
                            // Here it is the source uri; if the provider refuses deletion, the
                            // error is only printed and the vault copy and its row stay.
                            DocumentsContract.deleteDocument(viewModel.application.contentResolver, it)
                        }.onFailure { it.printStackTrace() }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
