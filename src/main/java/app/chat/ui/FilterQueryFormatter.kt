package app.chat.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Message
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Sms
import app.dossier.share.AppColors

/**
 * The contact's messaging channels as the contact form edits them (ContactChannelsSheet): the phone-based ones
 * (AllowedKeys: whatsapp, telegram, sms, bale, eitaa) reach the contact by the mobile number, Instagram by an id.
 */
object FilterQueryFormatter {
    val channels: List<ContactChannelDef> = listOf(
        ContactChannelDef("whatsapp", "واتساپ", Icons.Filled.Chat, AppColors.primary, true),
        ContactChannelDef("telegram", "تلگرام", Icons.Filled.Send, AppColors.primary, true),
        ContactChannelDef("bale", "بله", Icons.Filled.Forum, AppColors.primary, true),
        ContactChannelDef("eitaa", "ایتا", Icons.Filled.Message, AppColors.primary, true),
        ContactChannelDef("sms", "پیامک", Icons.Filled.Sms, AppColors.primary, true),
        ContactChannelDef("instagram", "اینستاگرام", Icons.Filled.AccountCircle, AppColors.primary, false, "آیدی اینستاگرام"),
    )

    fun findField(key: String): ContactChannelDef? = channels.firstOrNull { it.key == key }

    fun usesPhoneNumber(key: String): Boolean = findField(key)?.usesPhone == true

    /** A phone-based channel's link is the contact's number; the others have none until typed. */
    fun defaultLink(key: String, contactValue: String?): String? =
        if (usesPhoneNumber(key)) contactValue?.takeIf { it.isNotBlank() } else null

    /** The links that follow the number are dropped with their channel. */
    fun isAutoLinked(key: String): Boolean = usesPhoneNumber(key)
}
