/*
 * Builds every screen's ViewModel with the same Application and DataRepository, because the
 * default factory can only call no-argument constructors. One instance is created lazily by
 * getInstance, which takes its repository from Injection. create then tests the requested class
 * against each known ViewModel in a fixed order and returns the first match. A class it does not
 * list ends in an IllegalArgumentException. destroyInstance drops the cached instance so that the
 * next getInstance builds a new one.
 */
package com.bravotec.preferred.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.ui.activity.start.StartViewModel;
import com.bravotec.preferred.ui.fragment.about.AboutViewModel;
import com.bravotec.preferred.ui.fragment.balance.BalanceViewModel;
import com.bravotec.preferred.ui.fragment.clockin.ClockInViewModel;
import com.bravotec.preferred.ui.fragment.games.GamesViewModel;
import com.bravotec.preferred.ui.fragment.gamewithdrawal.GameWithdrawalViewModel;
import com.bravotec.preferred.ui.fragment.golddetailed.GoldDetailedViewModel;
import com.bravotec.preferred.ui.fragment.goodsdetails.GoodsDetailsViewModel;
import com.bravotec.preferred.ui.fragment.home.HomeViewModel;
import com.bravotec.preferred.ui.fragment.login.LoginViewModel;
import com.bravotec.preferred.ui.fragment.me.MeViewModel;
import com.bravotec.preferred.ui.fragment.orderdetails.OrderDetailsViewModel;
import com.bravotec.preferred.ui.fragment.personal.PersonalViewModel;
import com.bravotec.preferred.ui.fragment.playmoneydetaile.PlayMoneyDetaileViewModel;
import com.bravotec.preferred.ui.fragment.privilege.PrivilegeViewModel;
import com.bravotec.preferred.ui.fragment.privilegeorder.PrivilegeOrderViewModel;
import com.bravotec.preferred.ui.fragment.privilegeorderlist.PrivilegeOrderListViewModel;
import com.bravotec.preferred.ui.fragment.problem.ProblemViewModel;
import com.bravotec.preferred.ui.fragment.problemdetails.ProblemDetailsViewModel;
import com.bravotec.preferred.ui.fragment.rebate.RebateViewModel;
import com.bravotec.preferred.ui.fragment.rebatelist.RebateListViewModel;
import com.bravotec.preferred.ui.fragment.search.SearchViewModel;
import com.bravotec.preferred.ui.fragment.searchlist.SearchListViewModel;
import com.bravotec.preferred.ui.fragment.selected.SelectedViewModel;
import com.bravotec.preferred.ui.fragment.setting.SettingViewModel;
import com.bravotec.preferred.ui.fragment.signin.SignInViewModel;
import com.bravotec.preferred.ui.fragment.sortlist.SortListViewModel;
import com.bravotec.preferred.ui.fragment.web.AliWebViewModel;
import com.bravotec.preferred.ui.fragment.web.WebViewModel;
import com.bravotec.preferred.ui.fragment.withdrawal.WithdrawalViewModel;
import com.bravotec.preferred.ui.fragment.withdrawaldetailed.WithdrawalDetailedViewModel;

/**
 * ================================================
 * ViewModel 专用创建类，需要使用带参数的 ViewModel 请到这里创建
 *
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  /**
   * volatile makes a thread that skips the lock in getInstance see a fully constructed factory,
   * not a partly written reference.
   */
  private static volatile AppViewModelFactory INSTANCE;

  private final Application mApplication;

  private final DataRepository mRepository;

  /**
   * The application argument is used only on the call that creates the instance. Later calls
   * return the cached factory and ignore it, even if a different Application is passed.
   */
  public static AppViewModelFactory getInstance(Application application) {
    // The first null check avoids locking on every call once the instance exists.
    if (INSTANCE == null) {
      synchronized (AppViewModelFactory.class) {
        // Checked again inside the lock because another thread may have created the instance while
        // this one waited.
        if (INSTANCE == null) {
          INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Only clears the static reference. Code still holding the old factory keeps using it and its
   * repository, and the next getInstance builds a fresh factory with a new Injection call.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }

  private AppViewModelFactory(Application application, DataRepository repository) {
    this.mApplication = application;
    this.mRepository = repository;
  }

  /**
   * modelClass.isAssignableFrom(X) is true when modelClass is X or a supertype of X, so order
   * matters. Passing ViewModel.class matches the first check and yields a HomeViewModel. A
   * subclass of a listed ViewModel matches nothing and falls through to the exception. For
   * example, WithdrawalViewModel.class fails the first 12 checks and matches the 13th.
   */
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    //主页
    if (modelClass.isAssignableFrom(HomeViewModel.class)) {
      // The unchecked cast holds because the check above guarantees HomeViewModel can be assigned
      // to T. The same reasoning covers every branch below.
      return (T) new HomeViewModel(mApplication, mRepository);
    }

    //精选
    if (modelClass.isAssignableFrom(SelectedViewModel.class)) {
      return (T) new SelectedViewModel(mApplication, mRepository);
    }

    //排序
    if (modelClass.isAssignableFrom(SortListViewModel.class)) {
      return (T) new SortListViewModel(mApplication, mRepository);
    }

    //交易(特权)
    if (modelClass.isAssignableFrom(PrivilegeViewModel.class)) {
      return (T) new PrivilegeViewModel(mApplication, mRepository);
    }

    //我的
    if (modelClass.isAssignableFrom(MeViewModel.class)) {
      return (T) new MeViewModel(mApplication, mRepository);
    }

    //签到
    if (modelClass.isAssignableFrom(SignInViewModel.class)) {
      return (T) new SignInViewModel(mApplication, mRepository);
    }

    //圈子
    if (modelClass.isAssignableFrom(PrivilegeOrderViewModel.class)) {
      return (T) new PrivilegeOrderViewModel(mApplication, mRepository);
    }

    //圈子奖励
    if (modelClass.isAssignableFrom(PrivilegeOrderListViewModel.class)) {
      return (T) new PrivilegeOrderListViewModel(mApplication, mRepository);
    }

    //个人信息
    if (modelClass.isAssignableFrom(PersonalViewModel.class)) {
      return (T) new PersonalViewModel(mApplication, mRepository);
    }

    //问题反馈
    if (modelClass.isAssignableFrom(ProblemViewModel.class)) {
      return (T) new ProblemViewModel(mApplication, mRepository);
    }

    //钱袋子
    if (modelClass.isAssignableFrom(ClockInViewModel.class)) {
      return (T) new ClockInViewModel(mApplication, mRepository);
    }

    //余额
    if (modelClass.isAssignableFrom(BalanceViewModel.class)) {
      return (T) new BalanceViewModel(mApplication, mRepository);
    }

    //提现
    if (modelClass.isAssignableFrom(WithdrawalViewModel.class)) {
      return (T) new WithdrawalViewModel(mApplication, mRepository);
    }

    //提现明细
    if (modelClass.isAssignableFrom(WithdrawalDetailedViewModel.class)) {
      // Each branch builds a new instance. Reuse across configuration changes comes from the
      // ViewModelProvider that calls this factory, not from the factory itself.
      return (T) new WithdrawalDetailedViewModel(mApplication, mRepository);
    }

    //返利
    if (modelClass.isAssignableFrom(RebateViewModel.class)) {
      return (T) new RebateViewModel(mApplication, mRepository);
    }

    //返利列表
    if (modelClass.isAssignableFrom(RebateListViewModel.class)) {
      return (T) new RebateListViewModel(mApplication, mRepository);
    }

    //任务明细
    if (modelClass.isAssignableFrom(GoldDetailedViewModel.class)) {
      return (T) new GoldDetailedViewModel(mApplication, mRepository);
    }

    //订单详情
    if (modelClass.isAssignableFrom(OrderDetailsViewModel.class)) {
      return (T) new OrderDetailsViewModel(mApplication, mRepository);
    }

    //问题反馈处理详情
    if (modelClass.isAssignableFrom(ProblemDetailsViewModel.class)) {
      return (T) new ProblemDetailsViewModel(mApplication, mRepository);
    }

    //登录
    if (modelClass.isAssignableFrom(LoginViewModel.class)) {
      return (T) new LoginViewModel(mApplication, mRepository);
    }

    //启动页
    if (modelClass.isAssignableFrom(StartViewModel.class)) {
      return (T) new StartViewModel(mApplication, mRepository);
    }

    //商品详情
    if (modelClass.isAssignableFrom(GoodsDetailsViewModel.class)) {
      return (T) new GoodsDetailsViewModel(mApplication, mRepository);
    }

    //设置
    if (modelClass.isAssignableFrom(SettingViewModel.class)) {
      return (T) new SettingViewModel(mApplication, mRepository);
    }

    //Web
    if (modelClass.isAssignableFrom(WebViewModel.class)) {
      return (T) new WebViewModel(mApplication, mRepository);
    }

    //搜索
    if (modelClass.isAssignableFrom(SearchViewModel.class)) {
      return (T) new SearchViewModel(mApplication, mRepository);
    }

    //搜索列表
    if (modelClass.isAssignableFrom(SearchListViewModel.class)) {
      return (T) new SearchListViewModel(mApplication, mRepository);
    }

    //精选跳转明细
    if (modelClass.isAssignableFrom(PlayMoneyDetaileViewModel.class)) {
      return (T) new PlayMoneyDetaileViewModel(mApplication, mRepository);
    }

    //游戏中心提现
    if (modelClass.isAssignableFrom(GameWithdrawalViewModel.class)) {
      return (T) new GameWithdrawalViewModel(mApplication, mRepository);
    }

    //关于
    if (modelClass.isAssignableFrom(AboutViewModel.class)) {
      return (T) new AboutViewModel(mApplication, mRepository);
    }

    //游戏中心
    if (modelClass.isAssignableFrom(GamesViewModel.class)) {
      return (T) new GamesViewModel(mApplication, mRepository);
    }

    //百川商品
    if (modelClass.isAssignableFrom(AliWebViewModel.class)) {
      // Last known class. Anything not matched by the checks above ends at the exception below.
      return (T) new AliWebViewModel(mApplication, mRepository);
    }

    // Adding a new ViewModel that takes the Application and repository needs a new branch above
    // this line, or requesting it throws here.
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }
}
