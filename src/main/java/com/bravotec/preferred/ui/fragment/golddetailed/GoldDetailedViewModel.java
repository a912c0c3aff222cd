/*
 * Loads the coin summary into bindable text fields and fetches the two paged lists, each request
 * sending a JSON body built from a parameter map. Every list answer, success or failure, is posted
 * on that list's event after the page it answers is recorded, which is what the view uses to place
 * the rows. An exchange is a handshake with the view: duihuanOnClick raises duihuancall, the view
 * confirms and calls goldExchange, and a successful response raises duihuanokcall.
 */
package com.bravotec.preferred.ui.fragment.golddetailed;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.BaseListEntity;
import com.bravotec.preferred.entity.GoldDetaileEntity;
import com.bravotec.preferred.entity.GoldDetaileListEntity;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class GoldDetailedViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Display strings bound to the layout; each starts at a placeholder and is replaced by
     * getGoldInfo, with empty server values falling back to "0".
     */
    public ObservableField<String> goldNumber = new ObservableField<>("0");
    public ObservableField<String> aboutAmount = new ObservableField<>("约0元");
    public ObservableField<String> todayGold = new ObservableField<>("0");
    public ObservableField<String> totalGold = new ObservableField<>("0");
    /**
     * golds carries the results of getGoldDetails and goldes those of getGoldExchanges; a failure
     * is posted as an empty list instead of nothing, so the observer still runs.
     */
    public SingleLiveEvent<List<GoldDetaileListEntity>> golds = new SingleLiveEvent<>();
    public SingleLiveEvent<List<GoldDetaileListEntity>> goldes = new SingleLiveEvent<>();
    /**
     * The pages that the latest golds and goldes values answer.
     */
    public int goldsPage = 1;
    public int goldesPage = 1;
    public SingleLiveEvent duihuancall = new SingleLiveEvent();
    public SingleLiveEvent duihuanokcall = new SingleLiveEvent();
    /**
     * Only raises duihuancall; opening and confirming the dialog are left to the view, which then
     * calls goldExchange.
     */
    public final BindingCommand duihuanOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            duihuancall.call();
        }
    });

    public GoldDetailedViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取金币汇总
     */
    public void getGoldInfo() {
        // The summary request sends an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        RequestBody goldjson = CurrencyUtils.getDataJson(params);
        model.getGoldInfo(goldjson)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GoldDetaileEntity>() {
                    @Override
                    public void onResult(GoldDetaileEntity response) {
                        // Closes the waiting dialog that the view opened before loading, on
                        // success and on error alike.
                        dismissDialog();
                        if (response != null) {
                            goldNumber.set(StringUtils.isEmpty(response.getGoldNumber())?"0":response.getGoldNumber());
                            todayGold.set(StringUtils.isEmpty(response.getTodayGold())?"0":response.getTodayGold());
                            totalGold.set(StringUtils.isEmpty(response.getTotalGold())?"0":response.getTotalGold());
                            // Example: an empty aboutAmount passes "0" to CurrencyUtils.toDecimal,
                            // and the result is placed between the fixed prefix and suffix.
                            aboutAmount.set("约" + CurrencyUtils.toDecimal(!StringUtils.isEmpty(response.getAboutAmount())?response.getAboutAmount():"0") + "元");
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        ToastUtils.show(msg);
                        KLog.e("==========", msg);
                    }
                });
    }

    /**
     * 获取金币获取明细
     */
    public void getGoldDetails(int index) {
        Map<String, Object> params = new HashMap<>();
        // Fixed page size of 20; pageIndex is the one-based counter the fragment passes, forwarded
        // unchanged.
        params.put("pageSize", 20);
        params.put("pageIndex", index);
        RequestBody goldjson = CurrencyUtils.getDataJson(params);
        model.getGoldDetails(goldjson)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseListEntity<GoldDetaileListEntity>>() {
                    @Override
                    public void onResult(BaseListEntity<GoldDetaileListEntity> response) {
                        // The page is recorded before setValue because the observer reads
                        // goldsPage; in the other order the list would be paired with the previous
                        // request's page.
                        goldsPage = index;
                        // A missing body or datas list is posted as an empty list, so the fragment
                        // treats it like an empty page.
                        if (response != null && response.getDatas() != null) {
                            golds.setValue(response.getDatas());
                        } else {
                            golds.setValue(new ArrayList<>());
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                        // On failure the page is still recorded and an empty list posted, so the
                        // fragment stops its loading indicators and, past page 1, rolls its
                        // counter back.
                        goldsPage = index;
                        golds.setValue(new ArrayList<>());
                        KLog.e("==========", msg);
                    }
                });
    }

    /**
     * 获取金币兑换明细
     */
    public void getGoldExchanges(int index) {
        // Same request shape and result handling as getGoldDetails, against the exchanges call,
        // reporting through goldes and goldesPage.
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 20);
        params.put("pageIndex", index);
        RequestBody goldjson = CurrencyUtils.getDataJson(params);
        model.getGoldExchanges(goldjson)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BaseListEntity<GoldDetaileListEntity>>() {
                    @Override
                    public void onResult(BaseListEntity<GoldDetaileListEntity> response) {
                        goldesPage = index;
                        if (response != null && response.getDatas() != null) {
                            goldes.setValue(response.getDatas());
                        } else {
                            goldes.setValue(new ArrayList<>());
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                        goldesPage = index;
                        goldes.setValue(new ArrayList<>());
                        KLog.e("==========", msg);
                    }
                });
    }

    /**
     * 兑换
     */
    public void goldExchange() {
        // Shows the waiting dialog for the exchange; both callbacks close it.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        RequestBody goldjson = CurrencyUtils.getDataJson(params);
        model.goldExchange(goldjson).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        // Only a successful response raises duihuanokcall; on error only the
                        // message is toasted.
                        duihuanokcall.call();
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        ToastUtils.show(msg);
                        KLog.e("==========", msg);
                    }
                });
    }
}
