/*
 * Checks whether the running Android API level is at least n.
 */
package unnamed;

import android.os.Build;

public final class ApiLevel {
    private ApiLevel() {
    }

    public static boolean isAtLeast(int n) {
        return Build.VERSION.SDK_INT >= n;
    }
}
