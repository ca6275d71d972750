// Stand-in for the Firebase app instance (not served here): holds the application context set by init.
package platform;

import android.content.Context;

public final class PlatformApp {
    private static PlatformApp instance;
    public final Context applicationContext;

    private PlatformApp(Context applicationContext) { this.applicationContext = applicationContext; }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        instance = new PlatformApp(app != null ? app : context);
    }

    public static synchronized PlatformApp getInstance() {
        if (instance == null) throw new IllegalStateException("PlatformApp.init(context) was not called");
        return instance;
    }

    public void ensureActive() {}
}
