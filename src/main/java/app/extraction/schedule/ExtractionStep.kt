package app.extraction.schedule

/**
 * The steps of one extraction job as the run does them (LicenseExportService.fetchExportWidgets):
 * the licence and daily-quota check, the search on the classifieds site, the upload to the filing.
 */
enum class ExtractionStep(val label: String) {
    Check("بررسی لایسنس و سهمیه"),
    Search("جستجوی آگهی‌ها"),
    Upload("ارسال به فایلینگ");

    companion object {
        /** The step a job is at: nothing found yet is the check, then the search until its page is full, then the upload. */
        fun of(pageProgress: Int, pageTotal: Int): ExtractionStep = when {
            pageProgress == 0 -> Check
            pageProgress < pageTotal -> Search
            else -> Upload
        }
    }
}
