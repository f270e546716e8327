/*
 * Loads the cities, then fills the state's location fields with a default province and that
 * province's districts and neighborhoods.
 */
package app.extract

internal suspend fun DashboardViewModel.setupLocations() {
	placesRepository.loadCities()

	val provinces = placesRepository.cities.value.map { it.displayName }
	val defaultProvinceId = "1"
	val resolvedDefaultProvince = placesRepository.resolveProvinceByAnyId(defaultProvinceId)
	// If id "1" resolves to no province, the first province name is used, or an empty string when
	// the list is empty.
	val activeProvince = resolvedDefaultProvince?.displayName ?: provinces.firstOrNull().orEmpty()
	val cities = placesRepository.districtsOf(activeProvince)
	val city = "تهران"
	updateState {
		// The same id "1" serves as both selectedCityId and the neighborhoods key, while
		// selectedCity is set to a fixed name.
		copy(
			provinces = provinces,
			selectedProvince = activeProvince,
			cities = cities,
			selectedCityId = defaultProvinceId,
			selectedCity = city,
			neighborhoods = placesRepository.neighborhoodsOf(defaultProvinceId)
		)
	}
}
