/*
 * Runs the profile screen's three server requests and exposes their results as observable events
 * for MeFragment. Each request builds a map, converts it into a request body with
 * CurrencyUtils.getDataJson, sends it through the repository with the shared thread transformer,
 * and posts the outcome into goods, meinfo or othermenu. getMeInfo also closes the wait dialog
 * that the fragment opens. While the bus subscription is registered, a "user" string on RxBus
 * triggers getMeInfo again.
 */
package com.bravotec.preferred.ui.fragment.me;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.entity.MeEntity;
import com.bravotec.preferred.entity.OtherMenuEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.bus.RxSubscriptions;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.utils.CurrencyUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MeViewModel extends BaseViewModel<DataRepository> {
    public MeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //监听
    private Disposable mSubscription;
    public SingleLiveEvent<List<GoodsEntity>> goods=new SingleLiveEvent<>();
    public SingleLiveEvent<MeEntity> meinfo=new SingleLiveEvent<>();
    public SingleLiveEvent<OtherMenuEntity> othermenu=new SingleLiveEvent<>();



    // 收到"user"事件时刷新用户信息
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Any other string on the bus is ignored.
                        if(s.equals("user")){
                            getMeInfo();
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }



    //推荐商品
    public void getLikeGoodsList(final int page){
        // The request body asks for the given page with 20 items per page and the sort key "new".
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("page_size",20);
        map.put("sort","new");

        RequestBody dataJson= CurrencyUtils.getDataJson(map);
        model.getLikeGoodsList(dataJson)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GoodsEntity>>() {
                    @Override
                    public void onResult(List<GoodsEntity> goodsEntities) {
                        // A null result and a failure both become an empty list, so the fragment's
                        // goods observer always runs and stops its refresh and load-more
                        // indicators.
                        if(goodsEntities!=null){
                            goods.setValue(goodsEntities);
                        }else{
                            goods.setValue(new ArrayList());
                        }
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String msg) {
                        goods.setValue(new ArrayList());
                        KLog.e("==========", msg);
                    }
                });
    }
    //用户信息
    public void getMeInfo(){
        // No parameters are put in the map for this request.
        HashMap<String, Object> map = new HashMap<>();
        RequestBody dataJson= CurrencyUtils.getDataJson(map);
        model.getMeInfo(dataJson)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<MeEntity>() {
                    @Override
                    public void onResult(MeEntity entity) {
                        // The dialog is dismissed on both paths, so it closes even when the
                        // request fails. On failure meinfo is not posted, and the header keeps its
                        // last values.
                        dismissDialog();
                        // A null entity posted here is ignored by the fragment's observer.
                        meinfo.setValue(entity);
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        KLog.e("==========", msg);
                    }
                });
    }
    //其他功能项
    public void getOtherFunc(){
        HashMap<String, Object> map = new HashMap<>();
        RequestBody dataJson= CurrencyUtils.getDataJson(map);
        model.getOtherFunc(dataJson)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<OtherMenuEntity>() {
                    @Override
                    public void onResult(OtherMenuEntity entity) {
                        othermenu.setValue(entity);
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String msg) {
                        // A failure posts null, which the fragment turns into a menu holding only
                        // its fixed entries, and the advert is left as it was.
                        othermenu.setValue(null);
                        KLog.e("==========", msg);
                    }
                });
    }
}
