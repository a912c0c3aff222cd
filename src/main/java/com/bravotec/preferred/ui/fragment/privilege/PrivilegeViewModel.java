/*
 * Loads the welfare screen's data in sequence: the welfare categories first, then the top
 * advertisement. Results go out through single live events. On list success, the response URL is
 * stored in the static url, the category list is emitted, and the ad request starts. On list
 * failure, the dialog is dismissed, errocall fires, and no ad is requested. The ad result goes to
 * fads, or null if the ad request fails.
 */
package com.bravotec.preferred.ui.fragment.privilege;

import android.app.Application;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.FixedAdEntity;
import com.bravotec.preferred.entity.WelfareDataEntity;
import com.bravotec.preferred.entity.WelfareEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegeViewModel extends BaseViewModel<DataRepository> {
    public SingleLiveEvent<List<WelfareEntity>> welfs=new SingleLiveEvent<>();
    public SingleLiveEvent<FixedAdEntity> fads=new SingleLiveEvent<>();
    /**
     * Fired only when the list request fails, so the fragment can end its refresh.
     */
    public SingleLiveEvent errocall=new SingleLiveEvent();
    /**
     * Static, so every instance shares it. It starts as "" and is overwritten by each non-null
     * list result.
     */
    public static String  url="";
    public PrivilegeViewModel(Application application, DataRepository model) {
        super(application, model);
        
    }


    /**
     * 获取大福利列表
     */
    public void getWelfareList(){
        HashMap<String, Object> map = new HashMap<>();
        model.getWelfareList(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<WelfareDataEntity>() {
                    @Override
                    public void onResult(WelfareDataEntity welfareDataEntity) {
                        // Closes the wait dialog that the fragment shows before the first request.
                        dismissDialog();
                        if (welfareDataEntity!=null){
                            url=welfareDataEntity.getUrl();
                            // With a null body nothing is emitted, so welfs observers do not run
                            // for that request.
                            welfs.setValue(welfareDataEntity.getWelfareClassify());
                        }
                        // Runs after every successful list result, even a null one, so each list
                        // load is followed by one ad request.
                        getSysAdvertSite();
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        errocall.call();
                        KLog.e("==========",message);
                    }
                });
    }

    /**
     * 获取顶部廣告
     */
    public void getSysAdvertSite(){
        Map<String, Object> map = new HashMap<>();
        // The site type is sent as the string "3".
        map.put("siteType", "3");
        model.getSysAdvertSite(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<FixedAdEntity>() {
                    @Override
                    public void onResult(FixedAdEntity fixedAdEntity) {
                        fads.setValue(fixedAdEntity);
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String message) {
                        // Publishing null on failure lets the fragment hide the header image
                        // instead of keeping a stale ad.
                        fads.setValue(null);
                        KLog.e("==========",message);
                    }
                });
    }
}
