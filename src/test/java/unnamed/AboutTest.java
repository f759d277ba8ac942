/*
 * Robolectric tests of the About panel on a tall screen configuration. They check that the info
 * card counts manifest entries and sums their sizes, that the files card opens the site and
 * verifies game files against the manifest, and that backups restore from a zip opened at start
 * while a broken archive or one with a "../" entry restores nothing. Tests write files into the
 * app's files directory, drive the panel through the Ui helpers and poll until expected text
 * appears.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import apk.androidoyunclub.thecoma3.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class AboutTest {
    final Context app = RuntimeEnvironment.getApplication();
    final File files = app.getFilesDir();

    void write(String name, String text) throws IOException {
        // Paths are relative to the app's files directory, such as "game/manifest.txt".
        FileUtils.writeText(new File(files, name), text);
    }

    static BaseActivity about() {
        BaseActivity a = Ui.start();
        Ui.tap(a.panel, "About");
        return a;
    }

    static void await(BaseActivity a, String text) throws InterruptedException {
        // Polls for up to 10 seconds, idling every 20 ms; on timeout the assertion fails with the
        // panel's current texts as its message.
        for (long end = System.currentTimeMillis() + 10000; !Ui.texts(a.panel.root).contains(text); Thread.sleep(20)) {
            assertTrue(Ui.texts(a.panel.root).toString(), System.currentTimeMillis() < end);
            Ui.idle();
        }
    }

    static Uri zip(String... names) throws IOException {
        File f = File.createTempFile("backup", ".zip");
        ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
        for (String n : names) {
            z.putNextEntry(new ZipEntry(n));
            // Each entry's content is its own name, so a restored file can be checked by comparing
            // its text with its path.
            z.write(n.getBytes());
        }
        z.close();
        return Uri.fromFile(f);
    }

    @Test
    public void infoCardShowsVersionAndEntries() throws Exception {
        // Two entries of 2048 and 1024 bytes sum to 3072 bytes, shown as "3 KB" with a file count
        // of 2.
        write("game/manifest.txt", "a\t2048\nb\t1024\n");
        assertTrue(Ui.texts(about().panel.root).toString().contains("Version, 1.0, Files, 2, Size, 3 KB"));
    }

    @Test
    public void filesCardVerifiesAndOpensSite() throws Exception {
        write("game/a.pak", "hello");
        write("game/d/b.pak", "hi");
        write("game/manifest.txt", "a.pak\t5\nd/b.pak\t2\n");
        BaseActivity a = about();
        Ui.tap(a.panel, "WEB SITE");
        Intent site = shadowOf(a).getNextStartedActivity();
        // Action and data are joined so one assertion checks both.
        assertEquals(Intent.ACTION_VIEW + a.getString(R.string.site_url), site.getAction() + site.getDataString());
        // Pressed without idling: the one pass that follows shows the progress before the check's thread reports.
        UiNode verify = Ui.find(a.panel.root, "VERIFY FILES");
        // positionInRoot(0L) packs the button's top-left as floats; adding 1 px to each puts the
        // touch just inside it.
        long p = verify.positionInRoot(0L);
        // Actions 0 and 1 are MotionEvent.ACTION_DOWN then ACTION_UP, a full tap.
        for (int action = 0; action < 2; action++) {
            a.panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Float.intBitsToFloat((int) (p >> 32)) + 1,
                    Float.intBitsToFloat((int) p) + 1, 0));
        }
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(Ui.texts(a.panel.root).contains("Checking\u2026 0%"));
        await(a, "All game files are intact.");
        // Six bytes against the manifest's 5 makes a.pak "changed", and deleting b.pak makes it
        // "missing", reported in manifest order.
        write("game/a.pak", "hello!");
        new File(files, "game/d/b.pak").delete();
        Ui.tap(a.panel, "VERIFY FILES");
        await(a, "Files damaged: a.pak changed, d/b.pak missing");
    }

    @Test
    public void checkNamesEachMismatch() throws Exception {
        VerifyState state = new VerifyState(0);
        MutableValue result = StateFactory.mutableState(null);
        // Calling run directly performs the scan on the test thread; with no manifest yet the
        // result is the file-list-missing code.
        FileScanEffect scan = new FileScanEffect(state, app, result, null, (byte) 4);
        scan.run();
        assertEquals("file list missing", VerifyMessages.describe(app, (String) result.getValue()));
        write("game/a", "12");
        // The expected text shows the CRLF entry for a matching its 2 bytes, the blank line adding
        // nothing, "b c" missing, and the second a entry with size x counted as changed.
        write("game/manifest.txt", "a\t2\r\n\nb c\t0\na\tx\n");
        scan.run();
        assertEquals("b c missing, a changed", VerifyMessages.describe(app, (String) result.getValue()));
        // A finished scan leaves the state at -1, meaning no check is running.
        assertEquals(-1, state.getIntValue());
    }

    @Test
    public void backupOpenedByTheStartIsRestored() throws Exception {
        write("rp/x", "old");
        // Starting the activity with a VIEW intent for the zip restores it during setup,
        // overwriting the old rp/x content with the entry's text.
        Robolectric.buildActivity(BaseActivity.class, new Intent(Intent.ACTION_VIEW, zip("rp/x", "game/y"))).setup();
        assertEquals(app.getString(R.string.restore_ok), ShadowToast.getTextOfLatestToast());
        assertEquals("rp/x", FileUtils.readText(new File(files, "rp/x")));
        assertEquals("game/y", FileUtils.readText(new File(files, "game/y")));
    }

    @Test
    public void brokenBackupRestoresNothing() throws Exception {
        File junk = File.createTempFile("junk", ".zip");
        FileUtils.writeText(junk, "not a zip");
        // A non-zip file and a zip holding a "../evil" entry next to a plain one.
        Uri[] backups = {Uri.fromFile(junk), zip("ok", "../evil")};
        for (Uri uri : backups) {
            new TaskDispatcher(StateFactory.mutableState(uri), app, uri, (byte) 4).execute();
            assertNotEquals(app.getString(R.string.restore_ok), ShadowToast.getTextOfLatestToast());
        }
        // One failure toast per backup.
        assertEquals(2, ShadowToast.shownToastCount());
        // The valid "ok" entry is not written either, so that archive restores nothing at all.
        assertFalse(new File(files, "ok").exists() || new File(files, "../evil").exists());
    }
}
