// Test-only placeholder for the host, not the app: Robolectric 4.18.1's wallpaper shadow names this
// SDK 36 class, which the SDK 35 jar lacks, so setWallpaper would throw NoClassDefFoundError without it.
package android.app.wallpaper;

public class WallpaperDescription {
}
