/*
 * Takes the first non-blank value from the public share URL, the property's link and its token,
 * copies it to the clipboard and launches a coroutine that receives the SnackbarHostState. The
 * clipboard write finishes before launch is called, so it does not wait on the coroutine.
 */
package app.chat.ui;

import android.content.Context;
import app.ui2.ScreenComponentsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.internal.ContextScope;
import network.dto.ListingPublicShareDto;
import network.dto.PropertyDetailData;
import network.dto.PropertyDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Share / copy-link flow.
   * 
   * - Copies the public share URL when it is set and not blank, then launches {@link PublicPageContinuation}.
   * - Otherwise copies the property's link, or else its token, when not blank,
   *   then launches {@link CopyPageContinuation}. */
public final class ContactLauncher implements Function0 {
  public final PropertyDetailData profile;
  public final Context context;
  public final CoroutineScope scope;
  public final PropertyDto settings;
  /**
   * Holds the SnackbarHostState that is passed to each continuation; this class never invokes it.
   */
  public final SnackbarHostState callback;
  
  public ContactLauncher(PropertyDetailData source, Context data, CoroutineScope callback, PropertyDto settings, SnackbarHostState source2) {
    profile = source;
    context = data;
    scope = callback;
    this.settings = settings;
    this.callback = source2;
  }

  @Override
  public Object invoke() {

    String text;
    String text2;

    ListingPublicShareDto listingPublicShareDto = profile.getPublicShare();
    // A missing share object and a null URL both leave text null, because the assignment inside
    // the condition runs only when the share object exists.
    if (listingPublicShareDto == null || (text2 = listingPublicShareDto.getShareUrl()) == null) {
      text = null;
    }
    else if (StringsKt.isBlank(text2)) {
      text = null;
    }
    else {
      text = text2;
    }
    Context context = this.context;
    CoroutineScope scope2 = this.scope;
    SnackbarHostState contractRepository = this.callback;

    if (text != null) {
      ScreenComponentsKt.copyToClipboard(context, text);
      // The launch uses EmptyCoroutineContext and DEFAULT start, so the continuation runs in the
      // scope's own context.
      kotlinx.coroutines.BuildersKt.launch(scope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PublicPageContinuation(contractRepository, null));
    }
    else {
      PropertyDto propertyDto = this.settings;
      text = propertyDto.getLink();
      String text3;
      if (text != null) {
        // A blank link counts as absent and falls through to the token check below.
        text3 = StringsKt.isBlank(text) ? null : text;
        if (text3 != null) {

          ScreenComponentsKt.copyToClipboard(context, text3);
          kotlinx.coroutines.BuildersKt.launch(scope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CopyPageContinuation(contractRepository, null));
          return Unit.INSTANCE;
        }
      }

      text = propertyDto.getToken();
      // A null token becomes the empty string, which the blank check rejects, so when the link and
      // the token are both null or blank nothing is copied and no coroutine starts.
      if (text == null) {
        text = "";
      }
      if (!StringsKt.isBlank(text)) {
        ScreenComponentsKt.copyToClipboard(context, text);
        kotlinx.coroutines.BuildersKt.launch(scope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CopyPageContinuation(contractRepository, null));
      }
    }
    return Unit.INSTANCE;
  }
}
