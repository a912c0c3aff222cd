/*
 * Fetches one page of goods for a category and a search query, and publishes it through the goods
 * event that SortListFragment observes.
 */
package com.bravotec.preferred.ui.fragment.sortlist;

import android.app.Application;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortListViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<List<GoodsEntity>> goods = new SingleLiveEvent();

    public SortListViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Sends page, a fixed page_size of 20, an empty sort, the category id and the query as q; the
     * caller owns the page counter. A null body and an error both publish an empty list, so
     * observers always get a non-null list and can always finish their load-more state.
     */
    public void getGoodsList(int page, String cid, String q){
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", 20);
        map.put("sort", "");
        map.put("cid", cid);
        map.put("q", q);

        model.getGoodsList(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GoodsEntity>>() {
                    @Override
                    public void onResult(List<GoodsEntity> response) {
                        if (response!=null){
                            goods.setValue(response);
                        }else {
                            goods.setValue(new ArrayList<>());
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String e) {
                        goods.setValue(new ArrayList<>());
                        KLog.e("==========", e);
                    }
                });
    }
}
