/*
 * Activity that shows one prescription's review status next to a web page for the same
 * consultation. initViews reads the id, state and expiration extras, loads the page with a token
 * from local storage, wires the cancel and pass buttons and launches two coroutines on the
 * activity's lifecycle scope. States 1 and 2 show a finished result and hide the action bar. Any
 * other value shows a pending panel and, when the expiration is positive, a countdown timer that
 * onDestroy cancels. The layout is bound by hand in createContentView, and initViews reads that
 * binding, so it must run afterwards.
 */
package com.cyrorio.pharmacist.module.prescribe.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.shape.view.ShapeTextView;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;
import com.cyrorio.pharmacist.widget.MyWebView;

import java.util.concurrent.TimeUnit;



import databinding.ActivityPrescriptionDetailBinding;

import config.Settings;

import storage.AppStorage;
import utils.ClickUtils;


import app.consultation.CancelReasonStarter;
import app.login.callbacks.VerifyCodeTimer;
import app.web.WebHelper;

import detail.ActionClickListener;
import detail.InitializerLambda;
import detail.PrescriptionCoroutine;

/**
 * 订单状态详情
 */
public final class PrescriptionDetailActivity extends BaseActivity {

    /**
     * Both lazies run their InitializerLambda on the first getValue, not at construction.
     */
    public final Lazy viewModelDelegate;
    public final Lazy secondaryViewModelDelegate;


    public String consultationId;
    /**
     * Review status from the intent: 1 means passed, 2 means rejected, and any other value means
     * pending.
     */
    public long state;
    /**
     * Countdown length in seconds. It stays null unless the intent carries a positive value.
     */
    public Long expirationTime;
    /**
     * Kept so onDestroy can cancel it. It is null when no countdown was started.
     */
    public CountDownTimer timer;
    /**
     * Equal to the 0L fallback read into state, which lands in the pending branch.
     */
    public static final int DEFAULT_STATE = 0;
    /** The same default under the name the list fragment reads. */
    public static final int DEFAULT_FLAG = 0;

    public PrescriptionDetailActivity() {

        Function0 viewModelInitializer = new InitializerLambda(this, 0);
        this.viewModelDelegate = LazyKt.lazy(viewModelInitializer);
        Function0 secondaryInitializer = new InitializerLambda(this, 1);
        this.secondaryViewModelDelegate = LazyKt.lazy(secondaryInitializer);
    }

    public ActivityPrescriptionDetailBinding binding;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks, so the timer, which was handed this activity, does not update views
        // after destruction.
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

//    获取contentMode
    @Override
    public DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }


    @Override
    public View createContentView() {
        // Inflated with no parent, and the root is returned for the base class to place.
        View view = getLayoutInflater().inflate(R.layout.activity_prescription_detail, null, false);
        // Same pattern as the cancel sheet: id tracks the view looked up last, so the exception
        // reports the first one missing. ivBack, pdfViewFullscreen, relToolBar, scrimView, topView
        // and tvTitle are only checked for presence and are not stored.
        int id = R.id.desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
        if (desc != null) {
            id = R.id.ivBack;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.ivState;
                ImageView ivState = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivState != null) {
                    id = R.id.llBottom;
                    LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llBottom != null) {
                        id = R.id.llStates;
                        LinearLayout llStates = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llStates != null) {
                            id = R.id.pdfViewFullscreen;
                            if ((PDFView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.relToolBar;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.scrimView;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.topView;
                                        if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tvCancel;
                                            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvCancel != null) {
                                                id = R.id.tvPass;
                                                ShapeTextView tvPass = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvPass != null) {
                                                    id = R.id.tvState;
                                                    TextView tvState = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvState != null) {
                                                        id = R.id.tvTitle;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.webView;
                                                            MyWebView webView = (MyWebView) ViewBindings.findChildViewById(view, id);
                                                            if (webView != null) {
                                                                // The layout root must be a ConstraintLayout or this
                                                                // cast throws.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                binding = new ActivityPrescriptionDetailBinding(root, desc,
                                                                        ivState, llBottom, llStates, tvCancel, tvPass, tvState,
                                                                        webView);
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        String stringExtra = getIntent().getStringExtra("id");

        // A missing id becomes an empty string, so loadWebView never receives null.
        consultationId = (stringExtra != null) ? stringExtra : "";

        // A missing state reads as 0 and so shows the pending panel.
        state = getIntent().getLongExtra("state", 0L);


        long exp = getIntent().getLongExtra("expirationTime", 0L);


        // Zero or negative values leave expirationTime null, which hides the countdown text below.
        if (exp > 0) {
            expirationTime = exp;
        }


        ViewModelStore store = this.getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();

        // Builds the provider from this activity's store, default factory and extras. Anything
        // asking this activity's store for the same class under the default key therefore gets the
        // same instance.
        ViewModelProvider viewModelProvider = new ViewModelProvider(
                store,
                factory,
                extras
        );

        KClass<CancelReasonStarter> kClass = Reflection.getOrCreateKotlinClass(CancelReasonStarter.class);

        // The default key is a fixed prefix plus the class's qualified name. Local and anonymous
        // classes have no qualified name, hence the exception.
        String key = kClass.getQualifiedName();
        if (key == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        CancelReasonStarter cancelReasonStarter = (CancelReasonStarter) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + key, kClass);


        // -----------------------------------------------------------
        // 加载网页
        // -----------------------------------------------------------
        loadWebView(consultationId);

        // Cancel and pass use the same listener class, told apart by kinds 0 and 1.
        ClickUtils.onClick(binding.tvCancel, new ActionClickListener(this, 0));

        ClickUtils.onClick(binding.tvPass, new ActionClickListener(this, 1));

        // Launched on the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed. This one starts before the status panel is filled in, and the kind 2
        // coroutine at the end starts after it.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PrescriptionCoroutine(this, null, 0)
        );


        /**
         * 状态为1时，显示审方通过
         */
        if (state == 1) {
            // A finished result hides the bottom bar, which leaves no cancel or pass action.
            binding.tvState.setText("审方通过");
            binding.ivState.setImageResource(R.mipmap.ic_pass);
            binding.tvState.setTextColor(Color.parseColor("#FF52CD62"));
            // The background reuses the text color's RGB with a low alpha prefix, which gives a
            // light tint of the same hue.
            binding.llStates.setBackgroundColor(Color.parseColor("#1A52CD62"));
            binding.llBottom.setVisibility(View.GONE);
        }
        /**
         * 状态为2时，显示审方驳回
         */
        else if (state == 2) {
            binding.tvState.setText("审方驳回");
            binding.ivState.setImageResource(R.mipmap.ic_reject);
            binding.tvState.setTextColor(Color.parseColor("#FFF76D6F"));
            // A null reason leaves desc as the layout declares it, and an empty one hides it.
            String reason = getIntent().getStringExtra("reason");
            if (reason != null) {
                if (reason.length() > 0) {
                    binding.desc.setVisibility(View.VISIBLE);
                    binding.desc.setText(reason);
                } else {
                    binding.desc.setVisibility(View.GONE);
                }
            }

            binding.llStates.setBackgroundColor(Color.parseColor("#1AF76D6F"));
            binding.llBottom.setVisibility(View.GONE);
        }
        /**
         * 其他状态显示为待审方
         */
        else {
            binding.tvState.setText("待审方");
            binding.tvState.setTextColor(Color.parseColor("#fffcb33b"));
            binding.ivState.setImageResource(R.mipmap.ic_waiting);
            binding.llStates.setBackgroundColor(Color.parseColor("#33FCB33B"));
            // Only the pending state keeps the cancel and pass bar visible.
            binding.llBottom.setVisibility(View.VISIBLE);

            if (expirationTime != null && expirationTime > 0) {
                binding.desc.setVisibility(View.VISIBLE);
                // For example, an expiration of 120 shows 请在120秒内完成审方 and starts a timer of 120000
                // ms.
                binding.desc.setText("请在" + expirationTime + "秒内完成审方");

                long millis = TimeUnit.SECONDS.toMillis(expirationTime);
                // start returns the timer itself, so it is stored here for cancellation in
                // onDestroy.
                timer = new VerifyCodeTimer(millis, this).start();

            } else {
                binding.desc.setVisibility(View.GONE);
            }

        }

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PrescriptionCoroutine(this, null, 2)
        );
    }

    @Override
    public String getTitleText() {
        return "处方详情";
    }

    /**
     * 展示或准备网页
     */
    public void loadWebView(String consultationId) {
        // Creates the shared WebHelper instance on first use, so it exists before the page loads.
        if (WebHelper.fallbackInstance == null) WebHelper.fallbackInstance = new WebHelper();
        Intrinsics.checkNotNull(WebHelper.fallbackInstance);

        // 1. 获取 Token
        String token = AppStorage.store.decodeString("user_token", "");
        String cleanToken = null;
        // A blank token leaves cleanToken null. Otherwise surrounding whitespace is removed first.
        if (token != null && !StringsKt.isBlank(token)) {
            String trimmed = StringsKt.trim((CharSequence) token).toString();
            // The prefix check ignores case, and substring 7 drops "Bearer" plus its space. For
            // example, " bearer abc " becomes abc.
            if (StringsKt.startsWith(trimmed, "Bearer ", true)) {
                cleanToken = trimmed.substring(7);
                Intrinsics.checkNotNullExpressionValue(cleanToken, "substring(...)");
            } else {
                cleanToken = trimmed;
            }
        }

        // 2. 构建 URL
        Uri.Builder uriBuilder = Uri.parse(Settings.INSTANCE.getEnv().getBaseUrl()).buildUpon();
        String encodedTokenValue = "";
        if (cleanToken != null && cleanToken.length() != 0) {
            // The UTF-8 bytes are Base64-encoded so the token travels as one URL-safe parameter.
            // For example, abc becomes YWJj.
            byte[] bytes = cleanToken.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            encodedTokenValue = Base64.encodeToString(bytes, 10); // Base64.URL_SAFE | Base64.NO_WRAP
        }
        uriBuilder.appendQueryParameter("token", encodedTokenValue);

        // Parameters are added in this fixed order, and Uri.Builder percent-encodes each value.
        // pharmacyId is always empty, userType is 2 and showStatus is 0.
        uriBuilder.appendQueryParameter("pharmacyId", "");
        uriBuilder.appendQueryParameter("consultationId", consultationId);
        uriBuilder.appendQueryParameter("userType", "2");
        uriBuilder.appendQueryParameter("showStatus", String.valueOf(0));
        // Example result: base?token=YWJj&pharmacyId=&consultationId=42&userType=2&showStatus=0.
        String finalUrl = uriBuilder.build().toString();
        binding.webView.loadUrl(finalUrl);



    }

}
