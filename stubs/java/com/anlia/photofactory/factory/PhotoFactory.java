// Stand-in for the PhotoFactory library: no camera, gallery or cropper here; taking or picking writes a small
// grey picture to dir/fileName and reports its Uri, and cropping hands back the picture it was given.
package com.anlia.photofactory.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.anlia.photofactory.result.ResultData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoFactory {

    private final String mDir;
    private final String mFileName;

    public PhotoFactory(Context context, String dir, String fileName) {
        mDir = dir;
        mFileName = fileName;
    }

    public Builder FromCamera() {
        return new Builder(null, false);
    }

    public Builder FromGallery() {
        return new Builder(null, false);
    }

    public Builder FromCrop(Uri uri) {
        return new Builder(uri, true);
    }

    public class Builder {

        private final Uri mCropUri;
        private final boolean mCrop;

        Builder(Uri cropUri, boolean crop) {
            mCropUri = cropUri;
            mCrop = crop;
        }

        public Builder AddOutPutExtra() {
            return this;
        }

        /**
         * The ratio is ignored in this stub, where the library passes it to its crop screen.
         */
        public Builder AddAspectX(int aspectX) {
            return this;
        }

        public Builder AddAspectY(int aspectY) {
            return this;
        }

        public void StartForResult(OnResultListener listener) {
            // No crop screen opens here: the given Uri comes straight back, and onCancel is never
            // called.
            if (mCrop) {
                if (mCropUri == null) {
                    listener.onError("ERROR_CROP_DATA");
                } else {
                    listener.onSuccess(new ResultData(mCropUri));
                }
                return;
            }
            File file = new File(mDir, mFileName);
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                listener.onError(e.getMessage());
                return;
            }
            listener.onSuccess(new ResultData(Uri.fromFile(file)));
        }
    }

    public interface OnResultListener {
        void onSuccess(ResultData resultData);

        void onError(String message);

        void onCancel();
    }
}
