package start;

import android.content.Intent;
import android.net.Uri;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;
import app.api.StandInLogin;
import ir.ellezo.mobile.MainActivity;
import standin.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs ElleZoApp and MainActivity under Robolectric, as the host
 * would, against the stand-in backend, optionally with a deep link (-Dstart.uri=...), then saves
 * target/start.png and prints the texts on screen. Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen; Robolectric's default is 320x470
public class StartHost {
  @Test
  public void start() throws Exception {
    ApiStandIn.start();
    // A device's network is validated once it reaches the internet; Robolectric's default network
    // has no capabilities, so WorkManager (API 26+: connected AND validated) would hold every
    // network-constrained work (the schedules' "run now") for ever. Give the host's network the
    // capabilities a connected phone reports.
    android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
    android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
    org.robolectric.Shadows.shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
    org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    // What the host's androidx.startup provider does on a device: start WorkManager.
    AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
    String uri = System.getProperty("start.uri", "");
    Intent intent = new Intent(Intent.ACTION_MAIN);
    if (!uri.isEmpty() && !uri.startsWith("$")) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    Screen.settle(3000);
    String phone = System.getProperty("start.phone", "");
    String token = null;
    if (!phone.isEmpty() && !phone.startsWith("$")) {
      String password = System.getProperty("start.password", "");
      if (password.isEmpty() || password.startsWith("$")) password = "secret123";
      token = StandInLogin.INSTANCE.newToken(phone, password);
      // -Dstart.upload=JSON: the listings an extraction run of this user uploads (the body of
      // extractions/upload: filters and items), so the filing screens have a dataset to show.
      String upload = System.getProperty("start.upload", "");
      if (!upload.isEmpty() && !upload.startsWith("$")) System.out.println("Uploaded: " + StandInLogin.INSTANCE.post("extractions/upload", upload, token));
      Screen.type(controller.get(), "شماره موبایل", phone);
      Screen.type(controller.get(), "رمز عبور", password);
      Screen.settle(300);
      Screen.click(controller.get(), "ورود");
      Screen.settle(5000);
    }
    // -Dstart.steps="click:TEXT;type:LABEL=VALUE;code:LABEL=PHONE;scroll:PX;return:URI;set:KEY=VALUE;restart:;toggle:LABEL;expire:;link:ellezo://...;back;wait:MS": a job tried step by step
    // (code: types the one-time code the stand-in sent to PHONE, as the user reads it from the SMS;
    // scroll: scrolls the first scrolling list by PX pixels, as a swipe would; return: follows URI as a payment
    // gateway sends the user back, {order} being the order of the payment page the app opened last; set: sets a
    // stand-in setting, e.g. set:standin.latest_build=9999 publishes a newer build; restart: closes the activity
    // and opens a new one; toggle: clicks the switch after LABEL; expire: the server forgets its access tokens; night: the system turns to
    // the dark theme and the activity is created again; pick: answers the system picker the app opened last with the file at PATH;
    // contract:TYPE: the signed-up user makes a TYPE contract (sale, rent) for its newest deal outside the app, as in the web
    // workspace, where the contract editor is: POST contracts; join:PHONE: PHONE signs up and its pending invitation to the user's agency is accepted, as the invitee does outside the app).
    String steps = System.getProperty("start.steps", "");
    if (!steps.startsWith("$")) for (String step : steps.split(";")) {
      if (step.isBlank()) continue;
      String arg = step.substring(step.indexOf(':') + 1);
      if (step.startsWith("click:")) Screen.click(controller.get(), arg);
      else if (step.startsWith("type:")) Screen.type(controller.get(), arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
      else if (step.startsWith("link:")) controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
      else if (step.equals("back")) controller.get().getOnBackPressedDispatcher().onBackPressed();
      else if (step.startsWith("return:")) controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(arg.replace("{order}", openedOrder(controller.get())))));
      else if (step.startsWith("expire:")) ApiStandIn.expireAccessTokens();
      else if (step.startsWith("toggle:")) Screen.toggle(controller.get(), arg);
      // after:LABEL clicks the unlabelled button after LABEL (an icon button with no description, as a card's overflow menu).
      else if (step.startsWith("after:")) Screen.clickAfter(controller.get(), arg);
      // popup: frames come at their own pace (the tests' ShadowChoreographer.setPaused), so a menu's popup window settles.
      else if (step.startsWith("popup:")) org.robolectric.shadows.ShadowChoreographer.setPaused(true);
      else if (step.startsWith("restart:")) {
        // The activity goes and a new one starts over the same stored session, as after the app is closed and opened.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
      }
      else if (step.startsWith("night:")) {
        // The system switches to the dark theme (uiMode night) and the activity is created again, as on a device.
        RuntimeEnvironment.setQualifiers("+night");
        controller.recreate(); // its saved state (the back stack) goes to the new activity
      }
      else if (step.startsWith("set:")) System.setProperty(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
      else if (step.startsWith("scroll:")) Screen.scroll(controller.get(), Float.parseFloat(arg));
      else if (step.startsWith("pick:")) pick(controller.get(), arg);
      else if (step.startsWith("contract:")) System.out.println("Contract: " + StandInLogin.INSTANCE.post("contracts",
          "{\"contract_type\":\"" + arg + "\",\"deal_id\":" + newestDeal(token) + "}", token));
      else if (step.startsWith("join:")) { // the invitee signs up; the stand-in takes the accept from a token of the agency
        StandInLogin.INSTANCE.newToken(arg, "secret123");
        System.out.println("Joined: " + StandInLogin.INSTANCE.post("agency/invitations/" + invitation(token, arg), "{\"action\":\"accept\"}", token));
      }
      else if (step.startsWith("code:")) Screen.type(controller.get(), arg.substring(0, arg.indexOf('=')), ApiStandIn.lastCode(arg.substring(arg.indexOf('=') + 1)));
      Screen.settle(step.startsWith("wait:") ? Long.parseLong(arg) : 1500);
      System.out.println("After " + step + ": " + Screen.texts(controller.get()));
    }
    // Tests run in the app module's folder; the picture goes to the top folder's target/.
    String png = System.getProperty("start.png", "../target/start.png");
    Screen.save(controller.get(), png);
    System.out.println("Saved " + png + ". Texts on screen:");
    for (String text : Screen.texts(controller.get())) System.out.println("  " + text);
  }

  /** Answers the system picker the app opened last with the file at PATH, as the user picks it there (step pick:PATH). */
  private static void pick(android.app.Activity activity, String path) {
    org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
    org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
    if (asked == null) throw new AssertionError("no picker was opened");
    shadow.receiveResult(asked.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new java.io.File(path).getAbsoluteFile())));
  }

  /** The id of the newest deal of the user with [token] (GET crm/deals lists the newest first; its first numeric "id" is the newest deal's), for step contract:TYPE. */
  private static String newestDeal(String token) throws Exception {
    java.net.http.HttpRequest get = java.net.http.HttpRequest.newBuilder(java.net.URI.create(ApiStandIn.start() + "crm/deals"))
        .header("Authorization", "Bearer " + token).build();
    String body = java.net.http.HttpClient.newHttpClient().send(get, java.net.http.HttpResponse.BodyHandlers.ofString()).body();
    java.util.regex.Matcher first = java.util.regex.Pattern.compile("\"id\":(\\d+)").matcher(body);
    if (!first.find()) throw new AssertionError("no deal to make a contract for: " + body);
    return first.group(1);
  }

  /** The id of the pending invitation of [phone] to the agency of the user with [token] (GET agency/advisors lists the pending ones), for step join:PHONE. */
  private static String invitation(String token, String phone) throws Exception {
    java.net.http.HttpRequest get = java.net.http.HttpRequest.newBuilder(java.net.URI.create(ApiStandIn.start() + "agency/advisors"))
        .header("Authorization", "Bearer " + token).build();
    String body = java.net.http.HttpClient.newHttpClient().send(get, java.net.http.HttpResponse.BodyHandlers.ofString()).body();
    java.util.regex.Matcher id = java.util.regex.Pattern.compile("\\{[^{}]*\"phone\":\"" + phone + "\"[^{}]*\\}").matcher(body);
    if (!id.find()) throw new AssertionError("no pending invitation of " + phone + ": " + body);
    return id.group().replaceAll(".*\"id\":(\\d+).*", "$1");
  }

  /** The order id in the payment page the app opened last (.../shop/pay/ID), as the gateway knows it. */
  private static String openedOrder(android.app.Activity activity) {
    Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    if (opened == null) opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (opened == null || opened.getDataString() == null) throw new AssertionError("no payment page was opened");
    return opened.getDataString().replaceAll(".*/shop/pay/([^/?#]+).*", "$1");
  }
}
