/*
 * Runs one of three listing-detail actions when invoked: copying a share link or code to the
 * clipboard, copying only the listing code, or opening the listing's coordinates in a map app. The
 * constructor used fixes which one runs, since the three constructors take the same arguments in
 * different orders and each stores its own action number. Every path reports back through the view
 * model's setMessage, except a successful map launch, which sets no message. invoke always returns
 * Unit.
 */
package app.filing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import network.dto.ListingDetailDto;
import network.dto.ListingPublicShareDto;

public final class CopyLinkAction implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the branch of invoke: 0 for the fallback copy chain, 1 for the code-only copy, 2 for
    * the map. No constructor stores any other value.
    */
   public final int action;
   public final Context context;
   public final ListingDetailDto profile;
   public final FilingDetailViewModel viewModel;

   /**
    * The order context, profile, view model selects the code-only copy (action 1).
    */
   public CopyLinkAction(Context context, ListingDetailDto profile, FilingDetailViewModel viewModel) {
      this.action = 1;
      this.context = context;
      this.profile = profile;
      this.viewModel = viewModel;
   }

   /**
    * The order profile, view model, context selects the map launch (action 2).
    */
   public CopyLinkAction(ListingDetailDto profile, FilingDetailViewModel viewModel, Context context) {
      this.action = 2;
      this.profile = profile;
      this.viewModel = viewModel;
      this.context = context;
   }

   /**
    * The order profile, context, view model selects the link-copy chain (action 0).
    */
   public CopyLinkAction(ListingDetailDto profile, Context context, FilingDetailViewModel viewModel) {
      this.action = 0;
      this.profile = profile;
      this.context = context;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            {
               // Prefer the public page link, then the listing link, then the listing code
               ListingDetailDto profile = this.profile;
               ListingPublicShareDto publicShare = profile.getPublicShare();
               String link = null;
               // A missing public share object and a blank URL (null, empty or whitespace only)
               // both leave link null, so either case falls through to the listing link.
               if (publicShare != null) {
                  String url = publicShare.getShareUrl();
                  if (url != null && !kotlin.text.StringsKt.isBlank(url)) {
                     link = url;
                  }
               }
               Context context = this.context;
               FilingDetailViewModel viewModel = this.viewModel;
               if (link != null) {
                  ActionUtils.copyToClipboard(context, link);
                  viewModel.setMessage("\u0644\u06cc\u0646\u06a9 \u0635\u0641\u062d\u0647 \u0639\u0645\u0648\u0645\u06cc \u06a9\u067e\u06cc \u0634\u062f");
               } else {
                  String shareUrl = profile.getLink();
                  if (shareUrl != null && !kotlin.text.StringsKt.isBlank(shareUrl)) {
                     ActionUtils.copyToClipboard(context, shareUrl);
                     viewModel.setMessage("\u0644\u06cc\u0646\u06a9 \u0622\u06af\u0647\u06cc \u06a9\u067e\u06cc \u0634\u062f");
                  } else {
                     // The token is copied as returned, with no null or blank check, unlike the
                     // two links above.
                     ActionUtils.copyToClipboard(context, profile.getToken());
                     viewModel.setMessage("\u06a9\u062f \u0622\u06af\u0647\u06cc \u06a9\u067e\u06cc \u0634\u062f");
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
         case 1:
            {
               String code = this.profile.getToken();
               ActionUtils.copyToClipboard(this.context, code);
               this.viewModel.setMessage("\u06a9\u062f \u0622\u06af\u0647\u06cc \u06a9\u067e\u06cc \u0634\u062f");
               return kotlin.Unit.INSTANCE;
            }
         // Reached only for action 2, the map launch.
         default:
            {
               Context context = this.context;
               ListingDetailDto profile = this.profile;
               Double latitude = profile.getLatitude();
               kotlin.Unit unit = kotlin.Unit.INSTANCE;
               FilingDetailViewModel viewModel = this.viewModel;
               // Both coordinates must be present. If either is null, control drops to the message
               // after the nested ifs and no activity starts.
               if (latitude != null) {
                  Double longitude = profile.getLongitude();
                  if (longitude != null) {
                     // For latitude 35.7 and longitude 51.4 this builds geo:35.7,51.4?q=35.7,51.4,
                     // giving the point both as the location and as the search query.
                     Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
                     Object outcome;
                     // Any Throwable from startActivity, such as the platform's exception when no
                     // app handles the intent, is caught and wrapped as a failed Result instead of
                     // escaping invoke.
                     try {
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        outcome = unit;
                     } catch (Throwable e) {
                        outcome = kotlin.ResultKt.createFailure(e);
                     }
                     // A failed result produces a message, while a successful launch returns with
                     // none.
                     if (app.bridge.KotlinBridge.exceptionOrNull(outcome) != null) {
                        viewModel.setMessage("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0642\u0634\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a");
                     }
                     return unit;
                  }
               }
               viewModel.setMessage("\u0645\u062e\u062a\u0635\u0627\u062a \u0645\u0644\u06a9 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
               return unit;
            }
      }
   }
}
