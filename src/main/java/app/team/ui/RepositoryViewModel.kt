/*
 * Holds only a repository and serves as the receiver for fetchAnnouncement.
 */
package app.team.ui

import androidx.lifecycle.ViewModel
import app.api.TeamRepository

class RepositoryViewModel(val repository: TeamRepository) : ViewModel() {

}
