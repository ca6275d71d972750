/*
 * View-model component type that exposes the map entry point supplying view model providers.
 */
package app.di;

import components.GeneratedComponent;
import factories.ViewModelFactories;

public abstract class BaseViewModelComponent implements ViewModelFactories.MapEntryPoint,

                                                    GeneratedComponent {

}
