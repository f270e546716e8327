/*
 * Turns the launching intent and each later intent into a DeepLinkTarget held in Compose snapshot
 * state, so content reading it recomposes when a new target arrives.
 */
package ir.ellezo.mobile;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import app.di.InjectableActivity;
import app.di.MainContentLambda;
import app.flow.SessionStore;
import app.navigation.DeepLinkTarget;

/**
 * The launcher activity: its content is {@link MainContentLambda} at index 3, and a deep link it
 * is started or resumed with waits in pendingDeepLink until the content has handled it.
 */
public final class MainActivity extends InjectableActivity {
  /**
   * Public and never set in this class; getSessionStore returns whatever was put here, or null
   * before that.
   */
  public SessionStore sessionStore;

  /**
   * Starts null, and structural equality means setting an equal target again does not invalidate
   * its readers.
   */
  private final MutableState<DeepLinkTarget> pendingDeepLink =
      SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before setContent, so the content's first read already finds the launching intent's
    // target, or null when the intent carries none.
    setPendingDeepLink(DeepLinkTarget.fromIntent(getIntent()));
    ComponentActivityKt.setContent(this, null,
        (Function2) ComposableLambdaKt.composableLambdaInstance(-433575870, true, new MainContentLambda(this, 3)));
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A later intent replaces any target still waiting; getIntent() keeps returning the launching
    // intent because setIntent is not called.
    setPendingDeepLink(DeepLinkTarget.fromIntent(intent));
  }

  public SessionStore getSessionStore() {
    return sessionStore;
  }

  public DeepLinkTarget getPendingDeepLink() {
    return pendingDeepLink.getValue();
  }

  public void setPendingDeepLink(DeepLinkTarget deepLink) {
    pendingDeepLink.setValue(deepLink);
  }
}
