/*
 * Checks four things: how AdManager starts the three ad SDKs, how it reads back its channel and id
 * settings, how ImmersiveHeader handles the status bar, and how two helper methods answer. SDK
 * starts are seen as log lines under each SDK's tag, read through ShadowLog. giveIds runs before
 * each test to set the ids, the application and the app name again.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.check.AvailabilityCheck;
import app.sdk.ads.manager.config.AdConfigSource;
import app.sdk.base.R;
import app.share.RepeatClickGuard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ui.immersive.ImmersiveHeader;

@RunWith(RobolectricTestRunner.class)
public class AdsHeaderAndHelpersTest {

    private final AdManager manager = AdManager.getInstance();

    @Before
    public void giveIds() {
        // Baidu's sid is empty, so that SDK is expected not to start; TouTiao and GDT get real
        // ids.
        AdConfigSource.getInstance().setTouTiaoAppId("tt-1").setBaiduAppSid("").setGdtAppId("gdt-1");
        manager.setApplication(RuntimeEnvironment.getApplication()).setAppName("Demo");
    }

    @Test
    public void mainThreadStartsEachAdSdkWithAnIdAndSkipsAnEmptyOne() {
        manager.initOnMainThread();
        // Exactly one TouTiao line shows init ran once, with both the id and the app name set in
        // giveIds.
        assertEquals(1, ShadowLog.getLogsForTag("TTAdSdk").size());
        assertEquals("started, app id tt-1, app name Demo", ShadowLog.getLogsForTag("TTAdSdk").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("BaiduAds").isEmpty());
        assertEquals("started, app id gdt-1", ShadowLog.getLogsForTag("GDTAds").get(0).msg);
    }

    @Test
    public void otherThreadStartsTheAdSdksOnceTheMainLooperRuns() throws Exception {
        // Called from a thread other than main, the starts must be posted to the main looper
        // rather than run right away.
        Thread other = new Thread(manager::initOnMainThread);
        other.start();
        other.join();
        // No start line yet, because nothing has run the main looper.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.startsWith("started")));
        // Idling runs the posted work, after which TouTiao and GDT have each started once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("TTAdSdk").size());
        assertEquals(1, ShadowLog.getLogsForTag("GDTAds").size());
    }

    @Test
    public void emptyChannelMeansTheDefaultOneAndUnsetIdsReadEmpty() {
        // An empty channel and null ids are set so the checks below can see how they read back.
        manager.setChannel("").setSid(null).setAppToken(null);
        assertTrue(manager.isUsingDefaultChannel());
        // An empty channel counts as the default channel and still reads back as the empty string.
        assertEquals("", manager.getChannel());
        // Concatenated so one check shows that both null ids read back as empty strings.
        assertEquals("", manager.getSid() + manager.getAppToken());
        manager.setChannel("store");
        assertFalse(manager.isUsingDefaultChannel());
        assertEquals("store", manager.getChannel());
    }

    @Test
    public void immersiveHeaderMakesTheStatusBarTranslucentAndSizesItsSpace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.immersive_header, null);
        ImmersiveHeader header = ImmersiveHeader.create(root);

        int flags = activity.getWindow().getAttributes().flags;
        // The activity's window carries the translucent flag after create, even though root was
        // never set as its content view.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        // The expected height is android's status_bar_height dimension, the same lookup
        // StatusBarUtil makes.
        int expected = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // Guards against a zero height, which would make the equality check below prove nothing.
        assertTrue(expected > 0);
        assertEquals(expected, header.statusBarSpace.getLayoutParams().height);
        assertTrue(header.title != null && header.subtitle != null && header.icon != null);
    }

    @Test
    public void helpersAnswerAsTheirCommentsSay() {
        // The first call primes the guard; the call straight after it must be reported as a rapid
        // repeat.
        RepeatClickGuard.isRapidRepeat();
        assertTrue(RepeatClickGuard.isRapidRepeat());
        // A null argument is reported as available.
        assertTrue(AvailabilityCheck.isAvailable(null));
    }
}
