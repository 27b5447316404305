/*
 * Builds an ApiResponse with every field null, using mask 31.
 */
package com.cyrorio.pharmacist.bean;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {
    public ApiEmptyResponse() {
        super(null, null, null, null, null, 31, null);
    }
}
