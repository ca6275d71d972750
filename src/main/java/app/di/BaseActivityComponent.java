/*
 * Activity-level component type. It joins the injectors for the splash, main, player, playlist
 * parser and settings screens with the view model factory and context entry points.
 */
package app.di;

import app.playlist.actions.MainInjector;
import components.GeneratedComponent;
import factories.DefaultFactories;
import managers.ContextFix;
import player.PlayerInjector;
import playlistparser.PlayListParserInjector;
import settings.SettingsInjector;
import splash.SplashInjector;

public abstract class BaseActivityComponent

        implements SplashInjector, MainInjector, PlayerInjector,

        PlayListParserInjector, SettingsInjector, DefaultFactories.ActivityEntryPoint,

        ContextFix.EntryPoint, GeneratedComponent {}
