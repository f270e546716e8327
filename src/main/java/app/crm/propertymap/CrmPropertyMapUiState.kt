/*
 * Holds one immutable snapshot of everything the property map screen renders. The view model swaps
 * in a new copy on each change and never edits fields in place.
 */
package app.crm.propertymap

import network.dto.CrmPropertyMapData

public data class CrmPropertyMapUiState(
	val mapData: CrmPropertyMapData?,
	val mapViewport: MapViewportState?,
	val selectedPropertyId: Long?,
	val isInitialLoading: Boolean,
	val isMapLoading: Boolean,
	val isRefreshing: Boolean,
	val error: String?,
	val snackbarMessage: String?
) {
	/**
	 * Builds the same field-by-field text a data class would generate. Fields appear in
	 * declaration order, and null values print as null.
	 */
	override fun toString(): String {
		val sb: StringBuilder = StringBuilder()
		sb.append("CrmPropertyMapUiState(mapData=")
		sb.append(this.mapData)
		sb.append(", mapViewport=")
		sb.append(this.mapViewport)
		sb.append(", selectedPropertyId=")
		sb.append(this.selectedPropertyId)
		sb.append(", isInitialLoading=")
		sb.append(this.isInitialLoading)
		sb.append(", isMapLoading=")
		sb.append(this.isMapLoading)
		sb.append(", isRefreshing=")
		sb.append(this.isRefreshing)
		sb.append(", error=")
		sb.append(this.error)
		sb.append(", snackbarMessage=")
		sb.append(this.snackbarMessage)
		sb.append(")")
		return sb.toString()
	}
}
