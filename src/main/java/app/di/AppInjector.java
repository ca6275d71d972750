package app.di;

import com.torvera.smarttvaapp.SmartTvApp;

/** Implemented by the generated component in order to inject the application. */
public interface AppInjector {

    /**
     * Called from BaseApp.onCreate before the base application's onCreate.
     */
    void injectApp(SmartTvApp app);
}
