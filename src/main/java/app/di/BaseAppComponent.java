/*
 * Base app component type that ties the app injector to the retained-manager entry point.
 */
package app.di;

import components.GeneratedComponent;
import managers.RetainedComponentManager;

public abstract class BaseAppComponent implements AppInjector,

                                    RetainedComponentManager.AppEntryPoint,

                                    GeneratedComponent {

}
