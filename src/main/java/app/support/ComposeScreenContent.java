package app.support;

import O.Composer;
import O.ComposerDefaults;
import O.MutableState;
import O.StateHolder;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.dossier.share.Spacing;
import app.ui.listing.LazyListLayout;
import d.ConfirmationState;
import h4.Unit;
import network.dto.SupportTicketDto;
import androidx.compose.foundation.layout.Arrangement;
import v.LayoutParams;
import androidx.compose.ui.layout.MeasurePolicy;
import v4.Function0;
import v4.SuspendFunction2;
import v4.ValueCallback;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Lays out the ticket detail as a padded, spaced lazy column.
 */
public final class ComposeScreenContent implements SuspendFunction2 {
   public final LazyItemScope modifier;
   public final SupportTicketDto viewModel;
   public final Function0 onClick;
   public final StateHolder uiState;
   public final Context context;
   public final boolean enabled;
   public final ExtractViewModel scope;
   public final ConfirmationState theme;
   public final MutableState stateA;
   public final MutableState stateB;

   public ComposeScreenContent(MutableState uiState, MutableState stateA, MutableState stateB, Context context, ExtractViewModel scope, ConfirmationState theme, SupportTicketDto viewModel, Function0 onClick, LazyItemScope modifier, boolean enabled) {
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.onClick = onClick;
      this.uiState = uiState;
      this.context = context;
      this.enabled = enabled;
      this.scope = scope;
      this.theme = theme;
      this.stateA = stateA;
      this.stateB = stateB;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // skip recomposition when the inputs are unchanged and skipping is allowed
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
         composer.R();
      } else {
         Modifier fillElement = app.bridge.FoundationBridge.FillWholeMaxWidth;
         LayoutParams padding = app.bridge.FoundationBridge.PaddingValues(Spacing.paddingValue);
         Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         MeasurePolicy spacing = app.bridge.FoundationBridge.spacedBy(Spacing.spacingValue);
         composer.X(338534119);
         boolean changed = composer.j(this.viewModel);
         changed = changed | composer.h(this.onClick);
         StateHolder uiState = this.uiState;
         // Any changed input invalidates the remembered builder. A stale builder would keep old
         // values captured.
         changed = changed | composer.h(uiState) | composer.j(this.context) | composer.i(this.enabled) | composer.j(this.scope);
         ConfirmationState theme = this.theme;
         changed |= composer.j(theme);
         Object remembered = composer.M();
         // The builder is rebuilt when an input changed or on the first composition, when nothing
         // is remembered yet. stateA and stateB are not compared, since their holder objects stay
         // stable.
         if (changed || remembered == ComposerDefaults.a) {
            SupportTicketDto ticket = this.viewModel;
            boolean enabled = this.enabled;
            Function0 onClick = this.onClick;
            Context context = this.context;
            ExtractViewModel scope = this.scope;
            MutableState stateA = this.stateA;
            MutableState stateB = this.stateB;
            remembered = new TicketLazyColumnBuilder(ticket, enabled, onClick, (MutableState)uiState, context, scope, theme, stateA, stateB);
            composer.h0(remembered);
         }

         ValueCallback content = (ValueCallback)remembered;
         // Closes the group started by the keyed X call above. The start and end calls must stay
         // paired.
         composer.r(false);
         LazyListLayout.lazyColumn(fillElement, this.modifier, padding, false, spacing, null, null, false, content, composer, 24966, 232);
      }

      return Unit.a;
   }
}
