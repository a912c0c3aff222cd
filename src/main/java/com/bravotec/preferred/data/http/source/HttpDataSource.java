/*
 * Declares the remote calls the app can make, each returning an RxJava Observable that a caller
 * subscribes to for the reply. Nearly every method takes an okhttp RequestBody the caller has
 * already built, and yields a BaseResponse around one of four things: a typed entity, a list of
 * entities, a BaseListEntity, or a bare Object where no payload type is declared. Three signatures
 * differ from that pattern. upfile sends multipart parts instead of a RequestBody. getGames and
 * setChannel take a plain String and do not wrap their result in BaseResponse.
 */
package com.bravotec.preferred.data.http.source;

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
 * Callers hold this interface rather than HttpDataSourceImpl, so another implementation can be
 * supplied without changing them; building and encoding each RequestBody is the caller's job.
 */
public interface HttpDataSource {

    /**
     * Yields a LoginEntity inside BaseResponse; storing anything from that reply, for example
     * through LocalDataSource.saveToken, is left to the caller.
     */
    Observable<BaseResponse<LoginEntity>> login(RequestBody params);

    Observable<BaseResponse<AESEntity>> getAESKey(RequestBody params);

    /**
     * Methods typed BaseResponse<Object>, like this one, declare no payload type, so any body in
     * the reply reaches the caller untyped.
     */
    Observable<BaseResponse<Object>> sendCode(RequestBody params);

    Observable<BaseResponse<HomeEntity>> getHomes(RequestBody params);

    /**
     * Each emission carries the whole list inside one BaseResponse, not one item per emission.
     */
    Observable<BaseResponse<List<BottomNavigationEntity>>> getBottomNavigation(RequestBody params);

    Observable<BaseResponse<List<GoodsSortEntity>>> getGoodsSort(RequestBody params);

    Observable<BaseResponse<List<GoodsEntity>>> getGoodsList(RequestBody params);

    Observable<BaseResponse<Object>> outLogin(RequestBody params);

    Observable<BaseResponse<SigninInfoEntity>> getSigninInfo(RequestBody params);

    Observable<BaseResponse<Object>> signin(RequestBody params);

    Observable<BaseResponse<TaskEntity>> getTaskList(RequestBody params);

    Observable<BaseResponse<Object>> saveWatchVideo(RequestBody params);

    Observable<BaseResponse<Object>> saveTask(RequestBody params);

    Observable<BaseResponse<Object>> saveRedPacket(RequestBody params);

    Observable<BaseResponse<List<GoodsEntity>>> getLikeGoodsList(RequestBody params);

    Observable<BaseResponse<List<GoodsEntity>>> getPickedGoodsList(RequestBody params);

    Observable<BaseResponse<WelfareDataEntity>> getWelfareList(RequestBody params);

    Observable<BaseResponse<FixedAdEntity>> getSysAdvertSite(RequestBody params);

    Observable<BaseResponse<MeEntity>> getMeInfo(RequestBody params);

    Observable<BaseResponse<OtherMenuEntity>> getOtherFunc(RequestBody params);

    Observable<BaseResponse<List<String>>> searchWord(RequestBody params);

    /**
     * searchLabal and hissearchLabal share the nested SearchRecordEntity.SearchLabalEntity element
     * type, so both results can be handled by the same code.
     */
    Observable<BaseResponse<List<SearchRecordEntity.SearchLabalEntity>>> searchLabal(RequestBody params);

    Observable<BaseResponse<List<SearchRecordEntity.SearchLabalEntity>>> hissearchLabal(RequestBody params);

    Observable<BaseResponse<Object>> cleanHis(RequestBody params);

    Observable<BaseResponse<List<GoodsEntity>>> searchGoodsList(RequestBody params);

    Observable<BaseResponse<Object>> saveSearcHis(RequestBody params);

    Observable<BaseResponse<GoodsEntity>> getGoodsInfo(RequestBody params);

    Observable<BaseResponse<Object>> saveTaoBaoAmount(RequestBody params);

    /**
     * The only method that takes a list of MultipartBody.Part instead of a single RequestBody.
     */
    Observable<BaseResponse<Object>> upfile(List<MultipartBody.Part> file);

    Observable<BaseResponse<Object>> saveHeadImage(RequestBody params);

    Observable<BaseResponse<List<SettingEntity>>> getSettingInfo(RequestBody params);

    Observable<BaseResponse<BalanceEntity>> getBalanceInfo(RequestBody params);

    /**
     * Wrapped in BaseListEntity rather than a bare List; getPlayGameList declares the same
     * BalanceListEntity row type.
     */
    Observable<BaseResponse<BaseListEntity<BalanceListEntity>>> getBalanceList(RequestBody params);

    Observable<BaseResponse<WithdrawalEntity>> getWithdeawalInfo(RequestBody params);

    Observable<BaseResponse<Object>> saveAliPay(RequestBody params);

    Observable<BaseResponse<Object>> withdrawal(RequestBody params);

    Observable<BaseResponse<BaseListEntity<RebateEntity>>> getRebateList(RequestBody params);

    Observable<BaseResponse<GoldDetaileEntity>> getGoldInfo(RequestBody params);

    Observable<BaseResponse<BaseListEntity<GoldDetaileListEntity>>> getGoldDetails(RequestBody params);

    Observable<BaseResponse<BaseListEntity<GoldDetaileListEntity>>> getGoldExchanges(RequestBody params);

    Observable<BaseResponse<Object>> goldExchange(RequestBody params);

    Observable<BaseResponse<AliBuyInfoEntity>> getBuyInfo(RequestBody params);

    Observable<BaseResponse<BaseListEntity<PrivilegeOrderEntity>>> getPrivilegeOrders(RequestBody params);

    Observable<BaseResponse<PrivilegeOrderEntity>> getPrivilegeOrderDetaile(RequestBody params);

    Observable<BaseResponse<BalanceEntity>> getPlayGameBalance(RequestBody params);

    Observable<BaseResponse<BaseListEntity<BalanceListEntity>>> getPlayGameList(RequestBody params);

    Observable<BaseResponse<Object>> saveWxPay(RequestBody params);

    Observable<BaseResponse<Object>> withdrawalPlayGame(RequestBody params);

    /**
     * Unlike the RequestBody methods, this takes a String and yields GamesEntity directly with no
     * BaseResponse wrapper, so code that reads wrapper fields for other calls does not apply here.
     */
    Observable<GamesEntity> getGames(String params);

    Observable<BaseResponse<GoodsEntity>> analysisCommand(RequestBody params);

    Observable<BaseResponse<ActivationEntity>> checkMember(RequestBody params);

    Observable<BaseResponse<Object>> saveBuried(RequestBody params);

    Observable<BaseResponse<AppUpdateEntity>> updateApp(RequestBody params);

    Observable<BaseResponse<ChannerlAuthUrklEntity>> getChaannelAuthUrl(RequestBody params);

    /**
     * Takes a String and returns a raw Observable<Object>, with neither a BaseResponse wrapper nor
     * a declared payload type.
     */
    Observable<Object> setChannel(String channel);

}
