package org.cocos2dx.javascript.webapi

/**
 * Result of a call made through LiveDataCallAdapterFactory: ApiSuccessResponse, ApiEmptyResponse
 * or ApiErrorResponse. T is declared out, so an ApiResponse<X> also serves where an
 * ApiResponse<X?> is expected.
 */
abstract class ApiResponse<out T>
