package scanning

/** The steps of a scan, in the order it passes them. */
enum class ScanStep {
    PREPARE,
    START_SCAN,
    SCANNING,
    SCAN_COMPLETED,
}
