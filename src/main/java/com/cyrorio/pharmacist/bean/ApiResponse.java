/*
 * Holds a server reply's status code, single payload, message, total and list of rows. isSuccess
 * and isRiskLogin classify the reply by its code, and the code is the only field that can change
 * after construction.
 */
package com.cyrorio.pharmacist.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;

/**
 * API响应的通用模型
 */
public class ApiResponse<T> implements Serializable {
    /**
     * This field is not final, unlike the others, because setCode may replace it.
     */
    private Integer code;
    private final T data;
    private final String msg;
    private final Integer total;
    private final List<T> rows;

    @Override
    public String toString() {
        return "ApiResponse(code=" + getCode() + ", data=" + getData() + ", desc=" + getMsg() + " , total=" + getTotal() + ", rows=" + getRows() + ")";
    }

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getRows() {
        return rows;
    }


    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getTotal() {
        return total;
    }

    public ApiResponse(Integer code, T data, String msg, Integer total, List<T> rows) {
        this.code = code;
        this.data = data;
        this.msg = msg;
        this.total = total;
        this.rows = rows;
    }

    public ApiResponse() {
        // Mask 31 sets all five low bits, so the masked constructor nulls every field.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Each set bit in mask discards one argument: 1 for code, 2 for data, 4 for msg, 8 for total
     * and 16 for rows. For example, mask 6 keeps code, total and rows but nulls data and msg. The
     * marker argument is ignored, and obj is cast to T without a check.
     */
    public ApiResponse(Integer code, Object obj, String msg, Integer total, List rows, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : code, (T) ((mask & 2) != 0 ? null : obj), (mask & 4) != 0 ? null : msg, (mask & 8) != 0 ? null : total, (mask & 16) != 0 ? null : rows);
    }

    public final boolean isSuccess() {
        Integer code = getCode();
        // A null code is treated as neither success nor risk login, because both checks require a
        // non-null code.
        return code != null && code.intValue() == 200;
    }

    public final boolean isRiskLogin() {
        Integer code = getCode();
        return code != null && code.intValue() == 10021;
    }
}
