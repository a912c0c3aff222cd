/*
 * Fetches one page of privilege orders from the repository and publishes the rows through
 * priorderlist. Each call builds a parameter map, encodes it with CurrencyUtils.getDataJson, and
 * passes the request through the exception and scheduler transformers to an ApiDisposableObserver.
 * Both onResult and onError set a value on the event, so the fragment's observer gets a reply for
 * each callback and can close its spinners.
 */
package com.bravotec.preferred.ui.fragment.privilegeorderlist;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.BaseListEntity;
import com.bravotec.preferred.entity.PrivilegeOrderEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegeOrderListViewModel extends BaseViewModel<DataRepository> {
    public PrivilegeOrderListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //定义一个观察者
    public SingleLiveEvent<List<PrivilegeOrderEntity>> priorderlist = new SingleLiveEvent<>();
    /**
     * Holds the url from the latest response that carried a row list, with a null or empty url
     * stored as the empty string. It is static, so every instance shares it and it outlives the
     * view model.
     */
    public static String url = "";

    //定义一个获取特权订单方法
    public void getPrivilegeOrders(int pageIndex, String orderType){
        Map<String,Object> parameter = new HashMap<>();
        parameter.put("orderType", orderType);
        // The page size is fixed at 20 rows and is sent as a string, while pageIndex goes in as an
        // int.
        parameter.put("pageSize", "20");
        parameter.put("pageIndex", pageIndex);
        model.getPrivilegeOrders(CurrencyUtils.getDataJson(parameter))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseListEntity<PrivilegeOrderEntity>>() {
                    @Override
                    public void onResult(BaseListEntity<PrivilegeOrderEntity> t) {
                        // A null body or null row list becomes an empty list, which the fragment
                        // reads as having no more rows.
                        if (t == null || t.getDatas()== null){
                            priorderlist.setValue(new ArrayList<>());
                        }else {
                            url = StringUtils.isEmpty(t.getUrl()) ?"" : t.getUrl();
                            priorderlist.setValue(t.getDatas());
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String msg) {
                        // Emitting an empty list here lets the fragment roll back its page counter
                        // and close its spinners, just as an empty page does.
                        priorderlist.setValue(new ArrayList<>());
                        ToastUtils.show(msg);
                        KLog.e("==========",msg);
                    }
                });
    }
}
