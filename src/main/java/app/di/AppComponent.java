/*
 * Builds the app's object graph. AppComponent owns the app-wide providers for analytics, the Room
 * database, its DAO and the repository. Nested components for retained activity state, each
 * activity, each fragment and view model creation take their values from it. Each provider is a
 * SwitchingProvider whose integer id picks a branch of a switch in get(), and several are wrapped
 * in CachedProvider. Activities and fragments get their fields through inject methods, while view
 * models are built through a map from class name to provider. Tokens, ad unit ids and links are
 * read from the "app_settings" preferences at the moment each inject or build runs.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alboxplayer.iptv.R;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvera.data.FileParserViewModel;
import com.torvera.data.db.SmartTvDatabase;
import com.torvera.data.model.AdMobConfig;
import com.torvera.mobile.ui.MobileSplashActivity;
import com.torvera.mobile.ui.addfiledialog.AddPlayListBottomDialog;
import com.torvera.mobile.ui.favoriets.FavoritesFragment;
import com.torvera.mobile.ui.favoriets.FavoritesViewModel;
import com.torvera.mobile.ui.home.CategoriesFragment;
import com.torvera.mobile.ui.home.HomeFragment;
import com.torvera.mobile.ui.main.MainViewModel;
import com.torvera.mobile.ui.main.MobileMainActivity;
import com.torvera.mobile.ui.player.MobilePlayerActivity;
import com.torvera.mobile.ui.player.PlayerViewModel;
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity;
import com.torvera.mobile.ui.playlists.PlayListsFragment;
import com.torvera.mobile.ui.playlists.PlayListsViewModel;
import com.torvera.mobile.ui.settings.SettingsActivity;
import com.torvera.smarttvaapp.SmartTvApp;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ads.BannerAd;
import analytics.AnalyticsLogger;
import analytics.FirebaseAnalyticsLogger;
import app.ads.AdMobInterstitialLoader;
import app.ads.AdMobNativeAd;
import builders.ServiceBuilder;
import caching.CachedProvider;
import collect.ArrayBackedMap;
import collect.FixedSet;
import collect.MapChecks;
import dao.SmartTvDao;
import data.ContextProvider;
import data.DefaultRepository;
import kotlin.collections.CollectionsKt;
import data.PlayListFileRepository;
import data.Repository;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.NameableKt;
import drawer.DrawerAction;
import factories.DefaultFactories;
import com.github.angads25.filepicker.model.DialogProperties;
import com.mikepenz.materialdrawer.holder.StringHolder;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import managers.RetainedComponentManager;
import menu.MenuItemsProvider;
import modules.ContextModule;
import net.Clients;
import com.github.angads25.filepicker.view.FilePickerDialog;
import platform.PlatformApp;
import providers.ValueProvider;
import requests.RequestClient;
import retained.RetainedLifecycle;
import androidx.room.Room;
import tracking.AnalyticsHolder;
import util.ContextExtensions;
import util.DrawerIcons;

/**
 * Root of the graph. Each nested component keeps a reference to it and reads its providers and
 * getAppSettings() through that reference.
 */
public final class AppComponent extends BaseAppComponent {

    /**
     * Self-reference handed to the nested providers and builders so they can reach the app-wide
     * providers.
     */
    public final AppComponent appComponent = this;

    /**
     * Holds the application Context. getAppSettings, the analytics and database branches, the view
     * model branches and getViewModelFactory all read from it.
     */
    public final ContextModule contextModule;

    /**
     * The four app-wide providers are assigned only in the constructor. They are public so nested
     * components and SwitchingProvider branches can call get() on them.
     */
    public ValueProvider<SmartTvDatabase> databaseProvider;

    public ValueProvider<AnalyticsLogger> analyticsRepositoryProvider;

    public ValueProvider<SmartTvDao> daoProvider;

    public ValueProvider<Repository> repositoryProvider;

    @SuppressWarnings("unchecked")
    public AppComponent(ContextModule contextModuleParam) {

        this.contextModule = contextModuleParam;

        // The ids select branches in SwitchingProvider.get(): 0 is the analytics logger, 1 the
        // repository, 2 the DAO and 3 the database. The order of assignment doesn't matter because
        // nothing calls get() in the constructor, and the branches read these fields only when
        // first asked.
        ValueProvider analyticsProvider = new SwitchingProvider<>(this, 0);

        // Callers go through the CachedProvider wrapper. The bare SwitchingProvider would run
        // branch 0 on every get() and build a new FirebaseAnalyticsLogger each time.
        this.analyticsRepositoryProvider =

                !(analyticsProvider instanceof CachedProvider) ? new CachedProvider<>(analyticsProvider) : analyticsProvider;

        // Without the wrapper, each get() would call Room.databaseBuilder(...).build() again and
        // create another database object for "app_db".
        ValueProvider databaseSource = new SwitchingProvider<>(this, 3);

        this.databaseProvider =

                !(databaseSource instanceof CachedProvider) ? new CachedProvider<>(databaseSource) : databaseSource;

        // The DAO branch pulls from databaseProvider, so the DAO comes from whatever database
        // object that provider hands out.
        ValueProvider daoSource = new SwitchingProvider<>(this, 2);

        this.daoProvider =

                !(daoSource instanceof CachedProvider) ? new CachedProvider<>(daoSource) : daoSource;

        // The repository branch pulls from daoProvider. Asking for the repository first therefore
        // triggers the DAO branch and then the database branch.
        ValueProvider repositorySource = new SwitchingProvider<>(this, 1);

        this.repositoryProvider =

                !(repositorySource instanceof CachedProvider) ? new CachedProvider<>(repositorySource) : repositorySource;

    }

    /**
     * Opens the private "app_settings" preferences on each call. Android returns the same
     * SharedPreferences object for the same name within a process, and every preference read in
     * this file goes through this method.
     */
    public final SharedPreferences getAppSettings() {

        Context context = ContextProvider.provideContext(contextModule);

        return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);

    }

    @Override

    public void injectApp(SmartTvApp app) {
    }

    @Override

    public ServiceBuilder serviceBuilder() {

        // Returns a new builder on each call that holds only this component.
        return new ServiceComponentBuilder(appComponent);

    }

    /**
     * A single class serves all four app-wide bindings. id chooses which object get() builds, and
     * the enclosing component supplies the Context and the other providers.
     */
    public static final class SwitchingProvider<T> implements ValueProvider<T> {

        public final AppComponent appComponent;

        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {

            this.appComponent = appComponent;

            this.id = id;

        }

        @Override

        @SuppressWarnings("unchecked")

        public T get() {

            // An unknown id falls to default and throws AssertionError carrying that id. A new
            // binding therefore needs both a case here and a matching id in the constructor.
            switch (id) {

                case 0: { // analytics logger

                    // The logger's name is the app_name string resource, resolved through the
                    // contextModule Context.
                    Context context = ContextProvider.provideContext(appComponent.contextModule);

                    String appName = context.getString(R.string.app_name);

                    // Double-checked: the outer null test skips the lock once the shared
                    // FirebaseAnalytics instance exists. The inner test stops a thread that waited
                    // on AnalyticsHolder.lock from replacing an instance another thread just
                    // stored.
                    if (AnalyticsHolder.instance == null) {

                        synchronized (AnalyticsHolder.lock) {

                            if (AnalyticsHolder.instance == null) {

                                PlatformApp platformApp = PlatformApp.getInstance();

                                platformApp.ensureActive();

                                AnalyticsHolder.instance = FirebaseAnalytics.getInstance(platformApp.applicationContext);

                            }

                        }

                    }

                    FirebaseAnalytics analytics = AnalyticsHolder.instance;

                    // Fails fast with NullPointerException if the holder is still null after the
                    // locked block.
                    Objects.requireNonNull(analytics);

                    // Each run of this branch builds a new logger around the one FirebaseAnalytics
                    // instance kept in AnalyticsHolder.
                    return (T) new FirebaseAnalyticsLogger(appName, false, analytics);

                }

                case 1: // repository

                    // The repository and FileParserViewModel both take their DAO from daoProvider,
                    // not from the database directly.
                    return (T) new DefaultRepository(appComponent.daoProvider.get());

                case 2: { // dao

                    SmartTvDatabase database = appComponent.databaseProvider.get();

                    SmartTvDao dao = database.dao();

                    // Rejects a null DAO here with this message, rather than passing it into the
                    // repository.
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");

                    return (T) dao;

                }

                case 3: // database

                    // Builds the SmartTvDatabase Room database under the name "app_db" with the
                    // Context from contextModule.
                    return (T) Room.databaseBuilder(

                            ContextProvider.provideContext(appComponent.contextModule), SmartTvDatabase.class, "app_db").build();

                default:

                    throw new AssertionError(id);

            }

        }

    }

    /**
     * Serves view model creation for one SavedStateHandle. Its providers build the five view
     * models from the app-wide providers held by appComponent.
     */
    public static final class ViewModelCImpl extends BaseViewModelComponent {

        public final ViewModelCImpl viewModelCImpl = this;

        public final AppComponent appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Only PlayerViewModel receives this handle; the other four view models are built without
         * it.
         */
        public final SavedStateHandle savedState;

        public ValueProvider<FavoritesViewModel> favoritesViewModelProvider;

        /**
         * Not a view model: this is the RequestClient that the FileParserViewModel branch reads.
         * It is the only provider in this component wrapped in CachedProvider.
         */
        public ValueProvider<RequestClient> requestClientProvider;

        public ValueProvider<FileParserViewModel> fileParserViewModelProvider;

        public ValueProvider<MainViewModel> mainViewModelProvider;

        public ValueProvider<PlayListsViewModel> playListsViewModelProvider;

        public ValueProvider<PlayerViewModel> playerViewModelProvider;

        @SuppressWarnings("unchecked")
        public ViewModelCImpl(

                AppComponent appComponent,

                ActivityRetainedComponentImpl activityRetainedComponentImpl,

                SavedStateHandle savedState) {

            this.appComponent = appComponent;

            this.activityRetainedComponentImpl = activityRetainedComponentImpl;

            this.savedState = savedState;

            // The view model providers are left unwrapped, so each get() runs its branch and
            // constructs a new view model.
            this.favoritesViewModelProvider =

                    new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 0);

            // Id 2 is the request client. The ids don't follow field order, so check the inner
            // switch before reusing one.
            ValueProvider requestClientSource =

                    new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 2);

            this.requestClientProvider =

                    !(requestClientSource instanceof CachedProvider) ? new CachedProvider<>(requestClientSource) : requestClientSource;

            this.fileParserViewModelProvider =

                    new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 1);

            this.mainViewModelProvider =

                    new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 3);

            this.playListsViewModelProvider =

                    new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 4);

            this.playerViewModelProvider =

                    new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 5);

        }

        /**
         * Maps each fully qualified view model class name to the provider that builds it. The five
         * key strings are the same names passed to FixedSet.construct in
         * ActivityCImpl.getViewModelFactory.
         */
        @Override

        public Map<String, ValueProvider<ViewModel>> getHiltViewModelMap() {

            ValueProvider<FavoritesViewModel> favorites = favoritesViewModelProvider;

            ValueProvider<FileParserViewModel> fileParser = fileParserViewModelProvider;

            ValueProvider<MainViewModel> main = mainViewModelProvider;

            ValueProvider<PlayListsViewModel> playLists = playListsViewModelProvider;

            ValueProvider<PlayerViewModel> player = playerViewModelProvider;

            // MapChecks.checkEntry runs on every key and provider pair before the map is built.
            MapChecks.checkEntry("com.torvera.mobile.ui.favoriets.FavoritesViewModel", favorites);

            MapChecks.checkEntry("com.torvera.data.FileParserViewModel", fileParser);

            MapChecks.checkEntry("com.torvera.mobile.ui.main.MainViewModel", main);

            MapChecks.checkEntry("com.torvera.mobile.ui.playlists.PlayListsViewModel", playLists);

            MapChecks.checkEntry("com.torvera.mobile.ui.player.PlayerViewModel", player);

            // The array alternates key and provider, and the leading 5 equals the number of pairs
            // in it.
            return ArrayBackedMap.create(5,

                    new Object[]{"com.torvera.mobile.ui.favoriets.FavoritesViewModel", favorites,

                    "com.torvera.data.FileParserViewModel", fileParser,

                    "com.torvera.mobile.ui.main.MainViewModel", main,

                    "com.torvera.mobile.ui.playlists.PlayListsViewModel", playLists,

                    "com.torvera.mobile.ui.player.PlayerViewModel", player});

        }

        /**
         * Builds the objects behind ViewModelCImpl's providers. The constructor accepts the app
         * and retained components but keeps only viewModelCImpl and id, and it reaches the app
         * component through viewModelCImpl.appComponent.
         */
        public static final class SwitchingProvider<T> implements ValueProvider<T> {

            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            public SwitchingProvider(

                    AppComponent appComponent,

                    ActivityRetainedComponentImpl activityRetainedComponentImpl,

                    ViewModelCImpl viewModelCImpl,

                    int id) {

                this.viewModelCImpl = viewModelCImpl;

                this.id = id;

            }

            @Override

            @SuppressWarnings("unchecked")

            public T get() {

                // Ids: 0 is Favorites, 1 FileParser, 2 the request client, 3 Main, 4 PlayLists and
                // 5 Player. Any other id throws AssertionError.
                switch (id) {

                    case 0: // com.torvera.mobile.ui.favoriets.FavoritesViewModel

                        // The Favorites, Main, PlayLists and Player view models all take the
                        // repository from the app-wide repositoryProvider.
                        return (T) new FavoritesViewModel(viewModelCImpl.appComponent.repositoryProvider.get());

                    case 1: { // com.torvera.data.FileParserViewModel

                        ViewModelCImpl component = viewModelCImpl;

                        // A new PlayListFileRepository wraps the app-wide DAO for each
                        // FileParserViewModel that is built.
                        SmartTvDao dao = component.appComponent.daoProvider.get();

                        PlayListFileRepository fileRepository = new PlayListFileRepository(dao);

                        Context context = ContextProvider.provideContext(component.appComponent.contextModule);

                        // Passes the cache directory of the contextModule Context.
                        File cacheDir = context.getCacheDir();

                        // Taken through requestClientProvider, the id 2 branch wrapped in
                        // CachedProvider, instead of calling Clients.create here.
                        RequestClient requestClient = component.requestClientProvider.get();

                        SharedPreferences preferences = component.appComponent.getAppSettings();

                        // The user agent is read when the view model is built. If "user_agent" was
                        // never stored, getString returns the default empty string rather than
                        // null.
                        String userAgent = preferences.getString("user_agent", "");

                        Objects.requireNonNull(userAgent);

                        return (T) new FileParserViewModel(fileRepository, cacheDir, requestClient, userAgent);

                    }

                    case 2: // request client used by FileParserViewModel

                        return (T) Clients.create(

                                ContextProvider.provideContext(viewModelCImpl.appComponent.contextModule));

                    case 3: // com.torvera.mobile.ui.main.MainViewModel

                        return (T) new MainViewModel(viewModelCImpl.appComponent.repositoryProvider.get());

                    case 4: // com.torvera.mobile.ui.playlists.PlayListsViewModel

                        return (T) new PlayListsViewModel(viewModelCImpl.appComponent.repositoryProvider.get());

                    case 5: // com.torvera.mobile.ui.player.PlayerViewModel

                        // Player is the only branch that passes this component's SavedStateHandle.
                        return (T) new PlayerViewModel(viewModelCImpl.appComponent.repositoryProvider.get(), viewModelCImpl.savedState);

                    default:

                        throw new AssertionError(id);

                }

            }

        }

    }

    /**
     * Sits between the app component and the activity components. It holds the retained lifecycle
     * object and hands out ActivityCBuilder instances that carry both parent components.
     */
    public static final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

        public final AppComponent appComponent;

        public ValueProvider<RetainedLifecycle> retainedLifecycleProvider;

        @SuppressWarnings("unchecked")
        public ActivityRetainedComponentImpl(AppComponent appComponent) {

            this.appComponent = appComponent;

            // The id is ignored by this SwitchingProvider, whose get() builds a
            // RetainedComponentManager.RetainedLifecycleImpl.
            ValueProvider lifecycleSource = new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, 0);

            // getHiltInternal_ActivityRetainedComponent goes through this CachedProvider wrapper.
            // The bare provider would return a new lifecycle object on every call.
            this.retainedLifecycleProvider =

                    !(lifecycleSource instanceof CachedProvider) ? new CachedProvider<>(lifecycleSource) : lifecycleSource;

        }

        @Override

        public RetainedLifecycle getHiltInternal_ActivityRetainedComponent() {

            return retainedLifecycleProvider.get();

        }

        @Override

        public ActivityComponentBuilder activityComponentBuilder() {

            // Each call returns a new builder carrying the app component and this retained
            // component.
            return new ActivityCBuilder(appComponent, activityRetainedComponentImpl);

        }

        public static final class SwitchingProvider<T> implements ValueProvider<T> {

            /**
             * All three parameters are unused, since get() has a single result.
             */
            public SwitchingProvider(

                    AppComponent appComponent,

                    ActivityRetainedComponentImpl activityRetainedComponentImpl,

                    int id) {

            }

            @Override

            @SuppressWarnings("unchecked")

            public T get() {

                return (T) new RetainedComponentManager.RetainedLifecycleImpl();

            }

        }

    }

    /**
     * Per-activity component. Built around one Activity, it injects fields into five activity
     * types and is the parent of fragment components.
     */
    public static final class ActivityCImpl extends BaseActivityComponent {

        public final ActivityCImpl activityCImpl = this;

        public final AppComponent appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Used as the Context for the drawer item strings and for the file picker dialog.
         */
        public final Activity activity;

        public ValueProvider<MenuItemsProvider> menuItemsProvider;

        @SuppressWarnings("unchecked")
        public ActivityCImpl(

                AppComponent appComponent,

                ActivityRetainedComponentImpl activityRetainedComponentImpl,

                Activity activity) {

            this.appComponent = appComponent;

            this.activityRetainedComponentImpl = activityRetainedComponentImpl;

            this.activity = activity;

            // The menu branch resolves its strings through this activity rather than through the
            // application Context.
            ValueProvider menuSource = new SwitchingProvider<>(appComponent, activityRetainedComponentImpl, activityCImpl, 0);

            this.menuItemsProvider =

                    !(menuSource instanceof CachedProvider) ? new CachedProvider<>(menuSource) : menuSource;

        }

        @Override

        public void injectPlayer(MobilePlayerActivity mobilePlayerActivity) {

            // The logger comes from the app-wide analytics provider. channelsToken is read from
            // "app_settings" at injection time and is an empty string if the key is absent.
            mobilePlayerActivity.logger = appComponent.analyticsRepositoryProvider.get();

            String channelsToken = appComponent.getAppSettings().getString("channels_token", "");

            Objects.requireNonNull(channelsToken);

            mobilePlayerActivity.channelsToken = channelsToken;

        }

        @Override

        public void injectMain(MobileMainActivity mobileMainActivity) {

            // menuItemsProvider belongs to this ActivityCImpl, while the logger comes from the app
            // component.
            mobileMainActivity.menuItemsProvider = menuItemsProvider.get();

            mobileMainActivity.logger = appComponent.analyticsRepositoryProvider.get();

        }

        @Override

        public void injectPlaylistParser(

                PlayListParserActivity playListParserActivity) {

            // Each injection creates its own AdRequest.Builder and loader. The interstitial unit
            // id comes from getAdMobConfig(), which reads preferences at this moment.
            AdRequest.Builder interstitialRequest = new AdRequest.Builder();

            playListParserActivity.interstitialLoader = new AdMobInterstitialLoader(interstitialRequest);

            playListParserActivity.logger = appComponent.analyticsRepositoryProvider.get();

            String interstitialId = getAdMobConfig().getInterstitialId();

            Objects.requireNonNull(interstitialId, "Cannot return null from a non-@Nullable @Provides method");

            playListParserActivity.interstitialId = interstitialId;

        }

        @Override

        public void injectSplash(MobileSplashActivity mobileSplashActivity) {

            mobileSplashActivity.logger = appComponent.analyticsRepositoryProvider.get();

            // Splash and settings receive the same app_settings preferences that every other
            // preference read here uses.
            mobileSplashActivity.preferences = appComponent.getAppSettings();

        }

        @Override

        public void injectSettings(SettingsActivity settingsActivity) {

            settingsActivity.preferences = appComponent.getAppSettings();

        }

        @Override

        public DefaultFactories.InternalFactoryFactory getViewModelFactory() {

            // Gets the Application from the context module's applicationContext and fails with
            // this message if that yields null.
            Application application = ContextExtensions.getApplication(appComponent.contextModule.applicationContext);

            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

            // The key set lists the same five fully qualified names as
            // ViewModelCImpl.getHiltViewModelMap; the leading 5 is their count.
            FixedSet<String> viewModelKeys = FixedSet.construct(5, "com.torvera.mobile.ui.favoriets.FavoritesViewModel",

                    "com.torvera.data.FileParserViewModel", "com.torvera.mobile.ui.main.MainViewModel",

                    "com.torvera.mobile.ui.playlists.PlayListsViewModel", "com.torvera.mobile.ui.player.PlayerViewModel");

            // The factory receives a ViewModelCBuilder that holds this activity's app and retained
            // components, rather than a ViewModelCImpl.
            ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(appComponent, activityRetainedComponentImpl);

            return new DefaultFactories.InternalFactoryFactory(application, viewModelKeys, viewModelBuilder);

        }

        @Override

        public FragmentComponentBuilder fragmentComponentBuilder() {

            // Fragment builders carry this activity component, so fragments can reach
            // getAdMobConfig and the Activity.
            return new FragmentCBuilder(appComponent, activityRetainedComponentImpl, activityCImpl);

        }

        /**
         * Reads the four ad unit ids from "app_settings" on each call, with an empty string for
         * any missing key. Ids changed in preferences therefore show up at the next injection.
         */
        public final AdMobConfig getAdMobConfig() {

            SharedPreferences preferences = appComponent.getAppSettings();

            String bannerId = preferences.getString("bannerId", "");

            Objects.requireNonNull(bannerId);

            String interstitialId = preferences.getString("interstitialId", "");

            Objects.requireNonNull(interstitialId);

            String rewardedId = preferences.getString("rewardedId", "");

            Objects.requireNonNull(rewardedId);

            String nativeId = preferences.getString("nativeId", "");

            Objects.requireNonNull(nativeId);

            return new AdMobConfig(bannerId, interstitialId, rewardedId, nativeId);

        }

        /**
         * Builds the drawer menu for this activity. The id passed in is ignored, and only
         * activityCImpl is kept.
         */
        public static final class SwitchingProvider<T> implements ValueProvider<T> {

            public final ActivityCImpl activityCImpl;

            public SwitchingProvider(

                    AppComponent appComponent,

                    ActivityRetainedComponentImpl activityRetainedComponentImpl,

                    ActivityCImpl activityCImpl,

                    int id) {

                this.activityCImpl = activityCImpl;

            }

            @Override

            @SuppressWarnings("unchecked")

            public T get() {

                // Builds the drawer's primary and secondary menu entries
                Context context = activityCImpl.activity;

                // Sized for exactly three items: add-playlist, favorites and a closing divider.
                IDrawerItem<?>[] primaryItems = new IDrawerItem<?>[3];

                PrimaryDrawerItem addPlayListItem = new PrimaryDrawerItem();

                String addPlayListName = context.getString(R.string.item_add_play_list);

                NameableKt.setNameText(addPlayListItem, addPlayListName);

                String addPlayListDescription = context.getString(R.string.item_add_play_list_description);

                // Only the add-playlist entry gets a description line.
                addPlayListItem.setDescription(new StringHolder(addPlayListDescription));

                DrawerIcons.setIcon(addPlayListItem, FontAwesome.Icon.faw_list);

                // The tag carries the DrawerAction for this entry. All four entries are marked not
                // selectable.
                addPlayListItem.setTag(DrawerAction.PlayLists.INSTANCE);

                addPlayListItem.setSelectable(false);

                primaryItems[0] = addPlayListItem;

                PrimaryDrawerItem favoritesItem = new PrimaryDrawerItem();

                String favoritesName = context.getString(R.string.item_favorites);

                NameableKt.setNameText(favoritesItem, favoritesName);

                DrawerIcons.setIcon(favoritesItem, FontAwesome.Icon.faw_heart);

                favoritesItem.setTag(DrawerAction.Favorites.INSTANCE);

                favoritesItem.setSelectable(false);

                primaryItems[1] = favoritesItem;

                primaryItems[2] = new DividerDrawerItem();

                // Kotlin's listOf turns the array into the List that MenuItemsProvider receives.
                List primaryItemList = CollectionsKt.listOf(primaryItems);

                // The secondary entries are rate-app and settings, each tagged with its
                // DrawerAction.
                SecondaryDrawerItem[] secondaryItems = new SecondaryDrawerItem[2];

                SecondaryDrawerItem rateAppItem = new SecondaryDrawerItem();

                String rateAppName = context.getString(R.string.item_rate_app);

                NameableKt.setNameText(rateAppItem, rateAppName);

                rateAppItem.setTag(DrawerAction.RateApp.INSTANCE);

                DrawerIcons.setIcon(rateAppItem, FontAwesome.Icon.faw_google_play);

                rateAppItem.setSelectable(false);

                secondaryItems[0] = rateAppItem;

                SecondaryDrawerItem settingsItem = new SecondaryDrawerItem();

                String settingsName = context.getString(R.string.settings);

                NameableKt.setNameText(settingsItem, settingsName);

                settingsItem.setTag(DrawerAction.Settings.INSTANCE);

                DrawerIcons.setIcon(settingsItem, FontAwesome.Icon.faw_cog);

                settingsItem.setSelectable(false);

                secondaryItems[1] = settingsItem;

                List secondaryItemList = CollectionsKt.listOf(secondaryItems);

                // The primary and secondary lists are passed to MenuItemsProvider in that order.
                return (T) new MenuItemsProvider(primaryItemList, secondaryItemList);

            }

        }

    }

    /**
     * Per-fragment component. It injects five fragment and dialog types using the app component's
     * providers and its parent activity component's ad config and Activity. The Fragment and
     * retained component passed in are not stored.
     */
    public static final class FragmentCImpl extends BaseFragmentComponent {

        public final AppComponent appComponent;

        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(

                AppComponent appComponent,

                ActivityRetainedComponentImpl activityRetainedComponentImpl,

                ActivityCImpl activityCImpl,

                androidx.fragment.app.Fragment fragment) {

            this.appComponent = appComponent;

            this.activityCImpl = activityCImpl;

        }

        @Override

        public DefaultFactories.InternalFactoryFactory getViewModelFactory() {

            // Fragments use their activity's factory method, so the key set and builder are made
            // the same way as the activity's.
            return activityCImpl.getViewModelFactory();

        }

        @Override

        public void injectPlaylists(PlayListsFragment playListsFragment) {

            playListsFragment.logger = appComponent.analyticsRepositoryProvider.get();

        }

        @Override

        public void injectHome(HomeFragment homeFragment) {

            // Home gets separate AdRequest.Builder instances for banner, native and interstitial
            // ads. It calls getAdMobConfig three times, once per id.
            AdRequest.Builder bannerRequest = new AdRequest.Builder();

            homeFragment.bannerAd = new BannerAd(bannerRequest);

            AdRequest.Builder nativeRequest = new AdRequest.Builder();

            homeFragment.nativeAd = new AdMobNativeAd(nativeRequest);

            homeFragment.logger = appComponent.analyticsRepositoryProvider.get();

            String bannerId = activityCImpl.getAdMobConfig().getBannerId();

            Objects.requireNonNull(bannerId, "Cannot return null from a non-@Nullable @Provides method");

            homeFragment.bannerId = bannerId;

            String nativeId = activityCImpl.getAdMobConfig().getNativeId();

            Objects.requireNonNull(nativeId, "Cannot return null from a non-@Nullable @Provides method");

            homeFragment.nativeId = nativeId;

            // facebookLink and the preferences object are read from app_settings at injection
            // time.
            homeFragment.facebookLink = getFacebookLink();

            homeFragment.preferences = appComponent.getAppSettings();

            AdRequest.Builder interstitialRequest = new AdRequest.Builder();

            homeFragment.interstitialLoader = new AdMobInterstitialLoader(interstitialRequest);

            String interstitialId = activityCImpl.getAdMobConfig().getInterstitialId();

            Objects.requireNonNull(interstitialId, "Cannot return null from a non-@Nullable @Provides method");

            homeFragment.interstitialId = interstitialId;

        }

        @Override

        public void injectFavorites(FavoritesFragment favoritesFragment) {

            favoritesFragment.logger = appComponent.analyticsRepositoryProvider.get();

        }

        @Override

        public void injectCategories(CategoriesFragment categoryFragment) {

            AdRequest.Builder bannerRequest = new AdRequest.Builder();

            categoryFragment.bannerAd = new BannerAd(bannerRequest);

            categoryFragment.logger = appComponent.analyticsRepositoryProvider.get();

            String bannerId = activityCImpl.getAdMobConfig().getBannerId();

            Objects.requireNonNull(bannerId, "Cannot return null from a non-@Nullable @Provides method");

            categoryFragment.bannerId = bannerId;

            categoryFragment.facebookLink = getFacebookLink();

        }

        @Override

        public void injectAddPlaylistDialog(

                AddPlayListBottomDialog addPlayListBottomDialog) {

            // The file picker uses the activity as its Context and is created here, before the
            // dialog shows. Both its root and its error directory are /mnt.
            Activity context = activityCImpl.activity;

            DialogProperties properties = new DialogProperties();

            properties.root = new File("/mnt");

            properties.error_dir = new File("/mnt");

            // Limits the picker to m3u, ts and m3u8 files.
            properties.extensions = new String[]{"m3u", "ts", "m3u8"};

            FilePickerDialog fileChooserDialog = new FilePickerDialog(context, properties);

            fileChooserDialog.setTitle("Select a File");

            addPlayListBottomDialog.fileChooserDialog = fileChooserDialog;

            addPlayListBottomDialog.logger = appComponent.analyticsRepositoryProvider.get();

        }

        /**
         * Returns the "facebookLink" preference, or an empty string when it is unset. Both
         * HomeFragment and CategoriesFragment receive it.
         */
        public final String getFacebookLink() {

            SharedPreferences preferences = appComponent.getAppSettings();

            String facebookLink = preferences.getString("facebookLink", "");

            Objects.requireNonNull(facebookLink);

            return facebookLink;

        }

    }

    /**
     * Holds the two parent components a view model component needs. savedState is the one field
     * the constructor doesn't set.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {

        public SavedStateHandle savedState;

        public final AppComponent appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public ViewModelCBuilder(

                AppComponent appComponent,

                ActivityRetainedComponentImpl activityRetainedComponentImpl) {

            this.appComponent = appComponent;

            this.activityRetainedComponentImpl = activityRetainedComponentImpl;

        }

    }

    /**
     * Holds the three parent components a fragment component needs. fragment is not set by the
     * constructor.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {

        public androidx.fragment.app.Fragment fragment;

        public final AppComponent appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(

                AppComponent appComponent,

                ActivityRetainedComponentImpl activityRetainedComponentImpl,

                ActivityCImpl activityCImpl) {

            this.appComponent = appComponent;

            this.activityRetainedComponentImpl = activityRetainedComponentImpl;

            this.activityCImpl = activityCImpl;

        }

    }

    /**
     * Holds the app and retained components for an activity component. activity is not set by the
     * constructor.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {

        public Activity activity;

        public final AppComponent appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public ActivityCBuilder(

                AppComponent appComponent,

                ActivityRetainedComponentImpl activityRetainedComponentImpl) {

            this.appComponent = appComponent;

            this.activityRetainedComponentImpl = activityRetainedComponentImpl;

        }

    }

    /**
     * Returned by AppComponent.serviceBuilder(); it holds only the app component.
     */
    public static final class ServiceComponentBuilder implements ServiceBuilder {

        public final AppComponent appComponent;

        public ServiceComponentBuilder(AppComponent appComponent) {

            this.appComponent = appComponent;

        }

    }

}
