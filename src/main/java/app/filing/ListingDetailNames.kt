package app.filing

import network.dto.ListingDetailDto
import network.dto.ListingFeatureFieldDto
import network.dto.ListingFeatureGroupDto
import network.dto.ListingFeatureProfileDto

// The listing's details as DatasetItemContent and DatasetListContent name them: the feature profile (its detail summary),
// the profile's feature groups and the listing's feature fields (the full specs).
val ListingDetailDto.details: ListingFeatureProfileDto? get() = featureProfile
val ListingDetailDto.detailGroups: List<ListingFeatureGroupDto> get() = featureProfile?.groups.orEmpty()
val ListingDetailDto.detailValues: List<ListingFeatureFieldDto> get() = featureFields
