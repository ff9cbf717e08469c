/*
 * Wraps a file DAO to check whether a path is stored and to stream stored entries filtered by MIME
 * main type.
 */
package app.data

import app.data.entity.RecycleFileEntity
import app.data.store.FileDao
import app.data.store.TransactionRunner
import kotlinx.coroutines.flow.Flow

class RecycleFileRepository(
    val recycleFileDao: FileDao,
    transactionRunner: TransactionRunner
) {

    /**
     * The path counts as present when the lookup's result, converted to Int, is nonzero.
     */
    suspend fun exists(path: String): Boolean = recycleFileDao.getFileByPath(path).toInt() != 0

    fun observeByMimeMainTypes(mimeMainTypes: List<String>): Flow<List<RecycleFileEntity>> {
        return recycleFileDao.observeFilesByMimeMainTypes(mimeMainTypes)
    }

}
