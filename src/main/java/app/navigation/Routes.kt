/*
 * Holds the route templates and builds route strings by concatenating path segments and query
 * parameters, defaulting some nullable parameters to 0 or to an empty string.
 */
package app.navigation

import android.net.Uri

object Routes {
    /**
     * The {customerType} placeholder is the argument that RouteDestination reads under the name
     * customerType.
     */
    const val CRM_CONTACTS = "crm/contacts?customerType={customerType}"
    const val CRM_TODAY = "crm/today"
    const val FILING = "filing"
    const val HOME = "home"
    const val MORE = "more"

    /**
     * Contains exactly these five entries, and CRM_CONTACTS is stored with its query placeholder
     * rather than as a built url.
     */
    val routes: Set<String> = setOf(HOME, FILING, MORE, CRM_TODAY, CRM_CONTACTS)

    fun aiUrl(contactId: Long? = null, listingToken: String? = null, mode: String? = null): String {
        // Null values become empty parameters, so aiUrl(contactId = 42) yields
        // ai?contactId=42&listingToken=&mode=.
        return "ai?contactId=" + Uri.encode(contactId?.toString() ?: "") + "&listingToken=" + Uri.encode(listingToken ?: "") + "&mode=" + Uri.encode(mode ?: "")
    }

    fun contactsUrl(contactId: Long, openMatches: Boolean): String {
        return "crm/contacts/" + contactId + "?openMatches=" + openMatches
    }

    fun dealUrl(dealId: Long): String {
        return "crm/deals/$dealId"
    }

    fun dealsUrl(customerId: Long? = null, propertyId: Long? = null, openCreate: Boolean = false): String {
        // Calling dealsUrl() with no arguments yields
        // crm/deals?customerId=0&propertyId=0&openCreate=false, so a null id and an id of 0
        // produce the same route.
        return "crm/deals?customerId=" + (customerId ?: 0L) + "&propertyId=" + (propertyId ?: 0L) + "&openCreate=" + openCreate
    }

    fun listingUrl(token: String): String {
        return "filing/listing/" + token
    }

    fun filingUrl(datasetId: String): String {
        return "filing/" + datasetId
    }

    fun filingInsightsUrl(datasetId: String): String = "filing/$datasetId/insights"

    fun filingMapUrl(datasetId: String): String = "filing/$datasetId/map"

    fun propertyUrl(propertyId: Long, openEdit: Boolean): String {
        return "crm/properties/" + propertyId + "?openEdit=" + openEdit
    }

    fun workspaceUrl(bridgeUrl: String, webTitle: String?): String {
        return "workspace/web?bridgeUrl=" + Uri.encode(bridgeUrl) + "&webTitle=" + Uri.encode(webTitle)
    }
}
