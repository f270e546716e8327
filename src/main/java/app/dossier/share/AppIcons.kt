/*
 * Maps the screens' icon names to Material filled icon vectors, so screens pick a glyph by its
 * role rather than by its Material name. Each property is a JvmField, so Java and lowered callers
 * read it as a plain static field on AppIcons, with no getter. Many names resolve to the same
 * vector; changing one field's value changes that field alone, and its siblings keep the old
 * glyph. All values are set once, when the object initializes.
 */
package app.dossier.share

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Apartment
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Elevator
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.EventRepeat
import androidx.compose.material.icons.filled.Expand
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.filled.FileUpload
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Handshake
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Label
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.ListAlt
import androidx.compose.material.icons.filled.Living
import androidx.compose.material.icons.filled.LocalParking
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.filled.Message
import androidx.compose.material.icons.filled.More
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material.icons.filled.Note
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.Numbers
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PersonPinCircle
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Pool
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Reorder
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material.icons.filled.Spa
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StickyNote2
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.material.icons.filled.Support
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Today
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Yard
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the screens: the material icon of the same meaning.
 */
object AppIcons {
    /**
     * Capitalized names come first, and lowercase ones follow from add onward. Names spelled
     * alike, such as Check and check or Campaign and campaign, are still separate fields; here
     * they share vectors.
     */
    @JvmField val Academy: ImageVector = Icons.Filled.School
    @JvmField val AiService: ImageVector = Icons.Filled.AutoAwesome
    /**
     * Apartment, building and facade all draw the Apartment vector, so they look the same on
     * screen.
     */
    @JvmField val Apartment: ImageVector = Icons.Filled.Apartment
    @JvmField val Bell: ImageVector = Icons.Filled.Notifications
    @JvmField val Campaign: ImageVector = Icons.Filled.Campaign
    @JvmField val Chat: ImageVector = Icons.Filled.Chat
    @JvmField val Check: ImageVector = Icons.Filled.Check
    /**
     * Deal is the only name mapped to Handshake.
     */
    @JvmField val Deal: ImageVector = Icons.Filled.Handshake
    @JvmField val Document: ImageVector = Icons.Filled.Description
    @JvmField val Download: ImageVector = Icons.Filled.Download
    @JvmField val Error: ImageVector = Icons.Filled.Error
    @JvmField val Event: ImageVector = Icons.Filled.Event
    @JvmField val ExpandLess: ImageVector = Icons.Filled.ExpandLess
    @JvmField val ExpandMore: ImageVector = Icons.Filled.ExpandMore
    /**
     * Export pairs with the upload file glyph and Import with the download file glyph. The
     * separate Download name uses the plain Download vector, not FileDownload.
     */
    @JvmField val Export: ImageVector = Icons.Filled.FileUpload
    @JvmField val FollowUp: ImageVector = Icons.Filled.EventRepeat
    @JvmField val Import: ImageVector = Icons.Filled.FileDownload
    /**
     * Info, detailIcon, details and info are four names for the same Info vector.
     */
    @JvmField val Info: ImageVector = Icons.Filled.Info
    @JvmField val Insight: ImageVector = Icons.Filled.Insights
    /**
     * Of the six Interval names only IntervalDaily differs, using Today; IntervalHalfHour,
     * IntervalQuarterHour, IntervalSixHours, IntervalTwelveHours and IntervalTwoHours all use
     * Schedule. A picker built on them therefore shows one clock glyph for every choice shorter
     * than a day, and only the text labels tell those choices apart.
     */
    @JvmField val IntervalDaily: ImageVector = Icons.Filled.Today
    @JvmField val IntervalHalfHour: ImageVector = Icons.Filled.Schedule
    @JvmField val IntervalQuarterHour: ImageVector = Icons.Filled.Schedule
    @JvmField val IntervalSixHours: ImageVector = Icons.Filled.Schedule
    @JvmField val IntervalTwelveHours: ImageVector = Icons.Filled.Schedule
    @JvmField val IntervalTwoHours: ImageVector = Icons.Filled.Schedule
    /**
     * Leads uses PersonAdd and Members uses Groups, while the single-person names caretaker,
     * contact and person share Person.
     */
    @JvmField val Leads: ImageVector = Icons.Filled.PersonAdd
    @JvmField val Members: ImageVector = Icons.Filled.Groups
    @JvmField val Message: ImageVector = Icons.Filled.Message
    /**
     * More maps to the Material vector named More, which is a different vector from ExpandMore and
     * from expand.
     */
    @JvmField val More: ImageVector = Icons.Filled.More
    /**
     * Note and noteIcon draw different vectors: Note is StickyNote2, and noteIcon is the plain
     * Note glyph.
     */
    @JvmField val Note: ImageVector = Icons.Filled.StickyNote2
    @JvmField val Phone: ImageVector = Icons.Filled.Phone
    /**
     * PersonPinCircle keeps its Material name and is the only field mapped to that vector.
     */
    @JvmField val PersonPinCircle: ImageVector = Icons.Filled.PersonPinCircle
    @JvmField val Privacy: ImageVector = Icons.Filled.PrivacyTip
    @JvmField val Schedule: ImageVector = Icons.Filled.Schedule
    @JvmField val Search: ImageVector = Icons.Filled.Search
    @JvmField val Support: ImageVector = Icons.Filled.Support
    /**
     * Tools and utilities both resolve to Build.
     */
    @JvmField val Tools: ImageVector = Icons.Filled.Build
    @JvmField val Warning: ImageVector = Icons.Filled.Warning
    /**
     * From here on the names are lowercase; add, back and close are the plain action glyphs.
     */
    @JvmField val add: ImageVector = Icons.Filled.Add
    @JvmField val amenities: ImageVector = Icons.Filled.Pool
    @JvmField val back: ImageVector = Icons.Filled.ArrowBack
    @JvmField val building: ImageVector = Icons.Filled.Apartment
    @JvmField val business: ImageVector = Icons.Filled.Business
    @JvmField val campaign: ImageVector = Icons.Filled.Campaign
    @JvmField val caretaker: ImageVector = Icons.Filled.Person
    @JvmField val check: ImageVector = Icons.Filled.Check
    /**
     * checked and unchecked pair CheckBox with CheckBoxOutlineBlank, the filled and the empty box
     * glyphs.
     */
    @JvmField val checked: ImageVector = Icons.Filled.CheckBox
    /**
     * chevron, chevronIcon and chevronLeft, plus rowEnd and trailingArrow further down, are five
     * names for ChevronLeft, so a row's end arrow points left.
     */
    @JvmField val chevron: ImageVector = Icons.Filled.ChevronLeft
    @JvmField val chevronIcon: ImageVector = Icons.Filled.ChevronLeft
    @JvmField val chevronLeft: ImageVector = Icons.Filled.ChevronLeft
    /**
     * chipIcon uses Label, a different vector from the Circle shared by icon and rowIcon.
     */
    @JvmField val chipIcon: ImageVector = Icons.Filled.Label
    @JvmField val close: ImageVector = Icons.Filled.Close
    @JvmField val cloudDone: ImageVector = Icons.Filled.CloudDone
    @JvmField val contact: ImageVector = Icons.Filled.Person
    @JvmField val cooling: ImageVector = Icons.Filled.AcUnit
    /**
     * copyLink and link both use Link.
     */
    @JvmField val copyLink: ImageVector = Icons.Filled.Link
    @JvmField val counter: ImageVector = Icons.Filled.Numbers
    @JvmField val delete: ImageVector = Icons.Filled.Delete
    @JvmField val deleteIcon: ImageVector = Icons.Filled.Delete
    @JvmField val detailIcon: ImageVector = Icons.Filled.Info
    @JvmField val details: ImageVector = Icons.Filled.Info
    /**
     * divar is drawn with the Storefront vector.
     */
    @JvmField val divar: ImageVector = Icons.Filled.Storefront
    @JvmField val document: ImageVector = Icons.Filled.Description
    /**
     * downIcon, up and upIcon use the KeyboardArrow vectors and dropdown uses ArrowDropDown. These
     * are separate from the ExpandMore and ExpandLess vectors behind the Expand names.
     */
    @JvmField val downIcon: ImageVector = Icons.Filled.KeyboardArrowDown
    @JvmField val dropdown: ImageVector = Icons.Filled.ArrowDropDown
    @JvmField val edit: ImageVector = Icons.Filled.Edit
    @JvmField val editIcon: ImageVector = Icons.Filled.Edit
    /**
     * The amenity names elevator, parking, storage, gym, spa, cooling, roofGarden, luxury and
     * living each get their own vector, and amenities itself uses Pool.
     */
    @JvmField val elevator: ImageVector = Icons.Filled.Elevator
    @JvmField val expand: ImageVector = Icons.Filled.Expand
    @JvmField val facade: ImageVector = Icons.Filled.Apartment
    @JvmField val feature: ImageVector = Icons.Filled.Star
    @JvmField val fingerprint: ImageVector = Icons.Filled.Fingerprint
    @JvmField val folder: ImageVector = Icons.Filled.Folder
    @JvmField val followUp: ImageVector = Icons.Filled.EventRepeat
    /**
     * fullDay uses Today like IntervalDaily. halfHour, quarterHour, sixHours and twelveHours use
     * Schedule like their capitalized counterparts, and there is no lowercase twoHours.
     */
    @JvmField val fullDay: ImageVector = Icons.Filled.Today
    @JvmField val gym: ImageVector = Icons.Filled.FitnessCenter
    @JvmField val halfHour: ImageVector = Icons.Filled.Schedule
    /**
     * headerIcon and home both draw Home.
     */
    @JvmField val headerIcon: ImageVector = Icons.Filled.Home
    @JvmField val home: ImageVector = Icons.Filled.Home
    @JvmField val icon: ImageVector = Icons.Filled.Circle
    @JvmField val imagePlaceholder: ImageVector = Icons.Filled.Image
    @JvmField val info: ImageVector = Icons.Filled.Info
    @JvmField val insights: ImageVector = Icons.Filled.Insights
    /**
     * intercom uses Call, not Phone, so it looks different from Phone and phone.
     */
    @JvmField val intercom: ImageVector = Icons.Filled.Call
    @JvmField val language: ImageVector = Icons.Filled.Language
    @JvmField val link: ImageVector = Icons.Filled.Link
    @JvmField val listing: ImageVector = Icons.Filled.ListAlt
    @JvmField val living: ImageVector = Icons.Filled.Living
    /**
     * location and locationIcon both use LocationOn; navigation uses the separate Navigation
     * vector.
     */
    @JvmField val location: ImageVector = Icons.Filled.LocationOn
    @JvmField val locationIcon: ImageVector = Icons.Filled.LocationOn
    @JvmField val luxury: ImageVector = Icons.Filled.Diamond
    @JvmField val manage: ImageVector = Icons.Filled.ManageAccounts
    @JvmField val navigation: ImageVector = Icons.Filled.Navigation
    @JvmField val noteIcon: ImageVector = Icons.Filled.Note
    @JvmField val notificationsEmpty: ImageVector = Icons.Filled.NotificationsNone
    @JvmField val parking: ImageVector = Icons.Filled.LocalParking
    @JvmField val permit: ImageVector = Icons.Filled.Verified
    @JvmField val person: ImageVector = Icons.Filled.Person
    @JvmField val phone: ImageVector = Icons.Filled.Phone
    @JvmField val pin: ImageVector = Icons.Filled.PushPin
    @JvmField val quarterHour: ImageVector = Icons.Filled.Schedule
    @JvmField val reorder: ImageVector = Icons.Filled.Reorder
    @JvmField val roofGarden: ImageVector = Icons.Filled.Yard
    @JvmField val rowEnd: ImageVector = Icons.Filled.ChevronLeft
    @JvmField val rowIcon: ImageVector = Icons.Filled.Circle
    @JvmField val schedule: ImageVector = Icons.Filled.Schedule
    /**
     * security and securityDoor share the Security vector, and permit uses Verified.
     */
    @JvmField val security: ImageVector = Icons.Filled.Security
    @JvmField val securityDoor: ImageVector = Icons.Filled.Security
    @JvmField val sixHours: ImageVector = Icons.Filled.Schedule
    @JvmField val sms: ImageVector = Icons.Filled.Sms
    @JvmField val spa: ImageVector = Icons.Filled.Spa
    @JvmField val storage: ImageVector = Icons.Filled.Inventory
    @JvmField val suggestedContacts: ImageVector = Icons.Filled.Contacts
    @JvmField val suggestion: ImageVector = Icons.Filled.Lightbulb
    @JvmField val summary: ImageVector = Icons.Filled.Summarize
    /**
     * supportIcon uses SupportAgent, a different glyph from the Support vector that the
     * capitalized Support name uses.
     */
    @JvmField val supportIcon: ImageVector = Icons.Filled.SupportAgent
    @JvmField val trailingArrow: ImageVector = Icons.Filled.ChevronLeft
    @JvmField val twelveHours: ImageVector = Icons.Filled.Schedule
    @JvmField val unchecked: ImageVector = Icons.Filled.CheckBoxOutlineBlank
    @JvmField val up: ImageVector = Icons.Filled.KeyboardArrowUp
    @JvmField val upIcon: ImageVector = Icons.Filled.KeyboardArrowUp
    /**
     * update uses SystemUpdate, separate from the Download and Import vectors.
     */
    @JvmField val update: ImageVector = Icons.Filled.SystemUpdate
    @JvmField val utilities: ImageVector = Icons.Filled.Build
    /**
     * whatsapp draws the same Chat vector as Chat, so the two look the same on screen.
     */
    @JvmField val whatsapp: ImageVector = Icons.Filled.Chat
}
