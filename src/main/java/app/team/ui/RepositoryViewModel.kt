package app.team.ui

import androidx.lifecycle.ViewModel
import app.api.ApiRepository3

/**
 * Holds only the repository, for extension jobs such as fetchAnnouncement.
 */
class RepositoryViewModel(val repository: ApiRepository3) : ViewModel() {

}
