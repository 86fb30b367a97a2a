/*
 * Drives the app's screens through Robolectric with native graphics, so decoded bitmaps hold real
 * pixels that can be compared. It checks that each of five preset callers on CharacterActivity
 * stores its name, number and picture through SpUtil and closes the screen. It checks that
 * AppVersionActivity shows a label followed by the version name, and that PrivacyActivity loads
 * its page, hides the action bar and finishes from its close view. It checks that a stored
 * language overrides the system locale on each screen.
 */
package com.torteren.call.prank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.torteren.call.prank.R;
import com.torteren.call.prank.view.MyWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Locale;

import unnamed.LanguagePreferences;
import unnamed.SpUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    /**
     * Captured when the test instance is built, before any test changes it, and restored after
     * each test since the default Locale is JVM-wide.
     */
    private final Locale savedLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(savedLocale);
    }

    /** Each preset caller stores its tag, its number and its own picture, then closes. */
    @Test
    public void tappingAPresetCallerStoresItAndFinishes() {
        // The three arrays run in parallel: index i pairs a caller view with the number and
        // drawable it must store.
        int[] views = {R.id.h9, R.id.h_, R.id.ha, R.id.hb, R.id.hc};
        String[] numbers = {"911", "(201)555-0101", "(201)555-0102", "(201)555-0103",
                "(201)555-0104"};
        int[] pictures = {R.drawable.eb, R.drawable.ec, R.drawable.ed, R.drawable.ee,
                R.drawable.ef};
        Context ctx = RuntimeEnvironment.getApplication();
        // Comparing against this picture shows that each caller stored its own image and not the
        // default one.
        Bitmap fallback = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.et);
        for (int i = 0; i < views.length; i++) {
            // A fresh activity per caller, because each click finishes the activity it was made
            // on.
            CharacterActivity activity =
                    Robolectric.buildActivity(CharacterActivity.class).setup().get();
            TextView caller = activity.findViewById(views[i]);
            assertTrue(caller.performClick());

            assertEquals(caller.getTag().toString(), SpUtil.Companion.getName(ctx));
            assertEquals(numbers[i], SpUtil.Companion.getNum(ctx));
            Bitmap pic = SpUtil.Companion.getPic(ctx);
            Bitmap expected = BitmapFactory.decodeResource(ctx.getResources(), pictures[i]);
            assertEquals(expected.getWidth(), pic.getWidth());
            assertEquals(expected.getHeight(), pic.getHeight());
            // sameAs compares pixels, which only means something here because native graphics mode
            // decodes real image data.
            assertTrue("picture of caller " + i, pic.sameAs(expected));
            assertFalse("not the default picture", pic.sameAs(fallback));
            assertTrue(activity.isFinishing());
        }
    }

    /** The version screen shows the dr label and the manifest's versionName. */
    @Test
    public void versionScreenShowsLabelAndVersionName() {
        AppVersionActivity activity =
                Robolectric.buildActivity(AppVersionActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.i1);
        assertEquals(activity.getString(R.string.dr) + " 2.0.1350.3", text.getText().toString());
    }

    /** Privacy page loaded, action bar hidden, close finishes. */
    @Test
    public void privacyScreenLoadsPageHidesBarAndCloses() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        MyWebView webView = activity.findViewById(R.id.i8);
        assertEquals("https://privacy.example/home", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.cv).performClick());
        assertTrue(activity.isFinishing());
    }

    /** The stored language reaches every screen's resources and the default Locale. */
    @Test
    public void storedLanguageIsAppliedToEachScreen() {
        Context ctx = RuntimeEnvironment.getApplication();
        LanguagePreferences.setLanguage(ctx, "fr");
        Class<?>[] screens = {CharacterActivity.class, AppVersionActivity.class,
                PrivacyActivity.class};
        for (Class<?> screen : screens) {
            // Reset before each screen, so the French result must come from the stored preference
            // and not from an earlier screen's change.
            RuntimeEnvironment.setQualifiers("en-rUS");
            Locale.setDefault(Locale.US);
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class))
                    .setup().get();
            assertEquals(screen.getSimpleName(), "fr",
                    activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals(screen.getSimpleName(), "fr", Locale.getDefault().getLanguage());
        }
    }
}
