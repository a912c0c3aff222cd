/*
 * Gives one access point to a remote data source and a local data source, through an object that
 * implements both interfaces. Each local method forwards to the LocalDataSource, and each network
 * method forwards to the HttpDataSource and returns its Observable unchanged. Subscription,
 * threading and error handling stay with the caller. The instance is a process-wide singleton,
 * created lazily from the first pair of sources passed to getInstance. destroyInstance clears it,
 * so the next getInstance call builds a new one from fresh sources.
 */
package com.bravotec.preferred.data.repository;

import com.bravotec.preferred.data.http.source.HttpDataSource;
import com.bravotec.preferred.data.http.source.LocalDataSource;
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
import com.bravotec.preferred.mvvm.base.BaseModel;
import com.bravotec.preferred.mvvm.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implementing both interfaces lets code typed against either one receive this repository.
 */
public class DataRepository extends BaseModel implements HttpDataSource,LocalDataSource {

    /**
     * Both sources are fixed at construction and never replaced; to use a different pair, call
     * destroyInstance and then getInstance.
     */
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    /**
     * volatile makes the fully constructed repository visible to other threads once the
     * double-checked locking in getInstance publishes it.
     */
    private volatile static DataRepository INSTANCE = null;

    /**
     * Private, so instances are created only through getInstance.
     */
    private DataRepository(HttpDataSource httpDataSource,LocalDataSource localDataSource){
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * The arguments are used only on the first call after creation or reset; later calls return
     * the existing instance and ignore them, so passing a different source afterwards has no
     * effect.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource,LocalDataSource localDataSource) {
        // The outer check avoids taking the lock once the instance exists.
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                // The inner check stops two threads that both saw null from each building their
                // own instance.
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource,localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Not synchronized with getInstance; objects already holding the old instance keep using it
     * and its sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The local setters below delegate one-to-one, so what is stored, and where, is decided
     * entirely by mLocalDataSource.
     */
    @Override
    public void saveUserName(String username) {
        mLocalDataSource.saveUserName(username);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public void saveUser(Object user) {
        mLocalDataSource.saveUser(user);
    }

    @Override
    public void saveUserRead(String userRead) {
        mLocalDataSource.saveUserRead(userRead);
    }

    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    @Override
    public void saveActivation(String activation) {
        mLocalDataSource.saveActivation(activation);
    }


    /**
     * The getters read from the same mLocalDataSource that the setters above write to, with no
     * caching in this class.
     */
    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public String getActivation() {
        return mLocalDataSource.getActivation();
    }

    @Override
    public Object getUser() {
        return mLocalDataSource.getUser();
    }

    @Override
    public String getUserRead() {
        return mLocalDataSource.getUserRead();
    }


    /**
     * The network methods below each pass their argument straight to mHttpDataSource; this class
     * adds no retry, caching, mapping or thread scheduling.
     */
    @Override
    public Observable<BaseResponse<AESEntity>> getAESKey(RequestBody body) {
        return mHttpDataSource.getAESKey(body);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> login(RequestBody body) {
        return mHttpDataSource.login(body);
    }

    @Override
    public Observable<BaseResponse<Object>> sendCode(RequestBody body) {
        return mHttpDataSource.sendCode(body);
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> getHomes(RequestBody body) {
        return mHttpDataSource.getHomes(body);
    }

    @Override
    public Observable<BaseResponse<List<BottomNavigationEntity>>> getBottomNavigation(RequestBody body) {
        return mHttpDataSource.getBottomNavigation(body);
    }

    @Override
    public Observable<BaseResponse<List<GoodsSortEntity>>> getGoodsSort(RequestBody body) {
        return mHttpDataSource.getGoodsSort(body);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> getGoodsList(RequestBody body) {
        return mHttpDataSource.getGoodsList(body);
    }

    @Override
    public Observable<BaseResponse<Object>> outLogin(RequestBody body) {
        return mHttpDataSource.outLogin(body);
    }

    @Override
    public Observable<BaseResponse<SigninInfoEntity>> getSigninInfo(RequestBody body) {
        return mHttpDataSource.getSigninInfo(body);
    }

    @Override
    public Observable<BaseResponse<Object>> signin(RequestBody body) {
        return mHttpDataSource.signin(body);
    }

    @Override
    public Observable<BaseResponse<TaskEntity>> getTaskList(RequestBody body) {
        return mHttpDataSource.getTaskList(body);
    }

    @Override
    public Observable<BaseResponse<Object>> saveWatchVideo(RequestBody body) {
        return mHttpDataSource.saveWatchVideo(body);
    }

    @Override
    public Observable<BaseResponse<Object>> saveTask(RequestBody body) {
        return mHttpDataSource.saveTask(body);
    }

    @Override
    public Observable<BaseResponse<Object>> saveRedPacket(RequestBody body) {
        return mHttpDataSource.saveRedPacket(body);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> getLikeGoodsList(RequestBody body) {
        return mHttpDataSource.getLikeGoodsList(body);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> getPickedGoodsList(RequestBody body) {
        return mHttpDataSource.getPickedGoodsList(body);
    }

    @Override
    public Observable<BaseResponse<WelfareDataEntity>> getWelfareList(RequestBody body) {
        return mHttpDataSource.getWelfareList(body);
    }

    @Override
    public Observable<BaseResponse<FixedAdEntity>> getSysAdvertSite(RequestBody body) {
        return mHttpDataSource.getSysAdvertSite(body);
    }

    @Override
    public Observable<BaseResponse<MeEntity>> getMeInfo(RequestBody body) {
        return mHttpDataSource.getMeInfo(body);
    }

    @Override
    public Observable<BaseResponse<OtherMenuEntity>> getOtherFunc(RequestBody body) {
        return mHttpDataSource.getOtherFunc(body);
    }

    @Override
    public Observable<BaseResponse<List<String>>> searchWord(RequestBody body) {
        return mHttpDataSource.searchWord(body);
    }

    @Override
    public Observable<BaseResponse<List<SearchRecordEntity.SearchLabalEntity>>> searchLabal(RequestBody body) {
        return mHttpDataSource.searchLabal(body);
    }

    @Override
    public Observable<BaseResponse<List<SearchRecordEntity.SearchLabalEntity>>> hissearchLabal(RequestBody body) {
        return mHttpDataSource.hissearchLabal(body);
    }

    @Override
    public Observable<BaseResponse<Object>> cleanHis(RequestBody body) {
        return mHttpDataSource.cleanHis(body);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> searchGoodsList(RequestBody body) {
        return mHttpDataSource.searchGoodsList(body);
    }

    @Override
    public Observable<BaseResponse<Object>> saveSearcHis(RequestBody body) {
        return mHttpDataSource.saveSearcHis(body);
    }

    @Override
    public Observable<BaseResponse<GoodsEntity>> getGoodsInfo(RequestBody body) {
        return mHttpDataSource.getGoodsInfo(body);
    }

    @Override
    public Observable<BaseResponse<Object>> saveTaoBaoAmount(RequestBody body) {
        return mHttpDataSource.saveTaoBaoAmount(body);
    }

    /**
     * This is the only method that takes a list of multipart parts instead of a single
     * RequestBody, and the list is passed through as given.
     */
    @Override
    public Observable<BaseResponse<Object>> upfile(List<MultipartBody.Part> body) {
        return mHttpDataSource.upfile(body);
    }

    @Override
    public Observable<BaseResponse<Object>> saveHeadImage(RequestBody body) {
        return mHttpDataSource.saveHeadImage(body);
    }

    @Override
    public Observable<BaseResponse<List<SettingEntity>>> getSettingInfo(RequestBody body) {
        return mHttpDataSource.getSettingInfo(body);
    }

    @Override
    public Observable<BaseResponse<BalanceEntity>> getBalanceInfo(RequestBody body) {
        return mHttpDataSource.getBalanceInfo(body);
    }

    /**
     * List results here come inside BaseListEntity, while methods such as getGoodsList return a
     * plain List inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<BaseListEntity<BalanceListEntity>>> getBalanceList(RequestBody body) {
        return mHttpDataSource.getBalanceList(body);
    }

    @Override
    public Observable<BaseResponse<WithdrawalEntity>> getWithdeawalInfo(RequestBody body) {
        return mHttpDataSource.getWithdeawalInfo(body);
    }

    @Override
    public Observable<BaseResponse<Object>> saveAliPay(RequestBody body) {
        return mHttpDataSource.saveAliPay(body);
    }

    @Override
    public Observable<BaseResponse<Object>> withdrawal(RequestBody body) {
        return mHttpDataSource.withdrawal(body);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<RebateEntity>>> getRebateList(RequestBody body) {
        return mHttpDataSource.getRebateList(body);
    }

    @Override
    public Observable<BaseResponse<GoldDetaileEntity>> getGoldInfo(RequestBody body) {
        return mHttpDataSource.getGoldInfo(body);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<GoldDetaileListEntity>>> getGoldDetails(RequestBody body) {
        return mHttpDataSource.getGoldDetails(body);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<GoldDetaileListEntity>>> getGoldExchanges(RequestBody body) {
        return mHttpDataSource.getGoldExchanges(body);
    }

    @Override
    public Observable<BaseResponse<Object>> goldExchange(RequestBody body) {
        return mHttpDataSource.goldExchange(body);
    }

    @Override
    public Observable<BaseResponse<AliBuyInfoEntity>> getBuyInfo(RequestBody body) {
        return mHttpDataSource.getBuyInfo(body);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<PrivilegeOrderEntity>>> getPrivilegeOrders(RequestBody body) {
        return mHttpDataSource.getPrivilegeOrders(body);
    }

    @Override
    public Observable<BaseResponse<PrivilegeOrderEntity>> getPrivilegeOrderDetaile(RequestBody body) {
        return mHttpDataSource.getPrivilegeOrderDetaile(body);
    }

    @Override
    public Observable<BaseResponse<BalanceEntity>> getPlayGameBalance(RequestBody body) {
        return mHttpDataSource.getPlayGameBalance(body);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<BalanceListEntity>>> getPlayGameList(RequestBody body) {
        return mHttpDataSource.getPlayGameList(body);
    }

    @Override
    public Observable<BaseResponse<Object>> saveWxPay(RequestBody body) {
        return mHttpDataSource.saveWxPay(body);
    }

    @Override
    public Observable<BaseResponse<Object>> withdrawalPlayGame(RequestBody body) {
        return mHttpDataSource.withdrawalPlayGame(body);
    }

    /**
     * Takes a url instead of a body, and its result is a bare GamesEntity without the BaseResponse
     * wrapper used by the other network calls.
     */
    @Override
    public Observable<GamesEntity> getGames(String url) {
        return mHttpDataSource.getGames(url);
    }

    @Override
    public Observable<BaseResponse<GoodsEntity>> analysisCommand(RequestBody body) {
        return mHttpDataSource.analysisCommand(body);
    }

    @Override
    public Observable<BaseResponse<ActivationEntity>> checkMember(RequestBody body) {
        return mHttpDataSource.checkMember(body);
    }

    @Override
    public Observable<BaseResponse<Object>> saveBuried(RequestBody body) {
        return mHttpDataSource.saveBuried(body);
    }

    @Override
    public Observable<BaseResponse<AppUpdateEntity>> updateApp(RequestBody body) {
        return mHttpDataSource.updateApp(body);
    }

    @Override
    public Observable<BaseResponse<ChannerlAuthUrklEntity>> getChaannelAuthUrl(RequestBody body) {
        return mHttpDataSource.getChaannelAuthUrl(body);
    }

    /**
     * Takes a plain String and returns a bare Observable<Object>, unlike the RequestBody-based
     * calls above.
     */
    @Override
    public Observable<Object> setChannel(String body) {
        return mHttpDataSource.setChannel(body);
    }
}
