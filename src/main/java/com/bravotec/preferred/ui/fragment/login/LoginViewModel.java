/*
 * Backs the login form with bound phone, code and button-label fields. Each command checks its
 * inputs before calling the repository. sendCode starts a 60-second countdown that rewrites
 * codetext each second. login stores the token, user name and activation flag from the response,
 * then posts RxBus refresh events. It then calls nextJump to act on LoginFragment's pending
 * destination and closes the page. The fragment must assign context before any command runs.
 */
package com.bravotec.preferred.ui.fragment.login;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.dialog.TextDialog;
import com.bravotec.preferred.entity.LoginEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RegexUtils;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.fragment.web.WebFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.TimeCount;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:登录页面
 */
public class LoginViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> codetext = new ObservableField<>("获取验证码");
    public Context context;
    /**
     * The total is 60000 ms with a 1000 ms tick. The same instance is reused, and each successful
     * send sets a new listener and restarts it.
     */
    private TimeCount timeCount = new TimeCount(60000, 1000);

    public LoginViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public final BindingCommand loginOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order and stop at the first failure: the stored user-read value,
            // an empty phone, the phone format, then an empty code. The loading dialog and the
            // request happen only when all of them pass.
            if (StringUtils.isEmpty(LocalDataSourceImpl.getInstance().getUserRead())) {
                TextDialog dialog = new TextDialog(context);
                dialog.show();
                dialog.dismiss();
                dialog.show();
                return;
            }
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone.get())) {
                ToastUtils.show("手机号码格式不正确");
                return;
            }

            if (StringUtils.isEmpty(code.get())) {
                ToastUtils.show("请填写验证码");
                return;
            }

            showDialog();
            login();
        }
    });

    /**
     * Opens the user-agreement page in WebFragment under the "url" and "name" keys. The privacy
     * command logs this same event name.
     */
    public final BindingCommand honghuxieyiOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //协议

            Bundle bundle = new Bundle();
            bundle.putString("url", "https://h5.example/h5/#/pages/userdeal/userdeal");
            bundle.putString("name", "用户协议");

            startContainerActivity(WebFragment.class.getName(), bundle);


            CurrencyUtils.saveBuried("app_agreement_suc_pv", "1", context);
            MobclickAgent.onEvent(context, "app_agreement_suc_pv");
        }
    });

    public final BindingCommand yinsiOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //协议

            Bundle bundle = new Bundle();
            bundle.putString("url", "https://h5.example/h5/#/pages/privacydeal/privacydeal");
            bundle.putString("name", "隐私政策");

            startContainerActivity(WebFragment.class.getName(), bundle);

            CurrencyUtils.saveBuried("app_agreement_suc_pv", "1", context);

            MobclickAgent.onEvent(context, "app_agreement_suc_pv");
        }
    });


    //点击获取验证码
    public final BindingCommand codeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Requesting a code needs only a valid phone number. It checks neither the stored read
            // value nor the code field.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone.get())) {
                ToastUtils.show("手机号码格式不正确");
                return;
            }
            // Every outcome of sendCode, success or error, dismisses this dialog.
            showDialog();
            sendCode();
        }
    });

    //点击返回
    public final BindingCommand closeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    // 登录
    public void login() {

        //封装请求体
        Map<String, Object> requestMap = new HashMap<>();
        // The map is turned into a JSON body by CurrencyUtils.getDataJson.
        requestMap.put("phone", phone.get());
        requestMap.put("code", code.get());

        // First the error transformer is applied, then the threading transformer.
        // doOnSubscribe(this) hands the subscription's Disposable to this view model.
        model.login(CurrencyUtils.getDataJson(requestMap)).compose(RxUtils.exceptionTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new ApiDisposableObserver<LoginEntity>() {
            @Override
            public void onResult(LoginEntity loginEntity) {
                dismissDialog();

                // A type of "1" is counted as a registration. Any other type is counted as a
                // login.
                if (loginEntity.getType().equals("1")) {
                    //注册
                    CurrencyUtils.saveBuried("app_btn_register_click_pv", "1", context);
                    MobclickAgent.onEvent(context, "app_btn_register_click_pv");
                } else {
                    //登录
                    CurrencyUtils.saveBuried("app_btn_login_click_pv", "1", context);
                    MobclickAgent.onEvent(context, "app_btn_login_click_pv");
                }

                // An empty or null token or recharge-member value is saved as "".
                model.saveToken(StringUtils.isEmpty(loginEntity.getToken()) ? "" : loginEntity.getToken());
                model.saveUserName(phone.get());
                model.saveActivation(StringUtils.isEmpty(loginEntity.getRechargeMember()) ? "" : loginEntity.getRechargeMember());

                // The flag is read back from local storage. Any value other than "1", including
                // "", replaces whatever jump was pending with "activation" and drops its bundle.
                // nextJump then posts "activation" on RxBus because it does not end in "ment".
                if (!LocalDataSourceImpl.getInstance().getActivation().equals("1")) {
                    LoginFragment.jump = "activation";
                    LoginFragment.bundle = null;
                    RxBus.getDefault().post("首页");
                }

                // These events notify subscribers elsewhere that the logged-in state changed.
                RxBus.getDefault().post("user");
                RxBus.getDefault().post("home");

                // The pending destination is handled before finish, while this page is still
                // active.
                nextJump();

                finish();

                KLog.e("==========");
            }

            @Override
            public void onError(String errorMessage) {
                // On failure the server message is shown and the dialog closed. The fields keep
                // their values, so the user can retry.
                ToastUtils.show(errorMessage);
                KLog.e("==========", errorMessage);
                dismissDialog();
            }
        });
    }

    public void sendCode() {

        //封装请求体
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("phone", phone.get());

        model.sendCode(CurrencyUtils.getDataJson(requestMap)).compose(RxUtils.exceptionTransformer()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new ApiDisposableObserver<Object>() {
            @Override
            public void onResult(Object result) {

                ToastUtils.show("短信验证码已发送");
                KLog.e("成功");
                timeCount.setOnTimeCountLisner(new TimeCount.onTimeCountLisner() {
                    @Override
                    public void onTimeTick(long time) {
                        // The remaining milliseconds become whole seconds. For example, 59000
                        // becomes "59s", and 4500 becomes "4s" through integer division.
                        codetext.set(time / 1000 + "s");
                    }

                    @Override
                    public void onTimeFinish() {
                        codetext.set("获取验证码");
                    }
                });
                timeCount.start();

                // The event is recorded only after the server accepts the request, not when the
                // button is tapped.
                CurrencyUtils.saveBuried("app_btn_code_click_pv", "1", context);
                MobclickAgent.onEvent(context, "app_btn_code_click_pv");
                dismissDialog();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
                KLog.e("==========", errorMessage);
                dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This static flag on ApiDisposableObserver is shared, so setting it here affects every
        // observer after this page is destroyed.
        ApiDisposableObserver.istoken = true;
    }

    /**
     * A jump ending in "ment", such as a fragment class name, is started as a container page, with
     * the bundle if one is set. Any other value, for example "activation", is posted as an RxBus
     * event. Both fields are then cleared so a later login does not repeat the jump.
     */
    public void nextJump() {
        if (!StringUtils.isEmpty(LoginFragment.jump)) {

            if (LoginFragment.jump.endsWith("ment")) {
                if (LoginFragment.bundle == null) {
                    startContainerActivity(LoginFragment.jump);
                } else {
                    startContainerActivity(LoginFragment.jump, LoginFragment.bundle);
                }

            } else {
                RxBus.getDefault().post(LoginFragment.jump);
            }

            LoginFragment.jump = "";
            LoginFragment.bundle = null;
        }
    }
}
