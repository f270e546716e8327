package app.futures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui2.render
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthScreen
import app.auth.AuthScreenAction
import app.auth.AuthStep
import app.auth.AuthNavAction
import app.auth.AuthViewModel
import app.flow.SessionStore
import ir.ellezo.mobile.R

/** Composables of the session gate and the sign-in screen. */
object SessionGateComposables {

    /** Shows [content] while a session is signed in, the sign-in screen otherwise. */
    @JvmStatic
    @Composable
    fun SessionGate(sessionStore: SessionStore, content: ComposableLambda) {
        // Nothing is drawn until the stored session has been read once.
        val loggedIn by sessionStore.loginFlow.collectAsState(initial = null)
        when (loggedIn) {
            true -> content.invoke(currentComposer, 0)
            // Signing in stores the session, which flips loggedIn and shows the content.
            // A signed-in form starts over (password mode), so signing out shows a fresh form.
            false -> hiltViewModel<AuthViewModel>().let { vm -> AuthScreenContent({ vm.setMode(AuthScreen.Password) }, vm) }
            null -> Unit
        }
    }

    /** Sign-in, one-time code and password-reset form of [viewModel]. */
    @JvmStatic
    @Composable
    fun AuthScreenContent(onAuthenticated: () -> Unit, viewModel: AuthViewModel) {
        val state by viewModel.uiStateFlow.collectAsState()
        val passwordVisible = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        // The new-password and password submits are the first commit's AuthNavAction (focus cleared, then the call).
        val submit: () -> Unit = {
            when {
                state.step == AuthStep.NewPassword -> AuthNavAction(focusManager, viewModel, onAuthenticated, 0).invoke()
                state.mode == AuthScreen.Password -> AuthNavAction(focusManager, viewModel, onAuthenticated, 1).invoke()
                else -> viewModel.verifyCode(onAuthenticated)
            }
            Unit
        }
        Surface(Modifier.fillMaxSize()) {
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                BrandHeader()
                val title = when (state.mode) {
                    AuthScreen.Register -> "ساخت حساب"
                    AuthScreen.Forgot -> "بازیابی رمز عبور"
                    else -> "ورود"
                }
                Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                if (state.step == AuthStep.Credentials) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        SelectableButton("رمز عبور", state.mode == AuthScreen.Password, remember(viewModel) { AuthScreenAction(viewModel, 0) })
                        SelectableButton("کد یکبارمصرف", state.mode == AuthScreen.Otp, remember(viewModel) { AuthScreenAction(viewModel, 1) })
                        SelectableButton("ثبت\u200cنام", state.mode == AuthScreen.Register, remember(viewModel) { AuthScreenAction(viewModel, 2) })
                    }
                    OutlinedTextField(
                        value = state.phone,
                        onValueChange = viewModel::updatePhone,
                        label = { Text("شماره موبایل") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                if (state.step == AuthStep.NewPassword || (state.mode == AuthScreen.Password && state.step == AuthStep.Credentials)) {
                    PasswordField(state.password, passwordVisible.value, { passwordVisible.value = it }, viewModel::onPasswordChange, "رمز عبور", submit)
                }
                if (state.step == AuthStep.NewPassword) {
                    PasswordField(state.confirmPassword, passwordVisible.value, { passwordVisible.value = it }, viewModel::onPasswordConfirmChange, "تکرار رمز عبور", submit)
                } else if (state.mode != AuthScreen.Password) {
                    OutlinedTextField(
                        value = state.code,
                        onValueChange = viewModel::onOtpChange,
                        label = { Text("کد تأیید") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { submit() }),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                if (state.step == AuthStep.OtpCode) TextButton(viewModel::resendOtp, enabled = !state.loading) { Text("ارسال دوباره کد") }
                if (state.mode == AuthScreen.Password && state.step == AuthStep.Credentials) {
                    TextButton(remember(viewModel) { AuthScreenAction(viewModel, 3) }) { Text("رمز عبور را فراموش کرده\u200cاید؟") }
                }
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                state.message?.let { if (state.error == null) Text(it, color = MaterialTheme.colorScheme.primary) }
                Button(submit, Modifier.fillMaxWidth(), enabled = !state.loading) {
                    Text(if (state.step == AuthStep.Credentials && state.mode == AuthScreen.Password) "ورود" else "تأیید")
                }
            }
        }
    }

    /** The app's name at the top of the sign-in screen. */
    @JvmStatic
    @Composable
    fun BrandHeader() {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
    }

    /** A chip that shows whether its option is the selected one. */
    @JvmStatic
    @Composable
    fun SelectableButton(label: String, selected: Boolean, onClick: () -> Unit) {
        FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
    }

    /** A password field whose text can be shown; Done on the keyboard runs [onDone]. */
    @JvmStatic
    @Composable
    fun PasswordField(
        value: String,
        visible: Boolean,
        onVisibleChange: (Boolean) -> Unit,
        onValueChange: (String) -> Unit,
        label: String,
        onDone: (() -> Unit)? = null,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(label) },
            singleLine = true,
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            leadingIcon = { app.auth.AuthContentLambda.contentDefault.invoke(currentComposer, 0) },
            // The first-commit show/hide icon (AuthIconLambda kind 0: "نمایش رمز" / "مخفی کردن رمز").
            trailingIcon = { androidx.compose.material3.IconButton({ onVisibleChange(!visible) }) { app.auth.AuthIconLambda(0, visible)() } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = if (onDone != null) ImeAction.Done else ImeAction.Next),
            keyboardActions = KeyboardActions(onDone = app.auth.ActionCallback(onDone, 0)),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // Written from their callers: their pieces drawn plainly.

    // SessionGateComposables.ActivityFormDialog <- app/sheet/DualModeLambda.java (String, String, String, boolean, Function1, Function1, Function1, Function0, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ActivityFormDialog(text: String?, label: String?, payload: String?, enabled: Boolean, colorA: (Any?) -> Unit, colorB: (Any?) -> Unit, colorC: (Any?) -> Unit, shapeA: () -> Unit, shapeB: () -> Unit) {
        app.ui2.ScreenParts(text, label, payload, enabled, colorA, colorB, colorC, shapeA, shapeB)
    }

    // SessionGateComposables.BulletItem <- app/sheet/ForwardingLambda0.java (String, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun BulletItem(text: String?) {
        app.ui2.ScreenParts(text)
    }

    // SessionGateComposables.ChannelItem <- app/sheet/StateFlagLambda.java (ContactShareChannel, boolean, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ChannelItem(state: Any?, enabled: Boolean, onChange: () -> Unit) {
        app.ui2.ScreenParts(state, enabled, onChange)
    }

    // SessionGateComposables.ContactActionButton <- app/sheet/ActionBarContent.java (Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ContactActionButton(onClick: () -> Unit) {
        app.ui2.ScreenParts(onClick)
    }

    // SessionGateComposables.ContactMatchItem <- app/auth/AuthFlaggedLambda.java (PropertyContactMatchItemDto, boolean, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ContactMatchItem(arg1: Any?, enabled: Boolean, arg2: () -> Unit) {
        app.ui2.ScreenParts(arg1, enabled, arg2)
    }

    // SessionGateComposables.ContactScoreCard <- app/sheet/ProgressContent.java (int, int, int, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ContactScoreCard(current: Int, total: Int, color: Int) {
        app.ui2.ScreenParts(current, total, color)
    }

    // SessionGateComposables.ContactSelectionSection <- app/sheet/SearchBarContent.java (int, int, boolean, boolean, boolean, List, Function0, Function0, Function0, Function1, Composer, int) k=1 ch=1
    @JvmStatic
    // Also app/sheet/ListPanelLambda kind 1 (as ContactComponents.ContactSelectionSection): the selection rail of the property's
    // suggested contacts (RecommendedSheet): how many of the [count] contacts are picked, "انتخاب همه"/"لغو انتخاب" ([onSearch],
    // SetSelectionAction mode 1; [enabled]: all are picked), "انتخاب مشتریان قوی" ([onClose], SelectionSetUpdater 1), and while
    // something is picked ([selected]) and sending is possible ([visible]) the send of the picked ones ([onConfirm]) and one
    // button per send option of [tabs] ([content]).
    fun ContactSelectionSection(titleRes: Int, count: Int, enabled: Boolean, selected: Boolean, visible: Boolean, tabs: List<*>?, onSearch: () -> Unit, onClose: () -> Unit, onConfirm: () -> Unit, content: (Any?) -> Unit, composer: Composer, changed0: Int) =
        render(composer) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("$count مشتری مناسب", style = app.dossier.share.TextStyles.BodyStyle)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    app.ui.listing.LinkButton(if (enabled) "لغو انتخاب" else "انتخاب همه", onSearch)
                    app.ui.listing.LinkButton("انتخاب مشتریان قوی", onClose)
                }
                if (selected && visible) {
                    app.ui.listing.PrimaryButton("پیشنهاد به مشتریان انتخاب‌شده", onConfirm, Modifier.fillMaxWidth())
                    tabs.orEmpty().forEach { option -> app.ui.listing.SecondaryButton(option.toString(), { content(option) }, Modifier.fillMaxWidth()) }
                }
            }
        }

    // SessionGateComposables.ContactSuggestionDialog <- app/sheet/SortContent.java (boolean, PropertyContactMatchesData, boolean, boolean, Function0, Function2, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ContactSuggestionDialog(enabled: Boolean, model: Any?, selected: Boolean, checked: Boolean, onCheck: () -> Unit, content: (Any?, Any?) -> Unit) {
        app.ui2.ScreenParts(enabled, model, selected, checked, onCheck, content)
    }

    // SessionGateComposables.LocationTypeChip <- app/auth/AuthFlaggedLambda.java (SuggestionResult, boolean, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun LocationTypeChip(arg1: Any?, enabled: Boolean, arg2: () -> Unit) {
        app.ui2.ScreenParts(arg1, enabled, arg2)
    }

    // SessionGateComposables.MediatorBean <- app/sheet/IndexedValueLambda.java (int, long, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun MediatorBean(index: Int, value: Long) {
        app.ui2.ScreenParts(index, value)
    }

    // SessionGateComposables.SectionHeader <- app/auth/AuthTextLambda.java (String, int, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun SectionHeader(text: String?, arg1: Int) {
        app.ui2.ScreenParts(text, arg1)
    }

    // SessionGateComposables.UserHeader <- app/sheet/ForwardingLambda1.java (String, int, Function0, Function0, Modifier, Function0, String, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun UserHeader(label: String?, number: Int, first: () -> Unit, second: () -> Unit, modifier: Modifier?, function0: () -> Unit, str: String?) {
        app.ui2.ScreenParts(label, number, first, second, modifier, function0, str)
    }

    /** A line of information with its icon. */
    @JvmStatic
    @Composable
    fun InfoCard(text: String, icon: ImageVector? = null, requiresApiLevelHigherThanNougat: Boolean = false) {
        app.ui2.ScreenParts(icon, text)
    }

    /** The user's name with the notifications badge; [onPrimary] opens the profile, [onSecondary] the notifications. */
    @JvmStatic
    @Composable
    fun UserProfileHeader(userName: String?, badgeCount: Int, onPrimary: () -> Unit, onSecondary: () -> Unit, modifier: Modifier?) {
        Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onPrimary) { Text(userName.orEmpty(), fontWeight = FontWeight.Bold) }
            TextButton(onClick = onSecondary) { Text(if (badgeCount > 0) "اعلان‌ها ($badgeCount)" else "اعلان‌ها") }
        }
    }

    // Called by lowered code with the changed flags first.

    @JvmStatic
    fun MenuSection(changed: Int, composer: Composer) = render(composer) { app.ui2.ScreenParts() }

    @JvmStatic
    fun SelectionIndicator(changed: Int, composer: Composer, selected: Boolean) =
        render(composer) { androidx.compose.material3.RadioButton(selected = selected, onClick = null) }

    @JvmStatic
    fun StageSelector(changed: Int, composer: Composer, modifier: Modifier?, selected: String?, stages: List<*>?, labels: List<*>?, onSelect: (Any?) -> Unit, enabled: Boolean) =
        StageTabs(changed, composer, modifier, selected, stages, labels, onSelect, enabled)

    @JvmStatic
    fun StageTabs(changed: Int, composer: Composer, modifier: Modifier?, selected: String?, stages: List<*>?, labels: List<*>?, onSelect: (Any?) -> Unit, enabled: Boolean) =
        render(composer) {
            Row(modifier ?: Modifier) {
                stages.orEmpty().forEachIndexed { i, stage ->
                    FilterChip(selected = stage == selected, onClick = { onSelect(stage) }, enabled = enabled, label = { Text(labels?.getOrNull(i)?.toString() ?: stage.toString()) })
                }
            }
        }

}
