/*
 * Requests a channel authorization entity and an item's coupon click link from DataRepository, and
 * hands each result to the view through a one-shot SingleLiveEvent. Both calls share the same
 * pipeline: a parameter map becomes a RequestBody via CurrencyUtils.getDataJson, passes the
 * exception and scheduler transformers, and registers with this view model on subscribe. Every
 * callback dismisses the loading dialog first. Observers must read a null on channel as a failed
 * request, while getBuyInfo reports failure only by a toast.
 */
package com.bravotec.preferred.ui.fragment.web;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.AliBuyInfoEntity;
import com.bravotec.preferred.entity.ChannerlAuthUrklEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class WebViewModel extends BaseViewModel<DataRepository> {
    /**
     * Carries the entity on success and null on error, so a null value here means the request
     * failed.
     */
    public SingleLiveEvent<ChannerlAuthUrklEntity> channel=new SingleLiveEvent<>();
    /**
     * Carries the coupon click link, or an empty string when the response has none; nothing is
     * emitted on error or when the entity is null.
     */
    public SingleLiveEvent<String> shopcall=new SingleLiveEvent<>();
    public WebViewModel(Application application,DataRepository repository) {
        super(application,repository);
    }
    public void getChaannelAuthUrl(){
        // No parameters are needed, so an empty map is sent as the body.
        HashMap<String,Object> local=new HashMap<>();
        RequestBody date= CurrencyUtils.getDataJson(local);
        model.getChaannelAuthUrl(date)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<ChannerlAuthUrklEntity>() {
                    @Override
                    public void onResult(ChannerlAuthUrklEntity channerlAuthUrklEntity) {
                        dismissDialog();
                        channel.setValue(channerlAuthUrklEntity);
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        channel.setValue(null);
                        KLog.e("==========",msg);
                    }
                });
    }
    /**
     * num_iid is always put in the map, even when null, while orderType and fieldId are added only
     * when non-empty; e.g. getBuyInfo("123", "", null) sends only num_iid.
     */
    public void getBuyInfo(String num_iid, String orderType, String fieldId){
        Map<String,Object> map=new HashMap<>();
        map.put("num_iid",num_iid);
        if (!StringUtils.isEmpty(orderType)) {
            map.put("orderType", orderType);
        }
        if (!StringUtils.isEmpty(fieldId)) {
            map.put("fieldId", fieldId);
        }

        model.getBuyInfo(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<AliBuyInfoEntity>() {
                    @Override
                    public void onResult(AliBuyInfoEntity entity) {
                        dismissDialog();
                        // A null entity emits nothing, so the observer of shopcall is never
                        // triggered for it.
                        if (entity!=null){
                            shopcall.setValue(StringUtils.isEmpty(entity.getCoupon_click_url())?"":entity.getCoupon_click_url());
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        // Errors are shown to the user here instead of being emitted on shopcall.
                        ToastUtils.show(msg);
                        KLog.e("==========",msg);
                    }
                });
    }
}
