package app.extract

/*
 * The extraction's place as FormContentLambda kind 10 edits it (PlaceComposables.PlaceFields): the province
 * brings its cities, the city its neighbourhoods (both from PlacesRepository, as setupLocations reads them),
 * the place search offers the known cities and neighbourhoods that contain the typed text, and a picked
 * suggestion becomes the district the search is narrowed to.
 */

fun DashboardViewModel.onProvinceChange(province: String) =
    updateState { copy(selectedProvince = province, cities = placesRepository.districtsOf(province)) }

fun DashboardViewModel.onCityChange(city: String) =
    updateState { copy(selectedCity = city, neighborhoods = placesRepository.neighborhoodsOf(city)) }

fun DashboardViewModel.onPlaceQueryChange(query: String) = updateState {
    val text = query.trim()
    copy(placeQuery = query, placeSuggestions = if (text.isEmpty()) emptyList() else (neighborhoods + cities).filter { it.contains(text) }.distinct().take(8))
}

fun DashboardViewModel.onPlaceSuggestionSelect(place: String) =
    updateState { copy(district = place, placeQuery = "", placeSuggestions = emptyList()) }
