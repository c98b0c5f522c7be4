/*
 * Robolectric tests for ShareHelper, which builds ACTION_SEND chooser intents for text and files.
 * It starts them from the bound activity, or from the application with NEW_TASK when no activity
 * is bound, and reports status to a ShareResultTracker. Files are first copied into the cache's
 * share_plus folder and exposed as content URIs. The tests cover the chooser's request code and
 * result sender, the combined MIME type, and refusals for missing files or files already inside
 * the share folder.
 */
package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sharing.ShareResultTracker;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperShareTest {
    Application app = RuntimeEnvironment.getApplication();
    Activity act = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
    ShareResultTracker t = new ShareResultTracker();
    ShareHelper h = new ShareHelper(app, t);
    /**
     * Files are copied here before sharing, and their content URIs point into this folder.
     */
    File dir = new File(app.getCacheDir(), "share_plus");

    {
        // Instance initializers run after the field initializers above them, so h already exists
        // and gets bound to the activity.
        h.activity = act;
    }

    Intent sent() {
        // The started intent is a chooser, and this unwraps the share intent it carries.
        return shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    Intent files(List<String> p, String... m) throws IOException {
        h.shareFiles(p, List.of(m), null, null, false);
        return sent();
    }

    String file(String n) throws IOException {
        // Each file holds its own name, so the copy in the share folder can be checked by content.
        return Files.writeString(new File(app.getFilesDir(), n).toPath(), n).toString();
    }

    static List<String> ts(Intent i) {
        return List.of(i.getAction(), i.getType(), i.getStringExtra(Intent.EXTRA_TEXT), i.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    static final List<String> TEXT = List.of(Intent.ACTION_SEND, "text/plain", "hi", "subj");

    @Test
    public void shareText() {
        h.shareText("hi", "subj", true);
        var r = shadowOf(act).getNextStartedActivityForResult();
        // With the flag set, the chooser is started for result with request code 22643. Its result
        // sender is a broadcast PendingIntent that FLAG_NO_CREATE finds, so shareText must have
        // created it.
        assertEquals(22643, r.requestCode);
        assertEquals(TEXT, ts(r.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)));
        Intent pi = new Intent(app, dev.fluttercommunity.plus.share.SharePlusPendingIntent.class);
        assertEquals(PendingIntent.getBroadcast(app, 0, pi, PendingIntent.FLAG_NO_CREATE).getIntentSender(),
                r.intent.getExtras().get(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER));

        h.activity = null;
        var got = new StringBuilder();
        t.pendingResult = got::append;
        h.shareText("hi", "subj", true);
        // Without an activity, the chooser starts from the application with NEW_TASK. The pending
        // result gets the unavailable code and is then cleared, which prints as "null".
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("dev.fluttercommunity.plus/share/unavailablenull", got + "" + t.pendingResult);
    }

    @Test
    public void shareFiles() throws IOException {
        h.shareFiles(List.of(file("a.txt"), file("b.csv")), List.of("text/plain", "text/csv"), "hi", "subj", false);
        // Each shared file is copied into the share folder first.
        assertEquals("b.csv", Files.readString(new File(dir, "b.csv").toPath()));
        String u = "content://" + app.getPackageName() + ".flutter.share_provider" + dir;
        Intent i = sent();
        assertEquals(List.of(Intent.ACTION_SEND_MULTIPLE, "text/*", "hi", "subj"), ts(i));
        assertEquals("[" + u + "/a.txt, " + u + "/b.csv]", "" + i.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void mimeTypes() throws IOException {
        String p = file("p.png"), x = file("x.txt");
        Intent i = files(List.of(p), "image/png");
        assertEquals(List.of(Intent.ACTION_SEND, "image/png"), List.of(i.getAction(), i.getType()));
        assertEquals("text/plain", files(List.of(x, x), "text/plain", "text/plain").getType());
        assertEquals("*/*", files(List.of(p, x), "image/png", "text/plain").getType());
        h.shareFiles(List.of(), null, "hi", "subj", false);
        assertEquals(TEXT, ts(sent()));
    }

    @Test
    public void refusals() throws IOException {
        String gone = app.getFilesDir() + "/gone", in = dir + "/x";
        // A missing source file fails with this reason before any intent is sent.
        assertEquals("The source file doesn't exist.",
                assertThrows(kotlin.io.NoSuchFileException.class, () -> files(List.of(gone))).getReason());
        dir.mkdirs();
        Files.writeString(new File(in).toPath(), in);
        // A file already inside the share folder is refused with a plain IOException, not a
        // subclass.
        assertEquals(IOException.class, assertThrows(IOException.class, () -> files(List.of(in))).getClass());
    }
}
