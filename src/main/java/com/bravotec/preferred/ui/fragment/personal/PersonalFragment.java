/*
 * Lets the user replace the head picture by taking or picking a photo, cropping it square,
 * uploading it and then saving. The view model's upck event calls getImage. getImage makes a
 * PhotoFactory for a new time-named png under DCIM and shows a camera/album menu. The chosen photo
 * goes to dealSelectPhoto, which crops it 1:1 and hands the cropped file's path to
 * viewModel.upfile. The upload result lands in imag, whose observer draws it with Glide; outck
 * asks before leaving, and okcall shows a saved notice and then closes the screen.
 */
package com.bravotec.preferred.ui.fragment.personal;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.anlia.photofactory.factory.PhotoFactory;
import com.anlia.photofactory.result.ResultData;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.bravotec.preferred.R;
import com.bravotec.preferred.app.AppViewModelFactory;
import com.bravotec.preferred.databinding.FragmentPersonalBinding;
import com.bravotec.preferred.dialog.WaitDialog;
import com.bravotec.preferred.mvvm.utils.StringUtils;
import com.bravotec.preferred.ui.base.fragment.BaseFragment;
import com.bravotec.preferred.utils.CurrencyUtils;
import com.bravotec.preferred.utils.UriToPathUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PersonalFragment extends BaseFragment<FragmentPersonalBinding, PersonalViewModel> {

    /**
     * Bottom menu labels, filled in initData; getImage's click handler compares the chosen text
     * with the first label, so these strings and that comparison must match.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Made anew in each getImage call and reused by dealSelectPhoto for the crop, so the crop runs
     * through the factory of the most recent getImage call.
     */
    private PhotoFactory photoFactory;
    /**
     * Current time in milliseconds followed by .png, set on each getImage call so each capture
     * gets a new file name.
     */
    private String picName;

    /**
     * The app factory is needed because PersonalViewModel's constructor takes a DataRepository as
     * well as the Application; the model is scoped to this fragment.
     */
    @Override
    public PersonalViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PersonalViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_personal;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The caller may pass the current picture as an "image" argument; a missing or empty
            // one becomes "", which rightTextOnClick treats as no picture, so saving is refused
            // until an upload succeeds.
            viewModel.imag.setValue(StringUtils.isEmpty(bundle.getString("image")) ? "" : bundle.getString("image"));
        }
        viewModel.setTitleText("个人信息");
        viewModel.rightText.set("保存");

        // The menu shows take photo, then album; the handler chooses by text, not by index.
        list.add("拍照");
        list.add("相册");
    }

    @Override
    public void initViewObservable() {
        // These observers live as long as this view, so they go with it when it is destroyed.
        viewModel.upck.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object it) {
                getImage();
            }
        });
        viewModel.imag.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String it) {
                // A null value becomes "" so Glide is always given a string; headoptions supplies
                // the shared request options for head pictures.
                Glide.with(getContext()).load(StringUtils.isEmpty(it) ? "" : it).apply(CurrencyUtils.headoptions).into(binding.imPersonalHead);
            }
        });
        viewModel.outck.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object it) {
                // outck comes from leftTextOnClick (the back action); the dialog warns that the
                // data is unsaved and is set not cancelable, so the user must pick a button, and
                // only confirm calls viewModel.finish.
                MessageDialog.show(((AppCompatActivity) getActivity()), "退出确认", "资料尚未保存，是否确认退出？", "确定", "取消")
                        .setCancelable(false)
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                viewModel.finish();
                                return false;
                            }
                        })
                        .setCancelButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });
            }
        });
        viewModel.okcall.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object it) {
                // okcall fires after saveHeadImage succeeds; the dialog shows the
                // saved-successfully text, and when its listener fires, finish is posted to the UI
                // thread whichever thread calls the listener.
                WaitDialog waitDialog = new WaitDialog(getActivity(), "保存成功");
                waitDialog.setEventListener(new WaitDialog.EventListener() {
                    @Override
                    public void eventmonitor() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.finish();
                            }
                        });
                    }
                });
                waitDialog.show();
            }
        });
    }

    private void getImage() {
        picName = Calendar.getInstance().getTimeInMillis() + ".png";
        // Output goes to the DCIM folder on external storage under picName; the field is set
        // before the menu appears because both branches use it.
        this.photoFactory = new PhotoFactory(getContext(), Environment.getExternalStorageDirectory() + "/DCIM", picName);
        BottomMenu.show(((AppCompatActivity) getActivity()), list, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Only the text 拍照 opens the camera; any other item, here 相册, opens the gallery.
                // Both branches send success to dealSelectPhoto and show errors as a toast.
                if (text.equals("拍照")) {
                    photoFactory.FromCamera()
                            .AddOutPutExtra()
                            .StartForResult(new PhotoFactory.OnResultListener() {
                                @Override
                                public void onSuccess(ResultData mResultData) {
                                    dealSelectPhoto(mResultData);
                                }

                                @Override
                                public void onError(String message) {
                                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onCancel() {
                                    Log.e("=====", "取消从相册选择");
                                }
                            });
                } else {
                    photoFactory.FromGallery()
                            .StartForResult(new PhotoFactory.OnResultListener() {
                                @Override
                                public void onSuccess(ResultData mResultData) {
                                    dealSelectPhoto(mResultData);
                                }

                                @Override
                                public void onError(String message) {
                                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onCancel() {
                                    Log.e("====", "取消从相册选择");
                                }
                            });
                }
            }
        });
    }

    /**
     * Reads the picked image's Uri, showing a toast if reading it throws, then crops it to a 1:1
     * aspect through the same factory; the cropped file's path goes to viewModel.upfile, whose
     * success sets imag and so redraws the head view.
     */
    private void dealSelectPhoto(ResultData mResultData) {
        Uri uri = mResultData.setExceptionListener(new ResultData.OnExceptionListener() {
            @Override
            public void onCatch(String message, Exception e) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }).GetUri();//获取旧图片uri
        photoFactory.FromCrop(uri)
                .AddAspectX(1)
                .AddAspectY(1)
                .StartForResult(new PhotoFactory.OnResultListener() {
                    @Override
                    public void onSuccess(ResultData mResultData) {
                        // upfile needs a plain file path because it wraps the path in a File for
                        // the multipart upload.
                        String filePathForN = UriToPathUtil.getFilePathForN(getContext(), mResultData.GetUri());
                        viewModel.upfile(filePathForN);
                        mResultData.GetUri().getPath();
                    }

                    @Override
                    public void onError(String message) {
                        // Only the ERROR_CROP_DATA code shows a toast, whose text says the data is
                        // empty; any other crop error passes with no message.
                        switch (message) {
                            case "ERROR_CROP_DATA":
                                Toast.makeText(getContext(), "data为空", Toast.LENGTH_SHORT).show();
                                //"未截取到图像数据"
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.e("=======", "取消裁剪");
                    }
                });
    }
}
