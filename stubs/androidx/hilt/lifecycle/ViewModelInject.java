// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's annotation (no version is served): marks a view model constructor.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {}
