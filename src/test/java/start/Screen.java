package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;

/** Reads what an activity's Compose content shows: its texts, and a picture of its window. */
public final class Screen {
  private Screen() {}

  /** Runs the main looper (and its clock) until the app's background work has had {@code millis} to answer. */
  public static void settle(long millis) throws InterruptedException {
    revive();
    long steps = Math.max(1, millis / 50); // the looper's clock moves by millis however long a step takes
    do {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the app's delays run too
      Thread.sleep(50);
    } while (--steps > 0);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The end of a test clears the main looper's queue, and with it a post that Compose's main
   * dispatcher (made once per JVM) waits for: its "scheduled" flags then stay set, and no later test's
   * screen recomposes. When the flag is set and its post is gone, post the dispatcher's callback again.
   */
  private static void revive() {
    try {
      kotlin.coroutines.CoroutineContext main = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain();
      Object dispatcher = main.get(kotlin.coroutines.ContinuationInterceptor.Key);
      Class<?> c = dispatcher.getClass();
      java.lang.reflect.Field tramp = c.getDeclaredField("scheduledTrampolineDispatch"), frame = c.getDeclaredField("scheduledFrameDispatch"),
          callback = c.getDeclaredField("dispatchCallback"), handler = c.getDeclaredField("handler");
      for (java.lang.reflect.Field f : new java.lang.reflect.Field[] {tramp, frame, callback, handler}) f.setAccessible(true);
      Object cb = callback.get(dispatcher);
      android.os.Handler h = (android.os.Handler) handler.get(dispatcher);
      if (tramp.getBoolean(dispatcher) && !h.hasCallbacks((Runnable) cb)) h.post((Runnable) cb);
      if (frame.getBoolean(dispatcher)) ((androidx.compose.ui.platform.AndroidUiDispatcher) dispatcher).getChoreographer()
          .postFrameCallback((android.view.Choreographer.FrameCallback) cb);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The texts on screen, in the order of the semantics tree. */
  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    for (ViewRootForTest root : roots(activity)) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    return out;
  }

  /** Draws the window into a software bitmap and saves it as a PNG. */
  public static void save(Activity activity, String path) throws IOException {
    View decor = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
        Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(path)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /** Clicks the first clickable element (merged semantics) that shows {@code text}, unless it is disabled. */
  @SuppressWarnings("unchecked")
  public static void click(Activity activity, String text) {
    SemanticsNode node = merged(activity, text, SemanticsActions.INSTANCE.getOnClick());
    // A disabled control ignores a tap, as on a device.
    if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) { System.out.println(text + " is disabled"); return; }
    ((kotlin.jvm.functions.Function0<Boolean>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
  }

  /** Types {@code value} into the first text field (merged semantics) labelled {@code label}. */
  @SuppressWarnings("unchecked")
  public static void type(Activity activity, String label, String value) {
    SemanticsNode node = merged(activity, label, SemanticsActions.INSTANCE.getSetText());
    ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText())).getAction())
        .invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
  }

  /** Clicks the switch or checkbox that follows the text {@code label} on screen (a settings row's toggle). */
  @SuppressWarnings("unchecked")
  public static void toggle(Activity activity, String label) {
    List<SemanticsNode> order = new ArrayList<>();
    for (ViewRootForTest root : roots(activity)) flatten(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), order);
    boolean seen = false;
    for (SemanticsNode node : order) {
      List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
      if (texts != null) for (AnnotatedString t : texts) seen |= t.getText().equals(label);
      if (seen && node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())
          && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
        ((kotlin.jvm.functions.Function0<Boolean>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        return;
      }
    }
    throw new AssertionError("no toggle follows " + label);
  }

  /** Clicks the first clickable element that shows no text and no description after the text {@code label} (an icon button with no description, as a card's overflow menu). */
  @SuppressWarnings("unchecked")
  public static void clickAfter(Activity activity, String label) {
    List<SemanticsNode> order = new ArrayList<>();
    for (ViewRootForTest root : roots(activity)) flatten(root.getSemanticsOwner().getRootSemanticsNode(), order);
    boolean seen = false;
    for (SemanticsNode node : order) {
      List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
      if (texts != null) for (AnnotatedString t : texts) seen |= t.getText().equals(label);
      if (seen && texts == null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
          && !node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
        ((kotlin.jvm.functions.Function0<Boolean>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        return;
      }
    }
    throw new AssertionError("no unlabelled button follows " + label);
  }

  private static void flatten(SemanticsNode node, List<SemanticsNode> out) {
    out.add(node);
    for (SemanticsNode child : node.getChildren()) flatten(child, out);
  }

  /** Scrolls the first scrollable element (a list or a scrolling column) by {@code dy} pixels, as a swipe would. */
  @SuppressWarnings("unchecked")
  public static void scroll(Activity activity, float dy) {
    List<SemanticsNode> queue = new ArrayList<>();
    queue.add(find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode());
    while (!queue.isEmpty()) {
      SemanticsNode node = queue.remove(0);
      if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
        ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy())).getAction()).invoke(0f, dy);
        return;
      }
      queue.addAll(node.getChildren());
    }
    throw new AssertionError("nothing on screen scrolls");
  }

  private static SemanticsNode merged(Activity activity, String text, androidx.compose.ui.semantics.SemanticsPropertyKey<?> action) {
    // One window after the other, the topmost (a dialog) first: what a dialog covers can't be reached.
    for (ViewRootForTest root : roots(activity)) {
    List<SemanticsNode> queue = new ArrayList<>();
    queue.add(root.getSemanticsOwner().getRootSemanticsNode());
    while (!queue.isEmpty()) {
      SemanticsNode node = queue.remove(0);
      List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
      boolean shows = false;
      if (texts != null) for (AnnotatedString s : texts) shows |= s.getText().equals(text);
      // An icon button shows no text: its content description is what a screen reader reads.
      List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
      if (descriptions != null) shows |= descriptions.contains(text);
      if (shows && node.getConfig().contains(action)) return node;
      queue.addAll(node.getChildren());
    }
    }
    throw new AssertionError("nothing on screen shows " + text);
  }

  /** The Compose roots of every window on screen, the topmost (a dialog) first; the activity's alone if none is listed. */
  @SuppressWarnings("unchecked")
  private static List<ViewRootForTest> roots(Activity activity) {
    List<ViewRootForTest> out = new ArrayList<>();
    try {
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      java.lang.reflect.Field views = global.getDeclaredField("mViews");
      views.setAccessible(true);
      List<View> windows = new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
      java.util.Collections.reverse(windows);
      for (View window : windows) {
        ViewRootForTest root = find(window);
        if (root != null) out.add(root);
      }
      // Measure and lay out what changed since the last frame before reading it (the host's
      // traversal may not have run yet: rows a lazy list loaded were drawn, but not yet laid out).
      for (ViewRootForTest root : out) root.measureAndLayoutForTest();
    } catch (ReflectiveOperationException e) {
      // no window list: the activity's window alone
    }
    if (out.isEmpty()) out.add(find(activity.getWindow().getDecorView()));
    return out;
  }

  private static ViewRootForTest find(View view) {
    if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ViewRootForTest found = find(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void collect(SemanticsNode node, List<String> out) {
    List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (text != null) for (AnnotatedString s : text) out.add(s.getText());
    AnnotatedString edit = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
    if (edit != null && edit.length() > 0) out.add(edit.getText());
    // A switch or checkbox shows as [on] or [off].
    androidx.compose.ui.state.ToggleableState toggle = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState());
    if (toggle != null) out.add(toggle == androidx.compose.ui.state.ToggleableState.On ? "[on]" : "[off]");
    for (SemanticsNode child : node.getChildren()) collect(child, out);
  }
}
