package factories

import androidx.lifecycle.ViewModel
import providers.ValueProvider

object ViewModelFactories {
    interface MapEntryPoint {
        fun getHiltViewModelMap(): Map<String, ValueProvider<ViewModel>>
    }
}
