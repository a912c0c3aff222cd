/*
 * Declares the app's HTTP endpoints for Retrofit, each returning an RxJava Observable. Most are
 * POST calls to a relative path under "optimizate-web/" that take one caller-built RequestBody and
 * yield a BaseResponse wrapping the payload type. Paged lists come back as BaseListEntity.
 * getGames and setChannel are instead GET calls whose full address is passed at call time through
 * @Url, and their results are not wrapped in BaseResponse. upfile alone sends a multipart request
 * made of parts the caller assembles. Request fields are not fixed here; each caller decides what
 * its body holds.
 */
package com.bravotec.preferred.data.http.service;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiService {
    //检查应用更新
    @POST("optimizate-web/application/marketpack/findApp")
    Observable<BaseResponse<AppUpdateEntity>> updateApp(@Body RequestBody requestBody);

    //登录接口
    @POST("optimizate-web/user/userLoginInfo/loginAndRegister")
    Observable<BaseResponse<LoginEntity>> login(@Body RequestBody requestBody);

    //获取短信验证码
    @POST("optimizate-web/user/userLoginInfo/sendCode")
    Observable<BaseResponse<Object>> sendCode(@Body RequestBody requestBody);

    //登出
    @POST("optimizate-web/user/userLoginInfo/outLogin")
    Observable<BaseResponse<Object>> outLogin(@Body RequestBody requestBody);

    //获取底部导航信息
    @POST("optimizate-web/sys/sysAppNavigation/list")
    Observable<BaseResponse<List<BottomNavigationEntity>>> getBottomNavigation(@Body RequestBody requestBody);
    //获取设置信息
    @POST("optimizate-web/sys/sysAppDicInfo/list")
    Observable<BaseResponse<List<SettingEntity>>> getSettingInfo(@Body RequestBody requestBody);
    //获取第三方商城首页轮播图以及广告
    @POST("optimizate-web/sys/sysAdvertSite/getBySiteType")
    Observable<BaseResponse<FixedAdEntity>> getSysAdvertSite(@Body RequestBody requestBody);

    //获取AES秘钥
    @POST("optimizate-web/authority/basic/findById")
    Observable<BaseResponse<AESEntity>> getAESKey(@Body RequestBody requestBody);

    //账号激活
    @POST("optimizate-web/user/userInfo/checkMember")
    Observable<BaseResponse<ActivationEntity>> checkMember(@Body RequestBody requestBody);
    //获取首页信息
    @POST("optimizate-web/basic/iHome/getInfo")
    Observable<BaseResponse<HomeEntity>> getHomes(@Body RequestBody requestBody);
    //获取我的信息
    @POST("optimizate-web/user/userInfo/getInfo")
    Observable<BaseResponse<MeEntity>> getMeInfo(@Body RequestBody requestBody);
    /**
     * 获取游戏网址
     */
    @GET()
    Observable<GamesEntity> getGames(@Url String url);
    //获取所有功能
    @POST("optimizate-web/basic/otherFuncConfig/list")
    Observable<BaseResponse<OtherMenuEntity>> getOtherFunc(@Body RequestBody requestBody);

    //获取淘宝订单详情
    @POST("optimizate-web/order/userPrivilegeOrder/getInfo")
    Observable<BaseResponse<PrivilegeOrderEntity>> getPrivilegeOrderDetaile(@Body RequestBody requestBody);
    //获取淘宝订单列表
    @POST("optimizate-web/order/userPrivilegeOrder/listPage")
    Observable<BaseResponse<BaseListEntity<PrivilegeOrderEntity>>> getPrivilegeOrders(@Body RequestBody requestBody);

    //获去签到信息
    @POST("optimizate-web/activity/userSignInConfig/getInfo")
    Observable<BaseResponse<SigninInfoEntity>> getSigninInfo(@Body RequestBody requestBody);

    //获取任务列表
    @POST("optimizate-web/activity/userTaskConfig/list")
    Observable<BaseResponse<TaskEntity>> getTaskList(@Body RequestBody requestBody);

    //账户签到
    @POST("optimizate-web/activity/userSignInConfig/signIn")
    Observable<BaseResponse<Object>> signin(@Body RequestBody requestBody);

    //获取提现信息
    @POST("optimizate-web/user/userWithdrawApply/getInfo")
    Observable<BaseResponse<WithdrawalEntity>> getWithdeawalInfo(@Body RequestBody requestBody);


    //提交提现申请
    @POST("optimizate-web/user/userWithdrawApply/save")
    Observable<BaseResponse<Object>> withdrawal(@Body RequestBody requestBody);

    //获取金币明细
    @POST("optimizate-web/user/userGoldDetail/listPage")
    Observable<BaseResponse<BaseListEntity<GoldDetaileListEntity>>> getGoldDetails(@Body RequestBody requestBody);

    //获取金币兑换记录
    @POST("optimizate-web/user/userGoldConversion/listPage")
    Observable<BaseResponse<BaseListEntity<GoldDetaileListEntity>>> getGoldExchanges(@Body RequestBody requestBody);

    //获取金币明细详情
    @POST("optimizate-web/user/userGoldDetail/getInfo")
    Observable<BaseResponse<GoldDetaileEntity>> getGoldInfo(@Body RequestBody requestBody);

    //保存微信信息
    @POST("optimizate-web/user/userWxAccountInfo/save")
    Observable<BaseResponse<Object>> saveWxPay(@Body RequestBody requestBody);

    //保存阿里支付宝信息
    @POST("optimizate-web/user/userPayAccountHis/save")
    Observable<BaseResponse<Object>> saveAliPay(@Body RequestBody requestBody);
    //金币兑换
    @POST("optimizate-web/user/userGoldConversion/save")
    Observable<BaseResponse<Object>> goldExchange(@Body RequestBody requestBody);

    //获取搜索标签
    @POST("optimizate-web/basic/searchHot/list")
    Observable<BaseResponse<List<SearchRecordEntity.SearchLabalEntity>>> searchLabal(@Body RequestBody requestBody);

    //获取搜索记录
    @POST("optimizate-web/basic/userSearchHis/list")
    Observable<BaseResponse<List<SearchRecordEntity.SearchLabalEntity>>> hissearchLabal(@Body RequestBody requestBody);

    //清空搜索记录
    @POST("optimizate-web/basic/userSearchHis/cleanHis")
    Observable<BaseResponse<Object>> cleanHis (@Body RequestBody requestBody);

    //保存搜索记录
    @POST("optimizate-web/basic/userSearchHis/save")
    Observable<BaseResponse<Object>> saveSearcHis(@Body RequestBody requestBody);

    //获取商品列表
    @POST("optimizate-web/shop/thirdParty/getGoodsList")
    Observable<BaseResponse<List<GoodsEntity>>> getGoodsList(@Body RequestBody requestBody);

    //获取pick商品
    @POST("optimizate-web/shop/thirdParty/pickedGoodsList")
    Observable<BaseResponse<List<GoodsEntity>>> getPickedGoodsList(@Body RequestBody requestBody);
    //搜索商品列表
    @POST("optimizate-web/shop/thirdParty/searchGoodsList")
    Observable<BaseResponse<List<GoodsEntity>>> searchGoodsList(@Body RequestBody requestBody);
    //获取相似商品列表
    @POST("optimizate-web/shop/thirdParty/getGuessLike")
    Observable<BaseResponse<List<GoodsEntity>>> getLikeGoodsList(@Body RequestBody requestBody);

    //获取商品分类
    @POST("optimizate-web/shop/thirdParty/getGoodsClassIfy")
    Observable<BaseResponse<List<GoodsSortEntity>>> getGoodsSort(@Body RequestBody requestBody);

    //获取商品详情
    @POST("optimizate-web/shop/thirdParty/getGoodsInfo")
    Observable<BaseResponse<GoodsEntity>> getGoodsInfo(@Body RequestBody requestBody);
    //获取猜你喜欢-搜索类型
    @POST("optimizate-web/shop/thirdParty/searchWord")
    Observable<BaseResponse<List<String>>> searchWord(@Body RequestBody requestBody);
    //存储埋点
    @POST("optimizate-web/statistics/userOperationDetail/save")
    Observable<BaseResponse<Object>> saveBuried(@Body RequestBody requestBody);

    //获取淘宝渠道授权链接
    @POST("optimizate-web/shop/taoBao/getChannelAuthUrl")
    Observable<BaseResponse<ChannerlAuthUrklEntity>> getChaannelAuthUrl(@Body RequestBody requestBody);

    //解析命令
    @POST("optimizate-web/shop/thirdParty/analysisCommand")
    Observable<BaseResponse<GoodsEntity>> analysisCommand(@Body RequestBody requestBody);

    //获取购买信息
    @POST("optimizate-web/shop/thirdParty/getBuyInfo")
    Observable<BaseResponse<AliBuyInfoEntity>> getBuyInfo(@Body RequestBody requestBody);


    //保存福利任务
    @POST("optimizate-web/activity/userTaskDetail/save")
    Observable<BaseResponse<Object>> saveTask(@Body RequestBody requestBody);

    /**
     * 保存头像
     */
    @POST("optimizate-web/user/userInfo/updateHeadPortrait")
    Observable<BaseResponse<Object>> saveHeadImage(@Body RequestBody requestBody);

    /**
     * 上传图片
     */
    @Multipart
    @POST("optimizate-web/command/uploadFile/saveImage")
    Observable<BaseResponse<Object>> upfile(@Part List<MultipartBody.Part> parts);

    //设置渠道
    @GET()
    Observable<Object> setChannel(@Url String url);
    //游戏余额提现
    @POST("optimizate-web/user/playGameBalance/withdraw")
    Observable<BaseResponse<Object>> withdrawalPlayGame(@Body RequestBody requestBody);
    //获取玩游戏获取金币信息
    @POST("optimizate-web/user/playGameBalance/getInfo")
    Observable<BaseResponse<BalanceEntity>> getPlayGameBalance(@Body RequestBody requestBody);

    //获取游戏余额列表
    @POST("optimizate-web/user/playGameBalance/listPage")
    Observable<BaseResponse<BaseListEntity<BalanceListEntity>>> getPlayGameList(@Body RequestBody requestBody);

    //获取余额金币信息
    @POST("optimizate-web/user/userBalance/getInfo")
    Observable<BaseResponse<BalanceEntity>> getBalanceInfo(@Body RequestBody requestBody);

    //获取余额列表
    @POST("optimizate-web/user/userBalance/listPage")
    Observable<BaseResponse<BaseListEntity<BalanceListEntity>>> getBalanceList(@Body RequestBody requestBody);
    //领取紅包接口
    @POST("optimizate-web/activity/userRedPacket/save")
    Observable<BaseResponse<Object>> saveRedPacket(@Body RequestBody requestBody);
    //红包劵返利
    @POST("optimizate-web/order/userRebate/listPage")
    Observable<BaseResponse<BaseListEntity<RebateEntity>>> getRebateList(@Body RequestBody requestBody);
    //保存淘宝手动账号金额
    @POST("optimizate-web/user/userTaoBaoAmount/save")
    Observable<BaseResponse<Object>> saveTaoBaoAmount(@Body RequestBody requestBody);
    //获取福利配置
    @POST("optimizate-web/shop/equityWelfareClassify/list")
    Observable<BaseResponse<WelfareDataEntity>> getWelfareList(@Body RequestBody requestBody);
    //保存看视频任务
    @POST("optimizate-web/activity/userTaskWatchVideo/save")
    Observable<BaseResponse<Object>> saveWatchVideo(@Body RequestBody requestBody);

}
