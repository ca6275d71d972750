/*
 * Retained-activity component type. It joins the retained-component marker with the entry points
 * used by activity support code and by the retained lifecycle manager.
 */
package app.di;

import components.GeneratedComponent;
import managers.ActivityManagerSupport;
import managers.RetainedComponentManager;
import scopes.RetainedComponent;

public abstract class BaseActivityRetainedComponent implements RetainedComponent,

                                                        ActivityManagerSupport.RetainedEntryPoint,

                                                        RetainedComponentManager.LifecycleEntryPoint,

                                                        GeneratedComponent {

}
