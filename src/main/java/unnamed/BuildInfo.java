package unnamed;

import android.os.Build;

/** The platform's build facts. */
public final class BuildInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private BuildInfo() {}
}
