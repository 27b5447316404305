/*
 * Restyles the edit field according to whether it holds text. An empty field gets the empty-state
 * color, sp size, regular font and vertical padding, and any text switches it to the filled-state
 * set. The constructor reads the optional XML attributes into the public fields, applies the style
 * once, and then registers a TextWatcher whose onTextChanged reruns applyTextStyle on every edit.
 * A change to a field takes effect only at the next applyTextStyle call, whether that comes from
 * an edit, from setHintText or from a direct call.
 */
package com.cyrorio.pharmacist.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.cyrorio.pharmacist.R;

import util.ResultUtils;

/**
 * 简洁自定义EditText
 *
 * 功能：
 * 1. 当输入框为空时，显示自定义的提示文本和样式。
 * 2. 当有输入内容时，自动切换为用户自定义的文本样式。
 * 3. 支持通过XML属性配置样式（颜色、字号、内边距）。
 * 4. 样式切换时自动调整输入框的垂直内边距。
 */
public final class CustomHintEditText extends AppCompatEditText {

    /**
     * Colors are ARGB ints and sizes are in sp. The constructor may overwrite all four from XML
     * before the first applyTextStyle.
     */
    public int emptyHintColor = Color.parseColor("#B8B8B8");
    public float emptyHintSize = 14f;
    public int filledTextColor = Color.parseColor("#2D2D2D");
    public float filledTextSize = 18f;

    // 两种状态下的垂直内边距
    public int paddingVerticalWithText = ResultUtils.dpToPx(16);
    /**
     * Both paddings are pixel values passed straight to setPadding. When the XML attributes are
     * present, the constructor replaces them with getDimension pixels truncated to int.
     */
    public int paddingVerticalWithoutText = ResultUtils.dpToPx(18);

    public CustomHintEditText(@NonNull Context context) {
        this(context, null);
    }

    public CustomHintEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegating with android.R.attr.editTextStyle keeps the theme's standard EditText styling
        // when the view is inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomHintEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            // A TypedArray must be recycled, and the finally block does this even if a lookup
            // throws.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomHintEditText, 0, 0);
            try {
                // 使用 hasValue 来检查属性是否被设置
                if (a.hasValue(R.styleable.CustomHintEditText_emptyHintColor)) {
                    emptyHintColor = a.getColor(R.styleable.CustomHintEditText_emptyHintColor, emptyHintColor);
                }
                // getDimension gives pixels; the sizes are kept in sp, as applyTextStyle sets them.
                float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
                // The default is converted to pixels first, so an absent attribute divides back to
                // the field's own value. For example, with scaledDensity 3 the default 14 sp
                // becomes 42 px and comes back as 14, while an XML value of 16sp reads as 48 px
                // and is stored as 16.
                emptyHintSize = a.getDimension(R.styleable.CustomHintEditText_emptyHintSize, emptyHintSize * scaledDensity) / scaledDensity;
                // Without a hasValue check, getColor falls back to the current field value, which
                // gives the same result as the guarded read above.
                filledTextColor = a.getColor(R.styleable.CustomHintEditText_filledTextColor, filledTextColor);
                filledTextSize = a.getDimension(R.styleable.CustomHintEditText_filledTextSize, filledTextSize * scaledDensity) / scaledDensity;

                // 读取Padding属性
                if (a.hasValue(R.styleable.CustomHintEditText_paddingVerticalCustomNoText)) {
                    // The 18f fallback is not used, because hasValue has already confirmed that
                    // the attribute exists. The pixel result is truncated, so 18.6 px becomes 18.
                    paddingVerticalWithoutText = (int) a.getDimension(R.styleable.CustomHintEditText_paddingVerticalCustomNoText, 18f);
                }
                if (a.hasValue(R.styleable.CustomHintEditText_paddingVerticalCustomHasText)) {
                    paddingVerticalWithText = (int) a.getDimension(R.styleable.CustomHintEditText_paddingVerticalCustomHasText, 16f);
                }
            } finally {
                a.recycle();
            }
        }

        // 初始化时应用一次样式
        applyTextStyle();

        // 添加文本变化监听器
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 用不到，留空
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文字发生改变时，重新应用样式
                applyTextStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 用不到，留空
            }
        });
    }

    /**
     * 设置提示文本，文本为空时立即刷新样式
     *
     * @param hintText 提示文本
     */
    public final void setHintText(String hintText) {
        super.setHint(hintText);

        // 主动刷新样式以确保在文本为空时，提示文字的样式能立即正确显示
        if (getText() == null || getText().length() == 0) {
            setTextColor(emptyHintColor);
            applyTextStyle();
        }
    }

    /**
     * 应用文本样式的核心方法
     */
    public final void applyTextStyle() {
        // A null getText() counts as empty, so the empty branch also covers a field that has no
        // Editable yet.
        if (getText() == null || getText().length() == 0) {
            // --- 文本为空时的静态状态 ---
            setTextColor(emptyHintColor);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, emptyHintSize);
            try {
                // A font that is missing or fails to load is swallowed, and the view keeps its
                // current typeface. The size and padding are still applied.
                Typeface tf = ResourcesCompat.getFont(getContext(), R.font.regular);
                setTypeface(tf);
            } catch (Exception e) {
                // 字体加载失败时保持原字体
            }
            // 应用为空时的垂直内边距
            setPadding(getPaddingLeft(), paddingVerticalWithoutText, getPaddingRight(), paddingVerticalWithoutText);

        } else {
            // --- 用户输入后的动态状态 ---
            setTextColor(filledTextColor);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, filledTextSize);
            try {
                Typeface tf = ResourcesCompat.getFont(getContext(), R.font.medium);
                setTypeface(tf);
            } catch (Exception e) {
                // 字体加载失败时保持原字体
            }
            // 应用有文本时的垂直内边距
            setPadding(getPaddingLeft(), paddingVerticalWithText, getPaddingRight(), paddingVerticalWithText);
        }
    }

}
