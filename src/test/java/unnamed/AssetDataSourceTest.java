/*
 * Checks that AssetDataSource opens a file from the app's assets and returns null, without
 * throwing, when the asset does not exist or no context is given.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AssetDataSourceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void opensShippedAsset() throws Exception {
        try (InputStream in = new AssetDataSource(context, "ad_config.json").openStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The shipped ad_config.json is expected to contain an "adFlows" key; the text read is
            // passed as the failure message.
            assertTrue(text, text.contains("\"adFlows\""));
        }
    }

    @Test
    public void missingAssetOrNoContextGivesNull() {
        assertNull(new AssetDataSource(context, "no_such_asset.json").openStream());
        assertNull(new AssetDataSource(null, "ad_config.json").openStream());
    }
}
