/*
 * Declares HiddenFileEntity queries: a Flow of entities by main MIME type, and suspend insert and
 * delete by hidden path.
 */
package app.data.store

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import app.data.entity.HiddenFileEntity

abstract class HiddenFileDao {
    abstract fun observeByMimeMainTypes(mimeMainTypes: List<String>): Flow<List<HiddenFileEntity>>

    abstract suspend fun insertHiddenFile(entity: HiddenFileEntity): Long

    abstract suspend fun deleteByHiddenPaths(paths: ArrayList<String>): Int
}
