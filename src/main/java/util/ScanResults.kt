package util

import model.ScanResult
import net.fileminer.android.R

/** The result screen's title: whether the scan found anything. */
fun ScanResult.titleResId(): Int = if (files.isEmpty()) R.string.scan_result_none else R.string.scan_result_found
