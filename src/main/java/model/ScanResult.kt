package model

import java.io.Serializable

/** The paths of the files a scan found, newest first. */
data class ScanResult(val files: ArrayList<String>) : Serializable
