/*
 * Builds the app's view models by hand, giving each one the shared data sources it needs. The
 * constructor stores one instance each of DataManager, SchedulerProvider, JsonRequestBodyMaker and
 * eight repositories. create() then walks an if/else chain of isAssignableFrom checks and
 * constructs the first listed view model class that fits the requested class, passing in those
 * stored instances. Every view model built here therefore shares the same DataManager and
 * repository objects. A class that no branch fits ends in an IllegalArgumentException.
 */
package com.velvatia.android;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velvatia.android.data.DataManager;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.BookmarkRepository;
import com.velvatia.android.data.repository.ChannelRepository;
import com.velvatia.android.data.repository.ExploreRepository;
import com.velvatia.android.data.repository.InterestRepository;
import com.velvatia.android.data.repository.MemberInfoRepository;
import com.velvatia.android.data.repository.NotificationRepository;
import com.velvatia.android.data.repository.PostRepository;
import com.velvatia.android.data.repository.SplashRepository;
import com.velvatia.android.dialog.alert.AlertDialogViewModel;
import com.velvatia.android.avatar.AvatarViewModel;
import com.velvatia.android.bookmark.BookmarkViewModel;
import com.velvatia.android.ui.update.UpdateViewModel;
import com.velvatia.android.ui.username.UsernameViewModel;
import com.velvatia.android.ui.weather.WeatherForecastViewModel;
import com.velvatia.android.dialog.web.WebDialogViewModel;
import com.velvatia.android.ui.bookmark_list.BookmarkListViewModel;
import com.velvatia.android.ui.channel_details.ChannelDetailsViewModel;
import com.velvatia.android.ui.currency.CurrencyViewModel;
import com.velvatia.android.ui.explore_details.ExploreDetailsViewModel;
import com.velvatia.android.ui.full_image_view.FullImageViewModel;
import com.velvatia.android.ui.general.GeneralViewModel;
import com.velvatia.android.ui.help.HelpViewModel;
import com.velvatia.android.ui.help.tutorial.HelpPageViewModel;
import com.velvatia.android.ui.interest.InterestViewModel;
import com.velvatia.android.ui.language.ForeignViewModel;
import com.velvatia.android.ui.language.channel_detail.ForeignChannelDetailsViewModel;
import com.velvatia.android.ui.language.foreign_news.ForeignNewsViewModel;
import com.velvatia.android.ui.language.intro.EnglishIntroViewModel;
import com.velvatia.android.ui.language.select.LanguageSelectViewModel;
import com.velvatia.android.ui.live_score.LiveScoreViewModel;
import com.velvatia.android.ui.live_score.day_scores.DayScoresViewModel;
import com.velvatia.android.ui.main.MainPresenter;
import com.velvatia.android.ui.main.dashboard.DashboardViewModel;
import com.velvatia.android.ui.main.explore.ExploreViewModel;
import com.velvatia.android.ui.main.following.FollowingViewModel;
import com.velvatia.android.ui.main.notification.NotificationViewModel;
import com.velvatia.android.ui.main.profile.ProfileViewModel;
import com.velvatia.android.ui.match_detail.MatchDetailViewModel;
import com.velvatia.android.ui.match_detail.events.MatchEventViewModel;
import com.velvatia.android.ui.match_detail.history.MatchHistoryViewModel;
import com.velvatia.android.ui.post_details_new.CommentsViewModel;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel;
import com.velvatia.android.ui.post_details_new.PostDetailsViewModel2;
import com.velvatia.android.ui.search.SearchActivityViewModel;
import com.velvatia.android.ui.search.SearchFragmentViewModel;
import com.velvatia.android.ui.setting.SettingViewModel;
import com.velvatia.android.ui.signup_login.SignUpLoginViewModel;
import com.velvatia.android.ui.splash.SplashViewModel;
import com.velvatia.android.ui.telewebion.TelewebionViewModel;
import com.velvatia.android.utils.rx.SchedulerProvider;

/**
 * Overrides create so that view models with constructor arguments can be built;
 * NewInstanceFactory's own create needs a no-argument constructor.
 */
public class VelvatiaViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Passed to every view model built below, including the two branches whose argument lists
     * differ from the rest.
     */
    private final DataManager dataManager;
    /**
     * Passed to every view model below under this field name.
     */
    private final SchedulerProvider preferences;
    /**
     * Given to every view model except PostDetailsViewModel2; CommentsViewModel takes it before
     * preferences rather than after.
     */
    private final JsonRequestBodyMaker jsonBodyMaker;
    /**
     * Only NotificationViewModel receives this.
     */
    private final NotificationRepository notificationRepository;
    /**
     * Only DashboardViewModel receives this.
     */
    private final PostRepository postRepository;
    /**
     * Only ProfileViewModel receives this; BookmarkViewModel and BookmarkListViewModel are built
     * without it.
     */
    private final BookmarkRepository bookmarkRepository;
    /**
     * Only SplashViewModel receives this.
     */
    private final SplashRepository splashRepository;
    /**
     * The most widely shared repository: MainPresenter, DashboardViewModel, ProfileViewModel and
     * InterestViewModel all receive it.
     */
    private final InterestRepository interestRepository;
    /**
     * Only FollowingViewModel receives this.
     */
    private final ChannelRepository channelRepository;
    /**
     * Only ExploreViewModel receives this; ExploreDetailsViewModel is built without it.
     */
    private final ExploreRepository exploreRepository;
    /**
     * Only ProfileViewModel receives this.
     */
    private final MemberInfoRepository memberInfoRepository;


    /**
     * The parameter order differs from the field order. Assignments match by name, so callers must
     * follow this signature, not the order of the field list.
     */
    public VelvatiaViewModelFactory(
            BookmarkRepository bookmarkRepository,
            InterestRepository interestRepository,
            PostRepository postRepository,
            ChannelRepository channelRepository,
            NotificationRepository notificationRepository,
            ExploreRepository exploreRepository,
            MemberInfoRepository memberInfoRepository,
            SplashRepository splashRepository,
            DataManager dataManager,
            SchedulerProvider preferences,
            JsonRequestBodyMaker jsonBodyMaker) {
        // Each argument is stored as is. The same objects go to every view model created later, so
        // state held in a repository is shared between screens.
        this.dataManager = dataManager;
        this.preferences = preferences;
        this.jsonBodyMaker = jsonBodyMaker;
        this.notificationRepository = notificationRepository;
        this.postRepository = postRepository;
        this.bookmarkRepository = bookmarkRepository;
        this.interestRepository = interestRepository;
        this.channelRepository = channelRepository;
        this.splashRepository = splashRepository;
        this.exploreRepository = exploreRepository;
        this.memberInfoRepository = memberInfoRepository;
    }


    /**
     * ViewModelProvider calls this when its store has no instance for the requested class, and
     * each call builds a new object. X.isAssignableFrom check: modelClass.isAssignableFrom(X) is
     * true when X is the requested class or a subtype of it. Branches are tried from top to bottom
     * and the first one that fits wins. For example, create(SettingViewModel.class) fails each
     * earlier check unless one of those earlier classes extends SettingViewModel, then returns a
     * new SettingViewModel. The unchecked cast holds because the object built is an X, and X is
     * assignable to T.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // Tested first, so a request for any supertype of MainPresenter is served with a
        // MainPresenter.
        if (modelClass.isAssignableFrom(MainPresenter.class)){
            return (T) new MainPresenter(dataManager,interestRepository,preferences,jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(SplashViewModel.class)){
            // The repository comes first and DataManager second, ahead of preferences and
            // jsonBodyMaker.
            return (T) new SplashViewModel(splashRepository,dataManager,preferences,jsonBodyMaker);
        } else if (modelClass.isAssignableFrom(SignUpLoginViewModel.class)){
            return (T) new SignUpLoginViewModel(dataManager, preferences, jsonBodyMaker);
        } else if (modelClass.isAssignableFrom(DashboardViewModel.class)){
            // Takes two repositories, interest before post, ahead of the three shared arguments.
            return (T) new DashboardViewModel( interestRepository,postRepository,dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(ExploreViewModel.class)){
            // Explore and Following take DataManager first, then their own repository.
            return (T) new ExploreViewModel(dataManager,exploreRepository, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(FollowingViewModel.class)){
            return (T) new FollowingViewModel(dataManager,channelRepository, preferences, jsonBodyMaker);
        } else if(modelClass.isAssignableFrom(NotificationViewModel.class)){
            // The repository comes first here, then DataManager.
            return (T) new NotificationViewModel(notificationRepository,dataManager,preferences, jsonBodyMaker);
        } else if(modelClass.isAssignableFrom(ProfileViewModel.class)){
            // Takes three repositories in the order bookmark, interest, member info, before the
            // three shared arguments.
            return (T) new ProfileViewModel(bookmarkRepository,interestRepository,memberInfoRepository,dataManager,preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(SearchActivityViewModel.class)){
            // From here to the end, each branch passes only dataManager, preferences and
            // jsonBodyMaker in that order, except InterestViewModel, CommentsViewModel and
            // PostDetailsViewModel2.
            return (T) new SearchActivityViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(SettingViewModel.class)){
            return (T) new SettingViewModel(dataManager, preferences, jsonBodyMaker);
        } else if (modelClass.isAssignableFrom(PostDetailsViewModel.class)){
            return (T) new PostDetailsViewModel(dataManager, preferences, jsonBodyMaker);
        } else if (modelClass.isAssignableFrom(ChannelDetailsViewModel.class)){
            return (T) new ChannelDetailsViewModel(dataManager, preferences, jsonBodyMaker);
        } else if (modelClass.isAssignableFrom(ExploreDetailsViewModel.class)){
            return (T) new ExploreDetailsViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(InterestViewModel.class)){
            // The interest repository is the first argument, ahead of the three shared ones.
            return (T) new InterestViewModel(interestRepository,dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(BookmarkListViewModel.class)){
            return (T) new BookmarkListViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(AlertDialogViewModel.class)){
            return (T) new AlertDialogViewModel(dataManager, preferences, jsonBodyMaker);
        } else if (modelClass.isAssignableFrom(BookmarkViewModel.class)){
            return (T) new BookmarkViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(HelpViewModel.class)){
            return (T) new HelpViewModel(dataManager, preferences, jsonBodyMaker);
        } else if (modelClass.isAssignableFrom(HelpPageViewModel.class)){
            return (T) new HelpPageViewModel(dataManager, preferences, jsonBodyMaker);
        } else if (modelClass.isAssignableFrom(WebDialogViewModel.class)){
            return (T) new WebDialogViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(SearchFragmentViewModel.class)){
            return (T) new SearchFragmentViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(UpdateViewModel.class)){
            return (T) new UpdateViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(FullImageViewModel.class)){
            return (T) new FullImageViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(UsernameViewModel.class)){
            return (T) new UsernameViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(WeatherForecastViewModel.class)){
            return (T) new WeatherForecastViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(LanguageSelectViewModel.class)){
            return (T) new LanguageSelectViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(LiveScoreViewModel.class)){
            return (T) new LiveScoreViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(EnglishIntroViewModel.class)){
            return (T) new EnglishIntroViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(ForeignViewModel.class)){
            return (T) new ForeignViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(ForeignChannelDetailsViewModel.class)){
            return (T) new ForeignChannelDetailsViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(ForeignNewsViewModel.class)){
            return (T) new ForeignNewsViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(DayScoresViewModel.class)){
            return (T) new DayScoresViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(MatchHistoryViewModel.class)){
            return (T) new MatchHistoryViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(MatchEventViewModel.class)){
            return (T) new MatchEventViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(MatchDetailViewModel.class)){
            return (T) new MatchDetailViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(CurrencyViewModel.class)){
            return (T) new CurrencyViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(AvatarViewModel.class)){
            return (T) new AvatarViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(TelewebionViewModel.class)){
            return (T) new TelewebionViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(GeneralViewModel.class)){
            return (T) new GeneralViewModel(dataManager, preferences, jsonBodyMaker);
        }else if (modelClass.isAssignableFrom(CommentsViewModel.class)){
            // The order here is dataManager, jsonBodyMaker, preferences, unlike the other
            // branches. Keep it matched to CommentsViewModel's constructor.
            return (T) new CommentsViewModel(dataManager,jsonBodyMaker, preferences);
        } else if (modelClass.isAssignableFrom(PostDetailsViewModel2.class)){
            // Built with only DataManager and SchedulerProvider; no JsonRequestBodyMaker is
            // passed.
            return (T) new PostDetailsViewModel2(dataManager, preferences);
        }

        else {
            // Reached for any class that no check fits, including an existing view model that has
            // no branch above. A new view model needs its own branch before this else.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
