package org.cocos2dx.javascript.webapi.model.response;

/**
 * Base of the server replies that carry an error code and a message. It holds no fields: each
 * subclass declares its own errorCode and respMsg for Gson and overrides these getters.
 */
public abstract class Response {

    public abstract int getErrorCode();

    public abstract String getRespMsg();
}
