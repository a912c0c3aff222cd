/*
 * Static helpers shared across the app for phone masking, encrypted JSON request bodies, view
 * snapshots saved as PNG, status bar styling, price text sizing, pipe splitting, and three API
 * calls. Each API call builds its body with getDataJson, runs through RxUtils transformers and
 * reacts in an ApiDisposableObserver. checkMember skips the network when the locally stored
 * activation flag is "1". When it does call, it writes that flag and jihuourl for ActivationDialog
 * to use.
 */
package com.bravotec.preferred.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.R;
import com.bravotec.preferred.data.http.service.ApiService;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.data.http.utils.RetrofitClient;
import com.bravotec.preferred.dialog.ActivationDialog;
import com.bravotec.preferred.dialog.TaoBaoPasswordDialog;
import com.bravotec.preferred.dialog.TaoBaoPasswordNoDialog;
import com.bravotec.preferred.entity.ActivationEntity;
import com.bravotec.preferred.entity.GoodsEntity;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 公共使用方法
 */
public class CurrencyUtils {
    /**
     * The activation page URL from the last checkMember answer; ActivationDialog opens it.
     */
    public static String jihuourl = "";
    //手机号 中间四位*号
    public static String hidePhone(String phone) {
        // Only 11-character strings are masked, keeping the first 3 and last 4 characters, e.g.
        // "13812345678" becomes "138****5678"; null, empty or other lengths come back unchanged.
        if (!StringUtils.isEmpty(phone)&&phone.length()==11){
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        return phone;
    }

    public static RequestBody getDataJson(Map<String,Object>params){
        RequestBody body=null;
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        String json = gson.toJson(params);
        // An empty map is sent unencrypted as "{}"; any parameter turns the whole JSON into
        // ciphertext wrapped as {"requestData": "..."}.
        if (params.size()>0) {
            Map<String,Object>paramsdata = new HashMap<>();
            // The AES key comes from RsaTool.decryptByPrivateKey over the two RetrofitClient
            // constants and is recomputed on every call.
            String encrypt = AESCipher.encryptAES(json, RsaTool.decryptByPrivateKey(RetrofitClient.RAS_KEY, RetrofitClient.SECRET2_KEY));
            paramsdata.put("requestData",encrypt);
            body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(paramsdata));
        }else{
            body = RequestBody.create(MediaType.parse("application/json"), json);
        }
        return body;
    }
    //view 生成bitmap
    public static Bitmap createViewBitmap(View v) {
        // The bitmap takes the view's current size, so the view must already be laid out;
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is 0. ARGB_8888
        // keeps transparent areas.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Writes <external storage>/DCIM/Camera/<bitName>.png on a new thread and posts the file path
     * as a String in msg.obj to the handler's looper thread. On IOException the trace is printed
     * and the handler gets no message.
     */
    public static void saveMyBitmap(final String bitName, final Bitmap bitmap, final Handler handler){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = Environment.getExternalStorageDirectory().getPath();
                File file = new File(path + "/DCIM/Camera/" + bitName + ".png");
                try {
                    // createNewFile returns false for an existing file; FileOutputStream then
                    // overwrites it, so a repeated name replaces the earlier image.
                    file.createNewFile();
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                        Message msg = Message.obtain();
                        msg.obj = file.getPath();
                        handler.sendMessage(msg);
                        fOut.flush();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //获取2位
    public static String toDecimal(String num){
        // Formats with the default locale, so "3.14159" gives "3.14" and "2" gives "2.00", though
        // some locales print a comma; non-numeric input throws NumberFormatException and float
        // precision can round large amounts.
        return String.format("%.2f",Float.valueOf(num));
    }

    public static void setTransparentBar(Activity activity) {
        // Below Lollipop nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because
            // setStatusBarColor only takes effect when the window draws the bar background itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            // Content is laid out behind the status bar with stable insets, so the transparent bar
            // shows the page underneath.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void setStatusBar(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the M check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setSystemUiVisibility replaces every visibility flag with this single one, dropping
            // flags such as those set by setTransparentBar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏深色字体

        }
    }


    public static SpannableString changTvSize(String prices) {//改变TextView中文字的大小
        SpannableString spannableString = new SpannableString(prices);
        if(prices.contains(".")){
            // From the first "." to the end is drawn at 70%, e.g. "128.50" shrinks ".50" (index 3
            // onward); text without a dot is returned unstyled.
            spannableString.setSpan(new RelativeSizeSpan(0.7f), prices.indexOf("."), prices.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    //按"|"分割字符串
    public static String[] divisionStr(String tps){
        if(!tps.contains("|")){
           return new String[]{tps};
        }else {
            // split takes a regex, so the pipe is escaped; "a|b|c" gives three parts, and trailing
            // empty parts are dropped, so "a|" gives just "a".
            return tps.split("\\|");
        }
    }

    //获取剪切板数据
    public static void getTaoBao(final Context context){
        String tkl="";
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clip or empty text leaves tkl empty and no request is made.
        if (clipboard != null && clipboard.getText() != null) {
            tkl = clipboard.getText().toString();
        }
        if(!StringUtils.isEmpty(tkl)){
            ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
            Map<String, Object> params = new HashMap<>();
            // The clipboard text goes as searchWord, so the body is encrypted by getDataJson.
            params.put("searchWord", tkl);
            final String finalTkl = tkl;
            apiService.analysisCommand(getDataJson(params))
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new ApiDisposableObserver<GoodsEntity>() {
                        @Override
                        public void onResult(GoodsEntity entity) {
                            ClipboardManager clipboard = (ClipboardManager)
                                    context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboard != null) {
                                // Clearing the clipboard on success and on error means the next
                                // call reads empty text and sends nothing for the same content.
                                clipboard.setText("");
                            }
                            // The match dialog gets both the returned goods and the original
                            // clipboard text.
                            if(entity !=null){
                                TaoBaoPasswordDialog taoBaoPasswordDialog =new TaoBaoPasswordDialog(context);
                                taoBaoPasswordDialog.setData(entity);
                                taoBaoPasswordDialog.setCont(finalTkl);
                                taoBaoPasswordDialog.show();
                            }
                            KLog.e("==========");
                        }
                        @Override
                        public void onError(String errorMsg) {
                            ClipboardManager clipboard = (ClipboardManager)
                                    context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboard != null) {
                                clipboard.setText("");
                            }
                            // Only errors containing "105" open the no-result dialog, shown with
                            // every "105" removed, e.g. "105no goods" becomes "no goods"; other
                            // errors are only logged.
                            if(errorMsg.contains("105")){
                                String cont = errorMsg.replace("105","");
                                TaoBaoPasswordNoDialog taoBaoPasswordDialog =new TaoBaoPasswordNoDialog(context);
                                taoBaoPasswordDialog.setCont(cont);
                                taoBaoPasswordDialog.show();
                            }
                            KLog.e("==========",errorMsg);
                        }
                    });
        }
    }

    /**
     * One shared options instance shows the same avatar image while loading, for a null URL and on
     * load failure.
     */
    public static RequestOptions headoptions = new RequestOptions()
            .placeholder(R.mipmap.im_head)//预览图,加载状态图
            .fallback(R.mipmap.im_head)//请求的url为空的图
            .error(R.mipmap.im_head);//加载错误的图

    public static void checkMember(final Context context,final MemberEventListener memberEventListener){
        // A stored activation of "1" skips the request entirely, so the listener is not called on
        // that path.
        if(!(LocalDataSourceImpl.getInstance().getActivation() !=null && LocalDataSourceImpl.getInstance().getActivation().equals("1"))){
            ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
            Map<String, Object> params = new HashMap<>();
            // The params map is empty, so the body goes out as plain "{}" without encryption.
            apiService.checkMember(getDataJson(params))
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new ApiDisposableObserver<ActivationEntity>() {
                        @Override
                        public void onResult(ActivationEntity entity) {
                            KLog.e("==========");
                            // A non-empty rechargeMember saves the flag "1" and stores the URL.
                            // The flag is then read back, and when it equals "1" the listener runs
                            // and no dialog is shown.
                            if(!StringUtils.isEmpty(entity.getRechargeMember())) {
                                LocalDataSourceImpl.getInstance().saveActivation("1");
                                jihuourl =entity.getUrl();
                                if(LocalDataSourceImpl.getInstance().getActivation().equals("1")){
                                    memberEventListener.membereventmonitor();
                                    return;
                                }else {
                                    new ActivationDialog(context).show();
                                }
                            }else{
                                // With no rechargeMember the flag stays unset, so every later
                                // checkMember call asks the server again and can show the dialog
                                // again.
                                jihuourl =entity.getUrl();
                                new ActivationDialog(context).show();
                            }
                        }
                        @Override
                        public void onError(String errorMsg) {
                            // Errors only toast and log; the listener is not called.
                            ToastUtils.show(errorMsg);
                            KLog.e("==========",errorMsg);
                        }
                    });
        }
    }

    public static void saveBuried(final String id, final String memberLev,final Context context){
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("eventId", id);
        params.put("device", DeviceIdUtils.getDeviceId(context));
        // Unlike the other calls, this chain has no exceptionTransformer; the result is only
        // logged.
        apiService.saveBuried(getDataJson(params))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        KLog.e("==========");
                    }
                    @Override
                    public void onError(String errorMsg) {
                        KLog.e("==========",errorMsg);
                    }
                });
    }
    /**
     * Called by checkMember only after the server reports a rechargeMember value.
     */
    public interface MemberEventListener {
        void membereventmonitor();
    }
}
