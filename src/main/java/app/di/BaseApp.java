/*
 * Supplies the app component through a ComponentManager whose supplier creates an AppComponent
 * around this application. The application injects itself during onCreate.
 */
package app.di;

import com.torvera.smarttvaapp.SmartTvApp;

import appbase.ApplicationBase;
import modules.ContextModule;
import components.GeneratedComponentManager;
import managers.ComponentManager;
import managers.ComponentSupplier;

/**
 * Base application that injects itself from its generated component before the rest of
 * {@code onCreate} runs.
 */
public abstract class BaseApp extends ApplicationBase implements GeneratedComponentManager {

    public final ComponentManager componentManager =
            new ComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponent(new ContextModule(BaseApp.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) componentManager.generatedComponent()).injectApp((SmartTvApp) this);
        // super.onCreate runs only after injectApp. Because of the cast, the concrete application
        // must be a SmartTvApp.
        super.onCreate();
    }
}
