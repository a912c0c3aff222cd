/*
 * Backs a search screen by turning user actions into repository requests and publishing the
 * responses as single-delivery events. Each request method packs its arguments into a map, turns
 * the map into the request body through CurrencyUtils.getDataJson, and passes it to the matching
 * DataRepository call. It then subscribes with an ApiDisposableObserver whose callbacks write into
 * goodlists or suggestions. Callers choose the page, query and sort, and the class keeps no paging
 * or query state of its own.
 */
package com.bravotec.preferred.ui.fragment.searchlist;

import android.app.Application;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;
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

public class SearchListViewModel extends BaseViewModel<DataRepository> {
    /**
     * Search results for the view to observe. Every completed searchGoodsList call sets a non-null
     * list, which is empty when the response is null or the request fails, so observers need not
     * null-check.
     */
    public SingleLiveEvent<List<GoodsEntity>> goodlists = new SingleLiveEvent<List<GoodsEntity>>();
    /**
     * Suggestion words for the typed text. Like goodlists, it only receives non-null lists. An
     * empty list stands for no text, no data or an error.
     */
    public SingleLiveEvent<List<String>> suggestions = new SingleLiveEvent<List<String>>();

    public SearchListViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Requests one page of results with the page size fixed at 20, sent as a string while page is
     * sent as a number. The caller owns paging, so loading more means calling again with the next
     * page number.
     */
    public void searchGoodsList(int page, String q, String sort){
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", "20");
        params.put("sort", sort);
        params.put("q", q);
        model.searchGoodsList(CurrencyUtils.getDataJson(params))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)   //ViewModel管理订阅关系
                .subscribe(new ApiDisposableObserver<List<GoodsEntity>>() {
                    @Override
                    public void onResult(List<GoodsEntity> entity) {
                        // The loading dialog is dismissed on both the success and the error path,
                        // so neither outcome leaves it showing.
                        dismissDialog();
                        if(entity!=null){
                            goodlists.setValue(entity);
                        }else {
                            goodlists.setValue(new ArrayList<GoodsEntity>());
                        }
                    }
                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        goodlists.setValue(new ArrayList<GoodsEntity>());
                        KLog.e("==========",message);
                    }
                });
    }

    /**
     * Records the query on the server without waiting on it. The result is ignored and a failure
     * is only logged, so nothing on screen depends on this call.
     */
    public void saveSearcHis(String q){
        Map<String, Object> params = new HashMap<>();
        params.put("search", q);
        model.saveSearcHis(CurrencyUtils.getDataJson(params))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)   //ViewModel管理订阅关系
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onError(String message) {
                        KLog.e("==========",message);
                    }
                    @Override
                    public void onResult(Object result) {

                    }
                });
    }

    public void searchWord(String searchWord){
        Map<String, Object> params = new HashMap<>();
        params.put("searchWord", searchWord);
        model.searchWord(CurrencyUtils.getDataJson(params))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)   //ViewModel管理订阅关系
                .subscribe(new ApiDisposableObserver<List<String>>() {
                    @Override
                    public void onResult(List<String> list) {
                        // This check runs when the response arrives and uses the word this call
                        // was made with. A request for an empty word therefore publishes an empty
                        // list, whatever the server returns.
                        if(StringUtils.isEmpty(searchWord)){
                            suggestions.setValue(new ArrayList<String>());
                            return;
                        }
                        if(list!=null){
                            suggestions.setValue(list);
                        }else {
                            suggestions.setValue(new ArrayList<String>());
                        }
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String message) {
                        suggestions.setValue(new ArrayList<String>());
                        KLog.e("==========",message);
                    }
                });
    }

    /**
     * Bound from the layout: a click closes the screen through the base class's finish().
     */
    public final BindingCommand finishOnClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

}
