package factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent
import app.di.ViewModelComponentBuilder

object DefaultFactories {
    interface ActivityEntryPoint {
        fun getViewModelFactory(): InternalFactoryFactory
    }

    interface FragmentEntryPoint {
        fun getViewModelFactory(): InternalFactoryFactory
    }

    /**
     * Builds the view models named in [keys] from a new view model component that holds the
     * SavedStateHandle of the creation extras (an activity's intent extras, a fragment's arguments);
     * any other view model comes from the plain Android factory.
     */
    class InternalFactoryFactory(
        private val application: Application,
        private val keys: Set<String>,
        private val builder: ViewModelComponentBuilder,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            if (modelClass.name !in keys) {
                return ViewModelProvider.AndroidViewModelFactory(application).create(modelClass, extras)
            }
            val parents = builder as AppComponent.ViewModelCBuilder
            parents.savedState = extras.createSavedStateHandle()
            val component = AppComponent.ViewModelCImpl(parents.appComponent, parents.activityRetainedComponentImpl, parents.savedState)
            return modelClass.cast(component.getHiltViewModelMap().getValue(modelClass.name).get())!!
        }
    }
}
