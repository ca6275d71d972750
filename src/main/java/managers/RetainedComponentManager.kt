package managers

import builders.ServiceBuilder
import retained.RetainedLifecycle

object RetainedComponentManager {
    interface AppEntryPoint {
        fun serviceBuilder(): ServiceBuilder
    }

    interface LifecycleEntryPoint {
        fun getHiltInternal_ActivityRetainedComponent(): RetainedLifecycle
    }

    class RetainedLifecycleImpl : RetainedLifecycle
}
