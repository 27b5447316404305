/*
 * Handles one of three actions for CaActivity, chosen by kind. Kind 0 opens SignActivity, kind 1
 * shows a CASignVo in the activity's binding, and any other kind starts a request through the
 * activity's PrescriptionViewModel. For kind 1, each of the five status rows shows a done label
 * and becomes unclickable when its status is 1. Otherwise it shows a prompt label and gets a new
 * click handler: kind 2 of this class for the verification row, and CaStatusRowClickHandler for
 * the other four. invoke returns Unit.INSTANCE on every path.
 */
package app.ui.ca;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.LruCache;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ActivityCaBinding;
import app.image.ImageCache;
import app.pharmacist.task.PrescriptionViewModel;
import app.pharmacist.task.RequestTask;
import app.pharmacist.task.UploadActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import utils.AppUtils;
import app.util.BitmapLruCache;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.bean.home.CASignVo;
import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public final class CaSignClickHandler implements Function1 {

    /**
     * Picks the branch in invoke: 0, 1, or anything else. This class itself passes 2 for the
     * verification row, which lands in the default branch.
     */
    public final int kind;

    /**
     * Supplies the binding, resources and view model that the branches read.
     */
    public final CaActivity activity;

    public CaSignClickHandler(CaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {

        int requestCode = CaActivity.REQUEST_CODE;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                Intent intent = new Intent(activity, SignActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                // A null value object skips every row update and leaves the views as they were.
                CASignVo caSignVo = (CASignVo) object;
                if (caSignVo != null) {
                    Integer caVerifyStatus = caSignVo.getCaVerifyStatus();

                    // Only a status of exactly 1 counts as verified. A null or any other value
                    // takes the prompt branch, and the null check comes first so that unboxing
                    // cannot throw.
                    if (caVerifyStatus != null && caVerifyStatus == 1) {

                        ActivityCaBinding binding = activity.binding;
                        binding.tvVerifyStatus.setText("已认证");

                        TextView textView = binding.tvCertInfo;
                        String userName = caSignVo.getName();
                        String certNumberOri = caSignVo.getCardNo();

                        // first and last are substring bounds, so the kept prefix is characters 0
                        // to 3. lastLenght is the length of the kept suffix, and encrypt is the
                        // mask text used once for each hidden character.
                        int first = 0;
                        int last = 4;

                        int lastLenght = 3;
                        String encrypt = "*";

                        // Keep the first four and last three characters, mask the rest with '*'.
                        if (certNumberOri != null && certNumberOri.length() >= 8) {

                            String certNumberFirst = certNumberOri.substring(first, last);

                            String certNumberLast = certNumberOri.substring(certNumberOri.length() - lastLenght);

                            // The hidden count is the length minus 7, and the length check above
                            // makes it at least 1. For example, 12345678901 (11 characters) keeps
                            // 1234 and 901 and hides 4, giving 1234****901.
                            int encryptLength = certNumberOri.length() - (last + lastLenght);

                            if (encryptLength < 0) {
                                throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + encryptLength + '.');
                            }

                            String encodedString;
                            // Builds the mask by repeating encrypt encryptLength times. A count of
                            // 0 gives empty text and 1 gives encrypt itself. Larger counts fill a
                            // char array when encrypt is a single character, and use a
                            // StringBuilder otherwise. A number exactly 8 characters long reaches
                            // case 1 and gets one star.
                            switch (encryptLength) {
                                case 0:
                                    encodedString = "";
                                    break;
                                case 1:
                                    encodedString = encrypt.toString();
                                    break;
                                default:
                                    int sepLen = encrypt.length();
                                    switch (sepLen) {
                                        case 0:
                                            encodedString = "";
                                            break;
                                        case 1:
                                            char sepChar = encrypt.charAt(0);
                                            char[] result = new char[encryptLength];
                                            for (int i = 0; i < encryptLength; i++) {
                                                result[i] = sepChar;
                                            }
                                            encodedString = new String(result);
                                            break;
                                        default:
                                            // The capacity is the mask length times the count,
                                            // which is exactly the final length, so the builder
                                            // never has to grow.
                                            StringBuilder sb = new StringBuilder(sepLen * encryptLength);
                                            for (int i = 1; i <= encryptLength; ++i) {
                                                sb.append((CharSequence) encrypt);
                                            }
                                            encodedString = sb.toString();
                                            break;
                                    }
                            }

                            // Numbers that are null or shorter than 8 characters skip this step
                            // and are shown unmasked.
                            certNumberOri = certNumberFirst + encodedString + certNumberLast;
                        }

                        // String concatenation shows a null name or a null number as the text
                        // null.
                        textView.setText(userName + " " + certNumberOri);

                        binding.tvVerifyStatus.setTextColor(activity.getResources().getColor(R.color.color_2d2d2d));
                        binding.verifyLayout.setClickable(false);

                    } else {

                        ActivityCaBinding binding = activity.binding;
                        binding.tvVerifyStatus.setText("立即认证");
                        binding.tvVerifyStatus.setTextColor(activity.getResources().getColor(R.color.color_f76d6f));
                        binding.verifyLayout.setClickable(true);
                        // The unverified row gets a new handler of this class with kind 2, so a
                        // click on it falls into the default branch and launches the request.
                        AppUtils.setOnClick(binding.verifyLayout, new CaSignClickHandler(activity, 2));

                    }

                    // Each of the four rows below is handled on its own in the same way. Status 1
                    // shows the done label in color_2d2d2d and disables the row. Any other value
                    // shows the prompt in color_f76d6f, enables the row and attaches a handler
                    // that carries the same caSignVo.
                    Integer signStatus = caSignVo.getSignStatus();
                    if (signStatus != null && signStatus == 1) {

                        ActivityCaBinding binding = activity.binding;

                        binding.tvSignatureStatus.setText("已设置");
                        binding.tvSignatureStatus.setTextColor(activity.getResources().getColor(R.color.color_2d2d2d));
                        // The image container and the hint swap visibility, so in each branch one
                        // of them is shown and the other is gone.
                        binding.signatureImageContainer.setVisibility(View.VISIBLE);
                        binding.signatureHintView.setVisibility(View.GONE);
                        binding.signatureLayout.setClickable(false);

                        AppCompatImageView signatureImage = binding.signatureImage;
                        String signImageBase64 = caSignVo.getSignImageBase64();
                        // A null Base64 value becomes the empty string because LruCache rejects
                        // null keys.
                        String base64 = signImageBase64 != null ? signImageBase64 : "";

                        // Decoded signatures are cached by their Base64 text in a cache of 1/8 of the max memory (in KB).
                        if (ImageCache.cacheSize == 0) {
                            // The size and the cache are created lazily and kept in static
                            // ImageCache fields, so later calls reuse them. For example, a max
                            // memory of 256 MB is 262144 KB, which gives 32768 after dividing by
                            // 8.
                            ImageCache.cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
                        }
                        if (ImageCache.cache == null) {
                            ImageCache.cache = new BitmapLruCache(ImageCache.cacheSize);
                        }

                        Bitmap bitmap = null;
                        InputStream stream = null;
                        try {
                            LruCache cache = ImageCache.cache;
                            if (cache != null) {
                                // A cache hit skips decoding. The key is the full Base64 text, so
                                // identical images share one entry.
                                bitmap = (Bitmap) cache.get(base64);
                            }
                            if (bitmap == null) {
                                // Flag 0 is Base64.DEFAULT. Malformed input throws
                                // IllegalArgumentException, which the catch below turns into a
                                // null bitmap.
                                byte[] bytes = Base64.decode(base64, 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Gives the decoder a 5,242,880-byte (5 MiB) scratch buffer for
                                // this single decode.
                                options.inTempStorage = new byte[5242880];
                                stream = new ByteArrayInputStream(bytes);
                                // The soft reference is read at once, so bitmap already holds a
                                // strong reference and clearing the reference does not release the
                                // image.
                                SoftReference<Bitmap> reference = new SoftReference<>(BitmapFactory.decodeStream(stream, null, options));
                                bitmap = reference.get();
                                reference.clear();
                                LruCache currentCache = ImageCache.cache;
                                if (currentCache != null) {
                                    // If decoding returned null, put throws because LruCache
                                    // rejects null values, and the catch then leaves bitmap null.
                                    currentCache.put(base64, bitmap);
                                }
                            }
                        } catch (Exception e) {
                            // Any decode or cache failure is only logged, and the image view is
                            // then given whatever bitmap holds.
                            e.printStackTrace();
                        } finally {
                            try {
                                if (stream != null) {
                                    stream.close();
                                }
                                // Runs after every attempt, on a cache hit or a miss, and asks for
                                // a collection once the stream is closed.
                                System.gc();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // A null bitmap clears the signature image.
                        signatureImage.setImageBitmap(bitmap);

                    } else {

                        ActivityCaBinding binding = activity.binding;

                        binding.tvSignatureStatus.setText("立即设置");
                        binding.tvSignatureStatus.setTextColor(activity.getResources().getColor(R.color.color_f76d6f));
                        binding.signatureHintView.setVisibility(View.VISIBLE);
                        binding.signatureImageContainer.setVisibility(View.GONE);
                        binding.signatureLayout.setClickable(true);
                        // Each unfinished row gets its own CaStatusRowClickHandler kind:
                        // 0 signature, 1 auto-sign, 2 sign auth, 3 temporary sign.
                        AppUtils.setOnClick(binding.signatureLayout, new CaStatusRowClickHandler(caSignVo, activity, 0));

                    }

                    Integer caAutoSignStatus = caSignVo.getCaAutoSignStatus();
                    if (caAutoSignStatus != null && caAutoSignStatus == 1) {

                        ActivityCaBinding binding = activity.binding;
                        binding.tvAutoSignStatus.setText("已签署");
                        binding.tvAutoSignStatus.setTextColor(activity.getResources().getColor(R.color.color_2d2d2d));
                        binding.autoSignLayout.setClickable(false);

                    } else {

                        ActivityCaBinding binding = activity.binding;
                        binding.tvAutoSignStatus.setText("签署协议");
                        binding.tvAutoSignStatus.setTextColor(activity.getResources().getColor(R.color.color_f76d6f));
                        binding.autoSignLayout.setClickable(true);
                        AppUtils.setOnClick(binding.autoSignLayout, new CaStatusRowClickHandler(caSignVo, activity, 1));

                    }

                    Integer caSignAuthStatus = caSignVo.getCaSignAuthStatus();
                    if (caSignAuthStatus != null && caSignAuthStatus == 1) {

                        ActivityCaBinding binding = activity.binding;
                        binding.tvSignAuthStatus.setText("已签署");
                        binding.tvSignAuthStatus.setTextColor(activity.getResources().getColor(R.color.color_2d2d2d));
                        binding.signAuthLayout.setClickable(false);

                    } else {

                        ActivityCaBinding binding = activity.binding;
                        binding.tvSignAuthStatus.setText("查阅签署");
                        binding.tvSignAuthStatus.setTextColor(activity.getResources().getColor(R.color.color_f76d6f));
                        binding.signAuthLayout.setClickable(true);
                        AppUtils.setOnClick(binding.signAuthLayout, new CaStatusRowClickHandler(caSignVo, activity, 2));

                    }

                    Integer caTemporarySignStatus = caSignVo.getCaTemporarySignStatus();
                    if (caTemporarySignStatus != null && caTemporarySignStatus == 1) {

                        ActivityCaBinding binding = activity.binding;
                        binding.tvTemporarySignStatus.setText("已签署");
                        binding.tvTemporarySignStatus.setTextColor(activity.getResources().getColor(R.color.color_2d2d2d));
                        binding.temporarySignLayout.setClickable(false);

                    } else {

                        ActivityCaBinding binding = activity.binding;
                        binding.tvTemporarySignStatus.setText("查阅签署");
                        binding.tvTemporarySignStatus.setTextColor(activity.getResources().getColor(R.color.color_f76d6f));
                        binding.temporarySignLayout.setClickable(true);
                        AppUtils.setOnClick(binding.temporarySignLayout, new CaStatusRowClickHandler(caSignVo, activity, 3));

                    }
                }
                break;
            }
            default: {
                // The clicked view is cast to RelativeLayout, and any other argument type throws
                // ClassCastException here.
                RelativeLayout relativeLayout = (RelativeLayout) object;
                PrescriptionViewModel viewModel = activity.viewModel;

                UploadActionHandler uploadActionHandler = new UploadActionHandler(10, viewModel);

                // launch receives the RequestTask first and the UploadActionHandler second. Both
                // are built on the same activity view model, and the task gets null as its third
                // argument.
                viewModel.launch(new RequestTask(4, viewModel, null), uploadActionHandler);

                break;
            }
        }
        // Every branch returns Unit.INSTANCE, which Kotlin callers of Function1 treat as no value.
        return unit;
    }
}
