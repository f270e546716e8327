/*
 * Jetpack Compose screens for sign-in and a few list and card views. AuthForm reads a
 * MutableState<AuthUiState> during composition and shows headings, fields and buttons according to
 * its mode and step. It sends every edit and submit through AuthFlowViewModel, so the only value
 * it writes itself is passwordVisible. Each list composable wraps a LazyColumn and hands its
 * arguments unchanged to an item-building extension. ReminderCard, LocationConfirmBar and
 * ContinueInAppContent turn taps into the callbacks they are given.
 */
package app.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import app.dispatch.ActionDispatcher
import app.dossier.share.DarkColors
import app.dossier.share.DateFormatter
import app.dossier.share.LightColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.filters.ItemFilter
import app.screens.ScreenModel
import app.screens.actionItems
import app.screens.detailItems
import app.screens.filteredItems
import app.screens.sectionItems
import app.sections.SectionModel
import app.support.SupportViewModel
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import app.ui.components.StatusChip
import app.ui.components.StickyActionBar
import app.ui.listing.accentColor
import app.ui.listing.isDarkTheme
import app.ui.listing.mutedTextColor
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import app.widgets.ModeTab
import app.widgets.PasswordField
import network.dto.ReminderDto

/** Sign-in, OTP and password-reset form; which parts show depends on the current mode and step. */
@Composable
fun AuthForm(
    state: MutableState<AuthUiState>,
    viewModel: AuthFlowViewModel,
    dispatcher: ActionDispatcher,
    onAuthenticated: () -> Unit,
    passwordVisible: MutableState<Boolean>,
) {
    // Every branch below reads state.value while composing, so any change the view model makes to
    // the state recomposes the form and switches which parts are shown.
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.Medium)) {
        // The title depends only on mode. Password and Otp both fall through to else, so those two
        // tabs share the sign-in title.
        val title = when (state.value.mode) {
            AuthMode.Register -> "ساخت حساب"
            AuthMode.Forgot -> "بازیابی رمز عبور"
            else -> "ورود به دفترک"
        }
        Text(
            title,
            color = if (isDarkTheme()) DarkColors.TextPrimary else LightColors.TextPrimary,
            fontWeight = FontWeight.SemiBold,
            style = TextStyles.Title
        )
        // The subtitle depends only on step. On OtpCode it names otpTarget, and a blank target is
        // replaced by a generic phrase so the sentence never has an empty gap.
        val subtitle = when (state.value.step) {
            AuthStep.OtpCode -> {
                val target = state.value.otpTarget
                "کد ارسال\u200cشده به " + (if (target.isBlank()) "شماره شما" else target) + " را وارد کنید"
            }
            AuthStep.NewPassword -> "رمز عبور جدید را تعیین کنید"
            else -> "با حساب فایلینگ دیوار وارد شوید"
        }
        Text(
            subtitle,
            color = if (isDarkTheme()) DarkColors.TextSecondary else LightColors.TextSecondary,
            style = TextStyles.Body
        )

        // Mode tabs appear only on the Credentials step. Forgot has no tab and is reached only
        // through the link under the password field.
        if (state.value.step == AuthStep.Credentials) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.Small)) {
                ModeTab("رمز عبور", state.value.mode == AuthMode.Password, { viewModel.selectMode(AuthMode.Password) })
                ModeTab("کد یکبارمصرف", state.value.mode == AuthMode.Otp, { viewModel.selectMode(AuthMode.Otp) })
                ModeTab("ثبت\u200cنام", state.value.mode == AuthMode.Register, { viewModel.selectMode(AuthMode.Register) })
            }
        }

        // The phone field shows on the Credentials step in every mode, including Forgot and
        // Register. It uses a phone keypad with a Next action.
        if (state.value.step == AuthStep.Credentials) {
            AppTextField(
                value = state.value.username,
                onValueChange = viewModel::onUsernameChange,
                label = "شماره موبایل",
                leadingIcon = { Icon(Icons.Outlined.Phone, contentDescription = null) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            )
        }

        // This block needs both Password mode and the Credentials step. Its Done action calls the
        // same submit as the primary button.
        if (state.value.mode == AuthMode.Password && state.value.step == AuthStep.Credentials) {
            PasswordField(
                value = state.value.password,
                visible = passwordVisible.value,
                onVisibleChange = { passwordVisible.value = it },
                onValueChange = viewModel::onPasswordChange,
                onDone = { viewModel.submit(dispatcher, onAuthenticated) },
            )
            // Selecting Forgot makes the mode check above false on the next composition, so this
            // password block and link disappear.
            LinkButton("رمز عبور را فراموش کرده\u200cاید؟", { viewModel.selectMode(AuthMode.Forgot) })
        }

        // On the OTP step, the Done key submits the code the same way the primary button does.
        if (state.value.step == AuthStep.OtpCode) {
            AppTextField(
                value = state.value.otp,
                onValueChange = viewModel::onOtpChange,
                label = "کد تأیید",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { viewModel.submit(dispatcher, onAuthenticated) }),
            )
            // Shows the remaining cooldown while a resend is not yet due
            val resendLabel = if (state.value.resendSeconds > 0) {
                "ارسال مجدد (${state.value.resendSeconds})"
            } else {
                "ارسال مجدد کد"
            }
            // The resend label includes the remaining seconds while resendSeconds is above zero.
            // For example, 30 shows the count and 0 shows the plain resend text.
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.Medium)) {
                LinkButton(resendLabel, viewModel::resendOtp)
                LinkButton("تغییر شماره", viewModel::changePhone)
            }
        }

        // The new-password fields share one passwordVisible flag, so toggling either one reveals
        // or hides both. The first field writes to the same password value used on the sign-in
        // step, and only the confirmation field submits on Done.
        if (state.value.step == AuthStep.NewPassword) {
            PasswordField(
                value = state.value.password,
                visible = passwordVisible.value,
                onVisibleChange = { passwordVisible.value = it },
                onValueChange = viewModel::onPasswordChange,
                label = "رمز عبور جدید",
            )
            PasswordField(
                value = state.value.passwordConfirm,
                visible = passwordVisible.value,
                onVisibleChange = { passwordVisible.value = it },
                onValueChange = viewModel::onPasswordConfirmChange,
                label = "تکرار رمز عبور",
                onDone = { viewModel.submit(dispatcher, onAuthenticated) },
            )
        }

        // orEmpty keeps the Text non-null while the exit animation still composes it after error
        // has already become null.
        androidx.compose.animation.AnimatedVisibility(visible = state.value.error != null) {
            Text(state.value.error.orEmpty(), color = MaterialTheme.colorScheme.error, style = TextStyles.Caption)
        }
        // An info message is only shown while there is no error
        androidx.compose.animation.AnimatedVisibility(
            visible = state.value.message != null && state.value.error == null
        ) {
            // orEmpty covers the message becoming null during the fade-out.
            Text(state.value.message.orEmpty(), color = MaterialTheme.colorScheme.primary, style = TextStyles.Caption)
        }

        // Steps are checked before modes, so OtpCode wins in any mode. NewPassword with Forgot is
        // checked before plain NewPassword. For example, Register at NewPassword gets the
        // account-creation label, and Otp at Credentials falls to the final else.
        val submitLabel = if (state.value.step == AuthStep.OtpCode) {
            "تأیید کد"
        } else if (state.value.step == AuthStep.NewPassword && state.value.mode == AuthMode.Forgot) {
            "ثبت رمز جدید"
        } else if (state.value.step == AuthStep.NewPassword) {
            "ساخت حساب و ورود"
        } else if (state.value.mode == AuthMode.Password) {
            "ورود به دفترک"
        } else if (state.value.mode == AuthMode.Forgot) {
            "ارسال کد بازیابی"
        } else if (state.value.mode == AuthMode.Register) {
            "ارسال کد ثبت\u200cنام"
        } else {
            "ارسال کد ورود"
        }
        // The loading flag from state is passed to the button. Submission still goes through the
        // same viewModel.submit used by the keyboard Done actions.
        PrimaryButton(
            submitLabel,
            { viewModel.submit(dispatcher, onAuthenticated) },
            loading = state.value.loading
        )
    }
}

@Composable
fun DetailsList(
    state: MutableState<*>,
    onBack: () -> Unit,
    model: ScreenModel,
    onSelect: (Any?) -> Unit,
    onRefresh: () -> Unit,
) {
    // A full-screen lazy list with Large padding. The rows come from detailItems, which receives
    // every argument unchanged.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(Spacing.Large),
        verticalArrangement = Arrangement.spacedBy(Spacing.Medium)
    ) {
        detailItems(onBack, state, model, onSelect, onRefresh)
    }
}

/** Card for a single reminder with its due date, recurrence and actions. */
@Composable
fun ReminderCard(
    reminder: ReminderDto,
    onOpenLink: (ReminderDto) -> Unit,
    onEdit: () -> Unit,
    onDone: () -> Unit,
    onSnooze: () -> Unit,
) {
    // A full-width column. Rows after the title appear only when their field has content.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.Small)
    ) {
        Text(
            reminder.title,
            color = primaryTextColor(),
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.CardTitle
        )
        // The link title is tappable only when it is non-blank, and the whole reminder is passed
        // to onOpenLink.
        if (!reminder.linkTitle.isBlank()) {
            Text(
                reminder.linkTitle,
                modifier = Modifier.clickable { onOpenLink(reminder) },
                color = secondaryTextColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.Caption
            )
        }
        val dueAt = reminder.dueAt
        // Copying dueAt into a local val lets the null check smart-cast it for
        // DateFormatter.format.
        if (dueAt != null) {
            Text(DateFormatter.format(dueAt), color = mutedTextColor(), style = TextStyles.Caption)
        }
        val recurrence = reminder.recurrence
        if (!recurrence.isBlank()) {
            // Only the four listed keys get specific labels. Any other non-blank value, such as
            // "yearly", shows the one-time label, and a blank recurrence shows no chip.
            val label = when (recurrence) {
                "weekly" -> "تکرار هفتگی"
                "daily" -> "تکرار روزانه"
                "biweekly" -> "تکرار دو هفته\u200cای"
                "monthly" -> "تکرار ماهانه"
                else -> "یک\u200cبار"
            }
            StatusChip(
                label,
                accentColor(),
                if (isDarkTheme()) DarkColors.ChipBackground else LightColors.ChipBackground
            )
        }
        val note = reminder.note
        // The note is nullable, so it is shown only when it is non-null and non-blank, and it is
        // cut to three lines.
        if (note != null && !note.isBlank()) {
            Text(
                note,
                color = secondaryTextColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = TextStyles.Caption
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.Small)
        ) {
            // Both buttons use weight 1f, so they split the row width equally.
            SecondaryButton("انجام شد", onDone, Modifier.weight(1f))
            SecondaryButton("تعویق ۱ ساعته", onSnooze, Modifier.weight(1f))
        }
        // The edit link is styled as destructive because it also leads to deletion.
        LinkButton("ویرایش یا حذف", onEdit, destructive = true)
    }
}

/** Bottom bar that confirms the picked map location. */
@Composable
fun LocationConfirmBar(
    onConfirm: (Double?, Double?) -> Unit,
    latitude: Double?,
    longitude: Double?,
    visible: MutableState<Boolean>,
    onCancel: () -> Unit,
) {
    // Confirm passes the coordinates through even when they are null, then sets visible to false.
    // Dismiss only calls onCancel and leaves visible unchanged, so the caller has to hide the bar.
    StickyActionBar(
        "تأیید موقعیت",
        {
            onConfirm(latitude, longitude)
            visible.value = false
        },
        onDismiss = onCancel
    )
}

@Composable
fun SectionList(
    onBack: () -> Unit,
    section: SectionModel,
    items: List<*>,
    state: MutableState<*>,
    onItemClick: (Any?) -> Unit,
) {
    // A full-screen lazy list using ListSpacing between rows. The rows come from sectionItems.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(Spacing.Large),
        verticalArrangement = Arrangement.spacedBy(Spacing.ListSpacing)
    ) {
        sectionItems(onBack, section, items, state, onItemClick)
    }
}

@Composable
fun FilteredList(
    items: List<*>,
    onBack: () -> Unit,
    state: MutableState<*>,
    filter: ItemFilter,
    onItemClick: (Any?) -> Unit,
) {
    // Padding here is ScreenPadding plus ExtraSmall, slightly larger than in ActionList. The rows
    // come from filteredItems.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(Spacing.ScreenPadding + Spacing.ExtraSmall),
        verticalArrangement = Arrangement.spacedBy(Spacing.ListSpacing)
    ) {
        filteredItems(items, onBack, state, filter, onItemClick)
    }
}

/** Prompt that hands the user over to the web app for the given token. */
@Composable
fun ContinueInAppContent(
    title: String,
    description: String,
    viewModel: SupportViewModel,
    token: String,
    onOpenLink: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.Medium)) {
        Text(title, fontWeight = FontWeight.Medium)
        Text(description, style = TextStyles.Body)
        // The invite link is built from the token only when the button is clicked, not during
        // composition.
        PrimaryButton("ادامه در دفترک", { onOpenLink(viewModel.inviteLink(token)) })
    }
}

@Composable
fun ActionList(
    state: MutableState<*>,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    onItemClick: (Any?) -> Unit,
) {
    // A full-screen lazy list with ScreenPadding. All three action callbacks and the item click go
    // to actionItems.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(Spacing.ScreenPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.ListSpacing)
    ) {
        actionItems(onPrimaryAction, onSecondaryAction, onTertiaryAction, state, onItemClick)
    }
}
