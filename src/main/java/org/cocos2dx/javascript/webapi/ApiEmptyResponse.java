package org.cocos2dx.javascript.webapi;

/**
 * A 2xx reply without a body (for example 204), which callers treat as neither success nor error.
 */
public class ApiEmptyResponse<T> extends ApiResponse<T> {
}
