/*
 * Declares RecycleFileEntity queries: a Flow of entities by main MIME type, and suspend lookup,
 * insert and delete by path.
 */
package app.data.store

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import app.data.entity.RecycleFileEntity

abstract class FileDao {
    abstract fun observeFilesByMimeMainTypes(mimeMainTypes: List<String>): Flow<List<RecycleFileEntity>>

    abstract suspend fun getFileByPath(path: String): Int

    abstract suspend fun insertFile(file: RecycleFileEntity): Long

    abstract suspend fun deleteFilesByPaths(paths: ArrayList<String>): Int
}
