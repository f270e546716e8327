package app.ui2

import network.dto.AgencyAttentionDto

/** The key of an attention entry in the agency hub's list (first commit's TeamThreadScreenContent): its kind and title. */
fun ItemKeyLambda(entry: AgencyAttentionDto): Any = "${entry.kind}:${entry.title}"
