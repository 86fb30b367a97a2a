/*
 * Tests the SpUtil preference helpers for a name, number, picture, ring and audio value. Values
 * written through the setters must come back unchanged, and unset values fall back to app
 * resources or to the system default ringtone. Every setter and getter takes a context, so the
 * tests work on the Robolectric application's preferences, which start empty for each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import com.torteren.call.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives decoded bitmaps real pixels, so sameAs compares actual image content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpUtilTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The system default ringtone URI that getRing falls back to.
     */
    private final Uri defaultRing = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

    /** Every value comes back as stored. */
    @Test
    public void valuesRoundTrip() {
        // Any drawable will do as the stored picture; sameAs later checks that its pixels survive
        // storing.
        Bitmap pic = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ec);
        SpUtil.Companion.setName(ctx, "Mom");
        SpUtil.Companion.setNum(ctx, "(201)555-0101");
        SpUtil.Companion.setPic(ctx, pic);
        SpUtil.Companion.setRing(ctx, "content://media/internal/audio/media/7");
        SpUtil.Companion.setAudio(ctx, "file:///sdcard/voice.mp3");

        assertEquals("Mom", SpUtil.Companion.getName(ctx));
        assertEquals("(201)555-0101", SpUtil.Companion.getNum(ctx));
        assertTrue(SpUtil.Companion.getPic(ctx).sameAs(pic));
        // Ring and audio are stored as strings and returned parsed as Uri values.
        assertEquals(Uri.parse("content://media/internal/audio/media/7"),
                SpUtil.Companion.getRing(ctx));
        assertEquals(Uri.parse("file:///sdcard/voice.mp3"), SpUtil.Companion.getAudio(ctx));
    }

    /** Unset values fall back to the resources and the system ringtone; audio has no default. */
    @Test
    public void unsetValuesGiveTheirDefaults() {
        Bitmap fallback = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.et);
        assertEquals(ctx.getString(R.string.c9), SpUtil.Companion.getName(ctx));
        assertEquals(ctx.getString(R.string.c_), SpUtil.Companion.getNum(ctx));
        Bitmap pic = SpUtil.Companion.getPic(ctx);
        // The size is compared first, so a mismatch shows clearly before the pixel comparison.
        assertEquals(fallback.getWidth(), pic.getWidth());
        assertEquals(fallback.getHeight(), pic.getHeight());
        assertTrue(pic.sameAs(fallback));
        assertEquals(defaultRing, SpUtil.Companion.getRing(ctx));
        // Unset audio comes back as an empty Uri, not null.
        assertEquals("", SpUtil.Companion.getAudio(ctx).toString());
    }

    /** setRing("") stores the default ringtone itself, not an empty value. */
    @Test
    public void emptyRingIsStoredAsTheDefault() {
        SpUtil.Companion.setRing(ctx, "");
        // getSpf reads the raw stored string for a key, showing what setRing actually wrote.
        assertEquals(defaultRing.toString(), SpUtil.Companion.getSpf(ctx, "call_ring"));
    }
}
