/*
 * Implements the HttpDataSource calls by handing each one straight to an injected ApiService and
 * returning its Observable as is. getInstance creates a single shared instance lazily, using
 * double-checked locking on a volatile field. destroyInstance clears that instance, so the next
 * getInstance call builds a fresh one around whatever service it is then given. No method keeps
 * state beyond the stored service, so a request's behaviour, threading and errors come from
 * ApiService and from what the caller does with the returned Observable.
 */
package com.bravotec.preferred.data.http.source.impl;

import com.bravotec.preferred.data.http.service.ApiService;
import com.bravotec.preferred.data.http.source.HttpDataSource;
import com.bravotec.preferred.entity.AESEntity;
import com.bravotec.preferred.entity.ActivationEntity;
import com.bravotec.preferred.entity.AliBuyInfoEntity;
import com.bravotec.preferred.entity.AppUpdateEntity;
import com.bravotec.preferred.entity.BalanceEntity;
import com.bravotec.preferred.entity.BalanceListEntity;
import com.bravotec.preferred.entity.BaseListEntity;
import com.bravotec.preferred.entity.BottomNavigationEntity;
import com.bravotec.preferred.entity.ChannerlAuthUrklEntity;
import com.bravotec.preferred.entity.FixedAdEntity;
import com.bravotec.preferred.entity.GamesEntity;
import com.bravotec.preferred.entity.GoldDetaileEntity;
import com.bravotec.preferred.entity.GoldDetaileListEntity;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.entity.GoodsSortEntity;
import com.bravotec.preferred.entity.HomeEntity;
import com.bravotec.preferred.entity.LoginEntity;
import com.bravotec.preferred.entity.MeEntity;
import com.bravotec.preferred.entity.OtherMenuEntity;
import com.bravotec.preferred.entity.PrivilegeOrderEntity;
import com.bravotec.preferred.entity.RebateEntity;
import com.bravotec.preferred.entity.SearchRecordEntity;
import com.bravotec.preferred.entity.SettingEntity;
import com.bravotec.preferred.entity.SigninInfoEntity;
import com.bravotec.preferred.entity.TaskEntity;
import com.bravotec.preferred.entity.WelfareDataEntity;
import com.bravotec.preferred.entity.WithdrawalEntity;
import com.bravotec.preferred.mvvm.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps no caches, headers or session data; the only instance state is the service reference set
 * in the constructor.
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Set only in the private constructor. A null service is accepted there and fails with
     * NullPointerException only when a request method is first called.
     */
    private ApiService apiService;


    /**
     * volatile makes the write in getInstance and the reset in destroyInstance visible to other
     * threads. It also stops a thread from seeing the reference before the constructor has
     * finished storing apiService.
     */
    private static volatile HttpDataSourceImpl INSTANCE;

    /**
     * The argument matters only on the call that creates the instance: after
     * getInstance(serviceA), a later getInstance(serviceB) still returns the object bound to
     * serviceA. Call destroyInstance first to switch services.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        // An unlocked first check, so that the common case of an existing instance costs one
        // volatile read and no lock.
        if (INSTANCE == null) {

            // Only the creating path takes this class lock; destroyInstance does not.
            synchronized (HttpDataSourceImpl.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // without this, the second thread would replace the instance the first had already
                // returned.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }

        }
        // Returns the instance created by this call or by an earlier one.
        return INSTANCE;
    }


    /**
     * Clears the shared reference without taking the class lock. Objects already handed out keep
     * working with their own service, and only later getInstance calls see null and create a new
     * instance. A getInstance running at the same moment may still return the old one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    /**
     * Private, so instances come only from getInstance.
     */
    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * This and every override below return apiService's Observable unchanged, adding no scheduler,
     * retry, mapping or error handling, so subscribing, threading and failures are left to the
     * caller and ApiService. Each call goes to apiService again, and no result is cached here.
     */
    @Override
    public Observable<BaseResponse<AESEntity>> getAESKey(RequestBody params) {
        return apiService.getAESKey(params);
    }

    /**
     * The login reply is passed back untouched; nothing from it, such as a token, is stored here.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(RequestBody params) {
        return apiService.login(params);
    }

    @Override
    public Observable<BaseResponse<Object>> sendCode(RequestBody params) {
        return apiService.sendCode(params);
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> getHomes(RequestBody params) {
        return apiService.getHomes(params);
    }

    @Override
    public Observable<BaseResponse<List<BottomNavigationEntity>>> getBottomNavigation(RequestBody params) {
        return apiService.getBottomNavigation(params);
    }

    @Override
    public Observable<BaseResponse<List<GoodsSortEntity>>> getGoodsSort(RequestBody params) {
        return apiService.getGoodsSort(params);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> getGoodsList(RequestBody params) {
        return apiService.getGoodsList(params);
    }

    @Override
    public Observable<BaseResponse<Object>> outLogin(RequestBody params) {
        return apiService.outLogin(params);
    }

    @Override
    public Observable<BaseResponse<SigninInfoEntity>> getSigninInfo(RequestBody params) {
        return apiService.getSigninInfo(params);
    }

    @Override
    public Observable<BaseResponse<Object>> signin(RequestBody params) {
        return apiService.signin(params);
    }

    @Override
    public Observable<BaseResponse<TaskEntity>> getTaskList(RequestBody params) {
        return apiService.getTaskList(params);
    }

    @Override
    public Observable<BaseResponse<Object>> saveWatchVideo(RequestBody params) {
        return apiService.saveWatchVideo(params);
    }

    @Override
    public Observable<BaseResponse<Object>> saveTask(RequestBody params) {
        return apiService.saveTask(params);
    }

    @Override
    public Observable<BaseResponse<Object>> saveRedPacket(RequestBody params) {
        return apiService.saveRedPacket(params);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> getLikeGoodsList(RequestBody params) {
        return apiService.getLikeGoodsList(params);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> getPickedGoodsList(RequestBody params) {
        return apiService.getPickedGoodsList(params);
    }

    @Override
    public Observable<BaseResponse<WelfareDataEntity>> getWelfareList(RequestBody params) {
        return apiService.getWelfareList(params);
    }

    @Override
    public Observable<BaseResponse<FixedAdEntity>> getSysAdvertSite(RequestBody params) {
        return apiService.getSysAdvertSite(params);
    }

    @Override
    public Observable<BaseResponse<MeEntity>> getMeInfo(RequestBody params) {
        return apiService.getMeInfo(params);
    }

    @Override
    public Observable<BaseResponse<OtherMenuEntity>> getOtherFunc(RequestBody params) {
        return apiService.getOtherFunc(params);
    }

    @Override
    public Observable<BaseResponse<List<String>>> searchWord(RequestBody params) {
        return apiService.searchWord(params);
    }

    @Override
    public Observable<BaseResponse<List<SearchRecordEntity.SearchLabalEntity>>> searchLabal(RequestBody params) {
        return apiService.searchLabal(params);
    }

    @Override
    public Observable<BaseResponse<List<SearchRecordEntity.SearchLabalEntity>>> hissearchLabal(RequestBody params) {
        return apiService.hissearchLabal(params);
    }

    @Override
    public Observable<BaseResponse<Object>> cleanHis(RequestBody params) {
        return apiService.cleanHis(params);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> searchGoodsList(RequestBody params) {
        return apiService.searchGoodsList(params);
    }

    @Override
    public Observable<BaseResponse<Object>> saveSearcHis(RequestBody params) {
        return apiService.saveSearcHis(params);
    }

    @Override
    public Observable<BaseResponse<GoodsEntity>> getGoodsInfo(RequestBody params) {
        return apiService.getGoodsInfo(params);
    }

    @Override
    public Observable<BaseResponse<Object>> saveTaoBaoAmount(RequestBody params) {
        return apiService.saveTaoBaoAmount(params);
    }

    /**
     * Passes the part list on as given, without copying or checking it, so an empty or null list
     * reaches ApiService unchanged.
     */
    @Override
    public Observable<BaseResponse<Object>> upfile(List<MultipartBody.Part> file) {
        return apiService.upfile(file);
    }

    @Override
    public Observable<BaseResponse<Object>> saveHeadImage(RequestBody params) {
        return apiService.saveHeadImage(params);
    }

    @Override
    public Observable<BaseResponse<List<SettingEntity>>> getSettingInfo(RequestBody params) {
        return apiService.getSettingInfo(params);
    }

    @Override
    public Observable<BaseResponse<BalanceEntity>> getBalanceInfo(RequestBody params) {
        return apiService.getBalanceInfo(params);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<BalanceListEntity>>> getBalanceList(RequestBody params) {
        return apiService.getBalanceList(params);
    }

    @Override
    public Observable<BaseResponse<WithdrawalEntity>> getWithdeawalInfo(RequestBody params) {
        return apiService.getWithdeawalInfo(params);
    }

    @Override
    public Observable<BaseResponse<Object>> saveAliPay(RequestBody params) {
        return apiService.saveAliPay(params);
    }

    @Override
    public Observable<BaseResponse<Object>> withdrawal(RequestBody params) {
        return apiService.withdrawal(params);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<RebateEntity>>> getRebateList(RequestBody params) {
        return apiService.getRebateList(params);
    }

    @Override
    public Observable<BaseResponse<GoldDetaileEntity>> getGoldInfo(RequestBody params) {
        return apiService.getGoldInfo(params);
    }

    /**
     * getGoldDetails and getGoldExchanges return the same BaseListEntity type but call different
     * ApiService methods.
     */
    @Override
    public Observable<BaseResponse<BaseListEntity<GoldDetaileListEntity>>> getGoldDetails(RequestBody params) {
        return apiService.getGoldDetails(params);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<GoldDetaileListEntity>>> getGoldExchanges(RequestBody params) {
        return apiService.getGoldExchanges(params);
    }

    @Override
    public Observable<BaseResponse<Object>> goldExchange(RequestBody params) {
        return apiService.goldExchange(params);
    }

    @Override
    public Observable<BaseResponse<AliBuyInfoEntity>> getBuyInfo(RequestBody params) {
        return apiService.getBuyInfo(params);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<PrivilegeOrderEntity>>> getPrivilegeOrders(RequestBody params) {
        return apiService.getPrivilegeOrders(params);
    }

    @Override
    public Observable<BaseResponse<PrivilegeOrderEntity>> getPrivilegeOrderDetaile(RequestBody params) {
        return apiService.getPrivilegeOrderDetaile(params);
    }

    /**
     * getBalanceInfo and getPlayGameBalance share BalanceEntity but call separate ApiService
     * methods, so they are independent requests.
     */
    @Override
    public Observable<BaseResponse<BalanceEntity>> getPlayGameBalance(RequestBody params) {
        return apiService.getPlayGameBalance(params);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<BalanceListEntity>>> getPlayGameList(RequestBody params) {
        return apiService.getPlayGameList(params);
    }

    @Override
    public Observable<BaseResponse<Object>> saveWxPay(RequestBody params) {
        return apiService.saveWxPay(params);
    }

    @Override
    public Observable<BaseResponse<Object>> withdrawalPlayGame(RequestBody params) {
        return apiService.withdrawalPlayGame(params);
    }

    /**
     * One of two methods that take a String instead of a RequestBody and produce an Observable not
     * wrapped in BaseResponse; the string goes to ApiService untouched.
     */
    @Override
    public Observable<GamesEntity> getGames(String params) {
        return apiService.getGames(params);
    }

    @Override
    public Observable<BaseResponse<GoodsEntity>> analysisCommand(RequestBody params) {
        return apiService.analysisCommand(params);
    }

    @Override
    public Observable<BaseResponse<ActivationEntity>> checkMember(RequestBody params) {
        return apiService.checkMember(params);
    }

    @Override
    public Observable<BaseResponse<Object>> saveBuried(RequestBody params) {
        return apiService.saveBuried(params);
    }

    @Override
    public Observable<BaseResponse<AppUpdateEntity>> updateApp(RequestBody params) {
        return apiService.updateApp(params);
    }

    @Override
    public Observable<BaseResponse<ChannerlAuthUrklEntity>> getChaannelAuthUrl(RequestBody params) {
        return apiService.getChaannelAuthUrl(params);
    }

    /**
     * As with getGames, the String goes to ApiService as is and the result has no BaseResponse
     * wrapper, here typed only as Object.
     */
    @Override
    public Observable<Object> setChannel(String channel) {
        return apiService.setChannel(channel);
    }

}
