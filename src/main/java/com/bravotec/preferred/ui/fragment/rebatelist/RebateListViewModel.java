/*
 * Fetches one page of rebates for a status and publishes it to the list fragment. getRebateList
 * builds a JSON body and runs the repository call through the shared Rx transformers. On each
 * outcome it first records the page that was answered in listPage and then sets rebatelsit. The
 * observer can therefore read listPage to learn which page the new value belongs to.
 */
package com.bravotec.preferred.ui.fragment.rebatelist;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.BaseListEntity;
import com.bravotec.preferred.entity.RebateEntity;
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

import okhttp3.RequestBody;

public class RebateListViewModel extends BaseViewModel<DataRepository> {
    /**
     * Every path publishes a non-null list: an empty list stands for no data as well as for an
     * error.
     */
    public SingleLiveEvent<List<RebateEntity>> rebatelsit = new SingleLiveEvent<>();
    /**
     * The page that rebatelsit's latest value answers.
     */
    public int listPage = 1;


    public RebateListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * page is 1-based; rebateStatus may be empty, which the "all" tab uses.
     */
    public void getRebateList(int page, String rebateStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("rebateStatus", rebateStatus);
        // The page size is fixed at 20 items per request, while pageIndex is taken from the
        // caller.
        map.put("pageSize", "20");
        map.put("pageIndex", page);
        RequestBody json = CurrencyUtils.getDataJson(map);
        model.getRebateList(json)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseListEntity<RebateEntity>>() {
                    @Override
                    public void onResult(BaseListEntity<RebateEntity> rebateEntityBaseListEntity) {
                        // This is set before setValue because LiveData delivers to observers
                        // inside setValue, and the fragment's observer reads listPage there.
                        listPage = page;
                        if (rebateEntityBaseListEntity != null && rebateEntityBaseListEntity.getDatas() != null) {
                            rebatelsit.setValue(rebateEntityBaseListEntity.getDatas());
                        } else {
                            // A null response or null data still emits an empty list, so the
                            // fragment rolls back its page counter and stops its refresh and
                            // load-more indicators.
                            rebatelsit.setValue(new ArrayList<>());
                        }
                        KLog.e("==========");
                    }

                    @Override

                    public void onError(String message) {
                        // An error is also tagged with its page, so the fragment treats a failed
                        // page like an empty one; the message is shown as a toast.
                        listPage = page;
                        rebatelsit.setValue(new ArrayList<>());
                        ToastUtils.show(message);
                        KLog.e("==========",message);
                    }
                });

    }

}
