/*
 * Fragment-level component type. It merges the injectors for the add-playlist dialog and the
 * favorites, categories, home and playlists fragments with the fragment view model factory entry
 * point.
 */
package app.di;

import addfiledialog.AddPlayListDialogInjector;
import components.GeneratedComponent;
import factories.DefaultFactories;
import favorites.FavoritesInjector;
import home.CategoriesInjector;
import home.HomeInjector;
import playlists.PlayListsInjector;

public abstract class BaseFragmentComponent implements AddPlayListDialogInjector,

                                                    FavoritesInjector,

                                                    CategoriesInjector,

                                                    HomeInjector,

                                                    PlayListsInjector,

                                                    DefaultFactories.FragmentEntryPoint,

                                                    GeneratedComponent {

}
