package network.dto

/** A photo as the first commit's ComposableSwitchLambda kind 4 hands it to UiComponents.PhotoTile; nothing reads a member of it. */
class PhotoDto
