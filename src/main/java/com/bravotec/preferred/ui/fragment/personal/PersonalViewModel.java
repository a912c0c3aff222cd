/*
 * Holds the personal-info screen's state and runs its two server calls: uploading a picture file
 * and saving the uploaded address as the head picture. The fragment observes upck, outck and
 * okcall as one-shot signals and imag for the picture address. upfile must succeed and fill imag
 * before rightTextOnClick will call saveHeadImage. A successful save posts "user" on RxBus and
 * fires okcall so the fragment can close.
 */
package com.bravotec.preferred.ui.fragment.personal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.mvvm.binding.command.BindingAction;
import com.bravotec.preferred.mvvm.binding.command.BindingCommand;
import com.bravotec.preferred.mvvm.bus.RxBus;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.viewmodel.ToolbarViewModel;
import com.bravotec.preferred.utils.CurrencyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalViewModel extends ToolbarViewModel<DataRepository> {

    public SingleLiveEvent upck = new SingleLiveEvent();
    /**
     * Address of the head picture: seeded by the fragment from its arguments and replaced by
     * upfile's result; an empty value blocks saving.
     */
    public SingleLiveEvent<String> imag = new SingleLiveEvent<>();
    public SingleLiveEvent outck = new SingleLiveEvent<>();
    public SingleLiveEvent okcall = new SingleLiveEvent<>();
    /**
     * Masked phone number for the layout, set once in the constructor.
     */
    public ObservableField<String> phone = new ObservableField<>();

    public PersonalViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);

        // The stored user name is used as the phone number and masked by hidePhone before display.
        String userName = dataRepository.getUserName();
        phone.set(CurrencyUtils.hidePhone(userName));
    }

    //更改头像
    public final BindingCommand upImageOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //通知页面打开图片选择
            upck.call();
        }
    });

    @Override
    protected void rightTextOnClick() {
        //提交
        if (!StringUtils.isEmpty(imag.getValue())) {
            // Saving needs an uploaded picture address; without one the toast asks the user to
            // upload a head picture.
            saveHeadImage();
        } else {
            ToastUtils.show("请上传头像");
        }
    }

    @Override
    protected void leftTextOnClick() {
        //返回
        outck.call();
    }

    /**
     * Uploads one file as a multipart request. showDialog runs first and both callbacks dismiss
     * it, so the waiting dialog closes on success and on error.
     */
    public void upfile(String path) {
        showDialog();

        List<File> fileList = new ArrayList<>();
        fileList.add(new File(path));

        //生成上传文件
        List<MultipartBody.Part> fileParts = filesToMultipartBodyParts(fileList);
        model.upfile(fileParts)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object result) {

                        //处理上传结果
                        dismissDialog();
                        // A null result keeps the old imag but still shows the success toast;
                        // otherwise the result's text becomes the picture address, which the
                        // fragment draws and saveHeadImage later sends.
                        if (result != null) {
                            imag.setValue(result.toString());
                        }
                        ToastUtils.show("上传成功");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        ToastUtils.show(msg);
                    }
                });
    }

    public void saveHeadImage() {
        // The body is a JSON map with one key, headPortrait, holding imag; getDataJson turns it
        // into the RequestBody.
        Map map = new HashMap<>();
        map.put("headPortrait", imag.getValue());
        RequestBody dataJson = CurrencyUtils.getDataJson(map);
        model.saveHeadImage(dataJson)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<Object>() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // The "user" event is posted before okcall starts the closing dialog.
                        RxBus.getDefault().post("user");
                        okcall.call();
                        KLog.e("==========");
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        // A failed save is shown and logged. The screen stays open.
                        ToastUtils.show(msg);
                        KLog.e("==========", msg);
                    }
                });
    }

    /**
     * 将文件转换成Part的格式
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Each file becomes a form part named file with its own file name, always typed image/png;
        // the list is presized to the number of files.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }
}
