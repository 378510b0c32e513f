package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this class, which the sdk-35 jar lacks: an
 * empty class of that name lets the host run. A gap of the host, not of the app.
 */
public class WallpaperDescription {
}
