package app.recycle

import app.data.entity.RecycleFileEntity

/**
 * Holds one list per category, and documents cover both text and application types.
 */
data class CategorizedFiles(
    val imageFiles: List<RecycleFileEntity>,
    val videoFiles: List<RecycleFileEntity>,
    val audioFiles: List<RecycleFileEntity>,
    val documentFiles: List<RecycleFileEntity>
)
