/*
 * Despite its name, mostly maps the screens' icon names to Material filled icons, plus a few
 * text-style names that point at TextStyles entries. Every member is a @JvmField, so each is a
 * static field readable from Java, set once when the object is first loaded. Several names share
 * one icon or style only by value. Changing one name does not change its twins, so alike names
 * must be kept in step by hand.
 */
package app.dossier.share

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddLink
import androidx.compose.material.icons.filled.AddTask
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Balcony
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Construction
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Elevator
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Label
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.LocalParking
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.MeetingRoom
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Pool
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.StickyNote2
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Yard
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

/**
 * Icons, text styles and two accent colours the screens read under this name (icons: the material icon of the same meaning; colours: plain picks).
 */
object Typography {
    /**
     * Add and addIcon both hold the Add icon. They are separate fields, so giving one a new icon
     * leaves the other unchanged.
     */
    @JvmField val Add: ImageVector = Icons.Filled.Add
    @JvmField val ArrowDownIcon: ImageVector = Icons.Filled.ArrowDownward
    @JvmField val ArrowUpIcon: ImageVector = Icons.Filled.ArrowUpward
    /**
     * BackIcon is ArrowBack and arrowIcon is ArrowForward. ArrowDownIcon and arrowDown are the
     * same icon, as are ArrowUpIcon and arrowUp.
     */
    @JvmField val BackIcon: ImageVector = Icons.Filled.ArrowBack
    /**
     * CaptionStyle, caption, body, appBody, defaultLabel, saleLabel and sectionTitle are the only
     * text styles here, and all are taken straight from TextStyles.
     */
    @JvmField val CaptionStyle: TextStyle = TextStyles.CaptionStyle
    /**
     * ChanceIcon and investorIcon both show TrendingUp, so chance and investor markers look alike.
     */
    @JvmField val ChanceIcon: ImageVector = Icons.Filled.TrendingUp
    @JvmField val CopyIcon: ImageVector = Icons.Filled.ContentCopy
    /**
     * Delete, DeleteIcon and delete all hold the same Delete icon. The latter two differ from the
     * first only by suffix and by case.
     */
    @JvmField val Delete: ImageVector = Icons.Filled.Delete
    @JvmField val DeleteIcon: ImageVector = Icons.Filled.Delete
    @JvmField val FlagIcon: ImageVector = Icons.Filled.Flag
    @JvmField val G: ImageVector = Icons.Filled.FilterList
    @JvmField val I: ImageVector = Icons.Filled.Info
    @JvmField val MenuIcon: ImageVector = Icons.Filled.Menu
    @JvmField val Note: ImageVector = Icons.Filled.StickyNote2
    @JvmField val NoteIcon: ImageVector = Icons.Filled.StickyNote2
    @JvmField val Phone: ImageVector = Icons.Filled.Phone
    @JvmField val Pin: ImageVector = Icons.Filled.PushPin
    @JvmField val PreviewIcon: ImageVector = Icons.Filled.Visibility
    @JvmField val R: ImageVector = Icons.Filled.Lightbulb
    @JvmField val SettingsIcon: ImageVector = Icons.Filled.Settings
    /** The icon of a CRM hub chip that asks for attention (new leads): the first-commit CrmHubStatChip takes an icon there. */
    @JvmField val accent: ImageVector = Icons.Filled.PersonAdd
    @JvmField val addIcon: ImageVector = Icons.Filled.Add
    @JvmField val addLink: ImageVector = Icons.Filled.AddLink
    @JvmField val addTask: ImageVector = Icons.Filled.AddTask
    /**
     * altAuthIcon, defaultAuthIcon and lock are all Lock, so the default and alternative entries
     * cannot be told apart by their icon.
     */
    @JvmField val altAuthIcon: ImageVector = Icons.Filled.Lock
    @JvmField val appBody: TextStyle = TextStyles.BodyStyle
    @JvmField val arrowDown: ImageVector = Icons.Filled.ArrowDownward
    @JvmField val arrowIcon: ImageVector = Icons.Filled.ArrowForward
    @JvmField val arrowUp: ImageVector = Icons.Filled.ArrowUpward
    /**
     * Each amenity name (balcony, elevator, gym, lobby, parking, pool, roofGarden and storage)
     * maps to its own distinct icon.
     */
    @JvmField val balcony: ImageVector = Icons.Filled.Balcony
    @JvmField val body: TextStyle = TextStyles.BodyStyle
    @JvmField val builderIcon: ImageVector = Icons.Filled.Construction
    /**
     * The role icons overlap. ownerIcon, landlordIcon and rentIcon share Key; sellerIcon and
     * saleIcon share Sell; tenantIcon matches defaultIcon's Person.
     */
    @JvmField val buyerIcon: ImageVector = Icons.Filled.ShoppingCart
    @JvmField val caption: TextStyle = TextStyles.CaptionStyle
    @JvmField val checkIcon: ImageVector = Icons.Filled.Check
    @JvmField val chipIcon: ImageVector = Icons.Filled.Label
    /**
     * copyFile and CopyIcon both show ContentCopy.
     */
    @JvmField val copyFile: ImageVector = Icons.Filled.ContentCopy
    @JvmField val defaultAuthIcon: ImageVector = Icons.Filled.Lock
    @JvmField val defaultIcon: ImageVector = Icons.Filled.Person
    @JvmField val defaultLabel: TextStyle = TextStyles.LabelStyle
    @JvmField val delete: ImageVector = Icons.Filled.Delete
    @JvmField val elevator: ImageVector = Icons.Filled.Elevator
    @JvmField val email: ImageVector = Icons.Filled.Email
    /**
     * filesIcon is Folder, the same icon IconResource uses for filing and personalFile.
     */
    @JvmField val filesIcon: ImageVector = Icons.Filled.Folder
    @JvmField val gym: ImageVector = Icons.Filled.FitnessCenter
    /**
     * icon is a plain Circle while defaultIcon is Person, so the two are not interchangeable.
     */
    @JvmField val icon: ImageVector = Icons.Filled.Circle
    @JvmField val investorIcon: ImageVector = Icons.Filled.TrendingUp
    @JvmField val landlordIcon: ImageVector = Icons.Filled.Key
    @JvmField val leadIcon: ImageVector = Icons.Filled.PersonAdd
    @JvmField val legalEntityIcon: ImageVector = Icons.Filled.Business
    @JvmField val lobby: ImageVector = Icons.Filled.MeetingRoom
    @JvmField val lock: ImageVector = Icons.Filled.Lock
    @JvmField val mapIcon: ImageVector = Icons.Filled.Map
    /**
     * monthlyIcon, quarterlyIcon and yearlyIcon use three different calendar icons (CalendarMonth,
     * DateRange and Event), so each period looks different.
     */
    @JvmField val monthlyIcon: ImageVector = Icons.Filled.CalendarMonth
    /**
     * more and moreIcon both show MoreVert, the vertical three-dot icon.
     */
    @JvmField val more: ImageVector = Icons.Filled.MoreVert
    @JvmField val moreIcon: ImageVector = Icons.Filled.MoreVert
    @JvmField val ownerIcon: ImageVector = Icons.Filled.Key
    @JvmField val parking: ImageVector = Icons.Filled.LocalParking
    /**
     * phone and Phone exist side by side, told apart only by case, and both hold the Phone icon.
     */
    @JvmField val phone: ImageVector = Icons.Filled.Phone
    @JvmField val pool: ImageVector = Icons.Filled.Pool
    @JvmField val quarterlyIcon: ImageVector = Icons.Filled.DateRange
    @JvmField val rentIcon: ImageVector = Icons.Filled.Key
    @JvmField val roofGarden: ImageVector = Icons.Filled.Yard
    @JvmField val saleIcon: ImageVector = Icons.Filled.Sell
    @JvmField val saleLabel: TextStyle = TextStyles.LabelStyle
    @JvmField val searchIcon: ImageVector = Icons.Filled.Search
    @JvmField val sectionTitle: TextStyle = TextStyles.TitleStyle
    @JvmField val sellerIcon: ImageVector = Icons.Filled.Sell
    @JvmField val storage: ImageVector = Icons.Filled.Inventory
    @JvmField val suggestionsIcon: ImageVector = Icons.Filled.Lightbulb
    /**
     * teamIcon uses Groups, the only group icon here.
     */
    @JvmField val teamIcon: ImageVector = Icons.Filled.Groups
    @JvmField val tenantIcon: ImageVector = Icons.Filled.Person
    @JvmField val w: ImageVector = Icons.Filled.Warning
    /** The icon of an overdue CRM hub chip. */
    @JvmField val warning: ImageVector = Icons.Filled.Warning
    @JvmField val yearlyIcon: ImageVector = Icons.Filled.Event
}
