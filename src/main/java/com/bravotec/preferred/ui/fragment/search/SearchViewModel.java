/*
 * Backs the search screen: each public method builds a JSON request body from a small map with
 * CurrencyUtils.getDataJson, sends it through the DataRepository on RxUtils thread scheduling, and
 * publishes the reply on a SingleLiveEvent that the view observes. Suggestions, labels, history
 * labels and goods lists each have their own event. Calls chain together: a successful goods
 * search saves its query as history, and saving or clearing history reloads the history labels
 * through hissearchLabal so that his stays current.
 */
package com.bravotec.preferred.ui.fragment.search;

import android.app.Application;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.entity.SearchRecordEntity;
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

import okhttp3.RequestBody;

/**
 * @ClassName: SearchViewModel
 * @Descripition: 搜索
 */
public class SearchViewModel extends BaseViewModel<DataRepository> {

    /**
     * Receives the fuzzy-match words for the typed text; searchWord only ever sets a list here,
     * empty on an empty word, a null reply or an error, so observers never get null from it.
     */
    public SingleLiveEvent<List<String>> suggestions = new SingleLiveEvent<>();
    /**
     * Receives the label list from searchLabal, set only when the reply is non-null.
     */
    public SingleLiveEvent<List<SearchRecordEntity.SearchLabalEntity>> srs = new SingleLiveEvent<>();
    /**
     * Receives the history labels from hissearchLabal, which runs again after every successful
     * save or clear of history.
     */
    public SingleLiveEvent<List<SearchRecordEntity.SearchLabalEntity>> his = new SingleLiveEvent<>();
    /**
     * Receives the goods from searchGoodsList: the reply when non-null, otherwise an empty list,
     * and also an empty list on error.
     */
    public SingleLiveEvent<List<GoodsEntity>> goodlists = new SingleLiveEvent<>();

    public SearchViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //返回
    public final BindingCommand finishOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //清空历史
    public final BindingCommand cleanhisOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clearing history runs only when the repository holds a non-empty token; without one
            // the click does nothing.
            if (!StringUtils.isEmpty(model.getToken())) {
                cleanHis();
            }
        }
    });



    //模糊匹配
    public void searchWord(final String word) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchWord", word);
        RequestBody data = CurrencyUtils.getDataJson(map);
        // Unlike the other requests in this class, this chain applies only the scheduler
        // transformer and not exceptionTransformer.
        model.searchWord(data)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<String>>() {//搜索推荐
                    @Override
                    public void onResult(List<String> entity) {
                        // The word captured at call time is checked, not the reply: an empty word
                        // publishes an empty list even if the server sent matches, so emptying the
                        // box always hides the suggestions.
                        if (StringUtils.isEmpty(word)) {
                            suggestions.setValue(new ArrayList<>());
                        } else {
                            if (entity != null) {
                                suggestions.setValue(entity);
                            } else {
                                suggestions.setValue(new ArrayList<>());
                            }
                            KLog.e("==========");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure an empty list is published so observers hide the suggestions;
                        // suggestions is never set to null here.
                        suggestions.setValue(new ArrayList<>());
                        KLog.e("==========", msg);
                    }


                });
    }


    public void searchLabal() {
        HashMap<String, Object> postbody = new HashMap();
        RequestBody data = CurrencyUtils.getDataJson(postbody);
        model.searchLabal(data)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<SearchRecordEntity.SearchLabalEntity>>() {
                    @Override
                    public void onResult(List<SearchRecordEntity.SearchLabalEntity> entity) {
                        // A null result leaves srs unchanged, unlike suggestions and goodlists, which
                        // get an empty list.
                        if (entity != null) {
                            srs.setValue(entity);
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        KLog.e("==========", msg);
                    }


                });
    }

    public void hissearchLabal() {
        HashMap<String, Object> postbody = new HashMap();
        RequestBody data = CurrencyUtils.getDataJson(postbody);
        model.hissearchLabal(data)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<SearchRecordEntity.SearchLabalEntity>>() {
                    @Override
                    public void onResult(List<SearchRecordEntity.SearchLabalEntity> entity) {
                        if (entity != null) {
                            his.setValue(entity);
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        KLog.e("==========", msg);
                    }


                });
    }

    public void cleanHis() {
        HashMap<String, Object> postbody = new HashMap();
        RequestBody data = CurrencyUtils.getDataJson(postbody);
        model.cleanHis(data)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        // Reloads the history labels so that his shows the cleared state.
                        hissearchLabal();

                    }

                    @Override
                    public void onError(String msg) {
                        KLog.e("==========", msg);
                    }


                });
    }

    //搜索商品
    public void searchGoodsList(final String q) {
        // The paging and sort values are fixed, so this method always fetches page 1 with 20 items
        // sorted by "new", all sent as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("page", "1");
        map.put("page_size", "20");
        map.put("sort", "new");
        map.put("q", q);
        RequestBody data = CurrencyUtils.getDataJson(map);
        model.searchGoodsList(data)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GoodsEntity>>() {
                    @Override
                    public void onResult(List<GoodsEntity> entity) {
                        // Both the result and error paths close the waiting dialog that the caller
                        // may have opened.
                        dismissDialog();
                        // The query is saved as history only after a successful reply, and that
                        // save then reloads his.
                        saveSearcHis(q);
                        if (entity != null) {
                            goodlists.setValue(entity);
                        } else {
                            goodlists.setValue(new ArrayList<>());
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        goodlists.setValue(new ArrayList<>());
                        KLog.e("==========", msg);
                    }


                });
    }

    public void saveSearcHis(final String q) {
        Map<String, Object> map = new HashMap<>();
        map.put("search", q);
        RequestBody data = CurrencyUtils.getDataJson(map);
        model.saveSearcHis(data)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        // Reloads the history labels so that the newly saved search shows up in
                        // his.
                        hissearchLabal();

                    }

                    @Override
                    public void onError(String msg) {
                        KLog.e("==========", msg);
                    }


                });
    }
}
