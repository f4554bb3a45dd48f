/*
 * Builds the app's object graph and hands parts of it to each activity, fragment, dialog and
 * service that asks to be injected. Builder.build makes one component, and its initialize step
 * wires lazily built singletons, from the context through Gson, storage and networking to the
 * repositories and the view model factory. The entry point is inject(VelvatiaApplication), which
 * installs dispatchers mapping each activity or service class to a builder of a per-instance
 * subcomponent. Each activity subcomponent in turn creates a fragment injector covering the shared
 * dialogs and that activity's own fragments, and every inject call draws on the same singleton
 * providers.
 */
package com.velvatia.android.di.application;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;

import com.google.gson.Gson;
import com.velvatia.android.VelvatiaApplication;
import com.velvatia.android.VelvatiaApplicationMembersInjector;
import com.velvatia.android.VelvatiaViewModelFactory;
import com.velvatia.android.avatar.AvatarDialog;
import com.velvatia.android.avatar.AvatarDialogInjector;
import com.velvatia.android.avatar.AvatarDialogSubcomponent;
import com.velvatia.android.bookmark.BookmarkFragment;
import com.velvatia.android.bookmark.BookmarkFragmentInjector;
import com.velvatia.android.bookmark.BookmarkFragmentSubcomponent;
import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.VelvatiaDataManager;
import com.velvatia.android.data.local.db.AppDatabase;
import com.velvatia.android.data.local.db.DbHelper;
import com.velvatia.android.data.local.db.VelvatiaDbHelper_Factory;
import com.velvatia.android.data.local.prefs.PreferencesHelper;
import com.velvatia.android.data.local.prefs.VelvatiaPreferences_Factory;
import com.velvatia.android.data.remote.ApiHelper;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.BookmarkRepository;
import com.velvatia.android.data.repository.BookmarkRepository_Factory;
import com.velvatia.android.data.repository.ChannelRepository;
import com.velvatia.android.data.repository.ChannelRepository_Factory;
import com.velvatia.android.data.repository.ExploreRepository;
import com.velvatia.android.data.repository.ExploreRepository_Factory;
import com.velvatia.android.data.repository.InterestRepository;
import com.velvatia.android.data.repository.InterestRepository_Factory;
import com.velvatia.android.data.repository.MemberInfoRepository;
import com.velvatia.android.data.repository.MemberInfoRepository_Factory;
import com.velvatia.android.data.repository.NotificationRepository;
import com.velvatia.android.data.repository.NotificationRepository_Factory;
import com.velvatia.android.data.repository.PostRepository;
import com.velvatia.android.data.repository.PostRepository_Factory;
import com.velvatia.android.data.repository.SplashRepository;
import com.velvatia.android.data.repository.SplashRepository_Factory;
import com.velvatia.android.di.activity.BookmarkListActivitySubcomponent;
import com.velvatia.android.di.activity.ChannelDetailsActivitySubcomponent;
import com.velvatia.android.di.activity.CommentsActivitySubcomponent;
import com.velvatia.android.di.activity.CurrencyActivitySubcomponent;
import com.velvatia.android.di.activity.ExploreDetailsActivitySubcomponent;
import com.velvatia.android.di.activity.ForeignActivitySubcomponent;
import com.velvatia.android.di.activity.ForeignChannelDetailsActivitySubcomponent;
import com.velvatia.android.di.activity.FullImageActivitySubcomponent;
import com.velvatia.android.di.activity.GeneralActivitySubcomponent;
import com.velvatia.android.di.activity.HelpActivitySubcomponent;
import com.velvatia.android.di.activity.InterestActivitySubcomponent;
import com.velvatia.android.di.activity.LiveScoreActivitySubcomponent;
import com.velvatia.android.di.activity.MainActivitySubcomponent;
import com.velvatia.android.di.activity.MatchDetailActivitySubcomponent;
import com.velvatia.android.di.activity.PostDetailsActivitySubcomponent;
import com.velvatia.android.di.activity.RelatedNewsActivitySubcomponent;
import com.velvatia.android.di.activity.SearchActivitySubcomponent;
import com.velvatia.android.di.activity.SettingActivitySubcomponent;
import com.velvatia.android.di.activity.SignUpLoginActivitySubcomponent;
import com.velvatia.android.di.activity.SplashActivitySubcomponent;
import com.velvatia.android.di.activity.TelewebionActivitySubcomponent;
import com.velvatia.android.di.module.ApiHelperFactory;
import com.velvatia.android.di.module.AppDatabaseFactory;
import com.velvatia.android.di.module.ApplicationModule;
import com.velvatia.android.di.module.ContextFactory;
import com.velvatia.android.di.module.DataManagerFactory;
import com.velvatia.android.di.module.DatabaseNameFactory;
import com.velvatia.android.di.module.DbHelperFactory;
import com.velvatia.android.di.module.GsonFactory;
import com.velvatia.android.di.module.JsonRequestBodyMakerFactory;
import com.velvatia.android.di.module.OkHttpClientFactory;
import com.velvatia.android.di.module.SharedPreferencesNameFactory;
import com.velvatia.android.di.module.PreferencesHelperFactory;
import com.velvatia.android.di.module.RetrofitFactory;
import com.velvatia.android.di.module.SchedulerProviderFactory;
import com.velvatia.android.dialog.alert.AlertDialogFragment;
import com.velvatia.android.dialog.alert.AlertDialogInjector;
import com.velvatia.android.dialog.alert.AlertDialogSubcomponent;
import com.velvatia.android.dialog.web.WebDialogFragment;
import com.velvatia.android.dialog.web.WebDialogInjector;
import com.velvatia.android.dialog.web.WebDialogSubcomponent;
import com.velvatia.android.service.VelvatiaFirebaseMessagingService;
import com.velvatia.android.service.VelvatiaFirebaseMessagingServiceInjector;
import com.velvatia.android.ui.bookmark_list.BookmarkListActivity;
import com.velvatia.android.ui.bookmark_list.BookmarkListActivityInjector;
import com.velvatia.android.ui.bookmark_list.BookmarkListModule;
import com.velvatia.android.ui.bookmark_list.BookmarkListModule_ProvideAdapterFactory;
import com.velvatia.android.ui.bookmark_list.BookmarkListModule_ProvideLayoutManagerFactory;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivity;
import com.velvatia.android.ui.channel_details.ChannelDetailsActivityInjector;
import com.velvatia.android.ui.channel_details.ChannelDetailsModule;
import com.velvatia.android.ui.channel_details.ChannelDetailsModule_ProvideAdapterFactory;
import com.velvatia.android.ui.channel_details.ChannelDetailsModule_ProvideLayoutManagerFactory;
import com.velvatia.android.ui.currency.CurrencyActivity;
import com.velvatia.android.ui.currency.CurrencyActivityInjector;
import com.velvatia.android.ui.explore_details.ExploreDetailsActivity;
import com.velvatia.android.ui.explore_details.ExploreDetailsActivity_MembersInjector;
import com.velvatia.android.ui.explore_details.ExploreDetailsModule;
import com.velvatia.android.ui.explore_details.ExploreDetailsModule_ProvideAdapterFactory;
import com.velvatia.android.ui.explore_details.ExploreDetailsModule_ProvideLayoutManagerFactory;
import com.velvatia.android.ui.explore_details.ExploreDetailsModule_ProvideTagAdapterFactory;
import com.velvatia.android.ui.full_image_view.FullImageActivity;
import com.velvatia.android.ui.full_image_view.FullImageInjector;
import com.velvatia.android.ui.general.GeneralActivity;
import com.velvatia.android.ui.general.GeneralActivityInjector;
import com.velvatia.android.ui.help.HelpActivity;
import com.velvatia.android.ui.help.HelpActivityInjector;
import com.velvatia.android.ui.help.HelpModule;
import com.velvatia.android.ui.help.HelpPagerAdapterFactory;
import com.velvatia.android.ui.help.tutorial.HelpPageFragment;
import com.velvatia.android.ui.help.tutorial.HelpPageFragmentMembersInjector;
import com.velvatia.android.ui.help.tutorial.HelpPageFragmentSubcomponent;
import com.velvatia.android.ui.interest.InterestActivity;
import com.velvatia.android.ui.interest.InterestActivityMembersInjector;
import com.velvatia.android.ui.interest.InterestModule;
import com.velvatia.android.ui.interest.ProvideInterestAdapterFactory;
import com.velvatia.android.ui.language.ForeignActivity;
import com.velvatia.android.ui.language.ForeignActivityInjector;
import com.velvatia.android.ui.language.channel_detail.ForeignChannelDetailsActivity;
import com.velvatia.android.ui.language.channel_detail.ForeignChannelDetailsInjector;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsFieldInjector;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsFragment;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsFragmentSubcomponent;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsModule;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsModule_ProvideAdapterFactory;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsModule_ProvideLayoutManagerFactory;
import com.velvatia.android.ui.language.intro.EnglishIntroFragment;
import com.velvatia.android.ui.language.intro.EnglishIntroInjector;
import com.velvatia.android.ui.language.intro.EnglishIntroSubcomponent;
import com.velvatia.android.ui.language.select.LanguageSelectFieldInjector;
import com.velvatia.android.ui.language.select.LanguageSelectFragment;
import com.velvatia.android.ui.language.select.LanguageSelectSubcomponent;
import com.velvatia.android.ui.live_score.LiveScoreActivity;
import com.velvatia.android.ui.live_score.LiveScoreActivityMembersInjector;
import com.velvatia.android.ui.live_score.LiveScoreModule;
import com.velvatia.android.ui.live_score.LiveScoreModuleProvideAdapterFactory;
import com.velvatia.android.ui.live_score.day_scores.DayScoresFragment;
import com.velvatia.android.ui.live_score.day_scores.DayScoresFragmentMembersInjector;
import com.velvatia.android.ui.live_score.day_scores.DayScoresModule;
import com.velvatia.android.ui.live_score.day_scores.DayScoresModuleProvideAdapterFactory;
import com.velvatia.android.ui.live_score.day_scores.DayScoresModuleProvideLayoutManagerFactory;
import com.velvatia.android.ui.live_score.day_scores.DayScoresSubcomponent;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.ui.main.MainActivityInjector;
import com.velvatia.android.ui.main.MainAdapterFactory;
import com.velvatia.android.ui.main.MainPagerAdapterFactory;
import com.velvatia.android.ui.main.dashboard.DashboardFragment;
import com.velvatia.android.ui.main.dashboard.DashboardFragment_MembersInjector;
import com.velvatia.android.ui.main.dashboard.DashboardModule;
import com.velvatia.android.ui.main.dashboard.DashboardModule_ProvideAdapterFactory;
import com.velvatia.android.ui.main.dashboard.DashboardModule_ProvideLayoutManagerFactory;
import com.velvatia.android.ui.main.dashboard.DashboardSubcomponent;
import com.velvatia.android.ui.main.explore.ExploreFragment;
import com.velvatia.android.ui.main.explore.ExploreFragmentInjector;
import com.velvatia.android.ui.main.explore.ExploreFragmentSubcomponent;
import com.velvatia.android.ui.main.explore.ExploreModule;
import com.velvatia.android.ui.main.explore.ExploreTagAdapterFactory;
import com.velvatia.android.ui.main.following.FollowingFragment;
import com.velvatia.android.ui.main.following.FollowingFragmentMembersInjector;
import com.velvatia.android.ui.main.following.FollowingFragmentSubcomponent;
import com.velvatia.android.ui.main.following.FollowingModule;
import com.velvatia.android.ui.main.following.ProvideChannelAdapterFactory;
import com.velvatia.android.ui.main.following.ProvideSuggestedAdapterFactory;
import com.velvatia.android.ui.main.notification.NotificationFragment;
import com.velvatia.android.ui.main.notification.NotificationFragmentInjector;
import com.velvatia.android.ui.main.notification.NotificationFragmentSubcomponent;
import com.velvatia.android.ui.main.notification.NotificationModule;
import com.velvatia.android.ui.main.profile.ProfileFragment;
import com.velvatia.android.ui.main.profile.ProfileFragmentSetters;
import com.velvatia.android.ui.main.profile.ProfileFragmentSubcomponent;
import com.velvatia.android.ui.main.profile.ProfileModule;
import com.velvatia.android.ui.main.profile.ProfileModuleAdapterFactory;
import com.velvatia.android.ui.main.profile.ProfileModuleLayoutManagerFactory;
import com.velvatia.android.ui.main.profile.ProfileModuleRecyclerAdapterFactory;
import com.velvatia.android.ui.match_detail.MatchDetailActivity;
import com.velvatia.android.ui.match_detail.MatchDetailActivityInjector;
import com.velvatia.android.ui.match_detail.MatchDetailModule;
import com.velvatia.android.ui.match_detail.PagerAdapterFactory;
import com.velvatia.android.ui.match_detail.events.EventsAdapterFactory;
import com.velvatia.android.ui.match_detail.events.EventsLayoutManagerFactory;
import com.velvatia.android.ui.match_detail.events.FactsAdapterFactory;
import com.velvatia.android.ui.match_detail.events.MatchEventFragmentInjector;
import com.velvatia.android.ui.match_detail.events.MatchEventFragmentModule;
import com.velvatia.android.ui.match_detail.events.MatchEventFragmentSubcomponent;
import com.velvatia.android.ui.match_detail.events.MatchEventsFragment;
import com.velvatia.android.ui.match_detail.history.MatchHistoryAdapterFactory;
import com.velvatia.android.ui.match_detail.history.MatchHistoryFragment;
import com.velvatia.android.ui.match_detail.history.MatchHistoryFragmentMembersInjector;
import com.velvatia.android.ui.match_detail.history.MatchHistoryFragmentSubcomponent;
import com.velvatia.android.ui.match_detail.history.MatchHistoryLayoutManagerFactory;
import com.velvatia.android.ui.match_detail.history.MatchHistoryModule;
import com.velvatia.android.ui.post_details_new.CommentsActivity;
import com.velvatia.android.ui.post_details_new.CommentsActivity_MembersInjector;
import com.velvatia.android.ui.post_details_new.CommentsModule;
import com.velvatia.android.ui.post_details_new.CommentsReceiverFactory;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity;
import com.velvatia.android.ui.post_details_new.PostDetailsActivity_MembersInjector;
import com.velvatia.android.ui.post_details_new.RelatedNewsActivity;
import com.velvatia.android.ui.post_details_new.RelatedNewsActivity_MembersInjector;
import com.velvatia.android.ui.post_details_new.RelatedPostAdapterFactory;
import com.velvatia.android.ui.post_details_new.RelatedPostAdapterModule;
import com.velvatia.android.ui.search.ChannelsAdapterFactory;
import com.velvatia.android.ui.search.LinearLayoutManagerFactory;
import com.velvatia.android.ui.search.PostsAdapterFactory;
import com.velvatia.android.ui.search.SearchActivity;
import com.velvatia.android.ui.search.SearchActivityInjector;
import com.velvatia.android.ui.search.SearchFragment;
import com.velvatia.android.ui.search.SearchFragmentModule;
import com.velvatia.android.ui.search.SearchFragmentSubcomponent;
import com.velvatia.android.ui.search.SearchModule;
import com.velvatia.android.ui.setting.SettingActivity;
import com.velvatia.android.ui.setting.SettingActivityInjector;
import com.velvatia.android.ui.signup_login.SignUpLoginActivity;
import com.velvatia.android.ui.signup_login.SignUpLoginActivityInjector;
import com.velvatia.android.ui.splash.SplashActivity;
import com.velvatia.android.ui.splash.SplashActivityInjector;
import com.velvatia.android.ui.telewebion.TelewebionActivity;
import com.velvatia.android.ui.telewebion.TelewebionActivityInjector;
import com.velvatia.android.ui.update.UpdateDialog;
import com.velvatia.android.ui.update.UpdateDialogInjector;
import com.velvatia.android.ui.update.UpdateDialogSubcomponent;
import com.velvatia.android.ui.username.UsernameDialog;
import com.velvatia.android.ui.username.UsernameDialogInjector;
import com.velvatia.android.ui.username.UsernameDialogSubcomponent;
import com.velvatia.android.ui.weather.WeatherForecastFragment;
import com.velvatia.android.ui.weather.WeatherForecastInjector;
import com.velvatia.android.ui.weather.WeatherForecastModule;
import com.velvatia.android.ui.weather.WeatherForecastSubcomponent;
import com.velvatia.android.utils.rx.SchedulerProvider;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The root component, written out in the form Dagger generates: application-wide singletons are
 * DoubleCheck providers over the module factories, each activity and fragment gets a subcomponent
 * whose inject() fills its fields through the injector class beside it. The dialogs that several
 * screens show are bound here, so every activity's fragment injector can reach them; the
 * fragments that one activity hosts are bound in that activity's subcomponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Created once by Builder.build and given to every module factory in initialize. The static
   * ApplicationModule.providePackageInstaller calls do not go through it.
   */
  private final ApplicationModule applicationModule;

  /**
   * Every provider below is a DoubleCheck, which builds its object on the first get(), returns
   * that same object afterwards and locks so that two threads calling at once still get one
   * instance. This one turns the application from the Builder into the Context.
   */
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DbHelper> dbHelperProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Built from the preferences helper, so its first get() also builds that helper if nothing has
   * yet.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Needs retrofitProvider, which needs Gson and the HTTP client, so the first get() here builds
   * that whole chain once.
   */
  private Provider<ApiHelper> apiHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<JsonRequestBodyMaker> jsonRequestBodyMakerProvider;

  private Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private Provider<ChannelRepository> channelRepositoryProvider;

  private Provider<ExploreRepository> exploreRepositoryProvider;

  private Provider<InterestRepository> interestRepositoryProvider;

  private Provider<MemberInfoRepository> memberInfoRepositoryProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<PostRepository> postRepositoryProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  /**
   * The single factory that every subcomponent's inject hands out. Its first get() builds all
   * eight repositories, the data manager, the scheduler provider and the request body maker,
   * unless they already exist.
   */
  private Provider<VelvatiaViewModelFactory> velvatiaViewModelFactoryProvider;

  /**
   * Only Builder.build calls this, after checking the application is set. initialize runs here, so
   * every provider field is assigned before any inject method can read it.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule,
      MultiDexApplication application) {
    this.applicationModule = applicationModule;
    initialize(application);
  }

  /**
   * Callers set the application on the returned Builder and then call build. There is no other way
   * to create the component.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is built here; each object appears on its first get(). Order still matters for the
   * factory-wrapped providers, because each create call receives the current value of the provider
   * fields passed to it. A provider must therefore be assigned before any line that passes it on.
   * For example, contextProvider must come before appDatabaseProvider, or the database factory
   * would hold null and fail on its first get().
   */
  private void initialize(MultiDexApplication application) {
    // InstanceFactory turns the application into a Provider that always returns that one object,
    // and the module's ContextFactory derives the Context from it.
    this.contextProvider = DoubleCheck.provider(
        ContextFactory.create(applicationModule, InstanceFactory.create(application)));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(applicationModule));
    // The database name comes from a separate module factory that is not wrapped in DoubleCheck,
    // but it is read only when the single database is first built.
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(applicationModule,
        DatabaseNameFactory.create(applicationModule), contextProvider));
    // VelvatiaDbHelper_Factory builds the concrete helper over the database, the module exposes it
    // as DbHelper, and the outer DoubleCheck keeps one for the app.
    this.dbHelperProvider = DoubleCheck.provider(DbHelperFactory.create(applicationModule,
        VelvatiaDbHelper_Factory.create(appDatabaseProvider)));
    // The preferences are built from the context and a preferences name supplied by the module,
    // through the same two-step factory pattern as the database helper.
    this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelperFactory.create(
        applicationModule, VelvatiaPreferences_Factory.create(contextProvider,
            SharedPreferencesNameFactory.create(applicationModule))));
    this.okHttpClientProvider = DoubleCheck.provider(
        OkHttpClientFactory.create(applicationModule, preferencesHelperProvider));
    this.retrofitProvider = DoubleCheck.provider(
        RetrofitFactory.create(applicationModule, gsonProvider, okHttpClientProvider));
    this.apiHelperProvider = DoubleCheck.provider(
        ApiHelperFactory.create(applicationModule, retrofitProvider));
    // Unlike the factories above, this anonymous provider reads the five fields only when get()
    // runs, so it does not depend on their assignment order. The DoubleCheck around the module
    // factory keeps the resulting DataManager to one instance. It shares the same context,
    // database, preferences, API and Gson singletons as everything else.
    this.dataManagerProvider = DoubleCheck.provider(DataManagerFactory.create(applicationModule,
        new Provider<VelvatiaDataManager>() {
          @Override
          public VelvatiaDataManager get() {
            return new VelvatiaDataManager(contextProvider.get(), dbHelperProvider.get(),
                preferencesHelperProvider.get(), apiHelperProvider.get(), gsonProvider.get());
          }
        }));
    // Takes nothing but the module, so it can be assigned anywhere in this method.
    this.schedulerProvider =
        DoubleCheck.provider(SchedulerProviderFactory.create(applicationModule));
    // The request body maker needs only the context, and its single instance reaches the view
    // models through the view model factory below.
    this.jsonRequestBodyMakerProvider = DoubleCheck.provider(
        JsonRequestBodyMakerFactory.create(applicationModule, contextProvider));
    // Each repository is its own singleton, and all of them share the same preferences, database
    // and API helpers. The argument order follows each factory's create signature, which is not
    // the same everywhere: InterestRepository and SplashRepository take the database helper first,
    // and NotificationRepository and PostRepository take no preferences.
    this.bookmarkRepositoryProvider = DoubleCheck.provider(BookmarkRepository_Factory.create(
        preferencesHelperProvider, dbHelperProvider, apiHelperProvider));
    this.channelRepositoryProvider = DoubleCheck.provider(ChannelRepository_Factory.create(
        preferencesHelperProvider, dbHelperProvider, apiHelperProvider));
    this.exploreRepositoryProvider = DoubleCheck.provider(ExploreRepository_Factory.create(
        preferencesHelperProvider, dbHelperProvider, apiHelperProvider));
    this.interestRepositoryProvider = DoubleCheck.provider(InterestRepository_Factory.create(
        dbHelperProvider, apiHelperProvider, preferencesHelperProvider));
    this.memberInfoRepositoryProvider = DoubleCheck.provider(MemberInfoRepository_Factory.create(
        preferencesHelperProvider, dbHelperProvider, apiHelperProvider));
    this.notificationRepositoryProvider = DoubleCheck.provider(
        NotificationRepository_Factory.create(dbHelperProvider, apiHelperProvider));
    this.postRepositoryProvider = DoubleCheck.provider(
        PostRepository_Factory.create(dbHelperProvider, apiHelperProvider));
    this.splashRepositoryProvider = DoubleCheck.provider(SplashRepository_Factory.create(
        dbHelperProvider, apiHelperProvider, preferencesHelperProvider));
    // Like the data manager provider, this reads its fields only inside get(), so its place at the
    // end does not matter for wiring. Its first get() happens only from an inject method, by which
    // time initialize has assigned every field it reads.
    this.velvatiaViewModelFactoryProvider = DoubleCheck.provider(
        new Provider<VelvatiaViewModelFactory>() {
          @Override
          public VelvatiaViewModelFactory get() {
            return new VelvatiaViewModelFactory(bookmarkRepositoryProvider.get(),
                interestRepositoryProvider.get(), postRepositoryProvider.get(),
                channelRepositoryProvider.get(), notificationRepositoryProvider.get(),
                exploreRepositoryProvider.get(), memberInfoRepositoryProvider.get(),
                splashRepositoryProvider.get(), dataManagerProvider.get(),
                schedulerProvider.get(), jsonRequestBodyMakerProvider.get());
          }
        });
  }

  /**
   * An activity's or service's dispatcher looks up that object's class in the 21-entry activity
   * map or the one-entry service map, and each call here builds those maps and dispatchers anew.
   */
  @Override
  public void inject(VelvatiaApplication application) {
    VelvatiaApplicationMembersInjector.injectActivityInjector(application,
        DaggerApplicationComponent.<Activity>dispatchingInjector(activityInjectorFactories()));
    VelvatiaApplicationMembersInjector.injectServiceInjector(application,
        DaggerApplicationComponent.<Service>dispatchingInjector(serviceInjectorFactories()));
    VelvatiaApplicationMembersInjector.injectPackageInstaller(application,
        ApplicationModule.providePackageInstaller());
  }

  /**
   * The string-keyed map is empty, so lookup goes only by the object's exact class; a subclass of
   * a registered type is not matched. A class with no entry makes the dispatcher's inject throw
   * IllegalArgumentException instead of skipping the object. Every activity, service or fragment
   * that asks for injection therefore needs an entry in the matching map.
   */
  private static <T> DispatchingAndroidInjector<T> dispatchingInjector(
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories) {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories,
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * size is only the expected entry count. Adding more entries still works, insertion order is
   * kept, and a later put for the same class replaces the earlier one.
   */
  private static MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories(
      int size) {
    return MapBuilder.newMapBuilder(size);
  }

  /**
   * Each value is a builder constructor reference used as a Provider, so every injected activity
   * instance gets a fresh builder and therefore a fresh subcomponent. The builder's create seeds
   * it with the activity and then calls build. 21 is the exact count of entries listed.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
    return injectorFactories(21)
        .put(BookmarkListActivity.class, BookmarkListActivitySubcomponentBuilder::new)
        .put(ChannelDetailsActivity.class, ChannelDetailsActivitySubcomponentBuilder::new)
        .put(CommentsActivity.class, CommentsActivitySubcomponentBuilder::new)
        .put(CurrencyActivity.class, CurrencyActivitySubcomponentBuilder::new)
        .put(ExploreDetailsActivity.class, ExploreDetailsActivitySubcomponentBuilder::new)
        .put(ForeignActivity.class, ForeignActivitySubcomponentBuilder::new)
        .put(ForeignChannelDetailsActivity.class,
            ForeignChannelDetailsActivitySubcomponentBuilder::new)
        .put(FullImageActivity.class, FullImageActivitySubcomponentBuilder::new)
        .put(GeneralActivity.class, GeneralActivitySubcomponentBuilder::new)
        .put(HelpActivity.class, HelpActivitySubcomponentBuilder::new)
        .put(InterestActivity.class, InterestActivitySubcomponentBuilder::new)
        .put(LiveScoreActivity.class, LiveScoreActivitySubcomponentBuilder::new)
        .put(MainActivity.class, MainActivitySubcomponentBuilder::new)
        .put(MatchDetailActivity.class, MatchDetailActivitySubcomponentBuilder::new)
        .put(PostDetailsActivity.class, PostDetailsActivitySubcomponentBuilder::new)
        .put(RelatedNewsActivity.class, RelatedNewsActivitySubcomponentBuilder::new)
        .put(SearchActivity.class, SearchActivitySubcomponentBuilder::new)
        .put(SettingActivity.class, SettingActivitySubcomponentBuilder::new)
        .put(SignUpLoginActivity.class, SignUpLoginActivitySubcomponentBuilder::new)
        .put(SplashActivity.class, SplashActivitySubcomponentBuilder::new)
        .put(TelewebionActivity.class, TelewebionActivitySubcomponentBuilder::new)
        .build();
  }

  /**
   * Only VelvatiaFirebaseMessagingService is listed, so any other Service that asks for injection
   * makes the dispatcher throw.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> serviceInjectorFactories() {
    return injectorFactories(1)
        .put(VelvatiaFirebaseMessagingService.class,
            VelvatiaFirebaseMessagingServiceInjectorBuilder::new)
        .build();
  }

  /** The fragment injector of an activity: the shared dialogs plus the activity's own fragments. */
  private DispatchingAndroidInjector<Fragment> fragmentInjector(
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityFragments) {
    // The six shared dialogs go in first and activityFragments after them, so an activity entry
    // for one of those classes would replace the shared one. Size example: HelpActivity passes one
    // entry, giving 6 + 1 = 7. Each call returns a new map and a new dispatcher.
    return dispatchingInjector(injectorFactories(6 + activityFragments.size())
        .put(AlertDialogFragment.class, AlertDialogSubcomponentBuilder::new)
        .put(AvatarDialog.class, AvatarDialogSubcomponentBuilder::new)
        .put(BookmarkFragment.class, BookmarkFragmentSubcomponentBuilder::new)
        .put(UpdateDialog.class, UpdateDialogSubcomponentBuilder::new)
        .put(UsernameDialog.class, UsernameDialogSubcomponentBuilder::new)
        .put(WebDialogFragment.class, WebDialogSubcomponentBuilder::new)
        .putAll(activityFragments)
        .build());
  }

  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    // Gives exactly the six shared entries. It is used by activities that host no fragments of
    // their own but can still show the shared dialogs.
    return fragmentInjector(Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * The only required input. application throws NullPointerException on null, and build throws
     * IllegalStateException if application was never called.
     */
    private MultiDexApplication application;

    @Override
    public Builder application(MultiDexApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, MultiDexApplication.class);
      // Each build makes a new ApplicationModule and a new component, so two builds would give two
      // separate sets of singletons.
      return new DaggerApplicationComponent(new ApplicationModule(), application);
    }
  }

  // region service

  private final class VelvatiaFirebaseMessagingServiceInjectorBuilder
      extends AndroidInjector.Builder<VelvatiaFirebaseMessagingService> {
    /**
     * Set by AndroidInjector.Builder's create, through seedInstance, before build runs.
     */
    private VelvatiaFirebaseMessagingService seedInstance;

    @Override
    public void seedInstance(VelvatiaFirebaseMessagingService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<VelvatiaFirebaseMessagingService> build() {
      // Throws IllegalStateException if the builder was never seeded. The returned injector keeps
      // no reference to the seed: it gives the data manager singleton to whichever service is
      // passed to inject.
      Preconditions.checkBuilderRequirement(seedInstance, VelvatiaFirebaseMessagingService.class);
      return new AndroidInjector<VelvatiaFirebaseMessagingService>() {
        @Override
        public void inject(VelvatiaFirebaseMessagingService arg0) {
          VelvatiaFirebaseMessagingServiceInjector.injectDataManager(arg0,
              dataManagerProvider.get());
        }
      };
    }
  }

  // endregion

  // region dialogs shared by the activities

  private final class AlertDialogSubcomponentBuilder extends AlertDialogSubcomponent.Builder {
    /**
     * All six shared-dialog builders follow this pattern: create stores the dialog, build checks
     * that it was stored, and the subcomponent made needs only the root component's singletons.
     */
    private AlertDialogFragment seedInstance;

    @Override
    public void seedInstance(AlertDialogFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AlertDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AlertDialogFragment.class);
      // The dialog is not passed on, because injecting this dialog needs nothing from the
      // instance.
      return new AlertDialogSubcomponentImpl();
    }
  }

  private final class AlertDialogSubcomponentImpl implements AlertDialogSubcomponent {
    @Override
    public void inject(AlertDialogFragment arg0) {
      // This is the same factory instance that every screen receives, built once in initialize.
      AlertDialogInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
    }
  }

  private final class AvatarDialogSubcomponentBuilder extends AvatarDialogSubcomponent.Builder {
    private AvatarDialog seedInstance;

    @Override
    public void seedInstance(AvatarDialog arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AvatarDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AvatarDialog.class);
      return new AvatarDialogSubcomponentImpl();
    }
  }

  private final class AvatarDialogSubcomponentImpl implements AvatarDialogSubcomponent {
    @Override
    public void inject(AvatarDialog arg0) {
      AvatarDialogInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
    }
  }

  /**
   * Registered alongside the shared dialogs, so the fragment injector of any activity can fill a
   * BookmarkFragment, not only the bookmark screens'.
   */
  private final class BookmarkFragmentSubcomponentBuilder
      extends BookmarkFragmentSubcomponent.Builder {
    private BookmarkFragment seedInstance;

    @Override
    public void seedInstance(BookmarkFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public BookmarkFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookmarkFragment.class);
      return new BookmarkFragmentSubcomponentImpl();
    }
  }

  private final class BookmarkFragmentSubcomponentImpl implements BookmarkFragmentSubcomponent {
    @Override
    public void inject(BookmarkFragment arg0) {
      BookmarkFragmentInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      // This Gson is the same instance that Retrofit was built with, since both read gsonProvider.
      BookmarkFragmentInjector.injectGson(arg0, gsonProvider.get());
    }
  }

  /**
   * UpdateDialog is the only shared dialog that also receives the package installer, taken from
   * the static module method rather than from a provider field.
   */
  private final class UpdateDialogSubcomponentBuilder extends UpdateDialogSubcomponent.Builder {
    private UpdateDialog seedInstance;

    @Override
    public void seedInstance(UpdateDialog arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public UpdateDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UpdateDialog.class);
      return new UpdateDialogSubcomponentImpl();
    }
  }

  private final class UpdateDialogSubcomponentImpl implements UpdateDialogSubcomponent {
    @Override
    public void inject(UpdateDialog arg0) {
      UpdateDialogInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      UpdateDialogInjector.injectPackageInstaller(arg0,
          ApplicationModule.providePackageInstaller());
    }
  }

  /**
   * Same seed-then-check pattern. The username dialog gets only the view model factory.
   */
  private final class UsernameDialogSubcomponentBuilder extends UsernameDialogSubcomponent.Builder {
    private UsernameDialog seedInstance;

    @Override
    public void seedInstance(UsernameDialog arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public UsernameDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UsernameDialog.class);
      return new UsernameDialogSubcomponentImpl();
    }
  }

  private final class UsernameDialogSubcomponentImpl implements UsernameDialogSubcomponent {
    @Override
    public void inject(UsernameDialog arg0) {
      UsernameDialogInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
    }
  }

  /**
   * Same seed-then-check pattern. The web dialog gets only the view model factory.
   */
  private final class WebDialogSubcomponentBuilder extends WebDialogSubcomponent.Builder {
    private WebDialogFragment seedInstance;

    @Override
    public void seedInstance(WebDialogFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public WebDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WebDialogFragment.class);
      return new WebDialogSubcomponentImpl();
    }
  }

  private final class WebDialogSubcomponentImpl implements WebDialogSubcomponent {
    @Override
    public void inject(WebDialogFragment arg0) {
      WebDialogInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
    }
  }

  // endregion

  // region activities

  private final class BookmarkListActivitySubcomponentBuilder
      extends BookmarkListActivitySubcomponent.Builder {
    /**
     * Unlike the stateless subcomponents, this one passes the activity on, because its adapter and
     * layout manager are built from it.
     */
    private BookmarkListActivity seedInstance;

    @Override
    public void seedInstance(BookmarkListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public BookmarkListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BookmarkListActivity.class);
      return new BookmarkListActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class BookmarkListActivitySubcomponentImpl
      implements BookmarkListActivitySubcomponent {
    /**
     * A new module per subcomponent, and so per BookmarkListActivity instance. Adapters and layout
     * managers are never taken from a shared provider.
     */
    private final BookmarkListModule bookmarkListModule = new BookmarkListModule();

    /**
     * This is the activity given to create. The dispatcher creates and injects with the same
     * instance, so this equals the inject argument.
     */
    private final BookmarkListActivity seedInstance;

    private BookmarkListActivitySubcomponentImpl(BookmarkListActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(BookmarkListActivity arg0) {
      // The adapter is built from the package installer and the seeded activity through the
      // module's provider method.
      BookmarkListActivityInjector.injectAdapter(arg0,
          BookmarkListModule_ProvideAdapterFactory.provideAdapter(bookmarkListModule,
              ApplicationModule.providePackageInstaller(), seedInstance));
      BookmarkListActivityInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
      // A fresh fragment injector with only the six shared entries, so this activity can host
      // those dialogs and BookmarkFragment but no other fragment type.
      BookmarkListActivityInjector.injectAndroidInjector(arg0, fragmentInjector());
      BookmarkListActivityInjector.injectGson(arg0, gsonProvider.get());
      // The layout manager is built from the activity, not from the application context.
      BookmarkListActivityInjector.injectLayoutManager(arg0,
          BookmarkListModule_ProvideLayoutManagerFactory.provideLayoutManager(bookmarkListModule,
              seedInstance));
    }
  }

  /**
   * Same seeded pattern as the bookmark list: ChannelDetailsActivity's adapter and layout manager
   * both need the activity instance.
   */
  private final class ChannelDetailsActivitySubcomponentBuilder
      extends ChannelDetailsActivitySubcomponent.Builder {
    private ChannelDetailsActivity seedInstance;

    @Override
    public void seedInstance(ChannelDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ChannelDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChannelDetailsActivity.class);
      return new ChannelDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ChannelDetailsActivitySubcomponentImpl
      implements ChannelDetailsActivitySubcomponent {
    /**
     * A module per injected activity instance, used by both the adapter and the layout manager
     * calls in inject.
     */
    private final ChannelDetailsModule channelDetailsModule = new ChannelDetailsModule();

    private final ChannelDetailsActivity seedInstance;

    private ChannelDetailsActivitySubcomponentImpl(ChannelDetailsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ChannelDetailsActivity arg0) {
      ChannelDetailsActivityInjector.injectAdapter(arg0,
          ChannelDetailsModule_ProvideAdapterFactory.provideAdapter(channelDetailsModule,
              ApplicationModule.providePackageInstaller(), seedInstance));
      ChannelDetailsActivityInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
      // Only the six shared fragment entries are available to this activity.
      ChannelDetailsActivityInjector.injectAndroidInjector(arg0, fragmentInjector());
      ChannelDetailsActivityInjector.injectGson(arg0, gsonProvider.get());
      ChannelDetailsActivityInjector.injectLayoutManager(arg0,
          ChannelDetailsModule_ProvideLayoutManagerFactory.provideLayoutManager(
              channelDetailsModule, seedInstance));
    }
  }

  private final class CommentsActivitySubcomponentBuilder
      extends CommentsActivitySubcomponent.Builder {
    private CommentsActivity seedInstance;

    @Override
    public void seedInstance(CommentsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public CommentsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CommentsActivity.class);
      // Nothing is passed on: CommentsActivity's inject needs nothing from the activity instance.
      return new CommentsActivitySubcomponentImpl();
    }
  }

  private final class CommentsActivitySubcomponentImpl implements CommentsActivitySubcomponent {
    /**
     * This module supplies only the receiver, and does so without the context or the activity.
     */
    private final CommentsModule commentsModule = new CommentsModule();

    @Override
    public void inject(CommentsActivity arg0) {
      CommentsActivity_MembersInjector.injectReceiver(arg0,
          CommentsReceiverFactory.provideReceiver(commentsModule));
      CommentsActivity_MembersInjector.injectFragmentInjector(arg0, fragmentInjector());
      CommentsActivity_MembersInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
      CommentsActivity_MembersInjector.injectGson(arg0, gsonProvider.get());
    }
  }

  private final class CurrencyActivitySubcomponentBuilder
      extends CurrencyActivitySubcomponent.Builder {
    private CurrencyActivity seedInstance;

    @Override
    public void seedInstance(CurrencyActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public CurrencyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CurrencyActivity.class);
      return new CurrencyActivitySubcomponentImpl();
    }
  }

  /**
   * CurrencyActivity gets the view model factory and no fragment injector, so it has no dispatcher
   * for fragments.
   */
  private final class CurrencyActivitySubcomponentImpl implements CurrencyActivitySubcomponent {
    @Override
    public void inject(CurrencyActivity arg0) {
      CurrencyActivityInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
    }
  }

  private final class ExploreDetailsActivitySubcomponentBuilder
      extends ExploreDetailsActivitySubcomponent.Builder {
    private ExploreDetailsActivity seedInstance;

    @Override
    public void seedInstance(ExploreDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ExploreDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ExploreDetailsActivity.class);
      // The seed is passed on because the adapter and both layout managers in inject are built
      // from the activity.
      return new ExploreDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ExploreDetailsActivitySubcomponentImpl
      implements ExploreDetailsActivitySubcomponent {
    private final ExploreDetailsModule exploreDetailsModule = new ExploreDetailsModule();

    private final ExploreDetailsActivity seedInstance;

    private ExploreDetailsActivitySubcomponentImpl(ExploreDetailsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(ExploreDetailsActivity arg0) {
      ExploreDetailsActivity_MembersInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
      ExploreDetailsActivity_MembersInjector.injectFragmentInjector(arg0, fragmentInjector());
      ExploreDetailsActivity_MembersInjector.injectGson(arg0, gsonProvider.get());
      // The adapter takes both the application context and the activity, plus the package
      // installer.
      ExploreDetailsActivity_MembersInjector.injectAdapter(arg0,
          ExploreDetailsModule_ProvideAdapterFactory.provideAdapter(exploreDetailsModule,
              contextProvider.get(), ApplicationModule.providePackageInstaller(), seedInstance));
      ExploreDetailsActivity_MembersInjector.injectLayoutManager(arg0,
          ExploreDetailsModule_ProvideLayoutManagerFactory.provideLayoutManager(
              exploreDetailsModule, seedInstance));
      // The tag adapter is built from the application context alone.
      ExploreDetailsActivity_MembersInjector.injectTagAdapter(arg0,
          ExploreDetailsModule_ProvideTagAdapterFactory.provideTagAdapter(exploreDetailsModule,
              contextProvider.get()));
      // The tag layout manager comes from a second provideLayoutManager call with the same module
      // and activity, not from the value handed to injectLayoutManager above.
      ExploreDetailsActivity_MembersInjector.injectTagLayoutManager(arg0,
          ExploreDetailsModule_ProvideLayoutManagerFactory.provideLayoutManager(
              exploreDetailsModule, seedInstance));
    }
  }

  private final class ForeignActivitySubcomponentBuilder
      extends ForeignActivitySubcomponent.Builder {
    private ForeignActivity seedInstance;

    @Override
    public void seedInstance(ForeignActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ForeignActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ForeignActivity.class);
      return new ForeignActivitySubcomponentImpl();
    }
  }

  private final class ForeignActivitySubcomponentImpl implements ForeignActivitySubcomponent {
    @Override
    public void inject(ForeignActivity arg0) {
      ForeignActivityInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      // Adds EnglishIntroFragment and ForeignNewsFragment to the shared six, giving 2 + 6 = 8
      // entries. Their builders are inner classes of this subcomponent, so each fragment injection
      // creates them through the enclosing subcomponent.
      ForeignActivityInjector.setFragmentInjector(arg0, fragmentInjector(injectorFactories(2)
          .put(EnglishIntroFragment.class, EnglishIntroSubcomponentBuilder::new)
          .put(ForeignNewsFragment.class, ForeignNewsFragmentSubcomponentBuilder::new)
          .build()));
      // The installer is set after the fragment injector, but neither value depends on the other.
      ForeignActivityInjector.setInstaller(arg0, ApplicationModule.providePackageInstaller());
    }

    /**
     * A new builder is made through the map's constructor reference each time an
     * EnglishIntroFragment is injected. Like the dialogs, it keeps the seed only for the check in
     * build.
     */
    private final class EnglishIntroSubcomponentBuilder extends EnglishIntroSubcomponent.Builder {
      private EnglishIntroFragment seedInstance;

      @Override
      public void seedInstance(EnglishIntroFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public EnglishIntroSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, EnglishIntroFragment.class);
        return new EnglishIntroSubcomponentImpl();
      }
    }

    private final class EnglishIntroSubcomponentImpl implements EnglishIntroSubcomponent {
      @Override
      public void inject(EnglishIntroFragment arg0) {
        EnglishIntroInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      }
    }

    private final class ForeignNewsFragmentSubcomponentBuilder
        extends ForeignNewsFragmentSubcomponent.Builder {
      private ForeignNewsFragment seedInstance;

      @Override
      public void seedInstance(ForeignNewsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ForeignNewsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ForeignNewsFragment.class);
        // The fragment is passed on because both the adapter and the layout manager below are
        // built from it.
        return new ForeignNewsFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class ForeignNewsFragmentSubcomponentImpl
        implements ForeignNewsFragmentSubcomponent {
      /**
       * One module per ForeignNewsFragment instance, separate from any module the activity
       * subcomponent holds.
       */
      private final ForeignNewsModule foreignNewsModule = new ForeignNewsModule();

      private final ForeignNewsFragment seedInstance;

      private ForeignNewsFragmentSubcomponentImpl(ForeignNewsFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(ForeignNewsFragment arg0) {
        ForeignNewsFieldInjector.injectAdapter(arg0,
            ForeignNewsModule_ProvideAdapterFactory.provideAdapter(foreignNewsModule,
                seedInstance));
        ForeignNewsFieldInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
        // The layout manager gets both the fragment and the application context, whereas the
        // adapter above gets only the fragment.
        ForeignNewsFieldInjector.injectLayoutManager(arg0,
            ForeignNewsModule_ProvideLayoutManagerFactory.provideLayoutManager(foreignNewsModule,
                seedInstance, contextProvider.get()));
      }
    }
  }

  private final class ForeignChannelDetailsActivitySubcomponentBuilder
      extends ForeignChannelDetailsActivitySubcomponent.Builder {
    private ForeignChannelDetailsActivity seedInstance;

    @Override
    public void seedInstance(ForeignChannelDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ForeignChannelDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ForeignChannelDetailsActivity.class);
      return new ForeignChannelDetailsActivitySubcomponentImpl();
    }
  }

  /**
   * ForeignChannelDetailsActivity gets no fragment injector and no adapter from here, only the
   * view model factory.
   */
  private final class ForeignChannelDetailsActivitySubcomponentImpl
      implements ForeignChannelDetailsActivitySubcomponent {
    @Override
    public void inject(ForeignChannelDetailsActivity arg0) {
      ForeignChannelDetailsInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
    }
  }

  private final class FullImageActivitySubcomponentBuilder
      extends FullImageActivitySubcomponent.Builder {
    private FullImageActivity seedInstance;

    @Override
    public void seedInstance(FullImageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FullImageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FullImageActivity.class);
      return new FullImageActivitySubcomponentImpl();
    }
  }

  /**
   * The full-image screen needs only the view model factory, so neither the builder nor this class
   * keeps the activity.
   */
  private final class FullImageActivitySubcomponentImpl implements FullImageActivitySubcomponent {
    @Override
    public void inject(FullImageActivity arg0) {
      FullImageInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
    }
  }

  private final class GeneralActivitySubcomponentBuilder
      extends GeneralActivitySubcomponent.Builder {
    private GeneralActivity seedInstance;

    @Override
    public void seedInstance(GeneralActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public GeneralActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, GeneralActivity.class);
      return new GeneralActivitySubcomponentImpl();
    }
  }

  /**
   * Same as the full-image screen: only the view model factory is injected.
   */
  private final class GeneralActivitySubcomponentImpl implements GeneralActivitySubcomponent {
    @Override
    public void inject(GeneralActivity arg0) {
      GeneralActivityInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
    }
  }

  private final class HelpActivitySubcomponentBuilder extends HelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public void seedInstance(HelpActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public HelpActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HelpActivity.class);
      // The activity is passed on because the pager adapter is built from it.
      return new HelpActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class HelpActivitySubcomponentImpl implements HelpActivitySubcomponent {
    private final HelpModule helpModule = new HelpModule();

    private final HelpActivity seedInstance;

    private HelpActivitySubcomponentImpl(HelpActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(HelpActivity arg0) {
      HelpActivityInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      // Registers HelpPageFragment alongside the six shared entries, giving a 1 + 6 = 7 entry map.
      HelpActivityInjector.injectFragmentInjector(arg0, fragmentInjector(injectorFactories(1)
          .put(HelpPageFragment.class, HelpPageFragmentSubcomponentBuilder::new)
          .build()));
      // The pager adapter is built from the activity through a module made per HelpActivity
      // instance.
      HelpActivityInjector.injectPagerAdapter(arg0,
          HelpPagerAdapterFactory.providePagerAdapter(helpModule, seedInstance));
    }

    private final class HelpPageFragmentSubcomponentBuilder
        extends HelpPageFragmentSubcomponent.Builder {
      private HelpPageFragment seedInstance;

      @Override
      public void seedInstance(HelpPageFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public HelpPageFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HelpPageFragment.class);
        return new HelpPageFragmentSubcomponentImpl();
      }
    }

    /**
     * Each help page gets the same view model factory singleton as the activity that hosts it.
     */
    private final class HelpPageFragmentSubcomponentImpl implements HelpPageFragmentSubcomponent {
      @Override
      public void inject(HelpPageFragment arg0) {
        HelpPageFragmentMembersInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
      }
    }
  }

  private final class InterestActivitySubcomponentBuilder
      extends InterestActivitySubcomponent.Builder {
    private InterestActivity seedInstance;

    @Override
    public void seedInstance(InterestActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public InterestActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InterestActivity.class);
      // No seed is passed on, because the adapter and layout manager below are built from the
      // application context.
      return new InterestActivitySubcomponentImpl();
    }
  }

  private final class InterestActivitySubcomponentImpl implements InterestActivitySubcomponent {
    private final InterestModule interestModule = new InterestModule();

    @Override
    public void inject(InterestActivity arg0) {
      InterestActivityMembersInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
      InterestActivityMembersInjector.injectAdapter(arg0,
          ProvideInterestAdapterFactory.proxyProvideInterestAdapter(interestModule,
              contextProvider.get()));
      // The fully qualified name selects the interest package's ProvideLayoutManagerFactory, since
      // the following package has a class with the same simple name.
      InterestActivityMembersInjector.injectLayoutManager(arg0,
          com.velvatia.android.ui.interest.ProvideLayoutManagerFactory.proxyProvideLayoutManager(
              interestModule, contextProvider.get()));
    }
  }

  private final class LiveScoreActivitySubcomponentBuilder
      extends LiveScoreActivitySubcomponent.Builder {
    private LiveScoreActivity seedInstance;

    @Override
    public void seedInstance(LiveScoreActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public LiveScoreActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LiveScoreActivity.class);
      return new LiveScoreActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class LiveScoreActivitySubcomponentImpl implements LiveScoreActivitySubcomponent {
    private final LiveScoreModule liveScoreModule = new LiveScoreModule();

    private final LiveScoreActivity seedInstance;

    private LiveScoreActivitySubcomponentImpl(LiveScoreActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(LiveScoreActivity arg0) {
      LiveScoreActivityMembersInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
      // Registers DayScoresFragment alongside the six shared entries, giving 1 + 6 = 7.
      LiveScoreActivityMembersInjector.injectFragmentInjector(arg0,
          fragmentInjector(injectorFactories(1)
              .put(DayScoresFragment.class, DayScoresSubcomponentBuilder::new)
              .build()));
      // The pager adapter is built from LiveScoreActivity, the seed of this subcomponent.
      LiveScoreActivityMembersInjector.injectPagerAdapter(arg0,
          LiveScoreModuleProvideAdapterFactory.proxyProvideAdapter(liveScoreModule,
              seedInstance));
    }

    private final class DayScoresSubcomponentBuilder extends DayScoresSubcomponent.Builder {
      private DayScoresFragment seedInstance;

      @Override
      public void seedInstance(DayScoresFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public DayScoresSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DayScoresFragment.class);
        return new DayScoresSubcomponentImpl(seedInstance);
      }
    }

    private final class DayScoresSubcomponentImpl implements DayScoresSubcomponent {
      private final DayScoresModule dayScoresModule = new DayScoresModule();

      /**
       * Inside this class, seedInstance means this field, the fragment, and not the outer
       * LiveScoreActivity. The layout manager below is therefore built from the fragment.
       */
      private final DayScoresFragment seedInstance;

      private DayScoresSubcomponentImpl(DayScoresFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(DayScoresFragment arg0) {
        // The adapter uses the application context rather than the fragment.
        DayScoresFragmentMembersInjector.injectAdapter(arg0,
            DayScoresModuleProvideAdapterFactory.proxyProvideAdapter(dayScoresModule,
                contextProvider.get()));
        DayScoresFragmentMembersInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
        DayScoresFragmentMembersInjector.injectLayoutManager(arg0,
            DayScoresModuleProvideLayoutManagerFactory.proxyProvideLayoutManager(dayScoresModule,
                seedInstance));
      }
    }
  }

  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Serves as the module object for the main pager adapter call in inject.
     */
    private final MainPagerAdapterFactory mainPagerAdapterFactory = new MainPagerAdapterFactory();

    private final MainActivity seedInstance;

    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * MainActivity's fragment injector; the dashboard hands the same one to the fragments it
     * hosts.
     */
    private DispatchingAndroidInjector<Fragment> mainFragmentInjector() {
      // Six fragment entries plus the six shared ones, 12 in all. Each call builds a new map and
      // dispatcher.
      return fragmentInjector(injectorFactories(6)
          .put(DashboardFragment.class, DashboardSubcomponentBuilder::new)
          .put(ExploreFragment.class, ExploreFragmentSubcomponentBuilder::new)
          .put(FollowingFragment.class, FollowingFragmentSubcomponentBuilder::new)
          .put(NotificationFragment.class, NotificationFragmentSubcomponentBuilder::new)
          .put(ProfileFragment.class, ProfileFragmentSubcomponentBuilder::new)
          .put(WeatherForecastFragment.class, WeatherForecastSubcomponentBuilder::new)
          .build());
    }

    @Override
    public void inject(MainActivity arg0) {
      MainActivityInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      MainActivityInjector.injectFragmentInjector(arg0, mainFragmentInjector());
      // The pager adapter is built from the MainActivity that seeded this subcomponent.
      MainActivityInjector.injectPagerAdapter(arg0,
          MainAdapterFactory.proxyProvideMainPagerAdapter(mainPagerAdapterFactory, seedInstance));
      MainActivityInjector.injectInstaller(arg0, ApplicationModule.providePackageInstaller());
    }

    private final class DashboardSubcomponentBuilder extends DashboardSubcomponent.Builder {
      private DashboardFragment seedInstance;

      @Override
      public void seedInstance(DashboardFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public DashboardSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DashboardFragment.class);
        return new DashboardSubcomponentImpl(seedInstance);
      }
    }

    private final class DashboardSubcomponentImpl implements DashboardSubcomponent {
      private final DashboardModule dashboardModule = new DashboardModule();

      private final DashboardFragment seedInstance;

      private DashboardSubcomponentImpl(DashboardFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(DashboardFragment arg0) {
        DashboardFragment_MembersInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
        // The dashboard gets its own new dispatcher from mainFragmentInjector, with the same
        // twelve entries as MainActivity's. Fragments that the dashboard hosts are therefore
        // resolved against the same classes.
        DashboardFragment_MembersInjector.injectInjector(arg0, mainFragmentInjector());
        DashboardFragment_MembersInjector.injectGson(arg0, gsonProvider.get());
        DashboardFragment_MembersInjector.injectLayoutManager(arg0,
            DashboardModule_ProvideLayoutManagerFactory.provideLayoutManager(dashboardModule,
                seedInstance));
        // The adapter takes the application context, the package installer and the dashboard
        // fragment.
        DashboardFragment_MembersInjector.injectAdapter(arg0,
            DashboardModule_ProvideAdapterFactory.provideAdapter(dashboardModule,
                contextProvider.get(), ApplicationModule.providePackageInstaller(),
                seedInstance));
      }
    }

    private final class ExploreFragmentSubcomponentBuilder
        extends ExploreFragmentSubcomponent.Builder {
      private ExploreFragment seedInstance;

      @Override
      public void seedInstance(ExploreFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ExploreFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ExploreFragment.class);
        return new ExploreFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class ExploreFragmentSubcomponentImpl implements ExploreFragmentSubcomponent {
      private final ExploreModule exploreModule = new ExploreModule();

      private final ExploreFragment seedInstance;

      private ExploreFragmentSubcomponentImpl(ExploreFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(ExploreFragment arg0) {
        // The explore tag adapter is built from the application context only.
        ExploreFragmentInjector.injectAdapter(arg0,
            ExploreTagAdapterFactory.proxyProvideExploreTagAdapter(exploreModule,
                contextProvider.get()));
        ExploreFragmentInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
        ExploreFragmentInjector.injectGson(arg0, gsonProvider.get());
        // The fully qualified name selects the explore package's LayoutManagerFactory. It is given
        // both the fragment and the application context.
        ExploreFragmentInjector.injectLayoutManager(arg0,
            com.velvatia.android.ui.main.explore.LayoutManagerFactory.proxyProvideLayoutManager(
                exploreModule, seedInstance, contextProvider.get()));
      }
    }

    private final class FollowingFragmentSubcomponentBuilder
        extends FollowingFragmentSubcomponent.Builder {
      private FollowingFragment seedInstance;

      @Override
      public void seedInstance(FollowingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FollowingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, FollowingFragment.class);
        return new FollowingFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class FollowingFragmentSubcomponentImpl
        implements FollowingFragmentSubcomponent {
      private final FollowingModule followingModule = new FollowingModule();

      private final FollowingFragment seedInstance;

      private FollowingFragmentSubcomponentImpl(FollowingFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(FollowingFragment arg0) {
        FollowingFragmentMembersInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
        FollowingFragmentMembersInjector.injectGson(arg0, gsonProvider.get());
        FollowingFragmentMembersInjector.injectChannelAdapter(arg0,
            ProvideChannelAdapterFactory.provideChannelAdapter(followingModule,
                contextProvider.get()));
        // The channel and suggested lists each get their own provideLayoutManager call with the
        // same module and fragment, rather than sharing one returned value.
        FollowingFragmentMembersInjector.injectChannelLayoutManager(arg0,
            com.velvatia.android.ui.main.following.ProvideLayoutManagerFactory
                .provideLayoutManager(followingModule, seedInstance));
        FollowingFragmentMembersInjector.injectSuggestedAdapter(arg0,
            ProvideSuggestedAdapterFactory.provideSuggestedAdapter(followingModule,
                contextProvider.get()));
        // This is the second of the two separate calls to the same provider method.
        FollowingFragmentMembersInjector.injectSuggestedLayoutManager(arg0,
            com.velvatia.android.ui.main.following.ProvideLayoutManagerFactory
                .provideLayoutManager(followingModule, seedInstance));
      }
    }

    private final class NotificationFragmentSubcomponentBuilder
        extends NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public void seedInstance(NotificationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public NotificationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NotificationFragment.class);
        return new NotificationFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class NotificationFragmentSubcomponentImpl
        implements NotificationFragmentSubcomponent {
      private final NotificationModule notificationModule = new NotificationModule();

      private final NotificationFragment seedInstance;

      private NotificationFragmentSubcomponentImpl(NotificationFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(NotificationFragment arg0) {
        NotificationFragmentInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
        NotificationFragmentInjector.injectGson(arg0, gsonProvider.get());
        NotificationFragmentInjector.injectLayoutManager(arg0,
            com.velvatia.android.ui.main.notification.LayoutManagerFactory.provideLayoutManager(
                notificationModule, seedInstance));
        // The notification package's own AdapterFactory, which takes the context, the package
        // installer and the fragment.
        NotificationFragmentInjector.injectAdapter(arg0,
            com.velvatia.android.ui.main.notification.AdapterFactory.provideAdapter(
                notificationModule, contextProvider.get(),
                ApplicationModule.providePackageInstaller(), seedInstance));
      }
    }

    private final class ProfileFragmentSubcomponentBuilder
        extends ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ProfileFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
        return new ProfileFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
      private final ProfileModule profileModule = new ProfileModule();

      private final ProfileFragment seedInstance;

      private ProfileFragmentSubcomponentImpl(ProfileFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(ProfileFragment arg0) {
        // Profile uses setter-style injectors, but the values come from the same providers the
        // other fragments use.
        ProfileFragmentSetters.setAdapter(arg0,
            ProfileModuleAdapterFactory.proxyProvideAdapter(profileModule, contextProvider.get(),
                ApplicationModule.providePackageInstaller(), seedInstance));
        ProfileFragmentSetters.setLayoutManager(arg0,
            ProfileModuleLayoutManagerFactory.proxyProvideLayoutManager(profileModule,
                seedInstance));
        ProfileFragmentSetters.setViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
        ProfileFragmentSetters.setGson(arg0, gsonProvider.get());
        ProfileFragmentSetters.setRecentAdapter(arg0,
            ProfileModuleRecyclerAdapterFactory.proxyProvideRecyclerAdapter(profileModule,
                contextProvider.get()));
        // Comes from a second call to the same provider method, with the same arguments as
        // setLayoutManager above.
        ProfileFragmentSetters.setReverseLayoutManager(arg0,
            ProfileModuleLayoutManagerFactory.proxyProvideLayoutManager(profileModule,
                seedInstance));
      }
    }

    private final class WeatherForecastSubcomponentBuilder
        extends WeatherForecastSubcomponent.Builder {
      private WeatherForecastFragment seedInstance;

      @Override
      public void seedInstance(WeatherForecastFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public WeatherForecastSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WeatherForecastFragment.class);
        // The fragment is not passed on, so the subcomponent built here holds no fragment
        // instance.
        return new WeatherForecastSubcomponentImpl();
      }
    }

    private final class WeatherForecastSubcomponentImpl implements WeatherForecastSubcomponent {
      private final WeatherForecastModule weatherForecastModule = new WeatherForecastModule();

      @Override
      public void inject(WeatherForecastFragment arg0) {
        WeatherForecastInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
        // Because WeatherForecastSubcomponentImpl keeps no fragment, the layout manager is built
        // from the MainActivity that seeded the enclosing subcomponent.
        WeatherForecastInjector.injectLayoutManager(arg0,
            com.velvatia.android.ui.weather.LayoutManagerFactory.provideLayoutManager(
                weatherForecastModule, MainActivitySubcomponentImpl.this.seedInstance));
        WeatherForecastInjector.injectAdapter(arg0,
            com.velvatia.android.ui.weather.AdapterFactory.provideAdapter(weatherForecastModule,
                contextProvider.get()));
      }
    }
  }

  private final class MatchDetailActivitySubcomponentBuilder
      extends MatchDetailActivitySubcomponent.Builder {
    private MatchDetailActivity seedInstance;

    @Override
    public void seedInstance(MatchDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MatchDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchDetailActivity.class);
      return new MatchDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class MatchDetailActivitySubcomponentImpl
      implements MatchDetailActivitySubcomponent {
    private final MatchDetailModule matchDetailModule = new MatchDetailModule();

    private final MatchDetailActivity seedInstance;

    private MatchDetailActivitySubcomponentImpl(MatchDetailActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(MatchDetailActivity arg0) {
      MatchDetailActivityInjector.setViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      // Registers MatchEventsFragment and MatchHistoryFragment alongside the six shared entries,
      // giving 2 + 6 = 8.
      MatchDetailActivityInjector.setFragmentInjector(arg0, fragmentInjector(injectorFactories(2)
          .put(MatchEventsFragment.class, MatchEventFragmentSubcomponentBuilder::new)
          .put(MatchHistoryFragment.class, MatchHistoryFragmentSubcomponentBuilder::new)
          .build()));
      // The pager adapter is built from the activity through this subcomponent's module.
      MatchDetailActivityInjector.setPagerAdapter(arg0,
          PagerAdapterFactory.provide(matchDetailModule, seedInstance));
    }

    private final class MatchEventFragmentSubcomponentBuilder
        extends MatchEventFragmentSubcomponent.Builder {
      private MatchEventsFragment seedInstance;

      @Override
      public void seedInstance(MatchEventsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MatchEventFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MatchEventsFragment.class);
        return new MatchEventFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MatchEventFragmentSubcomponentImpl
        implements MatchEventFragmentSubcomponent {
      private final MatchEventFragmentModule matchEventFragmentModule =
          new MatchEventFragmentModule();

      private final MatchEventsFragment seedInstance;

      private MatchEventFragmentSubcomponentImpl(MatchEventsFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(MatchEventsFragment arg0) {
        MatchEventFragmentInjector.setEventsAdapter(arg0,
            EventsAdapterFactory.provide(matchEventFragmentModule, contextProvider.get()));
        // The events list and the facts list each get their own EventsLayoutManagerFactory call
        // with the same module and fragment.
        MatchEventFragmentInjector.setEventsLayoutManager(arg0,
            EventsLayoutManagerFactory.provide(matchEventFragmentModule, seedInstance));
        MatchEventFragmentInjector.setFactsAdapter(arg0,
            FactsAdapterFactory.provide(matchEventFragmentModule, contextProvider.get()));
        // The second, separate call to EventsLayoutManagerFactory, this time for the facts list.
        MatchEventFragmentInjector.setFactsLayoutManager(arg0,
            EventsLayoutManagerFactory.provide(matchEventFragmentModule, seedInstance));
        MatchEventFragmentInjector.setViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
      }
    }

    private final class MatchHistoryFragmentSubcomponentBuilder
        extends MatchHistoryFragmentSubcomponent.Builder {
      private MatchHistoryFragment seedInstance;

      @Override
      public void seedInstance(MatchHistoryFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public MatchHistoryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MatchHistoryFragment.class);
        return new MatchHistoryFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class MatchHistoryFragmentSubcomponentImpl
        implements MatchHistoryFragmentSubcomponent {
      private final MatchHistoryModule matchHistoryModule = new MatchHistoryModule();

      private final MatchHistoryFragment seedInstance;

      private MatchHistoryFragmentSubcomponentImpl(MatchHistoryFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(MatchHistoryFragment arg0) {
        // The history adapter uses the application context, and the layout manager below uses the
        // fragment.
        MatchHistoryFragmentMembersInjector.injectAdapter(arg0,
            MatchHistoryAdapterFactory.provideAdapter(matchHistoryModule, contextProvider.get()));
        MatchHistoryFragmentMembersInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
        MatchHistoryFragmentMembersInjector.injectLayoutManager(arg0,
            MatchHistoryLayoutManagerFactory.provideLayoutManager(matchHistoryModule,
                seedInstance));
      }
    }
  }

  private final class PostDetailsActivitySubcomponentBuilder
      extends PostDetailsActivitySubcomponent.Builder {
    private PostDetailsActivity seedInstance;

    @Override
    public void seedInstance(PostDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PostDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PostDetailsActivity.class);
      // No seed is passed on, because PostDetailsActivity's inject needs nothing from the
      // instance.
      return new PostDetailsActivitySubcomponentImpl();
    }
  }

  private final class PostDetailsActivitySubcomponentImpl
      implements PostDetailsActivitySubcomponent {
    @Override
    public void inject(PostDetailsActivity arg0) {
      // Only the six shared fragment entries are available here.
      PostDetailsActivity_MembersInjector.injectFragmentInjector(arg0, fragmentInjector());
      PostDetailsActivity_MembersInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
      PostDetailsActivity_MembersInjector.injectGson(arg0, gsonProvider.get());
    }
  }

  private final class RelatedNewsActivitySubcomponentBuilder
      extends RelatedNewsActivitySubcomponent.Builder {
    private RelatedNewsActivity seedInstance;

    @Override
    public void seedInstance(RelatedNewsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public RelatedNewsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RelatedNewsActivity.class);
      return new RelatedNewsActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class RelatedNewsActivitySubcomponentImpl
      implements RelatedNewsActivitySubcomponent {
    private final RelatedPostAdapterModule relatedPostAdapterModule =
        new RelatedPostAdapterModule();

    private final RelatedNewsActivity seedInstance;

    private RelatedNewsActivitySubcomponentImpl(RelatedNewsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(RelatedNewsActivity arg0) {
      RelatedNewsActivity_MembersInjector.injectFragmentInjector(arg0, fragmentInjector());
      RelatedNewsActivity_MembersInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
      RelatedNewsActivity_MembersInjector.injectGson(arg0, gsonProvider.get());
      // The related-post adapter is built from the activity, so the seed is kept for this one
      // call.
      RelatedNewsActivity_MembersInjector.injectAdapter(arg0,
          RelatedPostAdapterFactory.provideRelatedPostAdapter(relatedPostAdapterModule,
              seedInstance));
    }
  }

  private final class SearchActivitySubcomponentBuilder extends SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl();
    }
  }

  private final class SearchActivitySubcomponentImpl implements SearchActivitySubcomponent {
    @Override
    public void inject(SearchActivity arg0) {
      SearchActivityInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      // Registers SearchFragment alongside the six shared entries, giving 1 + 6 = 7.
      SearchActivityInjector.injectFragmentInjector(arg0, fragmentInjector(injectorFactories(1)
          .put(SearchFragment.class, SearchFragmentSubcomponentBuilder::new)
          .build()));
    }

    private final class SearchFragmentSubcomponentBuilder
        extends SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public void seedInstance(SearchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public SearchFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SearchFragment.class);
        return new SearchFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
      private final SearchModule searchModule = new SearchModule();

      private final SearchFragment seedInstance;

      private SearchFragmentSubcomponentImpl(SearchFragment seedInstance) {
        this.seedInstance = seedInstance;
      }

      @Override
      public void inject(SearchFragment arg0) {
        SearchFragmentModule.setViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
        SearchFragmentModule.setGson(arg0, gsonProvider.get());
        // The posts list and the channels list each get their own LinearLayoutManagerFactory call
        // with the same module and fragment.
        SearchFragmentModule.setPostsLayoutManager(arg0,
            LinearLayoutManagerFactory.provideLinearLayoutManager(searchModule, seedInstance));
        // The posts adapter takes the context, the package installer and the fragment, while the
        // channels adapter below takes only the context.
        SearchFragmentModule.setPostsAdapter(arg0,
            PostsAdapterFactory.providePostsAdapter(searchModule, contextProvider.get(),
                ApplicationModule.providePackageInstaller(), seedInstance));
        SearchFragmentModule.setChannelsAdapter(arg0,
            ChannelsAdapterFactory.provideChannelsAdapter(searchModule, contextProvider.get()));
        SearchFragmentModule.setChannelsLayoutManager(arg0,
            LinearLayoutManagerFactory.provideLinearLayoutManager(searchModule, seedInstance));
      }
    }
  }

  private final class SettingActivitySubcomponentBuilder
      extends SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public void seedInstance(SettingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
      return new SettingActivitySubcomponentImpl();
    }
  }

  private final class SettingActivitySubcomponentImpl implements SettingActivitySubcomponent {
    @Override
    public void inject(SettingActivity arg0) {
      SettingActivityInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      // Only the six shared fragment entries are available to the settings screen.
      SettingActivityInjector.injectFragmentInjector(arg0, fragmentInjector());
    }
  }

  private final class SignUpLoginActivitySubcomponentBuilder
      extends SignUpLoginActivitySubcomponent.Builder {
    private SignUpLoginActivity seedInstance;

    @Override
    public void seedInstance(SignUpLoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SignUpLoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SignUpLoginActivity.class);
      return new SignUpLoginActivitySubcomponentImpl();
    }
  }

  private final class SignUpLoginActivitySubcomponentImpl
      implements SignUpLoginActivitySubcomponent {
    @Override
    public void inject(SignUpLoginActivity arg0) {
      SignUpLoginActivityInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
      // Only the six shared fragment entries are available to the sign-up and login screen.
      SignUpLoginActivityInjector.injectFragmentInjector(arg0, fragmentInjector());
    }
  }

  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl();
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    @Override
    public void inject(SplashActivity arg0) {
      SplashActivityInjector.injectViewModelFactory(arg0, velvatiaViewModelFactoryProvider.get());
      // Registers LanguageSelectFragment alongside the six shared entries, giving 1 + 6 = 7.
      SplashActivityInjector.injectAndroidInjector(arg0, fragmentInjector(injectorFactories(1)
          .put(LanguageSelectFragment.class, LanguageSelectSubcomponentBuilder::new)
          .build()));
      SplashActivityInjector.injectPackageInstaller(arg0,
          ApplicationModule.providePackageInstaller());
    }

    private final class LanguageSelectSubcomponentBuilder
        extends LanguageSelectSubcomponent.Builder {
      private LanguageSelectFragment seedInstance;

      @Override
      public void seedInstance(LanguageSelectFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public LanguageSelectSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LanguageSelectFragment.class);
        return new LanguageSelectSubcomponentImpl();
      }
    }

    private final class LanguageSelectSubcomponentImpl implements LanguageSelectSubcomponent {
      @Override
      public void inject(LanguageSelectFragment arg0) {
        // The language selection fragment gets only the view model factory, so its builder does
        // not pass the fragment on.
        LanguageSelectFieldInjector.injectViewModelFactory(arg0,
            velvatiaViewModelFactoryProvider.get());
      }
    }
  }

  private final class TelewebionActivitySubcomponentBuilder
      extends TelewebionActivitySubcomponent.Builder {
    private TelewebionActivity seedInstance;

    @Override
    public void seedInstance(TelewebionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public TelewebionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TelewebionActivity.class);
      return new TelewebionActivitySubcomponentImpl();
    }
  }

  private final class TelewebionActivitySubcomponentImpl
      implements TelewebionActivitySubcomponent {
    @Override
    public void inject(TelewebionActivity arg0) {
      // TelewebionActivity gets no fragment injector, so fragments inside it that ask for
      // injection have no dispatcher from here.
      TelewebionActivityInjector.injectViewModelFactory(arg0,
          velvatiaViewModelFactoryProvider.get());
    }
  }

  // endregion
}
