/*
 * Backs the sign-in screen by sending one request per public method through the DataRepository and
 * passing results to the view. Each request's parameters go into a map wrapped by
 * CurrencyUtils.getDataJson. Results reach the view through the SingleLiveEvent fields, or other
 * screens through RxBus. getSigninInfo keeps the latest SigninInfoEntity and builds per-day red
 * packet entries from it: five entries, or none for an unrecognised day value. saveWatchVideo,
 * saveTask and saveRedPacket fetch again after success so the view gets fresh data. Errors are
 * only logged, except that getSigninInfo fires refreshcll and getPickedGoodsList sends an empty
 * list.
 */
package com.bravotec.preferred.ui.fragment.signin;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.DataSynEvent;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.entity.SigninInfoEntity;
import com.bravotec.preferred.entity.SigninRedPacketEntity;
import com.bravotec.preferred.entity.TaskEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInViewModel extends BaseViewModel<DataRepository> {

    /**
     * Latest non-null sign-in response; stays null until getSigninInfo first succeeds with a body,
     * and a later null response leaves the previous value in place.
     */
    public SigninInfoEntity signinInfoEntity;
    /**
     * One entry per weekday label from getWeekTime, rebuilt as a new list on each non-null
     * getSigninInfo response.
     */
    public List<SigninRedPacketEntity> signinRedPacketEntities;

    /**
     * Fired after every getSigninInfo success, with null when the response had no body, so
     * observers have to handle a null value.
     */
    public SingleLiveEvent<SigninInfoEntity> taskcall = new SingleLiveEvent();
    public SingleLiveEvent<TaskEntity> taskse = new SingleLiveEvent();
    public SingleLiveEvent signindialogcall = new SingleLiveEvent();
    /**
     * Fired only when getSigninInfo fails; it is the view's only signal of that failure, since
     * taskcall is not set in that case.
     */
    public SingleLiveEvent refreshcll = new SingleLiveEvent();

    /**
     * Goods for one page; getPickedGoodsList always sets a non-null list, empty on a null body or
     * an error.
     */
    public SingleLiveEvent<List<GoodsEntity>> goods = new SingleLiveEvent();

    public SignInViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void getSigninInfo() {
        Map<String, Object> map = new HashMap<>();

        // Every request method here uses the same chain: map exceptions, switch threads, hand the
        // subscription to this view model, then handle the outcome in onResult or onError.
        model.getSigninInfo(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<SigninInfoEntity>() {
                    @Override
                    public void onResult(SigninInfoEntity response) {
                        dismissDialog();
                        if (response != null) {
                            signinInfoEntity = response;
                            signinRedPacketEntities = new ArrayList<>();
                            // Example: nowDate "4" gives Monday to Friday, so five entries are
                            // built; a value outside "1" to "7" gives an empty list and the loop
                            // adds nothing.
                            List<String> weekTime = getWeekTime(response.getNowDate());
                            for (int i = 0; i < weekTime.size(); i++) {
                                // Every entry gets the same red packet info and list from the
                                // response; only the time label differs between days.
                                SigninRedPacketEntity signinRedPacketEntity = new SigninRedPacketEntity();
                                signinRedPacketEntity.setTime(weekTime.get(i));
                                signinRedPacketEntity.setNowRedPacketInfo(response.getNowRedPacketInfo());
                                signinRedPacketEntity.setOneRedPacketInfo(response.getOneRedPacketInfo());
                                signinRedPacketEntity.setTwoRedPacketInfo(response.getTwoRedPacketInfo());
                                signinRedPacketEntity.setRedPacketList(response.getRedPacketList());
                                signinRedPacketEntities.add(signinRedPacketEntity);
                            }
                            // The red packet list is also broadcast on RxBus so subscribers
                            // outside this view model can sync with it.
                            DataSynEvent dataSynEvent = new DataSynEvent();
                            dataSynEvent.setRedPacketList(response.getRedPacketList());
                            RxBus.getDefault().post(dataSynEvent);
                        }
                        // Set after the entry list is rebuilt, so an observer that reads
                        // signinRedPacketEntities in response sees the new entries.
                        taskcall.setValue(response);
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String e) {
                        dismissDialog();
                        refreshcll.call();
                        KLog.e("==========", e);
                    }
                });
    }

    public void signin() {
        Map<String, Object> map = new HashMap<>();

        model.signin(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object response) {
                        // Success only fires the dialog event; sign-in info is not fetched again
                        // here.
                        signindialogcall.call();
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String e) {
                        KLog.e("==========", e);
                    }
                });
    }

    public void getTaskList() {
        Map<String, Object> map = new HashMap<>();

        model.getTaskList(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<TaskEntity>() {
                    @Override
                    public void onResult(TaskEntity response) {
                        // A success without a body leaves the task lists as they are.
                        if (response == null) {
                            return;
                        }
                        taskse.setValue(response);
                        // Only the first daily task is posted on RxBus, and only when the daily
                        // task list is non-empty.
                        if (response.getEveryDateTask()!=null && response.getEveryDateTask().size()>0){
                            RxBus.getDefault().post(response.getEveryDateTask().get(0));
                        }
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String e) {
                        KLog.e("==========", e);
                    }
                });
    }

    public void saveWatchVideo(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);

        model.saveWatchVideo(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object response) {
                        // After a watched-video task, the task list and the sign-in info are both
                        // requested again as separate calls, so their results may arrive in either
                        // order; the "user" string is posted for other RxBus subscribers.
                        getTaskList();
                        getSigninInfo();
                        RxBus.getDefault().post("user");
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String e) {
                        KLog.e("==========", e);
                    }
                });
    }

    public void saveTask(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);

        model.saveTask(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object response) {
                        // Unlike saveWatchVideo, a "task complete" toast is shown before the same
                        // reload of tasks and sign-in info.
                        ToastUtils.show("任务完成");
                        getTaskList();
                        getSigninInfo();
                        RxBus.getDefault().post("user");
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String e) {
                        KLog.e("==========", e);
                    }
                });
    }

    public void saveRedPacket(String amount, String redPacketSign) {
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("redPacketSign", redPacketSign);

        model.saveRedPacket(CurrencyUtils.getDataJson(map))
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object response) {
                        // Claiming a red packet reloads only the sign-in info, which holds the red
                        // packet data; the task list is not fetched again.
                        getSigninInfo();
                        RxBus.getDefault().post("user");
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String e) {
                        KLog.e("==========", e);
                    }
                });
    }

    public void getPickedGoodsList(int page){
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Page size is fixed at 20 and sort at "new"; only the page number changes between calls.
        map.put("page_size", 20);
        map.put("sort", "new");

        model.getPickedGoodsList(CurrencyUtils.getDataJson(map))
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
                        // An error also sends an empty list, so an observer sees a failure the
                        // same way as an empty page.
                        goods.setValue(new ArrayList<>());
                        KLog.e("==========", e);
                    }
                });
    }

    /**
     * Turns the response's nowDate string into five consecutive weekday labels, each value from
     * "1" to "7" starting the run on a different day, for example "2" starts at Saturday, "3" at
     * Sunday and "1" at Friday. Any other value matches no branch and returns an empty list.
     */
    private List<String> getWeekTime(String week){
        List<String> strings = new ArrayList<>();
        if (week.equals("2")){
            strings.add("周六");
            strings.add("周日");
            strings.add("周一");
            strings.add("周二");
            strings.add("周三");
        }
        if (week.equals("3")){
            strings.add("周日");
            strings.add("周一");
            strings.add("周二");
            strings.add("周三");
            strings.add("周四");
        }
        if (week.equals("4")){
            strings.add("周一");
            strings.add("周二");
            strings.add("周三");
            strings.add("周四");
            strings.add("周五");
        }
        if (week.equals("5")){
            strings.add("周二");
            strings.add("周三");
            strings.add("周四");
            strings.add("周五");
            strings.add("周六");
        }
        if (week.equals("6")){
            strings.add("周三");
            strings.add("周四");
            strings.add("周五");
            strings.add("周六");
            strings.add("周日");
        }
        if (week.equals("7")){
            strings.add("周四");
            strings.add("周五");
            strings.add("周六");
            strings.add("周日");
            strings.add("周一");
        }
        if (week.equals("1")){
            strings.add("周五");
            strings.add("周六");
            strings.add("周日");
            strings.add("周一");
            strings.add("周二");
        }
        return strings;
    }
}
