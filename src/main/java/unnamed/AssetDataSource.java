/*
 * Opens a file from the app's packaged assets as the input stream for AbstractStreamSource. The
 * constructor sets the inherited path field, and openStream reads it when called.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AssetDataSource extends AbstractStreamSource {
    private static final String TAG = "\u0e88";
    private final Context context;

    AssetDataSource(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    protected final InputStream openStream() {
        InputStream inputStream = null;
        // Returns null rather than throwing if the context is missing, the path is null or empty,
        // or opening fails; each failure is only logged.
        if (context != null && !TextUtils.isEmpty(path)) {
            try {
                inputStream = context.getAssets().open(path);
            } catch (FileNotFoundException e) {
                ErrorLog.error(TAG, "File Not Found when opening " + path);
            } catch (IOException e) {
                ErrorLog.error(TAG, "IO Exception when opening " + path);
            }
        }
        return inputStream;
    }

    @Override
    protected final void release() {
    }
}
