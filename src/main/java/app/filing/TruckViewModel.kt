package app.filing

/** The first commit's name of the dataset screen's view model in AdEditActionRunner's export extensions. */
typealias TruckViewModel = ExportViewModel
